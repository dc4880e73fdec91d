/*
 * Wraps an OverScroller that computes fling animations. A caller starts one with fling, then on
 * each frame calls computeScrollOffset and reads getCurrX and getCurrY until it returns false.
 * forceFinished can stop the animation early.
 */
package com.pridalix.common.photoview.scrollerproxy;

import android.content.Context;
import android.widget.OverScroller;

/**
 * 惯性滑动（fling）的计算
 */
public class ScrollerProxy {

    private final OverScroller mScroller;

    private ScrollerProxy(Context context) {
        mScroller = new OverScroller(context);
    }

    public static ScrollerProxy getScroller(Context context) {
        return new ScrollerProxy(context);
    }

    public boolean computeScrollOffset() {
        // Returns true while the animation is still running, and moves the current position to the
        // present time.
        return mScroller.computeScrollOffset();
    }

    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY,
                      int overX, int overY) {
        // overX and overY set how far past the min and max bounds the fling may travel before it
        // springs back.
        mScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
    }

    public void forceFinished(boolean finished) {
        mScroller.forceFinished(finished);
    }

    public boolean isFinished() {
        return mScroller.isFinished();
    }

    public int getCurrX() {
        return mScroller.getCurrX();
    }

    public int getCurrY() {
        return mScroller.getCurrY();
    }
}
