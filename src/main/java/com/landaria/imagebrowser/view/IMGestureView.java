/*
 * A RelativeLayout that watches touches bound for its children and, on a mostly downward drag,
 * moves and shrinks itself under the finger. On release it either reports a dismiss or snaps back.
 * onInterceptTouchEvent always returns false, so children still get every event, while
 * onTouchEvent consumes events no child takes. mTracking carries the drag state from move to up,
 * and mHeight sets both the shrink rate and the dismiss distance.
 */
package com.landaria.imagebrowser.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import com.landaria.echatsdk.utils.ScreenUtils;

/**
 * 下滑关闭
 */
public class IMGestureView extends RelativeLayout {
    private final String TAG = IMGestureView.class.getSimpleName() + " 手势拦截";
    /**
     * Raw screen coordinates of the last ACTION_DOWN; every move measures dx and dy from here.
     */
    private float mDisplacementY;
    private float mDisplacementX;
    /**
     * Translation at down time, so a drag offsets from where the view already sits.
     */
    private float mInitialTy;
    private float mInitialTx;
    /**
     * Static, so it is shared by all instances and rewritten to 80% of screen height by each
     * construction; with a 2000 px screen it is 1600.
     */
    private static int mHeight = 1000;
    /**
     * Once set, moves keep following the finger whatever their direction, until ACTION_UP clears
     * it.
     */
    private boolean mTracking;
    private OnSwipeListener onSwipeListener;
    private OnCanSwipeListener onCanSwipeListener;

    public interface OnSwipeListener {
        void downSwipe();

        void overSwipe();

        void onSwiping(float offset);
    }

    public interface OnCanSwipeListener {
        boolean canSwipe();
    }

    public IMGestureView(Context context) {
        this(context, null);
    }

    public IMGestureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IMGestureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHeight = (int) (ScreenUtils.getScreenHeight() * 0.8);
    }

    /**
     * Claims any event the children leave unhandled, so the gesture stream keeps reaching
     * onInterceptTouchEvent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motion) {
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motion) {
        int action = motion.getActionMasked();
        switch (action) {
            // ACTION_MOVE.
            case 2: {
                float dx = motion.getRawX() - mDisplacementX;
                float dy = motion.getRawY() - mDisplacementY;
                // A null gate allows swiping; a false answer skips the whole move, including the
                // snap-back below.
                if (onCanSwipeListener != null && !onCanSwipeListener.canSwipe()) break;
                // Starting a drag needs a downward move past twice the touch slop that is less
                // than half as wide as it is tall. With a slop of 8, dy must exceed 16 and |dx|
                // must stay under dy/2.
                if (dy > 0 && Math.abs(dy) > ViewConfiguration.get(this.getContext()).getScaledTouchSlop() * 2
                        && Math.abs(dx) < Math.abs(dy) / 2 || mTracking) {
                    // onSwipeListener is called without a null check, so it must be set before
                    // gestures arrive.
                    onSwipeListener.onSwiping(dy);
                    setBackgroundColor(Color.TRANSPARENT);
                    mTracking = true;
                    setTranslationY(mInitialTy + dy);
                    setTranslationX(mInitialTx + dx);
                    // With mHeight 1600, scale is 1 - dy/960: dy 480 gives 0.5, and from dy 768
                    // down it holds at the 0.2 floor.
                    float scale = 1 - (dy / mHeight / 0.6f);
                    if (scale < 0.2) {
                        scale = 0.2f;
                    }
                    setScaleX(scale);
                    setScaleY(scale);
                }
                // An upward move resets the view but leaves mTracking set, so the next downward
                // move displaces it again.
                if (dy < 0) {
                    setViewDefault();
                }
                break;
            }
            // ACTION_DOWN.
            case 0: {
                mDisplacementX = motion.getRawX();
                mDisplacementY = motion.getRawY();
                mInitialTy = getTranslationY();
                mInitialTx = getTranslationX();
                break;
            }
            case 1: {
                if (mTracking) {
                    mTracking = false;
                    // Integer division: 1600/3 gives 533, so translationY must exceed 533 px to
                    // dismiss; the view is then left displaced for the listener to handle.
                    if (getTranslationY() > (mHeight / 3)) {
                        onSwipeListener.downSwipe();
                        return false;
                    }
                }
                // Reached by every up that does not dismiss, including plain taps, so overSwipe
                // fires for those too.
                setViewDefault();
                onSwipeListener.overSwipe();
                break;
            }
        }
        return false;
    }

    /**
     * 重置View
     */
    private void setViewDefault() {
        setAlpha(1);
        setTranslationX(0);
        setTranslationY(0);
        setScaleX(1);
        setScaleY(1);
        setBackgroundColor(Color.BLACK);
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    /**
     * Sets the gate that is checked on each move.
     */
    public void setOnGestureListener(OnCanSwipeListener onCanSwipeListener) {
        this.onCanSwipeListener = onCanSwipeListener;
    }
}
