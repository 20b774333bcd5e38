/*
 * Drives the temporary-key step. It checks the entered key, verifies it through RemoteDataSource,
 * and can request a resend by repeating the forgotten-key call with the rescue key. A 30-second
 * countdown, started and stopped by the view, re-enables the resend button when it ends.
 * VerifyTempKeyObserver writes the refresh token from a successful check into this presenter.
 */
package com.brarevex.gcool.presenter.login.forget_gkey;

import android.os.CountDownTimer;
import android.util.Log;

import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.LoginContract;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class TempKeyPresenter
        extends BasePresenter<LoginContract.TempKey.RequiredViewOps>
        implements LoginContract.TempKey.ProvidedViewOps {

    private RemoteDataSource remoteDataSource;
    private ResendTimer timer;
    /**
     * Set by VerifyTempKeyObserver on success; it stays null until a verification succeeds.
     */
    String refreshToken;

    public TempKeyPresenter(LoginContract.TempKey.RequiredViewOps view, RemoteDataSource remoteDataSource) {
        super(view);
        this.remoteDataSource = remoteDataSource;
        // The timer is built once here with 30000 ms in total and 1000 ms ticks, so it ends 30
        // seconds after start.
        timer = new ResendTimer(TOTAL_MILLISECONDS, INTERVAL);
    }

    @Override
    public void checkDataAvailable(String tempKey) {
        view.setConfirmBtnEnabled(tempKey.length() > 0);
    }

    @Override
    public void detachView() {
        // Cancelling stops any pending timer callbacks after detach, and nulling the field makes
        // later startTimer and stopTimer calls do nothing.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.detachView();
    }

    @Override
    public void sendTempKey(String phoneNumber, String tempKey) {
        if (!validateTempKey(tempKey)) return;

        view.showProgress();
        Disposable disposable = remoteDataSource.verifyTempKey(phoneNumber, tempKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new VerifyTempKeyObserver(this, tempKey));
        compositeDisposable.add(disposable);
    }

    @Override
    public void resendTempKey(String phoneNumber, String rescueKey) {
        view.showProgress();
        // The resend reuses the forgotten-key request with the rescue key; ResendTempKeyObserver
        // only shows whether it worked.
        Disposable disposable = remoteDataSource.forgotGkey(phoneNumber, rescueKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResendTempKeyObserver(this));
        compositeDisposable.add(disposable);
    }

    private boolean validateTempKey(String tempKey) {
        // Any length other than 4 shows the wrong-key dialog and sends nothing.
        if (!(tempKey.length() == 4)) {
            view.showMessageDialog(R.string.wrongKey_title, R.string.wrongKey_message);
            return false;
        }
        return true;
    }

    @Override
    public void startTimer() {
        if (timer == null) return;
        timer.start();
    }

    @Override
    public void stopTimer() {
        if (timer == null) return;
        timer.cancel();
    }

    private class ResendTimer extends CountDownTimer {

        ResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Log.e("Time", String.valueOf(millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Checks the outer presenter's attachment before enabling the resend button on its
            // view.
            if (!isViewAttached()) return;
            view.setResendBtnEnabled(true);
        }
    }

    private static final long TOTAL_MILLISECONDS = 1000 * 30;
    private static final long INTERVAL = 1000;

}
