/*
 * Talks to partner loyalty services in two styles. Partner API calls return RxJava Observables
 * composed with RxUtil error handling, while the Uupon and SuperPoint token checks go to those
 * services' own APIs and are queued with callbacks. Calls without a typed payload use the
 * without-data handler, and calls returning Login or PartnerParam use addErrorHandling.
 * verifyUuponToken yields the UuponVerifyToken type that setUuponCode and setSuperpointCode both
 * take.
 */
package com.brarevex.gcool.model.vendor;

import com.brarevex.gcool.http.CodeCallback;
import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.VendorCallback;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.VendorResult;
import com.brarevex.gcool.http.param.request.user.PointsCodeParam;
import com.brarevex.gcool.http.param.response.Login;
import com.brarevex.gcool.http.param.response.PartnerParam;
import com.brarevex.gcool.http.param.response.SuperPointVerifyToken;
import com.brarevex.gcool.http.param.response.UuponVerifyToken;
import com.brarevex.gcool.http.rx.RxUtil;
import com.brarevex.gcool.model.BaseModel;

import io.reactivex.Observable;

public class VendorSettingModel extends BaseModel {

    public Observable<HttpResult> car1MemberLogin(Login login) {
        return ServiceFactory.partnerApi().car1MemberLogin(login).compose(RxUtil.addErrorHandlingWithoutData());
    }

    public Observable<HttpResult> car1MemberLogout() {
        return ServiceFactory.partnerApi().car1MemberLogout().compose(RxUtil.addErrorHandlingWithoutData());
    }

    /**
     * Returns the member's Login data, so it uses addErrorHandling rather than the without-data
     * variant.
     */
    public Observable<HttpResult<Login>> car1MemberInfo() {
        return ServiceFactory.partnerApi().car1MemberInfo().compose(RxUtil.addErrorHandling());
    }

    // uupon verify
    public void verifyUuponToken(String code, VendorCallback<VendorResult<UuponVerifyToken>> uuponCallback) {
        // The client ID goes as a fixed second argument beside the user's code, and the result
        // comes back through a VendorCallback wrapped in VendorResult rather than HttpResult.
        ServiceFactory.uuponApi().validateUuponToken(code, "YOUR_UUPON_CLIENT_ID").enqueue(uuponCallback);
    }

    // superpoint verify, exchanges the code via the authorization_code grant
    public void verifySuperPointToken(String authCode, String code, CodeCallback<SuperPointVerifyToken> callback) {
        // Besides the two caller values, three fixed arguments go out: the client ID, the grant
        // type and a redirect address. The result comes back through a CodeCallback.
        ServiceFactory.superPointApi().validateSuperPointToken(authCode, "YOUR_SUPERPOINT_CLIENT_ID", code, "authorization_code",
                "https://www.app-vendor.example").enqueue(callback);
    }

    // set vendor code
    public Observable<HttpResult> setUuponCode(UuponVerifyToken verifyToken) {
        return ServiceFactory.partnerApi().setUuponCode(verifyToken).compose(RxUtil.addErrorHandlingWithoutData());
    }

    /**
     * Takes a UuponVerifyToken, the same type setUuponCode takes.
     */
    public Observable<HttpResult> setSuperpointCode(UuponVerifyToken verifyToken) {
        return ServiceFactory.partnerApi().setSuperpointCode(verifyToken).compose(RxUtil.addErrorHandlingWithoutData());
    }

    public Observable<HttpResult> setPointsCode(PointsCodeParam codeParam) {
        return ServiceFactory.partnerApi().setPointsCode(codeParam).compose(RxUtil.addErrorHandlingWithoutData());
    }

    // get uupon
    public Observable<HttpResult<PartnerParam>> getUuponInfo() {
        return ServiceFactory.partnerApi().getUuponInfo().compose(RxUtil.addErrorHandling());
    }

    // get superpoint
    public Observable<HttpResult<PartnerParam>> getSuperpointInfo() {
        return ServiceFactory.partnerApi().getSuperpointInfo().compose(RxUtil.addErrorHandling());
    }

    // get point
    public Observable<HttpResult<PartnerParam>> getPointsInfo(PointsCodeParam codeParam) {
        // The points calls for set, info and logout all take a PointsCodeParam, while the Uupon
        // and Superpoint info and logout calls take no argument.
        return ServiceFactory.partnerApi().getPointsInfo(codeParam).compose(RxUtil.addErrorHandling());
    }

    // logout uupon
    public Observable<HttpResult> logoutUupon() {
        return ServiceFactory.partnerApi().logoutUupon().compose(RxUtil.addErrorHandlingWithoutData());
    }

    // logout superpoint
    public Observable<HttpResult> logoutSuperpoint() {
        return ServiceFactory.partnerApi().logoutSuperpoint().compose(RxUtil.addErrorHandlingWithoutData());
    }

    // logout points
    public Observable<HttpResult> logoutPoints(PointsCodeParam codeParam) {
        return ServiceFactory.partnerApi().logoutPoints(codeParam).compose(RxUtil.addErrorHandlingWithoutData());
    }
}
