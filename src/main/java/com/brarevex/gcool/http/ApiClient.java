/*
 * Builds one shared Retrofit instance and hands out service proxies from it. createService turns
 * an interface into calls against the base URL from the gcool.api.url system property, or a
 * built-in default when it is unset. Bodies go through Gson, calls through the RxJava2 adapter,
 * and requests through the token-adding OkHttpClient from HttpClient.getOkHttpClient.
 */
package com.brarevex.gcool.http;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static volatile ApiClient instance;
    private final OkHttpClient httpClient;
    private Retrofit retrofit;

    /**
     * Double-checked locking on the volatile field means concurrent first calls still create only
     * one instance.
     */
    public static ApiClient getInstance() {
        if (null == instance) {
            synchronized (ApiClient.class) {
                if (null == instance) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public ApiClient() {
        httpClient = HttpClient.getOkHttpClient();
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
