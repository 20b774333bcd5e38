/*
 * Exposes the gift and partner endpoints as Observables, each passed through an RxUtil
 * error-handling transformer before it is returned. The caller subscribes to each one and handles
 * its result.
 */
package com.brarevex.gcool.model.settings.coupon;

import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.gift.CouponItemDetail;
import com.brarevex.gcool.http.param.response.gift.CouponItems;
import com.brarevex.gcool.http.param.response.partner.AsiaMile;
import com.brarevex.gcool.http.rx.RxUtil;
import com.brarevex.gcool.model.BaseModel;

import io.reactivex.Observable;

public class CouponModel extends BaseModel {

    public Observable<HttpResult<CouponItems>> getCouponList() {

        return ServiceFactory.giftApi()
                .getGiftList()
                .compose(RxUtil.addErrorHandling());
    }


    /**
     * The item passed in is itself the request argument, so CouponItemDetail serves as both the
     * query and the answer type.
     */
    public Observable<HttpResult<CouponItemDetail>> getCouponDetail(CouponItemDetail item) {

        return ServiceFactory.giftApi()
                .getItemDetail(item)
                .compose(RxUtil.addErrorHandling());
    }

    public Observable<HttpResult<AsiaMile>> getAsiaMilePage() {

        return ServiceFactory.partnerApi()
                .asiamileExchangeItem()
                .compose(RxUtil.addErrorHandling());
    }


    /**
     * Actions with no typed payload use addErrorHandlingWithoutData instead of addErrorHandling,
     * so the result is a raw HttpResult.
     */
    public Observable<HttpResult> activateCoupon(CouponItemDetail detail){
        return ServiceFactory.giftApi()
                .getItemActivate(detail)
                .compose(RxUtil.addErrorHandlingWithoutData());
    }

    /**
     * Sends the chosen item's detail to the partner exchange endpoint. It follows the same
     * no-payload error path as activateCoupon.
     */
    public Observable<HttpResult> asiaMileExchange(CouponItemDetail detail){
        return ServiceFactory.partnerApi()
                .asiamilaExchange(detail)
                .compose(RxUtil.addErrorHandlingWithoutData());
    }
}
