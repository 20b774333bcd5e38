package com.brarevex.gcool.http.rx;

import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.rx.exception.GlobalException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Uses the same code mapping as StatusErrorMapper; keep the two switches in step, since
 * RetryWithLimit branches on these exception types.
 */
class DataStatusErrorMapper implements Function<HttpResult, ObservableSource> {

    // Global http request error handling
    public ObservableSource mapStatusWithData(HttpResult httpResult) {
        // Only 100001 to 100003 become errors; every other status, success or not, is emitted for
        // the caller to check.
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
        return mapStatusWithData(httpResult);
    }
}
