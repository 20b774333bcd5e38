/*
 * Handles the reply after a one-time code and phone number are submitted for verification. On
 * success it stores the returned refresh token and the phone number, calls the presenter's
 * refreshNews and then tells the view. When the token has expired and a refresh token is stored,
 * the token is renewed through VerifyTokenRetryListener, which submits the same code again. With
 * no stored refresh token the view shows an error. A rejected code shows the wrong-code message,
 * and a network failure shows a generic error.
 */
package com.brarevex.gcool.presenter.settings.phone_setting;

import com.brarevex.gcool.GCoolApplication;
import com.brarevex.gcool.R;
import com.brarevex.gcool.bean.HttpBasicInfo;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.util.SharedPreferencesUtils;

import retrofit2.Response;

class VerifyOtpCallback extends ApiCallback {

    final VerifyOtpPresenter presenter;
    /**
     * Kept only so that a retry after a token refresh can submit the same code again.
     */
    final String otp;

    VerifyOtpCallback(VerifyOtpPresenter presenter, String otp) {
        this.presenter = presenter;
        this.otp = otp;
    }

    @Override
    public void onSuccess(Response response) {
        if(!presenter.isViewAttached()) return;
        presenter.view.hideProgress();
        // Assumes the body is an HttpResult whose data is HttpBasicInfo; any other shape fails at
        // the cast.
        HttpResult httpResult = (HttpResult) response.body();
        SharedPreferencesUtils.saveRefreshToken(
                GCoolApplication.getContext(),((HttpBasicInfo)httpResult.data).refreshToken);

        // Saves the number that the presenter read from the view when it was built, not a value
        // from the response.
        SharedPreferencesUtils.savePhoneNumber(
                GCoolApplication.getContext(),presenter.phoneNumber);

        presenter.refreshNews();
        presenter.view.onOtpVerified();
    }

    @Override
    public void onTokenExpired() {
        if(!presenter.isViewAttached()) return;
        String token = presenter.getRefreshToken();
        if(token != null && !token.isEmpty()) {
            presenter.phoneSettingModel.updateUserToken(token, new VerifyTokenRetryListener(this));
        } else {
            presenter.view.hideProgress();
            presenter.view.showErrorDialog();
        }
    }

    @Override
    public void onFailure(Response response) {
        if(!presenter.isViewAttached()) return;
        presenter.view.hideProgress();
        presenter.view.showMessageDialog(R.string.otp_wrong_title, R.string.otp_wrong_message);
    }

    @Override
    public void onNoResponse(Throwable t) {
        if(!presenter.isViewAttached()) return;
        presenter.view.hideProgress();
        presenter.view.showErrorDialog();
    }
}
