/*
 * Receives the member card loss status requested by MemberCardLostPresenter and forwards it to the
 * view after hiding progress; failures show the generic error dialog. If the personal info holds a
 * non-empty membership card whose valid flag is 0, personal data is flagged dirty before the
 * status is passed on.
 */
package com.brarevex.gcool.presenter.member_card_lost;

import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.user.DetailPersonalInfoParam;
import com.brarevex.gcool.http.param.response.MemberCardLossStatus;
import com.brarevex.gcool.presenter.BasePresenter;

class MemberCardLossStatusObserver extends BasePresenter.ApiObserver {

    final MemberCardLostPresenter presenter;

    MemberCardLossStatusObserver(MemberCardLostPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult result) {
        if (!presenter.isViewAttached()) return;

        presenter.view.hideProgress();

        // 先标记本地资料需更新，再告知view状态
        DetailPersonalInfoParam info = presenter.getPersonalInfo();
        if (!presenter.isEmpty(info.getMembershipCard()) && info.getMembershipCardValid() == 0) {
            PersonalManager.setIsDataDirty(true);
        }

        presenter.view.onReceiveMemberCardLossStatus(((MemberCardLossStatus) result.data).getStatus());
    }

    @Override
    public void onFailure(HttpResult result) {
        if (!presenter.isViewAttached()) return;

        presenter.view.hideProgress();
        presenter.view.showErrorDialog();
    }
}
