/*
 * Passes the Chinese and English titles, contents and URLs, plus a success callback, unchanged to
 * CommonShareDialog and adds no behaviour of its own.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.content.Context;

import com.telvatia.module.core.share.CommonShareDialog;
import com.telvatia.module.core.share.ShareIml;

/**
 * 礼包分享（中英文两套文案）
 */
public class GiftShareDialog extends CommonShareDialog {

    public GiftShareDialog(Context context, String cnTitle, String enTitle, String cnContent, String enContent,
                           String cnUrl, String enUrl, ShareIml.Callback successCallback) {
        super(context, cnTitle, enTitle, cnContent, enContent, cnUrl, enUrl, successCallback);
    }
}
