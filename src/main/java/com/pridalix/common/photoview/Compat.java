/*
 * Static touch helpers: one schedules a runnable about one frame later on a view, and one pulls
 * the pointer index out of a packed MotionEvent action value.
 */
package com.pridalix.common.photoview;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

public class Compat {

    /**
     * Integer division gives 16 ms, close to one frame at 60 fps.
     */
    private static final int SIXTY_FPS_INTERVAL = 1000 / 60;

    public static void postOnAnimation(View view, Runnable runnable) {
        view.postDelayed(runnable, SIXTY_FPS_INTERVAL);
    }

    public static int getPointerIndex(int action) {
        return getPointerIndexEclair(action);
    }

    private static int getPointerIndexEclair(int action) {
        // Masks the index bits and shifts them down, e.g. 0x0105 masks to 0x0100, which gives
        // index 1.
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static int getPointerIndexHoneyComb(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
