/*
 * Counts down once per second on the main looper, calling onEvent before each decrement. Starting
 * from 3 the events are 3, 2, 1, 0, -1, because a new step is scheduled while count is still >= 0.
 * stopCount sets isEnd and removes the pending step, so no more events arrive.
 */
package com.telvatia.pelsavel.model.manager;

import android.os.Handler;
import android.os.Looper;

public class CountDownManager {

    private int count;
    private Callback callback;
    private Handler handler;
    private boolean isEnd = false;

    public CountDownManager(int count, Callback callback) {
        this.count = count;
        this.callback = callback;
        handler = new Handler(Looper.getMainLooper());
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // If a step is already running when stopCount is called, this flag ends it on its next
            // run and drops the callback.
            if (isEnd) {
                callback = null;
                return;
            }
            if (callback != null) callback.onEvent(count);
            if (count >= 0) handler.postDelayed(runnable, 1000);
            count--;
        }
    };

    public void startCount() {
        handler.post(runnable);
    }

    public void stopCount() {
        isEnd = true;
        handler.removeCallbacks(runnable);
    }

    public interface Callback {
        void onEvent(int count);
    }

}
