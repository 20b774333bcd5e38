/*
 * Handles the reply to adding a car plate, a request that PlateSettingPresenter.addCarPlate
 * starts. On success it tells the view the plate was added. When the token has expired and a
 * refresh token is stored, the token is renewed and the add is retried through
 * AddCarPlateTokenRetryListener. With no stored refresh token the view shows an error. A rejected
 * add shows a reminder chosen by its status code, and any other code or a network failure shows a
 * generic error.
 */
package com.brarevex.gcool.presenter.settings.plate_setting;

import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;

import retrofit2.Response;

class AddCarPlateCallback extends ApiCallback {

    final PlateSettingPresenter presenter;
    /**
     * The plate as the user typed it; a retry passes it back through addCarPlate, which
     * upper-cases it again, so "abc123" is still sent as "ABC123".
     */
    final String plate;

    AddCarPlateCallback(PlateSettingPresenter presenter, String plate) {
        this.presenter = presenter;
        this.plate = plate;
    }

    @Override
    public void onSuccess(Response response) {
        if(!presenter.isViewAttached()) return;
        presenter.view.hideProgress();
        presenter.view.onCarPlateAdded();
    }

    @Override
    public void onTokenExpired() {
        if(!presenter.isViewAttached()) return;
        String token = presenter.getRefreshToken();
        if(token != null && !token.isEmpty()) {
            presenter.plateSettingModel.updateUserToken(token, new AddCarPlateTokenRetryListener(this));
        } else {
            presenter.view.hideProgress();
            presenter.view.showErrorDialog();
        }
    }

    @Override
    public void onFailure(Response response) {
        if(!presenter.isViewAttached()) return;
        presenter.view.hideProgress();
        // Assumes the failure body was parsed as an HttpResult with a status; the switch reads its
        // status code.
        HttpResult httpResult = (HttpResult)response.body();
        switch(httpResult.status.statusCode){
            case ApiStatusCode.CAR_PLATE_REPEATED:
                presenter.view.showMessageDialog(R.string.remind_you, R.string.other_plateSetting_plateRepeated);
                break;
            case ApiStatusCode.CAR_PLATE_IS_ADDED:
                presenter.view.showMessageDialog(R.string.remind_you, R.string.plate_bound_message);
                break;
            case ApiStatusCode.CAR_PLATE_ADD_IS_BIND:
                presenter.view.showMessageDialog(R.string.remind_you, R.string.other_plateSetting_isBind);
                break;
            // Any status code not listed above falls back to the generic error dialog.
            default:
                presenter.view.showErrorDialog();
        }
    }

    @Override
    public void onNoResponse(Throwable t) {
        if(!presenter.isViewAttached()) return;
        presenter.view.hideProgress();
        presenter.view.showErrorDialog();
    }
}
