/*
 * Handles the discount URL reply. With the view attached it hides progress, then shows the generic
 * error dialog on failure or passes the DiscountParam URL and the stored target to the view on
 * success.
 */
package com.brarevex.gcool.presenter.news;

import com.brarevex.gcool.contract.NewsContract;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.DiscountParam;
import com.brarevex.gcool.presenter.BasePresenter;

class TokenUrlObserver extends  BasePresenter.ApiObserver {

    final PersonalPresenter presenter ;
    /**
     * Not sent with the request; it is only passed back to onTokenUrlRecived so the view knows
     * where to use the URL.
     */
    final String target;

    TokenUrlObserver (PersonalPresenter presenter, String target){
        presenter.super();
        this.presenter = presenter;
        this.target = target;
    }

    @Override
    public void onFailure(HttpResult result) {
        if (!presenter.isViewAttached()) {
            return;
        }

        // hide progress dialog
        presenter.view.hideProgress();

        // show error dialog
        presenter.view.showErrorDialog();
    }

    @Override
    public void onSuccess(HttpResult result) {
        if (!presenter.isViewAttached()) {
            return;
        }

        // hide progress dialog
        presenter.view.hideProgress();

        // The reply's data is cast to DiscountParam, and only its URL is used.
        DiscountParam discountParam = (DiscountParam) result.data;

        // callback
        presenter.view.onTokenUrlRecived(discountParam.getUrl() , target);
    }
}
