/*
 * Turns the lift-board open response into view calls for LiftBoardStatusPresenter. It shares the
 * view's three-argument onSuccess with ParkStatusObserver, filling the open-response slot and
 * leaving the status slot null.
 */
package com.brarevex.gcool.presenter.lifting_board;

import com.brarevex.gcool.R;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.lifting_board.BoardOpenRes;
import com.brarevex.gcool.presenter.BasePresenter;

class OpenObserver extends BasePresenter<?>.ApiObserver<HttpResult<BoardOpenRes>> {


    final LiftBoardStatusPresenter presenter;

    OpenObserver(LiftBoardStatusPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onFailure(HttpResult<BoardOpenRes> t) {
        if (!presenter.isViewAttached())
            return;
        presenter.view.hideProgress();

        int statusCode    = t.status.statusCode;
        // The default label comes first, yet Java still checks every case label before falling
        // back to it. LIFTBOARD_CHECK_FAIL1 therefore shows its own dialog and any other code
        // shows the generic one, and the last case needs no break because it ends the switch.
        switch (statusCode) {

            default:
                presenter.view.showErrorDialog();
                break;
            case ApiStatusCode.LIFTBOARD_CHECK_FAIL1:
                presenter.view.showMessageDialog(R.string.fail_title,
                                                 R.string.liftboard_check_fail1);
        }
    }

    @Override
    public void onSuccess(HttpResult<BoardOpenRes> t) {
        if (!presenter.isViewAttached())
            return;

        int stausCode = t.status.statusCode;
        // Arguments are the status code, the status response and the open response, so the middle
        // one is null here.
        presenter.view.onSuccess(stausCode, null, t.data);
    }
}
