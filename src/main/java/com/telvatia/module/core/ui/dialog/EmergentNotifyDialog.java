/*
 * Shows a modal notice with a fitted title, an HTML body, a details link and one acknowledgement
 * button whose label depends on the calling screen's tag. The constructor builds everything.
 * Touch-outside cancel is off and onKeyDown swallows Back, so the acknowledgement button is the
 * only way to close the dialog. Tapping it appends emergentTag to the string saved under
 * emergent_level_key in RestUserPrefer, then dismisses. The details link opens url in a web view
 * and leaves the dialog showing, and transferHtml rewrites msg before HtmlUtil renders it.
 */
package com.telvatia.module.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.http.util.RestUserPrefer;
import com.telvatia.pelsavel.util.HtmlUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.android.TextViewUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.router.Router;
import com.pridalix.widget.pridalix.PridalixTextView;

public class EmergentNotifyDialog extends Dialog {

    private final PridalixTextView mTvAgree;

    public EmergentNotifyDialog(Context context, String title, String msg, final String url, final String tag, final String emergentTag) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_emergent_notify);
        setCanceledOnTouchOutside(false);
        PridalixTextView tvMsgTitle = findViewById(R.id.tv_msg_title);
        PridalixTextView tvContent = findViewById(R.id.tv_content);
        mTvAgree = findViewById(R.id.tv_agree);
        mTvAgree.setEnabled(true);
        tvMsgTitle.setText(title);
        // An empty title still gets its size fitted, against the important_tip string instead,
        // across the full screen width with dm48 as the size argument.
        if(!StringUtil.isEmpty(title)){
            TextViewUtil.autoAdjustTextSize(tvMsgTitle, ScreenUtils.getScreenWidth(context), title, ResourceUtil.getDimen(R.dimen.dm48));
        }else{
            TextViewUtil.autoAdjustTextSize(tvMsgTitle, ScreenUtils.getScreenWidth(context), ResourceUtil.getString(R.string.important_tip), ResourceUtil.getDimen(R.dimen.dm48));
        }
        // msg must not be null, because transferHtml calls replace on it before anything else.
        HtmlUtil.setText(tvContent, transferHtml(msg));
        //按钮文案取决于调用的页面

        if("LoginNewActivity".equals(tag)){
            mTvAgree.setText(R.string.rest_user_emergent_agree_continue_text2);
        }else if("OrderConfirmActivityV2".equals(tag) || "CommitTransportOrderSuccessActivity".equals(tag)){
            mTvAgree.setText(R.string.rest_user_emergent_agree_continue_text1);
        }else if("SettlementNewActivity".equals(tag) || "PackageDeliveryInfoActivity".equals(tag)){
            mTvAgree.setText(R.string.rest_user_emergent_agree_continue_text3);
        }else if("UserServiceActivity".equals(tag) || "UserAdvisoryDetailV2Activity".equals(tag) || "OnlineServiceActivity".equals(tag)){
            mTvAgree.setText(R.string.rest_user_emergent_agree_continue_text4);
        }else if("SelfTransshipmentActivity".equals(tag) || "CommitTransportOrderActivity".equals(tag)){
            mTvAgree.setText(R.string.continue_to_zy);
        }else{
            mTvAgree.setText(R.string.rest_user_emergent_agree_continue_text5);
        }
        mTvAgree.setOnClickListener(v -> {
            String emergent = RestUserPrefer.getInstance().getString("emergent_level_key", "");
            // This is plain concatenation with no separator: a stored "A" plus a tag "B" saves
            // "AB", and every further tap appends the tag again.
            emergent += emergentTag;
            RestUserPrefer.getInstance().setString("emergent_level_key", emergent);

            dismiss();
        });

        // Opening the details page does not dismiss, so the dialog is still showing when the user
        // comes back.
        findViewById(R.id.tv_detail).setOnClickListener(v -> {
            Router.goWebView(context, null, url);
        });
    }

    /**
     * Replaces every occurrence of span, including inside ordinary text, so <span> becomes
     * <mySpan> and </span> becomes </mySpan>. Only input containing the exact lowercase <html> is
     * then wrapped in a full document with a viewport meta and a padded body whose overflow is
     * hidden.
     */
    private String transferHtml(String inputHtml) {
        String html = inputHtml.replace("span", "mySpan");
        if(html.contains("<html>")){
            html = "<!DOCTYPE html>\n" +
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
                    "<body>\n" +
                    html +
                    "</body>\n" +
                    "</html>";
        }

        return html;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on key-down is consumed; every other key returns false here without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }
        return false;
    }

}
