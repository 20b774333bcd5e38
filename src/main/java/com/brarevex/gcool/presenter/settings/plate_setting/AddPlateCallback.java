/*
 * Handles the server reply to an add-plate request started by VehicleSettingPresenter.addCarPlate.
 * Every outcome first checks that the view is still attached, then hides progress and informs the
 * view. Three known failure codes get their own message dialogs. On token expiry it refreshes the
 * token through the model, and RetryAddPlateListener resends the same plate.
 */
package com.brarevex.gcool.presenter.settings.plate_setting;

import com.brarevex.gcool.R;
import com.brarevex.gcool.bean.HttpStatus;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;

import retrofit2.Response;

class AddPlateCallback extends ApiCallback{
    final VehicleSettingPresenter presenter;
    /**
     * Kept as the caller passed it, before uppercasing, so a retry goes back through addCarPlate
     * and is uppercased there again; for example "abc-1234" is sent as "ABC-1234" both times.
     */
    final String plate;

    AddPlateCallback(VehicleSettingPresenter presenter, String plate){
        this.presenter=presenter;
        this.plate=plate;
    }

    @Override
    public void onSuccess(Response response) {
        if (!presenter.isViewAttached()) return;
        presenter.view.hideProgress();
        presenter.view.onCarPlateAdded();
    }

    @Override
    public void onFailure(Response response) {
        if (!presenter.isViewAttached()) return;
        presenter.view.hideProgress();
        // Requires the error body to be an HttpResult carrying a status; any code not listed below
        // gets the generic error dialog.
        HttpStatus s = ((HttpResult) response.body()).status;
        switch (s.statusCode){
            case ApiStatusCode.CAR_ADD_Vehicle_5:
                presenter.view.showMessageDialog(R.string.remind_you,R.string.plate_bound_message);
                break;

            case ApiStatusCode.CAR_ADD_Vehicle_2:
                presenter.view.showMessageDialog(R.string.remind_you,R.string.other_plateSetting_plateRepeated);
                break;

            case ApiStatusCode.CAR_ADD_Vehicle_6:
                presenter.view.showMessageDialog(R.string.remind_you,R.string.other_plateSetting_isBind);
                break;
            default:
                presenter.view.showErrorDialog();
                break;
        }
    }

    @Override
    public void onNoResponse(Throwable t) {
        if (!presenter.isViewAttached()) return;
        presenter.view.hideProgress();
        presenter.view.showErrorDialog();
    }

    @Override
    public void onTokenExpired() {
        if (!presenter.isViewAttached()) return;
        String acct = presenter.getRefreshToken();
        // Without a usable refresh token the request cannot be retried, so it ends the same way as
        // a network failure.
        if (acct != null && !acct.isEmpty()) {
            presenter.model.updateUserToken(acct,new RetryAddPlateListener(this));
        } else {
            presenter.view.hideProgress();
            presenter.view.showErrorDialog();
        }
    }
}
