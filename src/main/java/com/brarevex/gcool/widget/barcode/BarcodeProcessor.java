/*
 * Turns each non-empty detection batch into an array of display values, in the detector's item
 * order, and passes it to the listener. When exactly two codes are found and the first starts with
 * "**", the two are swapped so that one ends up second.
 */
package com.brarevex.gcool.widget.barcode;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

public class BarcodeProcessor implements Detector.Processor<Barcode> {
    private BarcodeDetector barcodeDetector;
    private OnBarcodeDetectedListener listener;

    public BarcodeProcessor(BarcodeDetector barcodeDetector, OnBarcodeDetectedListener listener) {
        this.barcodeDetector = barcodeDetector;
        this.listener = listener;
    }

    @Override
    public void release() {

    }

    @Override
    public void receiveDetections(Detector.Detections<Barcode> detections) {
        if (detections.getDetectedItems().size() > 0) {
            String barcodes[] = new String[detections.getDetectedItems().size()];
            for (int i = 0; i < detections.getDetectedItems().size(); i++) {
                Barcode thisCode = detections.getDetectedItems().valueAt(i);
                barcodes[i] = thisCode.displayValue;
            }

            // Only the first value has U+FEFF removed before the check. If a swap happens, the
            // cleaned value moves to index 1, and the other value is left as detected.
            if (barcodes.length == 2) {
                barcodes[0] = barcodes[0].replaceAll("\ufeff","");
                if (barcodes[0].startsWith("**")) {
                    String temp = barcodes[0];
                    barcodes[0] = barcodes[1];
                    barcodes[1] = temp;
                }
            }

            listener.onDetected(barcodes);
        }
    }
}
