/*
 * An ImageView that reports single taps through OnPhotoTapListener by forwarding touches to a
 * PhotoViewAttacher. The attacher is created in the constructor chain. onTouchEvent offers each
 * event to the attacher first and falls back to normal ImageView handling only when the attacher
 * does not consume it.
 */
package com.telvatia.pelsavel.view.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 大图浏览用的 ImageView，单击回调 OnPhotoTapListener
 */
public class PhotoView extends AppCompatImageView {

    private final PhotoViewAttacher mAttacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAttacher = new PhotoViewAttacher(this);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        mAttacher.setOnPhotoTapListener(listener);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mAttacher.onTouch(event) || super.onTouchEvent(event);
    }
}
