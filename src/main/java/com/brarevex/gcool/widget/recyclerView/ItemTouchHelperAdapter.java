package com.brarevex.gcool.widget.recyclerView;

/**
 * Receives drag moves and dismissals forwarded by ItemTouchHelperCallback.
 */
public interface ItemTouchHelperAdapter {

    /**
     * 更換RecyclerView ItemView位置
     * @param fromPosition
     * @param toPosition
     */
    void onItemMove(int fromPosition, int toPosition);

    /**
     * 拖曳item到邊界外刪除
     * @param position
     */
    void onItemDismiss(int position);

}
