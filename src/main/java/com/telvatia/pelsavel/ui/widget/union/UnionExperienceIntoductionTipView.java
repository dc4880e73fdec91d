/*
 * Draws a horizontal level track with one dot per LevelItem, a tip label above each dot and its
 * threshold number below it. A rounded background line spans the track, and a filled line is drawn
 * over it up to a position interpolated from the current value between two thresholds. Each dot
 * shows a reached or unreached icon by comparing the current value with its threshold. Icons are
 * decoded once per resource id and cached. Nothing is drawn until setData supplies the list.
 */
package com.telvatia.pelsavel.ui.widget.union;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.telvatia.pelsavel.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分销等级介绍的 view
 */

public class UnionExperienceIntoductionTipView extends View {

    /**
     * One dot on the track: value is the threshold that marks it as reached, and tip is the text
     * drawn above it. The segment search in onDraw finds a match only when values rise from item
     * to item.
     */
    public static class LevelItem {
        public int value;
        public String tip;
    }

    /**
     * While this is null, onDraw returns before drawing anything.
     */
    private List<LevelItem> mDotList;

    /**
     * The four sizes below are read from dimension resources in init and drive all layout math in
     * onDraw.
     */
    private int mCircleRadius;
    private int mLineWidth;
    private int mTextSize;
    private int mTextgap;

    private int mFillColor = 0xFFFFDF6E;
    private int mEmptyColor = 0xFF39CF7C;
    private int mEmtptyTextColor = 0xFF8EEBB8;

    private int mCurrentValue = 3908;

    /**
     * Icons for reached dots, indexed by dot position; ids2 holds the unreached icons at the same
     * positions. Each array has six entries.
     */
    private int ids1[] = new int[]{
            R.drawable.alliance_pic_v1y_normal,
            R.drawable.alliance_pic_v2y_normal,
            R.drawable.alliance_pic_v3y_normal,
            R.drawable.alliance_pic_v4y_normal,
            R.drawable.alliance_pic_v5y_normal,
            R.drawable.alliance_pic_v6y_normal
    };

    private int ids2[] = new int[]{
            R.drawable.alliance_pic_v1_normal,
            R.drawable.alliance_pic_v2_normal,
            R.drawable.alliance_pic_v3_normal,
            R.drawable.alliance_pic_v4_normal,
            R.drawable.alliance_pic_v5_normal,
            R.drawable.alliance_pic_v6_normal
    };

    /**
     * Decoded icons keyed by resource id. Each id is decoded once and kept for the life of the
     * view.
     */
    private Map<Integer, Bitmap> bitmapMap = new HashMap<>();


    private Paint mFillPaint;
    private Paint mDownFillPaint;
    private Paint mDownEmptyPaint;
    private Paint mEmptyPaint;
    private Paint mWhitePaint;
    private Paint mEmptyTextPaint;

    public UnionExperienceIntoductionTipView(Context context) {
        this(context, null);
    }

    public UnionExperienceIntoductionTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnionExperienceIntoductionTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDotList == null) {
            return;
        }
        // Uses the canvas width, not a measured width, as the full track span.
        int width = canvas.getWidth();
        int paddingleft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int left = 0;
        int top = 0;
        //圆点显示的总宽度
        int realWidth = width - left - paddingleft - paddingRight;
        //y偏移值
        int top2 = top + mTextSize + mTextgap + mCircleRadius;
        //圆点以及分割线的起始位置
        int left2 = left + paddingleft + mCircleRadius;
        int left3 = left + width - paddingRight;
        //一个圆点占的空间
        int step = (realWidth - mCircleRadius * 2) * 2 / (mDotList.size() * 2 - 1);

        //画分割线
        RectF rectF = new RectF(left2, top2 - mLineWidth, left3 - mCircleRadius, top2 + mLineWidth);
        canvas.drawRoundRect(rectF, mLineWidth, mLineWidth, mEmptyPaint);

        //画填充线
        float ffloat = -1;
        // ffloat becomes the segment index plus the fraction of that segment already covered. For
        // example, with thresholds 0, 1000 and 3000 and a current value of 2000, the match is at i
        // = 1, giving 1 + 1000 / 2000 = 1.5.
        for (int i = 0; i < mDotList.size() - 1; i++) {
            if (mCurrentValue >= mDotList.get(i).value && mCurrentValue < mDotList.get(i + 1).value) {
                ffloat = i + ((float) mCurrentValue - mDotList.get(i).value) / (mDotList.get(i + 1).value - mDotList.get(i).value);
            }
        }

        // A value at or past the last threshold matches no segment; it is then drawn as filled
        // to 0.75 before the last dot (5.25 for six dots). A value below the first fills nothing
        // past the first dot.
        if (ffloat < 0) {
            ffloat = mCurrentValue < mDotList.get(0).value ? 0 : mDotList.size() - 0.75f;
        }
        int int1 = (int) ffloat;

        float flost2 = ffloat - int1;
        // The fill ends at the right edge of dot int1, plus the fraction times the gap to the next
        // dot. With step 168, radius 36 and ffloat 1.5, that is 168 + 72 + 0.5 * 96 = 288 past the
        // left padding, halfway to dot 2 at 336. When ffloat is 0, the fill ends at the right edge
        // of the first dot.
        RectF rectF2 = new RectF(left2, top2 - mLineWidth, left + paddingleft + int1 * step + mCircleRadius * 2 + flost2 * (step - mCircleRadius * 2), top2 + mLineWidth);
        canvas.drawRoundRect(rectF2, mLineWidth, mLineWidth, mFillPaint);

        for (int i = 0; i < mDotList.size(); i++) {
            int newleft2 = left + paddingleft + i * step;
            // A dot counts as reached when the current value is at or above its threshold,
            // matching the >= test used for the fill.
            boolean isFill = mCurrentValue >= mDotList.get(i).value;
            int resId = isFill ? ids1[i] : ids2[i];

            Bitmap fillBitmap = getBitmap(resId);
            // The icon is scaled into a square one diameter wide, centred vertically on the track
            // line.
            canvas.drawBitmap(fillBitmap, new Rect(0, 0, fillBitmap.getWidth(), fillBitmap.getHeight()), new RectF(newleft2, top2 - mCircleRadius, newleft2 + mCircleRadius * 2, top2 + mCircleRadius), null);

            String numString = mDotList.get(i).value + "";
            // Both lower paints share the same text size and default typeface, so measuring with
            // the filled one centres the text for either state.
            float downNumWidth = mDownFillPaint.measureText(numString);
            Paint downTextPaint = isFill ? mDownFillPaint : mDownEmptyPaint;
            // The threshold is drawn centred under the dot, with its baseline one text size plus
            // five eighths of the gap below the dot.
            canvas.drawText(numString, newleft2 + mCircleRadius - downNumWidth / 2.0f, top2 + mCircleRadius + mTextSize + mTextgap * 5 / 8, downTextPaint);

            // mFillPaint and mWhitePaint share the same size and typeface, so this width centres
            // the tip in either colour.
            float numWidth = mFillPaint.measureText(mDotList.get(i).tip);
            Paint textPaint = isFill ? mFillPaint : mWhitePaint;
            // The tip's baseline sits at top + mTextSize, inside the band that top2 reserves above
            // the dots.
            canvas.drawText(mDotList.get(i).tip, newleft2 + mCircleRadius - numWidth / 2.0f, top + mTextSize, textPaint);
        }
    }

    /**
     * Sets sizes and paints once per instance. Only the top-row paints get the asset typeface; the
     * two lower number paints keep the default typeface.
     */
    private void init() {
        mCircleRadius = getResources().getDimensionPixelOffset(R.dimen.dim36);
        mLineWidth = getResources().getDimensionPixelOffset(R.dimen.dim6);
        mTextSize = getResources().getDimensionPixelOffset(R.dimen.dim36);
        int downNumTextSize = getResources().getDimensionPixelOffset(R.dimen.dim28);
        mTextgap = getResources().getDimensionPixelOffset(R.dimen.dim30);

        mFillPaint = new Paint();
        mFillPaint.setColor(mFillColor);
        mFillPaint.setAntiAlias(true);
        mFillPaint.setTextSize(mTextSize);
        mFillPaint.setStrokeWidth(mLineWidth);

        mDownFillPaint = new Paint();
        mDownFillPaint.setColor(mFillColor);
        mDownFillPaint.setAntiAlias(true);
        mDownFillPaint.setTextSize(downNumTextSize);
        mDownFillPaint.setStrokeWidth(mLineWidth);

        mEmptyPaint = new Paint();
        mEmptyPaint.setColor(mEmptyColor);
        mEmptyPaint.setAntiAlias(true);
        mEmptyPaint.setTextSize(mTextSize);
        mEmptyPaint.setStrokeWidth(mLineWidth);

        mDownEmptyPaint = new Paint();
        mDownEmptyPaint.setColor(mEmptyColor);
        mDownEmptyPaint.setAntiAlias(true);
        mDownEmptyPaint.setTextSize(downNumTextSize);
        mDownEmptyPaint.setStrokeWidth(mLineWidth);

        mWhitePaint = new Paint();
        mWhitePaint.setColor(0xFFFFFFFF);
        mWhitePaint.setAntiAlias(true);
        mWhitePaint.setTextSize(mTextSize);

        mEmptyTextPaint = new Paint();
        mEmptyTextPaint.setColor(mEmtptyTextColor);
        mEmptyTextPaint.setAntiAlias(true);
        mEmptyTextPaint.setTextSize(mTextSize);

        Typeface fromAsset = Typeface.createFromAsset(getResources().getAssets(), "font/roboto.ttf");
        mFillPaint.setTypeface(fromAsset);
        mEmptyPaint.setTypeface(fromAsset);
        mWhitePaint.setTypeface(fromAsset);
        mEmptyTextPaint.setTypeface(fromAsset);

    }

    /**
     * Returns the cached bitmap, or decodes it on first use and stores it, so each frame reuses
     * the same objects.
     */
    private Bitmap getBitmap(int resId) {
        Bitmap bitmap = bitmapMap.get(resId);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), resId);
            bitmapMap.put(resId, bitmap);
        }
        return bitmap;
    }

    /**
     * @param list         dot的列表
     * @param currentValue 当前值
     */
    public void setData(List<LevelItem> list, int currentValue) {
        // The list is stored by reference, so later changes to it show up on the next redraw.
        mDotList = list;
        mCurrentValue = currentValue;
        // Schedules a redraw so the new dots and fill position appear.
        invalidate();
    }
}
