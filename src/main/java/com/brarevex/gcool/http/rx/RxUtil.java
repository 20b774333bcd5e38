/*
 * Builds RxJava transformers that run API calls on the io scheduler, turn certain status codes
 * into exceptions and retry through RetryWithLimit. A nonce error resubscribes at once. A token
 * error first runs requestAuthentication, authenticationRetry and getUserTokenOperators to refresh
 * the user token, stores the new token in HttpClient.userToken, and then resubscribes. Any other
 * error ends the stream.
 */
package com.brarevex.gcool.http.rx;

import com.brarevex.gcool.GCoolApplication;
import com.brarevex.gcool.bean.HttpBasicInfo;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.HttpClient;
import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.Nonce;
import com.brarevex.gcool.http.param.request.register.NonceReq;
import com.brarevex.gcool.http.rx.exception.GlobalException;
import com.brarevex.gcool.util.EncodeUtil;
import com.brarevex.gcool.util.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {

    public static <T> ObservableTransformer<HttpResult<T>, HttpResult<T>> addErrorHandling() {
        // The cast to a raw Observable lets the raw DataStatusErrorMapper pass through flatMap.
        // Each use of the transformer creates a fresh RetryWithLimit, so every composed chain gets
        // its own retry budget.
        return observable -> ((Observable) observable).subscribeOn(Schedulers.io())
                .flatMap(new DataStatusErrorMapper())
                .retryWhen(new RetryWithLimit(5));
    }

    public static ObservableTransformer<HttpResult, HttpResult> addErrorHandlingWithoutData() {
        return observable -> ((Observable) observable).subscribeOn(Schedulers.io())
                .flatMap(new StatusErrorMapper())
                .retryWhen(new RetryWithLimit(5));
    }

    public static ObservableTransformer<HttpResult<Nonce>, HttpResult<Nonce>> authenticationRetry() {
        // A result whose status text is not success is thrown as a wrapped exception, and retry(4)
        // resubscribes up to four times, so the nonce request runs at most five times before the
        // error passes on.
        return observable -> observable.doOnNext(authenticationResult -> {
            if (!"success".equals(authenticationResult.status.status)) {
                throw Exceptions.propagate(new Exception());
            }
        }).retry(4);
    }

    private static Observable requestAuthentication() {
        String phoneNumber = SharedPreferencesUtils.loadPhoneNumber(GCoolApplication.getContext());
        String clientId = EncodeUtil.getClientId();
        return ServiceFactory.registerApi().rxAuthentication(new NonceReq(phoneNumber, clientId));
    }

    public static ObservableTransformer<HttpResult<Nonce>, HttpResult<HttpBasicInfo>> getUserTokenOperators(String token) {
        return observable -> observable.flatMap(new TokenRefreshFunction(token));
    }

    private static class RetryWithLimit implements Function<Observable<? extends Throwable>, ObservableSource<?>> {

        // The max retry count
        private int maxRetries;
        /**
         * Counts every error over the whole life of the chain and is never reset, even after a
         * successful retry, so the limit is a total budget, not a consecutive one.
         */
        private int retryCount;

        RetryWithLimit(int maxRetries){
            this.maxRetries = maxRetries;
        }

        @Override
        public ObservableSource<?> apply(Observable<? extends Throwable> observable) {
            return observable.flatMap(new AuthRetryHandler());
        }

        private class AuthRetryHandler implements Function<Throwable, ObservableSource<?>> {
            public ObservableSource<?> onRetryError(Throwable throwable) {
                // The counter is incremented before the check: with maxRetries 5, errors one to
                // five may retry and the sixth is passed on as the final error. The count also
                // rises for errors that are not retried.
                if (++retryCount > maxRetries) {
                    return Observable.error(throwable);
                } else if (throwable instanceof GlobalException.NonceExpiredException) {
                    // Emitting any item tells retryWhen to resubscribe the source, so the original
                    // request is sent again right away.
                    return Observable.just("");
                } else if (throwable instanceof GlobalException.TokenExpiredException) {
                    String refreshToken = SharedPreferencesUtils.loadRefreshToken(GCoolApplication.getContext());
                    // Without a stored refresh token no refresh can be made, so the token error
                    // ends the stream.
                    if (refreshToken == null || refreshToken.isEmpty()) {
                        return Observable.error(throwable);
                    }
                    // When this chain emits, retryWhen resubscribes the original request; when it
                    // fails, its error ends the original stream.
                    return requestAuthentication()
                            .compose(authenticationRetry())
                            .compose(getUserTokenOperators(refreshToken))
                            .flatMap(result -> checkAuthResult((HttpResult) result));
                }
                return Observable.error(throwable);
            }

            @Override
            public ObservableSource<?> apply(Throwable throwable) {
                return onRetryError(throwable);
            }

            private ObservableSource<?> checkAuthResult(HttpResult httpResult) {
                if ("success".equals(httpResult.status.status)) {
                    String userToken = ((HttpBasicInfo)httpResult.data).getUserToken();
                    HttpClient.userToken = userToken == null ? HttpClient.userToken : userToken;
                    return Observable.just(httpResult);
                } else if (ApiStatusCode.TOKEN_HAS_LOGGED_OUT == httpResult.status.statusCode) {
                    return Observable.error(new GlobalException.DoubleLoginException());
                }
                return Observable.error(Exceptions.propagate(new Exception()));
            }
        }
   }

}
