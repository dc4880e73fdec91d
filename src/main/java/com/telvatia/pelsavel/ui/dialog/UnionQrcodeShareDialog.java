/*
 * Shows a user's avatar and name next to a QR code encoding the given url. The avatar string loads
 * into two image views with the same placeholder. The QR bitmap is generated directly in the
 * constructor, at a square size read from a dimension resource.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.module.core.utils.QrcodeUtil;

/**
 * 二维码分享弹框
 */
public class UnionQrcodeShareDialog extends Dialog {
    public UnionQrcodeShareDialog(@NonNull Context context, String avatar, String name, String url) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_union_qrcode_share);
        WindowManager.LayoutParams params = getWindow().getAttributes();  //获取对话框当前的参数值

        params.width = ScreenUtils.getScreenWidth(context) * 6 / 7;//宽度

        getWindow().setAttributes(params);     //设置生效

        ImageView sdvAvatar = findViewById(R.id.sdv);
        TextView tvName = findViewById(R.id.tv_name);
        tvName.setText(name);
        // Requests a 200 by 200 image and falls back to the placeholder drawable.
        DdtImageLoader.loadImage(sdvAvatar, avatar, 200, 200, R.drawable.alliance_pic_user_normal);

        findViewById(R.id.v_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ImageView ivQrcode = findViewById(R.id.iv_qrcode);
        ImageView ivHead = findViewById(R.id.iv_head);
        // The same avatar also fills iv_head, with the same size and placeholder.
        DdtImageLoader.loadImage(ivHead, avatar, 200, 200, R.drawable.alliance_pic_user_normal);
        // Read in pixels and used for both sides, so the generated code is square.
        int dimen = context.getResources().getDimensionPixelSize(R.dimen.dim576);
        // The bitmap is generated in the constructor on the calling thread, before the dialog is
        // shown.
        ivQrcode.setImageBitmap(QrcodeUtil.generateBitmap(url, dimen, dimen));
    }
}
