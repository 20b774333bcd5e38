/*
 * Lazily created singleton whose one Retrofit instance builds vendor API proxies over the
 * OkHttpClient from HttpClient, with RxJava2 and Gson support.
 */
package com.brarevex.gcool.http;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class VendorApiClient {

    private final OkHttpClient httpClient = HttpClient.getOkHttpClient();

    private static volatile VendorApiClient instance;

    /**
     * Checks twice, once without the class lock and once inside it. Because the field is volatile,
     * other threads see the instance fully built.
     */
    public static VendorApiClient getInstance() {
        if (instance == null) {
            synchronized (VendorApiClient.class) {
                if (instance == null) {
                    instance = new VendorApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * When the gcool.api.url system property is set, it replaces this default base URL as well,
     * not only the one in SuperPointApiClient.
     */
    private Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(System.getProperty("gcool.api.url", "https://uupon.tw/apis/"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .build();

    public <T> T createService(Class<T> serviceClass) {
        return retrofit.create(serviceClass);
    }
}
