/*
 * Describes a paged query for lot status: count and offset are boxed Integers, so either may be
 * null, and lots is an optional list of lot ids.
 */
package com.brarevex.gcool.http.param.request.user;

import java.util.List;

public class LotStatusReq {
    Integer count;
    Integer offset;
    List<String> lots;

    public LotStatusReq(Integer count, Integer offset, List<String> lots) {
        this.count = count;
        this.offset = offset;
        this.lots = lots;
    }

    /**
     * Leaves lots null, so only count and offset are set.
     */
    public LotStatusReq(Integer count, Integer offset) {
        this.count = count;
        this.offset = offset;
    }

    public Integer getCount() {
        return count;
    }

    public List<String> getLots() {
        return lots;
    }

    public Integer getOffset() {
        return offset;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setLots(List<String> lots) {
        this.lots = lots;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

}
