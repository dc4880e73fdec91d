/*
 * A HorizontalScrollView that passes every scroll position change to one optional listener.
 * Setting a new listener replaces the old one, and setting null stops the calls.
 */
package com.telvatia.dotdotlibrary.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 水平滚动时回调滚动位置的 HorizontalScrollView
 */
public class ObservableHorizontalScrollView extends HorizontalScrollView {

    public ObservableHorizontalScrollView(Context context) {
        this(context, null);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ScrollViewListener mScrollViewListener;

    public interface ScrollViewListener {
        void onScrollChanged(ObservableHorizontalScrollView scrollView, int scrollX, int scrollY, int oldX, int oldY);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        mScrollViewListener = listener;
    }

    /**
     * The base class handles the change first. The listener then gets the new x and y, followed by
     * the old x and y, all in pixels.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
