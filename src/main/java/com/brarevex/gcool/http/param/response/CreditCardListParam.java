/*
 * Holds a list of card entries that reuse the request-side CreditCardParam type.
 */
package com.brarevex.gcool.http.param.response;

import com.brarevex.gcool.http.param.request.user.CreditCardParam;

import java.util.List;

public class CreditCardListParam {
    /**
     * The list is null until setCards is called.
     */
    private List<CreditCardParam> cards;

    public List<CreditCardParam> getCards() {
        return cards;
    }

    public void setCards(List<CreditCardParam> cards) {
        this.cards = cards;
    }
}
