package com.brarevex.gcool.widget.recyclerView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets an item's view ask its owner to start dragging that holder.
 */
public interface OnStartDragListener {

    /**
     * Called when a view is requesting a start of a drag.
     *
     * @param viewHolder The holder of the view to drag.
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);

}
