/*
 * Shows a dismissable warning whose header background and OK-button colour follow one of three
 * levels, with a fitted title and a scrolling HTML tip. When url is non-empty, a second layout
 * with a details link is used, and tapping that link dismisses the dialog and opens url in a web
 * view. The window width is set before the title is sized, because that width is also the fitting
 * width.
 */
package com.telvatia.module.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.util.HtmlUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.android.TextViewUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.router.Router;

public class RestMindDialog  extends Dialog {
    /**
     * Any level value other than these three leaves the layout's default header and button
     * colours.
     */
    public static final int LEVEL_LOW = 1;//风险warning的颜色
    public static final int LEVEL_MID = 2;
    public static final int LEVEL_HIGH = 3;

    public RestMindDialog(Context context, int level, String title, String tip, final String url) {
        super(context, R.style.DialogTranslucentNoTitle);
        // The click listener for tv_detail is attached only in the branch that uses
        // dialog_rest_mind_2.
        if(StringUtil.isEmpty(url)){
            setContentView(R.layout.dialog_rest_mind);
        }else{
            setContentView(R.layout.dialog_rest_mind_2);
            findViewById(R.id.tv_detail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    Router.goWebView(context, null, url);
                }
            });
        }

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Integer arithmetic: a 1080 px screen gives 1080 * 5 / 6 = 900 px.
        lp.width = ScreenUtils.getScreenWidth(context) * 5 / 6;
        getWindow().setAttributes(lp);
        // Back dismisses the dialog; touch-outside is left at Dialog's default.
        setCancelable(true);
        TextView tvOK = findViewById(R.id.btn_i_know);
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tvTitle =findViewById(R.id.tv_title);
        if(!StringUtil.isEmpty(title)){
            // An empty title fits important_tip instead, and both branches use the dialog width
            // from lp rather than the screen width.
            TextViewUtil.autoAdjustTextSize(tvTitle, lp.width, title, ResourceUtil.getDimen(R.dimen.dm48));
        }else{
            TextViewUtil.autoAdjustTextSize(tvTitle, lp.width, ResourceUtil.getString(R.string.important_tip), ResourceUtil.getDimen(R.dimen.dm48));
        }
        TextView tvTip = findViewById(R.id.tv_tip);
        HtmlUtil.setText(tvTip, tip);
        View llTop = findViewById(R.id.ll_top);

        switch (level) {
            case LEVEL_LOW:
                llTop.setBackgroundResource(R.drawable.shape_up_round_blue);
                tvOK.setTextColor(0xff1268bb);
                break;
            case LEVEL_MID:
                llTop.setBackgroundResource(R.drawable.shape_up_round_yellow);
                tvOK.setTextColor(0xfff48e2b);
                break;
            case LEVEL_HIGH:
                llTop.setBackgroundResource(R.drawable.shape_up_round_red);
                tvOK.setTextColor(0xffe6505f);
                break;
        }

        // Lets a long tip scroll inside its TextView.
        tvTip.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

}
