/*
 * Reads, writes and clears the plain-text clipboard through the system clipboard service, using
 * the application context.
 */
package com.telvatia.module.core.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.telvatia.pelsavel.base.BaseApplication;

/**
 * 剪贴板读写
 */
public class ClipBoardUtil {

    private static ClipboardManager getManager() {
        return (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static void setClipBoardContent(String content) {
        ClipboardManager manager = getManager();
        if (manager != null) {
            // A null content is stored as an empty string, and the clip gets no label.
            manager.setPrimaryClip(ClipData.newPlainText(null, content == null ? "" : content));
        }
    }

    /**
     * 剪贴板第一项的文字，没有时为空字符串
     */
    public static String getClipBordContent() {
        ClipboardManager manager = getManager();
        if (manager == null || !manager.hasPrimaryClip()) {
            return "";
        }
        ClipData clipData = manager.getPrimaryClip();
        if (clipData == null || clipData.getItemCount() == 0) {
            return "";
        }
        // coerceToText also turns URI or intent items into text, so non-text clips still give a
        // string.
        CharSequence text = clipData.getItemAt(0).coerceToText(BaseApplication.getInstance());
        return text == null ? "" : text.toString();
    }

    public static void clearClipBoardContent() {
        // Clearing is done by writing an empty plain-text clip.
        setClipBoardContent("");
    }
}
