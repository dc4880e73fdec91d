/*
 * Shows a statement dialog that ignores taps outside it and whose close button is enabled once the
 * text is scrolled to the bottom. Closing through that button writes true under
 * "user_service_counterfeit_statement" in CommonPrefer, then dismisses. The constructor also
 * colors key phrases in the reminder text through getCharsequenceColor. It turns a
 * language-dependent announcement title in the notice text into a link to the statement web page.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.dotdotlibrary.view.scrollview.SmartScrollView;
import com.telvatia.module.core.LanguageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 禁止仿品声明弹窗，滑动到底部后启用关闭按钮
 */
public class CounterfeitStatementDialog extends Dialog {

    /**
     * Final, yet assigned after the scroll listener is created; the listener reads it only when a
     * scroll event fires, and by then the field is set.
     */
    private final Button mBtnClose;

    public CounterfeitStatementDialog(Context context) {
        super(context, R.style.DialogTranslucentNoTitle);

        setContentView(R.layout.dialog_counterfeit_statement);

        setCanceledOnTouchOutside(false);

        SmartScrollView scrollView = findViewById(R.id.scroll_view);
        scrollView.setSmartScrollChangedListener(new SmartScrollView.ISmartScrollChangedListener() {
            @Override
            public void onScrolledToBottom() {
                // Enabled here and never disabled again in this class, so reaching the bottom once
                // is enough.
                mBtnClose.setEnabled(true);
            }

            @Override
            public void onScrolledToTop() {

            }
        });

        mBtnClose = findViewById(R.id.tv_close);
        mBtnClose.setOnClickListener(v -> {
            // The flag is written only through this button, not when the dialog goes away in any
            // other way.
            CommonPrefer.getInstance().setBoolean("user_service_counterfeit_statement", true);
            dismiss();
        });

        TextView remindTV = findViewById(R.id.tv_remind);
        // Each phrase must appear in counterfeit_statement_content1 to be colored. These phrases
        // share one color, and the startKey gets another.
        List<String> remindKeyList = new ArrayList<>();
        remindKeyList.add("欺诈消费行为");
        remindKeyList.add("均无从属和关联关系");
        remindKeyList.add("如涉及金钱交易");
        remindTV.setText(getCharsequenceColor(ResourceUtil.getString(R.string.counterfeit_statement_content1),
                "www.shop.example", remindKeyList));

        TextView noticeTV = findViewById(R.id.tv_notice);

        List<String> linkWords = new ArrayList<>();
        // The link phrase must match the notice text in the current language, so LanguageManager
        // picks which one is used.
        if (LanguageManager.isChinese()) {
            linkWords.add("【公告】关于近期出现的雷同官网声明");
        } else {
            linkWords.add("【Announcement】 Statement on Websites Similar to Our Official Website");
        }
        List<ClickableSpan> clickableSpanList = new ArrayList<>();
        clickableSpanList.add(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                JumpManager.goWebView(getContext(), UrlConfig.getCounterfeitStatementUrl());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(0xff1268BB);
                ds.setUnderlineText(true);
            }
        });
        SpanUtil.setClickSpan(noticeTV, ResourceUtil.getString(R.string.counterfeit_statement_notice), linkWords
                , clickableSpanList);

    }

    /**
     * Builds parallel key and color lists, with startKey first using R.color.blue_5ba0ff and then
     * each trimmed key using R.color.color_red. SpanUtil.getPannables then colors them in content;
     * startKey plus three keys gives four entries in each list.
     */
    private CharSequence getCharsequenceColor(String content, String startKey, List<String> keys) {
        List<String> textKeys = new ArrayList<>();
        List<Integer> textColors = new ArrayList<>();
        textKeys.add(startKey.trim());
        textColors.add(ResourceUtil.getColor(R.color.blue_5ba0ff));
        // A null or empty keys list leaves startKey as the only colored phrase.
        if (ArrayUtil.hasData(keys)) {
            for (String key : keys) {
                textKeys.add(key.trim());
                textColors.add(ResourceUtil.getColor(R.color.color_red));
            }
        }
        return SpanUtil.getPannables(content, textKeys, textColors);
    }
}
