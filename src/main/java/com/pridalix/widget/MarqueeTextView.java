/*
 * ViewFlipper that turns an array of strings into single-line TextViews and rotates through them
 * every 3 seconds with the switch_in and switch_out animations. initMarqueeTextView clears the old
 * children before adding new ones and restarting, and every TextView shares the listener passed
 * in.
 */
package com.pridalix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.pridalix.widget.listener.MarqueeTextViewClickListener;
import com.telvatia.pelsavel.widget.R;

/**
 * 竖向轮播的文字：多条文字时每 3 秒向上切换一条，点击任一条回调监听
 */
public class MarqueeTextView extends ViewFlipper {

    private static final int FLIP_INTERVAL = 3000;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        setInAnimation(AnimationUtils.loadAnimation(context, R.anim.switch_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.switch_out));
    }

    /**
     * 换成这组文字（重新开始轮播）
     */
    public void initMarqueeTextView(String[] texts, MarqueeTextViewClickListener listener) {
        // Stops and clears first so a second call replaces the old texts instead of appending to
        // them.
        releaseResources();
        // A null array leaves the flipper empty and stopped.
        if (texts == null) {
            return;
        }
        for (String text : texts) {
            TextView textView = new TextView(getContext());
            textView.setText(text);
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // The same listener on each item; the tapped TextView is the view it receives.
            textView.setOnClickListener(listener);
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        startAnimation();
    }

    /**
     * 从第一条开始轮播（只有一条时只显示它）
     */
    public void startAnimation() {
        stopFlipping();
        setDisplayedChild(0);
        // With zero or one text there is nothing to rotate, so flipping starts only from two.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void stopAnimation() {
        stopFlipping();
    }

    /**
     * 停止轮播并移除所有文字
     */
    public void releaseResources() {
        stopFlipping();
        removeAllViews();
    }
}
