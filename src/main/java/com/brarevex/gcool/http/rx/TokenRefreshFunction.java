/*
 * flatMap step that turns a nonce reply into a user token refresh request, signing the nonce and
 * sending it with the refresh token given at construction. RxUtil.getUserTokenOperators creates
 * it, and RetryWithLimit checks the HttpBasicInfo reply that comes back.
 */
package com.brarevex.gcool.http.rx;

import com.brarevex.gcool.bean.HttpBasicInfo;
import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.Nonce;
import com.brarevex.gcool.http.param.request.register.RefreshTokenReq;
import com.brarevex.gcool.util.EncodeUtil;
import com.brarevex.gcool.util.InfoUtils;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class TokenRefreshFunction implements Function<HttpResult<Nonce>, ObservableSource<HttpResult<HttpBasicInfo>>> {
    final String token;

    TokenRefreshFunction(String token) {
        this.token = token;
    }

    public ObservableSource<HttpResult<HttpBasicInfo>> refreshToken(HttpResult<Nonce> result) {
        // authenticationRetry, earlier in the chain, lets through only replies whose status is
        // success; data itself is not checked here, so a null data throws.
        String nonce = result.data.getNonce();
        RefreshTokenReq tokenReq = new RefreshTokenReq(EncodeUtil.getClientId(),
                EncodeUtil.getSignature(nonce),
                token, InfoUtils.getUniquePsuedoID());
        return ServiceFactory.registerApi().rxUpdateUserToken(tokenReq);
    }

    @Override
    public ObservableSource<HttpResult<HttpBasicInfo>> apply(HttpResult<Nonce> nonceHttpResult) {
        return refreshToken(nonceHttpResult);
    }
}
