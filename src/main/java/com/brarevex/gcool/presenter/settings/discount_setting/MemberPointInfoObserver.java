/*
 * Handles the reply to memberPointInfo: a success passes the login flag from the returned Login
 * data to the view, and a failure is sorted by status code.
 */
package com.brarevex.gcool.presenter.settings.discount_setting;

import com.brarevex.gcool.R;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.Login;
import com.brarevex.gcool.presenter.BasePresenter;

class MemberPointInfoObserver extends BasePresenter<?>.ApiObserver<HttpResult<Login>> {
    final MemberPointSettingPresenter presenter;

    MemberPointInfoObserver(MemberPointSettingPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onFailure(HttpResult<Login> result) {
        this.presenter.view.hideProgress();
        // Only two codes get a reaction: the info-failure code shows the login-failed dialog and
        // the not-logged-in code calls onMemberPointInfoNotLogin; any other code only hides the
        // progress.
        switch (result.status.statusCode) {
            case ApiStatusCode.CAR_QULATY_INFO_FAIL:
                this.presenter.view.showMessageDialog(R.string.ot_member_point_login_failed, R.string.ot_member_point_login_failed_message);
                break;
            case ApiStatusCode.CAR_QULATY_INFO_NOT_LOGIN:
                this.presenter.view.onMemberPointInfoNotLogin();
                break;
        }
    }

    @Override
    public void onSuccess(HttpResult<Login> result) {
        this.presenter.view.hideProgress();
        // result.data is read directly, so a success reply must carry a Login body.
        this.presenter.view.onMemberPointInfo(result.data.isLogin());
    }
}
