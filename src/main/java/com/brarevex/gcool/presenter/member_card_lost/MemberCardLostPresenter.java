/*
 * Requests the member card loss status from the remote data source and shows progress until
 * MemberCardLossStatusObserver hides it.
 */
package com.brarevex.gcool.presenter.member_card_lost;

import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class MemberCardLostPresenter extends BasePresenter<SettingContract.MemberCardLostContract.ViewAction>
        implements SettingContract.MemberCardLostContract.PresenterAction {

    private RemoteDataSource remoteDataSource;

    public MemberCardLostPresenter(SettingContract.MemberCardLostContract.ViewAction view,
                                   RemoteDataSource remoteDataSource) {
        super(view);
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public void getMemberCardLossStatus() {
        view.showProgress();
        // The reply is moved to the main thread before the observer touches the view, and the
        // subscription is kept in compositeDisposable with the presenter's other calls.
        Disposable disposable = remoteDataSource.getMemberCardLossStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new MemberCardLossStatusObserver(this));
        compositeDisposable.add(disposable);
    }
}
