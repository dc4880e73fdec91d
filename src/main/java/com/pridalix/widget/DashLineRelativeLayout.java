/*
 * RelativeLayout that draws a dashed rectangle along its edges on top of its children. Dash
 * length, gap, color and line width live in mDashPaint and its DashPathEffect; setDashLine
 * replaces all four, setmDashColor only the color.
 */
package com.pridalix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 虚线边框的 RelativeLayout
 */
public class DashLineRelativeLayout extends RelativeLayout {

    public DashLineRelativeLayout(Context context) {
        this(context, null);
    }

    public DashLineRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashLineRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private final Paint mDashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Defaults: 6 px dashes, 6 px gaps and a 2 px line.
     */
    private float mDashWidth = 6;
    private float mDashGap = 6;

    private void init() {
        // Clears the flag that lets a ViewGroup skip its own drawing.
        setWillNotDraw(false);
        mDashPaint.setStyle(Paint.Style.STROKE);
        mDashPaint.setStrokeWidth(2);
        mDashPaint.setColor(0xFFDDDDDD);
        updateEffect();
    }

    /**
     * @param dashWidth   每段虚线长度 px
     * @param dashGap     间隔 px
     * @param strokeWidth 线宽 px
     */
    public void setDashLine(int dashWidth, int dashGap, int color, int strokeWidth) {
        mDashWidth = dashWidth;
        mDashGap = dashGap;
        mDashPaint.setColor(color);
        mDashPaint.setStrokeWidth(strokeWidth);
        updateEffect();
        invalidate();
    }

    public void setmDashColor(int color) {
        mDashPaint.setColor(color);
        invalidate();
    }

    private void updateEffect() {
        // The effect keeps the lengths it was built with, so it is rebuilt whenever width or gap
        // changes; phase 0 starts the path with a dash.
        mDashPaint.setPathEffect(new DashPathEffect(new float[]{mDashWidth, mDashGap}, 0));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after super puts the border above the children.
        super.dispatchDraw(canvas);
        // Insets by half the stroke so the whole line stays inside the view: a 2 px line runs
        // along x = 1 and width - 1.
        float half = mDashPaint.getStrokeWidth() / 2f;
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, mDashPaint);
    }
}
