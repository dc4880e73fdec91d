/*
 * Shows one message, passed as JSON in the "data" extra, and sends a typed reply to it. onCreate
 * parses the extra and closes at once if it is empty or parses to null. It then fills the title,
 * date and HTML body and adds a send box at the bottom of the root layout. reply builds a
 * MsgReplyReqBean from the stored JSON plus the typed text and posts it with
 * MessageApi.replyMessage. mMessage is the state the two methods share.
 */
package com.telvatia.pelsavel.mine.message.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.MessageApi;
import com.telvatia.pelsavel.http.bean.message.MessageReplyResBean;
import com.telvatia.pelsavel.http.bean.message.MsgReplyReqBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.HtmlUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.BaseSwipeBackActivity;

/**
 * 回复客服站内信：上方显示原消息，下方输入回复并发送，成功后以结果码 1000 返回。
 * extra "data" 是原消息的 JSON（消息 id 字段为 "_id" 或 "id"）。
 */
public class CustomerServiceMsgReplyActivity extends BaseSwipeBackActivity {

    /**
     * Non-null after onCreate, because a null parse result returns before any listener that reads
     * it is installed.
     */
    private JSONObject mMessage;
    private EditText mEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_message_detail);
        mMessage = StringUtil.isEmpty(getIntent().getStringExtra("data")) ? null : JSON.parseObject(getIntent().getStringExtra("data"));
        if (mMessage == null) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        findViewById(R.id.img_back).setOnClickListener(v -> scrollToFinishActivity());
        ((TextView) findViewById(R.id.text_title)).setText(mMessage.getString("summary"));
        // both openers' beans carry add_time (seconds) on every letter; their display strings only on a day's first
        ((TextView) findViewById(R.id.item_message_detail_date)).setText(DateUtil.getChinaTime("yyyy-MM-dd", mMessage.getLongValue("add_time") * 1000L));
        HtmlUtil.setText((TextView) findViewById(R.id.item_message_detail_content), mMessage.getString("detail_desc"));

        // 回复输入框固定在底部
        RelativeLayout root = (RelativeLayout) findViewById(R.id.rel_title).getParent();
        // The send box is inflated without a parent, then added with params that pin it to the
        // bottom of the layout holding the title bar. That parent must be a RelativeLayout, or the
        // cast above fails.
        View sendBox = View.inflate(this, R.layout.layout_reply_sendbox, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        root.addView(sendBox, params);
        mEditText = sendBox.findViewById(R.id.edit_text);
        // The send box starts its button disabled (ReplyMsgSendBoxView enables it on input); this screen checks the text in reply()
        sendBox.findViewById(R.id.btn_send_msg).setEnabled(true);
        // The button stays enabled, so empty input can reach reply, which blocks it with a toast.
        sendBox.findViewById(R.id.btn_send_msg).setOnClickListener(v -> reply());
    }

    private void reply() {
        // The text is trimmed, so input made only of spaces counts as empty.
        String content = mEditText.getText().toString().trim();
        if (StringUtil.isEmpty(content)) {
            ToastUtil.show(R.string.reply_content_empty);
            return;
        }
        MsgReplyReqBean reqBean = new MsgReplyReqBean();
        // The id comes from "_id" when that is non-empty, otherwise from "id". For example, JSON
        // with only "id" uses that value.
        reqBean.msgid = StringUtil.isEmpty(mMessage.getString("_id")) ? mMessage.getString("id") : mMessage.getString("_id");
        reqBean.summary = mMessage.getString("summary");
        // Copied as-is; fastjson's getString gives null when the key is absent.
        reqBean.trade_no = mMessage.getString("trade_no");
        reqBean.detail_desc = content;
        // 回复时收发双方互换
        reqBean.receiver_name = mMessage.getString("sender_name");
        // For example, a message from sender A to receiver B produces a reply whose sender is B
        // and whose receiver is A.
        reqBean.sender_name = mMessage.getString("receiver_name");
        showLoadingDialog();
        MessageApi.replyMessage(reqBean, new HttpBaseResponseCallback<MessageReplyResBean>() {
            @Override
            public void onSuccess(MessageReplyResBean response) {
                if (isFinishing()) return;
                dismissLoadingDialog();
                // Code 1000 is set without a data Intent, so the caller learns only that a reply
                // was sent.
                setResult(1000);
                finish();
            }

            @Override
            public void onError(String error, int code) {
                if (isFinishing()) return;
                dismissLoadingDialog();
                ToastUtil.show(error);
            }
        }, this);
    }
}
