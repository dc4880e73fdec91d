/*
 * Draws a loading indicator: a fixed background bitmap with a foreground bitmap rotating over it,
 * both centered in a 120dp square. The angle is held in percent and driven by an Animation that
 * start() attaches to the parent view. On each frame, the animation's applyTransformation calls
 * postDraw, which stores the fraction and calls invalidateSelf so that draw() repaints at the new
 * angle. stop() clears the animation from the parent, which leaves the angle where it was.
 */
package com.pridalix.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import com.telvatia.pelsavel.widget.R;

public class LoadingDrawable extends Drawable {
    private static final Interpolator INTERPOLATOR = new LinearInterpolator();
    /**
     * With linear timing, this duration gives one full turn per second at constant speed.
     */
    private static final int ANIMATION_DURATION = 1000;

    private Context mContext;
    private Paint mPaint = new Paint();

    /**
     * These start as dp values; the constructor converts them to pixels, so after construction
     * they hold pixel sizes.
     */
    private int height = 120;
    private int width = 120;
    private Bitmap background;
    private Bitmap loading;
    private float animArea = 75;

    private Animation mAnimation;
    /**
     * Fraction of the current turn, from 0 up to just below 1; drawLoading multiplies it by 360 to
     * get degrees.
     */
    private float percent = 0;
    private PaintFlagsDrawFilter mPaintFlagsDrawFilter;
    private View mParent;
    private Matrix mMatrix;

    public LoadingDrawable(Context context, View parent) {
        mContext = context;
        mParent = parent;
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, dm);
        width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, dm);
        animArea = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, animArea, dm);
        loading = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_loading_fg);
        background = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_loading_bg);
        // Turns on anti-aliasing and bitmap filtering for everything drawn on the canvas, so the
        // edges of the rotated bitmap are smoothed.
        mPaintFlagsDrawFilter = new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        mPaint.setAntiAlias(true);
        setupAnimations();
        mMatrix = new Matrix();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.setDrawFilter(mPaintFlagsDrawFilter);
        // The background is drawn first so that the spinning bitmap appears on top of it.
        drawBackground(canvas);
        drawLoading(canvas);
    }

    /**
     * Centers the foreground horizontally. getMinimumWidth equals the intrinsic width here because
     * that width is positive; e.g. at density 2 the width is 240 px, and a 100 px bitmap gets x =
     * 70.
     */
    private int getLoadingX() {
        return (getMinimumWidth() - loading.getWidth()) / 2;
    }

    private int getLoadingY() {
        return (getMinimumHeight() - loading.getHeight()) / 2;
    }

    private void drawLoading(Canvas canvas) {
        Matrix matrix = mMatrix;
        matrix.reset();
        matrix.postTranslate(getLoadingX(), getLoadingY());
        // Translating first and then rotating about the bitmap's translated center makes it spin
        // in place. The negative angle turns it counterclockwise; e.g. percent 0.25 gives -90
        // degrees.
        matrix.postRotate(-percent * 360, getLoadingX() + loading.getWidth() * 1f / 2, getLoadingY() + loading.getHeight() * 1f / 2);
        canvas.drawBitmap(loading, matrix, mPaint);
    }

    private int getBackgroundX() {
        return (getMinimumWidth() - background.getWidth()) / 2;
    }

    private int getBackgroundY() {
        // This uses getIntrinsicHeight while the other helpers use getMinimum*; both return the
        // same pixel size here.
        return (getIntrinsicHeight() - background.getHeight()) / 2;
    }


    private void drawBackground(Canvas canvas) {
        canvas.drawBitmap(background, getBackgroundX(), getBackgroundY(), mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
    }

    public void start() {
        // The animation and the angle are reset first, so each start begins a fresh turn from 0;
        // the parent view then runs the animation during its draw passes.
        reset();
        mParent.startAnimation(mAnimation);
    }

    public void stop() {
        mParent.clearAnimation();
    }

    private void reset() {
        mAnimation.reset();
        percent = 0;
    }

    public void postDraw(float percent) {
        this.percent = percent;
        // A fraction of exactly 1 is mapped back to 0, since 360 and 0 degrees look the same and
        // the next cycle starts at 0 anyway.
        if (percent == 1) {
            this.percent = 0;
        }
        invalidateSelf();
    }

    private void setupAnimations() {
        // applyTransformation leaves t untouched, so the parent view is never moved or faded; the
        // animation serves only as a per-frame clock for this drawable.
        mAnimation = new Animation() {
            @Override
            public void applyTransformation(float timeNormalized, Transformation t) {
                postDraw(timeNormalized);
            }
        };
        // The animation repeats endlessly, restarting from 0 each cycle, until stop() clears it
        // from the parent.
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.RESTART);
        mAnimation.setInterpolator(INTERPOLATOR);
        mAnimation.setDuration(ANIMATION_DURATION);
    }

}
