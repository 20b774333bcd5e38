/*
 * Drives the friend-invitation screen: each action shows progress, starts a RemoteDataSource call,
 * moves results to the Android main thread and subscribes an observer that updates the view. Each
 * subscription goes into the inherited compositeDisposable, so it is held alongside the
 * presenter's other subscriptions.
 */
package com.brarevex.gcool.presenter.member_recommend;

import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.MemberRecommendContract;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.util.ResUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class FriendInvitationPresenter
        extends BasePresenter<MemberRecommendContract.FriendInvitation.ViewAction>
        implements MemberRecommendContract.FriendInvitation.PresenterAction {

    private RemoteDataSource dataSource;

    public FriendInvitationPresenter(MemberRecommendContract.FriendInvitation.ViewAction view
            , RemoteDataSource dataSource) {
        super(view);
        this.dataSource = dataSource;
    }

    @Override
    public void acceptInvitation(String invitationCode) {
        // A code failing the local format check gets the same inviter-not-exist dialog the server
        // reply uses, with no network call and no progress shown.
        if (!ResUtil.isInvitationCodeValid(invitationCode)) {
            view.showMessageDialog(R.string.friendInvitation_inviter_not_exist_title,
                    R.string.friendInvitation_inviter_not_exist_message);
            return;
        }

        view.showProgress();
        // Upper-casing means abc123 and ABC123 are sent identically.
        Disposable disposable = dataSource.sendInvitationCode(invitationCode.toUpperCase())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AcceptInvitationObserver(this));
        compositeDisposable.add(disposable);
    }

    @Override
    public void sharedCount() {
        view.showProgress();
        Disposable disposable = dataSource.getUserShareInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SharedCountObserver(this));
        compositeDisposable.add(disposable);
    }
}
