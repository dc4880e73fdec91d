/*
 * Draws a horizontal progress bar with a filled circle at the start level, an outlined-colour
 * circle at the next level, number labels under both circles, tip text above them and one centred
 * line of text below the bar. setData stores the three level values and the formatted tips,
 * derives the scale maximum, then calls invalidate. onDraw maps each value to an x position on a
 * bar that runs from the left padding plus one circle radius to the canvas width. init runs from
 * the constructor, so the sizes and the three paints are ready before the first draw. The field
 * defaults let the view draw before setData is called.
 */
package com.telvatia.pelsavel.ui.widget.union;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.telvatia.pelsavel.R;

public class UnionExperienceView extends View {
    private Paint mFillPaint;
    private Paint mEmptyPaint;
    private Paint mBottomTipPaint;
    private int mCircleRadius;
    private int mLineWidth;
    private int mTextSize;
    private int mTextgap;
    /**
     * These ARGB values are copied into the paints by setColor in init, so changing a field
     * afterwards does not recolour the drawing.
     */
    private int mFillColor = 0xffffdf6e;
    private int mEmptyColor = 0xff39cf7c;
    private int mBottomTipColor = 0xff8eebb8;

    /**
     * With these defaults the fill covers (300 - 100) / (600 - 100), which is 40% of the bar.
     */
    private int mStartValue = 100;
    private int mNextValue = 500;
    private int mCurrentValue = 300;
    private int mMaxValue = 600;

    private String mStartTip = "4% discount";
    private String mNextTip = "6%";
    private String mBottomTip = "2092 XP Update";

    public UnionExperienceView(Context context) {
        this(context, null);
    }

    public UnionExperienceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnionExperienceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * levelB is the start value, levelC the next value and leve the current value. The bottom text
     * gets next minus current as its argument, e.g. 500 and 300 give "200"; it is negative if
     * current is past next.
     */
    public void setData(int levelB, int levelC, int leve, String currentTip, String nextTip) {
        mStartValue = levelB;
        mNextValue = levelC;
        mCurrentValue = leve;
        // The scale runs a tenth of the level span past the next level so the next circle is not
        // drawn at the very edge; e.g. 100 and 500 give a maximum of 540. If levelC equals levelB
        // the maximum equals the start and onDraw draws the bar full.
        mMaxValue = levelC + (levelC - levelB) / 10;
        // The resource string is used as a format with currentTip as its only argument; nextTip is
        // shown as given.
        mStartTip = String.format(getResources().getString(R.string.union_level_first_tip), currentTip);
        mNextTip = nextTip;
        mBottomTip = String.format(getResources().getString(R.string.union_level_diff_tip), (mNextValue - mCurrentValue) + "");
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both upper tips are required for drawing; the bottom tip is optional and is checked
        // separately further down.
        if (TextUtils.isEmpty(mStartTip) || TextUtils.isEmpty(mNextTip)) {
            return;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // The bar starts one radius right of the left padding so the start circle is not clipped;
        // the right end ignores padding.
        int barLeftValue = mCircleRadius + getPaddingLeft();
        int barRightValue = width;
        int barLength = (barRightValue - barLeftValue);
        int fillBegin = barLeftValue;
        // Multiplying before dividing keeps integer precision. Example: width 1000, no padding,
        // radius 15 gives barLength 985; start 100, current 300 and max 540 give 15 + 200 * 985 /
        // 440 = 462. When max equals start the fill runs to the right edge, which also avoids
        // dividing by zero.
        int fillEnd = mMaxValue == mStartValue ? barRightValue
                : barLeftValue + (mCurrentValue - mStartValue) * barLength / (mMaxValue - mStartValue);
        int emptyBegin = fillEnd;
        int emptyEnd = width;

        int startX = fillBegin;
        // The bar centre sits below a row of tip text (mTextSize) plus a gap, with room for the
        // circle above it.
        int startY = mCircleRadius + mTextSize + mTextgap;

        // The empty segment starts where the fill ends, and both circles are drawn afterwards so
        // they cover the line ends.
        canvas.drawLine(fillBegin, startY, fillEnd, startY, mFillPaint);
        canvas.drawLine(emptyBegin, startY, emptyEnd, startY, mEmptyPaint);

        canvas.drawCircle(startX, startY, mCircleRadius, mFillPaint);
        // The label is centred under the circle by subtracting half its measured width; its
        // baseline is one gap plus one text height below the bar.
        canvas.drawText(mStartValue + "", startX - mFillPaint.measureText(mStartValue + "") / 2, startY + mTextgap + mTextSize, mFillPaint);
        float startTipX;
        // The centred start tip would begin left of the view for long text, so its left edge is
        // clamped to mCircleRadius.
        if (startX - mFillPaint.measureText(mStartTip) / 2 > mCircleRadius) {
            startTipX = startX - mFillPaint.measureText(mStartTip) / 2;
        } else {
            startTipX = mCircleRadius;
        }
        canvas.drawText(mStartTip, startTipX, mTextSize, mFillPaint);

        // Uses the same mapping as fillEnd. With the derived maximum the next circle lands at 400
        // / 440 of the bar for levels 100 and 500.
        int endX = mMaxValue == mStartValue ? barRightValue
                : barLeftValue + (mNextValue - mStartValue) * barLength / (mMaxValue - mStartValue);
        int endY = startY;

        canvas.drawCircle(endX, endY, mCircleRadius, mEmptyPaint);
        // Text is measured with mFillPaint but drawn with mEmptyPaint; both share text size and
        // typeface, so the widths match.
        canvas.drawText(mNextValue + "", endX - mFillPaint.measureText(mNextValue + "") / 2, endY + mTextgap + mTextSize, mEmptyPaint);
        canvas.drawText(mNextTip, endX - mFillPaint.measureText(mNextTip) / 2, mTextSize, mEmptyPaint);

        if(!TextUtils.isEmpty(mBottomTip)) {
            // Centred on the full width, with its baseline one text height and one and a half gaps
            // below the bar centre.
            canvas.drawText(mBottomTip, (width - mBottomTipPaint.measureText(mBottomTip)) / 2, mTextSize + mTextgap * 3 / 2 + startY, mBottomTipPaint);
        }
    }

    private void init() {
        // Resource dimensions are converted to whole pixels here; every later position uses these
        // ints.
        mCircleRadius = getResources().getDimensionPixelOffset(R.dimen.dim15);
        mLineWidth = getResources().getDimensionPixelOffset(R.dimen.dim6);
        mTextSize = getResources().getDimensionPixelOffset(R.dimen.dim36);
        mTextgap = getResources().getDimensionPixelOffset(R.dimen.dim24);

        mFillPaint = new Paint();
        mFillPaint.setColor(mFillColor);
        mFillPaint.setAntiAlias(true);
        mFillPaint.setStrokeWidth(mLineWidth);
        mFillPaint.setTextSize(mTextSize);

        mEmptyPaint = new Paint();
        mEmptyPaint.setColor(mEmptyColor);
        mEmptyPaint.setAntiAlias(true);
        mEmptyPaint.setStrokeWidth(mLineWidth);
        mEmptyPaint.setTextSize(mTextSize);

        // The bar paints share this asset typeface; mBottomTipPaint keeps the default one.
        AssetManager mgr = getResources().getAssets();//得到AssetManager
        Typeface tf = Typeface.createFromAsset(mgr, "font/roboto.ttf");
        mFillPaint.setTypeface(tf);
        mEmptyPaint.setTypeface(tf);

        // No stroke width is set because this paint only draws text.
        mBottomTipPaint = new Paint();
        mBottomTipPaint.setColor(mBottomTipColor);
        mBottomTipPaint.setAntiAlias(true);
        mBottomTipPaint.setTextSize(mTextSize);
    }
}
