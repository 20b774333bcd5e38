/*
 * Validates an ID number locally and, if it passes, sends it to the server to upgrade the account,
 * with UpgradeAccountObserver handling the outcome on the main thread.
 */
package com.brarevex.gcool.presenter.intro_page;

import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.UpgradeAccountContract;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.util.ResUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class UpgradeAccountPresenter extends BasePresenter<UpgradeAccountContract.ViewAction>
implements UpgradeAccountContract.PresenterAction {

    private RemoteDataSource remoteDataSource;

    public UpgradeAccountPresenter(UpgradeAccountContract.ViewAction view, RemoteDataSource remoteDataSource) {
        super(view);
        this.remoteDataSource = remoteDataSource;
    }



    @Override
    public void upgradeAccount(String ssn) {
        // The ID is upper-cased before both validation and submission, so lowercase letters are
        // accepted and sent in upper case. A null ssn throws here.
        String ssn_upper = ssn.toUpperCase();
        if (!ResUtil.isIdCardValid(ssn_upper)) {
            // Invalid input shows a dialog and returns before any progress indicator appears or
            // any network call is made.
            view.showMessageDialog(R.string.upgradeAccount_wrong_ssn_title,
                                   R.string.upgradeAccount_wrong_ssn_message);
            return;
        }

        view.showProgress();
        Disposable disposable = remoteDataSource
                .upgradeAccount(ssn_upper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith((ApiObserver) new UpgradeAccountObserver(this));
        compositeDisposable.add(disposable);
    }
}
