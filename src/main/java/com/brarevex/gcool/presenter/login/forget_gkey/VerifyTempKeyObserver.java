/*
 * Maps the reply to a temporary-key check onto the view of TempKeyPresenter. Failures choose a
 * dialog from the status code and the remaining-attempt count; success saves the refresh token in
 * the presenter and passes it, with the key, to the view. Both paths return early if the view has
 * been detached.
 */
package com.brarevex.gcool.presenter.login.forget_gkey;

import com.brarevex.gcool.R;
import com.brarevex.gcool.bean.HttpBasicInfo;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.presenter.BasePresenter;

class VerifyTempKeyObserver extends BasePresenter.ApiObserver {

    final String tempKey;
    final TempKeyPresenter presenter;

    VerifyTempKeyObserver(TempKeyPresenter presenter, String tempKey) {
        presenter.super();
        this.presenter = presenter;
        this.tempKey = tempKey;
    }

    @Override
    public void onFailure(HttpResult result) {
        if (!presenter.isViewAttached()) return;

        presenter.view.hideProgress();
        int errorCode = result.status.statusCode;
        if (ApiStatusCode.VERIFY_TEMP_KEY_WRONG == errorCode) {
            int messageId;
            // A remaining count of 3, 2 or 1 picks the matching message. Any other value, such as
            // 0, makes messageId -1, and the method returns with progress hidden but no dialog
            // shown.
            switch (((HttpBasicInfo) result.data).getCount()) {
                case 1:
                    messageId = R.string.wrongTempKey_1timeLeft_message;
                    break;
                case 2:
                    messageId = R.string.wrongTempKey_2timesLeft_message;
                    break;
                case 3:
                    messageId = R.string.wrongTempKey_3timesLeft_message;
                    break;
                default:
                    messageId = -1;
            }
            if (messageId == -1) return;
            presenter.view.showMessageDialog(R.string.forgetGKey_wrongTempKey_title, messageId);
        } else if (ApiStatusCode.VERIFY_TEMP_KEY_LIMITED == errorCode) {
            presenter.view.showTempKeyLimitedDialog();
        } else {
            presenter.view.showErrorDialog();
        }
    }

    @Override
    public void onSuccess(HttpResult result) {
        if (!presenter.isViewAttached()) return;

        presenter.view.hideProgress();
        // The token is also stored on the presenter so it stays available after this observer has
        // finished.
        presenter.refreshToken = ((HttpBasicInfo) result.data).getRefreshToken();
        presenter.view.onVerifyTempKeySuccess(tempKey, presenter.refreshToken);
    }
}
