/*
 * Explains inbound handling for goods kept in their original box. One keyword in a text view is
 * turned into a blue clickable link that closes the dialog and opens help-center page 1215 in a
 * web view. The I-know button just dismisses.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *@description : 包裹详情原盒入库说明
 */
public class OriginalBoxInDialog extends Dialog {
    public OriginalBoxInDialog(@NonNull Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_original_box_in_hover);
        findViewById(R.id.tv_i_know).setOnClickListener(v -> dismiss());
        TextView tvTakeAttention = findViewById(R.id.tv_take_attention);
        // The keyword list and the span list are each built with one entry, in matching order, for
        // SpanUtil.setClickSpan to pair with the text.
        List<String> keyWordsList = new ArrayList<>();
        keyWordsList.add(ResourceUtil.getString(R.string.warehouse_in_original_box_hover_text2_keyword));
        List<ClickableSpan> onClickList = new ArrayList<>();
        onClickList.add(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                dismiss();
                JumpManager.goWebView(getContext(), UrlConfig.getH5HelpCenter("1215"), false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(0xff1268bb);
            }
        });
        SpanUtil.setClickSpan(tvTakeAttention, ResourceUtil.getString(R.string.warehouse_in_original_box_hover_text2), keyWordsList, onClickList);
    }


}
