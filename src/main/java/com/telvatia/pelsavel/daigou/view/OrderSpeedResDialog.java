/*
 * Shows a dialog with the order speed-response tip, using the bottom dialog style but centred,
 * full screen width and wrapped height. The constructor sizes the window after setting the
 * content, and then init looks up views in that content. init shrinks the title for English,
 * closes the dialog from the dismiss image, and fills the second tip title and body through
 * ActiveCopyWritingTip, each with a copy key and a local string resource.
 */
package com.telvatia.pelsavel.daigou.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.utils.business.ActiveCopyWritingTip;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.utils.ClickUtils;

public class OrderSpeedResDialog extends Dialog {

    private Context mContext;

    public OrderSpeedResDialog(Context context) {
        super(context, R.style.MyDialogStyleBottom);
        setContentView(getLayoutId());
        // Window attributes are changed after setContentView so they apply to the window that now
        // holds the layout.
        WindowManager.LayoutParams dialogWindowAttr = this.getWindow().getAttributes();
        dialogWindowAttr.width = ScreenUtils.getScreenWidth(context);
        dialogWindowAttr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(dialogWindowAttr);

        this.getWindow().setGravity(Gravity.CENTER);
        mContext = context;
        init();
    }

    /**
     * Subclasses may supply another layout, but init looks up fixed ids, so the replacement must
     * contain them.
     */
    protected int getLayoutId() {
        return R.layout.acitivity_order_confirm_speed_tip;
    }

    private void init() {
        TextView tvOrderSpeedDialogTitle = findViewById(R.id.tv_order_speed_agree_dialog_title);
        // For English, the title size is set in pixels from the dm28 dimension resource.
        if(LanguageManager.isEnglish()){
            tvOrderSpeedDialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtil.getDimen(R.dimen.dm28));
        }
        findViewById(R.id.img_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps that ClickUtils reports as too fast a repeat, so a quick double tap
                // does not cancel twice.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                cancel();
            }
        });

        TextView tvTip2 = findViewById(R.id.tv_tip2);
        TextView tvTip2Content = findViewById(R.id.tv_tip2_content);

        // The tip title and body each pair a copy key with a string resource passed to
        // ActiveCopyWritingTip.
        ActiveCopyWritingTip.detailCopywriting(tvTip2, "order_detail_speed_response_5", ResourceUtil.getString(R.string.order_speed_activi_content_2_title));
        ActiveCopyWritingTip.detailCopywriting(tvTip2Content, "order_detail_speed_response_6", ResourceUtil.getString(R.string.order_speed_activi_content_2_content));
    }
}
