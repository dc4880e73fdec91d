/*
 * Collects a return request: a reason picked on another screen and a free-text description, then
 * sends them to a return helper together with the "data" extra and the user id. onActivityResult
 * shows the reason's label and stores its position, and the position is what gets sent. Submission
 * goes through checkInput, which looks only at the shown label and the trimmed description.
 */
package com.telvatia.pelsavel.mine.indent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.NetworkUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.login.utils.LoginUtils;
import com.telvatia.pelsavel.mine.indent.utils.DaigouGoodReturnUtils;
import com.tendcloud.tenddata.TCAgent;

/**
 * 功能：退货申请
 */
public class DaigouReturnAty extends BaseSwipeBackActivity {

    /**
     * The label also acts as state: checkInput treats empty text here as "no reason picked yet".
     */
    private TextView reasonText;
    private EditText contentEdit;
    TextView numText;
    /**
     * Stays 0 until a reason is returned. It is set to -1 if the result has no "position" extra.
     */
    private int reasonIndex;
    /**
     * Passed to the helper as its own argument, separate from the JSON body.
     */
    private String data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daigou_return);
        initViews();

        data = getIntent().getStringExtra("data");
        // finish() does not return, so onCreate ends normally and the screen then closes.
        if (data == null || "".equals(data)) {
            ToastUtils.showToast(this, R.string.net_data_error);
            finish();
        }
    }

    private void initViews() {
        findViewById(R.id.img_back).setOnClickListener(
                new BackClickListener2(this));
        findViewById(R.id.daigou_return_rel_select).setOnClickListener(
                new ReasonClickListener(this));
        reasonText = (TextView) findViewById(R.id.daigou_return_text_reason);
        contentEdit = (EditText) findViewById(R.id.daigou_return_edit);
        numText = (TextView) findViewById(R.id.daigou_return_text_num);
        TextView commitButton = (TextView) findViewById(R.id.daigou_return_btn_commit);

        contentEdit.addTextChangedListener(new ContentTextWatcher(this));
        commitButton.setOnClickListener(new CommitClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with result code 1000 updates the reason; any other result keeps
        // the previous choice.
        if (100 == requestCode && 1000 == resultCode) {
            String data1 = data.getStringExtra("data");
            // Example: picking the third entry stores position 2, which submitReturn later sends
            // as the string "2".
            reasonIndex = data.getIntExtra("position", -1);// 存储选择的原因的索引
            reasonText.setText(data1);
        }
    }

    /**
     * The reason is checked first and is not trimmed. The description is trimmed, so text made
     * only of spaces is rejected.
     */
    final boolean checkInput() {
        boolean isSure = false;
        String reason = reasonText.getText().toString();
        String content = contentEdit.getText().toString().trim();
        if ("".equals(reason)) {
            ToastUtils.showToast(this, R.string.return_reason_remind);
        } else if ("".equals(content)) {
            ToastUtils.showToast(this, R.string.return_content_remind);
        } else {
            isSure = true;
        }
        return isSure;
    }

    /**
     * With no network nothing is sent; the user only sees a toast.
     */
    final void submitReturn() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            ReturnRequest request = new ReturnRequest();
            request.setRemark(contentEdit.getText().toString().trim());
            // The reason goes out as the position index in text form, not as the label shown on
            // screen.
            request.setReason(reasonIndex + "");
            
            String json = JSON.toJSONString(request);
            
            new DaigouGoodReturnUtils(this, LoginUtils.getUserID(DaigouReturnAty.this), data, json, new ReturnCallback(this));
        } else {
            ToastUtils.showToast(this, R.string.net_error);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Must use the same label as onResume for the analytics page start and end to pair up.
        TCAgent.onPageEnd(this, "代购申请退货");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "代购申请退货");
    }

    /**
     * Body of the return request, written by fastjson through its public getters. from is never
     * set in this screen, so only reason and remark carry values.
     */
    static class ReturnRequest {
        String from;
        String reason;
        String remark;

        public String getFrom() {
            return from;
        }

        public String getReason() {
            return reason;
        }

        public String getRemark() {
            return remark;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
