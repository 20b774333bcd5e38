/*
 * Holds one page of an order list as Account entries, together with the current and total page
 * numbers; nothing checks that the two counts agree.
 */
package com.brarevex.gcool.http.param.request.shopping;

import com.brarevex.gcool.bean.Account;

import java.util.List;

public class OrderParam {
    private int currentPage;
    /**
     * Null until set; the setter stores the given list reference itself.
     */
    private List<Account> orders;
    private int totalPage;

    public int getCurrentPage() {
        return this.currentPage;
    }

    public List<Account> getOrders() {
        return this.orders;
    }

    public int getTotalPage() {
        return this.totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setOrders(List<Account> orders) {
        this.orders = orders;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
