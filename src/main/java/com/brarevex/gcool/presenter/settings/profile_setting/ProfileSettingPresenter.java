/*
 * Drives the profile settings screen: it loads personal info, requests email validation and
 * verifies a G-key. Each request shows progress before its model call, and each callback path that
 * reaches the view hides it. Personal info loaded by the profile callback is kept in a shared
 * field that the email and G-key success paths read. An expired token with a non-empty refresh
 * token triggers a refresh and then a repeat of the same request; otherwise the request ends with
 * an error dialog.
 */
package com.brarevex.gcool.presenter.settings.profile_setting;

import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.user.DetailPersonalInfoParam;
import com.brarevex.gcool.http.param.response.WrongKeyParam;
import com.brarevex.gcool.model.settings.profile_setting.ProfileSettingModel;
import com.brarevex.gcool.presenter.BasePresenter;

import retrofit2.Response;

public class ProfileSettingPresenter extends BasePresenter<SettingContract.ProfileSettingContract.RequiredViewOps> implements SettingContract.ProfileSettingContract.ProvidedViewOps {

    /**
     * Package-visible so the callbacks and retry listeners in this package can call the model
     * directly.
     */
    ProfileSettingModel model;

    /**
     * Null until a profile request succeeds; later successful loads overwrite it.
     */
    DetailPersonalInfoParam personalInfo;

    public ProfileSettingPresenter(SettingContract.ProfileSettingContract.RequiredViewOps view, ProfileSettingModel model) {
        super(view);
        this.model = model;
    }

    @Override
    public void getProfileSetting() {
        if (!isViewAttached()) {
            return;
        }

        view.showProgress();

        model.getProfileSetting(new ProfileSettingCallback(this));
    }

    @Override
    public void requireEmailValidation() {
        if (!isViewAttached()) {
            return;
        }

        view.showProgress();

        model.validateEmail(new ApiCallback() {
            @Override
            public void onSuccess(Response response) {
                if (!isViewAttached()) {
                    return;
                }
                view.hideProgress();

                // Falls back to an empty string when no profile has loaded yet or it has no email.
                String email = "";
                if (personalInfo != null && personalInfo.getEmail() != null && !personalInfo.getEmail().isEmpty()) {
                    email = personalInfo.getEmail();
                }

                view.showEmailValidatedDialog(email);
            }

            @Override
            public void onFailure(Response response) {
                if (!isViewAttached()) {
                    return;
                }
                view.hideProgress();
                view.showErrorDialog();
            }

            @Override
            public void onNoResponse(Throwable t) {
                if (!isViewAttached()) {
                    return;
                }
                view.hideProgress();
                view.showErrorDialog();
            }

            @Override
            public void onTokenExpired() {
                if (!isViewAttached()) {
                    return;
                }
                // Without a non-empty refresh token no retry is made, so the request ends here
                // with the error dialog.
                String refreshToken = getRefreshToken();
                if (refreshToken != null && !refreshToken.isEmpty()) {
                    model.updateUserToken(refreshToken, new UpdateUserTokenListener() {
                        @Override
                        public void onSuccess(Response response) {
                            // After the base listener's own handling, the whole request starts
                            // again, which shows progress anew.
                            super.onSuccess(response);
                            requireEmailValidation();
                        }
                    });
                } else {
                    view.hideProgress();
                    view.showErrorDialog();
                }
            }
        });
    }

    @Override
    public void verifyGkey(String gkey) {
        if (!isViewAttached()) {
            return;
        }
        view.showProgress();

        // The key is kept in the callback so that a retry after token refresh resends the same
        // value.
        model.verifyGkey(gkey, new VerifyGkeyCallback(this, gkey));
    }

    // Shared failure handling for G-key verification requests
    abstract class GkeyFailureCallback extends ApiCallback {
        /**
         * Subclasses supply the success and token-expiry handling; as an inner class this callback
         * uses the enclosing presenter's view and attachment check.
         */
        @Override
        public void onFailure(Response response) {
            if (!isViewAttached()) {
                return;
            }
            view.hideProgress();

            // The failed response body is read as an HttpResult whose status code selects the
            // dialog.
            HttpResult result = (HttpResult) response.body();
            switch (result.status.statusCode) {
                case ApiStatusCode.GKEY_REQUIRED_LIMITED:
                    view.showGkeyLimitedDialog(getPersonalInfoForEmail());
                    break;
                case ApiStatusCode.GKEY_REQUIRED_FAIL:
                    // For a wrong key the data carries the remaining attempt count; for example, a
                    // count of 2 selects wrongGKey_2timesLeft_message.
                    int left = ((WrongKeyParam) result.data).getCount();

                    int description = -1;

                    switch (left) {
                        case 3:
                            description = R.string.wrongGKey_3timesLeft_message;
                            break;
                        case 2:
                            description = R.string.wrongGKey_2timesLeft_message;
                            break;
                        case 1:
                            description = R.string.wrongGKey_1timeLeft_message;
                            break;
                    }

                    // A count outside 1 to 3 leaves description at -1, so progress is hidden but
                    // no dialog is shown.
                    if (description == -1) {
                        break;
                    }
                    view.showGkeyFailedDialog(R.string.wrongGKey_title, description, R.string.confirm, R.string.forget_GKey);
                    break;
                // Any other status code gets the generic error dialog.
                default:
                    view.showErrorDialog();
            }
        }

        @Override
        public void onNoResponse(Throwable t) {
            if (!isViewAttached()) {
                return;
            }
            view.hideProgress();
            view.showErrorDialog();
        }
    }

}
