/*
 * Renews the user's token in two chained requests: it first asks the register API for a nonce
 * using the stored phone number and client id, then sends a refresh request signed with that
 * nonce. The anonymous nonce callback and UpdateUserTokenCallback share one retry budget. A
 * refresh that fails with CLIENT_INVALID or gets no response restarts from the nonce step. The
 * listener hears the outcome only once the chain succeeds or the budget is spent.
 */
package com.brarevex.gcool.model;

import com.brarevex.gcool.GCoolApplication;
import com.brarevex.gcool.bean.HttpBasicInfo;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.Nonce;
import com.brarevex.gcool.http.param.request.register.NonceReq;
import com.brarevex.gcool.http.param.request.register.RefreshTokenReq;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.util.EncodeUtil;
import com.brarevex.gcool.util.InfoUtils;
import com.brarevex.gcool.util.SharedPreferencesUtils;

import retrofit2.Call;
import retrofit2.Response;

public class BaseModel {
    /**
     * Caps both nonce retries and nonce-then-refresh rounds; each counter is compared with it
     * after being incremented.
     */
    private static final int MAX_RETRIES = 5;

    public void updateUserToken(final String refreshToken, final BasePresenter.UpdateUserTokenListener listener) {
        String phoneNumber = SharedPreferencesUtils.loadPhoneNumber(GCoolApplication.getContext());

        // Built once and reused as a template: a Retrofit call can run only once, so every retry
        // enqueues a clone of it.
        final Call<HttpResult<Nonce>> call = ServiceFactory.registerApi().authentication(new NonceReq(phoneNumber, EncodeUtil.getClientId()));

        final ApiCallback<HttpResult<Nonce>> callback = new ApiCallback<HttpResult<Nonce>>() {
            // Shared by every attempt in this chain, it counts nonce failures and nonce successes
            // alike, so two failed nonce requests followed by a success leave it at 3.
            private int retryCount = 0;

            @Override
            public void onSuccess(Response<HttpResult<Nonce>> response) {
                String nonce = response.body().data.getNonce();
                ServiceFactory.registerApi().updateUserToken(
                        new RefreshTokenReq(EncodeUtil.getClientId(), EncodeUtil.getSignature(nonce), refreshToken, InfoUtils.getUniquePsuedoID()))
                        .enqueue(new UpdateUserTokenCallback(++retryCount, call, this, listener));
            }

            @Override
            public void onFailure(Response<HttpResult<Nonce>> response) {
                // The listener is told of the failure only once no retry is enqueued.
                if (++retryCount < MAX_RETRIES) {
                    call.clone().enqueue(this);
                    return;
                }
                listener.onFailure(response);
            }

            @Override
            public void onNoResponse(Throwable t) {
                if (++retryCount < MAX_RETRIES) {
                    call.clone().enqueue(this);
                    return;
                }
                listener.onNoResponse(t);
            }

            // Left empty, so an expired-token notice during the nonce request triggers nothing.
            @Override
            public void onTokenExpired() {
            }
        };

        call.enqueue(callback);
    }

    /**
     * Handles the refresh response. Its retryCount is a snapshot taken when the refresh was sent,
     * so with MAX_RETRIES of 5 and no nonce failures, the fifth refresh to fail stops the chain.
     */
    private class UpdateUserTokenCallback extends ApiCallback<HttpResult<HttpBasicInfo>> {
        private int retryCount;
        private Call<HttpResult<Nonce>> authenticationCall;
        private ApiCallback<HttpResult<Nonce>> authenticationCallback;
        private BasePresenter.UpdateUserTokenListener listener;

        public UpdateUserTokenCallback(int retryCount, Call<HttpResult<Nonce>> authenticationCall, ApiCallback<HttpResult<Nonce>> authenticationCallback, BasePresenter.UpdateUserTokenListener listener) {
            this.retryCount = retryCount;
            this.authenticationCall = authenticationCall;
            this.authenticationCallback = authenticationCallback;
            this.listener = listener;
        }

        /**
         * Run after the listener is told, so this callback stops holding the call, the nonce
         * callback and the listener.
         */
        private void clearReferences() {
            authenticationCall = null;
            authenticationCallback = null;
            listener = null;
        }

        @Override
        public void onTokenExpired() {
        }

        @Override
        public void onFailure(Response<HttpResult<HttpBasicInfo>> response) {
            // On status 100003 a fresh nonce is requested and the token refresh is tried again
            if (ApiStatusCode.CLIENT_INVALID == response.body().status.statusCode && retryCount < MAX_RETRIES) {
                authenticationCall.clone().enqueue(authenticationCallback);
                return;
            }
            // Any other status, or a spent retry budget, passes the response to the listener
            // unchanged.
            listener.onFailure(response);
            clearReferences();
        }

        @Override
        public void onNoResponse(Throwable t) {
            if (retryCount < MAX_RETRIES) {
                authenticationCall.clone().enqueue(authenticationCallback);
                return;
            }
            listener.onNoResponse(t);
            clearReferences();
        }

        @Override
        public void onSuccess(Response<HttpResult<HttpBasicInfo>> response) {
            listener.onSuccess(response);
            clearReferences();
        }
    }
}
