/*
 * Validates a new key and its confirmation, then asks the model to replace the current key with
 * it. setNewGkey checks both entries locally and, on a bad length or a mismatch, shows a dialog
 * and clears the fields. Otherwise it shows progress and sends the new and current keys. The reply
 * hides progress and either reports success to the view or shows the error dialog. An expired
 * token is refreshed and the whole call repeated with the same three keys.
 */
package com.brarevex.gcool.presenter.settings.gkey_setting;

import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.model.settings.gkey_setting.GkeySettingModel;
import com.brarevex.gcool.presenter.BasePresenter;

import retrofit2.Response;

public class NewGkeyPresenter extends BasePresenter<SettingContract.GkeySettingContract.NewGkey.RequiredViewOps>
        implements SettingContract.GkeySettingContract.NewGkey.ProvidedViewOps {
    GkeySettingModel model;

    public NewGkeyPresenter(SettingContract.GkeySettingContract.NewGkey.RequiredViewOps view, GkeySettingModel model) {
        super(view);
        this.model = model;
    }

    /********************************************************
     * Set new key
     *******************************************************/
    private boolean isMatchingKeys(String key, String confirmKey) {
        // Length is checked first, so "12" against "34" gets the too-short message rather than the
        // mismatch one. Exactly four characters are required.
        if (key.length() != 4 || confirmKey.length() != 4) {
            view.showMessageDialog(R.string.wrongKey_title, R.string.wrongKey_message);
            // Both failing branches clear the typed keys, so the user must enter both again.
            view.clearKeys();
        } else if (!key.equals(confirmKey)) {
            view.showMessageDialog(R.string.gkey_wrongKey_title, R.string.gkey_wrongKey_message);
            view.clearKeys();
        } else {
            return true;
        }
        return false;
    }

    class NewGkeyRetryListener extends UpdateUserTokenListener {
        /**
         * After a token refresh, calls setNewGkey again with all three keys, so the checks rerun
         * and progress is shown once more.
         */
        final NewGkeyResetCallback callback;

        NewGkeyRetryListener(NewGkeyResetCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(Response response) {
            super.onSuccess(response);

            callback.presenter.setNewGkey(
                    callback.newKey, callback.confirmKey, callback.currentKey);
        }
    }

    class NewGkeyResetCallback extends ApiCallback {
        final NewGkeyPresenter presenter;
        final String newKey;
        /**
         * confirmKey is not sent to the model. It is kept only so that a retry can pass the local
         * checks again.
         */
        final String confirmKey;
        final String currentKey;

        NewGkeyResetCallback(NewGkeyPresenter presenter, String newKey,
                                    String confirmKey, String currentKey) {
            this.presenter = presenter;
            this.newKey = newKey;
            this.confirmKey = confirmKey;
            this.currentKey = currentKey;
        }

        @Override
        public void onSuccess(Response response) {
            if (!isViewAttached()) {
                return;
            }

            view.hideProgress();
            view.onNewGkeySet();
        }

        /**
         * Any server failure gets the generic error dialog; no status code is inspected here.
         */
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

            String refreshToken = getRefreshToken();
            // With a non-empty refresh token the reset is retried after the refresh; otherwise the
            // request ends with the error dialog.
            if (refreshToken != null && !refreshToken.isEmpty()) {
                model.updateUserToken(refreshToken, new NewGkeyRetryListener(this));
            } else {
                view.hideProgress();
                view.showErrorDialog();
            }
        }
    }

    @Override
    public void setNewGkey(String newKey, String confirmKey, String currentKey) {
        // isMatchingKeys has already shown the dialog and cleared the fields, so returning is all
        // that is left.
        if (!isMatchingKeys(newKey, confirmKey)) {
            return;
        }

        view.showProgress();

        // currentKey is not checked locally; only the new key and its confirmation are.
        model.resetGkey(newKey, currentKey,
                new NewGkeyResetCallback(this, newKey, confirmKey, currentKey));
    }
}
