/*
 * Shows a prime membership entry whose tip text is drawn with RainbowSpan across its whole length.
 * The two- and three-argument constructors run init. init inflates view_prime_not_open_entry, sets
 * the default tip from R.string.auto_id_63 and keeps the two views that setTvPrimeTip and
 * setClickListener need. Tapping the remind row first calls the caller's listener, if one is
 * given, and then opens the prime web page.
 */
package com.telvatia.pelsavel.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;

import span.RainbowSpan;

public class PrimeEntryView extends LinearLayout {
    /**
     * Null until init runs; setTvPrimeTip checks this.
     */
    private TextView tvPrimeTip;
    /**
     * The tappable row; setClickListener only attaches a listener when this was found.
     */
    private View linPrimeRemind;

    public PrimeEntryView(Context context) {
        super(context, null);
    }

    public PrimeEntryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrimeEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        // Inflates straight into this layout, so the returned view is this instance and the
        // lookups search its children.
        View view = inflate(getContext(), R.layout.view_prime_not_open_entry, PrimeEntryView.this);
        linPrimeRemind = view.findViewById(R.id.prime_remind);
        tvPrimeTip = (TextView) view.findViewById(R.id.tv_primeFalse_tip);
        SpannableString spannableString = new SpannableString(ResourceUtil.getString(R.string.auto_id_63));
        // SPAN_INCLUSIVE_INCLUSIVE from 0 to the length makes the rainbow cover the entire tip.
        spannableString.setSpan(new RainbowSpan(getContext()), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvPrimeTip.setText(spannableString);
    }

    public void setTvPrimeTip(String rechargeTip) {
        // A missing view or an empty tip leaves the current text in place.
        if (tvPrimeTip != null && !StringUtil.isEmpty(rechargeTip)) {
            SpannableString spannableString = new SpannableString(rechargeTip);
            spannableString.setSpan(new RainbowSpan(getContext()), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvPrimeTip.setText(spannableString);
        }
    }

    public void setClickListener(OnClickListener listener) {
        // When the row was never found, the listener is dropped and taps do nothing.
        if (linPrimeRemind != null) {
            linPrimeRemind.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(v);
                }
                // Opens after the caller's listener returns, and also when no listener was
                // supplied.
                JumpManager.goWebView(getContext(), UrlConfig.getPrimeUrl());
            });
        }
    }
}
