/*
 * Draws a divider under every list item currently laid out in a RecyclerView, spanning the
 * parent's width inside its left and right padding. The drawable comes from the theme's
 * listDivider attribute, from a drawable resource id or from a given Drawable, depending on the
 * constructor. getItemOffsets is not overridden, so no space is reserved and the divider paints
 * over whatever sits below each item. It is drawn in onDraw, which runs before the child views are
 * drawn.
 */
package com.brarevex.gcool.widget.recyclerView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.util.UIUtility;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private static final int[] LIST_DIVIDER_ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private Drawable divider;
    private Context context;

    public DividerItemDecoration(Context context) {
        this.context = context;
        // Reads the theme's android:listDivider; recycle hands the TypedArray back once the
        // drawable has been taken from it.
        TypedArray attributes = context.obtainStyledAttributes(LIST_DIVIDER_ATTRS);
        divider = attributes.getDrawable(0);
        attributes.recycle();
    }

    public DividerItemDecoration(Context context, int resourceResId) {
        this.context = context;
        this.divider = ContextCompat.getDrawable(context, resourceResId);
    }

    public DividerItemDecoration(Context context, Drawable drawable) {
        this.context = context;
        this.divider = drawable;
    }

    @Override
    public void onDraw(Canvas outRect, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount(); //number of list items currently laid out

        for(int i=0; i<childCount; i++) {
            // to get instance of each present list item
            View listItem = parent.getChildAt(i);
            // The cast relies on RecyclerView giving its children RecyclerView.LayoutParams.
            // bottomMargin places the divider below the item's margin rather than at the view
            // edge.
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) listItem.getLayoutParams();

            // Divider bounds: 1dp below each item
            int top = listItem.getBottom() + layoutParams.bottomMargin;
            // The height comes from UIUtility.convertDpToPixel(1, context) and does not depend on
            // the drawable's intrinsic height.
            int bottom = (int) UIUtility.convertDpToPixel(1, context) + top;

            divider.setBounds(left, top, right, bottom);
            divider.draw(outRect);
        }
    }
}
