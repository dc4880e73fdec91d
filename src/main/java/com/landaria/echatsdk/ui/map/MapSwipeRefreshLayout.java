/*
 * SwipeRefreshLayout that can claim a vertical drag from its children once a PullCallback is set.
 * ACTION_DOWN records the start point and clears the dragging flag. ACTION_MOVE compares the
 * vertical travel with the touch slop and asks the callback whether that direction is allowed. If
 * it is, the gesture is intercepted. With no callback set, every event goes straight to the parent
 * behaviour.
 */
package com.landaria.echatsdk.ui.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 在回调允许时拦截纵向拖动事件的SwipeRefreshLayout<br/>
 */
public class MapSwipeRefreshLayout extends SwipeRefreshLayout {
  /** 自定义TAG */
  public static final String   TAG = "EChat_UI";
  /**
   * downX, lastX and lastY are recorded but only downY and lastY enter the drag decision.
   */
  public               float    downX, lastX, downY, lastY;
  public               int      touchSlop;
  public               PullCallback callback;
  public               boolean  dragging;

  public MapSwipeRefreshLayout(Context context) {
    // The two-argument constructor already sets touchSlop, so the extra call only repeats it.
    this(context, null);
    initTouchSlop();
  }

  public final void initTouchSlop() {
    touchSlop =
       ViewConfiguration.get(getContext()).getScaledTouchSlop();
  }

  public MapSwipeRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    initTouchSlop();
  }
  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (callback != null) {
      boolean isIntercept = false;
      switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
          downX = ev.getX();
          downY = ev.getY();
          dragging = false;
          break;
        case MotionEvent.ACTION_MOVE:
          lastX = ev.getX();
          lastY = ev.getY();
          // A positive deltaY means the finger moved up. Example, with a slop of 16: down at 500,
          // move to 480 gives 20, which is over 16, so canPullDown is asked.
          float deltaY = downY - lastY;
          // Once a drag has been claimed, later moves are not re-checked and fall through to the
          // parent's handling.
          if (dragging) {
          } else if (deltaY > touchSlop) {
            if (callback != null && callback.canPullDown()) {
              isIntercept = true;
              dragging = true;
            }
          } else if (deltaY < -touchSlop) {
            if (callback != null && callback.canPullUp()) {
              isIntercept = true;
              dragging = true;
            }
          }
          break;
        case MotionEvent.ACTION_UP:
          // ACTION_CANCEL does not reset this flag; the next ACTION_DOWN does.
          dragging = false;
          break;
      }
      // Returning true takes the rest of the gesture from the child view.
      if (isIntercept) {
        return true;
      }
    }
    return super.onInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // After interception the events arrive here instead of in onInterceptTouchEvent, so the flag
    // is also cleared on lift here.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      dragging = false;
    }
    return super.onTouchEvent(event);
  }

  /**
   *
   * 回调函数，抽象的能否拉<br/>
   *
   */
  public interface PullCallback {
    /** 可以向上拉回调函数 */
    boolean canPullUp();

    /** 可以向下拉回调函数 */
    boolean canPullDown();
  }

  public void setCallback(PullCallback callback) {
    this.callback = callback;
  }
}
