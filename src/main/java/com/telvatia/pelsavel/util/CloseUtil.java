/*
 * Closes a stream or dismisses a dialog while discarding any exception, so cleanup code in finally
 * blocks cannot throw.
 */
package com.telvatia.pelsavel.util;

import android.app.Dialog;

import java.io.Closeable;

/**
 * 关闭流、对话框时吞掉异常
 */
public class CloseUtil {

    public static void closeSliently(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                // ignore
            }
        }
    }

    public static void closeDialog(Dialog dialog) {
        // A dialog that is already hidden is skipped, so calling this twice is harmless.
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                // 所属 Activity 已经销毁时 dismiss 会抛异常
            }
        }
    }
}
