/*
 * Validates a phone number and rescue key entered by the user, then sends them through
 * RemoteDataSource and lets ForgetGkeyObserver handle the reply. The view shows progress before
 * the request, and the observer hides it.
 */
package com.brarevex.gcool.presenter.login.forget_gkey;

import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.LoginContract;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.util.ResUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ForgetGkeyPresenter
        extends BasePresenter<LoginContract.ForgetGkey.RequiredViewOps>
        implements LoginContract.ForgetGkey.ProvidedViewOps {

    private RemoteDataSource remoteDataSource;

    public ForgetGkeyPresenter(LoginContract.ForgetGkey.RequiredViewOps view, RemoteDataSource remoteDataSource) {
        super(view);
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public void checkDataAvailable(String phoneNumber, String rescueKey) {
        // The confirm button is enabled only when both fields are non-empty; the fuller checks
        // wait until forgetGkey.
        boolean available = phoneNumber.length() > 0 && rescueKey.length() > 0;
        view.setConfirmBtnEnabled(available);
    }

    @Override
    public void forgetGkey(String phoneNumber, String rescueKey) {
        if (!validateInput(phoneNumber, rescueKey)) return;
        view.showProgress();
        // Results are delivered on the Android main thread so the observer can touch the view, and
        // the subscription is kept in the inherited compositeDisposable.
        Disposable disposable = remoteDataSource.forgotGkey(phoneNumber, rescueKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ForgetGkeyObserver(this, phoneNumber, rescueKey));
        compositeDisposable.add(disposable);
    }

    private boolean validateInput(String phoneNumber, String rescueKey) {
        if (!ResUtil.isPhoneNumberValid(phoneNumber)) {
            view.showMessageDialog(R.string.phoneNumber_wrong_title, R.string.phoneNumber_wrong_message);
            return false;
        }
        // The rescue key must be exactly 4 characters, so "123" or "12345" shows the wrong-key
        // dialog and no request is sent.
        if (rescueKey.length() != 4) {
            view.showMessageDialog(R.string.wrongKey_title, R.string.wrongKey_message);
            return false;
        }
        return true;
    }

}
