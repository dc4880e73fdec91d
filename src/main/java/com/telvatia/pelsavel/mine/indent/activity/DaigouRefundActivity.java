/*
 * Collects a refund request for a purchased item: a refund type from three radio buttons, an
 * amount and a remark, and sends them as JSON to a refund helper. The "data" extra holds the item
 * id; it must be non-empty and is parsed as an int when the JSON is built. Text watchers keep a
 * live count of the remark length and cut the amount to two decimal places. The submit button runs
 * checkInput and then submitRefund, which checks the network before building the request from the
 * stored user name and login id.
 */
package com.telvatia.pelsavel.mine.indent.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.utils.NetworkUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.db.DBManager;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.login.utils.LoginUtils;
import com.telvatia.pelsavel.mine.indent.utils.DaigouGoodRefundUtils;
import com.tendcloud.tenddata.TCAgent;

/**
 * 功能：代购申请退款界面
 * 
 */
public class DaigouRefundActivity extends BaseSwipeBackActivity {

    private RadioButton goodRadio, postageRadio, bothRadio;
    private EditText priceEdit, remarkEdit;
    TextView numText;

    /**
     * Item id text from the "data" extra; it later goes through Integer.valueOf, so it must be all
     * digits.
     */
    private String dataId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daigou_refund);

        initViews();

        dataId = getIntent().getStringExtra("data");
        // finish() does not return, so onCreate ends normally and the screen then closes.
        if (dataId == null || "".equals(dataId)) {
            ToastUtils.showToast(this, R.string.net_data_error);
            finish();
        }
    }

    private void initViews() {
        findViewById(R.id.img_back).setOnClickListener(new BackClickListener());
        findViewById(R.id.daigou_refund_btn)
                .setOnClickListener(new SubmitClickListener());

        goodRadio = (RadioButton) findViewById(R.id.daigou_refund_check_good);
        postageRadio = (RadioButton) findViewById(R.id.daigou_refund_check_postage);
        bothRadio = (RadioButton) findViewById(R.id.daigou_refund_check_both);
        priceEdit = (EditText) findViewById(R.id.daigou_refund_edit_price);
        remarkEdit = (EditText) findViewById(R.id.daigou_refund_edit_remark);
        numText = (TextView) findViewById(R.id.daigou_refund_text_num);

        // Both watchers are attached before any text is entered, so the count and the decimal
        // limit apply from the first keystroke.
        remarkEdit.addTextChangedListener(new RemarkTextWatcher());
        priceEdit.addTextChangedListener(new PriceTextWatcher());
    }

    private class BackClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            scrollToFinishActivity();
        }
    }

    private class SubmitClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            if (checkInput()) {
                submitRefund();
            }
        }
    }

    /**
     * Counts the untrimmed remark, so spaces count toward the number shown even though the
     * submitted remark is trimmed.
     */
    private class RemarkTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // 显示已输入的字数
            numText.setText(s.length() + "");
        }
    }

    private class PriceTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: "12.345" has its dot at index 2 and length 6, and 6 - 2 = 4 > 3, so it is
            // cut to substring(0, 5) = "12.34". Only the first dot is looked at.
            String tempPrice = s.toString();
            int dotIndex = tempPrice.indexOf(".");
            if (dotIndex >= 0 && tempPrice.length() - dotIndex > 3) {
                // 小数点后最多两位
                tempPrice = tempPrice.substring(0, dotIndex + 3);
                // setText runs this watcher again, but the cut text passes the length check, so
                // the recursion stops after one pass.
                priceEdit.setText(tempPrice);
                // setText moves the cursor to the start, so it is put back at the end for
                // continued typing.
                priceEdit.setSelection(tempPrice.length());
            }
        }
    }

    // 检查输入是否合法
    final boolean checkInput() {
        // Checks run in order (refund type, amount, remark), and only the first failure is shown.
        // An amount that parses to 0.0, or to the fallback 0 passed to parseToDouble, is rejected
        // as well as an empty one.
        boolean isSure = false;
        if (!goodRadio.isChecked() && !postageRadio.isChecked()
                && !bothRadio.isChecked()) {
            ToastUtils.showToast(this, R.string.refund_select_remind);
        } else if (priceEdit.getText().toString().trim().length() == 0 || NumberUtil.parseToDouble(priceEdit.getText().toString().trim(), 0) == 0.0) {
            ToastUtils.showToast(this, R.string.refund_price_remind);
        } else if (remarkEdit.getText().toString().trim().length() == 0) {
            ToastUtils.showToast(this, R.string.refund_content_remind);
        } else {
            isSure = true;
        }
        return isSure;
    }

    // 发送退款信息给服务器验证
    final void submitRefund() {
        // With no network nothing is built or sent; the user only sees a toast.
        if (NetworkUtils.isNetworkAvailable(this)) {
            String json = buildRefundJson();
            new DaigouGoodRefundUtils(this, json, new RefundCallback(this));
        } else {
            ToastUtils.showToast(this, R.string.net_error);
        }
    }

    // 构造退款时需要的JSON信息
    private String buildRefundJson() {
        // Starts at 1, but checkInput has already made sure one button is checked, so the chain
        // below always sets the code: 1, 2 or 3.
        int reason = 1;
        if (goodRadio.isChecked()) {
            reason = 1; // 返回货款
        } else if (postageRadio.isChecked()) {
            reason = 2; // 返回运费
        } else if (bothRadio.isChecked()) {
            reason = 3;// 返回货款和运费
        }

        // The amount is parsed again here with Double.valueOf; the watcher has already limited it
        // to two decimal places.
        double money = Double
                .valueOf(priceEdit.getText().toString().trim());
        String remark = remarkEdit.getText().toString().trim();
        
        // The database is opened only to read the current user's name and is closed right after,
        // before the request is built.
        DBManager dbMgr = new DBManager(this);
        String userName = dbMgr.queryUser().getUser_Name();
        dbMgr.closeDB();
        
        // Both the item id and the login user id are converted with Integer.valueOf, so they are
        // sent as JSON numbers, not strings.
        RefundRequest request = new RefundRequest(reason, money, Integer.valueOf(dataId), remark, Integer.valueOf(LoginUtils.getUserID(this)), userName);
        String json = JSON.toJSONString(request);
        return json;
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "代购申请退款");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "代购申请退款");
    }

    /**
     * Serialized by fastjson through its getters, so these property names are the keys of the
     * refund JSON. The no-argument constructor sits alongside the all-fields one used in
     * buildRefundJson.
     */
    static class RefundRequest {
        private int reason;
        private double money;
        private int itemId;
        private String remark;
        private int userId;
        private String userName;
        
        public RefundRequest() {
        }
        
        public RefundRequest(int reason, double money, int itemId, String remark, int userId, String userName) {
            this.reason = reason;
            this.money = money;
            this.itemId = itemId;
            this.remark = remark;
            this.userId = userId;
            this.userName = userName;
        }

        public int getItemId() {
            return itemId;
        }

        public double getMoney() {
            return money;
        }

        public int getReason() {
            return reason;
        }

        public String getRemark() {
            return remark;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setReason(int reason) {
            this.reason = reason;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
