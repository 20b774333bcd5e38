/*
 * Retrofit interface for v1/gift: it lists gift coupons, then fetches or activates a single item.
 */
package com.brarevex.gcool.http.api;

import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.gift.CouponItemDetail;
import com.brarevex.gcool.http.param.response.gift.CouponItems;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface GiftApi {

    String prefix = "v1/gift";

    @Headers("Content-Type: application/json")
    @POST(prefix + "/list")
    Observable<HttpResult<CouponItems>> getGiftList();

    /**
     * CouponItemDetail is both the request and the response here, and it is the request again for
     * itemActivate.
     */
    @Headers("Content-Type: application/json")
    @POST(prefix + "/itemDetail")
    Observable<HttpResult<CouponItemDetail>> getItemDetail(@Body CouponItemDetail body);

    @Headers("Content-Type: application/json")
    @POST(prefix + "/itemActivate")
    Observable<HttpResult> getItemActivate(@Body CouponItemDetail body);
}
