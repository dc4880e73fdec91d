/*
 * compressBitmap lowers JPEG quality until the encoding fits a size limit, saves at that quality
 * and recycles the bitmap. getBitmapFromFile decodes a file downsampled by getRatioSize and
 * rotated by the degree BitmapUtil reports.
 */
package com.telvatia.pelsavel.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.telvatia.pelsavel.util.android.BitmapUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class CompressUtils {
    /**
     * 降低质量压缩到1000k以内并保存
     * @param bitmap  保存后会被回收
     * @param filePath
     */
    public static void compressBitmap(Bitmap bitmap, String filePath) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Integer division means the loop stops once the encoding is under 1001 KB; each pass
        // re-encodes at 2 less quality: 100, 98, 96.
        while (baos.toByteArray().length / 1024 > 1000) {
            baos.reset();
            options -= 2;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        // 保存到文件
        BitmapUtil.saveBitmapToFile(bitmap, filePath, options);
        // The caller's bitmap is recycled here and must not be drawn afterwards.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    public static Bitmap getBitmapFromFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass reads only the dimensions, which getRatioSize turns into a sample size for the
        // real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = getRatioSize(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inDither = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[32 * 1024];
        File file = new File(path);
        FileInputStream fs = null;
        try {
            fs = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = null;
        try {
            // A missing file leaves fs null, so the method returns null.
            if (fs != null) {
                bitmap = BitmapFactory.decodeFileDescriptor(fs.getFD(), null, options);
                //处理角度旋转问题
                int degree = BitmapUtil.readPictureDegree(path);
                if(degree!=0 && bitmap!=null){
                    Matrix matrix = new Matrix();
                    matrix.postRotate(degree);
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fs != null) {
                try {
                    fs.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    public static int getRatioSize(int w, int h) {
        int be = 1;
        // 4032 by 3024 gives 4032/1080 = 3; 3000 by 4000 gives 4000/1440 = 2; square images and
        // ones within the limits give 1.
        if (w > h && w > 1080) {
            be = w / 1080;
        } else if (w < h && h > 1440) {
            be = h / 1440;
        }
        return be <= 0 ? 1 : be;
    }
}
