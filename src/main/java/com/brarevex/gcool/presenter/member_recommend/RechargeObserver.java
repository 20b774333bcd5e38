/*
 * Handles the recharge reply for DetailOrderPresenter. On success it starts background work on
 * PersonalManager's executors, an immediate news query plus a repeating charge status query, then
 * marks account data dirty and tells the view. On failure, RECHARGE_FAIL gets its own message
 * dialog and other codes get the generic one.
 */
package com.brarevex.gcool.presenter.member_recommend;

import com.brarevex.gcool.AccountManager;
import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.presenter.BasePresenter;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

class RechargeObserver extends BasePresenter.ApiObserver {

    final DetailOrderPresenter presenter;

    RechargeObserver(DetailOrderPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HttpResult result) {
        if (!presenter.isViewAttached()) return;

        presenter.view.hideProgress();

        // query news right away
        ScheduledExecutorService exec = PersonalManager.getInstance().getScheduledExecutor();
        // A delay of 0 runs the news query as soon as the executor is free, without waiting for
        // the polling task below.
        exec.schedule(PersonalManager.getInstance().new GetNewsRunnable(), 0, TimeUnit.SECONDS);

        // poll charging status every 10 seconds
        PersonalManager.getInstance().getScheduledCharge().scheduleWithFixedDelay(
                PersonalManager.getInstance().new GetChargeStatusRunnable(),
                1, 10, TimeUnit.SECONDS);
        AccountManager.setIsDataDirty(true);

        presenter.view.onCreditCardRecharged();
    }

    @Override
    public void onFailure(HttpResult result) {
        if (!presenter.isViewAttached()) return;

        presenter.view.hideProgress();
        if (ApiStatusCode.RECHARGE_FAIL == result.status.statusCode)
            presenter.view.showMessageDialog(
                    R.string.recharge_fail_title,
                    R.string.recharge_fail_message);

        else presenter.view.showErrorDialog();
    }
}
