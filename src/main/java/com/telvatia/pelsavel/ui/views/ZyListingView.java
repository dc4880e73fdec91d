/*
 * Draggable container that follows the finger by changing its translation. It is kept within the
 * screen width, and within the screen height less the status bar and a 38 dp band. A touch that
 * lasts under 200 ms from down to up counts as a tap and goes to the listener given to
 * setOnClickListener, which this class keeps for itself.
 */
package com.telvatia.pelsavel.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.nineoldandroids.view.ViewHelper;

public class ZyListingView extends RelativeLayout {
    /**
     * Raw screen coordinates of the previous touch event, used to get the delta of each move.
     */
    private int lastX;
    private int lastY;
    private long time;
    private View.OnClickListener mListener;

    public ZyListingView(Context context) {
        super(context);
    }

    public ZyListingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int nMoveX = (int) event.getRawX();
        int nMoveY = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                time = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                int nX = nMoveX - lastX;
                int nY = nMoveY - lastY;
                int lastUpdateX = (int) (ViewHelper.getTranslationX(this) + nX);
                // Bounds are checked on the position before this move, so a move may cross an edge
                // and the next move snaps back. For example, with screen width 1080, left 0, width
                // 200 and x at 900, the translation becomes 1080 - 200 = 880, which puts the right
                // edge on the screen edge.
                if (getX() >= 0 && getX() + getWidth() <= ScreenUtils.getScreenWidth(getContext()))
                    ViewHelper.setTranslationX(this, lastUpdateX);
                else if (getX() < 0)
                    ViewHelper.setTranslationX(this, -getLeft());
                else if (getX() + getWidth() > ScreenUtils.getScreenWidth(getContext()))
                    ViewHelper.setTranslationX(this, ScreenUtils.getScreenWidth(getContext()) - (getLeft() + getWidth()));

                int lastUpdateY = (int) (ViewHelper.getTranslationY(this) + nY);
                if (getY() >= 0 && getY() + getHeight() <= ScreenUtils.getScreenHeight(getContext()) - ScreenUtils.dip2px(getContext(), 38) - ScreenUtils.getStatusHeight(getContext())) {
                    ViewHelper.setTranslationY(this, lastUpdateY);
                } else if (getY() < 0)
                    ViewHelper.setTranslationY(this, -getTop());
                else if (getY() + getHeight() > ScreenUtils.getScreenHeight(getContext()) - ScreenUtils.dip2px(getContext(), 38) - ScreenUtils.getStatusHeight(getContext()))
                    ViewHelper.setTranslationY(this, ScreenUtils.getScreenHeight(getContext()) - (ScreenUtils.dip2px(getContext(), 38) + getTop() + getHeight() + ScreenUtils.getStatusHeight(getContext())));
                break;
            case MotionEvent.ACTION_UP:
                LogUtils.i(System.currentTimeMillis() - time + "");
                if (System.currentTimeMillis() - time < 200) {
                    mListener.onClick(this);
                }
                break;
        }
        // These are updated after every event, touch-down included, so the first move is measured
        // from the touch-down point.
        lastX = nMoveX;
        lastY = nMoveY;
        // Returning true keeps the move and up events coming to this view.
        return true;
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        mListener = l;
    }
}
