/*
 * Data holder for one invoice: its number, whether it matched, amount, total amount, count and a
 * list of Reward entries, each with a name, an amount and a type. Every numeric and flag field is
 * boxed, so any of them may be null, and unboxing a null in caller code throws
 * NullPointerException.
 */
package com.brarevex.gcool.http.param.response.shopping;

import java.util.List;

public class Invoice {

    private String number;
    /**
     * Stays null, not empty, until setReward runs, so check for null before iterating.
     */
    private List<Reward> reward = null;
    private Boolean isMatched;
    private Integer amount;
    private Integer totalAmount;
    private Integer count;

    public Integer getAmount() {
        return amount;
    }

    public Integer getCount() {
        return count;
    }

    /**
     * Named getMatched for the isMatched field; it returns the boxed Boolean, so null means unset
     * rather than false.
     */
    public Boolean getMatched() {
        return isMatched;
    }

    public String getNumber() {
        return number;
    }

    public List<Reward> getReward() {
        return reward;
    }

    public Integer getTotalAmount() {
        return totalAmount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setMatched(Boolean matched) {
        isMatched = matched;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setReward(List<Reward> reward) {
        this.reward = reward;
    }

    public void setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Inner, non-static class, so each Reward needs an enclosing Invoice instance to be created.
     */
    public class Reward {

        private String name;
        private Integer amount;
        private Integer type;

        public Integer getAmount() {
            return amount;
        }

        public String getName() {
            return name;
        }

        public Integer getType() {
            return type;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }
}
