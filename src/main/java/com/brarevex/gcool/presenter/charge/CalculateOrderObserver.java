/*
 * Handles the result of a calculate-order request from either charge presenter. On failure it
 * hides progress and shows a recharge-failed dialog or the generic error dialog. On success it
 * restarts the news fetch and the periodic charge-status poll, marks account data dirty, and hands
 * the stored id to the view of whichever presenter made the request. Both public constructors pass
 * through an upcast into one private constructor, so the callbacks work on the shared
 * BasePresenter type and downcast only for that final hand-off.
 */
package com.brarevex.gcool.presenter.charge;

import com.brarevex.gcool.AccountManager;
import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.presenter.BasePresenter;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Keeps occupyId (the order id for ChargePresenter) so onSuccess can hand the same id back to the view.
 */
class CalculateOrderObserver extends BasePresenter.ApiObserver {

    final BasePresenter<?> presenter;
    final String occupyId;

    CalculateOrderObserver(ChargePresenter chargePresenter, String order) {
        this((BasePresenter<?>) chargePresenter, order);
    }

    CalculateOrderObserver(ChargeOccupyPresenter presenter, String occupyId) {
        this((BasePresenter<?>) presenter, occupyId);
    }

    private CalculateOrderObserver(BasePresenter<?> presenter, String occupyId) {
        // ApiObserver is an inner class of BasePresenter, so this qualified super call binds the
        // observer to the given presenter as its enclosing instance.
        presenter.super();
        this.presenter = presenter;
        this.occupyId = occupyId;
    }

    @Override
    public void onFailure(HttpResult t) {
        if (!presenter.isViewAttached())
            return;
        presenter.view.hideProgress();

        if (ApiStatusCode.RECHARGE_FAIL == t.status.statusCode)
            presenter.view.showMessageDialog(R.string.recharge_fail_title,
                                             R.string.recharge_fail_message);
        else
            presenter.view.showErrorDialog();
    }

    @Override
    public void onSuccess(HttpResult t) {
        // Progress is hidden only when the view is attached, but the scheduling and dirty flag
        // below run either way, so a detached screen still restarts polling.
        if (presenter.isViewAttached())
            presenter.view.hideProgress();

        //Start Get Notifications and status charge again
        ScheduledExecutorService scheduledNewsMsg = PersonalManager.getInstance().getScheduledExecutor();
        scheduledNewsMsg.schedule(PersonalManager.getInstance().new GetNewsRunnable(), 0, TimeUnit.SECONDS);
        ScheduledExecutorService scheduledCharge = PersonalManager.getInstance().getScheduledCharge();
        // The news task runs once immediately, while status polling starts after 1 second and then
        // runs again 10 seconds after each run finishes.
        scheduledCharge.scheduleWithFixedDelay(PersonalManager.getInstance().new GetChargeStatusRunnable(), 1,10, TimeUnit.SECONDS);

        //Set data is dirty again
        AccountManager.setIsDataDirty(true);

        if (!presenter.isViewAttached())
            return;
        // Any presenter that is not a ChargePresenter is cast to ChargeOccupyPresenter, which
        // holds because the only two public constructors accept just those types.
        if (presenter instanceof ChargePresenter)
            ((ChargePresenter) presenter).view.onSuccess(occupyId);
        else
            ((ChargeOccupyPresenter) presenter).view.onSuccess(occupyId);
    }
}
