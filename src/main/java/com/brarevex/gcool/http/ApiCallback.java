package com.brarevex.gcool.http;

import android.util.Log;

import com.brarevex.gcool.bean.HttpStatus;
import com.brarevex.gcool.http.param.HttpResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Expects every response body to be an HttpResult; the cast in onResponse throws
 * ClassCastException for any other T.
 */
public abstract class ApiCallback<T> implements Callback<T> {

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onNoResponse(t);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        HttpResult result = (HttpResult) response.body();
        // Retrofit gives a null body for non-2xx replies, and then onNoResponse is called with the
        // HTTP error.
        if(result == null){
            onNoResponse(new HttpException(response));
            return;
        }
        HttpStatus status = result.status;

        String str_code = String.valueOf(status.statusCode);
        Log.d("status:",str_code);

        // "success" is tested first, so it wins over any statusCode, TOKEN_FAIL included.
        if ("success".equals(status.status)) {
            onSuccess(response);
        }
        else if (ApiStatusCode.TOKEN_FAIL == status.statusCode) {
            onTokenExpired();
        }
        else {
            onFailure(response);
        }
    }

    public abstract void onSuccess(Response<T> response);

    public abstract void onTokenExpired();

    public abstract void onFailure(Response<T> response);

    public abstract void onNoResponse(Throwable t);

}
