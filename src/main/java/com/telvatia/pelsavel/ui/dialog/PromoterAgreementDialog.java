/*
 * Fills GeneralTip2Dialog with fixed agreement title and content strings. The title goes through
 * the tv_title view because the parent has no title setter.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import com.telvatia.pelsavel.R;

/**
 * 推广者协议已同意的提示
 */
public class PromoterAgreementDialog extends GeneralTip2Dialog {

    public PromoterAgreementDialog(Context context) {
        super(context);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.promoter_agreement_title);
        setTvContent(context.getString(R.string.promoter_agreement_content));
    }

}
