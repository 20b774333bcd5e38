/*
 * Handles success and token expiry for a G-key verification and inherits its failure handling from
 * GkeyFailureCallback. On success it passes the verified key and the loaded personal info to the
 * view to start editing.
 */
package com.brarevex.gcool.presenter.settings.profile_setting;

import retrofit2.Response;

class VerifyGkeyCallback extends ProfileSettingPresenter.GkeyFailureCallback {

    final ProfileSettingPresenter presenter;
    final String gkey;

    VerifyGkeyCallback(ProfileSettingPresenter presenter, String gkey) {
        // The superclass is an inner class of the presenter, so this call binds it to the same
        // presenter.
        presenter.super();
        this.presenter = presenter;
        this.gkey = gkey;
    }

    @Override
    public void onSuccess(Response response) {
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideProgress();

        // If the profile was never loaded, progress is hidden but editing does not start.
        if (presenter.personalInfo == null) {
            return;
        }

        presenter.view.startEditing(gkey, presenter.personalInfo);

    }

    @Override
    public void onTokenExpired() {
        if (!presenter.isViewAttached()) {
            return;
        }

        String refreshToken = presenter.getRefreshToken();
        // A non-empty refresh token leads to a refresh whose listener resends this same key;
        // otherwise the error dialog ends the request.
        if (refreshToken != null && !refreshToken.isEmpty()) {
            presenter.model.updateUserToken(refreshToken, new RetryVerifyGkeyListener(this));
        } else {
            presenter.view.hideProgress();
            presenter.view.showErrorDialog();
        }
    }
}
