/*
 * Delivers the share information requested by FriendInvitationPresenter.sharedCount to the view as
 * the code, set flag and shared count, or shows the generic error dialog on failure; both
 * callbacks first hide the progress indicator.
 */
package com.brarevex.gcool.presenter.member_recommend;

import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.ShareParam;
import com.brarevex.gcool.presenter.BasePresenter;

class SharedCountObserver extends BasePresenter.ApiObserver {
    final FriendInvitationPresenter presenter;

    SharedCountObserver(FriendInvitationPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult httpResult) {
        presenter.view.hideProgress();
        // A payload other than ShareParam throws ClassCastException at this cast.
        ShareParam shareParam = (ShareParam)httpResult.data;
        presenter.view.showSharedCount(shareParam.getCode()
                , shareParam.isSetFlag()
                , shareParam.getSharedCount());
    }

    @Override
    public void onFailure(HttpResult httpResult) {
        presenter.view.hideProgress();
        presenter.view.showErrorDialog();
    }
}
