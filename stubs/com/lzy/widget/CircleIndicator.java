/* Stand-in for lzy's view-core CircleIndicator (not served): keeps the pager and colours it is handed; draws nothing. */
package com.lzy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * setRadiusColor stores both colour strings without parsing them. setViewPager also invalidates
 * the view, which repaints nothing here.
 */
public class CircleIndicator extends View {

    private ViewPager viewPager;
    private String radiusColor;
    private String selectedColor;

    public CircleIndicator(Context context) {
        super(context);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        invalidate();
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setRadiusColor(String radiusColor, String selectedColor) {
        this.radiusColor = radiusColor;
        this.selectedColor = selectedColor;
    }
}
