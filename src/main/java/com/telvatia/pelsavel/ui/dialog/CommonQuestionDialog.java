/*
 * Shows a full-width, animated dialog that answers one common question: the title is the question
 * and the body joins every response line. If RegexUtils.getStrUrl returns a non-empty string from
 * the joined text, that string alone becomes an underlined link that opens a web view. Otherwise
 * the text is shown as it is. Both the close icon and the top area dismiss the dialog.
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
import com.telvatia.pelsavel.http.bean.Advisory.AdvisoryConversationBean;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.RegexUtils;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonQuestionDialog extends Dialog {
    /**
     * questionData must be non-null; its title and responses are read without a check.
     */
    public CommonQuestionDialog(Context context, AdvisoryConversationBean.CommonProblem.ChildProblemListBean questionData) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_common_question);
        //修改window宽度，激活弹出动画
        getWindow().setWindowAnimations(R.style.dialog_bottom_animation);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        getWindow().setAttributes(layoutParams);

        findViewById(R.id.img_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Tapping the top area closes the dialog, just as the close icon does.
        findViewById(R.id.view_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ((TextView) findViewById(R.id.tv_title)).setText(questionData.requestTitle);
        TextView contentTv = findViewById(R.id.tv_content);
        // With no responses, this code does not touch the body view.
        if (ArrayUtil.hasData(questionData.responseList)) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String content : questionData.responseList) {
                // Each response is followed by a newline, so ["a", "b"] becomes "a\nb\n", with a
                // trailing break.
                stringBuilder.append(content).append("\n");
            }
            // Only the single string returned here is made clickable, and the link opens that
            // exact string.
            String strUrl = RegexUtils.getStrUrl(stringBuilder.toString());
            if (StringUtil.isEmpty(strUrl)) {
                contentTv.setText(stringBuilder.toString());
            } else {
                List<String> linkWorks = new ArrayList<>();
                linkWorks.add(strUrl);
                List<ClickableSpan> clickableSpanList = new ArrayList<>();
                clickableSpanList.add(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        JumpManager.goWebView(context, strUrl);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Color and underline are both set, so the link stands apart from the
                        // plain response text.
                        ds.setColor(0xff1268BB);
                        ds.setUnderlineText(true);
                    }
                });
                SpanUtil.setClickSpan(contentTv, stringBuilder.toString(), linkWorks, clickableSpanList);
            }

        }
    }
}
