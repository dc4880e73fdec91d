/*
 * Shows the transfer notice layout as a page closed from both the close icon and the dismiss
 * button. Both call finish, which adds the slide-to-bottom exit animation.
 */
package com.telvatia.pelsavel.ui.activity.transport;

import android.os.Bundle;
import android.view.View;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.base.DdbBaseActivity;

/**
 * 转运须知（从底部弹出的页面）
 */
public class ZyNeedKnowActivity extends DdbBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_zy_need_know);
        findViewById(R.id.img_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Putting the animation in finish, rather than in each click handler, gives every close that
     * goes through finish the same bottom transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_open_from_bottom, R.anim.activity_close_to_bottom);
    }
}
