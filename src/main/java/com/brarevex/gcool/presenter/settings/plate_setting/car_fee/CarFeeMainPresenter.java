/*
 * Loads the owner information for one plate from RemoteDataSource and hands the result to
 * CarOwnerInfoObserver. The observer runs on the Android main thread, updates the view and caches
 * the data in backupInfo. The subscription is added to the base presenter's compositeDisposable.
 */
package com.brarevex.gcool.presenter.settings.plate_setting.car_fee;

import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.model.settings.plate_setting.car_fee.CarOwnerInfoModel;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CarFeeMainPresenter extends
        BasePresenter<SettingContract.PlateSettingContract.CarFeeContract.CarOwnerInfo.ViewAction>
        implements SettingContract.PlateSettingContract.CarFeeContract.CarOwnerInfo.PresenterAction {
    private RemoteDataSource remoteDataSource;
    /**
     * Last successfully loaded info; null until a load succeeds, and replaced on each success.
     */
    CarOwnerInfoModel backupInfo;

    @Override
    public CarOwnerInfoModel getBackupInfo() {
        return backupInfo;
    }

    public CarFeeMainPresenter(SettingContract.PlateSettingContract.CarFeeContract.CarOwnerInfo.ViewAction view,
                               RemoteDataSource remoteDataSource) {
        super(view);
        this.remoteDataSource = remoteDataSource;
    }


    @Override
    public void getCarOwnerInfo(String plate) {
        view.showProgress();

        // observeOn moves result delivery to the main thread, so the observer may touch the view.
        Disposable dis = remoteDataSource.getCarOwnerInfo(plate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CarOwnerInfoObserver(this));

        compositeDisposable.add(dis);
    }

}
