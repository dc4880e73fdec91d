/*
 * A ScrollView that calls one optional listener when a scroll change leaves it at the top or at
 * the bottom of its first child. It fires on each such change, so the same edge can be reported
 * several times.
 */
package com.telvatia.dotdotlibrary.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 滚动到顶部或底部时回调的 ScrollView
 */
public class SmartScrollView extends ScrollView {

    public SmartScrollView(Context context) {
        this(context, null);
    }

    public SmartScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ISmartScrollChangedListener mSmartScrollChangedListener;

    public interface ISmartScrollChangedListener {
        void onScrolledToBottom();

        void onScrolledToTop();
    }

    public void setSmartScrollChangedListener(ISmartScrollChangedListener listener) {
        mSmartScrollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mSmartScrollChangedListener == null) {
            return;
        }
        // Top is checked first. Bottom means the visible bottom reaches the child's height: with a
        // 2000 px child and an 800 px view, t = 1200 gives 1200 + 800 >= 2000.
        if (t <= 0) {
            mSmartScrollChangedListener.onScrolledToTop();
        } else if (getChildCount() > 0 && t + getHeight() >= getChildAt(0).getHeight()) {
            mSmartScrollChangedListener.onScrolledToBottom();
        }
    }
}
