/*
 * Reports the QR-code scan response to LiftBoardPresenter's view. On success it hides progress and
 * passes on the BoardQrcodeRes data, and on failure it hides progress and shows a dialog chosen by
 * status code.
 */
package com.brarevex.gcool.presenter.lifting_board;

import com.brarevex.gcool.R;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.lifting_board.BoardQrcodeRes;
import com.brarevex.gcool.presenter.BasePresenter;

class ScanObserver extends BasePresenter<?>.ApiObserver<HttpResult<BoardQrcodeRes>> {

    final LiftBoardPresenter presenter;


    ScanObserver(LiftBoardPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }


    @Override
    public void onFailure(HttpResult<BoardQrcodeRes> t) {
        if (!presenter.isViewAttached())
            return;
        presenter.view.hideProgress();

        int stausCode = t.status.statusCode;


        // Three codes have their own messages: the shared check failure and two scan failures. For
        // example, LIFTBOARD_SCAN_FAIL1 shows liftboard_scan_fail1, and any other code shows the
        // generic error dialog. Unlike in CheckObserver, the status is not also sent to onFail.
        switch (stausCode) {
            case ApiStatusCode.LIFTBOARD_CHECK_FAIL1:
                presenter.view.showMessageDialog(R.string.fail_title,
                        R.string.liftboard_check_fail1);
                break;

            case ApiStatusCode.LIFTBOARD_SCAN_FAIL:
                presenter.view.showMessageDialog(R.string.fail_title,
                        R.string.liftboard_scan_fail);
                break;

            case ApiStatusCode.LIFTBOARD_SCAN_FAIL1:
                presenter.view.showMessageDialog(R.string.fail_title,
                        R.string.liftboard_scan_fail1);
                break;
            default:
                presenter.view.showErrorDialog();
                break;
        }
    }

    @Override
    public void onSuccess(HttpResult<BoardQrcodeRes> t) {
        if (!presenter.isViewAttached())
            return;
        presenter.view.hideProgress();

        BoardQrcodeRes boardQrcodeRes = t.data;
        // The data is handed over exactly as the response carries it, so the view receives
        // whatever t.data holds.
        presenter.view.onSuccess(boardQrcodeRes);
    }
}
