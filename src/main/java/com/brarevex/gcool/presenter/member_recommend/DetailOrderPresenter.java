/*
 * Backs the order detail screen with three remote calls. Resending an invoice and recharging are
 * each answered by their own observer class, while the default payment credit card lookup is
 * handled inline. Empty order or member IDs are dropped before progress is shown. The card lookup
 * flattens the card list into single cards, keeps the first default one and reports it, so the
 * view gets at most one card callback per call.
 */
package com.brarevex.gcool.presenter.member_recommend;

import com.brarevex.gcool.contract.OrderContract;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.user.CreditCardParam;
import com.brarevex.gcool.http.param.response.CreditCardListParam;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableObserver;

public class DetailOrderPresenter extends BasePresenter<OrderContract.Detail.ViewAction>
        implements OrderContract.Detail.PresenterAction {

    private RemoteDataSource remoteDataSource;

    public DetailOrderPresenter(OrderContract.Detail.ViewAction view,
                                RemoteDataSource remoteDataSource) {
        super(view);
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public void resendInvoice(String orderID) {
        // Returns before showing progress or calling the server, so the view gets no callback at
        // all for an empty ID.
        if (isEmpty(orderID)) return;

        view.showProgress();
        Disposable disposable = remoteDataSource.resendInvoice(orderID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResendInvoiceObserver(this));
        compositeDisposable.add(disposable);
    }

    @Override
    public void recharge(String memberID) {
        if (isEmpty(memberID)) return;

        view.showProgress();
        Disposable disposable = remoteDataSource.recharge(memberID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RechargeObserver(this));
        compositeDisposable.add(disposable);
    }

    @Override
    public void getPaymentCreditCardInfo() {
        view.showProgress();
        Disposable disposable = remoteDataSource.getCreditCards()
                .flatMap(new Function<HttpResult, ObservableSource<CreditCardParam>>() {
                    @Override
                    public ObservableSource<CreditCardParam> apply(HttpResult result) {
                        if (!"success".equals(result.status.status))
                            return Observable.error(new Throwable());
                        return Observable.fromIterable(((CreditCardListParam) result.data).getCards());
                    }
                })
                .filter(new Predicate<CreditCardParam>() {
                    @Override
                    public boolean test(CreditCardParam creditCard) throws Exception {
                        // Cards not marked as default are dropped. The take(1) after this ends the
                        // stream after the first default card, so a second default card is never
                        // reported.
                        return creditCard.isDefaultCreditCard();
                    }
                })
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<CreditCardParam>() {
                    @Override
                    public void onNext(CreditCardParam creditCard) {
                        if (!isViewAttached()) return;
                        view.hideProgress();
                        view.onPaymentCreditCardInfoReceived(
                                ((CreditCardParam) creditCard).getCardNumber(),
                                ((CreditCardParam) creditCard).getValidity());
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (!isViewAttached()) return;
                        view.hideProgress();
                        view.showErrorDialog();
                    }
                    // Reached without any onNext when no card is default or the list is empty;
                    // progress is hidden, but the view receives no card info.
                    @Override public void onComplete() {
                        if (!isViewAttached()) return;
                        view.hideProgress();
                    }
                });
        compositeDisposable.add(disposable);
    }
}
