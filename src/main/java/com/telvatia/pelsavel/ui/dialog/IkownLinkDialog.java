/*
 * Shows a titled tip dialog that is as wide as the screen minus a margin on each side, and the
 * tv_i_know view dismisses it. When a link is given, one substring of the content becomes
 * clickable. Tapping that substring dismisses the dialog and then opens the link in a web view
 * through JumpManager. Without a link, the content is shown as plain text.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class IkownLinkDialog extends Dialog {
    public IkownLinkDialog(Context context, String tipTitle, String tipContent, String tipLink, String tipAlteration) {
        super(context);
        setContentView(R.layout.dialog_i_konw_link_hover);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        int magin = context.getResources().getDimensionPixelOffset(com.telvatia.pelsavel.core.R.dimen.dm60);
        // The dimen is subtracted twice, once for each side, so the dialog keeps equal margins;
        // for example, a 1080 px screen and a 60 px magin give a width of 960 px.
        params.width = ScreenUtils.getScreenWidth(context) - magin * 2;
        getWindow().setAttributes(params);

        findViewById(R.id.tv_i_know).setOnClickListener(v -> {
            IkownLinkDialog.this.dismiss();
        });

        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_content = findViewById(R.id.tv_content);
        tv_title.setText(tipTitle);
        if (StringUtil.isEmpty(tipLink)) {
            tv_content.setText(tipContent);
        } else {
            // One alteration and one span are passed as matching lists, so tipAlteration is the
            // text inside tipContent that receives the click span.
            List<String> alterations = new ArrayList<>();
            alterations.add(tipAlteration);
            List<ClickableSpan> listeners = new ArrayList<>();
            listeners.add(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    IkownLinkDialog.this.dismiss();
                    JumpManager.goWebView(IkownLinkDialog.this.getContext(), tipLink, false);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(0xff1268bb);
                }
            });
            SpanUtil.setClickSpan(tv_content, tipContent, alterations, listeners);
        }
    }
}
