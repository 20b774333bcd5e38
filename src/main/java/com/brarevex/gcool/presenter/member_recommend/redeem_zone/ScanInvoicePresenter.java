/*
 * Collects two invoice codes from one or more camera scans and, once it has both, sends them with
 * the token through RemoteDataSource, delivering the reply on the main thread to
 * ScanInvoiceResultObserver. A scan that yields a single code is buffered in scannedCodes until a
 * second one arrives, and the buffer is then dropped so the next pair starts fresh.
 * getInvoiceReward separately fetches reward info for the token and hands it to
 * ScanInvoiceRewardObserver. Both subscriptions are added to the presenter's compositeDisposable.
 */
package com.brarevex.gcool.presenter.member_recommend.redeem_zone;

import com.brarevex.gcool.contract.MemberRecommendContract;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class ScanInvoicePresenter extends BasePresenter<MemberRecommendContract.ScanInvoice.ViewAction>
        implements MemberRecommendContract.ScanInvoice.PresenterAction {

    private RemoteDataSource remoteDataSource;

    /**
     * Raw list that holds single codes between scans; it is set to null after each pair is taken
     * and recreated when the next partial scan arrives.
     */
    private ArrayList scannedCodes = new ArrayList();

    public ScanInvoicePresenter(MemberRecommendContract.ScanInvoice.ViewAction view,
                                RemoteDataSource remoteDataSource) {
        super(view);
        this.remoteDataSource = remoteDataSource;
    }

    private void clearCodes() {
        if (scannedCodes != null) {
            scannedCodes = null;
        }
    }

    @Override
    public void invoiceDiscount(String[] invoiceCode, final String token) {
        // Example: a scan of {"A"} buffers A and stops, and a later {"B"} makes the list [A, B]
        // and goes on. Empty or longer-than-two arrays add nothing, so they only go on if two
        // codes were already buffered.
        if (invoiceCode.length != 2) {   //掃到的不是兩組發票
            if (scannedCodes == null) {
                scannedCodes = new ArrayList();
            }
            if (invoiceCode.length < 2 && invoiceCode.length != 0) {
                scannedCodes.add(invoiceCode[invoiceCode.length - 1]);
            }
            if (scannedCodes.size() != 2) {
                view.setCameraStatus(false);
                return;
            }
        }

        String invoice1, invoice2;
        // A full buffer can only come from the branch above; otherwise the array has exactly two
        // codes, so {X, Y} sends X then Y even if one earlier code is still buffered.
        if (this.scannedCodes != null && this.scannedCodes.size() >= 2) {
            invoice1 = (String) this.scannedCodes.get(0);
            invoice2 = (String) this.scannedCodes.get(1);
        } else {
            invoice1 = invoiceCode[0];
            invoice2 = invoiceCode[1];
        }

        // The buffer is cleared before the attach check, so the pair is used up even when the view
        // is gone and nothing is sent.
        clearCodes();

        if (!isViewAttached()) {
            return;
        }

        view.showProgress();


        Disposable disposable = remoteDataSource.sendInvoiceData(invoice1, invoice2, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ScanInvoiceResultObserver(this));

        compositeDisposable.add(disposable);
    }


    @Override
    public void getInvoiceReward(String token) {
        // Reward info for the token goes to ScanInvoiceRewardObserver on the main thread, and the
        // subscription is tracked in compositeDisposable like the scan request.
        Disposable disposable = remoteDataSource.getScanInvoiceInfo(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ScanInvoiceRewardObserver(this));

        compositeDisposable.add(disposable);
    }


}
