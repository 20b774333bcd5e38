/*
 * Checks a key typed by the user and asks the model to verify it, then turns the reply into view
 * calls. verifyGkey rejects a wrong length locally with a dialog; otherwise it shows progress and
 * sends the key with a callback that remembers it. On success the verified key is reported to the
 * view. Server failures are mapped by status code to a wrong-key warning, a limit dialog or the
 * generic error. An expired token is refreshed before the same verification is sent again.
 */
package com.brarevex.gcool.presenter.settings.gkey_setting;

import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.WrongKeyParam;
import com.brarevex.gcool.model.settings.gkey_setting.GkeySettingModel;
import com.brarevex.gcool.presenter.BasePresenter;

import retrofit2.Response;

public class GkeyPresenter extends BasePresenter<SettingContract.GkeySettingContract.Gkey.RequiredViewOps>
        implements SettingContract.GkeySettingContract.Gkey.ProvidedViewOps {
    GkeySettingModel model;

    public GkeyPresenter(SettingContract.GkeySettingContract.Gkey.RequiredViewOps view, GkeySettingModel model) {
        super(view);
        this.model = model;
    }


    /********************************************************
     * Verify Key
     *******************************************************/

    private boolean isValidKey(String key) {
        // Only the length is checked, so any four characters pass, such as "12ab", while "123" and
        // "12345" fail.
        if (key.length() != 4) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * After a token refresh, re-enters verifyGkey with the stored key, so the length check runs
     * again and progress is shown again.
     */
    class GkeyVerifyRetryListener extends UpdateUserTokenListener {
        final GkeyVerifyCallback callback;

        GkeyVerifyRetryListener(GkeyVerifyCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(Response response) {
            super.onSuccess(response);

            callback.presenter.verifyGkey(callback.key);
        }
    }

    class GkeyVerifyCallback extends ApiCallback {
        final GkeyPresenter presenter;
        /**
         * Kept so that the success report and any retry use the same key that was sent.
         */
        final String key;

        GkeyVerifyCallback(GkeyPresenter presenter, String key) {
            this.presenter = presenter;
            this.key = key;
        }

        @Override
        public void onSuccess(Response response) {
            if (!isViewAttached()) {
                return;
            }

            view.hideProgress();
            view.onGkeyVerified(key);
        }

        @Override
        public void onFailure(Response response) {
            if (!isViewAttached()) {
                return;
            }

            view.hideProgress();

            // The status code that selects the case below is read from the response body.
            HttpResult result = (HttpResult) response.body();
            switch (result.status.statusCode) {
                case ApiStatusCode.GKEY_REQUIRED_FAIL:
                    // The count comes from the WrongKeyParam in the body. Counts 1, 2 and 3 each
                    // pick their own attempts-left message.
                    int count = ((WrongKeyParam) result.data).getCount();

                    int messageResId = 0;
                    if (count == 1) {
                        messageResId = R.string.wrongGKey_1timeLeft_message;
                    } else if (count == 2) {
                        messageResId = R.string.wrongGKey_2timesLeft_message;
                    } else if (count == 3) {
                        messageResId = R.string.wrongGKey_3timesLeft_message;
                    }

                    view.showMessageDialog(R.string.wrongGKey_title,  messageResId);
                    break;
                case ApiStatusCode.GKEY_REQUIRED_LIMITED:
                    // The limited status gets its own dialog rather than a count message.
                    view.showGkeyLimitedDialog();
                    break;
                default:
                    view.showErrorDialog();
                    break;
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

        @Override
        public void onTokenExpired() {
            if (!isViewAttached()) {
                return;
            }

            String refreshToken = getRefreshToken();
            // With a non-empty refresh token the key is verified again after the refresh;
            // otherwise progress is hidden and the error dialog shown.
            if (refreshToken != null && !refreshToken.isEmpty()) {
                model.updateUserToken(refreshToken, new GkeyVerifyRetryListener(this));
            } else {
                view.hideProgress();
                view.showErrorDialog();
            }
        }
    }

    @Override
    public void verifyGkey(String key) {
        // A key of the wrong length never reaches the model and never shows progress.
        if (!isValidKey(key)) {
            view.showMessageDialog(R.string.wrongKey_title, R.string.wrongKey_message);
        } else {
            view.showProgress();

            model.verifyGkey(key, new GkeyVerifyCallback(this, key));
        }
    }
}
