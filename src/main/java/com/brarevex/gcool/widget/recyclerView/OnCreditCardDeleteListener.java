package com.brarevex.gcool.widget.recyclerView;

import com.brarevex.gcool.http.param.request.user.CreditCardParam;

/**
 * 點選信用卡刪除
 */

public interface OnCreditCardDeleteListener {

    /**
     * 點選與刪除的引用(錢包內)
     * @param creditCardParam 所點選刪除的信用卡信息
     */
    void onCreditCardDelete(CreditCardParam creditCardParam);
}
