/*
 * Base activity that lets the user swipe from the left edge to close it, and on API 21 and above
 * draws content under a transparent status bar. Because the content then starts at the very top of
 * the screen, resetTop grows the title bar by the status bar height on every onStart and pushes
 * the title and back icon down by the same amount.
 */
package com.telvatia.pelsavel.grobal;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.DisplayUtils;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public class BaseSwipeBackActivity extends SwipeBackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SwipeBackLayout mSwipeBackLayout = getSwipeBackLayout();
        mSwipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // The translucent flags must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, or
            // setStatusBarColor has no effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back slides the page away with the swipe animation instead of the default finish,
            // and the event is consumed.
            scrollToFinishActivity();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        resetTop();
    }

    /**
     * A subclass must set its content view before onStart. Any of the three ids may be missing
     * from a layout, so each null view is skipped. Example: statusHeight 72 and a 50dp conversion
     * of 150 give a 222px bar. The new LayoutParams carries no rules or margins, so it replaces
     * any set in XML.
     */
    protected void resetTop(){
        if (Build.VERSION.SDK_INT >= 21) {
            int statusHeight = DisplayUtils.getStatusHeight(this);
            int height = statusHeight + DisplayUtils.dip2px(this, 50);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
            RelativeLayout view = (RelativeLayout) findViewById(R.id.rel_title);
            if (view != null) {
                view.setLayoutParams(layoutParams);
            }
            TextView textTitle = (TextView) findViewById(R.id.text_title);
            if (textTitle != null) {
                textTitle.setPadding(0, statusHeight, 0, 0);
            }
            ImageView imgBack = (ImageView) findViewById(R.id.img_back);
            if (imgBack != null) {
                int padding = DisplayUtils.dip2px(this, 20);
                imgBack.setPadding(padding, statusHeight, padding, 0);
            }
        }
    }
}
