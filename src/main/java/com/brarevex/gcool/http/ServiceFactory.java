/*
 * Hands out one lazily built Retrofit proxy per API interface and caches each in a public static
 * field. Every accessor checks its field and only calls a client singleton's createService when
 * the field is null, so the first call builds the proxy and later calls return the same object.
 * Most interfaces come from ApiClient. ChargeApi is built on three different clients, and the
 * second shopping and user-behavior proxies, the super-point proxy and the uupon proxy each come
 * from their own client class. Callers should use the accessors, because each field stays null
 * until its accessor first runs.
 */
package com.brarevex.gcool.http;

import com.brarevex.gcool.http.api.AnalysisApi;
import com.brarevex.gcool.http.api.ChargeApi;
import com.brarevex.gcool.http.api.GiftApi;
import com.brarevex.gcool.http.api.LiftBoardApi;
import com.brarevex.gcool.http.api.PartnerApi;
import com.brarevex.gcool.http.api.RegisterApi;
import com.brarevex.gcool.http.api.ReportApi;
import com.brarevex.gcool.http.api.ShoppingApi;
import com.brarevex.gcool.http.api.SuperPointApi;
import com.brarevex.gcool.http.api.UserBehaviorApi;
import com.brarevex.gcool.http.api.UserBehaviorApi2;
import com.brarevex.gcool.http.api.UuponApi;

public class ServiceFactory {
    /**
     * Each field is null until its accessor runs. Writing null to one makes the next accessor call
     * build a new proxy, and the accessor returns any non-null value written here without checking
     * it.
     */
    public static AnalysisApi analysisApi;
    public static ChargeApi chargeApi;
    public static GiftApi giftApi;
    public static LiftBoardApi liftBoardApi;
    public static PartnerApi partnerApi;
    public static ReportApi reportApi;
    public static RegisterApi registerApi;
    public static ShoppingApi shoppingApi;
    public static ShoppingApi shoppingApi2;
    public static SuperPointApi superPointApi;
    public static UuponApi uuponApi;
    public static UserBehaviorApi userBehaviorApi;
    public static UserBehaviorApi2 userBehaviorApi2;
    public static ChargeApi chargeApi2;
    //  測試充電站
    public static ChargeApi chargeApi3;


    public static AnalysisApi analysisApi() {
        if (analysisApi == null) {
            analysisApi = ApiClient.getInstance().createService(AnalysisApi.class);
        }
        return analysisApi;
    }

    public static ChargeApi chargeApi() {
        if (chargeApi == null) {
            chargeApi = ApiClient.getInstance().createService(ChargeApi.class);
        }
        return chargeApi;
    }

    /**
     * Kept in its own field, so this ChargeApiClient-built proxy and the ApiClient proxy from
     * chargeApi() can both be held at once instead of replacing each other.
     */
    public static ChargeApi chargeApi2() {
        if (chargeApi2 == null) {
            chargeApi2 = ChargeApiClient.getInstance().createService(ChargeApi.class);
        }
        return chargeApi2;
    }
    //  測試充電站
    public static ChargeApi chargeApi3() {
        if (chargeApi3 == null) {
            chargeApi3 = ApiTestClient.getInstance().createService(ChargeApi.class);
        }
        return chargeApi3;
    }

    public static GiftApi giftApi() {
        if (giftApi == null) {
            giftApi = ApiClient.getInstance().createService(GiftApi.class);
        }
        return giftApi;
    }

    public static LiftBoardApi liftBoardApi() {
        if (liftBoardApi == null) {
            liftBoardApi = ApiClient.getInstance().createService(LiftBoardApi.class);
        }
        return liftBoardApi;
    }

    public static PartnerApi partnerApi() {
        if (partnerApi == null) {
            partnerApi = ApiClient.getInstance().createService(PartnerApi.class);
        }
        return partnerApi;
    }

    public static RegisterApi registerApi() {
        if (registerApi == null) {
            registerApi = ApiClient.getInstance().createService(RegisterApi.class);
        }
        return registerApi;
    }

    public static ReportApi reportApi() {
        if (reportApi == null) {
            reportApi = ApiClient.getInstance().createService(ReportApi.class);
        }
        return reportApi;
    }

    public static ShoppingApi shoppingApi() {
        if (shoppingApi == null) {
            shoppingApi = ApiClient.getInstance().createService(ShoppingApi.class);
        }
        return shoppingApi;
    }

    /**
     * Uses the same ShoppingApi interface as shoppingApi(), but it is created through
     * ApiTestClient and cached separately.
     */
    public static ShoppingApi shoppingApi2() {
        if (shoppingApi2 == null) {
            shoppingApi2 = ApiTestClient.getInstance().createService(ShoppingApi.class);
        }
        return shoppingApi2;
    }
    /**
     * Built on SuperPointApiClient, whose base URL comes from the gcool.api.url system property or
     * from that class's own default.
     */
    public static SuperPointApi superPointApi() {
        if (superPointApi == null) {
            superPointApi = SuperPointApiClient.getInstance().createService(SuperPointApi.class);
        }
        return superPointApi;
    }

    public static UserBehaviorApi userBehaviorApi() {
        if (userBehaviorApi == null) {
            userBehaviorApi = ApiClient.getInstance().createService(UserBehaviorApi.class);
        }
        return userBehaviorApi;
    }
    /*test*/
    public static UserBehaviorApi2 userBehaviorApi2() {
        if (userBehaviorApi2 == null) {
            userBehaviorApi2 = ApiTestClient.getInstance().createService(UserBehaviorApi2.class);
        }
        return userBehaviorApi2;
    }

    /**
     * Built on VendorApiClient, which reads the same gcool.api.url property as
     * SuperPointApiClient, so setting that property points both at one host.
     */
    public static UuponApi uuponApi() {
        if (uuponApi == null) {
            uuponApi = VendorApiClient.getInstance().createService(UuponApi.class);
        }
        return uuponApi;
    }
}
