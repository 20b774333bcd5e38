package com.brarevex.gcool.presenter.charge;

import com.brarevex.gcool.AccountManager;
import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.presenter.BasePresenter;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Starts the background refresh tasks and marks account data dirty before calling the view. The
 * view gets back the order id this observer was created with, not the response.
 */
class CalculateOrderObserver extends BasePresenter.ApiObserver{
    final ChargePresenter chargePresenter;
    final String order;

    CalculateOrderObserver(ChargePresenter chargePresenter, String order) {
        chargePresenter.super();
        this.chargePresenter = chargePresenter;
        this.order = order;
    }

    @Override
    public void onSuccess(HttpResult httpResult) {
        // check view attach or detach to avoid NPE crash
        if (!chargePresenter.isViewAttached()) {
            return;
        }
        // report the progress status
        chargePresenter.view.hideProgress();
        // GetNewsRunnable runs once with no delay.
        ScheduledExecutorService scheduledExecutor = PersonalManager.getInstance().getScheduledExecutor();
        PersonalManager.GetNewsRunnable getNewsRunnable = PersonalManager.getInstance().new GetNewsRunnable();
        scheduledExecutor.schedule(getNewsRunnable, 0, TimeUnit.SECONDS);
        //充电成功之后启动充电状态获取线程
        PersonalManager.getInstance().getScheduledCharge()
                .scheduleWithFixedDelay(PersonalManager.getInstance().new GetChargeStatusRunnable(), 1,
                        10, TimeUnit.SECONDS);
        AccountManager.setIsDataDirty(true);
        chargePresenter.view.onSuccess(order);
    }

    @Override
    public void onFailure(HttpResult httpResult) {
        // check view attach or detach to avoid NPE crash
        if (!chargePresenter.isViewAttached()) {
            return;
        }
        // report the progress status
        chargePresenter.view.hideProgress();
        // 500301 gets its own recharge failure dialog. Every other code gets the generic error
        // dialog.
        if(500301 == httpResult.status.statusCode)
            chargePresenter.view.showMessageDialog(R.string.recharge_fail_title, R.string.recharge_fail_message);
        else
            chargePresenter.view.showErrorDialog();
    }
}
