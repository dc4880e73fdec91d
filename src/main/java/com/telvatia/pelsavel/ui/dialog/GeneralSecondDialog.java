/*
 * Adds nothing to GeneralDialog and builds the same layout with the same default dismiss buttons.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.content.Context;

/**
 * 通用确认框（无标题）：内容、取消和确定按钮，取消只关闭弹窗
 */
public class GeneralSecondDialog extends GeneralDialog {

    public GeneralSecondDialog(Context context) {
        super(context);
    }
}
