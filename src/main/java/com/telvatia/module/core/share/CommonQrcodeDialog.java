/*
 * Shows a centered dialog holding a QR code bitmap built from the given url, with a cancel icon
 * that dismisses it. The center icon overlay is hidden when the url is short or null.
 */
package com.telvatia.module.core.share;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telvatia.pelsavel.core.R;
import com.telvatia.module.core.utils.QrcodeUtil;

public class CommonQrcodeDialog extends Dialog {
    public CommonQrcodeDialog(Context context, String url) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_common_qrcode);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The window width is fixed to the dm460 dimension, so the dialog does not follow the
        // screen width.
        attributes.width = context.getResources().getDimensionPixelSize(R.dimen.dm460);
        getWindow().setAttributes(attributes);

        ImageView ivQrcode = (ImageView) findViewById(R.id.iv_qrcode);
        int qrcodeSize = context.getResources().getDimensionPixelSize(R.dimen.dm380);
        // The bitmap is always generated at 800 by 800 pixels, whatever the url length.
        ivQrcode.setImageBitmap(QrcodeUtil.generateBitmap(url, 800,800));
        setCancelable(true);
        findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        RelativeLayout relativeIcon = (RelativeLayout) findViewById(R.id.rl_icon);
        ImageView ivIcon = (ImageView) findViewById(R.id.iv_icon);
        // A null url counts as length 0, so it also hides the icon. For example, "abc" gives 3,
        // which is below 10, so rl_icon goes GONE; a 10-character url keeps it visible.
        int length = url == null ? 0 : url.length();
        // 内容过短时隐藏二维码中间的图标
        if (length < 10 ) {
            relativeIcon.setVisibility(View.GONE);
        }


    }
}
