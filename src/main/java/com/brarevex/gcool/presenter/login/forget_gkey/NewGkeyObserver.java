/*
 * Handles the reply to sending a new key for NewGkeyPresenter. Success and failure hide progress
 * and report to the view, and an expired token triggers a token refresh followed by a retry.
 */
package com.brarevex.gcool.presenter.login.forget_gkey;

import com.brarevex.gcool.http.ApiCallback;

import retrofit2.Response;

class NewGkeyObserver extends ApiCallback {

    final NewGkeyPresenter presenter;
    /**
     * The token and confirmKey are kept only so NewGkeyRetryListener can repeat the original call.
     */
    final String token;
    final String newKey;
    final String confirmKey;

    NewGkeyObserver(NewGkeyPresenter presenter, String newKey, String confirmKey, String token) {
        this.presenter = presenter;
        this.newKey = newKey;
        this.confirmKey = confirmKey;
        this.token = token;
    }

    @Override
    public void onSuccess(Response response) {
        if (!presenter.isViewAttached()) return;

        presenter.view.hideProgress();
        presenter.view.onChangeNewGkeySuccess();
    }

    @Override
    public void onFailure(Response response) {
        if (!presenter.isViewAttached()) return;

        presenter.view.hideProgress();
        presenter.view.showErrorDialog();
    }

    @Override
    public void onNoResponse(Throwable throwable) {
        if (!presenter.isViewAttached()) return;

        presenter.view.hideProgress();
        presenter.view.showErrorDialog();
    }

    @Override
    public void onTokenExpired() {
        if (!presenter.isViewAttached()) return;

        // The refresh token comes from the view, and NewGkeyRetryListener resends once the update
        // succeeds; progress is not hidden on this path.
        String refreshToken = presenter.view.getRefreshToken();
        presenter.newGkeyModel.updateUserToken(refreshToken, new NewGkeyRetryListener(this));
    }
}
