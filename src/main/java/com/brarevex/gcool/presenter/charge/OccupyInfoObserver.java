/*
 * Delivers the occupied-gun info response to a ChargeOccupyPresenter's view, hiding progress and
 * passing either the response data or the server's status code and message.
 */
package com.brarevex.gcool.presenter.charge;

import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.presenter.BasePresenter;

class OccupyInfoObserver extends BasePresenter.ApiObserver {

    final ChargeOccupyPresenter presenter;

    OccupyInfoObserver(ChargeOccupyPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onFailure(HttpResult t) {
        // Callbacks that arrive after the view has detached are dropped, so progress stays
        // untouched.
        if (!presenter.isViewAttached())
            return;
        presenter.view.hideProgress();

        int statusCode = t.status.statusCode;
        String statusMessage = t.status.statusMessage;

        presenter.view.onFail(statusCode, statusMessage);
    }

    @Override
    public void onSuccess(HttpResult t) {
        if (!presenter.isViewAttached())
            return;

        presenter.view.hideProgress();

        presenter.view.onSuccess(t.data);
    }
}
