/*
 * A ViewPager whose touch and intercept handling return false instead of letting an
 * IllegalArgumentException from the superclass propagate. Both entry points are wrapped in the
 * same way, and every other behaviour is inherited unchanged.
 */
package com.telvatia.pelsavel.mine.order.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 放大查看图片用的 ViewPager：多指缩放时 ViewPager 可能因 pointer index 越界抛出
 * IllegalArgumentException，这里吞掉该异常，不影响图片手势
 */
public class MultiTouchViewPager extends ViewPager {

    public MultiTouchViewPager(Context context) {
        super(context);
    }

    public MultiTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            // Returning false reports the event as not consumed, so this step of the gesture is
            // dropped by the pager instead of crashing it.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            // Returning false means the pager does not take the gesture away from the current
            // page's view.
            return false;
        }
    }
}
