/*
 * Drives the charging screen's network calls: each public method asks the remote data source for
 * one request, moves delivery to the Android main thread and gives the result to its own observer,
 * which updates the view. Most methods show the progress indicator before subscribing, and the
 * matching observer hides it when the answer arrives. Every subscription is added to
 * compositeDisposable, which comes from BasePresenter, so all pending requests are held together.
 * All results reach the view through one shared onSuccess callback, and each observer differs in
 * the object it passes.
 */
package com.brarevex.gcool.presenter.charge;

import android.util.Log;

import com.brarevex.gcool.contract.ChargeContract;
import com.brarevex.gcool.http.HttpClient;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ChargePresenter extends BasePresenter<ChargeContract.charge.RequiredViewOps>
        implements ChargeContract.charge.ProvidedViewOps {

    private RemoteDataSource dataSource;

    public ChargePresenter(ChargeContract.charge.RequiredViewOps view, RemoteDataSource dataSource) {
        super(view);
        this.dataSource = dataSource;
    }

    @Override
    public void getNoticePercent() {

    }

    @Override
    public void setNoticePercent(int percent) {

    }

    @Override
    public void getUseMac() {
        // report the progress status
        view.showProgress();

        // observeOn is needed because the observers call view methods; the returned disposable is
        // kept with the others so this request can be cancelled with them.
        Disposable disposable = dataSource.getUseMac()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GetUseMacObserver(this));
        compositeDisposable.add(disposable);
    }

    @Override
    public void setUseMac(int msg) {
        // report the progress status
        view.showProgress();

        Disposable disposable = dataSource.setUseMac(msg)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SetUseMacObserver(this));
        compositeDisposable.add(disposable);
    }

    @Override
    public void getVehicleSettings(String licensePlate) {
        // report the progress status
        view.showProgress();

        Disposable disposable = dataSource.getVehicleSettings(licensePlate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new VehicleSettingsObserver(this));
        compositeDisposable.add(disposable);
    }

    @Override
    public void setVehicleMacAddress(String licensePlate, String vmac) {
        // The same map is sent as the request parameters and, on success, is handed back to the
        // view by SetVehicleMacObserver, so its 'type' entry 0 goes with it; setVehiclePCActive
        // uses 1 and StartObserver's result map uses 2.
        Map<String, Object> vehicleParams = new HashMap<>();
        vehicleParams.put("license", licensePlate);
        vehicleParams.put("mac", vmac);
        vehicleParams.put("type", 0);
        // report the progress status
        view.showProgress();

        Disposable disposable = dataSource.setVehicleMacAddress(vehicleParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SetVehicleMacObserver(this, vehicleParams));
        compositeDisposable.add(disposable);
    }

    @Override
    public void setVehiclePCActive(String licensePlate, Boolean isActive) {
        // Declared as a HashMap because SetVehiclePcActiveObserver's constructor takes a HashMap;
        // on success the view gets this map back with 'type' 1 and the requested active flag.
        HashMap<String, Object> pcActiveParams = new HashMap<>();
        pcActiveParams.put("license", licensePlate);
        pcActiveParams.put("active", isActive);
        pcActiveParams.put("type", 1);

        // report the progress status
        view.showProgress();

        Disposable disposable = dataSource.setVehiclePCActive(pcActiveParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SetVehiclePcActiveObserver(this, pcActiveParams));
        compositeDisposable.add(disposable);
    }

    @Override
    public void getChargeGunDetail(String qrcode) {
        // report the progress status
        view.showProgress();

        Disposable disposable = dataSource.getChargeGunDetail(qrcode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ChargeGunDetailObserver(this));
        compositeDisposable.add(disposable);
    }

    @Override
    public void checkRegStateAndVersion(String licensePalte, String gunId) {
        // Unlike the other requests this one shows no progress indicator, yet RegStateObserver
        // still calls hideProgress on both outcomes.
        Disposable disposable = dataSource.getRegState(licensePalte, gunId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RegStateObserver(this));
        compositeDisposable.add(disposable);
    }

    @Override
    public void calculateorder(String orderId) {
        // When isEmpty(orderId) holds, the method returns before showing progress or sending
        // anything, so the view gets no callback at all.
        if (isEmpty(orderId)) {
            return;
        }

        // report the progress status
        view.showProgress();

        Disposable disposable = dataSource.calculateorder(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CalculateOrderObserver(this, orderId));
        compositeDisposable.add(disposable);
    }

    @Override
    public void start(final String qrcode, String license) {
        // report the progress status
        view.showProgress();

        // The view never sees the server payload for this request: StartObserver hands it a map
        // holding only 'type' 2.
        Disposable disposable = dataSource.chargeStartV2(qrcode, license)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new StartObserver(this));
        compositeDisposable.add(disposable);
    }

    @Override
    public void stop() {
        // report the progress status
        view.showProgress();

        // StopObserver calls hideProgress only on failure; on success it just passes null to
        // onSuccess.
        Disposable disposable = dataSource.chargeStop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new StopObserver(this));
        compositeDisposable.add(disposable);
    }

    @Override
    public void inquiry() {
        // report the progress status
        view.showProgress();

        // InquiryObserver forwards the data on success, but on failure it only hides progress, so
        // a failed inquiry produces no error callback.
        Disposable disposable = dataSource.chargeInquiry()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new InquiryObserver(this));
        compositeDisposable.add(disposable);
    }

    @Override
    public void check() {
        // Logs only whether HttpClient.userToken is set, not its value; one place that fills it is
        // PartnerLoginObserver.
        Log.e("HttpClient.userToken", "HttpClient.userToken set = " + (HttpClient.userToken != null));
        // report the progress status
        view.showProgress();

        // CheckObserver hides progress on success without passing anything to the view; failures
        // go to onFail with the server code and message.
        Disposable disposable = dataSource.chargeCheck()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CheckObserver(this));
        compositeDisposable.add(disposable);
    }

    @Override
    public void getOccupyGunInfo(HashMap<String, Object> params) {
        // report the progress status
        view.showProgress();

        Disposable disposable = dataSource.getOccupyGunInfo(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OccupyGunInfoObserver(this));
        compositeDisposable.add(disposable);
    }

    @Override
    public void partnerLogin(String qrCodeId, String orderId) {
        // report the progress status
        view.showProgress();

        // On success PartnerLoginObserver stores the returned tokens and partner flags in
        // HttpClient and in shared preferences before it checks the view, so they are kept even
        // when the view has detached.
        Disposable disposable = dataSource.partnerLogin(qrCodeId, orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new PartnerLoginObserver(this));
        compositeDisposable.add(disposable);
    }
}
