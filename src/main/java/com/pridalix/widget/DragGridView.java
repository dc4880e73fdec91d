/*
 * GridView that lets an item be held and then dropped on another position. dispatchTouchEvent
 * records the item under ACTION_DOWN and posts mLongPressRunnable after mDragResponseMS; moving
 * off that item first cancels it. Once the runnable fires, the item is dimmed and every touch
 * event is consumed until release, when the listener gets the start and drop positions; the view
 * itself moves no items.
 */
package com.pridalix.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

/**
 * 可拖动排序的 GridView：按住一项超过 dragResponseMS 后拖动，松手时回调起止位置
 */
public class DragGridView extends GridView {

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Default hold time 1000 ms.
     */
    private long mDragResponseMS = 1000;
    private OnChanageListener mOnChangeListener;
    /**
     * Adapter position under the finger at ACTION_DOWN, INVALID_POSITION when the touch started
     * between items.
     */
    private int mDragPosition = INVALID_POSITION;
    private View mDragView;
    private boolean mDragging;
    private final Runnable mLongPressRunnable = new Runnable() {
        @Override
        public void run() {
            // getChildAt takes an index among visible children, so the first visible position is
            // subtracted: position 14 with 10 first visible is child 4.
            mDragView = getChildAt(mDragPosition - getFirstVisiblePosition());
            if (mDragView != null) {
                mDragging = true;
                mDragView.setAlpha(0.5f);
            }
        }
    };

    public interface OnChanageListener {
        /**
         * @param from 拖动的项
         * @param to   松手处的项
         */
        void onChange(int from, int to);
    }

    public void setOnChangeListener(OnChanageListener listener) {
        mOnChangeListener = listener;
    }

    /**
     * 按住多久（毫秒）后开始拖动
     */
    public void setDragResponseMS(long dragResponseMS) {
        mDragResponseMS = dragResponseMS;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Handled in dispatchTouchEvent, ahead of the grid's own handling, so a drag can
                // take events away from scrolling and clicks.
                mDragPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
                if (mDragPosition != INVALID_POSITION) {
                    mHandler.postDelayed(mLongPressRunnable, mDragResponseMS);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Before the drag starts, leaving the pressed item cancels the pending hold; once
                // dragging, moves are simply consumed.
                if (!mDragging && mDragPosition != pointToPosition((int) ev.getX(), (int) ev.getY())) {
                    mHandler.removeCallbacks(mLongPressRunnable);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Removed on every release so a short tap never starts a drag afterwards.
                mHandler.removeCallbacks(mLongPressRunnable);
                if (mDragging) {
                    int to = pointToPosition((int) ev.getX(), (int) ev.getY());
                    endDrag();
                    // Only a real ACTION_UP over a different valid item reports a move; a cancel
                    // or a drop back on the same item just ends the drag.
                    if (ev.getAction() == MotionEvent.ACTION_UP && to != INVALID_POSITION && to != mDragPosition
                            && mOnChangeListener != null) {
                        mOnChangeListener.onChange(mDragPosition, to);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        // While dragging, GridView sees no events, so it neither scrolls nor fires item clicks.
        if (mDragging) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void endDrag() {
        mDragging = false;
        if (mDragView != null) {
            mDragView.setAlpha(1f);
            mDragView = null;
        }
    }
}
