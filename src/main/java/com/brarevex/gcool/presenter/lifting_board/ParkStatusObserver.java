/*
 * Turns the park-status response into view calls for LiftBoardStatusPresenter. Failures hide
 * progress and choose a dialog by status code: the shared check-failure code and four
 * status-failure codes have their own messages, and any other code gets the generic error. Success
 * hides progress and passes the status code and data to the view's shared onSuccess, with the
 * open-response slot left null.
 */
package com.brarevex.gcool.presenter.lifting_board;

import com.brarevex.gcool.R;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.lifting_board.BoardStatusRes;
import com.brarevex.gcool.presenter.BasePresenter;

class ParkStatusObserver extends BasePresenter<?>.ApiObserver<HttpResult<BoardStatusRes>> {

    final LiftBoardStatusPresenter presenter;

    ParkStatusObserver(LiftBoardStatusPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onFailure(HttpResult<BoardStatusRes> t) {
        if (!presenter.isViewAttached())
            return;
        presenter.view.hideProgress();

        int stausCode = t.status.statusCode;


        // Of the status-failure codes, only FAIL2, FAIL4, FAIL5 and FAIL6 are listed.
        // LIFTBOARD_CHECK_FAIL1 is reused from the check flow with the same message it shows
        // there.
        switch (stausCode) {

            case ApiStatusCode.LIFTBOARD_CHECK_FAIL1:
                presenter.view.showMessageDialog(R.string.fail_title,
                        R.string.liftboard_check_fail1);
                break;

            case ApiStatusCode.LIFTBOARD_STATUS_FAIL2:
                presenter.view.showMessageDialog(R.string.fail_title,
                        R.string.liftboard_status_fail2);
                break;

            case ApiStatusCode.LIFTBOARD_STATUS_FAIL4:
                presenter.view.showMessageDialog(R.string.fail_title,
                        R.string.liftboard_status_fail4);
                break;

            case ApiStatusCode.LIFTBOARD_STATUS_FAIL5:
                presenter.view.showMessageDialog(R.string.fail_title,
                        R.string.liftboard_status_fail5);
                break;
            case ApiStatusCode.LIFTBOARD_STATUS_FAIL6:
                presenter.view.showMessageDialog(R.string.fail_title,
                        R.string.liftboard_status_fail6);
                break;
            default:
                presenter.view.showErrorDialog();
                break;
        }
    }

    @Override
    public void onSuccess(HttpResult<BoardStatusRes> t) {
        if (!presenter.isViewAttached())
            return;

        int stausCode = t.status.statusCode;
        presenter.view.hideProgress();

        // The second argument carries the status response and the third is null, the mirror image
        // of OpenObserver's call.
        presenter.view.onSuccess(stausCode, t.data, null);
    }
}
