/*
 * Stand-in for com.king.wechat.qrcode.scanning.analyze.WeChatScanningAnalyzer (the WeChatQRCode
 * scanning library). Why: that library and its native WeChat QR detector are not served by the
 * package registry this build uses. The stand-in keeps its role, an mlkit-camera-core Analyzer that
 * reads every QR code in a camera frame, and hands the decoding to ZXing (com.google.zxing:core).
 */
package com.king.wechat.qrcode.scanning.analyze;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;
import com.king.mlkit.vision.camera.AnalyzeResult;
import com.king.mlkit.vision.camera.analyze.Analyzer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Decodes the QR codes of one camera frame (the luminance plane of a YUV_420_888 image). Success
 * gives the texts of all codes found, in the order ZXing reports them; a frame without a readable
 * code is a failure. The camera closes the frame after analyze returns, so decoding is synchronous.
 */
public class WeChatScanningAnalyzer implements Analyzer<List<String>> {

    private final QRCodeMultiReader reader = new QRCodeMultiReader();
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    public WeChatScanningAnalyzer() {
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
    }

    @Override
    public void analyze(@NonNull ImageProxy imageProxy, @NonNull OnAnalyzeListener<AnalyzeResult<List<String>>> listener) {
        List<String> results = decode(imageProxy);
        if (results.isEmpty()) {
            listener.onFailure();
        } else {
            listener.onSuccess(new AnalyzeResult<>(null, results));
        }
    }

    private List<String> decode(ImageProxy imageProxy) {
        List<String> texts = new ArrayList<>();
        ImageProxy.PlaneProxy[] planes = imageProxy.getPlanes();
        if (planes == null || planes.length == 0) {
            return texts;
        }

        int width = imageProxy.getWidth();
        int height = imageProxy.getHeight();
        int rowStride = planes[0].getRowStride();
        ByteBuffer buffer = planes[0].getBuffer();
        buffer.rewind();
        // The last row can be shorter than the stride, so the copy is padded to a full rectangle.
        byte[] luminance = new byte[rowStride * height];
        buffer.get(luminance, 0, Math.min(buffer.remaining(), luminance.length));

        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, rowStride, height,
                0, 0, Math.min(width, rowStride), height, false);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        try {
            Result[] results = reader.decodeMultiple(bitmap, hints);
            for (Result result : results) {
                if (result.getText() != null) {
                    texts.add(result.getText());
                }
            }
        } catch (NotFoundException e) {
            // No code in this frame.
        } finally {
            reader.reset();
        }
        return texts;
    }
}
