/*
 * A ScrollView that reports its new vertical offset to one optional listener after every scroll
 * change. The horizontal values and the old offset are not passed on.
 */
package com.telvatia.dotdotlibrary.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 竖直滚动时回调当前 scrollY 的 ScrollView
 */
public class ObservableVerticalScrollView extends ScrollView {

    public ObservableVerticalScrollView(Context context) {
        this(context, null);
    }

    public ObservableVerticalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObservableVerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private OnScrollListener mOnScrollListener;

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    /**
     * t is the new scrollY in pixels and is 0 at the top. It is passed on after the base class has
     * handled the change.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(t);
        }
    }
}
