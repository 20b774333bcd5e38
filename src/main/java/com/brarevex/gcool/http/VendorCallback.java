/*
 * Retrofit callback that routes every outcome to one of three hooks. Network errors and empty
 * bodies go to onNoResponse, never to the abstract onFailure.
 */
package com.brarevex.gcool.http;

import android.util.Log;

import com.brarevex.gcool.http.param.VendorResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public abstract class VendorCallback<T> implements Callback<T> {

    public abstract void onSuccess(Response<T> response);
    public abstract void onFailure(Response<T> response);
    public abstract void onNoResponse(Throwable t);

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(Call<T> call, Response<T> response) {

        // T must be VendorResult or a subclass of it, or this cast throws ClassCastException.
        // Non-2xx replies also end up at the null check below, because Retrofit leaves their body
        // null.
        VendorResult vendorResult = (VendorResult) response.body();
        // A null body counts as a transport failure, with the HTTP error.
        if (vendorResult == null) {
            onNoResponse(new HttpException(response));
            return;
        }
        Log.d("dev", "VendorCallback " + vendorResult.resultCode +" " + vendorResult.resultMsg + " " + vendorResult.bindingCode);
        // resultMsg must not be null here. The match is exact and case-sensitive, so a message of
        // "Success" goes to onFailure.
        if (vendorResult.resultMsg.equals("success"))
            onSuccess(response);
        else
            onFailure(response);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onNoResponse(t);
    }
}
