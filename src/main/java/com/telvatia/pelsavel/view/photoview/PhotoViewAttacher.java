/*
 * Turns touch events on an ImageView into tap callbacks through a GestureDetector. Confirmed
 * single taps are reported as fractions of the view's size. PhotoView passes every touch event to
 * onTouch, and the listener may be set or replaced at any time.
 */
package com.telvatia.pelsavel.view.photoview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * 处理 PhotoView 的点击
 */
public class PhotoViewAttacher {

    /**
     * 单击图片，x、y 为点击位置占控件宽高的比例（0 到 1）
     */
    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }

    private final ImageView mImageView;
    private final GestureDetector mGestureDetector;
    private OnPhotoTapListener mPhotoTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        mImageView = imageView;
        mGestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true makes onTouch report the down event as consumed, so PhotoView
                // keeps receiving the rest of the gesture even when the ImageView itself is not
                // clickable.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mPhotoTapListener != null) {
                    // Sizes are floored at 1 so an unmeasured view cannot divide by zero. A tap at
                    // (150, 50) on a 300x200 view reports 0.5 and 0.25.
                    int width = Math.max(1, mImageView.getWidth());
                    int height = Math.max(1, mImageView.getHeight());
                    mPhotoTapListener.onPhotoTap(mImageView, e.getX() / width, e.getY() / height);
                    return true;
                }
                return false;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    public boolean onTouch(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }
}
