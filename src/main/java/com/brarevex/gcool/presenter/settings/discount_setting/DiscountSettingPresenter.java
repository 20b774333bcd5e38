/*
 * Loads and syncs the user's discount settings through RxJava streams observed on the Android main
 * thread. Each subscription is added to the base presenter's compositeDisposable. The status value
 * gates sync: getDiscountSetting and setStatus set it, and sync returns early unless it is outside
 * INIT, IDLE and SYNC, such as STATUS_WAIT. saveFlagStatus fills the settings object that sync
 * sends.
 */
package com.brarevex.gcool.presenter.settings.discount_setting;

import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.http.param.response.shopping.DiscountSetting;
import com.brarevex.gcool.model.settings.discount_setting.DiscountSettingModel;
import com.brarevex.gcool.presenter.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class DiscountSettingPresenter extends BasePresenter<SettingContract.DiscountSettingContract.ViewAction> implements SettingContract.DiscountSettingContract.syncDiscountSetting {

    /**
     * Only STATUS_WAIT, or any value not listed here, lets sync proceed.
     */
    public final int STATUS_INIT = 0, STATUS_IDLE = 1, STATUS_WAIT = 16, STATUS_SYNC = 17;
    private int status;
    private DiscountSetting settings;
    private DiscountSettingModel model;

    public DiscountSettingPresenter(SettingContract.DiscountSettingContract.ViewAction view, DiscountSettingModel model) {
        super(view);
        this.model = model;
    }

    @Override
    public void getDiscountSetting(int status) {
        if(!isViewAttached()) return;
        view.showProgress();

        // The status is stored before the request starts, so a sync call made during loading is
        // already gated by it.
        this.status = status;

        Disposable disposable = model.getDiscountSetting()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new LoadDiscountSettingObserver(this, status));

        compositeDisposable.add(disposable);
    }

    public DiscountSetting getSettings() {
        return settings;
    }

    public void saveFlagStatus(boolean isGCoinOn, boolean isGHourOn, boolean isOtherOn, int discountType) {
        if (settings == null) {
            // Created lazily, so saveFlagStatus also works before any settings object exists.
            settings = new DiscountSetting();
        }

        settings.setGcoin(isGCoinOn);
        settings.setGhour(isGHourOn);
        settings.setOtherDiscount(isOtherOn);
        settings.setDiscountType(discountType);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public synchronized void sync() {
        // Returning early here also skips showProgress, so no spinner is left showing when nothing
        // is sent.
        if(!isViewAttached() || status == STATUS_INIT || status == STATUS_IDLE || status == STATUS_SYNC) return;

        view.showProgress();

        Disposable disposable = model.syncDiscountSetting(settings)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SyncDiscountSettingObserver(this));

        compositeDisposable.add(disposable);
    }
}
