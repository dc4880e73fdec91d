/*
 * Shows a prompt suggesting the user install a messaging app, with a cancel button and a button
 * that opens the app's store listing. The dialog is kept in a static field so the button listeners
 * can reach it, and the field is cleared when that dialog is dismissed.
 */
package com.telvatia.module.core.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.core.R;
import com.telvatia.module.core.ui.dialog.DialogUtil;

public class WechatDownLoadUtils {

    public static Dialog wechatDialog;

    public static void goDownLoadWechat(Activity mActivity){
        // Each call builds a new dialog and overwrites the static field. An earlier dialog that is
        // still open stays on screen.
        wechatDialog = DialogUtil.getCommonTipWithSunContentDialog(mActivity,
                -1,
                mActivity.getResources().getString(R.string.warm_prompt3),
                mActivity.getResources().getString(R.string.download_wechat_tip),
                null,
                mActivity.getResources().getString(R.string.dialog_cancel),
                mActivity.getResources().getString(R.string.download_wechat_tip_to),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        wechatDialog.cancel();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The store page is started from the application context, which is not an
                        // Activity, so FLAG_ACTIVITY_NEW_TASK is required for startActivity to
                        // succeed.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.tencent.mm")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.getInstance().startActivity(intent);
                    }
                }, true);

        wechatDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The identity check stops an older dialog, dismissed after a newer one replaced
                // it, from clearing the field that now holds the newer dialog.
                if (wechatDialog == dialog) {
                    wechatDialog = null;
                }
            }
        });
        wechatDialog.show();
    }
}
