/*
 * Makes a ScrollView that always measures itself as a square, whatever size the parent allows.
 * After the normal measurement, the side length is the smaller of the measured width and height
 * plus 200. Each constructor stores the context it is given so that onMeasure can reach the
 * display metrics.
 */
package com.brarevex.gcool.widget.custom_view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

public class CustomScrollView extends ScrollView {
    Context context;

    public CustomScrollView(Context context) {
        super(context);
        this.context = context;
    }

    public CustomScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CustomScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int wm = getMeasuredWidth();
        int hm = getMeasuredHeight();
        int minm = wm < hm? wm : hm;

        int remove = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 111, displayMetrics);
        // 以寬高較小者加 200 作為正方形邊長
        int height = minm + 200;
        // With a measured width of 1080 and height of 600, minm is 600 and the view becomes 800 by
        // 800. The 200 is added to pixel sizes as a raw pixel count, so it is not scaled for
        // screen density.
        setMeasuredDimension(height, height);
    }
}
