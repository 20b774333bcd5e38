/*
 * Callbacks for a plain click by position and for a selection toggle that carries the new selected
 * state.
 */
package com.brarevex.gcool.widget.recyclerView;

public interface OnItemClickEvent {
    void onItemClick(int position);

    void onSelectItemClick(int selectedPosition, boolean isSelect);
}
