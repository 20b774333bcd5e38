/*
 * Presenter for the occupy-charge screen, sending two remote requests: order calculation and
 * occupied-gun info. Each request shows progress first, delivers its result on the Android main
 * thread to a dedicated observer, and adds the subscription to compositeDisposable with the
 * presenter's other subscriptions.
 */
package com.brarevex.gcool.presenter.charge;

import com.brarevex.gcool.contract.ChargeContract;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ChargeOccupyPresenter extends BasePresenter<ChargeContract.occupy.RequiredViewOps>
    implements ChargeContract.occupy.ProvidedViewOps {

    private RemoteDataSource remoteDataSource;

    public ChargeOccupyPresenter(ChargeContract.occupy.RequiredViewOps view, RemoteDataSource remoteDataSource) {
        super(view);
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public void calculateorder(String occupyId) {

        // An empty id returns before progress is shown or the server is called, so the view gets
        // no callback at all.
        if (isEmpty(occupyId))
            return;
        else {
            view.showProgress();
            Disposable disposable = remoteDataSource
                    .calculateorder(occupyId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CalculateOrderObserver(this, occupyId));
            compositeDisposable.add(disposable);
        }
    }

    @Override
    public void getOccupyGunInfo(HashMap<String, Object> map) {

        // The map goes to the data source as given, with no early return as in calculateorder.
        view.showProgress();
        Disposable disposable = remoteDataSource
                .getOccupyGunInfo(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OccupyInfoObserver(this));
        compositeDisposable.add(disposable);
    }
}
