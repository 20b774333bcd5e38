package com.brarevex.gcool.presenter.settings;

import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.http.CodeCallback;
import com.brarevex.gcool.http.VendorCallback;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.VendorResult;
import com.brarevex.gcool.http.param.request.user.PointsCodeParam;
import com.brarevex.gcool.http.param.response.SuperPointVerifyToken;
import com.brarevex.gcool.http.param.response.UuponVerifyToken;
import com.brarevex.gcool.model.vendor.VendorSettingModel;
import com.brarevex.gcool.presenter.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

/**
 * Links a partner account after its login page returned to the web view. The code the partner
 * hands back is first exchanged with the partner where needed (uupon, superpoint), then registered
 * with the server. The view hears successToken or failedToken with the partner name; progress is
 * shown for the whole exchange.
 */
public class VendorPresenter extends BasePresenter<SettingContract.VendorContract.ViewAction>
        implements SettingContract.VendorContract.PersenterAciton {

    static final String VENDOR_UUPON = "uupon";
    static final String VENDOR_SUPERPOINT = "superpoint";
    static final String VENDOR_POINTS = "points";

    /**
     * Sent as the client_secret field of the superpoint token request, next to the client id the
     * model fixes.
     */
    private static final String SUPERPOINT_CLIENT_SECRET = "YOUR_SUPERPOINT_CLIENT_SECRET";

    private VendorSettingModel model;

    public VendorPresenter(SettingContract.VendorContract.ViewAction view) {
        super(view);
        this.model = new VendorSettingModel();
    }

    /**
     * The uupon reply carries the binding code at its top level, next to resultCode and resultMsg;
     * those three are passed on to the server.
     */
    @Override
    public void VerifyUuponToken(String member) {
        if (!isViewAttached()) return;
        view.showProgress();

        model.verifyUuponToken(member, new VendorCallback<VendorResult<UuponVerifyToken>>() {
            @Override
            public void onSuccess(Response<VendorResult<UuponVerifyToken>> response) {
                if (!isViewAttached()) return;
                VendorResult<UuponVerifyToken> result = response.body();

                UuponVerifyToken verifyToken = new UuponVerifyToken();
                verifyToken.setResultCode(result.resultCode);
                verifyToken.setResultMsg(result.resultMsg);
                verifyToken.setBindingCode(result.bindingCode);
                if (result.data != null) {
                    verifyToken.setRefreshCode(result.data.getRefreshCode());
                }

                registerCode(model.setUuponCode(verifyToken), VENDOR_UUPON);
            }

            @Override
            public void onFailure(Response<VendorResult<UuponVerifyToken>> response) {
                if (!isViewAttached()) return;
                view.hideProgress();
                view.failedToken(VENDOR_UUPON, response.body().resultMsg);
            }

            @Override
            public void onNoResponse(Throwable t) {
                if (!isViewAttached()) return;
                view.hideProgress();
                view.showErrorDialog();
            }
        });
    }

    /**
     * token is the OAuth authorization code. Its access and refresh tokens are registered as the
     * binding and refresh codes.
     */
    @Override
    public void VerifySuperPointToken(String token) {
        if (!isViewAttached()) return;
        view.showProgress();

        model.verifySuperPointToken(token, SUPERPOINT_CLIENT_SECRET, new CodeCallback<SuperPointVerifyToken>() {
            @Override
            public void onSuccess(Response<SuperPointVerifyToken> response) {
                if (!isViewAttached()) return;
                SuperPointVerifyToken superPointToken = response.body();
                // A 200 without a body cannot be registered.
                if (superPointToken == null) {
                    view.hideProgress();
                    view.failedToken(VENDOR_SUPERPOINT, null);
                    return;
                }

                UuponVerifyToken verifyToken = new UuponVerifyToken();
                verifyToken.setBindingCode(superPointToken.getAccessToken());
                verifyToken.setRefreshCode(superPointToken.getRefreshToken());

                registerCode(model.setSuperpointCode(verifyToken), VENDOR_SUPERPOINT);
            }

            @Override
            public void onFailure(Response<SuperPointVerifyToken> response) {
                if (!isViewAttached()) return;
                view.hideProgress();
                view.failedToken(VENDOR_SUPERPOINT, response.message());
            }

            @Override
            public void onNoResponse(Throwable t) {
                if (!isViewAttached()) return;
                view.hideProgress();
                view.showErrorDialog();
            }
        });
    }

    /**
     * The points code needs no exchange: it goes to the server with the partner's gid (9995 from
     * the web view).
     */
    @Override
    public void sendPointsCode(String token, int id) {
        if (!isViewAttached()) return;
        view.showProgress();

        PointsCodeParam param = new PointsCodeParam();
        param.setBindingCode(token);
        param.setGid(id);

        registerCode(model.setPointsCode(param), VENDOR_POINTS);
    }

    /**
     * Last step of every partner: the server call, observed on the main thread and kept in
     * compositeDisposable so detachView cancels it.
     */
    private void registerCode(Observable<HttpResult> request, final String vendor) {
        Disposable disposable = request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<HttpResult>() {
                    @Override
                    public void onSuccess(HttpResult result) {
                        if (!isViewAttached()) return;
                        view.hideProgress();
                        view.successToken(vendor);
                    }

                    @Override
                    public void onFailure(HttpResult result) {
                        if (!isViewAttached()) return;
                        view.hideProgress();
                        view.failedToken(vendor, result.status.statusMessage);
                    }
                });
        compositeDisposable.add(disposable);
    }
}
