/*
 * Reports the charge-stop result to LiftBoardPresenter's view. A failure shows one fixed
 * stop-error dialog whatever the status, and success hides progress and calls onSuccess with null,
 * since the Void response carries no data.
 */
package com.brarevex.gcool.presenter.lifting_board;

import com.brarevex.gcool.R;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.presenter.BasePresenter;

class StopObserver extends BasePresenter<?>.ApiObserver<HttpResult<Void>> {

    final LiftBoardPresenter presenter;

    StopObserver(LiftBoardPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onFailure(HttpResult<Void> t) {
        if (!presenter.isViewAttached())
            return;
        presenter.view.hideProgress();

        int stausCode = t.status.statusCode;
        // Every failure status shows this same message, because the status code read above plays
        // no part in choosing it.
        presenter.view.showMessageDialog(R.string.fail_title,
                R.string.charge_stop_err_title);
    }

    @Override
    public void onSuccess(HttpResult<Void> t) {
        if (!presenter.isViewAttached())
            return;

        presenter.view.hideProgress();
        presenter.view.onSuccess(null);
    }
}
