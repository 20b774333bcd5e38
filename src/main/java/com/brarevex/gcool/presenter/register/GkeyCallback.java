/*
 * Handles the server's answer to a gkey submission for RegisterGkeyPresenter and does nothing once
 * the view is detached. Success hides progress and moves on to the next step, while no response or
 * any failure status shows the generic error dialog. The three keys are kept so that, on an
 * expired token, GkeyTokenRetry can call sendGkey again with them after a refresh, which also runs
 * the validation again.
 */
package com.brarevex.gcool.presenter.register;

import com.brarevex.gcool.http.ApiCallback;

import retrofit2.Response;

class GkeyCallback extends ApiCallback {
    final RegisterGkeyPresenter presenter;
    final String gkey, confirmGkey, rescueKey;

    GkeyCallback(RegisterGkeyPresenter presenter, String gkey, String confirmGkey, String rescueKey) {
        this.presenter = presenter;
        this.gkey = gkey;
        this.confirmGkey = confirmGkey;
        this.rescueKey = rescueKey;
    }

    @Override
    public void onNoResponse(Throwable t) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.hideProgress();
        presenter.view.showErrorDialog();
    }

    @Override
    public void onSuccess(Response response) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.hideProgress();
        presenter.view.onNextStep();
    }

    @Override
    public void onFailure(Response response) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.view.hideProgress();
        presenter.view.showErrorDialog();
    }

    /**
     * Without a non-empty refresh token the request ends with the generic error dialog.
     */
    @Override
    public void onTokenExpired() {
        if (!presenter.isViewAttached()) {
            return;
        }
        String refreshToken = presenter.getRefreshToken();
        if (refreshToken != null && !refreshToken.isEmpty()) {
            presenter.gkeyModel.updateUserToken(refreshToken, new GkeyTokenRetry(this));
        } else {
            presenter.view.hideProgress();
            presenter.view.showErrorDialog();
        }
    }
}
