/*
 * A plain View that draws a horizontal progress bar over a background color and animates the fill
 * from zero to the given progress. setProgress scales both values by 100, resets the shown amount
 * and starts a chain of 16 ms posts. Each step adds a fortieth of the target until the target is
 * reached. onDraw sizes the filled rectangle from the shown amount.
 */
package com.pridalix.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class MyProgressBar extends View {

    public MyProgressBar(Context context) {
        this(context, null);
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private Paint mPaint;

    private int mBackColor;
    private int mPreColor;
    private int mMax;
    private int mCurrent;
    /**
     * mShow is the amount drawn so far, rising from 0 to mCurrent. mMax and mCurrent hold the
     * inputs times 100, so for an input of 1 the step is 100 / 40 = 2 instead of 0.
     */
    private int mShow;

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setColor(int backColor, int progressColor) {
        mBackColor = backColor;
        mPreColor = progressColor;
        // Only the progress color goes into the paint; the background color is drawn directly with
        // drawColor in onDraw.
        mPaint.setColor(mPreColor);
        invalidate();
    }

    public void setProgress(int max, int current) {
        mMax = max * 100;
        mCurrent = current * 100;
        mShow = 0;
        invalidate();
        nextShow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        canvas.drawColor(mBackColor);
        if (mMax > 0 && mCurrent > 0) {
            // The width is mShow / mMax of the view, computed in long so mShow * width cannot
            // overflow int. With max 10, current 4 and width 1080, the final bar is 400 * 1080 /
            // 1000 = 432 px.
            Rect rect = new Rect(0, 0, (int) ((long) mShow * width / mMax), height);
            canvas.drawRect(rect, mPaint);
        }
    }

    private void nextShow() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Once a hosting Activity is finishing, the chain stops and no further frames are
                // posted.
                if (getContext() != null && getContext() instanceof Activity && ((Activity) getContext()).isFinishing()) {
                    return;
                }
                if (mShow < mCurrent) {
                    mShow += mCurrent / 40;
                    // The clamp stops overshoot on the last step, and a zero step jumps straight
                    // to the target so the loop ends. For current 3, mCurrent is 300 and the step
                    // is 7, so the bar shows 7, 14, ..., 294, then 301 clamped to 300, after 43
                    // steps.
                    if (mShow > mCurrent || mCurrent / 40 <= 0) {
                        mShow = mCurrent;
                    }
                    invalidate();
                    nextShow();
                }
            }
        }, 16);
    }
}
