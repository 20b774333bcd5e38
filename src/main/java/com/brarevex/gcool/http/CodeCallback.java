/*
 * Sorts Retrofit results by HTTP status alone, without reading the body: only code 200 goes to
 * onSuccess, so other 2xx codes such as 204 reach onFailure with the response. Network and
 * conversion errors go to onNoResponse.
 */
package com.brarevex.gcool.http;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class CodeCallback<T> implements Callback<T> {

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onNoResponse(t);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        Log.d("devlog","super response.code " + response.code());
        if (response.code() == 200) {
            onSuccess(response);
        } else {
            onFailure(response);
        }
    }

    public abstract void onSuccess(Response<T> response);

    public abstract void onFailure(Response<T> response);

    public abstract void onNoResponse(Throwable t);

}
