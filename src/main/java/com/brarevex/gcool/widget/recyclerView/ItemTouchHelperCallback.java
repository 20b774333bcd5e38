/*
 * Passes ItemTouchHelper gestures to an ItemTouchHelperAdapter. Vertical dragging reorders rows by
 * reporting each move to onItemMove. Horizontal swiping is declared in the flags but switched off.
 * Long-press dragging is also off, so a drag starts only when other code calls
 * ItemTouchHelper.startDrag.
 */
package com.brarevex.gcool.widget.recyclerView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private ItemTouchHelperAdapter adapter;

    public ItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 設定拖曳與滑動時監聽方向
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;

        // Packs both direction sets into the single int that ItemTouchHelper expects. While
        // isItemViewSwipeEnabled returns false, the swipe flags apply only to swipes started
        // through startSwipe, and onSwiped ignores those.
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
    }

    /**
     * 當拖曳到其他ViewHolder位置時，即觸發
     * @param recyclerView
     * @param viewHolder
     * @param target
     * @return
     */
    @Override
    public boolean onMove(final RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Called each time the dragged holder passes over another holder, not once per drag.
        // Returning true reports the move as done, which makes ItemTouchHelper go on to call
        // onMoved.
        adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    /**
     * 當手指長按拖曳時，是否需要啟用長按事件(Default : true)
     * @return false不啟用
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    /**
     * 當手指左滑、右滑時，是否啟用滑動移除(Default : true)
     * @return false不啟用
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    /**
     * 當滑動到邊界外時(不做任何處理)
     * @param viewHolder
     * @param direction
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
