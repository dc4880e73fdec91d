/*
 * Reuses CommonShareDialog for the share texts, URLs, icon and success callback. It supplies its
 * own layout and adds a know-more link that opens UnionShowV2Activity and then dismisses.
 */
package com.telvatia.pelsavel.ui.dialog.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.activity.union.UnionShowV2Activity;
import com.telvatia.module.core.share.CommonShareDialog;
import com.telvatia.module.core.share.ShareIml;

/**
 * 分享弹窗，顶部带推广者联盟提示，“了解更多”进入推广者联盟介绍页
 */
public class UnionShareDialog_2 extends CommonShareDialog {

    public UnionShareDialog_2(Context context, String cnTitle, String enTitle, String cnContent, String enContent,
                              String cnUrl, String enUrl, String iconUrl, ShareIml.Callback successCallback) {
        // Every argument is passed unchanged to CommonShareDialog.
        super(context, cnTitle, enTitle, cnContent, enContent, cnUrl, enUrl, iconUrl, successCallback);
    }

    @Override
    protected int getLayoutId() {
        // This layout replaces the base dialog's layout for this subclass.
        return R.layout.dialog_common_union_share;
    }

    /**
     * R.layout.dialog_common_union_share must contain tv_know_more; otherwise findViewById returns
     * null and setting the listener throws.
     */
    @Override
    public void extraInit() {
        findViewById(R.id.tv_know_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity starts before dismiss, the reverse of the order the dialogs above
                // use.
                getContext().startActivity(new Intent(getContext(), UnionShowV2Activity.class));
                dismiss();
            }
        });
    }
}
