/*
 * Drives the lift-board screen's three server actions: a check, a QR-code scan and a charge stop.
 * Each action shows progress, runs its request with results delivered on the Android main thread
 * to its own observer, and adds the subscription to compositeDisposable. The observers then hide
 * progress and report back to this presenter's view.
 */
package com.brarevex.gcool.presenter.lifting_board;

import android.util.Log;

import com.brarevex.gcool.contract.LiftBoardContract;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class LiftBoardPresenter extends BasePresenter<LiftBoardContract.liftboard.RequiredViewOps>
        implements LiftBoardContract.liftboard.ProvidedViewOps {

    private RemoteDataSource remoteDataSource;

    public LiftBoardPresenter(LiftBoardContract.liftboard.RequiredViewOps view, RemoteDataSource remoteDataSource) {
        super(view);
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public void check() {

        view.showProgress();
        Disposable disposable = remoteDataSource
                .liftBoardCheck()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith((ApiObserver) new CheckObserver(this));
        compositeDisposable.add(disposable);

    }

    @Override
    public void scan(String qrStr)  {
        // The scanned string is written to the log at error level before the request is sent.
        Log.e("qrcode", "qrcode = " + qrStr);

        view.showProgress();
        Disposable disposable = remoteDataSource
                .liftBoardScan(qrStr)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ScanObserver(this));
        compositeDisposable.add(disposable);
    }

    @Override
    public void stop() {
        view.showProgress();
        // Stopping uses the remote chargeStop call, with StopObserver reporting back to this
        // presenter's view.
        Disposable disposable = remoteDataSource.chargeStop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith((ApiObserver) new StopObserver(this));
        compositeDisposable.add(disposable);
    }
}
