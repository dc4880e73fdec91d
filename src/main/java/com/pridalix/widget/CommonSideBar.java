/*
 * Vertical index bar of 26 letters plus "#" that splits its height into equal rows. A touch maps
 * its y to a row; when the row changes it notifies the listener, shows the letter in an optional
 * tip TextView and container, and redraws with that letter highlighted. Releasing or cancelling
 * clears the highlight and hides the tip.
 */
package com.pridalix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 字母索引条：按住或滑动时回调当前字母，并在提示框中显示
 */
public class CommonSideBar extends View {

    public CommonSideBar(Context context) {
        this(context, null);
    }

    public CommonSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener mListener;
    private TextView mTextView;
    private View mTextContainer;
    /**
     * Index into LETTERS of the highlighted letter, -1 while not touched.
     */
    private int mChoose = -1;

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    /**
     * 显示当前字母的提示文字
     */
    public void setTextView(TextView textView) {
        mTextView = textView;
    }

    /**
     * 提示文字外层的容器，与提示文字一起显示 / 隐藏
     */
    public void setTextContainer(View container) {
        mTextContainer = container;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getHeight() == 0) {
            return;
        }
        // Example: a height of 540 gives rows of 20 px.
        float itemHeight = getHeight() / (float) LETTERS.length;
        // Text takes at most 70% of a row and 80% of the width, so it fits both a narrow and a
        // short bar.
        mPaint.setTextSize(Math.min(itemHeight * 0.7f, getWidth() * 0.8f));
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? 0xFF1268BB : Color.GRAY);
            // Baseline sits 20% of a row above the row's bottom edge, e.g. the third letter (i =
            // 2) at 20 * 3 - 4 = 56 px with 20 px rows.
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * (i + 1) - itemHeight * 0.2f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: y 250 in a 540 px bar gives 250 / 540 * 27 = 12.5, index 12, "M". The cast
        // truncates toward zero, so y = -10 still gives 0, while y = -20 gives -1 and fails the
        // range check below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                showTip(null);
                invalidate();
                break;
            default:
                // Listener and tip fire only when the row changes, not on every move within one
                // row.
                if (index != mChoose && index >= 0 && index < LETTERS.length) {
                    mChoose = index;
                    if (mListener != null) {
                        mListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    showTip(LETTERS[index]);
                    invalidate();
                }
                break;
        }
        // Always consumes, so the bar keeps the whole gesture, including moves outside its bounds.
        return true;
    }

    private void showTip(String letter) {
        // On release the tip keeps its last text and is only hidden.
        int visibility = letter == null ? INVISIBLE : VISIBLE;
        if (mTextView != null) {
            if (letter != null) {
                mTextView.setText(letter);
            }
            mTextView.setVisibility(visibility);
        }
        if (mTextContainer != null) {
            mTextContainer.setVisibility(visibility);
        }
    }
}
