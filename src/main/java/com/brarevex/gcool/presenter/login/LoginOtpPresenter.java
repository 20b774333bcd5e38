/*
 * Drives the OTP screen by sending requests to LoginOtpModel to request, resend and verify a code.
 * Each request gets a callback object that holds this presenter and the inputs, so the request can
 * be sent again after a token refresh. A countdown timer keeps the resend button disabled until
 * the timer finishes. The callbacks read otpModel and resendTimer directly from this class. After
 * detachView cancels and nulls the timer, startTimer and stopTimer do nothing, and the callbacks
 * skip the timer.
 */
package com.brarevex.gcool.presenter.login;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import com.brarevex.gcool.contract.LoginContract;
import com.brarevex.gcool.http.HttpClient;
import com.brarevex.gcool.model.login.LoginOtpModel;
import com.brarevex.gcool.presenter.BasePresenter;

/**
 * {@link LoginContract.LoginOtp}
 */
public class LoginOtpPresenter extends BasePresenter<LoginContract.LoginOtp.RequiredViewOps>
                               implements LoginContract.LoginOtp.ProvidedViewOps {
    LoginOtpModel otpModel = new LoginOtpModel();
    /**
     * Runs for 30000 ms and ticks every 1000 ms, so the resend button comes back about 30 seconds
     * after start(). The field is null after detachView, so every user of it checks for null
     * first.
     */
    OtpCountDownTimer resendTimer = new OtpCountDownTimer(30000L, 1000L);

    public LoginOtpPresenter(Activity activity, LoginContract.LoginOtp.RequiredViewOps view) {
        super(view);
    }

    @Override
    public void checkDataAvailable(String otpCode) {
        // Any code of one or more characters enables the confirm button. A null code throws
        // NullPointerException from length().
        view.setConfirmBtnEnabled(otpCode.length() > 0);
    }

    @Override
    public void clearToken() {
        // The token is a static field, so clearing it affects every later request that reads
        // HttpClient.userToken, not only requests from this presenter.
        HttpClient.userToken = "";
    }

    @Override
    public void detachView() {
        // The timer is cancelled before the view is detached, so onFinish cannot run for a gone
        // screen. Nulling it turns later startTimer and stopTimer calls into no-ops.
        if (null != resendTimer) {
            resendTimer.cancel();
            resendTimer = null;
        }
        super.detachView();
    }

    @Override
    public void requireOtp(String phoneNumber) {
        // A null or empty number returns without any feedback. Unlike resendOtp, this path does
        // not call showProgress.
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        otpModel.requireOtp(phoneNumber, new RequireOtpCallback(this, phoneNumber));
    }

    @Override
    public void resendOtp(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        view.showProgress();
        otpModel.requireOtp(phoneNumber, new ResendOtpCallback(this, phoneNumber));
    }

    @Override
    public void startTimer() {
        // The button is disabled before the null check. After detachView the timer is gone, so
        // nothing would enable the button again.
        view.setResendBtnEnabled(false);
        if (null == resendTimer) {
            return;
        }
        resendTimer.start();
    }

    @Override
    public void stopTimer() {
        if (null == resendTimer) {
            return;
        }
        resendTimer.cancel();
    }

    @Override
    public void verifyOtp(String phoneNumber, String gKey, String otp, String token) {
        view.showProgress();
        // The token argument reaches VerifyOtpCallback as its otpSalt field. The refresh listener
        // passes that value back in this same position when it retries.
        otpModel.verifyOtp(phoneNumber, gKey, otp, token, new VerifyOtpCallback(this, phoneNumber, gKey, otp, token));
    }

    class OtpCountDownTimer extends CountDownTimer {
        /**
         * Constructs a CountDownTimer object to send the intermediate onTick() callbacks at the given interval.
         *
         * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
         *                          until the countdown is done and {@link #onFinish()} is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        OtpCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The countdown can end after the screen has detached, so the view is checked first.
            if (!isViewAttached()) {
                return;
            }
            view.setResendBtnEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Logs the remaining whole seconds; for example, 29500 ms logs "29".
            Log.e("Time", String.valueOf(millisUntilFinished / 1000));
        }
    }
}
