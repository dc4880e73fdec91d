/*
 * Contract for a touch detector: consumes MotionEvents, reports active scaling and forwards
 * gestures.
 */
package com.pridalix.common.photoview.gestures;

import android.view.MotionEvent;

public interface GestureDetector {

    public boolean onTouchEvent(MotionEvent ev);

    public boolean isScaling();

    public void setOnGestureListener(OnGestureListener listener);

}
