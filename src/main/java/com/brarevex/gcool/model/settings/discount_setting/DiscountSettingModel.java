/*
 * Reads and writes two shopping settings, the discount setting and the member-point setting, as
 * getter and setter pairs. Each getter uses addErrorHandling for a typed result. Each setter sends
 * the edited object back through addErrorHandlingWithoutData and returns a raw HttpResult.
 */
package com.brarevex.gcool.model.settings.discount_setting;

import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.MemberPoint;
import com.brarevex.gcool.http.param.response.shopping.DiscountSetting;
import com.brarevex.gcool.http.rx.RxUtil;
import com.brarevex.gcool.model.BaseModel;

import io.reactivex.Observable;

public class DiscountSettingModel extends BaseModel {

    public Observable<HttpResult<DiscountSetting>> getDiscountSetting() {
        return ServiceFactory.shoppingApi()
                .getDiscountSetting()
                .compose(RxUtil.addErrorHandling());
    }

    /**
     * Takes the same DiscountSetting type that getDiscountSetting returns, so a caller can edit a
     * fetched setting and send it back.
     */
    public Observable<HttpResult> syncDiscountSetting(DiscountSetting setting) {
        return ServiceFactory.shoppingApi()
                .setDiscountSetting(setting)
                .compose(RxUtil.addErrorHandlingWithoutData());
    }

    public Observable<HttpResult<MemberPoint>> getMemberPointSetting() {
        return ServiceFactory.shoppingApi()
                .getMemberPointSetting()
                .compose(RxUtil.addErrorHandling());
    }

    public Observable<HttpResult> setMemberPointSetting(MemberPoint point) {
        return ServiceFactory.shoppingApi()
                .setMemberPointSetting(point)
                .compose(RxUtil.addErrorHandlingWithoutData());
    }
}
