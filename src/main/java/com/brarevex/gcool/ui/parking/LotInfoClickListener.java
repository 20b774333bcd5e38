/*
 * Declares a one-method callback interface whose onLotInfoClick takes no arguments.
 */
package com.brarevex.gcool.ui.parking;

public interface LotInfoClickListener {
    void onLotInfoClick();
}
