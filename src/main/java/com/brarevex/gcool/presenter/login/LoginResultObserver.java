/*
 * Turns the result of LoginPresenter.login into view actions. On success it stores the user token
 * and the payment-setting flag before checking whether the view is still attached. On failure it
 * maps the server status code to one of several dialogs; for a wrong key, it uses the count in the
 * response to choose a message.
 */
package com.brarevex.gcool.presenter.login;

import android.util.Log;

import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.bean.HttpBasicInfo;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.HttpClient;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.presenter.BasePresenter;

/**
 * {@link com.brarevex.gcool.presenter.BasePresenter.ApiObserver} for {@link LoginPresenter#login(String, String)}
 */
class LoginResultObserver extends BasePresenter.ApiObserver {
    final LoginPresenter presenter;
    LoginResultObserver(LoginPresenter presenter) {
        // ApiObserver is an inner class of BasePresenter, so the qualified super call ties this
        // observer to the given presenter instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onFailure(HttpResult result) {
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideProgress();

        int code = result.status.statusCode;

        // 101301: phone number not registered, 101302: wrong gKey, 101303: gKey locked
        if (ApiStatusCode.LOGIN_UNREGISTERED == code) {
            presenter.view.showUnregisteredDialog();
        } else if (ApiStatusCode.LOGIN_WRONG_GKEY == code) {
            // For this status code, data is expected to be an HttpBasicInfo; a different type
            // would throw ClassCastException.
            HttpBasicInfo info = (HttpBasicInfo) result.data;
            int wrongCount = info.getCount();
            Log.e("Login err count", "Login err count = " + wrongCount);

            int messageId = -1;
            switch (wrongCount) {
                case 1: {
                    messageId = R.string.wrongGKey_1timeLeft_message2;
                    break;
                }

                case 2: {
                    messageId = R.string.wrongGKey_2timesLeft_message;
                    break;
                }

                case 3: {
                    messageId = R.string.wrongGKey_3timesLeft_message;
                    break;
                }
                default:
                    break;
            }

            // Counts other than 1, 2 and 3 (for example 0 or 4) leave -1 here. Progress is already
            // hidden, so the screen returns with no dialog shown.
            if (-1 == messageId) {
                return;
            }

            // A count of 1 picks the 1timeLeft message and adds a forget_GKey button. Counts 2 and
            // 3 use a plain message dialog.
            if (1 == wrongCount) {
                presenter.view.showGkey3timesDialog(R.string.login_fail_title, messageId, R.string.forget_GKey);
            } else {
                presenter.view.showMessageDialog(R.string.login_fail_title, messageId);
            }
        } else if (ApiStatusCode.LOGIN_GKEY_LIMITED == code) {
            presenter.view.showGkeyLimitedDialog(R.string.gKeyLimited_title, R.string.gKeyLimited_message, R.string.contactWithService, R.string.cancel);
        } else {
            // Every status code besides the three above shows the generic error dialog.
            presenter.view.showErrorDialog();
        }
    }

    @Override
    public void onSuccess(HttpResult result) {
        // The token is saved before the attached check, so login still takes effect if the screen
        // is gone by the time the result arrives.
        HttpBasicInfo info = (HttpBasicInfo) result.data;
        // save user token
        HttpClient.userToken = info.userToken;

        // check user reg state
        int state = info.getRegState();
        // Only a state of 99 marks payment settings complete; any other value stores false.
        PersonalManager.getInstance().setPaymentSettingComplete(99 == state);

        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideProgress();
        presenter.view.onLoginSuccess();
    }
}
