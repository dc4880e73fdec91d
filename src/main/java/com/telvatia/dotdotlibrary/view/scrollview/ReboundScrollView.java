/*
 * A ScrollView that, when dragged past its top or bottom edge, moves its single child by half the
 * finger movement through translationY instead of scrolling, and animates the child back when the
 * finger lifts. dispatchTouchEvent tracks the drag and consumes move events while pulling; all
 * other events go through normal ScrollView handling.
 */
package com.telvatia.dotdotlibrary.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * 拉到顶部或底部后继续拖动时内容跟随移动，松手回弹
 */
public class ReboundScrollView extends ScrollView {

    public ReboundScrollView(Context context) {
        this(context, null);
    }

    public ReboundScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReboundScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Share of the finger movement applied to the child while pulling: a 40 px drag moves the
     * child 20 px.
     */
    private static final float DAMPING = 0.5f;
    private float mLastY;
    private boolean mPulling;

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = getContent();
        // Without a child there is nothing to translate, so touches are handled as in a plain
        // ScrollView.
        if (content == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                mLastY = ev.getY();
                boolean atTop = !canScrollVertically(-1);
                boolean atBottom = !canScrollVertically(1);
                // Pulling starts only when dragging down at the top or up at the bottom. Once
                // started, it follows the finger in either direction.
                if (mPulling || (atTop && dy > 0) || (atBottom && dy < 0)) {
                    mPulling = true;
                    content.setTranslationY(content.getTranslationY() + dy * DAMPING);
                    // Moving back past 0 ends the pull, so further moves scroll normally. When the
                    // content fits and both edges are reached, the top check applies, so an upward
                    // pull is reset at once.
                    if ((atTop && content.getTranslationY() < 0) || (atBottom && !atTop && content.getTranslationY() > 0)) {
                        content.setTranslationY(0);
                        mPulling = false;
                    }
                    // Consuming the move keeps the ScrollView from also scrolling while the child
                    // is offset.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling) {
                    mPulling = false;
                    // Returns the child to its rest position over 200 ms. The event still reaches
                    // the ScrollView below.
                    content.animate().translationY(0).setDuration(200).start();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
