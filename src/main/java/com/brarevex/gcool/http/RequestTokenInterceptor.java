/*
 * Copies HttpClient.userToken into the X-GCool-Meta-User-Token header of every request, reading it
 * at send time and turning null into an empty string. addHeader appends, so an existing header of
 * that name is kept alongside the new one.
 */
package com.brarevex.gcool.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestTokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();
        String token = HttpClient.userToken;
        if (token == null) {
            token = "";
        }
        Request requestWithHeader = originRequest.newBuilder().addHeader("X-GCool-Meta-User-Token", token).build();
        return chain.proceed(requestWithHeader);
    }
}
