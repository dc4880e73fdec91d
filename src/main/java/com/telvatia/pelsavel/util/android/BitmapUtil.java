/*
 * Bitmap helpers for saving images to the app's pictures folder, reading EXIF orientation,
 * rotating, cropping, compositing, and encoding to bytes or Base64. isUsable is the shared guard:
 * saving and rotating return false or null for null, recycled or empty bitmaps. The merge methods
 * do their own null and recycled checks. The public save paths write through saveBitmapToFile and
 * then send a media-scanner broadcast so the gallery indexes the new file. Most transforms draw
 * into a fresh ARGB_8888 bitmap and leave their inputs unchanged.
 */
package com.telvatia.pelsavel.util.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Base64;

import com.telvatia.pelsavel.base.AppConfig;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.util.CloseUtil;
import com.telvatia.pelsavel.util.FileUtil;
import com.telvatia.pelsavel.util.ImageCompressUtil;
import com.telvatia.pelsavel.util.StringUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {
    /**
     * JPEG quality (0–100) used when saveBitmapToFile or toBytes is called without an explicit
     * quality.
     */
    public final static int DEFAULT_SAVE_QUANTITY = 85;

    public static boolean isUsable(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return false;
        }
        return true;
    }

    public static String getRandomSdCardImagePath(Context ctx) {
        // Destination folder is the AppConfig path with "img" appended. Callers add File.separator
        // and a millisecond-timestamp file name.
        return AppConfig.getSDCardPicturesDirPath(ctx) + "img";
    }

    /**
     * Copies an existing file into the image folder under a timestamp name ending in .jpg,
     * whatever the source format. It then asks the media scanner to index the copy through both
     * the given context and the application. A failed broadcast is only logged, and the path is
     * still returned. Returns null if the source is missing or the copy fails.
     */
    public static String saveToPridalixSdCard(Context ctx, String srcPath) {
        if (!FileUtil.isExist(srcPath)) {
            return null;
        }
        String destPath = getRandomSdCardImagePath(ctx) + File.separator + System.currentTimeMillis() + ".jpg";
        if (FileUtil.copyFile(srcPath, destPath)) {
            try {
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(destPath)));
                ctx.sendBroadcast(intent);
                BaseApplication.getInstance().sendBroadcast(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return destPath;
        }
        return null;
    }

    /**
     * Uses the same naming as the file overload and returns null for an unusable bitmap or a
     * failed write.
     */
    public static String saveToPridalixSdCard(Context ctx, Bitmap bitmap) {
        if (!isUsable(bitmap)) {
            return null;
        }
        String strPath = getRandomSdCardImagePath(ctx) + File.separator + System.currentTimeMillis() + ".jpg";
        if (saveBitmapToFileAndNoticeSystem(bitmap, strPath)) {
            return strPath;
        }
        return null;
    }

    public static boolean saveBitmapToFile(Bitmap bitmap, String path) {
        return saveBitmapToFile(bitmap, path, DEFAULT_SAVE_QUANTITY);
    }

    public static boolean saveBitmapToFileAndNoticeSystem(Bitmap bmp, String bitpath) {
        boolean result = BitmapUtil
                .saveBitmapToFile(bmp, bitpath);
        // The scan is requested only after a successful write. Broadcast failures don't change the
        // returned result.
        if (result) {
            // 通知系统图库更新
            try {
                BaseApplication
                        .getInstance()
                        .sendBroadcast(
                                new Intent(
                                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                        Uri.fromFile(new File(bitpath))));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Replaces any existing file, creates missing parent folders and writes JPEG at the given
     * quality. The result stays true unless a step throws, and the stream is closed in finally on
     * both paths.
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, String path, int quality) {
        if (!isUsable(bitmap)) {
            return false;
        }
        boolean result = true;
        FileOutputStream out = null;
        try {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
            File folder = file.getParentFile();
            if (!folder.exists()) {//folder不存在
                folder.mkdirs();//创建文件夹
            }
            file.createNewFile();
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        } finally {
            CloseUtil.closeSliently(out);
        }
        return result;
    }

    /**
     * 读取图片属性：EXIF方向值
     *
     * @param path 图片绝对路径
     * @return EXIF方向值，读取失败时为0
     */
    public static int getOrientation(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // Returns the raw EXIF code, not degrees; readPictureDegree does that conversion. A
            // missing tag yields ORIENTATION_UNDEFINED, which is 0, the same value returned on
            // IOException.
            return exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        } catch (IOException e) {
            return 0;
        }
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degress) {
        if (!isUsable(bitmap)) {
            return null;
        }
        // Normalizes the angle to 0–359: -90 % 360 is -90, plus 360 gives 270, and 450 gives 90.
        int rotate = degress % 360;
        if (rotate < 0) {
            rotate += 360;
        }
        // Angles that aren't a quarter turn, including 0, return the same bitmap instance. Callers
        // must check identity before recycling the original.
        if (rotate != 90 && rotate != 180 && rotate != 270) {
            return bitmap;
        }
        int bitmap_width = bitmap.getWidth();
        int bitmap_heigt = bitmap.getHeight();
        Bitmap dest_bmp = null;
        // Each branch translates after rotating so the source lands inside the new canvas. For
        // 180, a point (x, y) ends at (w − x, h − y).
        if (rotate == 180) {
            dest_bmp = Bitmap.createBitmap(
                    bitmap_width,
                    bitmap_heigt,
                    Config.ARGB_8888);
            Canvas cv = new Canvas(dest_bmp);
            cv.rotate(180);
            cv.translate(-bitmap_width, -bitmap_heigt);
            cv.drawBitmap(bitmap, new Matrix(), null);
        } else if (rotate == 90) {
            // 90 and 270 swap dimensions, so a 400×300 source yields a 300×400 bitmap. Here
            // rotate(90) with translate(0, −h) sends (x, y) to (h − y, x).
            dest_bmp = Bitmap.createBitmap(
                    bitmap_heigt,
                    bitmap_width,
                    Config.ARGB_8888);
            Canvas cv = new Canvas(dest_bmp);
            cv.rotate(90);
            cv.translate(0, -bitmap_heigt);
            cv.drawBitmap(bitmap, new Matrix(), null);
        } else if (rotate == 270) {
            dest_bmp = Bitmap.createBitmap(
                    bitmap_heigt,
                    bitmap_width,
                    Config.ARGB_8888);
            Canvas cv = new Canvas(dest_bmp);
            // rotate(−90) with translate(−w, 0) sends (x, y) to (y, w − x).
            cv.rotate(-90);
            cv.translate(-bitmap_width, 0);
            cv.drawBitmap(bitmap, new Matrix(), null);
        }

        return dest_bmp;
    }

    /**
     * Decodes only the centred square of the file, downsampled, and passes it to
     * ImageCompressUtil.compressBitmap with the target size. size is capped at 1000, any failure
     * returns null, and the decoder is recycled in finally.
     */
    public static Bitmap getCenterSquareBitmap(String path, int size) {
        if (StringUtil.isEmpty(path)) {
            return null;
        }
        if (size > 1000) {
            size = 1000;
        }
        BitmapRegionDecoder decoder = null;
        try {
            decoder = BitmapRegionDecoder.newInstance(path, false);
            int width = decoder.getWidth();
            int height = decoder.getHeight();
            int wth = Math.min(height, width);
            if (wth <= 0) {
                return null;
            }

            int sampleSize = 1;
            // Doubles the sample size only while the sampled edge stays above size. Example: a
            // 4000×3000 image with size 500 gives wth 3000, and the sample size goes 1→2→4,
            // stopping because 4·2·500 = 4000 ≥ 3000. The sampled edge is then 750.
            while (sampleSize * 2 * size < wth) {
                sampleSize *= 2;
            }

            // The extra doubling applies only when the sampled edge exceeds 1500, which needs size
            // above 750. Example: with edge 3200 and size 1000, the loop stops at 2, then 3200 >
            // 3000 raises it to 4, giving an edge of 800.
            if (wth > sampleSize * 1500) {
                sampleSize *= 2;
            }

            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = sampleSize;
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888;

            // Centred square clamped to the image; for 4000×3000 the rect is (500, 0, 3500, 3000).
            int l = Math.max(0, (width - wth) / 2);
            int r = Math.min(width, (width + wth) / 2);
            int t = Math.max(0, (height - wth) / 2);
            int b = Math.min(height, (height + wth) / 2);
            Rect rect = new Rect(l, t, r, b);
            Bitmap bitmap = decoder.decodeRegion(rect, opts);
            return ImageCompressUtil.compressBitmap(bitmap, size);
        } catch (Exception e) {
            // 解码失败时返回null
        } finally {
            if (decoder != null) {
                decoder.recycle();
            }
        }

        return null;
    }

    public static byte[] toBytes(Bitmap bitmap, int quality) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        return baos.toByteArray();
    }

    public static byte[] toBytes(Bitmap bitmap) {
        return toBytes(bitmap, DEFAULT_SAVE_QUANTITY);
    }

    /**
     * 照片合成水印
     */
    public static Bitmap mergeBitmapCenter(Bitmap someBm, Bitmap logoBm) {
        if (someBm == null || someBm.isRecycled() || logoBm == null || logoBm.isRecycled()) {
            return null;
        }
        // The logo keeps its own size and is centred on a mutable copy of the base. With a
        // 1000×800 base and a 200×100 logo, it covers (400, 350)–(600, 450). A logo larger than
        // the base gets negative offsets and is clipped.
        Bitmap mNewBm = someBm.copy(Bitmap.Config.ARGB_8888, true); // 创建新的底图空间，加载图片原始像素
        Canvas canvas = new Canvas(mNewBm);
        Rect src = new Rect(0, 0, logoBm.getWidth(), logoBm.getHeight());
        Rect dest = new Rect(
                (someBm.getWidth() - logoBm.getWidth()) / 2,
                (someBm.getHeight() - logoBm.getHeight()) / 2,
                (someBm.getWidth() + logoBm.getWidth()) / 2,
                (someBm.getHeight() + logoBm.getHeight()) / 2
        );
        canvas.drawBitmap(logoBm, src, dest, null);
        return mNewBm;
    }

    public static Bitmap mergeBitmapLR(Bitmap leftBmp, Bitmap rightBmp, boolean match) {
        if (leftBmp == null || leftBmp.isRecycled() || rightBmp == null || rightBmp.isRecycled()) {
            return null;
        }
        int destHeight;//目标要合成的图片的实际高度
        // With match the taller height wins; otherwise the shorter one does. Example: left 100×200
        // and right 300×100 with match false give height 100. The left is rescaled to 50×100, and
        // the output is 350×100.
        if (match) {
            if (leftBmp.getHeight() > rightBmp.getHeight()) {
                destHeight = leftBmp.getHeight();
            } else {
                destHeight = rightBmp.getHeight();
            }
        } else {
            if (leftBmp.getHeight() < rightBmp.getHeight()) {
                destHeight = leftBmp.getHeight();
            } else {
                destHeight = rightBmp.getHeight();
            }

        }
        // destHeight equals one of the two heights, so at most one bitmap is rescaled. Its aspect
        // ratio is kept, and scaling is done without filtering.
        if (leftBmp.getHeight() != destHeight) {
            int destWidth = (int) (leftBmp.getWidth() * 1.0f / leftBmp.getHeight() * destHeight);
            leftBmp = Bitmap.createScaledBitmap(leftBmp, destWidth, destHeight, false);
        } else if (rightBmp.getHeight() != destHeight) {
            int destWidth = (int) (rightBmp.getWidth() * 1.0f / rightBmp.getHeight() * destHeight);
            rightBmp = Bitmap.createScaledBitmap(rightBmp, destWidth, destHeight, false);
        }
        int width = leftBmp.getWidth() + rightBmp.getWidth();
        Bitmap dstBmp = Bitmap.createBitmap(width, destHeight, Bitmap.Config.ARGB_8888); // 创建新的底图空间
        Canvas canvas = new Canvas(dstBmp); // 底图画布
        Rect Leftsrc = new Rect(0, 0, leftBmp.getWidth(), leftBmp.getHeight());
        Rect RightSrc = new Rect(0, 0, rightBmp.getWidth(), rightBmp.getHeight());
        Rect Dest = new Rect(leftBmp.getWidth(), 0, width, destHeight);
        // The left bitmap uses the same rect as source and destination, so it sits unscaled at the
        // origin, and the right fills the remaining width.
        canvas.drawBitmap(leftBmp, Leftsrc, Leftsrc, null);
        canvas.drawBitmap(rightBmp, RightSrc, Dest, null);
        return dstBmp;
    }

    /**
     * Vertical counterpart of mergeBitmapLR: widths are matched by the same match rule, and the
     * bottom image is drawn below the top.
     */
    public static Bitmap mergeBitmapTB(Bitmap topBmp, Bitmap bottomBmp, boolean match) {
        if (topBmp == null || topBmp.isRecycled() || bottomBmp == null || bottomBmp.isRecycled()) {
            return null;
        }
        int destWidth = 0;//目标要合成的图片的实际宽度
        if (match) {
            if (topBmp.getWidth() > bottomBmp.getWidth()) {
                destWidth = topBmp.getWidth();
            } else {
                destWidth = bottomBmp.getWidth();
            }
        } else {
            if (topBmp.getWidth() < bottomBmp.getWidth()) {
                destWidth = topBmp.getWidth();
            } else {
                destWidth = bottomBmp.getWidth();
            }

        }
        if (topBmp.getWidth() != destWidth) {
            int destHeight = (int) (topBmp.getHeight() * 1.0f / topBmp.getWidth() * destWidth);
            topBmp = Bitmap.createScaledBitmap(topBmp, destWidth, destHeight, false);
        } else if (bottomBmp.getWidth() != destWidth) {
            int destHeight = (int) (bottomBmp.getHeight() * 1.0f / bottomBmp.getWidth() * destWidth);
            bottomBmp = Bitmap.createScaledBitmap(bottomBmp, destWidth, destHeight, false);
        }
        int height = topBmp.getHeight() + bottomBmp.getHeight();
        Bitmap dstBmp = Bitmap.createBitmap(destWidth, height, Bitmap.Config.ARGB_8888); // 创建新的底图空间
        Canvas canvas = new Canvas(dstBmp); // 底图画布
        Rect Leftsrc = new Rect(0, 0, topBmp.getWidth(), topBmp.getHeight());
        Rect RightSrc = new Rect(0, 0, bottomBmp.getWidth(), bottomBmp.getHeight());
        Rect Dest = new Rect(0, topBmp.getHeight(), destWidth, height);
        canvas.drawBitmap(topBmp, Leftsrc, Leftsrc, null);
        canvas.drawBitmap(bottomBmp, RightSrc, Dest, null);
        return dstBmp;
    }

    /**
     * Stretches the decoded resource to a size×size square regardless of its aspect ratio, and
     * returns null if the resource can't be decoded.
     */
    public static Bitmap getStrickBitmap(int resId, int size) {
        Bitmap stick = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(),
                resId);
        if (stick == null)
            return null;
        Bitmap dst = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888); // 创建新的底图空间
        // 底图画布
        Canvas canvas = new Canvas(dst);
        Rect src = new Rect(0, 0, stick.getWidth(), stick.getHeight());
        Rect dest = new Rect(0, 0, size, size);
        canvas.drawBitmap(stick, src, dest, null);
        return dst;
    }

    /**
     * 创建一个带标签的Bitmap。
     *
     * @param text       标签的文本内容
     * @param txtColor   文本颜色
     * @param txtSize    文本大小
     * @param color      标签矩形的颜色
     * @param txtPadding 文本左右的边距
     * @param height     标签的高度
     * @param width      最终创建的Bitmap的高度
     * @param corner     矩形的圆角大小
     */
    public static Bitmap createTextBitmap(String text, int txtColor, int txtSize, int color,
                                          int txtPadding, int height, int width, int corner) {
        Paint paint = new Paint();
        paint.setTextSize(txtSize);
        paint.setAntiAlias(true);
        // Bitmap width is the measured text width plus padding on both sides. The width argument
        // sets the bitmap's height.
        int w = (int) paint.measureText(text) + txtPadding * 2;
        Bitmap bitmap = Bitmap.createBitmap(w, width,
                Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        paint.setColor(color);
        // The rounded rect is height tall and vertically centred: width 40 and height 30 give top
        // 5 and bottom 35, using integer division.
        canvas.drawRoundRect(new RectF(0, (width - height)
                / 2, w, (height + width) / 2), corner,
                corner, paint);
        paint.setColor(txtColor);
        // The baseline sits at (txtSize + width) / 2 minus 1 dp, for example 30 px minus 1 dp for
        // text size 20 in a 40-px-tall bitmap.
        canvas.drawText(text, txtPadding, (txtSize + width) / 2 - DensityUtil.dp2px(1),
                paint);
        return bitmap;
    }


    /**
     * 读取图片属性：旋转的角度
     *
     * @param path 图片绝对路径
     * @return degree旋转的角度
     */
    public static int readPictureDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // 读取图片中相机方向信息
            int ori = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three rotation codes map to degrees. A missing tag, flip or transpose
            // codes, and an IOException all give 0.
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * Bitmap转Byte[]
     */
    public static byte[] bmpToByteArray(Bitmap resetSize,
                                        boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 doesn't change the output.
        resetSize.compress(CompressFormat.PNG, 100, output);
        // Recycling comes after compress because the pixels are needed while encoding. With
        // needRecycle true, the caller must not use the bitmap afterwards.
        if (needRecycle) {
            resetSize.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String bitmapToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] byteArray = baos.toByteArray();
        // Full-quality JPEG encoded with Base64.DEFAULT, which inserts line breaks into the
        // string.
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }


}
