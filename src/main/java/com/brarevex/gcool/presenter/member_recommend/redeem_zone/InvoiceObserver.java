/*
 * Builds a readable summary from the two invoice QR strings captured at request time once the
 * server accepts the invoice data. The left string's first ':'-separated segment holds fixed-width
 * header fields, and its next four segments hold remark, product count, people count and the
 * item-name encoding type. The remaining segments, like the right string after its first two
 * characters, are runs of name, quantity and total triples. Names are decoded through
 * RedeemDiscountCodePresenter.convertText with that encoding type, and everything goes to the view
 * as one newline-separated text.
 */
package com.brarevex.gcool.presenter.member_recommend.redeem_zone;

import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.shopping.Invoice;
import com.brarevex.gcool.presenter.BasePresenter;

class InvoiceObserver extends BasePresenter.ApiObserver {
    final RedeemDiscountCodePresenter presenter;

    final String qrLeft;
    final String qrRight;

    InvoiceObserver(RedeemDiscountCodePresenter presenter, String qrLeft, String qrRight) {
        presenter.super();
        this.presenter = presenter;
        this.qrLeft = qrLeft;
        this.qrRight = qrRight;
    }

    @Override
    public void onSuccess(HttpResult httpResult) {
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideProgress();

        Invoice invoice = (Invoice) httpResult.data;

        // The presenter only sends requests whose qrLeft has its first ':' at index 77, so
        // allCode[0] is exactly 77 characters long, matching the last offset read below.
        String[] allCode = qrLeft.split(":");
        String prizeCode = allCode[0].substring(0, 10);
        String randomCode = allCode[0].substring(10, 17);
        String yearTime = allCode[0].substring(17, 21);
        // These two eight-character fields are hexadecimal and are converted with
        // Long.parseLong(..., 16) when shown; for example 000000FA becomes 250.
        String beforeTax = allCode[0].substring(21, 29);
        String countTax = allCode[0].substring(29, 37);
        String sellerID = allCode[0].substring(37, 45);
        String buyerID = allCode[0].substring(45, 53);
        String secCode = allCode[0].substring(53, 77);
        String barRemark = allCode[1].subSequence(0, allCode[1].length()).toString();
        String barProductCount = allCode[2].subSequence(0, allCode[2].length()).toString();
        int productCount = Integer.valueOf(barProductCount);
        String barPeopleCount = allCode[3].subSequence(0, allCode[3].length()).toString();
        int peopleCount = Integer.valueOf(barPeopleCount);
        StringBuilder bufdata = new StringBuilder();
        // A left string with fewer than five segments throws ArrayIndexOutOfBoundsException by
        // this point, and a non-numeric count or type throws NumberFormatException.
        String barProductCode = allCode[4].subSequence(0, allCode[4].length()).toString();
        int productCode = Integer.valueOf(barProductCode);//編碼方式

        if (allCode.length > 1) {
            // Items start at segment 5 and step by three; the i + 2 < length test drops a trailing
            // incomplete triple, so 11 segments give items at 5-7 and 8-10 and stop at i = 11.
            for (int i = 5; i + 2 < allCode.length; i += 3) {
                String text = presenter.convertText(productCode, allCode[i]) + " ";
                bufdata.append(text);

                text = "X" + allCode[i + 1].subSequence(0, allCode[i + 1].length()).toString() + " ";
                bufdata.append(text);

                text = "total : " + allCode[i + 2].subSequence(0, allCode[i + 2].length()).toString() + "\n";
                bufdata.append(text);
            }
        }

        //qr right code
        allCode = qrRight.substring(2).split(":");
        // The right string is read from index 2 and its triples begin at segment 0; a right string
        // shorter than two characters throws in substring.
        if (allCode.length > 1) {
            for (int i = 0; i + 2 < allCode.length; i += 3) {
                String text = presenter.convertText(productCode, allCode[i]) + " ";
                bufdata.append(text);

                text = "X" + allCode[i + 1].subSequence(0, allCode[i + 1].length()).toString() + " ";
                bufdata.append(text);

                text = "total : " + allCode[i + 2].subSequence(0, allCode[i + 2].length()).toString() + "\n";
                bufdata.append(text);
            }
        }

        presenter.view.showInvoiceContent(prizeCode
                + "\n" + randomCode
                + "\n" + yearTime
                + "\n" + Long.parseLong(beforeTax, 16)
                + "\n" + Long.parseLong(countTax, 16)
                + "\n" + sellerID
                + "\n" + buyerID
                + "\n" + secCode
                + "\n" + barRemark
                + "\n" + bufdata.toString());
    }

    @Override
    public void onFailure(HttpResult httpResult) {
        if (!presenter.isViewAttached()) {
            return;
        }

        presenter.view.hideProgress();
        int statusCode = httpResult.status.statusCode;
    }
}
