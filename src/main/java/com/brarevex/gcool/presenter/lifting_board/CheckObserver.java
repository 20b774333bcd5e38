/*
 * Handles the lift-board check response for LiftBoardPresenter. On failure it hides progress and
 * forwards the raw status code and message to the view's onFail. It then also maps the status to a
 * dialog: nine check-failure codes each get their own message under a common failure title, and
 * any other status gets the generic error dialog. On success it only hides progress.
 */
package com.brarevex.gcool.presenter.lifting_board;

import com.brarevex.gcool.R;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.presenter.BasePresenter;

class CheckObserver extends BasePresenter<?>.ApiObserver<HttpResult<Void>> {

    final LiftBoardPresenter presenter;

    CheckObserver(LiftBoardPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }


    @Override
    public void onFailure(HttpResult<Void> t) {


        if (!presenter.isViewAttached())
            return;
        presenter.view.hideProgress();

        int statusCode = t.status.statusCode;
        String statusMessage = t.status.statusMessage;
        // onFail runs before the dialog for every failure status, so the view receives the code
        // and message and also shows a dialog.
        presenter.view.onFail(statusCode, statusMessage);


        // Case labels must be compile-time constants, so these ApiStatusCode values are constant
        // ints. For example, a status equal to LIFTBOARD_CHECK_FAIL3 shows liftboard_check_fail3
        // and stops at its break.
        switch (statusCode) {
            case ApiStatusCode.LIFTBOARD_CHECK_FAIL1:
                presenter.view.showMessageDialog(R.string.fail_title,
                        R.string.liftboard_check_fail1);
                break;
            case ApiStatusCode.LIFTBOARD_CHECK_FAIL2:
                presenter.view.showMessageDialog(R.string.fail_title,
                        R.string.liftboard_check_fail2);
                break;
            case ApiStatusCode.LIFTBOARD_CHECK_FAIL3:
                presenter.view.showMessageDialog(R.string.fail_title,
                        R.string.liftboard_check_fail3);
                break;
            case ApiStatusCode.LIFTBOARD_CHECK_FAIL4:
                presenter.view.showMessageDialog(R.string.fail_title,
                        R.string.liftboard_check_fail4);
                break;
            case ApiStatusCode.LIFTBOARD_CHECK_FAIL5:
                presenter.view.showMessageDialog(R.string.fail_title,
                        R.string.liftboard_check_fail5);
                break;
            case ApiStatusCode.LIFTBOARD_CHECK_FAIL6:
                presenter.view.showMessageDialog(R.string.fail_title,
                        R.string.liftboard_check_fail6);
                break;

            case ApiStatusCode.LIFTBOARD_CHECK_FAIL7:
                presenter.view.showMessageDialog(R.string.fail_title,
                        R.string.liftboard_check_fail7);
                break;

            case ApiStatusCode.LIFTBOARD_CHECK_FAIL8:
                presenter.view.showMessageDialog(R.string.fail_title,
                        R.string.liftboard_check_fail8);
                break;

            case ApiStatusCode.LIFTBOARD_CHECK_FAIL9:
                presenter.view.showMessageDialog(R.string.fail_title,
                        R.string.liftboard_check_fail9);
                break;

            // Any status that no case above lists shows the generic error dialog instead of a
            // specific message.
            default:
                presenter.view.showErrorDialog();
                break;
        }
    }

    @Override
    public void onSuccess(HttpResult<Void> t) {
        if (!presenter.isViewAttached())
            return;
        // Success passes nothing to the view, which sees only the progress indicator hidden.
        presenter.view.hideProgress();


    }
}
