/*
 * Renders HTML into TextViews through one shared conversion, fromHtml, which treats null as empty
 * and uses legacy mode. setText also installs LinkMovementMethod so links respond to touches,
 * while setTextNoLink leaves the movement method unchanged. getClickableHtml returns text whose
 * links pass their address to a listener instead of opening it.
 */
package com.telvatia.pelsavel.util;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

/**
 * html 文本显示
 */
public class HtmlUtil {

    public interface OnLinkClickListener {
        void onClick(String url);
    }

    /**
     * 显示 html，链接可点
     */
    public static void setText(TextView textView, String html) {
        setText(textView, html, null);
    }

    public static void setText(TextView textView, String html, Html.ImageGetter imageGetter) {
        // A null view is ignored rather than causing an exception.
        if (textView == null) {
            return;
        }
        textView.setText(fromHtml(html, imageGetter));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 显示 html，链接不可点
     */
    public static void setTextNoLink(TextView textView, String html) {
        if (textView == null) {
            return;
        }
        textView.setText(fromHtml(html, null));
    }

    /**
     * 把 html 里的链接换成点击回调，点击时把链接地址交给 listener
     */
    public static CharSequence getClickableHtml(String html, final OnLinkClickListener listener) {
        Spanned spanned = fromHtml(html, null);
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        // Link spans are collected over the whole text, and each one is replaced in turn.
        URLSpan[] urls = builder.getSpans(0, spanned.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            int start = builder.getSpanStart(span);
            int end = builder.getSpanEnd(span);
            int flags = builder.getSpanFlags(span);
            // The old span is removed, and the new one is added with the same start, end and
            // flags. The link keeps its range but no longer opens its address by itself.
            builder.removeSpan(span);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        // span is the removed URLSpan, kept only so its address can be read at
                        // click time.
                        listener.onClick(span.getURL());
                    }
                }
            }, start, end, flags);
        }
        // The caller must give its TextView a movement method such as LinkMovementMethod, or the
        // spans receive no clicks.
        return builder;
    }

    private static Spanned fromHtml(String html, Html.ImageGetter imageGetter) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
    }
}
