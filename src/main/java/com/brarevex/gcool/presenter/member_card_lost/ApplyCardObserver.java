/*
 * Turns the reply to a membership card application into view updates for ApplyCardPresenter:
 * success flags personal data as dirty before telling the view, and the charging-failure status
 * code gets its own message dialog instead of the generic error dialog.
 */
package com.brarevex.gcool.presenter.member_card_lost;

import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.presenter.BasePresenter;

class ApplyCardObserver extends BasePresenter.ApiObserver {

    final ApplyCardPresenter presenter;

    ApplyCardObserver(ApplyCardPresenter presenter) {
        // ApiObserver is an inner class of BasePresenter, so this qualified super call makes the
        // given presenter its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult result) {
        // With the view detached nothing runs, so the dirty flag is not set either.
        if (!presenter.isViewAttached()) return;

        PersonalManager.setIsDataDirty(true);
        presenter.view.hideProgress();
        presenter.view.onCardApplied();
    }

    @Override
    public void onFailure(HttpResult result) {
        if (!presenter.isViewAttached()) return;

        presenter.view.hideProgress();
        if (result.status.statusCode == ApiStatusCode.APPLY_CARD_CHARGING_FAIL)
            presenter.view.showMessageDialog(
                    R.string.applyCard_chargingFailed_title,
                    R.string.applyCard_chargingFailed_message);
        else
            presenter.view.showErrorDialog();
    }
}
