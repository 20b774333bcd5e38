/*
 * Handles the reply to a resend request. On any failure it cancels the timer and enables the
 * resend button. On success it shows a confirmation dialog. On token expiry it refreshes the token
 * and resends.
 */
package com.brarevex.gcool.presenter.login;

import android.text.TextUtils;

import com.brarevex.gcool.R;
import com.brarevex.gcool.http.ApiCallback;

import retrofit2.Response;

/**
 * {@link ApiCallback} for resend OTP
 */
class ResendOtpCallback extends ApiCallback {
    final LoginOtpPresenter presenter;
    final String phoneNumber;

    ResendOtpCallback(LoginOtpPresenter presenter, String phoneNumber) {
        this.presenter = presenter;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onFailure(Response response) {
        if (null != presenter.resendTimer) {
            presenter.resendTimer.cancel();
        }

        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideProgress();
        presenter.view.showErrorDialog();
        presenter.view.setResendBtnEnabled(true);
    }

    @Override
    public void onNoResponse(Throwable e) {
        // Unlike RequireOtpCallback, a missing response is handled like a failure: the timer is
        // cancelled and resend is enabled again.
        if (null != presenter.resendTimer) {
            presenter.resendTimer.cancel();
        }

        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideProgress();
        presenter.view.showErrorDialog();
        presenter.view.setResendBtnEnabled(true);
    }

    @Override
    public void onSuccess(Response response) {
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideProgress();
        presenter.view.onRequireOtpSuccess();
        // Shown after onRequireOtpSuccess, so the confirmation dialog opens on top of the screen's
        // success handling.
        presenter.view.showMessageDialog(R.string.otp_resend_title, R.string.otp_resend_message);
    }

    @Override
    public void onTokenExpired() {
        if (!presenter.isViewAttached()) {
            return;
        }

        String refreshToken = presenter.getRefreshToken();
        if (TextUtils.isEmpty(refreshToken)) {
            // Reuses onFailure with a null response. onFailure never reads the response, so it
            // cancels the timer, shows the error and enables resend.
            onFailure(null);
            return;
        }

        // On success, the listener calls resendOtp again with this phone number.
        presenter.otpModel.updateUserToken(refreshToken, new ResendOtpTokenRefreshListener(this));
    }
}
