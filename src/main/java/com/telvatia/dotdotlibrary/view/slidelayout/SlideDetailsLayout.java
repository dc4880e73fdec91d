/*
 * Stacks two full-size pages vertically and moves between them on a vertical drag. In CLOSE the
 * first page fills the view, and in OPEN the second does. onInterceptTouchEvent decides when a
 * drag belongs to this layout rather than to the current page, onTouchEvent turns finger movement
 * into mOffset, and onLayout places the children from mStatus and mOffset. animateTo settles
 * mOffset after release and then updates the status, calling the listener only on a real change.
 */
package com.telvatia.dotdotlibrary.view.slidelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 上拉查看详情：两个子 View，第一个是商品页，第二个是详情页。
 * 商品页滚到底后继续上拉超过阈值打开详情（OPEN），详情页在顶部时下拉关闭（CLOSE）。
 */
public class SlideDetailsLayout extends ViewGroup {

    public enum Status {
        CLOSE, OPEN
    }

    public interface OnSlideDetailsListener {
        void onStatucChanged(Status status);
    }

    /**
     * Share of the height a drag must exceed to switch pages; for a 1000 px layout this is 200 px.
     */
    private static final float PERCENT = 0.2f;
    private static final long DURATION = 300;

    /**
     * Minimum movement, in pixels, before a move counts as a drag.
     */
    private final int mTouchSlop;
    private Status mStatus = Status.CLOSE;
    private OnSlideDetailsListener mListener;
    private float mDownY;
    private float mDownX;
    /**
     * Current drag displacement in pixels. Negative values move the pages up, positive values move
     * them down, and 0 is rest.
     */
    private float mOffset;
    private boolean mDragging;

    public SlideDetailsLayout(Context context) {
        this(context, null);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each child is given exactly this layout's size, so each page fills the view.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = getMeasuredHeight();
        // Page i sits i heights below the base. With height 1000 in CLOSE and mOffset -150, the
        // first page's top is -150 and the second's is 850. In OPEN at rest the tops are -1000 and
        // 0. Children after the second are not placed.
        int base = (mStatus == Status.OPEN ? -height : 0) + (int) mOffset;
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            View child = getChildAt(i);
            int top = base + i * height;
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    private View getCurrentView() {
        int index = mStatus == Status.CLOSE ? 0 : 1;
        return getChildCount() > index ? getChildAt(index) : null;
    }

    /**
     * 当前页能否继续按该方向滚动（只看当前页本身或它的第一个可滚动子 View）
     */
    private boolean canCurrentScroll(int direction) {
        View view = getCurrentView();
        if (view == null) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        // Only one level of children is checked, so a scrolling view nested deeper is not seen,
        // and the page then counts as unable to scroll.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).canScrollVertically(direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With fewer than two children there is no second page, so touches go to the children
        // unchanged.
        if (!isEnabled() || getChildCount() < 2) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // onTouchEvent also measures its movement from these down coordinates, because the
                // down event passes through here first.
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                float dx = ev.getX() - mDownX;
                // A move must exceed the slop and be more vertical than horizontal. An upward drag
                // from CLOSE is taken only when the first page cannot scroll further down. A
                // downward drag from OPEN is taken only when the second page is at its top.
                if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
                    if (mStatus == Status.CLOSE && dy < 0 && !canCurrentScroll(1)) {
                        mDragging = true;
                    } else if (mStatus == Status.OPEN && dy > 0 && !canCurrentScroll(-1)) {
                        mDragging = true;
                    }
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || getChildCount() < 2) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down event keeps the following events coming here when no child
                // handled it.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                // The offset is clamped to the direction of the other page: CLOSE keeps only
                // upward values and OPEN only downward ones, so dragging the wrong way leaves the
                // pages at rest.
                mOffset = mStatus == Status.CLOSE ? Math.min(0, dy) : Math.max(0, dy);
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // With height 1000, a release at mOffset -250 passes the 200 threshold and opens
                // the details page. A release at -150 animates back to the current status.
                boolean change = Math.abs(mOffset) > getHeight() * PERCENT;
                animateTo(change ? (mStatus == Status.CLOSE ? Status.OPEN : Status.CLOSE) : mStatus);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void animateTo(final Status target) {
        // The end offset is the distance to the target page: 0 to stay, -height to open and
        // +height to close.
        float end = target == mStatus ? 0 : (target == Status.OPEN ? -getHeight() : getHeight());
        ValueAnimator animator = ValueAnimator.ofFloat(mOffset, end);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mOffset = (float) animation.getAnimatedValue();
                requestLayout();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Animating from CLOSE to -height produces the same layout as OPEN with offset 0.
                // Resetting mOffset and switching mStatus together therefore leaves the pages
                // where they are.
                mOffset = 0;
                boolean changed = mStatus != target;
                mStatus = target;
                requestLayout();
                if (changed && mListener != null) {
                    mListener.onStatucChanged(mStatus);
                }
            }
        });
        animator.start();
    }
}
