/*
 * Immutable Gson model of a partner offer made of a gcoin figure, an array of Content items, a
 * description and a notice. The fields are final and are set by the constructor or by Gson through
 * reflection. equals, hashCode and toString all read the same four fields, so two instances whose
 * fields match compare equal and hash alike.
 */
package com.brarevex.gcool.http.param.response.partner;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Objects;

public class AsiaMile {

    @SerializedName(value = "gcoin")
    private final int gcoin;

    /**
     * getItems hands out this same array, so writing into it changes this object's equality and
     * hash.
     */
    @SerializedName(value = "items")
    private final Content[] items;

    @SerializedName(value = "description")
    private final String description;

    @SerializedName(value = "notice")
    private final String notice;

    public AsiaMile(int gcoin, Content[] items, String description, String notice) {
        this.gcoin = gcoin;
        this.items = items;
        this.description = description;
        this.notice = notice;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AsiaMile)) {
            return false;
        }

        AsiaMile asiaMile = (AsiaMile) obj;
        // Strings compare null-safely through Objects.equals. Items compare element by element
        // with Arrays.equals, which calls each Content's equals, and Content does not override it.
        return gcoin == asiaMile.gcoin
                && Arrays.equals(items, asiaMile.items)
                && Objects.equals(description, asiaMile.description)
                && Objects.equals(notice, asiaMile.notice);
    }

    public String getDescription() {
        return description;
    }

    public int getGcoin() {
        return gcoin;
    }

    public Content[] getItems() {
        return items;
    }

    public String getNotice() {
        return notice;
    }

    @Override
    public int hashCode() {
        // The array hash is added separately because Objects.hash would hash the array by
        // identity; a null items array contributes 0.
        return Objects.hash(gcoin, description, notice) * 31 + Arrays.hashCode(items);
    }

    @Override
    public String toString() {
        return "AsiaMile{" +
                "gcoin=" + gcoin +
                ", items=" + Arrays.toString(items) +
                ", description='" + description + '\'' +
                ", notice='" + notice + '\'' +
                '}';
    }

    /**
     * Inner, not static, class: each Content holds a reference to an enclosing AsiaMile and is
     * built as asiaMile.new Content(...).
     */
    public class Content {

        @SerializedName(value = "id")
        private final String id;

        @SerializedName(value = "name")
        private final String name;

        @SerializedName(value = "amount")
        private final int amount;

        public Content(String id, String name, int amount) {
            this.id = id;
            this.name = name;
            this.amount = amount;
        }

        public int getAmount() {
            return amount;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String toString() {
            return "Content{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", amount=" + amount +
                    '}';
        }
    }

}
