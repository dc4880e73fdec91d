/*
 * Turns raw MotionEvents into drag, fling and pinch-scale callbacks for one OnGestureListener.
 * Every event first goes to a ScaleGestureDetector for pinch scaling. The switch then tracks the
 * average position of the fingers still down, starts a drag once movement passes the system touch
 * slop, and on lift reports a fling when the VelocityTracker speed reaches the system minimum
 * fling velocity. The tracker lives from ACTION_DOWN until ACTION_UP or ACTION_CANCEL.
 */
package com.pridalix.common.photoview.gestures;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * 拖动、惯性滑动和双指缩放的识别，结果交给 OnGestureListener
 */
public class VersionedGestureDetector implements GestureDetector {

    private final ScaleGestureDetector mScaleDetector;
    /**
     * Both thresholds come from ViewConfiguration and are scaled to the screen density.
     */
    private final float mTouchSlop;
    private final float mMinimumVelocity;
    private OnGestureListener mListener;
    private VelocityTracker mVelocityTracker;
    private float mLastTouchX;
    private float mLastTouchY;
    private boolean mIsDragging;

    private VersionedGestureDetector(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();
                // Returning false drops a bad factor. ScaleGestureDetector then keeps accumulating
                // from the last handled event, so the next valid factor includes the skipped
                // change.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                    return false;
                }
                if (mListener != null) {
                    // The focus point is where the pinch is centred, so the listener can scale
                    // around it.
                    mListener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }
        });
    }

    public static GestureDetector newInstance(Context context, OnGestureListener listener) {
        VersionedGestureDetector detector = new VersionedGestureDetector(context);
        detector.setOnGestureListener(listener);
        return detector;
    }

    @Override
    public void setOnGestureListener(OnGestureListener listener) {
        mListener = listener;
    }

    @Override
    public boolean isScaling() {
        return mScaleDetector.isInProgress();
    }

    /**
     * 多指时取各手指的平均位置
     */
    private float getX(MotionEvent ev) {
        float sum = 0;
        int count = 0;
        for (int i = 0; i < ev.getPointerCount(); i++) {
            // On ACTION_POINTER_UP the lifting finger is still in the event, so it is left out.
            // For example, fingers at x=100 and x=300 with the second lifting give 100, not 200.
            if (isLiftingPointer(ev, i)) {
                continue;
            }
            sum += ev.getX(i);
            count++;
        }
        return sum / count;
    }

    /**
     * True only for the pointer index that an ACTION_POINTER_UP event is lifting.
     */
    private boolean isLiftingPointer(MotionEvent ev, int index) {
        return ev.getActionMasked() == MotionEvent.ACTION_POINTER_UP && index == ev.getActionIndex();
    }

    private float getY(MotionEvent ev) {
        float sum = 0;
        int count = 0;
        for (int i = 0; i < ev.getPointerCount(); i++) {
            if (isLiftingPointer(ev, i)) {
                continue;
            }
            sum += ev.getY(i);
            count++;
        }
        return sum / count;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Every event reaches the scale detector before the switch, so pinch tracking sees the
        // whole gesture, including moves that also drive drags.
        mScaleDetector.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A fresh tracker is made for each gesture and recycled on ACTION_UP or
                // ACTION_CANCEL.
                mVelocityTracker = VelocityTracker.obtain();
                mVelocityTracker.addMovement(ev);
                mLastTouchX = getX(ev);
                mLastTouchY = getY(ev);
                // Each gesture starts undecided, and a drag begins only after enough movement.
                mIsDragging = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // 手指数变化时重新取平均位置，避免跳动
                mLastTouchX = getX(ev);
                mLastTouchY = getY(ev);
                break;
            case MotionEvent.ACTION_MOVE: {
                float x = getX(ev);
                float y = getY(ev);
                // Until dragging starts, the last position is not updated, so dx and dy measure
                // the total movement since touch-down or the last change in finger count.
                float dx = x - mLastTouchX;
                float dy = y - mLastTouchY;
                if (!mIsDragging) {
                    // Compares the straight-line distance with the slop. For example, with a slop
                    // of 8, dx=6 and dy=6 give about 8.49, which starts the drag.
                    mIsDragging = Math.sqrt(dx * dx + dy * dy) >= mTouchSlop;
                }
                if (mIsDragging) {
                    if (mListener != null) {
                        // The pointer count lets the listener tell one-finger drags from
                        // multi-finger drags.
                        mListener.onDrag(dx, dy, ev.getPointerCount());
                    }
                    // Once dragging, the base position moves with each event, so later dx and dy
                    // are per-event steps.
                    mLastTouchX = x;
                    mLastTouchY = y;
                    // Moves made before the drag started, apart from the down event, are left out
                    // of the velocity.
                    if (mVelocityTracker != null) {
                        mVelocityTracker.addMovement(ev);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                // A tap, or a press that never passed the slop, produces no fling.
                if (mIsDragging && mVelocityTracker != null) {
                    mLastTouchX = getX(ev);
                    mLastTouchY = getY(ev);
                    mVelocityTracker.addMovement(ev);
                    // Units of 1000 give the velocity in pixels per second.
                    mVelocityTracker.computeCurrentVelocity(1000);
                    float vX = mVelocityTracker.getXVelocity();
                    float vY = mVelocityTracker.getYVelocity();
                    // Either axis reaching the minimum is enough. For example, with a minimum of
                    // 50, vX=-30 and vY=120 give a fling.
                    if (Math.max(Math.abs(vX), Math.abs(vY)) >= mMinimumVelocity && mListener != null) {
                        // The velocities are passed negated, so a finger moving right gives the
                        // listener a negative X velocity.
                        mListener.onFling(mLastTouchX, mLastTouchY, -vX, -vY);
                    }
                }
                releaseVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                releaseVelocityTracker();
                break;
            default:
                break;
        }
        // Always claims the event, so the rest of the gesture keeps arriving here.
        return true;
    }

    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
}
