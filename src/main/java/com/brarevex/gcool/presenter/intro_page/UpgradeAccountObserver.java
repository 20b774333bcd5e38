/*
 * Reports the result of an account-upgrade request to the upgrade screen, hiding progress in both
 * branches once the view is confirmed attached.
 */
package com.brarevex.gcool.presenter.intro_page;

import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.presenter.BasePresenter;

/**
 * The response body is typed Void, so only the status is read, and success carries no data.
 */
class UpgradeAccountObserver extends BasePresenter<?>.ApiObserver<HttpResult<Void>> {

    final UpgradeAccountPresenter presenter;

    UpgradeAccountObserver(UpgradeAccountPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onFailure(HttpResult<Void> t) {
        if (!presenter.isViewAttached())
            return;
        presenter.view.hideProgress();
        // Only the ID-already-registered status gets its own dialog, and every other failure
        // status falls to the generic error dialog.
        if (ApiStatusCode.UPGRADE_ACCOUNT_ID_REGISTERED == t.status.statusCode)
            presenter.view.showSsnRegisteredDialog();
        else
            presenter.view.showErrorDialog();
    }

    @Override
    public void onSuccess(HttpResult<Void> t) {
        if (!presenter.isViewAttached())
            return;
        presenter.view.hideProgress();

        presenter.view.onAccountUpgraded();
    }
}
