/*
 * Wraps the pager so paging by touch can be switched off at runtime. While the flag is false, both
 * touch hooks return false and never pass events to the pager. Interception also swallows any
 * exception the pager throws and returns false.
 */
package com.telvatia.module.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class HackyViewPager extends ViewPager {

    private static final String TAG = "HackyViewPager";

    /**
     * Starts true, so the view acts as a normal pager until setCanScroll(false) is called.
     */
    private boolean canScroll = true;

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            if (canScroll) {
                return super.onInterceptTouchEvent(ev);
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (canScroll) {
            return super.onTouchEvent(ev);
        }
        return false;
    }
}
