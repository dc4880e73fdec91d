/*
 * Draws a dashed line or a dashed border from XML attributes. The constructor reads gap, dash
 * width, color, stroke mode and stroke width once and builds a single Paint with a dash path
 * effect from them. onDraw uses that Paint in one of two ways: in stroke mode it traces the view's
 * outline as a path, otherwise it tiles filled rectangles across the width. No shown method
 * changes these settings after construction.
 */
package com.pridalix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.telvatia.pelsavel.widget.R;

public class DashLineView extends View {

    private Paint mPaint;
    private int mDashGap;
    private int mDashWidth;
    private boolean isStroke;
    private int mStrokeWidth;

    private int mDashColor;

    public DashLineView(Context context) {
        this(context, null);
    }

    public DashLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DashView);
        // Missing dimension attributes fall back to 3 raw pixels, not 3dp, because
        // getDimensionPixelOffset returns the default unconverted; a missing color falls back to
        // opaque light grey.
        mDashGap = ta.getDimensionPixelOffset(R.styleable.DashView_dash_gap, 3);
        mDashWidth = ta.getDimensionPixelOffset(R.styleable.DashView_dash_width, 3);
        mDashColor = ta.getColor(R.styleable.DashView_dash_color, 0xffeeeeee);
        isStroke = ta.getBoolean(R.styleable.DashView_dash_stroke, false);
        mStrokeWidth = ta.getDimensionPixelOffset(R.styleable.DashView_dash_stroke_width, 3);
        ta.recycle();

        mPaint = new Paint();
        // mStrokeWidth is used only in stroke mode; in fill mode the dashes are separate
        // rectangles and the stroke width plays no part.
        if (isStroke) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mStrokeWidth);
        } else {
            mPaint.setStyle(Paint.Style.FILL);
        }
        mPaint.setAntiAlias(true);
        mPaint.setColor(mDashColor);
        // Intervals alternate on and off lengths: mDashWidth pixels drawn, then mDashGap pixels
        // skipped; the second argument to DashPathEffect shifts the pattern's start by one pixel.
        float[] intervals = {mDashWidth, mDashGap};
        mPaint.setPathEffect(new DashPathEffect(intervals, 1));
    }


    @Override
    protected void onAttachedToWindow() {
        Log.e("widget_debug", "dash line : onAttachedToWindow");
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        Log.e("widget_debug", "dash line : onDetachedFromWindow");
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Sizes come from the canvas, not from the view's getWidth() and getHeight().
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        if (isStroke) {
            // The closed path follows all four edges, so the dashes run around the whole border;
            // because the stroke is centered on the path, half of its width falls outside the
            // canvas on each edge.
            Path p = new Path();
            p.moveTo(0, 0);
            p.lineTo(w, 0);
            p.lineTo(w, h);
            p.lineTo(0, h);
            p.lineTo(0, 0);
            canvas.drawPath(p, mPaint);
        } else {
            int dashLen = mDashGap + mDashWidth;
            // Enough rectangles to cover the width plus two more; e.g. width 100, dash 3, gap 3
            // gives dashLen 6 and 100/6+2 = 18 rectangles, the last starting at x=102 and clipped
            // away.
            int min = w / dashLen + 2;
            for (int i = 0; i < min; i++) {
                int top = dashLen * i;
                // top is used as the left edge here; each rectangle spans the full height and is
                // mDashWidth pixels wide.
                Rect rect = new Rect(top, 0, top + mDashWidth, h);
                canvas.drawRect(rect, mPaint);
            }
        }
    }
}
