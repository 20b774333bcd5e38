/*
 * Presenter for the coupon settings screen: each request shows progress, asks CouponModel for an
 * observable, delivers results on the Android main thread to a dedicated observer, and adds the
 * subscription to the shared composite disposable. The observers read this presenter's view field
 * when results arrive, so a view that is gone by then is skipped rather than called.
 */
package com.brarevex.gcool.presenter.settings.coupon;

import android.util.Log;

import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.http.param.response.gift.CouponItemDetail;
import com.brarevex.gcool.model.settings.coupon.CouponModel;
import com.brarevex.gcool.presenter.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CouponPresenter extends BasePresenter<SettingContract.CouponContract.RequiredViewOps> implements SettingContract.CouponContract.ProvidedViewOps {

    private CouponModel model;

    public CouponPresenter(SettingContract.CouponContract.RequiredViewOps view, CouponModel model) {
        super(view);
        this.model = model;
    }

    @Override
    public void getCouponList() {
        Log.e("jdoe","debug: get coupon list");
        if (view != null)
            view.showProgress();
        // observeOn moves the observer's callbacks to the main thread, which the observers need
        // because they update the view directly.
        Disposable disposable = model.getCouponList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CouponListObserver(this));
        // Adding the Disposable to compositeDisposable lets all outstanding coupon requests be
        // disposed together through the composite.
        compositeDisposable.add(disposable);
    }

    @Override
    public void activateTheGift(String itemNo) {
        if (view != null)
            view.showProgress();
        // The request body wraps only the item number; the same wrapper type serves activation,
        // exchange and detail requests.
        CouponItemDetail itemDetail = new CouponItemDetail(itemNo);
        Disposable disposable = model.activateCoupon(itemDetail)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CouponActivateObserver(this));
        compositeDisposable.add(disposable);
    }

    @Override
    public void asiaMileExchange(String no) {
        if (view != null)
            view.showProgress();
        CouponItemDetail itemDetail = new CouponItemDetail(no);
        Disposable disposable = model.asiaMileExchange(itemDetail)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AsiaMileExchangeObserver(this));
        compositeDisposable.add(disposable);
    }

    @Override
    public void getItemDetail(String itemNo) {
        if (view != null)
            view.showProgress();
        CouponItemDetail itemDetail = new CouponItemDetail(itemNo);
        Disposable disposable = model.getCouponDetail(itemDetail)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CouponDetailObserver(this));
        compositeDisposable.add(disposable);
    }

    @Override
    public void getAsiaMilePage() {
        // Unlike the other requests, this one takes no item number.
        if (view != null)
            view.showProgress();
        Disposable disposable = model.getAsiaMilePage()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AsiaMilePageObserver(this));
        compositeDisposable.add(disposable);
    }



}
