/*
 * Follows the same pattern as the inbound notice, but for outbound goods kept in their original
 * box. One keyword in the text from warehouse_out_original_box_hover becomes clickable; it closes
 * the dialog and opens the help center at #p5_27_1215 through UrlConfig.getHelpCenter.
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
 *@description : 包裹详情原盒出库说明
 */
public class OriginalBoxOutDialog extends Dialog {
    public OriginalBoxOutDialog(@NonNull Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_original_box_out_hover);
        findViewById(R.id.tv_i_know).setOnClickListener(v -> dismiss());
        TextView tvTakeAttention = findViewById(R.id.tv_take_attention);
        List<String> keyWordsList = new ArrayList<>();
        // The keyword comes from the inbound string resource, so it becomes a link only where that
        // keyword text appears in the outbound text.
        keyWordsList.add(ResourceUtil.getString(R.string.warehouse_in_original_box_hover_text2_keyword));
        List<ClickableSpan> onClickList = new ArrayList<>();
        onClickList.add(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                dismiss();
                JumpManager.goWebView(getContext(), UrlConfig.getHelpCenter("#p5_27_1215"), false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(0xff1268bb);
            }
        });
        SpanUtil.setClickSpan(tvTakeAttention, ResourceUtil.getString(R.string.warehouse_out_original_box_hover), keyWordsList, onClickList);
    }


}
