/*
 * Shows configured copy for a page code. The copy list is read as JSON from CommonPrefer under
 * active_copywrit_tip, the matching entry is picked, and LanguageManager decides between its
 * Chinese and English text. The two detailCopywriting variants render that HTML into a TextView
 * and make a tap open the first anchor's URL; when there is no text, one hides the view and the
 * other shows the given fallback. isHaveCopywriting returns the same text as a string, and
 * setTextLocalView renders any HTML and hands its links to WebLinkMethod.
 */
package com.telvatia.pelsavel.utils.business;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.http.bean.home.ActiveContentip;
import com.telvatia.pelsavel.model.manager.jump.IndexJumpManager;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.dialog.HangZhouServiceDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.HtmlUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.utils.WebLinkMethod;
import com.telvatia.module.core.LanguageManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ActiveCopyWritingTip {
    /**
     * 动态显示某个页的文案
     *
     * @param textView
     * @param code
     */
    public static void detailCopywriting(final TextView textView, String code) {
        // The list is parsed again on every call; code must not be null, because code.equals is
        // called on it.
        String data = CommonPrefer.getInstance().getString("active_copywrit_tip", null);
        if (!StringUtil.isEmpty(data)) {
            Gson gson = new Gson();
            List<ActiveContentip> activeContentips = gson.fromJson(data, new TypeToken<List<ActiveContentip>>() {
            }.getType());
            if (ArrayUtil.hasData(activeContentips)) {
                String news = null;
                // The loop does not stop at a match, so when several entries share the code the
                // last one wins, even if its text for the current language is empty.
                for (ActiveContentip activeContentip : activeContentips) {
                    if (code.equals(activeContentip.getCode())) {
                        if(LanguageManager.isChinese()){
                            news = activeContentip.getContentCn();
                        }else{
                            news = activeContentip.getContentEn();
                        }
                    }
                }
                if (!StringUtil.isEmpty(news)) {
                    textView.setVisibility(View.VISIBLE);

                    HtmlUtil.setText(textView, news);
                    String finalNews = news;
                    // The listener is on the whole view, not only on the anchor text, and does
                    // nothing when no URL is found.
                    textView.setOnClickListener(v -> {
                        String url = null;
                        // Only the first anchor is used. The URL is the text between the opening
                        // quote and the next quote, e.g. <a href="x/y">go</a> gives x/y.
                        if (finalNews.indexOf("<a href=\"") != -1) {
                            // The offset 9 is the length of the <a href=" prefix, so temp starts
                            // at the first character of the URL.
                            String temp = finalNews.substring(finalNews.indexOf("<a href=\"") + 9, finalNews.length());
                            // No URL is taken if the href has no closing quote.
                            int end = temp.indexOf("\"");
                            if (end != -1) {
                                url = temp.substring(0, end);
                            }

                        }
                        if (!StringUtil.isEmpty(url)) {
                            // The jump uses the view's context, while the three-argument variant
                            // uses the application context.
                            IndexJumpManager.h5OutJump(textView.getContext(), url, true);
                        }
                    });
                } else {
                    textView.setVisibility(View.GONE);
                }
            } else {
                textView.setVisibility(View.GONE);
            }
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * 动态显示某个页的文案
     *
     * @param textView
     * @param code
     */
    public static void detailCopywriting(final TextView textView, String code, String text) {
        // Unlike the first variant this never changes visibility; every path that finds no text
        // shows the given fallback instead.
        String data = CommonPrefer.getInstance().getString("active_copywrit_tip", null);
        if (!StringUtil.isEmpty(data)) {
            Gson gson = new Gson();
            List<ActiveContentip> activeContentips = gson.fromJson(data, new TypeToken<List<ActiveContentip>>() {
            }.getType());
            if (ArrayUtil.hasData(activeContentips)) {
                String news = null;
                for (ActiveContentip activeContentip : activeContentips) {
                    if (code.equals(activeContentip.getCode())) {

                        if(LanguageManager.isChinese()){
                            news = activeContentip.getContentCn();
                        }else{
                            news = activeContentip.getContentEn();
                        }
                    }
                }
                if (!StringUtil.isEmpty(news)) {
                    HtmlUtil.setText(textView, news);
                    String finalNews = news;
                    // Same first-anchor extraction as the two-argument variant.
                    textView.setOnClickListener(v -> {
                        String url = null;
                        if (finalNews.indexOf("<a href=\"") != -1) {
                            String temp = finalNews.substring(finalNews.indexOf("<a href=\"") + 9, finalNews.length());
                            int end = temp.indexOf("\"");
                            if (end != -1) {
                                url = temp.substring(0, end);
                            }

                        }
                        if (!StringUtil.isEmpty(url)) {
                            IndexJumpManager.h5OutJump(BaseApplication.getInstance(), url, true);
                        }
                    });
                } else {
                    textView.setText(text);
                }
            } else {
                textView.setText(text);
            }
        } else {
            textView.setText(text);
        }
    }

    /**
     * 动态显示某个页的文案
     *
     * @param code
     */
    public static String isHaveCopywriting(String code) {
        // Returns an empty string, never null, when nothing is stored, the list has no data or the
        // match has no text for the current language.
        String data = CommonPrefer.getInstance().getString("active_copywrit_tip", null);
        if (!StringUtil.isEmpty(data)) {
            Gson gson = new Gson();
            List<ActiveContentip> activeContentips = gson.fromJson(data, new TypeToken<List<ActiveContentip>>() {
            }.getType());
            if (ArrayUtil.hasData(activeContentips)) {
                String news = null;
                for (ActiveContentip activeContentip : activeContentips) {
                    if (code.equals(activeContentip.getCode())) {
                        if(LanguageManager.isChinese()){
                            news = activeContentip.getContentCn();
                        }else{
                            news = activeContentip.getContentEn();
                        }
                    }
                }
                if (!StringUtil.isEmpty(news)) {
                    return news;
                }
            }
        }
        return "";
    }

    public static void setTextLocalView(Context context,
                                        TextView view,
                                        String content,
                                        HangZhouServiceDialog.BackClick mBackClick,
                                        HangZhouServiceDialog mHangZhouServiceDialog) {
        if (view == null) {
            return;
        }
        // Empty content clears the text and leaves the movement method as it was.
        if (StringUtil.isEmpty(content)) {
            view.setText(null);
        } else {
            String txt = content;
            txt = txt.trim();
            while (txt.endsWith("\n")) {
                txt = txt.substring(0, txt.length() - 1);
            }

            view.setText(Html.fromHtml(txt, Html.FROM_HTML_MODE_LEGACY));

            // Link taps then go through WebLinkMethod, which opens the URL and then cancels the
            // given dialog and runs the callback; passing them here replaces the ones held by the
            // shared instance.
            view.setMovementMethod(WebLinkMethod.getInstance(context,mBackClick,mHangZhouServiceDialog));
        }

    }
}
