/*
 * Shows a centered dialog with a title, body text in which one phrase links to a help-center web
 * page chosen by helpId, and a button that closes it. The constructor builds the single link
 * phrase and its span in matching lists and passes both to SpanUtil. setContentPosition can then
 * change the body's alignment.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用弹窗，带有超链接，点击后跳转h5
 */
public class CommonContentLinkDialog extends Dialog {

    /**
     * Kept as a field so setContentPosition can realign the body after construction.
     */
    private TextView mContent;

    public CommonContentLinkDialog(Context context, String title, String content, String linkContent, final String helpId) {
        super(context, R.style.DialogTranslucentNoTitle);

        setContentView(R.layout.dialog_common_content_link);

        //修改window宽度，左右留白
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(context) - context.getResources().getDimensionPixelOffset(
                com.telvatia.pelsavel.core.R.dimen.dm60) * 2;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.CENTER);

        findViewById(R.id.tv_i_know).setOnClickListener(view -> dismiss());

        TextView titleView = findViewById(R.id.tv_title);
        mContent = findViewById(R.id.tv_content);

        titleView.setText(title);

        // linkContent names the part of content that becomes clickable. SpanUtil receives parallel
        // lists, where the span at each index serves the phrase at the same index.
        List<String> linkWorks = new ArrayList<>();
        linkWorks.add(linkContent);
        List<ClickableSpan> clickableSpanList = new ArrayList<>();
        clickableSpanList.add(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The dialog is dismissed before the web page opens, so it is already gone when
                // the user comes back.
                dismiss();
                JumpManager.goWebView(getContext(), UrlConfig.getH5HelpCenter(helpId), false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Only the color is set; because super is not called, the default link underline
                // is not applied.
                ds.setColor(0xff1268BB);
            }
        });
        SpanUtil.setClickSpan(mContent, content, linkWorks, clickableSpanList);
    }

    /**
     * Returns this so the call can be chained onto the constructor before show().
     */
    public CommonContentLinkDialog setContentPosition(int gravity) {
        mContent.setGravity(gravity);
        return this;
    }
}
