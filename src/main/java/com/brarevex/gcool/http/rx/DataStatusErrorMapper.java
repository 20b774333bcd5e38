/*
 * Serves as a flatMap step in RxUtil.addErrorHandling. It turns three status codes into typed
 * exceptions that retryWhen can react to, and passes every other result on unchanged.
 */
package com.brarevex.gcool.http.rx;

import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.rx.exception.GlobalException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class DataStatusErrorMapper implements Function<HttpResult, ObservableSource> {

    // Global http request error handling
    public ObservableSource mapStatusWithData(HttpResult httpResult) {
        // Reads status.statusCode with no null check, so a result whose status is null throws
        // here; other failing codes still go downstream as ordinary results.
        switch(httpResult.status.statusCode) {
            case ApiStatusCode.TOKEN_FAIL:
                return Observable.error(new GlobalException.TokenExpiredException());
            case ApiStatusCode.LOGGED_OUT:
                return Observable.error(new GlobalException.AppLoggedOutException());
            case ApiStatusCode.CLIENT_INVALID:
                return Observable.error(new GlobalException.NonceExpiredException());
            default:
                return Observable.just(httpResult);
        }
    }

    @Override
    public ObservableSource apply(HttpResult httpResult) {
        return mapStatusWithData(httpResult);
    }
}
