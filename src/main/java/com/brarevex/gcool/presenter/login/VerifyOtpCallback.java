/*
 * Handles the reply to OTP verification. On success it stores the refresh token from the response
 * body and the phone number in shared preferences, then tells the view. Any server failure is
 * shown as a wrong-OTP dialog. On token expiry it refreshes the token, and
 * VerifyOtpTokenRefreshListener resends the verification with the four stored inputs.
 */
package com.brarevex.gcool.presenter.login;

import android.text.TextUtils;

import com.brarevex.gcool.GCoolApplication;
import com.brarevex.gcool.R;
import com.brarevex.gcool.bean.HttpBasicInfo;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.util.SharedPreferencesUtils;

import retrofit2.Response;

/**
 * {@link ApiCallback} for verify OTP
 */
class VerifyOtpCallback extends ApiCallback {
    final LoginOtpPresenter presenter;
    final String phoneNumber;
    /**
     * Holds the value LoginOtpPresenter.verifyOtp received as its token argument.
     */
    final String otpSalt;
    final String otpCode;
    final String gKey;

    /**
     * The parameters come in the order gKey, otpCode, otpSalt, which matches how verifyOtp passes
     * gKey, otp and token.
     */
    VerifyOtpCallback(LoginOtpPresenter presenter, String phoneNumber, String gKey, String otpCode, String otpSalt) {
        this.presenter = presenter;
        this.phoneNumber = phoneNumber;
        this.gKey = gKey;
        this.otpCode = otpCode;
        this.otpSalt = otpSalt;
    }

    @Override
    public void onFailure(Response response) {
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideProgress();
        // Every failure response shows the wrong-OTP dialog, whatever the status in the response.
        presenter.view.showMessageDialog(R.string.otp_wrong_title, R.string.otp_wrong_message);
    }

    @Override
    public void onNoResponse(Throwable e) {
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideProgress();
        presenter.view.showErrorDialog();
    }

    @Override
    public void onSuccess(Response response) {
        // save user's refresh token
        HttpResult result = (HttpResult) response.body();
        // A null body, or data that is not an HttpBasicInfo, throws here before anything is saved.
        SharedPreferencesUtils.saveRefreshToken(GCoolApplication.getContext(), ((HttpBasicInfo) result.data).refreshToken);

        // save phone number
        SharedPreferencesUtils.savePhoneNumber(GCoolApplication.getContext(), phoneNumber);

        // The refresh token and phone number are saved even if the view is detached.
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideProgress();
        presenter.view.onVerifyOtpSuccess();
    }

    @Override
    public void onTokenExpired() {
        if (!presenter.isViewAttached()) {
            return;
        }

        String refreshToken = presenter.getRefreshToken();
        if (TextUtils.isEmpty(refreshToken)) {
            // With no refresh token, verification stops and an error is shown.
            presenter.view.hideProgress();
            presenter.view.showErrorDialog();
            return;
        }

        // On success, the listener repeats the verification with the phone, key, code and salt
        // held by this callback.
        presenter.otpModel.updateUserToken(refreshToken, new VerifyOtpTokenRefreshListener(this));
    }
}
