/*
 * Draws an image inside text, centred vertically on the font, with left and right margins. getSize
 * widens the span by both margins and, when metrics are requested, stretches the line's ascent and
 * descent around the font centre to fit the image. draw repeats the same centring relative to the
 * baseline.
 */
package com.telvatia.pelsavel.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 和文字垂直居中、左右留白的图片 span
 */
public class MyImageSpan extends ImageSpan {

    private final int marginLeft;
    private final int marginRight;

    /**
     * drawable 需要先 setBounds
     */
    public MyImageSpan(Drawable drawable, int marginLeft, int marginRight) {
        super(drawable);
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int drHeight = rect.bottom - rect.top;
            int centerY = fmPaint.ascent + fontHeight / 2;
            // Example: an ascent of -20 and a descent of 5 give a height of 25 and a centre of -20
            // + 12 = -8. A 40px image then sets ascent to -28 and descent to 12, making the line
            // tall enough for it.
            fm.ascent = centerY - drHeight / 2;
            fm.top = fm.ascent;
            fm.bottom = centerY + drHeight / 2;
            fm.descent = fm.bottom;
        }
        // Uses bounds.right as the image width, which equals the real width when the bounds start
        // at left 0.
        return marginLeft + rect.right + marginRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        int fontHeight = fmPaint.descent - fmPaint.ascent;
        int centerY = y + fmPaint.descent - fontHeight / 2;
        int transY = centerY - (drawable.getBounds().bottom - drawable.getBounds().top) / 2;
        canvas.translate(x + marginLeft, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
