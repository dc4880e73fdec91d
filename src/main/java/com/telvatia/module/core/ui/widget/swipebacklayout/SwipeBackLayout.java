/*
 * Lets the user drag an Activity's content away from an enabled screen edge, and finishes the
 * Activity once the content is fully off screen. attachToActivity must run first: it moves the
 * decor view's content into this layout, which ViewDragHelper then drives. DragCallback captures
 * the content only for a touch at an enabled edge, limits movement to that edge's direction, and
 * on release settles it either back in place or fully out. scrollToFinishActivity does the same
 * exit by animation, and mFinishing turns off touch handling from then on.
 */
package com.telvatia.module.core.ui.widget.swipebacklayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * 侧滑返回：包住 Activity 的内容，从打开的边缘拖动内容，拖过阈值或快速滑动后结束 Activity。
 */
public class SwipeBackLayout extends FrameLayout {

    /**
     * The values come straight from ViewDragHelper, so the flags can be passed to it unchanged.
     */
    public static final int EDGE_LEFT = ViewDragHelper.EDGE_LEFT;
    public static final int EDGE_RIGHT = ViewDragHelper.EDGE_RIGHT;
    public static final int EDGE_BOTTOM = ViewDragHelper.EDGE_BOTTOM;

    /**
     * 拖过内容宽度的这个比例松手即结束
     */
    private static final float SCROLL_THRESHOLD = 0.3f;
    private static final long FINISH_DURATION = 250;

    private final ViewDragHelper mDragHelper;
    private Activity mActivity;
    private View mContentView;
    /**
     * Only the left edge is tracked until setEdgeTrackingEnabled changes it.
     */
    private int mEdgeFlags = EDGE_LEFT;
    private boolean mFinishing;

    public SwipeBackLayout(Context context) {
        super(context);
        mDragHelper = ViewDragHelper.create(this, new DragCallback());
        mDragHelper.setEdgeTrackingEnabled(mEdgeFlags);
    }

    /**
     * 可拖动的边缘，EDGE_LEFT / EDGE_RIGHT / EDGE_BOTTOM 的组合
     */
    public void setEdgeTrackingEnabled(int edgeFlags) {
        mEdgeFlags = edgeFlags;
        mDragHelper.setEdgeTrackingEnabled(edgeFlags);
    }

    /**
     * 把 DecorView 的内容移进本布局
     */
    public void attachToActivity(Activity activity) {
        mActivity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        // A missing child, or this layout already attached, stops here, so a repeated call does
        // not wrap the content twice; mActivity is set either way.
        if (decorChild == null || decorChild == this) {
            return;
        }
        decor.removeView(decorChild);
        addView(decorChild);
        mContentView = decorChild;
        decor.addView(this);
    }

    /**
     * 把内容滑出屏幕后结束 Activity；还没有布局（宽度为 0）时直接结束
     */
    public void scrollToFinishActivity() {
        if (mActivity == null || mFinishing) {
            return;
        }
        if (mContentView == null || mContentView.getWidth() == 0) {
            finishActivity();
            return;
        }
        mFinishing = true;
        final int width = mContentView.getWidth();
        int startLeft = mContentView.getLeft();
        // Always slides right, from the current left to the full width, whatever edge is enabled.
        // With width 1080 and left 0, the content moves to 1080 over 250 ms. Each frame offsets by
        // the gap to the current left, so value 540 while left is 500 shifts it by 40.
        ValueAnimator animator = ValueAnimator.ofInt(startLeft, width);
        animator.setDuration(FINISH_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int left = (int) animation.getAnimatedValue();
                ViewCompat.offsetLeftAndRight(mContentView, left - mContentView.getLeft());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finishActivity();
            }
        });
        animator.start();
    }

    private void finishActivity() {
        mFinishing = true;
        // Both onViewPositionChanged and the animation end can reach this. The isFinishing check
        // makes finish run once, and the zero transition skips a second exit animation after the
        // slide.
        if (!mActivity.isFinishing()) {
            mActivity.finish();
            mActivity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mFinishing) {
            return false;
        }
        try {
            return mDragHelper.shouldInterceptTouchEvent(event);
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mFinishing) {
            return false;
        }
        mDragHelper.processTouchEvent(event);
        // Returning true keeps this layout receiving the rest of the gesture.
        return true;
    }

    @Override
    public void computeScroll() {
        // Carries on the settle started in onViewReleased, one frame at a time, until the view
        // stops.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        private int mTrackingEdge;

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            if (child != mContentView) {
                return false;
            }
            // Edges are tried left, right, then bottom. The first enabled and touched edge is kept
            // in mTrackingEdge and decides both clamping and release.
            for (int edge : new int[]{EDGE_LEFT, EDGE_RIGHT, EDGE_BOTTOM}) {
                if ((mEdgeFlags & edge) != 0 && mDragHelper.isEdgeTouched(edge, pointerId)) {
                    mTrackingEdge = edge;
                    return true;
                }
            }
            return false;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A zero range stops ViewDragHelper from starting a drag on that axis, so only enabled
            // axes can move.
            return (mEdgeFlags & (EDGE_LEFT | EDGE_RIGHT)) != 0 ? getWidth() : 0;
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return (mEdgeFlags & EDGE_BOTTOM) != 0 ? getHeight() : 0;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            if (mTrackingEdge == EDGE_LEFT) {
                // From the left edge the content stays between 0 and its width, and from the right
                // edge between minus its width and 0. With width 1080 from the left edge, a left
                // of -50 becomes 0 and 1200 becomes 1080.
                return Math.min(child.getWidth(), Math.max(left, 0));
            } else if (mTrackingEdge == EDGE_RIGHT) {
                return Math.min(0, Math.max(left, -child.getWidth()));
            }
            return 0;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            if (mTrackingEdge == EDGE_BOTTOM) {
                // From the bottom edge the content only moves upward, at most its full height.
                return Math.min(0, Math.max(top, -child.getHeight()));
            }
            return 0;
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int width = releasedChild.getWidth();
            int height = releasedChild.getHeight();
            int left = 0;
            int top = 0;
            if (mTrackingEdge == EDGE_LEFT) {
                // Any rightward fling finishes, as does a release past 30% of the width. With
                // width 1080 the limit is 324, so a release at 400 settles at 1080, while a
                // release at 200 with no velocity returns to 0. The right and bottom cases mirror
                // this.
                left = xvel > 0 || releasedChild.getLeft() > width * SCROLL_THRESHOLD ? width : 0;
            } else if (mTrackingEdge == EDGE_RIGHT) {
                left = xvel < 0 || -releasedChild.getLeft() > width * SCROLL_THRESHOLD ? -width : 0;
            } else if (mTrackingEdge == EDGE_BOTTOM) {
                top = yvel < 0 || -releasedChild.getTop() > height * SCROLL_THRESHOLD ? -height : 0;
            }
            mDragHelper.settleCapturedViewAt(left, top);
            // Starts the computeScroll frames that carry out the settle.
            invalidate();
        }

        /**
         * Runs for both dragging and settling; a settle back to 0 or a partial drag never
         * finishes.
         */
        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            // 完全滑出后结束
            if (Math.abs(left) >= changedView.getWidth() || Math.abs(top) >= changedView.getHeight()) {
                finishActivity();
            }
        }
    }
}
