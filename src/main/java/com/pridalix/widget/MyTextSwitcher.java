/*
 * A RelativeLayout wrapping an inflated TextSwitcher that cycles through a list of strings. It
 * shows the next string every mSwitchTimeGap milliseconds using the switch_in and switch_out
 * animations. Text color, pixel size and interval come from XML attributes and are applied to both
 * child TextViews once, at construction. setTextList starts a self-reposting NoticeRunnable on the
 * switcher. Detaching removes that runnable, and reattaching posts it again after one interval.
 * The last shown string is kept for getCurrentText.
 */
package com.pridalix.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.telvatia.pelsavel.widget.R;

import java.util.List;

public class MyTextSwitcher extends RelativeLayout {

    public MyTextSwitcher(Context context) {
        this(context, null);
    }

    public MyTextSwitcher(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private int mTextColor = 0xffffffff;
    private int mTextSize = 30;
    /**
     * The defaults are opaque white text, 30 px and 3000 ms between switches. The constructor
     * overwrites them from attributes, using the same fallbacks.
     */
    private int mSwitchTimeGap = 3000;

    public MyTextSwitcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 获取自定义属性和默认值
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.MyTextSwitcher);
        mTextColor = mTypedArray.getColor(R.styleable.MyTextSwitcher_switchTextColor, 0xffffffff);
        mTextSize = mTypedArray.getDimensionPixelOffset(R.styleable.MyTextSwitcher_switchTextSize, 30);
        mSwitchTimeGap = mTypedArray.getInt(R.styleable.MyTextSwitcher_switchTimeGap, 3000);
        mTypedArray.recycle();
        // initViews must run after the attributes are read, because it applies mTextColor and
        // mTextSize to the text views.
        initViews();
    }

    private TextSwitcher mTextSwitcher;

    private void initViews() {
        View contentView = View.inflate(getContext(), R.layout.layout_my_text_switcher, null);
        mTextSwitcher = (TextSwitcher) (contentView.findViewById(R.id.textSwitcher));
        // Both TextViews are styled because the TextSwitcher alternates between them on each
        // setText.
        TextView textView1 = (TextView) contentView.findViewById(R.id.tv_1);
        TextView textView2 = (TextView) contentView.findViewById(R.id.tv_2);
        mTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.switch_in));
        mTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.switch_out));
        textView1.setTextColor(mTextColor);
        textView2.setTextColor(mTextColor);
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        LayoutParams layoutParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(contentView, layoutParam);
    }

    private boolean detached = false;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This restarts only after an earlier detach, so the first attach does not add a copy
        // beside the one setTextList posted. removeCallbacks runs first, so at most one copy is
        // pending.
        if (detached && mNoticeRunnable != null) {
            mTextSwitcher.removeCallbacks(mNoticeRunnable);
            mTextSwitcher.postDelayed(mNoticeRunnable, mSwitchTimeGap);
        }
        detached = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mNoticeRunnable != null) {
            // The rotation stops while the view is off the window. The runnable keeps its count,
            // so after reattach it continues from the same position.
            mTextSwitcher.removeCallbacks(mNoticeRunnable);
        }
        detached = true;
        super.onDetachedFromWindow();
    }

    class NoticeRunnable implements Runnable {
        private List<String> mTextList;
        /**
         * count starts at 0 and is incremented before use, so the first string shown is at index
         * 1. For three strings the order is 1, 2, 0, 1, and so on.
         */
        private int count = 0;

        public NoticeRunnable(List<String> textList) {
            this.mTextList = textList;
        }

        @Override
        public void run() {
            Context context = getContext();
            if (context != null && context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            // With two or more strings the runnable loops and reposts itself. A single string is
            // shown once, with no repost. setTextList already filters out null and empty lists.
            if (mTextList != null && mTextList.size() >= 2) {
                count++;
                // The empty-string prefix turns a null element into the text "null" instead of
                // passing null to setText.
                mCurrentText = "" + mTextList.get(count % mTextList.size());
                mTextSwitcher.setText(mCurrentText);
                // This reposts the mNoticeRunnable field, which setTextList sets to this same
                // runnable when it creates it.
                mTextSwitcher.postDelayed(mNoticeRunnable, mSwitchTimeGap);
            } else if (mTextList != null && mTextList.size() == 1) {
                mCurrentText = "" + mTextList.get(0);
                mTextSwitcher.setText(mCurrentText);
            }
        }
    }

    private Runnable mNoticeRunnable;

    public void setTextList(List<String> textList) {
        // The previous rotation is cancelled before being replaced, so only one runnable cycles at
        // a time.
        if (mNoticeRunnable != null) {
            mTextSwitcher.removeCallbacks(mNoticeRunnable);
        }
        if (textList == null || textList.size() == 0) {
            // With nothing to show, the switcher is cleared and no new runnable is made.
            // getCurrentText still returns the previous string.
            mTextSwitcher.setText("");
            return;
        }
        mNoticeRunnable = new NoticeRunnable(textList);
        // This uses post rather than postDelayed, so the first string appears on the next loop
        // pass, not after one interval.
        mTextSwitcher.post(mNoticeRunnable);
    }

    private String mCurrentText;

    public String getCurrentText() {
        return mCurrentText;
    }
}
