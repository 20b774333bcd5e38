/*
 * Retries a card bind once the user token refresh succeeds: the base listener handles the response
 * first, then the same card is bound again with the same silent flag.
 */
package com.brarevex.gcool.presenter.news;

import com.brarevex.gcool.presenter.BasePresenter;

import retrofit2.Response;

class TokenRefreshObserver extends BasePresenter.UpdateUserTokenListener {

    final BindMembershipCardObserver observer;

    TokenRefreshObserver(BindMembershipCardObserver observer) {
        // Qualified superclass call that binds this inner listener to the observer's presenter.
        observer.presenter.super();
        this.observer = observer;
    }

    @Override
    public void onSuccess(Response response) {

        super.onSuccess(response);

        observer.presenter
                .bindMembershipCard(observer.cardNumber, observer.silent);
    }
}
