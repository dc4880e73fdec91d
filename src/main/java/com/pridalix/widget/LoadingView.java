/*
 * Shows a LoadingDrawable unscaled at the center of an image view and ties its spin to this view's
 * state. The spin starts when the view is visible and attached, and stops when the view is hidden
 * or detached.
 */
package com.pridalix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class LoadingView extends AppCompatImageView {
    private LoadingDrawable mDrawable;

    public LoadingView(Context context) {
        super(context);
        init();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mDrawable = new LoadingDrawable(getContext(), this);
        setImageDrawable(mDrawable);
        // CENTER draws the drawable at its intrinsic 120dp size without scaling.
        setScaleType(ScaleType.CENTER);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // This tests the view's own visibility rather than the argument. When an ancestor's
        // visibility changes while this view stays VISIBLE, start() runs again and the spin
        // restarts from zero. The null checks cover calls made during the super constructor,
        // before init() has set mDrawable.
        if (getVisibility() == GONE || getVisibility() == INVISIBLE) {
            if (mDrawable != null) {
                mDrawable.stop();
            }
        } else if (getVisibility() == VISIBLE) {
            if (mDrawable != null) {
                mDrawable.start();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) {
            if (mDrawable != null) {
                mDrawable.start();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only a visible view has a running animation to stop; a hidden view was already stopped
        // in onVisibilityChanged.
        if (getVisibility() == VISIBLE) {
            if (mDrawable != null) {
                mDrawable.stop();
            }
        }
        super.onDetachedFromWindow();
    }
}
