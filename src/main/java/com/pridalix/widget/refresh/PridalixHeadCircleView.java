/*
 * Draws a refresh progress indicator with three parts: a light grey full ring, a darker arc
 * covering the given fraction of the ring clockwise from the top, and a vertical line ending in a
 * chevron. The chevron's tip sits below the center while the fraction is under 1 and above it from
 * 1 on. setPercent stores the fraction and requests a redraw. onDraw recomputes all geometry from
 * the current canvas size, and the stroke width is fixed from the screen width when the view is
 * built.
 */
package com.pridalix.widget.refresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.telvatia.pelsavel.util.android.ScreenUtils;

public class PridalixHeadCircleView extends View {
    private Paint mPaint;
    private float mPercent = 0.25f;
    private Paint mBackPaint;

    /**
     * The stroke is a 240th of the screen width, using integer division, so a 1080 px wide screen
     * gives 4. This field initializer runs before the constructor body calls init(), so both
     * paints see the value.
     */
    int lineWidth = ScreenUtils.getScreenWidth(getContext()) / 240;

    public PridalixHeadCircleView(Context context) {
        this(context, null);
    }

    public PridalixHeadCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PridalixHeadCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBackPaint = new Paint();
        mBackPaint.setColor(0xffd8d8d8);
        mBackPaint.setAntiAlias(true); // 设置抗锯齿
        mBackPaint.setStyle(Paint.Style.STROKE); // 设置空心
        mBackPaint.setStrokeWidth(lineWidth); // 设置线的宽度

        mPaint = new Paint();
        mPaint.setColor(0xff888888);
        mPaint.setAntiAlias(true); // 设置抗锯齿
        mPaint.setStyle(Paint.Style.STROKE); // 设置空心
        mPaint.setStrokeWidth(lineWidth); // 设置线的宽度
    }

    public void setPercent(float percent) {
        mPercent = percent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 画圆圈 (画浅灰色)
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // Half the shorter side minus half the stroke keeps the ring inside the canvas. For
        // example, 100x80 with a 4 px stroke gives 40 - 2 = 38, and then r = 37.
        int wid = Math.min(width, height) / 2 - lineWidth / 2;
        int r = wid - 1;
        int centerX = width / 2;
        int centerY = height / 2;
        RectF rectF = new RectF(centerX - r, centerY - r, centerX + r, centerY + r);
        canvas.drawArc(rectF, 0, 360, false, mBackPaint);
        if (mPercent > 0) {
            // A start angle of -90 is straight up, so a percent of 0.5 sweeps 180 degrees
            // clockwise down to the bottom.
            canvas.drawArc(rectF, -90, mPercent * 360, false, mPaint);
        }

        // This is half the radius: with r = 37, 74 / 4 gives 18, so the line spans 18 px above and
        // below the center.
        int rl = r * 2 / 4;// 短线高度
        canvas.drawLine(centerX, centerY - rl, centerX, centerY + rl, mPaint);

        // The chevron's arms start at the center height, half a radius to each side. Its tip goes
        // rl below the center while percent < 1 and rl above the center once percent reaches 1.
        int direction = mPercent < 1f ? 1 : -1;
        Path path = new Path();
        path.moveTo(centerX - r / 2, centerY);
        path.lineTo(centerX, centerY + rl * direction);
        path.lineTo(centerX + r / 2, centerY);
        canvas.drawPath(path, mPaint);
    }

}
