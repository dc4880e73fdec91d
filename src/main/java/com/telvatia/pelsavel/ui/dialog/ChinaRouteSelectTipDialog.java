/*
 * Shows a tip dialog whose body is caller-supplied HTML, with links routed through the app's
 * scheme jump handling and one button that closes it. The constructor sizes the window and
 * converts the content with transferHtml. It then passes the content to HtmlUtil, so each link tap
 * calls UnifiedJumpUtil.handleSchemeJump with that link's data.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.model.jumpevent.UnifiedJumpUtil;
import com.telvatia.pelsavel.util.HtmlUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;

public class ChinaRouteSelectTipDialog extends Dialog {

    public ChinaRouteSelectTipDialog(final Context context, String content) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(com.telvatia.pelsavel.R.layout.module_app_dialog_china_route_select_tip);

        //修改window宽度，左右留白
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Width is the screen width less a dm60 margin on each side; for example, a 1080px screen
        // with dm60 at 90px gives 1080 - 180 = 900px.
        layoutParams.width = ScreenUtils.getScreenWidth(context) - context.getResources().getDimensionPixelOffset(R.dimen.dm60) * 2;
        getWindow().setAttributes(layoutParams);

        final TextView textView = findViewById(com.telvatia.pelsavel.R.id.tv_content);
        textView.setText(HtmlUtil.getClickableHtml(transferHtml(content), data -> UnifiedJumpUtil.handleSchemeJump(context, data)));
        // Without LinkMovementMethod the clickable spans would be drawn but would not receive
        // taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(com.telvatia.pelsavel.R.id.tv_right).setOnClickListener(view -> dismiss());
    }

    private String transferHtml(String html) {
        // content must be non-null because replace is called on it directly. Every "span"
        // substring is renamed, so "<span>" becomes "<mySpan>" and "</span>" becomes "</mySpan>".
        html = html.replace("span", "mySpan");

        // Only content containing a literal "<html>" is wrapped in the document header and footer;
        // any other content is returned after the rename alone.
        if (html.contains("<html>")) {
            String htmlHeader = "<!DOCTYPE html>\n" +
                    "<html lang=\"en\" style=\"height:100%\">\n" +
                    "<head>\n" +
                    "    <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">\n" +
                    "    <meta name=\"viewport\" content=\"initial-scale=1,width=device-width\">\n" +
                    "    <style>\n" +
                    "        body {\n" +
                    "            overflow: hidden;\n" +
                    "            padding: 0.35em;\n" +
                    "        }\n" +
                    "    </style>\n" +
                    "</head>\n" +
                    "<body>\n";
            String htmlFooter = "</body>\n" +
                    "</html>";
            html = htmlHeader + html + htmlFooter;
        }

        return html;
    }
}
