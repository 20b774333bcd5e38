/*
 * Wraps a list of card ids to delete, each held in a DeletedCreditCard so the list serializes as
 * objects with an id field rather than as plain strings.
 */
package com.brarevex.gcool.http.param.request.user;

import java.util.List;

public class DeletedDiscountCardsParam {

    private List<DeletedCreditCard> cards;

    public DeletedDiscountCardsParam(List<DeletedCreditCard> cards) {
        this.cards = cards;
    }

    public List<DeletedCreditCard> getCards() {
        return cards;
    }

    public void setCards(List<DeletedCreditCard> cards) {
        this.cards = cards;
    }

    /**
     * Static nested class, so it can be built without an enclosing instance.
     */
    public static class DeletedCreditCard {
        private String id;

        public DeletedCreditCard(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
