/*
 * Decodes bitmaps from app resources and from files, keeping memory down for large images. The
 * file decoders use one Options object in two passes: a bounds-only pass reads the stored width
 * and height without allocating pixels, a helper turns that pixel count into a sample size of 1 or
 * 2, and the second pass decodes real pixels, halving each side when the size is 2. Exceptions
 * become a null result, so callers must check what they get back.
 */
package com.telvatia.pelsavel.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.util.FileUtil;

public class BitmapLoader {

    /**
     * Decodes the drawable at full size in RGB_565, two bytes per pixel with no alpha, and returns
     * null when decoding throws.
     */
    public static Bitmap getBitmap(int drawableId) {
        try {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inJustDecodeBounds = false;
            opt.inPreferredConfig = Bitmap.Config.RGB_565;
            return BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), drawableId, opt);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 图片像素数上限
     */
    public static final int MAX_SIZE_FILE = 1000000;

    public static final int MAX_SIZE_RESOURCE = 250000;

    /**
     * A missing file gives null before any decode. The sample budget is 1.5 times w*h, capped at
     * MAX_SIZE_FILE, and the output is RGB_565.
     */
    public static Bitmap getLocalBitmap(String pathName, int w, int h) {
        if (!FileUtil.isExist(pathName)) {
            return null;
        }
        try {
            BitmapFactory.Options innerOpt = new BitmapFactory.Options();
            innerOpt.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(pathName, innerOpt);
            int outwidth = innerOpt.outWidth;
            int outheight = innerOpt.outHeight;
            innerOpt.inJustDecodeBounds = false;

            innerOpt.inSampleSize = getSampleSize(outwidth, outheight, w, h);

            innerOpt.inPreferredConfig = Bitmap.Config.RGB_565;

            Bitmap bitmap = BitmapFactory.decodeFile(pathName, innerOpt);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap getLocalBitmap(String pathName) {
        if (!FileUtil.isExist(pathName)) {
            return null;
        }
        try {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(pathName, opt);
            int outwidth = opt.outWidth;
            int outheight = opt.outHeight;
            opt.inJustDecodeBounds = false;

            // With 1000x1000 the budget is 1,500,000, capped to 1,000,000, so a 1200x900 file
            // (1,080,000 pixels) is decoded at 600x450.
            opt.inSampleSize = getSampleSize(outwidth, outheight, 1000, 1000);

            // Bitmap.Config.ARGB_8888 color is more vivid;
            // Bitmap.Config.ARGB_4444 has serious pixel grain
            opt.inPreferredConfig = Bitmap.Config.ARGB_8888;

            Bitmap bitmap = BitmapFactory.decodeFile(pathName, opt);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap getLocalBitmap2(String pathName) {
        if (!FileUtil.isExist(pathName)) {
            return null;
        }
        try {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(pathName, opt);
            int outwidth = opt.outWidth;
            int outheight = opt.outHeight;
            opt.inJustDecodeBounds = false;

            // A sample size of 2 is used only above 1400*1400 = 1,960,000 stored pixels.
            opt.inSampleSize = getSampleSize2(outwidth, outheight, 1400, 1400);
            // The config choice uses the stored size, not the sampled one: a 600x600 file (360,000
            // pixels) stays ARGB_8888, while 601x600 gets RGB_565.
            if (outwidth * outheight > 360000) {
                opt.inPreferredConfig = Bitmap.Config.RGB_565;
            }else{
                // Bitmap.Config.ARGB_8888 color is more vivid;
                // Bitmap.Config.ARGB_4444 has serious pixel grain
                opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
            }

            Bitmap bitmap = BitmapFactory.decodeFile(pathName, opt);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A zero for either target side means no target, so the budget becomes MAX_SIZE_FILE. For
     * example, w=h=400 gives 240,000, so a 500x500 image is sampled by 2.
     */
    private static int getSampleSize(int outwidth, int outheight, int w, int h) {
        w = (w == 0 || h == 0) ? MAX_SIZE_FILE : (w * h * 3 / 2);
        w = Math.min(w, MAX_SIZE_FILE);
        if (outwidth * outheight > w) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Uses a fixed budget of 160,000 pixels, whatever the target size.
     */
    private static int getSampleSize(int outwidth, int outheight) {
        return outwidth * outheight > 400 * 400 ? 2 : 1;
    }

    private static int getSampleSize2(int outwidth, int outheight, int W, int H) {
        return outwidth * outheight > W * H ? 2 : 1;
    }

}
