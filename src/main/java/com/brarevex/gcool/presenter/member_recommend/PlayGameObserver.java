/*
 * Maps the play-game reply for DiscountGamePresenter to the view. Success reports the game as
 * played, the DISCOUNT_GAME_INVALID status shows the game over dialog, and any other failure shows
 * the generic error dialog. Progress is hidden on both paths unless the view is detached.
 */
package com.brarevex.gcool.presenter.member_recommend;

import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.presenter.BasePresenter;

class PlayGameObserver extends BasePresenter.ApiObserver {

    final DiscountGamePresenter presenter;

    PlayGameObserver(DiscountGamePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult result) {
        if (!presenter.isViewAttached()) return;

        presenter.view.hideProgress();
        presenter.view.onGamePlayed();
    }

    @Override
    public void onFailure(HttpResult result) {
        if (!presenter.isViewAttached()) return;

        presenter.view.hideProgress();
        if (ApiStatusCode.DISCOUNT_GAME_INVALID == result.status.statusCode)
            presenter.view.showGameOverDialog();
        else presenter.view.showErrorDialog();
    }
}
