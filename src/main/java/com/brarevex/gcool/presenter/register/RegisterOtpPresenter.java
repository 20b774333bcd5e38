/*
 * Drives the OTP step of registration: requesting a code, resending it, verifying it, and running
 * a 30-second countdown that controls the resend button. Each request goes through the model with
 * a callback that holds the presenter and the request's arguments. On an expired token, the
 * callback reads the refresh token and asks the model to update the user token. When that
 * succeeds, it calls the same presenter method again with the saved arguments. The API callbacks
 * check isViewAttached before touching the view, and detachView cancels and drops the timer so its
 * onFinish cannot reach a detached view.
 */
package com.brarevex.gcool.presenter.register;

import android.os.CountDownTimer;
import android.util.Log;

import com.brarevex.gcool.GCoolApplication;
import com.brarevex.gcool.R;
import com.brarevex.gcool.bean.HttpBasicInfo;
import com.brarevex.gcool.contract.RegisterContract;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.HttpClient;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.model.register.RegisterOtpModel;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.util.SharedPreferencesUtils;

import retrofit2.Response;

public class RegisterOtpPresenter
        extends BasePresenter<RegisterContract.RegisterOtp.RequiredViewOps>
        implements RegisterContract.RegisterOtp.ProvidedViewOps {
    /**
     * Model that performs the OTP and token-refresh requests; the callbacks reach it through their
     * presenter reference.
     */
    RegisterOtpModel model;
    /**
     * Countdown that controls the resend button; it is null after detachView or when a null timer
     * is injected, so every use checks for null first.
     */
    Timer timer;
    /**
     * The default timer runs for 30000 ms with a tick every 1000 ms, so resend is re-enabled after
     * 30 seconds. Timer is an inner class, so the instance created here is bound to this presenter
     * and checks its view in onFinish.
     */
    public RegisterOtpPresenter(RegisterContract.RegisterOtp.RequiredViewOps view, RegisterOtpModel model) {
        super(view);
        this.model = model;
        this.timer = new Timer(30000 , 1000);

    }
    /**
     * Lets a caller supply the timer, including null. With null there is no countdown, but
     * startTimer still disables the resend button.
     */
    public RegisterOtpPresenter(RegisterContract.RegisterOtp.RequiredViewOps view, RegisterOtpModel model, Timer timer) {
        super(view);
        this.model = model;
        this.timer = timer;
    }
    @Override
    public void checkDataAvailable(String otp) {
        // Enables confirm for any non-empty code, e.g. "1" enables it and "" disables it; the
        // code's content is not checked here.
        view.setConfirmBtnEnabled(otp.length() > 0);
    }

    @Override
    public void clearToken() {
        // userToken is a static field, so the cleared value is seen by every reader of
        // HttpClient.userToken, including RegisterPhonePresenter, which sets it.
        HttpClient.userToken = "";
    }

    @Override
    public void detachView() {
        // Cancelling before super.detachView stops a pending onFinish from firing later. Nulling
        // the field means startTimer starts nothing until setTimer supplies a new timer.
        if(timer != null) {
            timer.cancel();
            timer = null;
        }
        super.detachView();
    }
    // Counts down until the resend button may be enabled again.
    public class Timer extends CountDownTimer{
        Timer(long MILLISINFUTURE, long COUNT_DOWN_INTERVAL){
            super(MILLISINFUTURE,COUNT_DOWN_INTERVAL);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Logs whole seconds left using integer division, e.g. 29500 ms logs 29.
            Log.e("Time",String.valueOf(millisUntilFinished/1000));
        }

        @Override
        public void onFinish() {
            // The countdown can outlive the screen, so the view is checked before resend is
            // enabled.
            if(!isViewAttached()) {
                return;
            }
            view.setResendBtnEnabled(true);
        }
    }
    @Override
    public void requireOtp(String account) {
        // Null or empty accounts are ignored with no view feedback. Unlike resendOtp, no progress
        // is shown here, though the callbacks still call hideProgress.
        if(account == null || account.isEmpty()) {
            return;
        }
        model.requireOtp(account, new RequireOtpCallback(this, account));
    }
    /**
     * Handles the result of the first OTP request and keeps the account so a token refresh can
     * repeat the same request.
     */
    class RequireOtpCallback extends ApiCallback {
        final RegisterOtpPresenter presenter;
        final String phoneNumber;
        RequireOtpCallback(RegisterOtpPresenter presenter, String phone) {
            this.presenter = presenter;
            this.phoneNumber = phone;
        }
        @Override
        public void onFailure(Response response) {
            // The timer is cancelled even when the view has detached. Resend is then re-enabled so
            // the user can retry at once instead of waiting out the countdown.
            if(presenter.timer != null) {
                presenter.timer.cancel();
            }
            if(!presenter.isViewAttached()) {
                return;
            }
            presenter.view.hideProgress();
            presenter.view.showErrorDialog();
            presenter.view.setResendBtnEnabled(true);
        }

        @Override
        public void onSuccess(Response response) {
            if(!presenter.isViewAttached()) {
                return;
            }
            presenter.view.hideProgress();
            presenter.view.onRequireOtpSuccess();
        }
        @Override
        public void onTokenExpired() {
            if(!presenter.isViewAttached()) {
                return;
            }
            // Without a stored refresh token nothing further is sent, and an error is shown.
            String refreshToken = presenter.getRefreshToken();
            if(refreshToken == null || refreshToken.isEmpty()) {
                presenter.view.hideProgress();
                presenter.view.showErrorDialog();
                return;
            }
            // The refresh is asynchronous. The original request is repeated only from the
            // listener's onSuccess, after the base listener's super.onSuccess has run.
            presenter.model.updateUserToken(refreshToken, new RequireOtpTokenRefreshListener(this));
        }
        // Retries the request once the user token has been refreshed.
        class RequireOtpTokenRefreshListener extends UpdateUserTokenListener<HttpResult<HttpBasicInfo>> {
            final RequireOtpCallback callback;
            RequireOtpTokenRefreshListener(RequireOtpCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onSuccess(Response<HttpResult<HttpBasicInfo>> response) {
                super.onSuccess(response);
                // Calls requireOtp again with the saved account, which creates a fresh
                // RequireOtpCallback, so a further expiry goes through the same refresh path.
                callback.presenter.requireOtp(callback.phoneNumber);
            }
        }
        @Override
        public void onNoResponse(Throwable t) {
            // Unlike onFailure, a request with no response leaves the timer running and the resend
            // button untouched, so resend comes back only when the countdown finishes.
            if(!presenter.isViewAttached()) {
                return;
            }
            presenter.view.hideProgress();
            presenter.view.showErrorDialog();
        }
    }

    @Override
    public void resendOtp(String phone) {
        // Sends the same request as requireOtp, but through ResendOtpCallback, which also confirms
        // the resend with a dialog on success.
        if(phone == null || phone.isEmpty()) {
            return;
        }
        // Progress is shown here and hidden by every callback path, including an expired token
        // with no refresh token.
        view.showProgress();
        model.requireOtp(phone, new ResendOtpCallback(this, phone));
    }
    /**
     * Handles the result of a resend. Its failure, no-response and missing-refresh-token paths all
     * end in the same sequence: cancel the timer, show the error and re-enable resend.
     */
    class ResendOtpCallback extends ApiCallback {
        final RegisterOtpPresenter presenter;
        final String phoneNumber;
        ResendOtpCallback(RegisterOtpPresenter presenter, String phone) {
            this.presenter = presenter;
            this.phoneNumber = phone;
        }
        @Override
        public void onFailure(Response response) {
            if(presenter.timer != null) {
                presenter.timer.cancel();
            }
            if(!presenter.isViewAttached()) {
                return;
            }
            presenter.view.hideProgress();
            presenter.view.showErrorDialog();
            presenter.view.setResendBtnEnabled(true);
        }

        @Override
        public void onSuccess(Response response) {
            if(!presenter.isViewAttached()) {
                return;
            }
            presenter.view.hideProgress();
            presenter.view.onRequireOtpSuccess();
            // The resend confirmation dialog is the only difference from the first request's
            // success path.
            presenter.view.showMessageDialog(R.string.otp_resend_title, R.string.otp_resend_message);
        }
        @Override
        public void onTokenExpired() {
            if(!presenter.isViewAttached()) {
                return;
            }
            String refreshToken = presenter.getRefreshToken();
            if(refreshToken == null || refreshToken.isEmpty()) {
                // Without a refresh token, this reuses onFailure with a null response; onFailure
                // never reads its response, so null is accepted.
                onFailure(null);
                return;
            }
            presenter.model.updateUserToken(refreshToken, new ResendOtpTokenRefreshListener(this));
        }
        // Retries the request once the user token has been refreshed.
        class ResendOtpTokenRefreshListener extends UpdateUserTokenListener<HttpResult<HttpBasicInfo>> {
            final ResendOtpCallback callback;
            ResendOtpTokenRefreshListener(ResendOtpCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onSuccess(Response<HttpResult<HttpBasicInfo>> response) {
                super.onSuccess(response);
                // Repeating through resendOtp shows progress again before the new request is sent.
                callback.presenter.resendOtp(callback.phoneNumber);
            }
        }
        @Override
        public void onNoResponse(Throwable t) {
            // Here, no response is treated like a failure: the countdown stops and resend is
            // re-enabled straight away.
            if(presenter.timer != null) {
                presenter.timer.cancel();
            }
            if(!presenter.isViewAttached()) {
                return;
            }
            presenter.view.hideProgress();
            presenter.view.showErrorDialog();
            presenter.view.setResendBtnEnabled(true);
        }
    }
    public void setTimer(Timer timer) {
        // Replaces the timer without cancelling the old one. An old timer that is still running
        // keeps counting and can still re-enable the button when it finishes.
        this.timer = timer;
    }

    @Override
    public void startTimer() {
        // The button is disabled before the null check, so with no timer it stays disabled until a
        // failure path re-enables it.
        view.setResendBtnEnabled(false);
        if(timer == null) {
            return;
        }
        timer.start();

    }
    @Override
    public void stopTimer() {
        // Stops the countdown without re-enabling resend, so the button stays disabled.
        if(timer == null){
            return;
        }
        timer.cancel();
    }

    @Override
    public void verifyOtp(String phone, String passwd, String nonce) {
        // The failure, success, no-response and missing-refresh-token paths of VerifyOtpCallback
        // all hide this progress while the view is attached.
        view.showProgress();
        model.verifyOtp(phone, passwd, nonce, new VerifyOtpCallback(this, phone, passwd, nonce));
    }
    /**
     * Keeps the phone, password and nonce so a verification interrupted by token expiry can be
     * replayed with identical arguments.
     */
    class VerifyOtpCallback extends ApiCallback<HttpResult<HttpBasicInfo>> {
        final RegisterOtpPresenter presenter;
        final String passwd;
        final String nonce;
        final String phoneNumber;
        VerifyOtpCallback(RegisterOtpPresenter presenter, String phoneNumber, String passwd, String nonce) {
            this.presenter = presenter;
            this.passwd = passwd;
            this.nonce = nonce;
            this.phoneNumber = phoneNumber;
        }
        @Override
        public void onFailure(Response<HttpResult<HttpBasicInfo>> response) {
            if(!presenter.isViewAttached()) {
                return;
            }
            presenter.view.hideProgress();
            // Any failed response is reported as a wrong code, not as a general error.
            presenter.view.showMessageDialog(R.string.otp_wrong_title, R.string.otp_wrong_message);
        }

        @Override
        public void onSuccess(Response<HttpResult<HttpBasicInfo>> response) {
            if(!presenter.isViewAttached()) {
                return;
            }
            HttpResult<HttpBasicInfo> body = response.body();
            // Stores the refresh token from the response body and the phone number through the
            // application context. This happens only while the view is attached, because the check
            // above returns first.
            SharedPreferencesUtils.saveRefreshToken(GCoolApplication.getContext(), body.data.refreshToken);
            SharedPreferencesUtils.savePhoneNumber(GCoolApplication.getContext(), phoneNumber);
            presenter.view.hideProgress();
            presenter.view.onVerifyOtpSuccess();
        }
        @Override
        public void onTokenExpired() {
            if(!presenter.isViewAttached()) {
                return;
            }
            String refreshToken = presenter.getRefreshToken();
            if(refreshToken == null || refreshToken.isEmpty()) {
                presenter.view.hideProgress();
                presenter.view.showErrorDialog();
                return;
            }
            presenter.model.updateUserToken(refreshToken, new VerifyOtpTokenRefreshListener(this));
        }
        // Retries the request once the user token has been refreshed.
        class VerifyOtpTokenRefreshListener extends UpdateUserTokenListener<HttpResult<HttpBasicInfo>> {
            final VerifyOtpCallback callback;
            VerifyOtpTokenRefreshListener(VerifyOtpCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onSuccess(Response<HttpResult<HttpBasicInfo>> response) {
                super.onSuccess(response);
                // Replays verifyOtp, which shows progress again and sends a new request with the
                // saved phone, password and nonce.
                callback.presenter.verifyOtp(callback.phoneNumber, callback.passwd, callback.nonce);
            }
        }
        @Override
        public void onNoResponse(Throwable t) {
            if(!presenter.isViewAttached()) {
                return;
            }
            presenter.view.hideProgress();
            presenter.view.showErrorDialog();
        }
    }
}
