package com.brarevex.gcool.bean.json;

/**
 * One discount line of an order, as listed in Account.discounts. Only Gson fills it, matching by
 * field name.
 */
public class Discounts {
    private String name;
    /**
     * Whole units, so an amount of 30 prints as "30". A missing key reads as 0.
     */
    private int amount;

    public int getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }
}
