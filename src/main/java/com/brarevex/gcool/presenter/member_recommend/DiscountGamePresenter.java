/*
 * Sends a discount game play with a referral code and round number to the remote data source and
 * shows progress. PlayGameObserver handles the reply on the main thread.
 */
package com.brarevex.gcool.presenter.member_recommend;

import com.brarevex.gcool.contract.MemberRecommendContract;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class DiscountGamePresenter extends BasePresenter<MemberRecommendContract.DiscountGame.ViewAction>
        implements MemberRecommendContract.DiscountGame.PresenterAction {

    private RemoteDataSource remoteDataSource;

    public DiscountGamePresenter(MemberRecommendContract.DiscountGame.ViewAction view,
                                 RemoteDataSource remoteDataSource) {
        super(view);
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public void playGame(String referralCode, int gameRound) {
        view.showProgress();
        // Neither referralCode nor gameRound is checked here, so whatever the view passes is sent
        // to the server.
        Disposable disposable = remoteDataSource.playGame(referralCode, gameRound)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new PlayGameObserver(this));
        compositeDisposable.add(disposable);
    }
}
