/*
 * Lazily created singleton that holds one Retrofit instance and builds API proxies on it, using
 * the OkHttpClient from HttpClient, RxJava2 call adapters and Gson.
 */
package com.brarevex.gcool.http;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class SuperPointApiClient {

    private final OkHttpClient httpClient = HttpClient.getOkHttpClient();

    private static volatile SuperPointApiClient instance;

    /**
     * The volatile field and the second null check inside the lock stop racing threads from
     * building two instances.
     */
    public static SuperPointApiClient getInstance() {
        if (instance == null) {
            synchronized (SuperPointApiClient.class) {
                if (instance == null) {
                    instance = new SuperPointApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Declared after httpClient because field initializers run top to bottom. A gcool.api.url
     * override needs a trailing slash, which Retrofit requires of base URLs.
     */
    private Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(System.getProperty("gcool.api.url", "https://sso.superpoint.com.tw/connect/"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .build();

    public <T> T createService(Class<T> serviceClass) {
        return retrofit.create(serviceClass);
    }
}
