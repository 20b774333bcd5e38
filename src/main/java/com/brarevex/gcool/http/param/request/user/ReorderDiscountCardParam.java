package com.brarevex.gcool.http.param.request.user;

import java.util.List;

/**
 * The discount card ids in their new order. Unlike DeletedDiscountCardsParam, the list holds the
 * plain ids.
 */
public class ReorderDiscountCardParam {

    private List<String> cards;

    public ReorderDiscountCardParam(List<String> cards) {
        this.cards = cards;
    }
}
