package com.brarevex.gcool.presenter.member_recommend.redeem_zone;

import android.util.Base64;

import com.brarevex.gcool.contract.MemberRecommendContract;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;

public class RedeemDiscountCodePresenter
        extends BasePresenter<MemberRecommendContract.RedeemDiscountCode.ViewAction>
        implements MemberRecommendContract.RedeemDiscountCode.PresenterAction {

    private RemoteDataSource dataSource;

    public RedeemDiscountCodePresenter(MemberRecommendContract.RedeemDiscountCode.ViewAction view
            , RemoteDataSource dataSource) {
        super(view);
        this.dataSource = dataSource;
    }

    /**
     * Turns one item-name field of the invoice QR data into text based on type. Type 0 reads the
     * field's ISO-8859-1 bytes as Big5, type 1 passes it through UTF-8 bytes, and type 2 decodes
     * it from Base64 as UTF-8. Any other type returns null.
     */
    final String convertText(int type, String text) {
        if (type == 0) {
            try {
                byte[] buf1 = text.substring(0, text.length()).getBytes("ISO8859_1");
                return new String(buf1, "Big5");

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        } else if (type == 1) {
            try {

                return new String(text.substring(0, text.length()).getBytes("UTF-8"));

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }


        } else if (type == 2) {
            String buf = null;
            try {
                buf = text.substring(0, text.length());

                return new String(Base64.decode(buf, Base64.DEFAULT), "UTF-8");

            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
            }
            // If the final decode fails, the Base64 field text is returned as is. Types 0
            // and 1 fall through to null instead.
            return buf;

        }

        return null;

    }

    @Override
    public void invoiceReddemDiscount(String[] datas, String items) {
        // Expects exactly the left and right QR halves. Any other count turns the camera status
        // off and sends nothing.
        if (datas.length != 2) {
            view.setCameraStatus(false);
            return;
        }

        String qrLeft = datas[0];
        String qrRight = datas[1];

        // The first ':'-separated field must be exactly 77 characters, the span InvoiceObserver
        // slices by fixed offsets. Other scans are ignored with no feedback.
        if (qrLeft.indexOf(":") != 77) {
            return;
        }

        view.showProgress();
        Disposable disposable = dataSource.sendInvoiceData(qrLeft, qrRight, items)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new InvoiceObserver(this, qrLeft, qrRight));
        compositeDisposable.add(disposable);
    }

    @Override
    public void redeemDiscountCode(String code) {
        // A code longer than 255 characters is reported as nonexistent without sending a request.
        if (code.length() > 255) {
            view.showCodeNotExistDialog();
            return;
        }

        view.showProgress();
        // The code is uppercased, so the case the user typed does not matter.
        Disposable disposable = dataSource.redeemDiscountCode(code.toUpperCase())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RedeemObserver(this));
        compositeDisposable.add(disposable);
    }
}
