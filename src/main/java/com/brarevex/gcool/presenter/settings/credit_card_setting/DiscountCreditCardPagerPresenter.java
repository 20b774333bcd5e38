/*
 * Presenter for the discount-card pager. setBonusEnabled shows progress and asks
 * DiscountCreditCardSettingModel to change one card's bonus setting, passing a
 * BonusSettingCallback that carries the card id and the requested state. On success the callback
 * tells the view; on failure it hides progress, flips the switch back and shows either a specific
 * or a generic error. On an expired token it refreshes the token through the model, and
 * RetryBonusSettingListener then calls setBonusEnabled again with the same arguments. Each
 * BonusSettingCallback method first checks that the view is still attached.
 */
package com.brarevex.gcool.presenter.settings.credit_card_setting;

import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.model.settings.credit_card_setting.DiscountCreditCardSettingModel;
import com.brarevex.gcool.presenter.BasePresenter;

import retrofit2.Response;

public class DiscountCreditCardPagerPresenter
        extends BasePresenter<SettingContract.CreditCardSettingContract.DiscountCreditCardPager.RequiredViewOps>
        implements SettingContract.CreditCardSettingContract.DiscountCreditCardPager.ProvidedViewOps {

    DiscountCreditCardSettingModel model;

    /**
     * 构造方法
     *
     * @param view  View实例
     * @param model 获取数据模型实例
     */
    public DiscountCreditCardPagerPresenter(SettingContract.CreditCardSettingContract.DiscountCreditCardPager.RequiredViewOps view,
                                            DiscountCreditCardSettingModel model) {
        super(view);
        this.model = model;
    }

    @Override
    public void setBonusEnabled(String cardId, boolean enabled) {
        view.showProgress();
        model.changeBonusSetting(cardId, enabled, new BonusSettingCallback(this, cardId, enabled));
    }

    /**
     * Holds the arguments of one setBonusEnabled call so that a retry after token expiry can
     * repeat it exactly; name holds the cardId.
     */
    static class BonusSettingCallback extends ApiCallback {
        final DiscountCreditCardPagerPresenter presenter;
        final String name;
        final boolean enabled;

        public BonusSettingCallback(DiscountCreditCardPagerPresenter presenter,
                                    String name, boolean enabled) {
            this.presenter = presenter;
            this.name = name;
            this.enabled = enabled;
        }

        @Override
        public void onSuccess(Response response) {
            // Returning early once the view has gone keeps late responses away from a detached
            // view.
            if (!presenter.isViewAttached()) return;
            presenter.view.onBonusSettingChangedSuccess();
        }

        @Override
        public void onFailure(Response response) {
            if (!presenter.isViewAttached()) return;
            presenter.view.hideProgress();
            // The change did not take, so the switch the user moved is flipped back.
            presenter.view.toggleBonusSetting();
            HttpResult result = (HttpResult) response.body();
            // Only SET_BONUS_ENABLED_FAILED gets its own message; every other status code falls
            // through to the generic error dialog.
            switch (result.status.statusCode) {
                case ApiStatusCode.SET_BONUS_ENABLED_FAILED:
                    presenter.view.showSetBonusEnabledFailed();
                    break;
                default:
                    presenter.view.showErrorDialog();
                    break;
            }
        }

        @Override
        public void onTokenExpired() {
            if (!presenter.isViewAttached()) return;
            String refreshToken = presenter.getRefreshToken();
            // The request is retried only when a non-empty refresh token exists. Otherwise the
            // switch is toggled back and the error dialog shown, as on no response.
            if (refreshToken != null && !refreshToken.isEmpty()) {
                presenter.model.updateUserToken(refreshToken,
                        new RetryBonusSettingListener(this));
            } else {
                presenter.view.hideProgress();
                presenter.view.toggleBonusSetting();
                presenter.view.showErrorDialog();
            }
        }

        @Override
        public void onNoResponse(Throwable t) {
            if (!presenter.isViewAttached()) return;
            presenter.view.hideProgress();
            presenter.view.toggleBonusSetting();
            presenter.view.showErrorDialog();
        }

        static class RetryBonusSettingListener extends UpdateUserTokenListener {
            final BonusSettingCallback callback;

            public RetryBonusSettingListener(BonusSettingCallback callback) {
                // UpdateUserTokenListener is an inner class, so it needs the presenter as its
                // enclosing instance; the qualified super() call supplies it.
                callback.presenter.super();
                this.callback = callback;
            }

            @Override
            public void onSuccess(Response response) {
                // The inherited handling runs first, then the original request is sent again,
                // which shows progress anew and builds a fresh BonusSettingCallback.
                super.onSuccess(response);
                this.callback.presenter.setBonusEnabled(callback.name, callback.enabled);
            }
        }
    }
}
