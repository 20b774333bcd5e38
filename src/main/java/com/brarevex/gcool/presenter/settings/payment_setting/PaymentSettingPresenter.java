/*
 * Drives the payment settings screen. It asks the model for the user's registration state; when
 * the state shows setup was never done, it tells the server this is the first-time setup and then
 * reports back to the view. Both requests follow one pattern in their ApiCallback: each callback
 * first checks that the view is still attached, and failures and lost connections end in an error
 * dialog. An expired token triggers a refresh with the stored refresh token, followed by a full
 * re-run of the same method, which shows progress again.
 */
package com.brarevex.gcool.presenter.settings.payment_setting;

import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.RegStateParam;
import com.brarevex.gcool.model.settings.payment_setting.PaymentSettingModel;
import com.brarevex.gcool.presenter.BasePresenter;

import retrofit2.Response;

public class PaymentSettingPresenter extends BasePresenter<SettingContract.PaymentSettingContract.RequiredViewOps> implements SettingContract.PaymentSettingContract.ProvidedViewOps {
    private PaymentSettingModel paymentSettingModel;

    public PaymentSettingPresenter(SettingContract.PaymentSettingContract.RequiredViewOps view, PaymentSettingModel paymentSettingModel) {
        super(view);
        this.paymentSettingModel = paymentSettingModel;
    }

    @Override
    public void getPaymentSettingRegState() {
        // Progress stays on until a terminal callback; for regState 0 it is left on and handed
        // over to notifyFirstTimePaymentSetting.
        view.showProgress();

        paymentSettingModel.getPaymentSettingRegState(new ApiCallback() {
            @Override
            public void onFailure(Response response) {
                if (!isViewAttached()) return;

                view.hideProgress();
                view.showErrorDialog();
            }

            @Override
            public void onNoResponse(Throwable error) {
                if (!isViewAttached()) return;

                view.hideProgress();
                view.showErrorDialog();
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Response response) {
                if (!isViewAttached()) return;

                // Assumes the body is HttpResult<RegStateParam> with non-null data; a null body or
                // null data would throw here.
                final HttpResult<RegStateParam> httpBody = (HttpResult<RegStateParam>) response.body();

                final int regState = httpBody.data.getRegState();

                // State 0: payment setting not done yet
                if (regState == 0) {
                    // Progress is not hidden here, because the follow-up request shows it again
                    // and hides it on its own outcome. The view never receives state 0 itself,
                    // only onFirstTimePaymentSettingNotified.
                    notifyFirstTimePaymentSetting();
                } else {
                    // Any non-zero state, e.g. 1, is passed straight through to the view.
                    view.onRegStateReceived(regState);
                    view.hideProgress();
                }
            }

            @Override
            public void onTokenExpired() {
                if (!isViewAttached()) return;

                final String refreshToken = getRefreshToken();

                // With no refresh token the request ends here: no retry, only the error dialog.
                if (isEmpty(refreshToken)) {
                    view.hideProgress();
                    view.showErrorDialog();
                    return;
                }

                // On a successful refresh the base listener's handling runs first, then the whole
                // request restarts; a failed refresh is left to the base listener.
                paymentSettingModel.updateUserToken(refreshToken, new UpdateUserTokenListener() {
                    @Override
                    public void onSuccess(Response response) {
                        super.onSuccess(response);

                        getPaymentSettingRegState();
                    }
                });
            }
        });
    }

    @Override
    public void notifyFirstTimePaymentSetting() {
        // Usually reached from getPaymentSettingRegState with progress already shown, but the
        // method is public, so it shows progress itself.
        view.showProgress();

        paymentSettingModel.notifyFirstTimePaymentSetting(new ApiCallback() {
            @Override
            public void onFailure(Response response) {
                if (!isViewAttached()) return;

                view.hideProgress();
                view.showErrorDialog();
            }

            @Override
            public void onNoResponse(Throwable error) {
                if (!isViewAttached()) return;

                view.hideProgress();
                view.showErrorDialog();
            }

            @Override
            public void onSuccess(Response response) {
                if (!isViewAttached()) return;

                view.hideProgress();
                view.onFirstTimePaymentSettingNotified();
            }

            @Override
            public void onTokenExpired() {
                if (!isViewAttached()) return;

                final String refreshToken = getRefreshToken();

                if (isEmpty(refreshToken)) {
                    view.hideProgress();
                    view.showErrorDialog();
                    return;
                }

                // Same refresh-then-retry as for the registration state: after a successful token
                // update this method runs again from the start.
                paymentSettingModel.updateUserToken(refreshToken, new UpdateUserTokenListener() {
                    @Override
                    public void onSuccess(Response response) {
                        super.onSuccess(response);

                        notifyFirstTimePaymentSetting();
                    }
                });
            }
        });
    }
}
