/*
 * Shows a bare ProgressBar as the whole dialog in the translucent no-title style. Touches outside
 * do not close it, though this setting leaves the back key able to cancel it.
 */
package com.telvatia.module.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.telvatia.pelsavel.core.R;

/**
 * 请求中的加载框：透明背景上一个转圈，点外部不关闭
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(getContext()));
        setCanceledOnTouchOutside(false);
    }
}
