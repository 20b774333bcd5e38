/*
 * A single callback through which an implementer handles a back press.
 */
package com.brarevex.gcool.widget;

public interface CustomOnBackPressedListener {
    void onBackPressed();
}
