/*
 * Shows a fixed-layout reminder dialog, centred and stretched to the full screen width, that
 * closes when the user taps either the top view area or the close icon. The constructor sets the
 * content view first, then sizes the window, and last wires the two tap targets in init.
 */
package com.telvatia.pelsavel.secondhand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.android.ScreenUtils;

public class SecondDetaiServiceRemindlDialog extends Dialog {

    private Context mContext;

    public SecondDetaiServiceRemindlDialog(Context context) {
        super(context, R.style.MyDialogStyleBottom);
        setContentView(getLayoutId());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth(context);
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);
        this.mContext = context;
        // init has to come after setContentView, because findViewById only finds views in the
        // layout that is already set.
        init();
    }

    /**
     * @方法名：getLayoutId() <br>
     * @功能描述：获取本次dialog布局id<br>
     * @返回：本次dialog布局id<br>
     */
    protected int getLayoutId() {
        return R.layout.dialog_second_detail_service_remind;
    }

    private void init() {
        findViewById(R.id.view_second_rule_top).setOnClickListener(v -> {
            cancel();
        });

        findViewById(R.id.iv_second_rule_close).setOnClickListener(v -> {
           cancel();
        });
    }


}
