/*
 * Presents the new-phone screen. It loads the user's current phone number for display and, once a
 * new one is entered, checks its format locally and asks the model to send a one-time password.
 * Loading handles its callbacks inline and retries itself after a token refresh. The OTP request
 * delegates to NewPhoneOtpCallback and OtpTokenRefreshListener, which reach phoneSettingModel
 * through package access.
 */
package com.brarevex.gcool.presenter.settings.phone_setting;

import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.user.DetailPersonalInfoParam;
import com.brarevex.gcool.model.settings.phone_setting.PhoneSettingModel;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.util.ResUtil;

import retrofit2.Response;

public class NewPhonePresenter extends BasePresenter<SettingContract.PhoneSettingContract.NewPhone.RequiredViewOps>
    implements SettingContract.PhoneSettingContract.NewPhone.ProvidedViewOps {
    PhoneSettingModel phoneSettingModel;

    public NewPhonePresenter(SettingContract.PhoneSettingContract.NewPhone.RequiredViewOps view, PhoneSettingModel model) {
        super(view);

        phoneSettingModel = model;
    }

    @Override
    public void getPhoneNumber() {
        view.showProgress();

        phoneSettingModel.getPhoneNumber(new ApiCallback() {
            @Override
            public void onFailure(Response response) {
                // A server-side failure is not shown as an error. The number comes from
                // getPersonalInfoForEmail() instead, and if that returns null the view gets
                // nothing after progress is hidden.
                if (!isViewAttached()) return;

                view.hideProgress();

                final DetailPersonalInfoParam personalInfo = getPersonalInfoForEmail();

                if (personalInfo == null) return;

                view.onPhoneNumberReceived(personalInfo.getPhone());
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

                view.hideProgress();

                // Assumes an HttpResult<DetailPersonalInfoParam> body with non-null data.
                final HttpResult<DetailPersonalInfoParam> httpBody = (HttpResult<DetailPersonalInfoParam>) response.body();

                view.onPhoneNumberReceived(httpBody.data.getPhone());
            }

            @Override
            public void onTokenExpired() {
                if (!isViewAttached()) return;

                // A null or empty refresh token stops the load here; otherwise a successful
                // refresh reruns getPhoneNumber, which shows progress again.
                final String refreshToken = getRefreshToken();

                if (refreshToken == null || refreshToken.isEmpty()) {
                    view.hideProgress();
                    view.showErrorDialog();
                    return;
                }

                phoneSettingModel.updateUserToken(refreshToken, new UpdateUserTokenListener() {
                    @Override
                    public void onSuccess(Response response) {
                        super.onSuccess(response);

                        getPhoneNumber();
                    }
                });
            }
        });
    }

    private boolean validatePhoneNumber(String phoneNumber) {
        return ResUtil.isPhoneNumberValid(phoneNumber);
    }

    @Override
    public void requireOtp(final String phoneNumber) {
        // An invalid number never reaches the network and shows no progress; the user sees the
        // wrong-number dialog instead.
        if (!validatePhoneNumber(phoneNumber)) {
            view.showMessageDialog(R.string.phoneNumber_wrong_title, R.string.phoneNumber_wrong_message);

            return;
        }

        view.showProgress();
        // The callback keeps this presenter and the number, so a token refresh can call requireOtp
        // again, which revalidates the same number.
        phoneSettingModel.requireOtp(phoneNumber, new NewPhoneOtpCallback(this, phoneNumber));
    }
}
