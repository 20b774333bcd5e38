/*
 * Builds a separate Retrofit singleton for services that need longer waits. It matches ApiClient's
 * base URL property, Gson converter and RxJava2 adapter, but runs on HttpClient.getOkHttpClient2,
 * whose connect and read timeouts are 180 seconds instead of 90. The same token header is added to
 * each request.
 */
package com.brarevex.gcool.http;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ChargeApiClient {

    private static volatile ChargeApiClient instance;
    private final OkHttpClient httpClient;
    private Retrofit retrofit;

    public static ChargeApiClient getInstance() {
        if (null == instance) {
            synchronized (ChargeApiClient.class) {
                if (null == instance) {
                    instance = new ChargeApiClient();
                }
            }
        }
        return instance;
    }

    public ChargeApiClient() {
        httpClient = HttpClient.getOkHttpClient2();
        //使用RxJava適配器
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("gcool.api.url", "https://app.parking-service.example:3000"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();
    }

    public <T> T createService(Class<T> tClass) {
        return retrofit.create(tClass);
    }

}
