/*
 * Handles the result of the profile request that ProfileSettingPresenter.getProfileSetting starts.
 * On success it stores the returned personal info on the presenter and passes it to the view. On
 * failure or no response it hides progress and shows the API failure dialog. An expired token
 * leads to a token refresh whose listener runs the whole request again.
 */
package com.brarevex.gcool.presenter.settings.profile_setting;

import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.user.DetailPersonalInfoParam;

import retrofit2.Response;

class ProfileSettingCallback extends ApiCallback {

    final ProfileSettingPresenter presenter;

    ProfileSettingCallback(ProfileSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Response response) {
        // Each handler returns early once the view is detached, so a late response never touches a
        // discarded view.
        if (!presenter.isViewAttached()) {
            return;
        }

        HttpResult result = (HttpResult) response.body();

        presenter.view.hideProgress();

        // Stored on the presenter because the email validation success path and G-key verification
        // read it later.
        presenter.personalInfo = (DetailPersonalInfoParam) result.data;

        presenter.view.onGetProfileSetting(presenter.personalInfo);
    }

    @Override
    public void onFailure(Response response) {
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideProgress();
        presenter.view.showApiFailureDialog();

    }

    @Override
    public void onNoResponse(Throwable t) {
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideProgress();
        presenter.view.showApiFailureDialog();
    }

    @Override
    public void onTokenExpired() {
        if (!presenter.isViewAttached()) {
            return;
        }
        String refreshToken = presenter.getRefreshToken();
        if (refreshToken != null && !refreshToken.isEmpty()) {
            // Progress stays visible here; the retried getProfileSetting call shows it again and
            // its own callback hides it.
            presenter.model.updateUserToken(refreshToken, new RetryProfileSettingListener(this));
        } else {
            presenter.view.hideProgress();
            presenter.view.showApiFailureDialog();
        }
    }
}
