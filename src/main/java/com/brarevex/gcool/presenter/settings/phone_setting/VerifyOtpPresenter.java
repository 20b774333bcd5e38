/*
 * Drives the screen where the user enters a one-time code sent to a phone number. The phone number
 * and gKey are read from the view once, in the constructor, and sent to the model with each code.
 * VerifyOtpCallback and ResendOtpCallback receive the results and read this presenter's
 * package-private fields. A 30-second countdown re-enables the resend button when it runs out. It
 * starts in onStart and on each resend, and it is cancelled in onStop.
 */
package com.brarevex.gcool.presenter.settings.phone_setting;

import android.os.CountDownTimer;
import android.util.Log;

import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.model.settings.phone_setting.PhoneSettingModel;
import com.brarevex.gcool.presenter.BasePresenter;

public class VerifyOtpPresenter extends BasePresenter<SettingContract.PhoneSettingContract.VerifyOtp.RequiredViewOps>
implements SettingContract.PhoneSettingContract.VerifyOtp.ProvidedViewOps{


    PhoneSettingModel phoneSettingModel;
    /**
     * Null is allowed when passed to the second constructor; every use of it here and in
     * ResendOtpCallback checks for null first.
     */
    Timer timer;

    private String gKey;
    /**
     * Read from the view once; later verifications and the saved number both use this value.
     */
    String phoneNumber;


    public VerifyOtpPresenter(SettingContract.PhoneSettingContract.VerifyOtp.RequiredViewOps view, PhoneSettingModel model){
        super(view);
        this.phoneSettingModel = model;
        timer = new Timer(30000, 1000);
        this.phoneNumber = view.getPhoneNumber();
        this.gKey = view.getGkey();
    }

    /**
     * Like the first constructor, but takes the given timer as it is and does not build the
     * default 30-second one.
     */
    public VerifyOtpPresenter(SettingContract.PhoneSettingContract.VerifyOtp.RequiredViewOps view, PhoneSettingModel model, Timer timer){
        super(view);
        this.phoneSettingModel = model;
        this.timer = timer;
        this.phoneNumber = view.getPhoneNumber();
        this.gKey = view.getGkey();
    }

    @Override
    public void onStart(){
        super.onStart();
        if(isViewAttached()){
            if(timer != null){
                timer.start();
            }
        }
    }

    @Override
    public void onStop(){
        super.onStop();
        if(isViewAttached()){
            if(timer != null){
                timer.cancel();
            }
        }
    }

    @Override
    public void resendOtp(String phoneNumber) {
        view.showProgress();

        if(timer != null){
            timer.start();
            // The button stays disabled until the timer finishes or ResendOtpCallback re-enables
            // it on failure; with a null timer the button is left unchanged.
            view.setResendBtnEnabled(false);
        }
        phoneSettingModel.requireOtp(phoneNumber, new ResendOtpCallback(this, phoneNumber));
    }

    @Override
    public void verifyOtp(String otp) {
        // Only the length is checked: "12345" has 5 characters, so it shows the wrong-code dialog
        // and no request is sent.
        if(!isOtpValid(otp)){
            view.showMessageDialog(R.string.otp_wrong_title, R.string.otp_wrong_message);
            return;
        }
        view.showProgress();
        phoneSettingModel.verifyOtp(phoneNumber, otp, gKey, new VerifyOtpCallback(this, otp));
    }

    private boolean isOtpValid(String otp){
        return otp.length() == 6;
    }


    /**
     * Non-static, so onFinish can check and use the presenter's view; with 30000 ms and a 1000 ms
     * step, onTick fires about once a second.
     */
    public class Timer extends CountDownTimer {
        Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onFinish() {
            if(!isViewAttached()){
                return;
            }
            view.setResendBtnEnabled(true);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Logs whole seconds left; for example, 29500 ms is logged as 29.
            Log.e("Time", String.valueOf(millisUntilFinished/1000));
        }
    }
}
