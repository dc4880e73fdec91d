/*
 * Encodes a string into a w by h QR code bitmap, using UTF-8 and the highest error-correction
 * level. Each cell of the encoded matrix is copied to a pixel, with set modules made dark and
 * clear modules white. It returns null when encoding fails.
 */
package com.telvatia.module.core.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class QrcodeUtil {
    public static Bitmap generateBitmap(String content, int w, int h) {
        QRCodeWriter codeWriter = new QRCodeWriter();
        Map<EncodeHintType,Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET,"utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION,ErrorCorrectionLevel.H);
        try {
            BitMatrix matrix = codeWriter.encode(content, BarcodeFormat.QR_CODE,w,h,hints);
            // Pixels are laid out row by row, so with w = 200 the point (3, 2) lands at index
            // 2*200+3 = 403.
            int[] pixels = new int[w*h];
            for (int y=0;y<h;y++){
                for (int x=0;x<w;x++){
                    if(matrix.get(x,y)){
                        // RGB_565 drops alpha, so this value shows as black.
                        pixels[y*w+x] = 0x00000000;
                    }else{
                        pixels[y*w+x] = 0xffffffff;
                    }
                }
            }
            // The stride equals `w`, because each row in `pixels` is exactly `w` entries long.
            return Bitmap.createBitmap(pixels,0,w,w,h, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
