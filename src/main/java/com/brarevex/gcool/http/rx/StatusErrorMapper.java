/*
 * Counterpart of DataStatusErrorMapper for raw results, used by
 * RxUtil.addErrorHandlingWithoutData. The same three status codes become exceptions for
 * RetryWithLimit, and all other results pass through unchanged.
 */
package com.brarevex.gcool.http.rx;

import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.rx.exception.GlobalException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class StatusErrorMapper implements Function<HttpResult, ObservableSource> {

    public ObservableSource mapStatus(HttpResult httpResult) {
        // Any other code, including other failures, is not treated as an error here and reaches
        // the subscriber as a normal result.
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
        return mapStatus(httpResult);
    }
}
