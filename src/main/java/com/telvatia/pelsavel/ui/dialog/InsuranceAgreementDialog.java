/*
 * Shows an insurance agreement as HTML in a WebView, with a confirm button and a "know more" link
 * to a help-center page. When a confirm callback is supplied, the confirm button starts disabled
 * and is only enabled once the surrounding SlideScrollView reports it has been scrolled to the
 * bottom. setHelpId can change which help page the link opens, because the id is read at click
 * time.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.language.MultiLanguages;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.pridalix.widget.SlideScrollView;

public class InsuranceAgreementDialog extends Dialog {
    private String mHelpId;
    private Context context;

    public InsuranceAgreementDialog(Context context, String decContent, InsuranceKownCallBack insuranceKownCallBack) {
        super(context, R.style.dialog_clear_cache);
        this.context = context;
        setContentView(R.layout.dialog_insurance_agreement);
        // Re-applies the stored app language to the context before any of the ResourceUtil string
        // lookups below, so button texts come out in that language.
        MultiLanguages.setAppLanguage(context, MultiLanguages.getAppLanguage());
        setCanceledOnTouchOutside(false);
        WebView agreementDec = (WebView) findViewById(R.id.insurance_dialog_dec);
        TextView knowmore = (TextView) findViewById(R.id.insurance_dialog_konw_more);
        Button IKown = (Button) findViewById(R.id.insurance_dialog_I_kown);
        knowmore.setText(ResourceUtil.getString(context, R.string.insurance_kown_more));
        IKown.setText(ResourceUtil.getString(context, R.string.insurance_product_ok));
        // A null base URL means the HTML string is rendered on its own, with no page origin to
        // resolve relative links against.
        agreementDec.loadDataWithBaseURL(null, decContent, "text/html", "UTF-8", null);
        IKown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (insuranceKownCallBack != null) {
                    insuranceKownCallBack.kownClick();
                }
                // The WebView is destroyed on confirm, so this dialog instance should not be shown
                // again after the button is pressed.
                agreementDec.destroy();
                dismiss();
            }
        });
        knowmore.setOnClickListener(v -> {
            // Falls back to the "#1399" anchor when no help id was set, or an empty one was set.
            JumpManager.goWebView(context, UrlConfig.getHelpCenter2(StringUtil.isEmpty(mHelpId) ? "#1399" : mHelpId), false);
        });
        // Without a callback none of this gating is applied, and the button keeps its plain OK
        // text and stays enabled.
        if (insuranceKownCallBack != null) {
            // 滚动到底部后才允许确认
            ((SlideScrollView) findViewById(R.id.slide_scrollview)).setScrollBottemCallBack(new SlideScrollView.IsScorllBottem() {
                @Override
                public void isScorllbottem(boolean isBottem) {
                    // A false report does nothing, so once the user reaches the bottom the button
                    // stays enabled even if they scroll back up.
                    if (isBottem) {
                        IKown.setText(ResourceUtil.getString(context, R.string.insurance_product_buy));
                        IKown.setEnabled(true);
                    }
                }
            });
            IKown.setText(ResourceUtil.getString(context, R.string.insured_scorlled));
            IKown.setEnabled(false);
        }
    }

    public void setHelpId(String helpId) {
        mHelpId = helpId;
    }

    /**
    * 确认投保回调
    */
    public interface InsuranceKownCallBack{
        /**
         * Called before the WebView is destroyed and the dialog dismissed.
         */
        public void kownClick();

    }

}
