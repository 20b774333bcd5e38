package com.brarevex.gcool.http.rx;

import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.rx.exception.GlobalException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Turns session status codes into typed errors for RetryWithLimit; every other code passes through
 * as a normal item.
 */
class StatusErrorMapper implements Function<HttpResult, ObservableSource> {

    public ObservableSource mapStatus(HttpResult httpResult) {
        // 100001 leads to a token refresh and retry, 100003 to an immediate retry, and 100002 is
        // not retried.
        switch(httpResult.status.statusCode) {
            case 100001:
                return Observable.error(new GlobalException.TokenExpiredException());
            case 100002:
                return Observable.error(new GlobalException.AppLoggedOutException());
            case 100003:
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
