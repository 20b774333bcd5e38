/*
 * Pages through the user's Gcoin and Ghour bank records. Both methods wrap page and size in a
 * ListRequestParam and differ only in the endpoint they call, returning a GbankItem through the
 * callback.
 */
package com.brarevex.gcool.model.settings.gbank;

import com.brarevex.gcool.bean.GbankItem;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ServiceFactory;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.shopping.ListRequestParam;
import com.brarevex.gcool.model.BaseModel;

public class GbankModel extends BaseModel {

    /**
     * page and size are boxed Integers, so null values can reach ListRequestParam unchanged.
     */
    public void getGcoin(Integer page, Integer size, ApiCallback<HttpResult<GbankItem>> callback) {
        ListRequestParam param = new ListRequestParam(page, size);

        ServiceFactory.shoppingApi().getGcoinBankbook(param).enqueue(callback);
    }

    public void getGhour(Integer page, Integer size, ApiCallback<HttpResult<GbankItem>> callback) {
        ListRequestParam param = new ListRequestParam(page, size);

        ServiceFactory.shoppingApi().getGhourBankbook(param).enqueue(callback);
    }
}
