/*
 * Turns the server's reply to a forgotten-key request into view updates for ForgetGkeyPresenter,
 * whose view it drives directly. Each callback first returns if the view is gone, otherwise it
 * hides the progress indicator before showing a result. On success it stores the returned user
 * token and hands the phone number and key back to the view.
 */
package com.brarevex.gcool.presenter.login.forget_gkey;

import com.brarevex.gcool.R;
import com.brarevex.gcool.bean.HttpBasicInfo;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.HttpClient;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.presenter.BasePresenter;

class ForgetGkeyObserver extends BasePresenter.ApiObserver {

    final ForgetGkeyPresenter presenter;
    final String phoneNumber;
    final String key;

    ForgetGkeyObserver(ForgetGkeyPresenter presenter, String phoneNumber, String key) {
        // This qualified superclass constructor call binds this ApiObserver, an inner class of
        // BasePresenter, to the given presenter instance.
        presenter.super();
        this.presenter = presenter;
        this.phoneNumber = phoneNumber;
        this.key = key;
    }

    @Override
    public void onFailure(HttpResult result) {
        if (!presenter.isViewAttached()) return;

        presenter.view.hideProgress();
        int errorCode = result.status.statusCode;
        if (ApiStatusCode.FORGET_GKEY_UNREGISTERED == errorCode) {
            presenter.view.showPhoneUnregisteredDialog();
        } else if (ApiStatusCode.FORGET_GKEY_WRONG_RESCUE_KEY == errorCode) {
            int messageId;
            // The count in the reply picks the message, so a count of 2 gives the two-times-left
            // text. Any value outside 1 to 3, such as 0 or 4, yields -1, and the next line returns
            // with progress hidden and no dialog shown.
            switch (((HttpBasicInfo) result.data).getCount()) {
                case 1:
                    messageId = R.string.wrongRescueKey_1timeLeft_message;
                    break;
                case 2:
                    messageId = R.string.wrongRescueKey_2timesLeft_message;
                    break;
                case 3:
                    messageId = R.string.wrongRescueKey_3timesLeft_message;
                    break;
                default:
                    messageId = -1;
            }
            if (messageId == -1) return;
            presenter.view.showMessageDialog(R.string.wrongPhoneAndRescueKey_title, messageId);
        } else if (ApiStatusCode.FORGET_GKEY_GKEY_LIMITED == errorCode || ApiStatusCode.FORGET_GKEY_RESCUE_KEY_LIMITED == errorCode) {
            presenter.view.showRescueKeyLimitedDialog();
        } else {
            presenter.view.showErrorDialog();
        }
    }

    @Override
    public void onSuccess(HttpResult result) {
        if (!presenter.isViewAttached()) return;

        presenter.view.hideProgress();
        // HttpClient.userToken is static, so the token set here is shared beyond this presenter.
        HttpClient.userToken = ((HttpBasicInfo) result.data).getUserToken();
        presenter.view.onForgetGkeySuccess(phoneNumber, key);
    }
}
