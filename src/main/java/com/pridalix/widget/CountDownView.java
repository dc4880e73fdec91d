/*
 * Ring that empties over 3 seconds after startCountDown, with the seconds left shown in the
 * middle. A main-thread Handler reposts mTick every 50 ms to redraw; onDraw reads getRemaining,
 * which measures elapsed uptime from mStartTime, so the picture follows the clock even if ticks
 * arrive late. Ticking stops at zero or when the view is detached.
 */
package com.pridalix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * 倒计时圆环：startCountDown 后圆环在 3 秒内走完，中间显示剩余秒数
 */
public class CountDownView extends View {

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private static final long DURATION = 3000;
    private static final long TICK = 50;

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * 0 means not started; getRemaining then reports the full duration.
     */
    private long mStartTime;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            invalidate();
            // Reposts only while time remains, so the last run draws the empty ring and 0.
            if (getRemaining() > 0) {
                mHandler.postDelayed(this, TICK);
            }
        }
    };

    private void init() {
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setColor(Color.WHITE);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void startCountDown() {
        mStartTime = SystemClock.uptimeMillis();
        // Drops a pending tick first so calling again restarts the count without two tick chains
        // running.
        mHandler.removeCallbacks(mTick);
        mHandler.post(mTick);
    }

    /**
     * 剩余毫秒数，未开始时为全部时长
     */
    public long getRemaining() {
        if (mStartTime == 0) {
            return DURATION;
        }
        return Math.max(0, DURATION - (SystemClock.uptimeMillis() - mStartTime));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacks(mTick);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Ring width is 1/16 of the shorter side, at least 2 px; a 160 px view gets 10 px.
        float stroke = Math.max(2f, Math.min(getWidth(), getHeight()) / 16f);
        mRingPaint.setStrokeWidth(stroke);
        mRect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        // Sweep shrinks with the remaining share from the top (-90 degrees); 1500 ms left gives
        // 180 degrees.
        float sweep = 360f * getRemaining() / DURATION;
        canvas.drawArc(mRect, -90, sweep, false, mRingPaint);
        mTextPaint.setTextSize(Math.min(getWidth(), getHeight()) / 2.5f);
        // Rounds up to whole seconds: 2001 ms shows 3, 2000 shows 2, 1 shows 1 and 0 shows 0.
        String seconds = String.valueOf((getRemaining() + 999) / 1000);
        // Shifting by half of ascent plus descent centers the digits vertically on the view's
        // middle.
        float baseline = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        canvas.drawText(seconds, getWidth() / 2f, baseline, mTextPaint);
    }
}
