/*
 * A RelativeLayout that takes every touch from its children and turns it into dragging. Movement
 * past the touch slop moves the view inside its parent, and on release it snaps to the nearer
 * side. A touch that never passes the slop calls performClick instead, so click listeners on this
 * view fire but children never see touches. setType chooses how high the view may go.
 */
package com.pridalix.widget.touch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * 可拖动的悬浮按钮：跟随手指移动，松手后贴到左边或右边；没有移动时当作点击
 */
public class TouchMoveView extends RelativeLayout {

    public TouchMoveView(Context context) {
        this(context, null);
    }

    public TouchMoveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchMoveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int mType;
    private int mTopOffset;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private float mLastY;
    private boolean mMoved;

    /**
     * @param type      2：只在父布局内移动；其它：同时不能移到 topOffset 以上
     * @param topOffset 顶部留出的距离 px（如状态栏高度）
     */
    public void setType(int type, int topOffset) {
        mType = type;
        mTopOffset = topOffset;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting every event sends all gestures to onTouchEvent, and children receive no
        // touches.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves, and that would
                // shift local coordinates during the drag.
                mDownX = mLastX = event.getRawX();
                mDownY = mLastY = event.getRawY();
                mMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Once the finger is past the slop from the down point, mMoved stays true for the
                // rest of the gesture. mLastX and mLastY update on every move, so travel before
                // the slop is crossed is not applied to the view.
                if (Math.abs(event.getRawX() - mDownX) > slop || Math.abs(event.getRawY() - mDownY) > slop) {
                    mMoved = true;
                }
                if (mMoved) {
                    moveBy(event.getRawX() - mLastX, event.getRawY() - mLastY);
                }
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                if (mMoved) {
                    stickToSide();
                } else {
                    performClick();
                }
                break;
            // ACTION_CANCEL lands here, so a cancelled drag neither snaps nor clicks.
            default:
                break;
        }
        return true;
    }

    private void moveBy(float dx, float dy) {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        // Example: type 2 lets y reach 0; any other type with topOffset 60 stops the top edge at y
        // 60.
        float minTop = mType == 2 ? 0 : mTopOffset;
        // Keeps x between 0 and the parent width minus the view width; if the view is wider than
        // its parent, max wins and x is 0.
        float x = Math.max(0, Math.min(getX() + dx, parent.getWidth() - getWidth()));
        float y = Math.max(minTop, Math.min(getY() + dy, parent.getHeight() - getHeight()));
        setX(x);
        setY(y);
    }

    private void stickToSide() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        // Compares the view's centre with the parent's: in a 400-wide parent a centre at 150 goes
        // to 0, and a centre at 250 goes to 400 minus the view width.
        float targetX = getX() + getWidth() / 2f < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
        // Only x is animated, over 200 ms; y stays where the drag left it.
        animate().x(targetX).setDuration(200).start();
    }
}
