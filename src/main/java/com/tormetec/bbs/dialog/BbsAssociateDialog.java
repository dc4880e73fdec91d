/*
 * Shows a cancelable dialog built from a bbs layout and set narrower than the screen, which closes
 * when the view with id tv_i_know is clicked.
 */
package com.tormetec.bbs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.util.android.ScreenUtils;

public class BbsAssociateDialog extends Dialog {

    public BbsAssociateDialog(Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(com.telvatia.pelsavel.bbs.R.layout.module_bbs_dialog_associate);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is the screen width minus dm60 on each side; if dm60 resolved to 60 px, a 1080 px
        // screen gives 1080 - 120 = 960 px.
        lp.width = ScreenUtils.getScreenWidth(context) - context.getResources().getDimensionPixelOffset(R.dimen.dm60) * 2;
        getWindow().setAttributes(lp);
        setCancelable(true);
        findViewById(com.telvatia.pelsavel.bbs.R.id.tv_i_know).setOnClickListener(v -> dismiss());
    }
}
