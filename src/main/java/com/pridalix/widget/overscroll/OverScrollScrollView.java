/*
 * A ScrollView whose overScrollBy always passes a vertical overscroll limit of 300 pixels to the
 * base class, whatever limit the caller supplied. The horizontal limit and every other argument
 * pass through unchanged. The three constructors only forward to ScrollView, so the view behaves
 * as a plain ScrollView apart from this fixed limit.
 */
package com.pridalix.widget.overscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class OverScrollScrollView extends ScrollView {


    public OverScrollScrollView(Context context) {
        super(context);
    }

    public OverScrollScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverScrollScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // Always allow a fixed vertical overscroll distance
        maxOverScrollY = 300;
        //Calling the parent class to handle it
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }
}
