/*
 * After a user token refresh succeeds, runs the base success handling, then repeats sendNewGkey
 * with the observer's saved values, including validation and the progress display.
 */
package com.brarevex.gcool.presenter.login.forget_gkey;

import com.brarevex.gcool.presenter.BasePresenter;

import retrofit2.Response;

class NewGkeyRetryListener extends BasePresenter.UpdateUserTokenListener {

    final NewGkeyObserver observer;

    NewGkeyRetryListener(NewGkeyObserver observer) {
        observer.presenter.super();
        this.observer = observer;
    }

    @Override
    public void onSuccess(Response response) {
        super.onSuccess(response);
        observer.presenter.sendNewGkey(observer.newKey, observer.confirmKey, observer.token);
    }
}
