/*
 * Shows a notice that cannot be cancelled, with two outcomes. Browsing only closes the dialog. The
 * other button and the close icon both close it and call BackClick.backOnClick. The tip text is
 * built by ActiveCopyWritingTip, which receives the same callback and this dialog.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.utils.business.ActiveCopyWritingTip;

/**
 * 杭州服务提示：继续浏览只关闭弹窗；去其他页面/关闭按钮关闭弹窗并回调 backOnClick（返回上一页）
 * 提示内容里的链接点击后同样关闭弹窗并回调
 */
public class HangZhouServiceDialog extends Dialog {

    public HangZhouServiceDialog(Context context, final BackClick backClick) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_hangzhou_service);
        // The back key and outside taps do not close the dialog, so the user must choose one of
        // the buttons.
        setCancelable(false);
        // The remaining-time label in the layout is not used by this dialog.
        findViewById(R.id.tv_hangzhou_service_surplus_time).setVisibility(View.GONE);
        ActiveCopyWritingTip.setTextLocalView(context, (TextView) findViewById(R.id.tv_hangzhou_service_tip_content),
                context.getString(R.string.hangzhou_service_tip_content), backClick, this);
        findViewById(R.id.tv_hangzhou_service_browse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // One listener is shared by both views, so the two exits behave the same.
        View.OnClickListener backListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (backClick != null) {
                    backClick.backOnClick();
                }
            }
        };
        findViewById(R.id.tv_hangzhou_service_other).setOnClickListener(backListener);
        findViewById(R.id.iv_hangzhou_service_close).setOnClickListener(backListener);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) * 4 / 5;
        getWindow().setAttributes(layoutParams);
    }

    public interface BackClick {
        void backOnClick();
    }
}
