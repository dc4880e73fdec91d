/*
 * Wheel-style integer picker drawn directly on a canvas: the current value sits in the middle row,
 * with neighbors above and below at lower opacity. Vertical drags accumulate in mDragOffset, which
 * both shifts the drawing and, each time it passes half a row, steps the value by one and reports
 * it to the listener. setLimit and setCurrentNumber clamp into [min, max] without notifying; the
 * setters return this so calls can be chained.
 */
package com.pridalix.widget.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 滚轮数字选择：在 [min, max] 中选一个数，上下拖动切换；可用 setCustomTextArray 显示对应文字（下标 = 数字 - min）
 */
public class NumberPicker extends View {

    /**
     * 显示的行数（当前值上下各两行）
     */
    private static final int VISIBLE_ROWS = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mTextColor = Color.BLACK;
    private int mMin;
    private int mMax;
    /**
     * Kept within [mMin, mMax]: the setters clamp it and drag steps stop at either end.
     */
    private int mCurrent;
    private String[] mCustomTextArray;
    private OnValueChangeListener mListener;
    /**
     * Finger y of the previous event; each move adds only the difference.
     */
    private float mLastY;
    /**
     * Pixels the rows are shifted from center; stays within about half a row while the value can
     * still step, keeps growing at either end, and is reset to 0 on release.
     */
    private float mDragOffset;

    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int value);
    }

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(40);
    }

    public NumberPicker setTextColor(int color) {
        mTextColor = color;
        invalidate();
        return this;
    }

    /**
     * @param size 文字大小 px
     */
    public NumberPicker setTextSize(int size) {
        mPaint.setTextSize(size);
        requestLayout();
        invalidate();
        return this;
    }

    public NumberPicker setLimit(int min, int max, int current) {
        mMin = min;
        // A max below min collapses the range to the single value min.
        mMax = Math.max(min, max);
        setCurrentNumber(current);
        return this;
    }

    public NumberPicker setCustomTextArray(String[] textArray) {
        mCustomTextArray = textArray;
        invalidate();
        return this;
    }

    public NumberPicker setCurrentNumber(int number) {
        // Example: limits 1 to 28 with 31 requested gives 28. The listener is not called.
        mCurrent = Math.max(mMin, Math.min(mMax, number));
        invalidate();
        return this;
    }

    public int getCurrentNumber() {
        return mCurrent;
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        mListener = listener;
    }

    private String getText(int number) {
        int index = number - mMin;
        // Index is number - mMin; numbers without an entry fall back to the plain number.
        if (mCustomTextArray != null && index >= 0 && index < mCustomTextArray.length) {
            return mCustomTextArray[index];
        }
        return String.valueOf(number);
    }

    private float getRowHeight() {
        // Each row is twice the text size: the default 40 px text gives 80 px rows and a 400 px
        // tall view plus padding.
        return mPaint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize lets an exact or smaller parent height win over the five-row height.
        int height = resolveSize((int) (getRowHeight() * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rowHeight = getRowHeight();
        // The drag offset moves every row together, so rows follow the finger between steps.
        float centerY = getHeight() / 2f + mDragOffset;
        // Minus half of ascent plus descent turns a row center into a baseline that centers the
        // text on it.
        float textOffset = -(mPaint.descent() + mPaint.ascent()) / 2f;
        // Runs i from -3 to 3, one row past each visible edge, so a row sliding in during a drag
        // is already drawn.
        for (int i = -VISIBLE_ROWS / 2 - 1; i <= VISIBLE_ROWS / 2 + 1; i++) {
            int number = mCurrent + i;
            if (number < mMin || number > mMax) {
                continue;
            }
            mPaint.setColor(mTextColor);
            mPaint.setAlpha(i == 0 ? 255 : 100);
            canvas.drawText(getText(number), getWidth() / 2f, centerY + i * rowHeight + textOffset, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragOffset += event.getY() - mLastY;
                mLastY = event.getY();
                float rowHeight = getRowHeight();
                // 每拖过一行换一个数：向上拖数字变大
                while (mDragOffset <= -rowHeight / 2 && mCurrent < mMax) {
                    mDragOffset += rowHeight;
                    changeTo(mCurrent + 1);
                }
                while (mDragOffset >= rowHeight / 2 && mCurrent > mMin) {
                    mDragOffset -= rowHeight;
                    changeTo(mCurrent - 1);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps the current value back to the center; release itself never changes the
                // value.
                mDragOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void changeTo(int number) {
        // No clamping here; the loops in onTouchEvent call it only while a step stays within
        // range.
        mCurrent = number;
        if (mListener != null) {
            mListener.onValueChange(this, number);
        }
    }
}
