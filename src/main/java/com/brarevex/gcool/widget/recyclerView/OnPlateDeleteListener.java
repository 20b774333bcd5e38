package com.brarevex.gcool.widget.recyclerView;

/**
 * 點選車牌刪除引用
 */

public interface OnPlateDeleteListener {

    /**
     * 點選與刪除的引用(錢包內)
     * @param plate 所點選刪除的車牌號碼
     */
    void onPlateDelete(String plate);
}
