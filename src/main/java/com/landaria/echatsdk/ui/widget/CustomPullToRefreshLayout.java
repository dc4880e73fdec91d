/*
 * A SwipeRefreshLayout that, once a MoveCallback is set, can take vertical drags away from its
 * child. Each down event records the finger's y, and each move compares the current y with it. If
 * the callback allows a move in that direction, it is told to move and the gesture is intercepted.
 * Android then sends the rest of that gesture to this layout's onTouchEvent, so moveNow runs at
 * most once per gesture from here. With no callback set, the layout behaves as a plain
 * SwipeRefreshLayout.
 */
package com.landaria.echatsdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新布局：向上或向下拖动时先问 MoveCallback 是否要由外层（地图区域）处理移动。
 */
public class CustomPullToRefreshLayout extends SwipeRefreshLayout {

    private MoveCallback callback;
    private float downY;

    public CustomPullToRefreshLayout(Context context) {
        super(context);
    }

    public CustomPullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(MoveCallback moveCallback) {
        this.callback = moveCallback;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (callback != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Every move is intercepted while the callback's animation runs, so the child
                    // cannot scroll during it.
                    if (callback.isAnimationMoving()) {
                        return true;
                    }
                    float dy = ev.getY() - downY;
                    // A negative dy means the finger went up. For example, a down at y=500 and a
                    // move at y=420 give dy=-80, so isUp is asked and moveNow(true) is called.
                    if (dy < 0 && callback.isUp()) {
                        callback.moveNow(true);
                        return true;
                    }
                    if (dy > 0 && callback.isDown()) {
                        callback.moveNow(false);
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public interface MoveCallback {
        boolean isUp();

        boolean isDown();

        boolean isAnimationMoving();

        void moveNow(boolean up);
    }
}
