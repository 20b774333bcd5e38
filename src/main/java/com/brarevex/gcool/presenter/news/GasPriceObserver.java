/*
 * Handles the gas price reply. With the view attached it hides progress. On failure it shows the
 * fetch error, and on success it unpacks the Gas object into six values passed to
 * onGasPriceListener. It is built with presenter.super() so the inner ApiObserver is bound to that
 * presenter.
 */
package com.brarevex.gcool.presenter.news;

import com.brarevex.gcool.contract.MemberRecommendContract;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.Gas;
import com.brarevex.gcool.presenter.BasePresenter;

class GasPriceObserver extends BasePresenter.ApiObserver {

    final GasPricePresenter presenter;

    GasPriceObserver(GasPricePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onFailure(HttpResult result) {
        if (!presenter.isViewAttached()) {
            return;
        }

        // hide progress dialog
        presenter.view.hideProgress();

        // show error dialog
        presenter.view.fetchGasPriceError();
    }

    @Override
    public void onSuccess(HttpResult result) {
        if (!presenter.isViewAttached()) {
            return;
        }

        // hide progress dialog
        presenter.view.hideProgress();

        // The reply's data is cast to Gas with no check on its content.
        Gas gas = (Gas) result.data;

        // Arguments follow the listener's order: three gasoline prices, diesel, price, then the
        // time string.
        presenter.view.onGasPriceListener(gas.getGas92(),
                gas.getGas95(),
                gas.getGas98(),
                gas.getDiesel(),
                gas.getPrice(),
                gas.getTimeString());
    }

}
