/*
 * Adds vertical space, given in dp, above each row and below the last row of a RecyclerView. The
 * row whose view id is me_accountBlocked gets no top space. The dp value is converted to pixels on
 * every offset query.
 */
package com.brarevex.gcool.widget.recyclerView;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.R;
import com.brarevex.gcool.util.UIUtility;

public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    protected int mVerticalSpaceHeight;
    protected Context context;

    public VerticalSpaceItemDecoration(int mVerticalSpaceHeight, Context context) {
        this.mVerticalSpaceHeight = mVerticalSpaceHeight;
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spacing = (int) UIUtility.convertDpToPixel(mVerticalSpaceHeight, context);
        // 帳號異常的項目不加上方間距
        if (view.getId() != R.id.me_accountBlocked) {
            outRect.top = spacing;
        }

        // getChildAdapterPosition gives -1 (NO_POSITION) for a view being removed, which never
        // matches the last index. For example, with 5 items only position 4 gets bottom space.
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = spacing;
        }
    }
}
