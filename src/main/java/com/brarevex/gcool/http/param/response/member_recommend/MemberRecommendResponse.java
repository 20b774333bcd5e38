/*
 * Gson model of the member recommendation reply, holding one banner and a list of items, each
 * bound to its JSON key by @SerializedName.
 */
package com.brarevex.gcool.http.param.response.member_recommend;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MemberRecommendResponse {

    @SerializedName("banner")
    private Banner banner;

    /**
     * Starts as an empty list, so a reply without an items key yields an empty list rather than
     * null; setItems can still store null.
     */
    @SerializedName("items")
    private List<RecommendItem> items = new ArrayList<>();

    public Banner getBanner() {
        return banner;
    }

    public List<RecommendItem> getItems() {
        return items;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }

    public void setItems(List<RecommendItem> items) {
        this.items = items;
    }
}
