/*
 * Draws a filled circle whose diameter is the shorter side of the view, centered in it, in the
 * color given to setColor.
 */
package com.pridalix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 实心圆（取宽高较小者为直径）
 */
public class CircleView extends View {

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Anti-aliased so the edge is smooth; its color stays the Paint default (black) until setColor
     * is called.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 200 x 100 view gives radius 50 centered at (100, 50).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mPaint);
    }
}
