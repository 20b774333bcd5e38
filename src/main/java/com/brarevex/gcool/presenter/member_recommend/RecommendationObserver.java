/*
 * Applies a recommendation reply to MemberRecommendPresenter: it caches the banner and items on
 * the presenter and then passes those same cached objects to the view, or shows the error dialog
 * on failure. Nothing happens once the view is detached.
 */
package com.brarevex.gcool.presenter.member_recommend;

import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.member_recommend.MemberRecommendResponse;
import com.brarevex.gcool.presenter.BasePresenter;

class RecommendationObserver extends BasePresenter.ApiObserver {
    final MemberRecommendPresenter presenter;

    RecommendationObserver(MemberRecommendPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult httpResult) {
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideProgress();

        MemberRecommendResponse recommendationResponse
                = (MemberRecommendResponse)httpResult.data;

        presenter.banner = recommendationResponse.getBanner();
        // Clearing before addAll replaces rather than appends, so two identical replies leave one
        // copy of each item, not two.
        presenter.items.clear();
        presenter.items.addAll(recommendationResponse.getItems());

        presenter.view.onRecommendationReceived(presenter.banner, presenter.items);
    }

    @Override
    public void onFailure(HttpResult httpResult) {
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideProgress();
        presenter.view.showErrorDialog();
    }
}
