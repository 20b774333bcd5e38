/*
 * Receives the result of one discount-program login-status query and passes it back through the
 * presenter's notifyLoginStatus, along with the type and the enabled and visible flags captured
 * when getDiscountLoginStatus started the query.
 */
package com.brarevex.gcool.presenter.settings.discount_setting;

import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.PartnerParam;
import com.brarevex.gcool.presenter.BasePresenter;

class DiscountLoginStatusObserver extends BasePresenter<?>.ApiObserver<HttpResult<PartnerParam>> {
    final MemberPointSettingPresenter presenter;
    final int type;
    final boolean isEnabled;
    final boolean isVisible;

    DiscountLoginStatusObserver(MemberPointSettingPresenter presenter, int type, boolean isEnabled, boolean isVisible) {
        // The qualified presenter.super() call binds this inner ApiObserver to the given presenter
        // instance, as Java requires for an inner superclass.
        presenter.super();
        this.presenter = presenter;
        this.type = type;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
    }

    @Override
    public void onFailure(HttpResult<PartnerParam> result) {
        if (!presenter.isViewAttached()) return;
        this.presenter.view.hideProgress();
        // A failed query still refreshes the view, reported as not successful with 0 points and an
        // empty error status.
        this.presenter.notifyLoginStatus(type, 0, false, isEnabled, isVisible, "");
    }

    @Override
    public void onSuccess(HttpResult<PartnerParam> result) {
        if (!presenter.isViewAttached()) return;
        this.presenter.view.hideProgress();
        this.presenter.notifyLoginStatus(type, result.data.getPoints(), true, isEnabled, isVisible, result.data.getErrStatus());
    }
}
