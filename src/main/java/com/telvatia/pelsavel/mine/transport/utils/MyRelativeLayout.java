/*
 * A RelativeLayout whose touch interception can be switched at runtime. While the flag is true,
 * onInterceptTouchEvent returns true, so touch events go to this layout's own onTouchEvent instead
 * of to its children.
 */
package com.telvatia.pelsavel.mine.transport.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class MyRelativeLayout extends RelativeLayout {
    public MyRelativeLayout(Context context) {
        super(context);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Defaults to false, so children receive touches until setIsIntercept(true) is called.
     */
    private boolean flag;

    public boolean isIntercept() {
        return flag;
    }

    public void setIsIntercept(boolean flag) {
        this.flag = flag;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return flag;
    }
}
