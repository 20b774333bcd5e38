/*
 * Completes a partner login started by ChargePresenter.partnerLogin by turning the returned
 * PartnerLoginInfo into process-wide session state. On success it writes the user token and
 * partner flags into static fields of HttpClient and saves the refresh token to shared
 * preferences. It then logs the flags and notifies the attached view with a null payload. On
 * failure it logs the status code and shows a titled dialog whose message is chosen by code.
 */
package com.brarevex.gcool.presenter.charge;

import android.util.Log;

import com.brarevex.gcool.GCoolApplication;
import com.brarevex.gcool.R;
import com.brarevex.gcool.bean.PartnerLoginInfo;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.HttpClient;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.util.SharedPreferencesUtils;

class PartnerLoginObserver extends BasePresenter.ApiObserver {
    final ChargePresenter chargePresenter;

    PartnerLoginObserver(ChargePresenter chargePresenter) {
        chargePresenter.super();
        this.chargePresenter = chargePresenter;
    }

    @Override
    public void onSuccess(HttpResult httpResult) {
        // These writes come before the attachment check, so the session data is stored even when
        // the view has already gone and no callback follows.
        HttpClient.userToken = ((PartnerLoginInfo)httpResult.data).userToken;
        SharedPreferencesUtils.saveRefreshToken(GCoolApplication.getContext(), ((PartnerLoginInfo)httpResult.data).refreshToken);
        HttpClient.ptrLoginQrcode = ((PartnerLoginInfo)httpResult.data).getQrcode();
        HttpClient.ptrIsCreditCard = ((PartnerLoginInfo)httpResult.data).isCreditCard();
        HttpClient.ptrIsInvoice = ((PartnerLoginInfo)httpResult.data).isInvoice();
        HttpClient.ptrIsDiscount = ((PartnerLoginInfo)httpResult.data).isDiscount();
        Log.e("url scheme ","getQrcode: " + ((PartnerLoginInfo)httpResult.data).getQrcode() +
                " isCreditCard: "+((PartnerLoginInfo)httpResult.data).isCreditCard());
        Log.e("url scheme ","isInvoice: " + ((PartnerLoginInfo)httpResult.data).isInvoice() +
                " isDiscount: "+((PartnerLoginInfo)httpResult.data).isDiscount());
        // check view attach or detach to avoid NPE crash
        if (!chargePresenter.isViewAttached()) {
            return;
        }
        // report the progress status
        chargePresenter.view.hideProgress();

        // The login data is not passed on; after this it can be read only from HttpClient's static
        // fields and the stored refresh token.
        chargePresenter.view.onSuccess(null);
    }

    @Override
    public void onFailure(HttpResult httpResult) {
        // check view attach or detach to avoid NPE crash
        if (!chargePresenter.isViewAttached()) {
            return;
        }
        // report the progress status
        chargePresenter.view.hideProgress();
        int statusCode = httpResult.status.statusCode;
        Log.e("url scheme ", "statusCode: " + statusCode);
        switch (statusCode) {
            case ApiStatusCode.PARTNER_LOGIN_ERROR1:
                chargePresenter.view.showMessageDialog(R.string.fail_title, R.string.partner_login_fail1);
                break;
            case ApiStatusCode.PARTNER_LOGIN_ERROR2:
                chargePresenter.view.showMessageDialog(R.string.fail_title, R.string.partner_login_fail2);
                break;
            case ApiStatusCode.PARTNER_LOGIN_ERROR3:
                chargePresenter.view.showMessageDialog(R.string.fail_title, R.string.partner_login_fail3);
                break;
            // Any unlisted code shows the same message as PARTNER_LOGIN_ERROR1, so this observer
            // never calls onFail.
            default:
                chargePresenter.view.showMessageDialog(R.string.fail_title,R.string.partner_login_fail1);
                break;
        }
    }

}
