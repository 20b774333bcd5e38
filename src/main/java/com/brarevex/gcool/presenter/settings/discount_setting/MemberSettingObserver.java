/*
 * Handles the reply to getMemberSetting: a success passes the stored member type from the returned
 * MemberPoint to onTypeSetting, and a failure shows the generic error dialog.
 */
package com.brarevex.gcool.presenter.settings.discount_setting;

import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.MemberPoint;
import com.brarevex.gcool.presenter.BasePresenter;

class MemberSettingObserver extends BasePresenter<?>.ApiObserver<HttpResult<MemberPoint>> {
    final MemberPointSettingPresenter presenter;

    MemberSettingObserver(MemberPointSettingPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onFailure(HttpResult<MemberPoint> result) {
        if (!presenter.isViewAttached()) return;
        this.presenter.view.hideProgress();
        this.presenter.view.showErrorDialog();
    }

    @Override
    public void onSuccess(HttpResult<MemberPoint> result) {
        if (!presenter.isViewAttached()) return;
        this.presenter.view.hideProgress();
        // The member type is passed through unchanged, unlike SetMemberSettingObserver, which
        // converts it before reporting.
        this.presenter.view.onTypeSetting(result.data.getMemberType());
    }
}
