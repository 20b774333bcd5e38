package com.brarevex.gcool.presenter.settings.discount_setting;

import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.MemberPoint;
import com.brarevex.gcool.presenter.BasePresenter;

class SetMemberSettingObserver extends BasePresenter<?>.ApiObserver<HttpResult<Object>> {
    final MemberPointSettingPresenter presenter;
    final MemberPoint point;
    SetMemberSettingObserver(MemberPointSettingPresenter presenter, MemberPoint point) {
        presenter.super();
        this.presenter = presenter;
        this.point = point;
    }

    @Override
    public void onFailure(HttpResult<Object> result) {
        if (!presenter.isViewAttached()) return;
        this.presenter.view.hideProgress();
        this.presenter.view.showErrorDialog();
    }

    @Override
    public void onSuccess(HttpResult<Object> result) {
        if (!presenter.isViewAttached()) return;
        this.presenter.view.hideProgress();
        // The saved member type becomes the view's index by subtracting one, so 2 becomes 1. 9995
        // (Sunny Bank) is mapped to its row, 1. The zero test yields the same value as subtracting one.
        int type = point.getMemberType() - 1;
        if (point.getMemberType() == 9995) {
            this.presenter.view.onMemberTypeSyncSuccess(1);
        }
        else {
            this.presenter.view.onMemberTypeSyncSuccess(type==0?0:point.getMemberType() - 1);
        }
    }
}
