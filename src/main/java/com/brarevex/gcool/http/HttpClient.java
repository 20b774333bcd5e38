/*
 * Lazily builds and caches two OkHttpClients, both adding the user token header through
 * RequestTokenInterceptor. getOkHttpClient serves ApiClient and ApiTestClient with 90-second
 * connect and read timeouts, and getOkHttpClient2 serves ChargeApiClient with 180 seconds. Each
 * client is built on its first call and reused afterward.
 */
package com.brarevex.gcool.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpClient {

    /**
     * RequestTokenInterceptor reads this on every request, so assigning a new token changes the
     * header of later calls on both clients without rebuilding them.
     */
    public static String userToken = "";
    public static String ptrLoginQrcode = "";
    public static Boolean ptrIsCreditCard = false;
    public static Boolean ptrIsInvoice = false;
    public static Boolean ptrIsDiscount = false;
    public static Boolean ptrIsLogin = false;
    private static OkHttpClient defaultHttpClient = null;
    private static OkHttpClient chargeHttpClient = null;

    public static OkHttpClient getOkHttpClient() {
        if (null == defaultHttpClient) {
            RequestTokenInterceptor requestTokenInterceptor = new RequestTokenInterceptor();
            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
            okHttpClientBuilder.addInterceptor(requestTokenInterceptor).connectTimeout(90, TimeUnit.SECONDS).readTimeout(90, TimeUnit.SECONDS);

            defaultHttpClient = okHttpClientBuilder.build();
        }
        return defaultHttpClient;
    }

    public static OkHttpClient getOkHttpClient2() {
        if (null == chargeHttpClient) {
            RequestTokenInterceptor requestTokenInterceptor = new RequestTokenInterceptor();
            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
            okHttpClientBuilder.addInterceptor(requestTokenInterceptor).connectTimeout(180, TimeUnit.SECONDS).readTimeout(180, TimeUnit.SECONDS);

            chargeHttpClient = okHttpClientBuilder.build();
        }
        return chargeHttpClient;
    }
}
