/*
 * Configures a Retrofit singleton the same way ApiClient does, with the same base URL property and
 * default, the same Gson and RxJava2 factories and the shared 90-second OkHttpClient from
 * HttpClient.getOkHttpClient. It keeps its own instance, so services from the two clients are
 * built by separate Retrofit objects.
 */
package com.brarevex.gcool.http;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiTestClient {
    private static volatile ApiTestClient instance;
    private final OkHttpClient httpClient;
    private Retrofit retrofit;

    public static ApiTestClient getInstance() {
        if (null == instance) {
            synchronized (ApiTestClient.class) {
                if (null == instance) {
                    instance = new ApiTestClient();
                }
            }
        }
        return instance;
    }

    public ApiTestClient() {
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
