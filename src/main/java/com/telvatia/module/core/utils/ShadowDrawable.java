/*
 * Draws a rounded rectangle in the background colour with a blurred, offset shadow. The shape is
 * shrunk inside the view's bounds so the shadow fits. setShadowDrawable creates one, switches the
 * view to a software layer and sets it as the background.
 */
package com.telvatia.module.core.utils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * 带阴影的圆角背景
 */
public class ShadowDrawable extends Drawable {

    private final Paint mShadowPaint;
    private final Paint mBgPaint;
    private final int mShapeRadius;
    private final int mShadowRadius;
    private final int mOffsetX;
    private final int mOffsetY;
    private RectF mRect;

    private ShadowDrawable(int bgColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        mShapeRadius = shapeRadius;
        mShadowRadius = shadowRadius;
        mOffsetX = offsetX;
        mOffsetY = offsetY;
        mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shadow paint fills with the background colour too; setShadowLayer draws the blur
        // under whatever this paint draws.
        mShadowPaint.setColor(bgColor);
        mShadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setColor(bgColor);
    }

    /**
     * 给 view 设置阴影背景（会关闭该 view 的硬件加速以画出阴影）
     *
     * @param shapeRadius  圆角半径 px
     * @param shadowRadius 阴影模糊半径 px
     */
    public static void setShadowDrawable(View view, int bgColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        if (view == null) {
            return;
        }
        ShadowDrawable drawable = new ShadowDrawable(bgColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY);
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, drawable);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Each side is inset by the blur radius, and the box is shifted against the offset so the
        // shifted shadow stays within bounds. Example: bounds 0,0,200,100 with radius 10, offsetX
        // 0 and offsetY 4 give 10,6,190,86; the shadow sits at 10,10,190,90 and blurs out to the
        // edges.
        mRect = new RectF(bounds.left + mShadowRadius - mOffsetX, bounds.top + mShadowRadius - mOffsetY,
                bounds.right - mShadowRadius - mOffsetX, bounds.bottom - mShadowRadius - mOffsetY);
    }

    @Override
    public void draw(Canvas canvas) {
        // Nothing is drawn before the first bounds change.
        if (mRect == null) {
            return;
        }
        // The shadow pass goes first; the background pass then paints over the shape itself and
        // leaves only the blur visible around it.
        canvas.drawRoundRect(mRect, mShapeRadius, mShapeRadius, mShadowPaint);
        canvas.drawRoundRect(mRect, mShapeRadius, mShapeRadius, mBgPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the background paint takes the alpha; the shadow pass keeps its own.
        mBgPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mBgPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the rounded corners and blur leave partly transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }
}
