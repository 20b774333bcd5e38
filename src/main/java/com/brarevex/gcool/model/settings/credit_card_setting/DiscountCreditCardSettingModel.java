/*
 * Switches the bonus feature on or off for a single credit card, identified by its id. Both values
 * go in one request to the user-behaviour service, and the outcome arrives through the callback.
 */
package com.brarevex.gcool.model.settings.credit_card_setting;

import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.user.EnableBonusRequestParam;
import com.brarevex.gcool.model.BaseModel;

public class DiscountCreditCardSettingModel extends BaseModel {

    public void changeBonusSetting(String creditCardId, boolean enabled, ApiCallback<HttpResult> callback) {
        EnableBonusRequestParam param = new EnableBonusRequestParam(creditCardId, enabled);

        ServiceFactory.userBehaviorApi().setBonusEnable(param).enqueue(callback);
    }
}
