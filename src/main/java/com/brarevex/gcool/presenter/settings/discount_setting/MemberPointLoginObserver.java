/*
 * Turns the result of the member login started by loginMember into view feedback: success calls
 * onMemberPointLoginSuccess, while a failure chooses a title and message pair by status code.
 */
package com.brarevex.gcool.presenter.settings.discount_setting;

import com.brarevex.gcool.R;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.presenter.BasePresenter;

class MemberPointLoginObserver extends BasePresenter<?>.ApiObserver<HttpResult<Object>> {
    final MemberPointSettingPresenter presenter;

    MemberPointLoginObserver(MemberPointSettingPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onFailure(HttpResult<Object> result) {
        this.presenter.view.hideProgress();
        // Three codes are mapped: login failure, an ID already in use, and the literal 800603,
        // which shows the non-members message; any other failure only hides the progress and shows
        // no dialog.
        switch (result.status.statusCode) {
            case ApiStatusCode.CAR_QULATY_LOGIN_FAIL:
                this.presenter.view.showMessageDialog(R.string.ot_member_point_login_failed, R.string.ot_member_point_login_failed_message);
                break;
            case ApiStatusCode.CAR_QULATY_LOGIN_IS_SIGNED:
                this.presenter.view.showMessageDialog(R.string.ot_member_point_id_is_used, R.string.ot_member_point_id_is_used_message);
                break;
            case 800603:
                this.presenter.view.showMessageDialog(R.string.ot_member_point_non_members, R.string.ot_member_point_non_members_message);
                break;
        }
    }

    @Override
    public void onSuccess(HttpResult<Object> result) {
        this.presenter.view.hideProgress();
        // The response body is unused; reaching onSuccess is enough to report the login.
        this.presenter.view.onMemberPointLoginSuccess();
    }
}
