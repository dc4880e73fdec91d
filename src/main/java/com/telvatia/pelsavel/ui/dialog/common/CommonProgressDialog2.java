/*
 * Shows a translucent, untitled dialog holding one message. Its width comes from a dimension
 * resource, and the back key can cancel it.
 */
package com.telvatia.pelsavel.ui.dialog.common;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvatia.pelsavel.R;

public class CommonProgressDialog2 extends Dialog {

    public CommonProgressDialog2(Context context,String message) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_common_tip_2);
        ((TextView)findViewById(R.id.tv_content)).setText(message);

        // getDimensionPixelSize converts the dm540 dimension to whole pixels; the height keeps the
        // layout's own value.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.dm540);
        getWindow().setAttributes(layoutParams);

        setCancelable(true);
    }
}
