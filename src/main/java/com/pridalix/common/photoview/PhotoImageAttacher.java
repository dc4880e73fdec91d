/*
 * Turns raw touches on a PhotoImageView into pan, pinch, fling, tap, long press and animated zoom.
 * onTouch handles down and up itself, then feeds every event to a scale/drag detector that calls
 * back onDrag, onScale and onFling, and to a platform GestureDetector for taps. A single tap is
 * held for 200 ms on a Handler so that a double tap can cancel it. A double tap, or lifting the
 * finger while the image is out of range, starts an AnimatedZoomRunnable that eases the shown
 * rectangle toward a target. Flings run through a FlingRunnable over a scroller, and each field
 * holds one zoom and one fling runnable at a time.
 */
package com.pridalix.common.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.pridalix.common.photoview.gestures.OnGestureListener;
import com.pridalix.common.photoview.gestures.VersionedGestureDetector;
import com.pridalix.common.photoview.scrollerproxy.ScrollerProxy;

public class PhotoImageAttacher implements View.OnTouchListener, OnGestureListener {

    /**
     * 插入器
     */
    private static final Interpolator sInterpolator = new AccelerateDecelerateInterpolator();

    /**
     * When false, onTouch returns false at once and neither detector sees the event.
     */
    private boolean zoomable = true;

    private static final int TAP_IDLE = 0;
    private static final int TAP_SINGLE = 1;
    private static final int TAP_DOUBLE = 2;

    /**
     * Written by the gesture callbacks and read by tapHandler once its delay has passed.
     */
    private int tapState = TAP_IDLE;

    private Handler handler;
    private PhotoImageView imageView;
    private GestureDetector mGestureDetector;
    /**
     * Scale and drag detector; its callbacks arrive in onDrag, onScale and onFling below.
     */
    private com.pridalix.common.photoview.gestures.GestureDetector mScaleDragDetector;
    private PhotoImageView.OnPhotoImageViewTouchListener onPhotoImageViewTouchListener;

    private FlingRunnable mCurrentFlingRunnable;

    private AnimatedZoomRunnable zoomRunnable;

    public PhotoImageAttacher(PhotoImageView imageView) {
        this.imageView = imageView;
        init();
    }

    private void init() {
        // A Handler built with no arguments is bound to the looper of the thread running the
        // constructor; it times the single-tap delay.
        handler = new Handler();
        // Takes over the view's touch listener, so any listener set earlier on the view no longer
        // receives events.
        imageView.setOnTouchListener(this);
        setTapGesture();
        mScaleDragDetector = VersionedGestureDetector.newInstance(imageView.getContext(), this);
    }

    public void setOnPhotoImageViewTouchListener(PhotoImageView.OnPhotoImageViewTouchListener onPhotoImageViewTouchListener) {
        this.onPhotoImageViewTouchListener = onPhotoImageViewTouchListener;
    }

    /**
     * 设置点击双击事件
     */
    private void setTapGesture() {
        mGestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public void onLongPress(MotionEvent e) {
                if (onPhotoImageViewTouchListener != null) {
                    onPhotoImageViewTouchListener.onLongClick();
                }
            }

            @Override
            public boolean onDown(MotionEvent e) {
                return super.onDown(e);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Removing before posting keeps at most one pending tapHandler, so the click is
                // reported 200 ms after the last tap.
                tapState = TAP_SINGLE;
                handler.removeCallbacks(tapHandler);
                handler.postDelayed(tapHandler, 200);
                return true;
            }
        });

        mGestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                tapState = TAP_DOUBLE;
                // Cancels the pending single tap, so a double tap does not also report onClick.
                handler.removeCallbacks(tapHandler);
                // onTouch reads this to skip the bounce-back for 100 ms, so the up event of this
                // same tap does not replace the zoom started here.
                lastDoubleTapTime = System.currentTimeMillis();

                // Stops any running zoom before starting a new one, so two animations never set
                // the rect against each other.
                stopAnim();

                zoomRunnable = new AnimatedZoomRunnable(imageView.getDisplayRectF(), imageView.getDoubleTapRectF(e.getX(), e.getY()));
                imageView.post(zoomRunnable);

                // The zoom runs on its own, so the tap state goes back to idle at once.
                tapState = TAP_IDLE;
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }
        });
    }

    /**
     * 设置是否可缩放
     *
     * @param zoomable 可缩放
     */
    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }

    public void stopAnim() {
        if (zoomRunnable != null) {
            zoomRunnable.stopAnim();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // With no bitmap or zooming switched off, the event is left to the view's other handling.
        if (!zoomable || !imageView.hasBitmap()) {
            return false;
        }
        boolean handle = false;

        int action = event.getAction();
        switch (action) {

            case MotionEvent.ACTION_DOWN: {
                ViewParent parent = imageView.getParent();
                if (parent != null) {
                    // Holds the parent off while the gesture starts; onDrag hands control back
                    // when moveByTouch returns true.
                    parent.requestDisallowInterceptTouchEvent(true);
                }

                // Marks the next drag as the first of the gesture and halts any fling still moving
                // the image.
                isFirstDrag = true;
                stopFlipping();
            }
            break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Example: an up 50 ms after a double tap is skipped, while one 150 ms later with
                // the image out of range animates back to the adjusted rect.
                if (imageView.isOutRange() && System.currentTimeMillis() - lastDoubleTapTime > 100) {
                    stopAnim();
                    zoomRunnable = new AnimatedZoomRunnable(imageView.getDisplayRectF(), imageView.getAdjustedRectF());
                    imageView.post(zoomRunnable);
                }
                break;
        }

        // 缩放拖动处理
        if (mScaleDragDetector != null && mScaleDragDetector.onTouchEvent(event)) {
            handle = true;
        }

        // 点击事件
        if (mGestureDetector != null && mGestureDetector.onTouchEvent(event)) {
            handle = true;
        }

        return handle;
    }

    @Override
    public void onDrag(float dx, float dy, int pointCount) {
        // Panning is ignored while a pinch is in progress, so scale and drag do not fight.
        if (mScaleDragDetector.isScaling()) {
            return;
        }
        // Casting truncates toward zero, so a move of 0.7 px becomes 0 on both axes and is dropped
        // below.
        int dxF = (int) dx;
        int dyF = (int) dy;

        if (dxF == 0 && dyF == 0) {
            return;
        }

        boolean canMove = imageView.moveByTouch(dxF, dyF, isFirstDrag);

        // Only the first move after ACTION_DOWN passes true to moveByTouch.
        isFirstDrag = false;
        if (canMove) {
            ViewParent parent = imageView.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
        // A fling starts only while the image is within range; out of range, the bounce-back in
        // onTouch moves it instead.
        if (!imageView.isOutRange()) {
            stopFlipping();
            mCurrentFlingRunnable = new FlingRunnable(imageView.getContext());
            // Passes the view's width and height fields as the viewport size for the scroll
            // bounds.
            mCurrentFlingRunnable.fling(imageView.width, imageView.height, (int) velocityX, (int) velocityY);
            imageView.post(mCurrentFlingRunnable);
        }
    }

    protected void stopFlipping() {
        // Forces the scroller to finish so a pending run() sees it finished and stops reposting.
        if (mCurrentFlingRunnable != null) {
            mCurrentFlingRunnable.cancelFling();
            mCurrentFlingRunnable = null;
        }
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        imageView.adjustScale(scaleFactor, focusX, focusY);
    }


    /**
     * Animates the shown rect from startRect to targetRect over ZOOM_DURATION, stepping one frame
     * per post.
     */
    private class AnimatedZoomRunnable implements Runnable {

        /**
         * The start time is taken when the runnable is built, not when it first runs.
         */
        private final long mStartTime = System.currentTimeMillis();

        private RectF startRect;
        private RectF targetRect;

        /**
         * Cleared by stopAnim; a stopped runnable returns on its next frame without posting again.
         */
        private boolean isContunue = true;

        public AnimatedZoomRunnable(RectF startRect, RectF targetRect) {
            this.startRect = startRect;
            this.targetRect = targetRect;
        }

        public void stopAnim() {
            isContunue = false;
        }

        public void run() {

            if (!isContunue || startRect == null || targetRect == null) {
                return;
            }

            // Halts any fling on every frame, so a fling cannot move the image during a zoom.
            stopFlipping();

            float t = interpolate();

            // Each edge is interpolated linearly by the eased t, e.g. start left 0, target left
            // -100 and t 0.5 give -50.
            float left = startRect.left + (targetRect.left - startRect.left) * t;
            float top = startRect.top + (targetRect.top - startRect.top) * t;
            float right = startRect.right + (targetRect.right - startRect.right) * t;
            float bottom = startRect.bottom + (targetRect.bottom - startRect.bottom) * t;
            RectF rect = new RectF(left, top, right, bottom);

            imageView.setShowRectF(rect);

            // We haven't hit our target rect yet, so post ourselves again
            if (t < 1f) {
                Compat.postOnAnimation(imageView, this);
            }
        }

        private float interpolate() {
            // Elapsed time as a fraction of the duration, e.g. 100 ms out of 200 gives 0.5, which
            // the curve also maps to 0.5.
            float t = 1f * (System.currentTimeMillis() - mStartTime) / ZOOM_DURATION;
            t = Math.min(1f, t);
            t = sInterpolator.getInterpolation(t);
            return t;
        }
    }

    /**
     * Reset to true on each ACTION_DOWN and cleared after the first drag.
     */
    private boolean isFirstDrag = true;
    private int ZOOM_DURATION = 200;

    private long lastDoubleTapTime = 0;

    /**
     * Drives a fling by reading scroller positions each frame and applying the change to the
     * image.
     */
    private class FlingRunnable implements Runnable {

        private final ScrollerProxy mScroller;
        private int mCurrentX, mCurrentY;

        public FlingRunnable(Context context) {
            mScroller = ScrollerProxy.getScroller(context);
        }

        public void cancelFling() {
            mScroller.forceFinished(true);
        }

        /**
         * Scroll positions are the negated left and top of the display rect, e.g. left -300, width
         * 1000 and view width 600 give startX 300 and a range of 0 to 400.
         */
        public void fling(int viewWidth, int viewHeight, int velocityX, int velocityY) {
            final RectF rect = imageView.getDisplayRectF();
            if (rect == null) {
                return;
            }
            // 初始的位置
            final int startX = Math.round(-rect.left);
            final int minX, maxX, minY, maxY;

            if (viewWidth < rect.width()) {
                minX = 0;
                maxX = Math.round(rect.width() - viewWidth);
            } else {
                // When the image is no wider than the view, the range is pinned to the start, so
                // the fling cannot move it horizontally.
                minX = maxX = startX;
            }
            final int startY = Math.round(-rect.top);
            if (viewHeight < rect.height()) {
                minY = 0;
                maxY = Math.round(rect.height() - viewHeight);
            } else {
                minY = maxY = startY;
            }
            // If we actually can move, fling the scroller
            mCurrentX = startX;
            mCurrentY = startY;
            // If both axes already sit at their maximum, for example when the image fits inside
            // the view, no fling is started.
            if (startX != maxX || startY != maxY) {
                mScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
            }
        }

        public void run() {
            // A post left over after cancelFling or the end of a fling stops here.
            if (mScroller.isFinished()) {
                return; // remaining post that should not be handled
            }
            if (imageView != null && mScroller.computeScrollOffset()) {
                final int newX = mScroller.getCurrX();
                final int newY = mScroller.getCurrY();
                // Moves by old minus new, because scrolling right means moving the image left,
                // e.g. x going from 300 to 320 moves by -20.
                imageView.moveByTouch(mCurrentX - newX, mCurrentY - newY, false);
                mCurrentX = newX;
                mCurrentY = newY;
                // Post On animation
                Compat.postOnAnimation(imageView, this);
            }
        }
    }


    /**
     * Runs 200 ms after a single tap and reports a click only if no double tap has reset the state
     * in the meantime.
     */
    private Runnable tapHandler = new Runnable() {
        @Override
        public void run() {
            if (tapState == TAP_SINGLE) {
                if (onPhotoImageViewTouchListener != null) {
                    onPhotoImageViewTouchListener.onClick();
                }
            }
            tapState = TAP_IDLE;
        }
    };
}
