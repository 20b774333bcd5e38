/*
 * Handles the reply to the points-program logout started by logoutPoints: with the view still
 * attached, it hides the progress indicator and then shows either the error dialog or the logout
 * success callback.
 */
package com.brarevex.gcool.presenter.settings.discount_setting;

import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.presenter.BasePresenter;

class LogoutPointsObserver extends BasePresenter<?>.ApiObserver<HttpResult<Object>> {
    final MemberPointSettingPresenter presenter;

    LogoutPointsObserver(MemberPointSettingPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onFailure(HttpResult<Object> result) {
        // Returns without hiding progress when the view is detached, because every later step
        // calls the view.
        if (!presenter.isViewAttached()) return;
        this.presenter.view.hideProgress();
        this.presenter.view.showErrorDialog();
    }

    @Override
    public void onSuccess(HttpResult<Object> result) {
        if (!presenter.isViewAttached()) return;
        this.presenter.view.hideProgress();
        this.presenter.view.onLogoutSuccess();
    }
}
