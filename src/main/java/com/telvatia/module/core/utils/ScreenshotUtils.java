/*
 * Captures the current window into a bitmap, saves it as a JPEG under a subfolder of the shared
 * Pictures directory, then plays a shrinking preview of it. screenshot reads the decor view's
 * drawing cache and copies a screen-sized region into saveBitmap. It writes the bitmap through
 * MediaStore when DeviceUtil.isOver10 is true, and otherwise to a file announced with a media-scan
 * broadcast. On success it posts to SuccessHandler, which calls showSuccess on the handler's
 * looper; showSuccess scales the preview from full screen to 70%, hides it a second later and
 * recycles the bitmap. A null drawing cache posts to InitHandler instead, which does nothing.
 */
package com.telvatia.module.core.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.util.android.DeviceUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class ScreenshotUtils {
    private Activity mContext;
    private int[] mSavePositions = new int[2];
    /**
     * Bitmap handed from screenshot to showSuccess; showSuccess clears it after recycling, but
     * only if no later capture has replaced it.
     */
    private Bitmap saveBitmap;
    private SuccessHandler successHandler;
    private InitHandler initHandler;
    private ImageView mPicGet;
    private int mPicGetHeight;
    private int mPicGetWidth;
    /**
     * Offsets of the copied region inside the drawing cache; screenshot resets both to 0, so the
     * capture starts at the top-left corner.
     */
    private int mCutLeft;
    private int mCutTop;
    private FrameLayout mTotal;

    public ScreenshotUtils(Activity activity) {
        this.mContext = activity;
    }

    /**
     * Needs a thread with a Looper, normally the UI thread, because both handlers are built here
     * with the no-argument Handler constructor and later touch views.
     */
    public void screenshot(ImageView mPicGet){
        this.mPicGet = mPicGet;
        mCutLeft = 0;
        mCutTop = 0;
        // Preview size that showSuccess treats as its 100% scale.
        mPicGetHeight = ScreenUtils.getScreenHeight(mContext);
        mPicGetWidth = ScreenUtils.getScreenWidth();
        successHandler = new SuccessHandler();
        initHandler = new InitHandler();
        mContext.getWindow().getDecorView().invalidate();
        View decorview = mContext.getWindow().getDecorView();
        // The cache is enabled and built only for this capture; the finally block destroys and
        // disables it, so the next call rebuilds from current content.
        decorview.setDrawingCacheEnabled(true);
        decorview.buildDrawingCache();
        Bitmap bitmap = decorview.getDrawingCache();
        if (bitmap != null) {
            FileOutputStream fileOutputStream = null;
            try {
                saveBitmap = Bitmap.createBitmap(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(mContext), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(saveBitmap);
                Paint paint = new Paint();
                // The source is the screen-sized area at (mCutLeft, mCutTop) and the destination
                // is the whole new bitmap, so the copy is 1:1 with no scaling.
                canvas.drawBitmap(bitmap, new Rect(mCutLeft, mCutTop, ScreenUtils.getScreenWidth()
                        + mCutLeft, ScreenUtils.getScreenHeight(mContext)
                        + mCutTop), new Rect(0, 0,
                        ScreenUtils.getScreenWidth(),
                        ScreenUtils.getScreenHeight(mContext)),
                        paint);
                // With a millisecond timestamp in the name, the delete in the legacy branch only
                // hits a file written in the same millisecond.
                String fileName = "screenshot" + System.currentTimeMillis() + ".jpg";
                if (DeviceUtil.isOver10()) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "Shopmate");
                    // IS_PENDING keeps the new entry hidden from other apps until the update after
                    // writing clears it.
                    values.put(MediaStore.MediaColumns.IS_PENDING, true);
                    ContentResolver resolver = mContext.getContentResolver();
                    Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if (uri != null) {
                        OutputStream os = resolver.openOutputStream(uri);
                        if (os != null) {
                            try {
                                saveBitmap.compress(Bitmap.CompressFormat.JPEG, 95, os);
                                os.flush();
                            } finally {
                                try {
                                    os.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    // Clears the pending flag and the expiry date, so the finished image becomes a
                    // normal visible entry.
                    values.clear();
                    values.put(MediaStore.MediaColumns.IS_PENDING, false);
                    values.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
                    resolver.update(uri, values, null, null);
                } else {
                    File dirPath = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + "Shopmate");
                    if (!dirPath.exists()) {
                        // mkdir creates only the last directory level, so the shared Pictures
                        // directory must already exist.
                        dirPath.mkdir();
                    }

                    File file = new File(dirPath, fileName);
                    if (file.exists()) {
                        file.delete();
                    }

                    file.createNewFile();
                    fileOutputStream = new FileOutputStream(file);
                    // This branch writes JPEG data, matching the .jpg file name, at quality 95.
                    saveBitmap.compress(Bitmap.CompressFormat.JPEG, 95, fileOutputStream);
                    // Asks the media scanner to index the new file so it appears in media
                    // listings.
                    Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file));
                    mContext.sendBroadcast(mediaScanIntent);
                }
                // Sent only when either branch finishes without an exception; a failure is just
                // printed and no preview is shown.
                successHandler.sendMessage(Message.obtain());

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                decorview.destroyDrawingCache();
                decorview.setDrawingCacheEnabled(false);
                // Only the legacy branch sets this stream; the MediaStore stream is closed in its
                // own finally.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            initHandler.sendMessage(Message.obtain());
        }
    }
    /**
     * 截屏成功，动画效果
     */
    private void showSuccess(){
        ToastUtil.show(ResourceUtil.getString(R.string.img_save_tip2));
        // Captured locally so the delayed cleanup recycles this capture even if a later screenshot
        // call has replaced saveBitmap.
        final Bitmap shownBitmap = saveBitmap;
        mPicGet.setImageBitmap(shownBitmap);
        float current = 1f;
        float end = 0.7f;
        // Drives a scale factor from 1.0 down to 0.7. Each update sizes the preview to screen size
        // times that factor, so a 1080x2340 screen ends at 756x1638.
        ValueAnimator valueAnimator=ValueAnimator.ofFloat(current, end);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // RelativeLayout params require the preview's parent to be a RelativeLayout;
                // CENTER_IN_PARENT keeps the shrinking image centred.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                layoutParams.height = (int) (mPicGetHeight * (Float) animation.getAnimatedValue());
                layoutParams.width = (int) (mPicGetWidth * (Float) animation.getAnimatedValue());
                mPicGet.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Resets the preview to full screen size before the first frame, so it never
                // starts from a previous run's smaller size.
                mPicGet.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                layoutParams.height = mPicGetHeight;
                layoutParams.width = mPicGetWidth;
                mPicGet.setLayoutParams(layoutParams);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Holds the shrunken preview for one second, then hides it before recycling, so
                // the view stops drawing the bitmap first.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPicGet.setVisibility(View.GONE);
                        if(shownBitmap!=null &&!shownBitmap.isRecycled()){
                            shownBitmap.recycle();
                        }
                        // Clears the field only if it still points at this capture.
                        if(saveBitmap == shownBitmap){
                            saveBitmap = null;
                        }
                    }
                },1000);
            }
        });
        // With deceleration over 800 ms, the shrink is fastest at the start.
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(800);
        valueAnimator.start();
    }
    @SuppressLint("HandlerLeak")
    private class InitHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
        }
    }

    @SuppressLint("HandlerLeak")
    private class SuccessHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            showSuccess();
        }
    }

}
