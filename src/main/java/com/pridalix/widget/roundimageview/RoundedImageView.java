/*
 * Draws the image clipped to a rounded rectangle and then strokes an optional border on top. When
 * oval is set, the radius is half the shorter side, which gives a circle for a square view and a
 * pill shape otherwise. Each setter stores its value and invalidates, and onDraw rebuilds the clip
 * path on every draw from the current size.
 */
package com.pridalix.widget.roundimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角（或圆形）图片，可带边框
 */
public class RoundedImageView extends AppCompatImageView {

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mCornerRadius;
    private float mBorderWidth;
    private boolean mOval;

    private void init() {
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setCornerRadius(float radius) {
        mCornerRadius = radius;
        invalidate();
    }

    public void setOval(boolean oval) {
        mOval = oval;
        invalidate();
    }

    public void setBorderWidth(float width) {
        mBorderWidth = width;
        invalidate();
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // mRect is reset on every draw, so the border inset below does not build up across frames.
        mRect.set(0, 0, getWidth(), getHeight());
        // Example: in oval mode a 100x60 view gets radius 30 (a pill), and a 100x100 view gets
        // radius 50 (a circle).
        float radius = mOval ? Math.min(getWidth(), getHeight()) / 2f : mCornerRadius;
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, radius, radius, Path.Direction.CW);
        // save and restore limit the clip to the image, so the border drawn after restore is not
        // clipped.
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
        if (mBorderWidth > 0) {
            float half = mBorderWidth / 2f;
            // Insetting by half the stroke keeps the whole stroke inside the view; a width of 4
            // moves each edge in by 2.
            mRect.inset(half, half);
            mBorderPaint.setStrokeWidth(mBorderWidth);
            canvas.drawRoundRect(mRect, radius, radius, mBorderPaint);
        }
    }
}
