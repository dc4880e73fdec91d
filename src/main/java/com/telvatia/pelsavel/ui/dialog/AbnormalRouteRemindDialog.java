/*
 * Warns that the current route is abnormal, listing its tags and a highlighted reminder, and lets
 * the user either wait or accept. The accept button runs a six-second countdown label that ends
 * with the button enabled. Only tapping accept calls the callback before dismissing. The close
 * icon and the wait button just dismiss.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.post.TagItem;
import com.telvatia.pelsavel.ui.adapter.warehouse.AbnormalTagAdapter;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.pridalix.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class AbnormalRouteRemindDialog extends Dialog {

    private final Button mBtnAccept;

    /**
     * callBack may be null, in which case accept only dismisses the dialog.
     */
    public AbnormalRouteRemindDialog(Context context, String routeName, List<TagItem> tagItemList, CallBack callBack) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_abnormal_route_remind);

        findViewById(R.id.img_dismiss).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_wait).setOnClickListener(v -> dismiss());

        TextView tvRoute = findViewById(R.id.tv_route);
        TagFlowLayout flowLayoutTag = findViewById(R.id.flow_layout_tag);
        TextView tvAbnormalRemind = findViewById(R.id.tv_abnormal_remind);

        flowLayoutTag.setAdapter(new AbnormalTagAdapter(context, tagItemList));

        // 当前路线名称
        tvRoute.setText(String.format(ResourceUtil.getString(R.string.abnormal_route), routeName));

        mBtnAccept = findViewById(R.id.btn_accept);

        String tagRemind = ResourceUtil.getString(R.string.abnomal_tag_remind);
        List<String> keys = new ArrayList<>();
        keys.add(ResourceUtil.getString(R.string.abnomal_tag_remind_keyword));
        // Colors every occurrence of the keyword string inside the reminder text red, using
        // SpanUtil.
        tvAbnormalRemind.setText(SpanUtil.getPannable(tagRemind, keys, ResourceUtil.getColor(R.color.red_ff5555), false, false));

        // 接受
        mBtnAccept.setOnClickListener(v -> {
            if (null != callBack) {
                callBack.accept();
            }
            dismiss();
        });
        countDown();
    }

    private void countDown() {
        // Ticks about once a second for six seconds. The remaining milliseconds are floored to
        // whole seconds, so 5999 ms shows "5s". The timer is not tied to the dialog's lifetime, so
        // it keeps running after a dismiss until it ends.
        new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Builds the label from a format string with the seconds left, e.g. "3s".
                mBtnAccept.setText(String.format(getContext().getString(R.string.abnormal_router_remind_confirm), (millisUntilFinished / 1000) + "s"));
            }

            @Override
            public void onFinish() {
                // The button starts disabled in the layout and is enabled only when the
                // countdown ends.
                mBtnAccept.setEnabled(true);
                mBtnAccept.setText(R.string.abnormal_router_remind_confirm_copy);
            }
        }.start();
    }

    public interface CallBack {
        void accept();
    }
}
