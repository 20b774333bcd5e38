/*
 * Handles the reply to logoutMember, hiding progress and then either reporting
 * onMemberPointLogoutSuccess or, on failure, reacting according to the status code.
 */
package com.brarevex.gcool.presenter.settings.discount_setting;

import com.brarevex.gcool.R;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.presenter.BasePresenter;

class MemberPointLogoutObserver extends BasePresenter<?>.ApiObserver<HttpResult<Object>> {
    final MemberPointSettingPresenter presenter;

    MemberPointLogoutObserver(MemberPointSettingPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onFailure(HttpResult<Object> result) {
        this.presenter.view.hideProgress();
        // The logout-failure code reuses the login-failed dialog strings, while the
        // already-logged-out code calls onMemberPointIsLogout instead of showing an error; any
        // other code shows nothing.
        switch (result.status.statusCode) {
            case ApiStatusCode.CAR_QULATY_LOGOUT_FAIL:
                this.presenter.view.showMessageDialog(R.string.ot_member_point_login_failed, R.string.ot_member_point_login_failed_message);
                break;
            case ApiStatusCode.CAR_QULATY_STATUS_LOGOUT:
                this.presenter.view.onMemberPointIsLogout();
                break;
        }
    }

    @Override
    public void onSuccess(HttpResult<Object> result) {
        this.presenter.view.hideProgress();
        this.presenter.view.onMemberPointLogoutSuccess();
    }
}
