/*
 * Asks the user to accept the service rules and privacy policy. The body holds two links built
 * from UrlConfig. Agreeing stores true under is_agree_service_and_privacy_rules in CommonPrefer
 * and closes the dialog. Disagreeing closes it and finishes the host Activity when the context is
 * one. Because the dialog is not cancelable, one of the two buttons must be used.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.utils.WebLinkMethod;

/**
 * 用户服务协议和隐私政策：同意后保存 is_agree_service_and_privacy_rules，不同意退出应用
 */
public class ServiceAndPrivacyRulesDialog extends Dialog {

    public ServiceAndPrivacyRulesDialog(final Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_service_and_privacy_rules);
        // Blocks the back key and outside taps, so the dialog closes only through agree or
        // disagree.
        setCancelable(false);
        TextView clickTV = findViewById(R.id.tv_click);
        // The format string receives the user-rules URL first and the privacy URL second. The
        // result is parsed as legacy-mode HTML so the links are rendered as spans.
        clickTV.setText(Html.fromHtml(String.format(context.getString(R.string.service_and_privacy_rules_content),
                UrlConfig.getUserServiceRules(), UrlConfig.getPrivacyPolicy()), Html.FROM_HTML_MODE_LEGACY));
        // Taps on those link spans are handled by WebLinkMethod instead of the default movement
        // method.
        clickTV.setMovementMethod(WebLinkMethod.getInstance(context));
        findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonPrefer.getInstance().setBoolean("is_agree_service_and_privacy_rules", true);
                dismiss();
            }
        });
        findViewById(R.id.tv_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // With a non-Activity context, disagreeing only closes the dialog and nothing is
                // finished.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) * 4 / 5;
        getWindow().setAttributes(layoutParams);
    }

}
