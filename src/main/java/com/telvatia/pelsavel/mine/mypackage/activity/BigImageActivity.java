/*
 * Shows one local image full screen. It is decoded smaller, so that its longer side is near the
 * screen width, and turned upright from its EXIF orientation. onCreate builds a centered ImageView
 * in code, then takes the image source from the "path" extra or, failing that, the "uri" extra. A
 * URI is resolved to a file path through the media store's DATA column. Both routes end in
 * decodeSampledBitmap, which reads the bounds first, picks a power-of-two sample size, decodes,
 * and rotates the result.
 */
package com.telvatia.pelsavel.mine.mypackage.activity;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.DisplayUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.view.photoview.PhotoViewAttacher;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BigImageActivity extends BaseSwipeBackActivity {

    /**
     * Rounds the ratio down to a power of two for inSampleSize: 3.0 floors to 3 and gives 2, and
     * 5.0 gives 4. Anything below 1 floors to 0, whose highest bit is 0, so the default 1 (no
     * downsampling) is kept.
     */
    private int getSampleSize(double d) {
        int i = 1;//默认1
        int n = (int) Math.floor(d);
        int tmp = Integer.highestOneBit(n);
        if (tmp != 0) {
            i = tmp;
        }
        return i;
    }

    /**
     * Reads the EXIF orientation tag and returns the clockwise turn needed, in degrees. Mirrored
     * or unknown orientations and any read error give 0, so the image is shown as stored.
     */
    private int getExifRotation(String path) {
        int degrees = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
                default:
                    degrees = 0;
                    break;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return degrees;
    }

    /**
     * Asks the content resolver for the file path behind the URI. If no cursor comes back, the
     * URI's own path is used as a file path instead. A cursor with no row or no DATA value leaves
     * the result null.
     */
    private Bitmap loadBitmapFromUri(Uri uri, int width) throws IOException {
        Bitmap bitmap = null;
        File file;
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            String path = null;
            try {
                if (cursor.moveToFirst()) {
                    int idx = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (idx != -1) {
                        path = cursor.getString(idx);
                    }
                }
            } finally {
                // Closed in finally so the cursor is released even if reading the row throws.
                cursor.close();
            }
            if (path != null) {
                file = new File(path);
                bitmap = decodeSampledBitmap(file, width);
            }
        } else {
            file = new File(uri.getPath());
            bitmap = decodeSampledBitmap(file, width);
        }
        return bitmap;
    }

    /**
     * Decodes in two passes over two separate streams, because the bounds-only first pass consumes
     * its stream. Returns null when the bounds can't be read. An IOException from opening or
     * closing the file goes to the caller.
     */
    private Bitmap decodeSampledBitmap(File f, int width) throws IOException {
        //解码图片尺寸，不占用内存
        InputStream is = new FileInputStream(f);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        opts.inDither = true;
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeStream(is, null, opts);
        is.close();
        Bitmap b = null;
        int rotate = getExifRotation(f.getAbsolutePath());
        int imageWidth = opts.outWidth;
        int imageHeight = opts.outHeight;
        // BitmapFactory reports -1 for the size when the file can't be decoded as an image, so
        // give up before the full decode.
        if (imageWidth == -1 || imageHeight == -1) {
            return null;
        }

        int originWidth = opts.outWidth;
        int originHeight = opts.outHeight;
        int destWidth = 0;
        destWidth = width;
        //缩放的比例，缩放是很难按准备的比例进行缩放的，目前我只发现只能通过inSampleSize来进行缩放，其值表明缩放的倍数，SDK中建议其值是2的指数值，值越大会导致图片不清晰
        double ratio = 1;
        int size = originWidth > originHeight ? originWidth : originHeight;
        if (size > destWidth) {
            // The division is done in integers before widening to double, so the ratio is already
            // whole. A 4000 px long side against a width of 1080 gives 3, which getSampleSize
            // turns into 2, so the image decodes at about 2000 px.
            ratio = size / destWidth;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = getSampleSize(ratio);
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        InputStream inputStream = new FileInputStream(f);
        b = BitmapFactory.decodeStream(inputStream, null, options);
        inputStream.close();

        // Rotation makes a filtered copy; if that copy can't be allocated, the image is returned
        // unrotated. The original is recycled only when a distinct rotated copy replaced it, so
        // the bitmap returned is never one that was recycled.
        if (rotate != 0) {
            Matrix m = new Matrix();
            m.postRotate(rotate);
            Bitmap rotateedBitmap = null;
            try {
                rotateedBitmap = Bitmap.createBitmap(b, 0, 0, b.getWidth(),
                        b.getHeight(), m, true);
            } catch (OutOfMemoryError e) {
                // 内存不足时使用未旋转的图片
            }
            if (rotateedBitmap == null) {
                rotateedBitmap = b;
            }
            if (b != rotateedBitmap) {
                b.recycle();
            }
            b = rotateedBitmap;
        }
        return b;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout rootLayout = new RelativeLayout(this);
        ViewGroup.LayoutParams rootLp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT);
        rootLayout.setLayoutParams(rootLp);
        setContentView(rootLayout);
        ImageView imageView = new ImageView(this);
        RelativeLayout.LayoutParams photoLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        photoLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setLayoutParams(photoLp);
        rootLayout.addView(imageView);
        // Tap events on the image go to ImageTapListener, which is given this activity.
        PhotoViewAttacher mAttacher = new PhotoViewAttacher(imageView);

        mAttacher.setOnViewTapListener(new ImageTapListener(this));

        String path = getIntent().getStringExtra("path");
        Uri uri = getIntent().getParcelableExtra("uri");
        // The "path" extra wins when both extras are set. The target width is the screen width
        // from DisplayUtils.
        if (path != null) {
            //显示一张本地的图片
            try {
                Bitmap bitmap = decodeSampledBitmap(new File(path), DisplayUtils.getScreenWidth(this));
                // A null bitmap only shows a toast and keeps the activity open, while an
                // IOException also closes it.
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showToast(this, R.string.loading_image_fail);
                }
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showToast(this, R.string.loading_image_fail);
                finish();
            }
        } else if (uri != null) {
            try {
                Bitmap bitmap = loadBitmapFromUri(uri, DisplayUtils.getScreenWidth(this));
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showToast(this, R.string.loading_image_fail);
                }
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showToast(this, R.string.loading_image_fail);
                finish();
            }
        } else {
            // With neither extra supplied, report bad data and close.
            ToastUtils.showToast(this, R.string.net_data_error);
            finish();
        }
    }
}
