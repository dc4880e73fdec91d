/*
 * Reminder about paying by overseas bank transfer. The title shows the origin text. The body is
 * the price text followed by a clickable keyword that opens help-center section #p3_23_1195. The
 * right button closes the dialog.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class OverseaBankTransferDialog extends Dialog {

    public OverseaBankTransferDialog(Context context,String origin ,String price) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_oversea_bank_transfer_remind);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The dialog is four fifths of the screen wide, e.g. 1080 * 4 / 5 = 864 px; the height is
        // left to the layout.
        layoutParams.width = ScreenUtils.getScreenWidth(context) * 4 / 5;
        getWindow().setAttributes(layoutParams);
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        List<String> keyWordsList = new ArrayList<>();
        keyWordsList.add(ResourceUtil.getString(R.string.delivery_expert_service_remind_keyword));
        List<ClickableSpan> onClickList = new ArrayList<>();
        onClickList.add(new ClickableSpan() {
            // Unlike the right button, the link does not dismiss, so the dialog is still showing
            // when the user comes back from the web view.
            @Override
            public void onClick(@NonNull View widget) {
                JumpManager.goWebView(context, UrlConfig.getHelpCenter("#p3_23_1195"), false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(0xff1268bb);
            }
        });
        // The keyword is appended to price, so it always sits at the end of the text, and that
        // trailing keyword is the one SpanUtil is given to match.
        SpanUtil.setClickSpan(tvContent, price+ ResourceUtil.getString(R.string.delivery_expert_service_remind_keyword), keyWordsList, onClickList);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(origin);
        findViewById(R.id.tv_right).setOnClickListener(v -> dismiss());
    }
}
