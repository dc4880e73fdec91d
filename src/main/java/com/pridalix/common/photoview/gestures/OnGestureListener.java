/*
 * Callbacks for drags with deltas and pointer count, flings with start and velocity, and scales.
 */
package com.pridalix.common.photoview.gestures;

public interface OnGestureListener {

    public void onDrag(float dx, float dy, int pointerCount);

    public void onFling(float startX, float startY, float velocityX,
                        float velocityY);

    public void onScale(float scaleFactor, float focusX, float focusY);

}
