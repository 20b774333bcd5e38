/*
 * Groups small holder classes that each carry one Retrofit Response. The body of each is an
 * HttpResult wrapping a specific payload, together with any context the receiver needs to
 * interpret it. Every holder is filled through its constructor and offers only getters. A receiver
 * reads the raw response, checks its status and body itself, and uses the extra value to tell what
 * the result belongs to: an account flag, a news list, a feature name, a request code or a click
 * time.
 */
package com.brarevex.gcool.events;

import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.shopping.OrderParam;
import com.brarevex.gcool.http.param.request.user.DetailPersonalInfoParam;
import com.brarevex.gcool.http.param.response.GCoinParam;
import com.brarevex.gcool.http.param.response.LockCarResponse;
import com.brarevex.gcool.http.param.response.NewsListParam;
import com.brarevex.gcool.http.param.response.charge.ChargeStatusRes;
import com.brarevex.gcool.http.param.response.lifting_board.BoardOpenRes;
import com.brarevex.gcool.http.param.response.upgrade_account.BlockedFeaturePermissions;

import java.util.List;

import retrofit2.Response;

public class ApiResponseEvent {
    /**
     * Pairs an order-list response with a flag read back through hasAbnormalAccount. The flag
     * comes from the sender and is not derived from the response.
     */
    public static class AccountListResponse {
        private Response<HttpResult<OrderParam>> response;
        private boolean abnormalAccount;

        public AccountListResponse(Response<HttpResult<OrderParam>> response, boolean abnormalAccount) {
            this.response = response;
            this.abnormalAccount = abnormalAccount;
        }

        public Response<HttpResult<OrderParam>> getResponse() {
            return response;
        }

        public boolean hasAbnormalAccount() {
            return abnormalAccount;
        }
    }

    public static class PersonInfoResponse {
        private Response<HttpResult<DetailPersonalInfoParam>> response;

        public PersonInfoResponse(Response<HttpResult<DetailPersonalInfoParam>> response) {
            this.response = response;
        }

        public Response<HttpResult<DetailPersonalInfoParam>> getResponse() {
            return response;
        }
    }

    public static class GCoinResponse {
        private Response<HttpResult<GCoinParam>> response;

        public GCoinResponse(Response<HttpResult<GCoinParam>> response) {
            this.response = response;
        }

        public Response<HttpResult<GCoinParam>> getResponse() {
            return response;
        }
    }

    public static class NewsResponse {
        private Response<HttpResult<NewsListParam>> response;
        /**
         * Kept alongside the response so a receiver can use a list supplied by the sender without
         * unpacking the body again. The two are never checked against each other.
         */
        private List<NewsListParam.NewsParam> newsList;

        public NewsResponse(Response<HttpResult<NewsListParam>> response, List<NewsListParam.NewsParam> newsList) {
            this.response = response;
            this.newsList = newsList;
        }

        public List<NewsListParam.NewsParam> getNewsList() {
            return newsList;
        }

        public Response<HttpResult<NewsListParam>> getResponse() {
            return response;
        }
    }

    public static class ChargeStatusResponse {
        private Response<HttpResult<ChargeStatusRes>> response;

        public ChargeStatusResponse(Response<HttpResult<ChargeStatusRes>> response) {
            this.response = response;
        }

        public Response<HttpResult<ChargeStatusRes>> getResponse() {
            return response;
        }
    }

    public static class BoardStatusResponse {
        private Response<HttpResult<BoardOpenRes>> response;

        public BoardStatusResponse(Response<HttpResult<BoardOpenRes>> response) {
            this.response = response;
        }

        public Response<HttpResult<BoardOpenRes>> getResponse() {
            return response;
        }
    }

    public static class FeaturePermissionResponse {
        private Response<HttpResult<BlockedFeaturePermissions>>permissionsResponse;
        /**
         * Names the feature whose permission check produced this response, which lets one response
         * type serve several requesters.
         */
        private String requestingFeature;

        public FeaturePermissionResponse(Response<HttpResult<BlockedFeaturePermissions>> permissionsResponse, String requestingFeature) {
            this.permissionsResponse = permissionsResponse;
            this.requestingFeature = requestingFeature;
        }

        public String getRequestingFeature() {
            return requestingFeature;
        }

        public Response<HttpResult<BlockedFeaturePermissions>> getResponse() {
            return permissionsResponse;
        }
    }

    public static class VerifyGKeyResponse {
        /**
         * HttpResult is used here without a type argument, so the body's payload is untyped.
         */
        private Response<HttpResult> response;
        private int requestCode;

        /**
         * Leaves requestCode at 0, so receivers that switch on the code cannot tell this case
         * apart from a real request code of 0.
         */
        public VerifyGKeyResponse(Response<HttpResult> response) {
            this.response = response;
        }

        public VerifyGKeyResponse(Response<HttpResult> response, int requestCode) {
            this.response = response;
            this.requestCode = requestCode;
        }

        public int getRequestCode() {
            return requestCode;
        }

        public Response<HttpResult> getResponse() {
            return response;
        }
    }

    public static class LockOrUnlockCarResponse {
        private Response<HttpResult<LockCarResponse>> response;
        /**
         * The sender supplies this time value when it builds the event. The class neither reads
         * the clock nor validates the value.
         */
        private long onClickTime;

        public LockOrUnlockCarResponse(Response<HttpResult<LockCarResponse>> response, long onClickTime) {
            this.response = response;
            this.onClickTime = onClickTime;
        }

        public long getOnClickTime() {
            return onClickTime;
        }

        public Response<HttpResult<LockCarResponse>> getResponse() {
            return response;
        }
    }
}
