package com.telvatia.pelsavel.mine.message.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.LoadingDialog;
import com.telvatia.pelsavel.util.NetworkUtils;
import com.telvatia.pelsavel.util.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.login.utils.LoginUtils;
import com.telvatia.pelsavel.mine.message.bean.MessageBean;
import com.telvatia.pelsavel.mine.message.utils.MessageReplyUtils;
import com.telvatia.pelsavel.mine.message.utils.MessageReplyUtils.ReplyCallback;
import com.tendcloud.tenddata.TCAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * @desc：信客服的消息回复界面
 */
public class MessageReplyActivity extends BaseSwipeBackActivity {
    /**
     * Parsed from the "data" extra in onCreate; it is only set when that extra is non-empty, and
     * every later method reads it.
     */
    private MessageBean messageBean;
    private MessageReplyUtils replyUtils;
    private boolean sending;
    LoadingDialog loadingHelper;
    EditText inputEdit;
    LinearLayout sendContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_reply);
        // An absent or empty "data" extra shows a toast and finishes before initViews runs, so
        // none of the view fields are ever assigned on that path.
        String data = getIntent().getStringExtra("data");
        if (data != null && !"".equals(data)) {
            loadingHelper = new LoadingDialog(this);
            messageBean = JSON.parseObject(data, MessageBean.class);
            initViews();
        } else {
            ToastUtils.showToast(this, R.string.net_data_error);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (replyUtils != null) {
            replyUtils.setmHandler(null);
            replyUtils.setIsThreadRunning(false);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "用户站内信客服消息回复");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "用户站内信客服消息回复");
    }

    /**
     * Builds the reply body from the typed text plus names, summary and trade number copied from
     * the message being answered.
     */
    private String buildJson(String content) {
        MessageReplyRequest request = new MessageReplyRequest();
        request.setDetail_desc(content);
        request.setReceiver_name(messageBean.getReceiver_name());
        request.setSender_name(messageBean.getSender_name());
        request.setSummary(messageBean.getSummary());
        request.setTrade_no(messageBean.getTrade_no());
        return JSON.toJSONString(request);
    }

    private void initViews() {
        findViewById(R.id.img_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView timeText = (TextView) findViewById(R.id.message_reply_text_date);
        // getAdd_time is taken as seconds since the epoch; for example 1500000000 becomes
        // 1500000000000 ms before formatting. Long.valueOf throws on a null or non-numeric value.
        timeText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(Long
                .valueOf(messageBean.getAdd_time()) * 1000)));
        sendContainer = (LinearLayout) findViewById(R.id.message_reply_lin_send_container);
        inputEdit = (EditText) findViewById(R.id.message_reply_edit);
        TextView msgText = (TextView) findViewById(R.id.message_reply_text_msg);
        msgText.setText(messageBean.getDetail_desc());
        findViewById(R.id.message_reply_btn_send).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendReply();
            }
        });
    }

    /**
     * Content is trimmed first, so input made only of spaces counts as empty and nothing is sent.
     */
    final void sendReply() {
        String content = inputEdit.getText().toString().trim();
        if ("".equals(content)) {
            ToastUtils.showToast(this, R.string.send_message_input_remind);
            return;
        }
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (sending) {
                return;
            }
            String jsonData = buildJson(content);
            // The helper is created once and reused; later sends only swap in the new JSON, so the
            // callback and the sender id stay those of the first send.
            if (replyUtils == null) {
                replyUtils = new MessageReplyUtils(LoginUtils.getUserID(MessageReplyActivity.this), messageBean.getSender_id(),
                        jsonData,
                        new ReplyCallback() {
                            @Override
                            public void onError(String msg) {
                                sending = false;
                                ToastUtils.showToast(MessageReplyActivity.this, msg);
                            }

                            @Override
                            public void onFinish() {
                                sending = false;
                            }

                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess() {
                                // On success the screen closes; on error it stays open so the user
                                // can retry with the same text.
                                finish();
                            }
                        });
            }
            replyUtils.setJsonData(jsonData);
            // Each call starts a new thread, so a send still in flight is skipped above.
            sending = true;
            replyUtils.startHttp();
        } else {
            ToastUtils.showToast(this, R.string.net_error);
        }
    }

    static class MessageReplyRequest {
        private String detail_desc;
        private String receiver_name;
        private String sender_name;
        private String summary;
        private String trade_no;

        public String getDetail_desc() {
            return detail_desc;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public String getSender_name() {
            return sender_name;
        }

        public String getSummary() {
            return summary;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public void setDetail_desc(String detail_desc) {
            this.detail_desc = detail_desc;
        }

        public void setReceiver_name(String receiver_name) {
            this.receiver_name = receiver_name;
        }

        public void setSender_name(String sender_name) {
            this.sender_name = sender_name;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }
    }

}
