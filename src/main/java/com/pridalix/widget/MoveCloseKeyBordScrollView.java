/*
 * A ScrollView that closes the soft keyboard while the user drags. It reports each touch-down and
 * each new vertical scroll offset to optional listeners. It can also jump to the bottom when its
 * height shrinks. The jump stays off until setOnKeybordShowScrollToEnd(true) is called. Both
 * listeners are single fields set by their setters and may stay null, in which case their events
 * are skipped.
 */
package com.pridalix.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.telvatia.pelsavel.util.android.KeyBoardUtil;

/**
 * 滑动scrollview自动关闭键盘
 */
public class MoveCloseKeyBordScrollView extends ScrollView {

    public MoveCloseKeyBordScrollView(Context context) {
        // The shorter constructors chain into the three-argument one, passing null attributes and
        // a zero default style.
        this(context, null);
    }

    public MoveCloseKeyBordScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoveCloseKeyBordScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private Callback mCallback;
    private boolean onKeybordShowScrollToEnd = false;
    /**
     * A main-looper Handler that defers fullScroll until after onSizeChanged returns, instead of
     * scrolling while the new size is still being applied.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // ACTION_DOWN reaches the callback only when one is set. ACTION_MOVE closes the keyboard
        // regardless, which needs an Activity context. Both then fall through to super, so
        // scrolling still works.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && mCallback != null) {
            mCallback.onTouchDown();
        }else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            KeyBoardUtil.closeKeybord((Activity) getContext());
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!onKeybordShowScrollToEnd) {
            return;
        }
        // Only a shrink of more than 100 pixels counts. For example, oldh 1800 and h 1500 give 300
        // and scroll to the end, while growth or a 60-pixel shrink does nothing.
        if (oldh - h > 100) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        }
    }

    public interface Callback {
        void onTouchDown();
    }

    public void setOnKeybordShowScrollToEnd(boolean onKeybordShowScrollToEnd) {
        this.onKeybordShowScrollToEnd = onKeybordShowScrollToEnd;
    }

    /**************
     * **********
     * 外部监听控件的滚动事件
     */
    private OnScrollListener listener;

    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only the new vertical offset t is passed on; the horizontal values are dropped.
        if (listener != null)
            listener.onScroll(t);
    }
}
