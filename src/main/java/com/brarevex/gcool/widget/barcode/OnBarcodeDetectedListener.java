/*
 * Receives the display values of the barcodes found in one detection batch.
 */
package com.brarevex.gcool.widget.barcode;

public interface OnBarcodeDetectedListener {
    void onDetected(String[] barcodes);
}
