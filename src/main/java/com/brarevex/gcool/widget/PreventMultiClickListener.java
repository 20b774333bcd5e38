/*
 * Subclasses get singleClick for a view's first click, and after that only when more than 500 ms
 * have passed since the last click on that view.
 */
package com.brarevex.gcool.widget;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class PreventMultiClickListener implements View.OnClickListener {

    private static final long CLICK_INTERVAL = 500;

    private Map lastClickTimes = new WeakHashMap();

    @Override
    public void onClick(View v) {

        Long lastTimeClicked = (Long) lastClickTimes.get(v);
        long currentTime = SystemClock.uptimeMillis();
        // The time is stored even when a click is ignored. So clicks at 0, 400 and 800 ms fire
        // once, while clicks at 0, 300 and 900 ms fire twice.
        lastClickTimes.put(v, currentTime);
        boolean isFirstClick = lastTimeClicked == null;
        boolean isDoubleClick = isFirstClick || currentTime - lastTimeClicked > CLICK_INTERVAL;
        if (isFirstClick || isDoubleClick) {
            singleClick(v);
        }
    }

    public abstract void singleClick(View view);
}
