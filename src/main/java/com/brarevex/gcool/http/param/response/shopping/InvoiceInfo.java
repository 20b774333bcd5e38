/*
 * Holds an invoice count and a total amount as boxed Integers, which stay null until set, so check
 * them before unboxing.
 */
package com.brarevex.gcool.http.param.response.shopping;

public class InvoiceInfo {

    private Integer count;
    private Integer totalAmount;

    public Integer getCount() {
        return count;
    }

    public Integer getTotalAmount() {
        return totalAmount;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
    }
}
