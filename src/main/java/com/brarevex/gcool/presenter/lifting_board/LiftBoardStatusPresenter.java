/*
 * Sends the lift-board open and park-status requests that the caller builds. Each request shows
 * progress first and routes its response on the main thread to its own observer bound to this
 * presenter. Both subscriptions are added to compositeDisposable.
 */
package com.brarevex.gcool.presenter.lifting_board;

import com.brarevex.gcool.contract.LiftBoardContract;
import com.brarevex.gcool.http.param.request.lifting_board.BoardOpenReq;
import com.brarevex.gcool.http.param.request.lifting_board.BoardStatusReq;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class LiftBoardStatusPresenter extends BasePresenter<LiftBoardContract.status.RequiredViewOps>
        implements LiftBoardContract.status.ProvidedViewOps {

    private RemoteDataSource remoteDataSource;

    public LiftBoardStatusPresenter(LiftBoardContract.status.RequiredViewOps view, RemoteDataSource remoteDataSource) {
        super(view);
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public void open(BoardOpenReq boardOpenReq) {

        // The request object is passed on as given, so building and checking it is left to the
        // caller.
        view.showProgress();
        Disposable disposable = remoteDataSource
                .liftBoardOpen(boardOpenReq)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OpenObserver(this));
        compositeDisposable.add(disposable);
    }

    @Override
    public void parkStatus(BoardStatusReq boardStatusReq)  {

        // As with open, the request object goes to the data source unchanged.
        view.showProgress();
        Disposable disposable = remoteDataSource
                .liftBoardStatus(boardStatusReq)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ParkStatusObserver(this));
        compositeDisposable.add(disposable);
    }
}
