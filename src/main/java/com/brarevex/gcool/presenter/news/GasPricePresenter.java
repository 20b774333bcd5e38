/*
 * Requests current gas prices. It shows progress, calls RemoteDataSource.getGasPrice, and delivers
 * the reply on the main thread to GasPriceObserver, which hides progress and updates the view. The
 * subscription joins compositeDisposable so it can be disposed with the presenter's other
 * requests.
 */
package com.brarevex.gcool.presenter.news;

import com.brarevex.gcool.contract.MemberRecommendContract;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class GasPricePresenter extends BasePresenter<MemberRecommendContract.GasPrice.ViewAction>
        implements MemberRecommendContract.GasPrice.PresenterAction {

    private RemoteDataSource remoteDataSource;

    public GasPricePresenter(MemberRecommendContract.GasPrice.ViewAction view,
                             RemoteDataSource remoteDataSource) {
        super(view);
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public void getGasPrice() {
        // show progress dialog
        view.showProgress();
        // observeOn moves the observer's callbacks onto the main thread, where the view calls are
        // made.
        Disposable disposable = remoteDataSource.getGasPrice()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GasPriceObserver(this));

        compositeDisposable.add(disposable);
    }
}
