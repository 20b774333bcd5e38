/*
 * Starts account creation from a phone number, either normally or forced, after checking the
 * number with ResUtil. Each request is an RxJava stream from RemoteDataSource, observed on the
 * Android main thread. Its Disposable goes into the inherited compositeDisposable, and an observer
 * holding the presenter turns the result into view calls. When an account is created, the returned
 * user token is written to the static HttpClient.userToken.
 */
package com.brarevex.gcool.presenter.register;

import com.brarevex.gcool.R;
import com.brarevex.gcool.bean.HttpBasicInfo;
import com.brarevex.gcool.contract.RegisterContract;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.HttpClient;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.util.ResUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class RegisterPhonePresenter
        extends BasePresenter<RegisterContract.RegisterPhone.RequiredViewOps>
        implements RegisterContract.RegisterPhone.ProvidedViewOps {
    /**
     * Source of the createAccount and createAccountForce streams.
     */
    private RemoteDataSource remoteDataSource;
    /**
     * Set only by forceRegister, so it stays null until a forced registration is attempted with a
     * valid number.
     */
    private String phoneNumber;
    public RegisterPhonePresenter(RegisterContract.RegisterPhone.RequiredViewOps view, RemoteDataSource dataSource) {
        super(view);
        this.remoteDataSource = dataSource;
    }
    private boolean validatePhoneNumber(String phoneNumber) {
        return ResUtil.isPhoneNumberValid(phoneNumber);
    }
    @Override
    public void checkDataAvailable(boolean isValid, String phoneNumber) {
        // Combines the view's own validity flag with a non-empty check, e.g. isValid true with ""
        // still disables the button.
        view.setRegisterBtnEnabled(isValid && phoneNumber.length() > 0);
    }

    @Override
    public void forceRegister(String phoneNumber) {
        // Returns without feedback once the view has detached, before validation or any request.
        if(!isViewAttached()) {
            return;
        }
        if(!validatePhoneNumber(phoneNumber)) {
            view.showMessageDialog(R.string.phoneNumber_wrong_title, R.string.phoneNumber_wrong_message);
            return;
        }
        // The number is remembered only after it passes validation.
        this.phoneNumber = phoneNumber;
        view.showProgress();
        // observeOn moves the observer callbacks to the main thread so they can update the view.
        Disposable disposable = remoteDataSource.createAccountForce(phoneNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ForceRegisterObserver(this));
        // Adding the subscription to compositeDisposable groups it with the presenter's other
        // subscriptions.
        compositeDisposable.add(disposable);
    }
    public String getPhomeNumber() {
        // Returns the number from the last forceRegister call that passed validation, or null if
        // there was none.
        return phoneNumber;
    }
    @Override
    public void register(String phoneNumber) {
        if(!isViewAttached()) {
            return;
        }
        if(!validatePhoneNumber(phoneNumber)) {
            view.showMessageDialog(R.string.phoneNumber_wrong_title, R.string.phoneNumber_wrong_message);
            return;
        }
        // Unlike forceRegister, this path does not store the number in phoneNumber.
        view.showProgress();
        Disposable disposable = remoteDataSource.createAccount(phoneNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RegisterObserver(this));
        compositeDisposable.add(disposable);
    }
    class RegisterObserver extends ApiObserver<HttpResult<HttpBasicInfo>> {
        final RegisterPhonePresenter presenter;
        RegisterObserver(RegisterPhonePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onFailure(HttpResult<HttpBasicInfo> result) {
            if(!presenter.isViewAttached()) {
                return;
            }
            presenter.view.hideProgress();
            presenter.view.showErrorDialog();

        }

        @Override
        public void onSuccess(HttpResult<HttpBasicInfo> result) {
            if (!presenter.isViewAttached()) {
                return;
            }
            // 100100: account created, 100102: phone number already registered
            switch (result.status.statusCode){
                // A status code other than these two matches neither case, so no view method runs.
                case ApiStatusCode.CREATE_ACCOUNT_SUCCESS:
                    // Stores the returned token in the static field shared through HttpClient
                    // before updating the view.
                    HttpClient.userToken = result.data.userToken;
                    presenter.view.hideProgress();
                    presenter.view.onRegisterSuccess();
                    break;
                case ApiStatusCode.ACCOUNT_EXIST:
                    presenter.view.hideProgress();
                    // An existing account is reported through its own dialog rather than the error
                    // dialog.
                    presenter.view.showPhoneRegisteredDialog();
                    break;
            }
        }
    }
    /**
     * Handles forced creation and treats every successful result as created, without looking at
     * the status code.
     */
    class ForceRegisterObserver extends ApiObserver<HttpResult<HttpBasicInfo>> {
        final RegisterPhonePresenter presenter;
        ForceRegisterObserver(RegisterPhonePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onFailure(HttpResult<HttpBasicInfo> result) {
            if(!presenter.isViewAttached()) {
                return;
            }
            presenter.view.hideProgress();
            presenter.view.showErrorDialog();
        }

        @Override
        public void onSuccess(HttpResult<HttpBasicInfo> result) {
            // The token is saved before the attachment check, so it is kept even after the view
            // has gone; RegisterObserver saves nothing in that case.
            HttpClient.userToken = result.data.userToken;
            if(!presenter.isViewAttached()) {
                return;
            }
            presenter.view.hideProgress();
            presenter.view.onRegisterSuccess();
        }
    }

}
