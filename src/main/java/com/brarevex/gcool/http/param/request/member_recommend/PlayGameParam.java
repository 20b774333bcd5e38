package com.brarevex.gcool.http.param.request.member_recommend;

/**
 * Request body reporting one played game round: the stage and the points it gave.
 */
public class PlayGameParam {

    private String stageId;
    /**
     * Primitive, so it is always sent, as 0 when the round gave nothing.
     */
    private int point;

    public PlayGameParam(String stageId, int point) {
        this.stageId = stageId;
        this.point = point;
    }
}
