/*
 * Row of five star images showing a score that may be fractional, optionally set by tapping. The
 * constructor reads the score, gap, star size, tap enabling and both star drawables from XML
 * attributes. init then builds the stars and decodes both bitmaps. setImage redraws every star
 * from mScoreValue, and setScore is the one path that changes the value, whether called from code
 * or from a tap.
 */
package com.telvatia.pelsavel.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvatia.pelsavel.R;

import java.util.ArrayList;
import java.util.List;

public class ScoreView extends LinearLayout {


    /**
     * Stars in left-to-right order; setImage relies on list index equalling star position.
     */
    private List<ImageView> mImageViewList = new ArrayList<>();

    private float mScoreValue;
    private int mGap;
    private int mStarSize;

    private boolean mEnableSelect;

    private Bitmap mEmptyBitmap;
    private Bitmap mFullBitmap;

    private int fullStarId;
    private int emptyStartId;


    public ScoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScoreView);
        mScoreValue = typedArray.getFloat(R.styleable.ScoreView_score_value, 0f);
        mGap = typedArray.getDimensionPixelOffset(R.styleable.ScoreView_score_gap, 0);
        // Star size defaults to 100 px and the gap to 0 when their attributes are missing.
        mStarSize = typedArray.getDimensionPixelSize(R.styleable.ScoreView_score_size, 100);
        mEnableSelect = typedArray.getBoolean(R.styleable.ScoreView_score_enable, false);

        fullStarId = typedArray.getResourceId(R.styleable.ScoreView_score_full_star, R.drawable.star_full);
        emptyStartId = typedArray.getResourceId(R.styleable.ScoreView_score_empty_star, R.drawable.star_empty);

        typedArray.recycle();

        setOrientation(HORIZONTAL);
        init();

    }

    public ScoreView(Context context) {
        this(context, null);
    }

    /**
     * 初始化，确定星星的数量，
     */
    private void init() {

        for (int i = 0; i < 5; i++) {
            ImageView imageView = new ImageView(getContext());
            LayoutParams layoutParams = new LayoutParams(mStarSize, mStarSize);

            // Only the last star has no right margin, so gaps appear only between stars.
            if (i != 4) {
                layoutParams.rightMargin = mGap;
            }


            if (mEnableSelect) {
                // Copied into an effectively final local so each listener captures its own index;
                // tapping the third star (index 2) sets the score to 3.
                int position = i;
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setScore(position + 1);
                    }
                });
            }

            addView(imageView, layoutParams);
            mImageViewList.add(imageView);
        }

        // Bitmaps are decoded after the stars are added but before setImage, which draws with
        // both.
        mEmptyBitmap = BitmapFactory.decodeResource(getResources(), emptyStartId);
        mFullBitmap = BitmapFactory.decodeResource(getResources(), fullStarId);

        setImage();

    }

    /**
     * 根据等级显示星星
     */
    private void setImage() {
        // The cast truncates toward zero: a score of 3.6 gives fullCount 3 and alpha about 0.6.
        int fullCount = (int) ((mScoreValue));
        float alpha = mScoreValue - fullCount;

        for (int i = 0; i < mImageViewList.size(); i++) {
            ImageView imageView = mImageViewList.get(i);


            // For 3.6, stars 0 to 2 are full. Star 3 is neither below 3 nor at least 3.6, so it is
            // drawn partial, and star 4 is empty. A whole score such as 3.0 has no partial star,
            // because index 3 is at least 3.0.
            if (i < fullCount) {
                imageView.setImageBitmap(mFullBitmap);
            } else if (i >= mScoreValue) {
                imageView.setImageBitmap(mEmptyBitmap);
            } else {

                int width = mFullBitmap.getWidth();
                int height = mFullBitmap.getHeight();

                // A fresh bitmap the size of the full star is built for the partial star on each
                // call.
                Bitmap temp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(temp);

                // Column where full turns to empty: width 40 with alpha 0.6 gives 24.
                int fullStarWidth = (int) (width * alpha);

                // The left part is clipped to the full star. save and restore drop that clip, so
                // the second clip applies to the whole canvas.
                canvas.save();
                canvas.clipRect(new Rect(0, 0, fullStarWidth, height));
                canvas.drawBitmap(mFullBitmap, new Rect(0, 0, width, height), new Rect(0, 0, width, height), null);
                canvas.restore();

                canvas.clipRect(new Rect(fullStarWidth, 0, width, height));
                canvas.drawBitmap(mEmptyBitmap, new Rect(0, 0, width, height), new Rect(0, 0, width, height), null);

                imageView.setImageBitmap(temp);
            }
        }
    }

    /**
     * Any float is accepted: values above 5 show all full stars and values of 0 or below show all
     * empty ones.
     */
    public void setScore(float score) {
        mScoreValue = score;
        setImage();
    }

    public float getScoreValue(){
        return mScoreValue;
    }
}
