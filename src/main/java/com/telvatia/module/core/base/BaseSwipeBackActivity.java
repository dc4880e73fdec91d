/*
 * Swipe-back activity that turns on edge tracking when it is created and sends the back key into
 * the swipe-out finish.
 */
package com.telvatia.module.core.base;

import android.os.Bundle;
import android.view.KeyEvent;

import com.telvatia.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;

public class BaseSwipeBackActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // left edge
        getSwipeBackLayout().setEdgeTrackingEnabled(1);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back key-down is consumed. The activity scrolls itself out and finishes unless
        // onBackKeyPress returns true.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!onBackKeyPress()) {
                scrollToFinishActivity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
