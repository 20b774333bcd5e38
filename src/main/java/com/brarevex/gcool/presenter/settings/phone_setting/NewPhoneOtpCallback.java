/*
 * Handles the outcome of a one-time-password request for a new phone number on behalf of
 * NewPhonePresenter, using its package-private view and phoneSettingModel directly. It keeps the
 * phone number for two reasons: success passes it to onOtpRequired, and after an expired token,
 * OtpTokenRefreshListener repeats requireOtp with the same number.
 */
package com.brarevex.gcool.presenter.settings.phone_setting;

import com.brarevex.gcool.http.ApiCallback;

import retrofit2.Response;

class NewPhoneOtpCallback extends ApiCallback {
    final NewPhonePresenter presenter;
    final String phoneNumber;

    NewPhoneOtpCallback(final NewPhonePresenter presenter, final String phoneNumber) {
        this.presenter = presenter;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onFailure(Response response) {
        if (!presenter.isViewAttached()) return;

        presenter.view.hideProgress();
        presenter.view.showErrorDialog();
    }

    @Override
    public void onNoResponse(Throwable error) {
        if (!presenter.isViewAttached()) return;

        presenter.view.hideProgress();
        presenter.view.showErrorDialog();
    }

    @Override
    public void onSuccess(Response response) {
        if (!presenter.isViewAttached()) return;

        presenter.view.hideProgress();
        presenter.view.onOtpRequired(phoneNumber);
    }

    @Override
    public void onTokenExpired() {
        if (!presenter.isViewAttached()) return;

        final String refreshToken = presenter.getRefreshToken();

        // With no refresh token the OTP request ends here, without a retry; the view shows an error.
        if (refreshToken == null || refreshToken.isEmpty()) {
            presenter.view.hideProgress();
            presenter.view.showErrorDialog();
            return;
        }

        // The listener gets this callback so that, once the token is renewed, it can read back
        // both the presenter and the phone number.
        presenter.phoneSettingModel.updateUserToken(refreshToken, new OtpTokenRefreshListener(NewPhoneOtpCallback.this));
    }
}
