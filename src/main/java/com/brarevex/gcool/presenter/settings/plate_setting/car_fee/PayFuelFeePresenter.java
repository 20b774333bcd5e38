/*
 * Runs a fuel-fee form against the server. checkFuelFee and payFuelFee each read the form data
 * from the view, show progress and send it through RemoteDataSource. The response arrives on the
 * Android main thread at a shared FuelFeeObserver. That observer hides progress, sets six field
 * warnings, and then either shows a dialog for the status code or tells the view the fee was
 * checked or paid. Each subscription goes into the inherited compositeDisposable, and every
 * callback first checks that the view is still attached.
 */
package com.brarevex.gcool.presenter.settings.plate_setting.car_fee;

import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.model.settings.plate_setting.car_fee.FuelFeeModel;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PayFuelFeePresenter extends BasePresenter<SettingContract.PlateSettingContract.CarFeeContract.FuelFee.ViewAction> implements SettingContract.PlateSettingContract.CarFeeContract.FuelFee.PresenterAction {

    private RemoteDataSource remoteDataSource;

    public PayFuelFeePresenter(SettingContract.PlateSettingContract.CarFeeContract.FuelFee.ViewAction view, RemoteDataSource remoteDataSource) {
        super(view);
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public void checkFuelFee() {
        // With no view attached, nothing is sent and no progress is shown, because the form data
        // is read from the view.
        if (!isViewAttached()) return;
        view.showProgress();
        // The form data is read once, when the call is made, so edits made while the request is
        // running are not included.
        Disposable disposable = remoteDataSource.checkFuelFee(view.getFuelFeeData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new FuelFeeObserver());
        // Keeping the Disposable in the shared set lets it be disposed along with the presenter's
        // other subscriptions.
        compositeDisposable.add(disposable);
    }

    @Override
    public void payFuelFee() {
        if (!isViewAttached()) return;
        view.showProgress();
        Disposable disposable = remoteDataSource.payFuelFee(view.getFuelFeeData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new FuelFeeObserver());
        compositeDisposable.add(disposable);
    }

    /**
     * Both requests use this one observer class. It tells them apart by status code on failure and
     * by the type of the payload on success.
     */
    private class FuelFeeObserver extends ApiObserver {

        @Override
        public void onFailure(HttpResult httpResult) {
            // The view may have detached while the request was running, so the check is made again
            // here before the view is touched.
            if (!isViewAttached()) return;
            view.hideProgress();
            // 4031xx codes come from the fee check, 4032xx from the payment
            switch (httpResult.status.statusCode) {
                // Each case pairs two constants, so a check error and a payment error of the same
                // kind give the same UI. Bad form data flags the charging code, fee, expiry and
                // identification-code fields and clears both bank warnings.
                case ApiStatusCode.WRONG_FUEL_FEE_DATA:
                case ApiStatusCode.CHECK_WRONG_FUEL_FEE_DATA:
                    view.showMessageDialog(R.string.fuelFee_wrongData_title, R.string.fuelFee_wrongData_message);
                    view.showChargingCodeWarning(true);
                    view.showFeeWarning(true);
                    view.showExpiryWarning(true);
                    view.showIdentificationCodeWarning(true);
                    view.showBankWarning(false);
                    view.showBankAccountWarning(false);
                    break;
                // An owner/account mismatch is shown on the bank fields only, and the form-field
                // warnings are cleared.
                case ApiStatusCode.CAR_OWNER_ACCOUNT_NOT_MATCHED:
                case ApiStatusCode.CHECK_CAR_OWNER_ACCOUNT_NOT_MATCHED:
                    view.showMessageDialog(R.string.fuelFee_carOwnerAccountNotMatched_title, R.string.fuelFee_carOwnerAccountNotMatched_message);
                    view.showChargingCodeWarning(false);
                    view.showFeeWarning(false);
                    view.showExpiryWarning(false);
                    view.showIdentificationCodeWarning(false);
                    view.showBankWarning(true);
                    view.showBankAccountWarning(true);
                    break;
                // An invalid account sets the same warnings as the owner mismatch, but with its
                // own dialog text.
                case ApiStatusCode.FUEL_FEE_INVALID_ACCOUNT:
                case ApiStatusCode.CHECK_FUEL_FEE_INVALID_ACCOUNT:
                    view.showMessageDialog(R.string.fuelFee_invalidAccount_title, R.string.fuelFee_invalidAccount_message);
                    view.showChargingCodeWarning(false);
                    view.showFeeWarning(false);
                    view.showExpiryWarning(false);
                    view.showIdentificationCodeWarning(false);
                    view.showBankWarning(true);
                    view.showBankAccountWarning(true);
                    break;
                // Only the fee field is flagged, so the user is pointed at the amount alone.
                case ApiStatusCode.INVALID_FUEL_FEE:
                case ApiStatusCode.CHECK_INVALID_FUEL_FEE:
                    view.showMessageDialog(R.string.fuelFee_invalidFee_title, R.string.fuelFee_invalidFee_message);
                    view.showChargingCodeWarning(false);
                    view.showFeeWarning(true);
                    view.showExpiryWarning(false);
                    view.showIdentificationCodeWarning(false);
                    view.showBankWarning(false);
                    view.showBankAccountWarning(false);
                    break;
                // A payment failure uses its own dialog and clears every field warning, because no
                // single field is to blame.
                case ApiStatusCode.PAY_FUEL_FEE_FAILURE:
                case ApiStatusCode.CHECK_PAY_FUEL_FEE_FAILURE:
                    view.showPayFuelFeeFailedDialog();
                    view.showChargingCodeWarning(false);
                    view.showFeeWarning(false);
                    view.showExpiryWarning(false);
                    view.showIdentificationCodeWarning(false);
                    view.showBankWarning(false);
                    view.showBankAccountWarning(false);
                    break;
                // An unknown status code clears every warning and falls back to the generic error
                // dialog.
                default:
                    view.showChargingCodeWarning(false);
                    view.showFeeWarning(false);
                    view.showExpiryWarning(false);
                    view.showIdentificationCodeWarning(false);
                    view.showBankWarning(false);
                    view.showBankAccountWarning(false);
                    view.showErrorDialog();
                    break;
            }
        }

        @Override
        public void onSuccess(HttpResult httpResult) {
            if (!isViewAttached()) return;
            view.hideProgress();
            // Every warning is cleared on success, so marks left by an earlier failure do not
            // remain.
            view.showChargingCodeWarning(false);
            view.showFeeWarning(false);
            view.showExpiryWarning(false);
            view.showIdentificationCodeWarning(false);
            view.showBankWarning(false);
            view.showBankAccountWarning(false);
            // The instanceof test is already false for null. A FuelFeeModel payload means the fee
            // was checked; any other payload, including none, is treated as a completed payment.
            if (httpResult.data != null && httpResult.data instanceof FuelFeeModel) {
                view.onFuelFeeChecked((FuelFeeModel) httpResult.data);
            } else {
                view.onFuelFeePaid();
            }
        }
    }
}
