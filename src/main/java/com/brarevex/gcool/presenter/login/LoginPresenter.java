/*
 * Handles the login form. It enables the login button from a quick length check. On submit, it
 * checks the phone format and the 4-character key, and shows a dialog if either fails. If both
 * pass, it shows progress and subscribes to remoteDataSource.login on the main thread, with a
 * LoginResultObserver handling the result. The subscription goes into the compositeDisposable
 * inherited from BasePresenter.
 */
package com.brarevex.gcool.presenter.login;

import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.LoginContract;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.util.ResUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * {@link LoginContract.Login}
 */
public class LoginPresenter extends BasePresenter<LoginContract.Login.RequiredViewOps>
                            implements LoginContract.Login.ProvidedViewOps {
    private RemoteDataSource remoteDataSource;

    public LoginPresenter(LoginContract.Login.RequiredViewOps view, RemoteDataSource remoteDataSource) {
        super(view);
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * The phone is checked first, so when both inputs are wrong only the phone dialog appears.
     */
    private boolean isInputValid(String phoneNumber, String gKey) {
        if (!ResUtil.isPhoneNumberValid(phoneNumber)) {
            view.showMessageDialog(R.string.phoneNumber_wrong_title, R.string.phoneNumber_wrong_message);
            return false;
        }

        if (gKey.length() != 4) {
            view.showMessageDialog(R.string.wrongKey_title, R.string.wrongKey_message);
            return false;
        }

        return true;
    }

    @Override
    public void checkDataAvailable(String phoneNumber, String gKey) {
        // The enable rule is looser than isInputValid: any non-empty phone passes here. A badly
        // formatted number therefore still reaches login and gets its dialog there.
        view.setLoginBtnEnabled((phoneNumber.length() > 0) && (gKey.length() == 4));
    }

    @Override
    public void login(String phoneNumber, String gKey) {
        if (!isInputValid(phoneNumber, gKey)) {
            return;
        }

        view.showProgress();

        Disposable disposable = remoteDataSource.login(phoneNumber, gKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new LoginResultObserver(this));
        // Kept in the inherited composite so BasePresenter can dispose it together with this
        // presenter's other subscriptions.
        compositeDisposable.add(disposable);
    }
}
