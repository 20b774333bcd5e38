/*
 * Handles the server reply to a remove-plate request from VehicleSettingPresenter.removeCarPlate
 * in the same way as the add flow. A detached view ends processing silently; otherwise progress is
 * hidden and the view is told the result. Two removal status codes get their own message dialogs.
 * Token expiry triggers a refresh, and RetryRemovePlateListener then resubmits the same plate.
 */
package com.brarevex.gcool.presenter.settings.plate_setting;

import com.brarevex.gcool.R;
import com.brarevex.gcool.bean.HttpStatus;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;

import retrofit2.Response;

class RemovePlateCallback extends ApiCallback{
    final VehicleSettingPresenter presenter;
    /**
     * Raw plate from the caller; a retry passes it to removeCarPlate, which uppercases it again.
     */
    final String plate;

    RemovePlateCallback(VehicleSettingPresenter presenter, String plate){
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
        // The failure body is cast to HttpResult, and its status code picks the dialog.
        HttpStatus s = ((HttpResult) response.body()).status;
        switch (s.statusCode){
            case ApiStatusCode.CAR_REMOVE_Vehicle_2:
                presenter.view.showMessageDialog(R.string.remind_you,R.string.other_plateSetting_parking);
                break;

            case ApiStatusCode.CAR_REMOVE_Vehicle_3:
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
        // Checked before refreshing, so no token request is made for a view that is gone.
        if (!presenter.isViewAttached()) return;
        String acct = presenter.getRefreshToken();
        if (acct != null && !acct.isEmpty()) {
            presenter.model.updateUserToken(acct,new RetryRemovePlateListener(this));
        } else {
            presenter.view.hideProgress();
            presenter.view.showErrorDialog();
        }
    }
}
