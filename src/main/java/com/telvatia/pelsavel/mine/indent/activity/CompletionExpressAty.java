/*
 * Lets the user pick a logistics company and type a waybill number, then sends them either as a
 * fill-in request keyed by order id or as an update request keyed by item id. The "from" intent
 * extra titles the screen, and on commit it is compared with the express_completion_all string to
 * choose which request goes out. onCreate pre-fills the company and number from intent extras, and
 * onActivityResult replaces the company with one picked from the list screen. checkInput must pass
 * before either request is serialized with fastjson and handed, with the user id and a callback,
 * to its network helper.
 */
package com.telvatia.pelsavel.mine.indent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.NetworkUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.login.utils.LoginUtils;
import com.telvatia.pelsavel.mine.indent.bean.ExpressCompany;
import com.telvatia.pelsavel.mine.indent.utils.TranshipExpressFillAllUtils;
import com.telvatia.pelsavel.mine.indent.utils.TranshipExpressUpdateUtils;
import com.tendcloud.tenddata.TCAgent;

/**
 * 功能：转运服务补全运单信息
 */
public class CompletionExpressAty extends BaseSwipeBackActivity implements
        OnClickListener {

    private TextView deliName;
    EditText deliNo;
    ImageView clear;

    // 保存当前选择物流公司信息
    ExpressCompany express;

    /**
     * Used only to pre-fill the company label; the request sends the company id held in express.
     */
    private String deliveryCompany;
    private String deliveryCompanyId;
    /**
     * Filled from the "waybillNum" extra and used only to pre-fill the number field.
     */
    private String deliveryno;
    private String itemId;
    /**
     * Comes from the "status" int extra, defaulting to 0, and is sent as text in the update
     * request, so a missing extra sends "0".
     */
    private int status;

    String from;// 本Activity进来是 填写物流 ，还是 补全物流，因为一个Activity处理两个功能

    // 填写物流时使用
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_completion_express);
        initView();

        // A null or empty "from" closes the screen, but finish() does not return, so the extras
        // below are still read before the activity goes away.
        from = getIntent().getStringExtra("from");
        if (from == null || "".equals(from)) {
            ToastUtils.showToast(this, R.string.net_data_error);
            finish();
        } else {
            TextView titleText = (TextView) findViewById(R.id.text_title);
            titleText.setText(from);
        }

        deliveryCompany = getIntent().getStringExtra("deliveryCompany");
        deliveryCompanyId = getIntent().getStringExtra("deliveryCompanyId");
        deliveryno = getIntent().getStringExtra("waybillNum");
        itemId = getIntent().getStringExtra("itemId");
        orderId = getIntent().getStringExtra("orderId");

        status = getIntent().getIntExtra("status", 0);

        // The label can show a company name while express stays null, which happens when the id
        // extra is missing. checkInput then still asks the user to pick a company from the list.
        if (deliveryCompany != null && !"".equals(deliveryCompany)) {

            deliName.setText(deliveryCompany);
            if (deliveryCompanyId != null && !"".equals(deliveryCompanyId)) {
                express = new ExpressCompany();
                express.setId(deliveryCompanyId);
                express.setName(deliveryCompany);
            }
        }

        // The clear button starts hidden when there is no pre-filled number; after this,
        // TwoTextWatcher keeps it in step with the field.
        if (deliveryno == null || "".equals(deliveryno)) {
            clear.setVisibility(ImageView.INVISIBLE);
        } else {
            // The watcher registered in initView also fires on this setText and shows the clear
            // button.
            deliNo.setText(deliveryno);
            clear.setVisibility(ImageView.VISIBLE);
        }
    }

    private void initView() {
        findViewById(R.id.img_back).setOnClickListener(this);

        deliName = (TextView) findViewById(R.id.completion_express_text_name);// 物流公司
        deliNo = (EditText) findViewById(R.id.completion_express_edit_no);// 物流单号
        clear = (ImageView) findViewById(R.id.completion_express_img_clear);
        findViewById(R.id.completion_express_rel).setOnClickListener(this); // 物流公司选择
        findViewById(R.id.completion_express_commit).setOnClickListener(this); // 提交
        clear.setOnClickListener(new ClearClickListener());

        deliNo.addTextChangedListener(new TwoTextWatcher());
    }

    /**
     * Empties the number field; setText("") also triggers TwoTextWatcher, which hides the button
     * as well.
     */
    private class ClearClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            deliNo.setText("");
            clear.setVisibility(ImageView.INVISIBLE);
        }
    }

    /**
     * Shows the clear button whenever the field holds any character, spaces included, and hides it
     * only when the field is empty.
     */
    private class TwoTextWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().length() == 0) {
                clear.setVisibility(ImageView.INVISIBLE);
            } else {
                clear.setVisibility(ImageView.VISIBLE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the startActivityForResult call in onClick, and 1000 is the
        // result code this screen expects from the company list. Any other result, such as backing
        // out, keeps the previous choice.
        if (requestCode == 100 && resultCode == 1000) {
            String name = data.getStringExtra("name");
            String id = data.getStringExtra("id");

            // 保存选择的物流信息
            express = new ExpressCompany();
            // Both id and name come from the returned intent, replacing any company that was
            // pre-filled from onCreate's extras.
            express.setId(id);
            express.setName(name);

            deliName.setText(name);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.completion_express_rel:
                // Request code 100 is checked again in onActivityResult.
                startActivityForResult(new Intent(this, ExpressListAty.class),
                        100);
                break;
            case R.id.img_back:
                scrollToFinishActivity();
                break;
            case R.id.completion_express_commit: // 去更新物流公司单号信息
                // status要从Intent中取值
                if (checkInput()) {

                    // 填写物流单信息请求
                    if (getString(R.string.express_completion_all).equals(from)) {
                        // Runs only when the screen title equals the express_completion_all
                        // string; any other title falls through to submitUpdate.
                        submitFillAll();
                    }
                    // 补全物流单信息请求
                    else {
                        submitUpdate();
                    }
                }
                break;
        }
    }

    // 判断输入是否正确
    private boolean checkInput() {
        // The company is checked before the number, so only the first missing item is reported.
        // The number is trimmed, so a field of only spaces fails.
        boolean isSure = false;
        if (express == null) {
            ToastUtils.showToast(this, R.string.express_company_remind);
        } else if ("".equals(deliNo.getText().toString().trim())) {
            ToastUtils.showToast(this, R.string.express_waybillNum_remind);
        } else {
            isSure = true;
        }
        return isSure;
    }

    // 提交到服务器验证
    private void submitUpdate() {
        // Nothing is built or sent when there is no network; the user only sees a toast.
        if (NetworkUtils.isNetworkAvailable(this)) {
            // 将数据构造生JSON
            String json = buildUpdateJson();
            // The helper is created with the login user id, the JSON body and a callback bound to
            // this activity; the instance itself is not kept.
            new TranshipExpressUpdateUtils(this, LoginUtils
                    .getUserID(CompletionExpressAty.this), json,
                    new ExpressUpdateCallback(this));
        } else {
            ToastUtils.showToast(this, R.string.net_error);
        }
    }

    private void submitFillAll() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // 将数据构造生JSON
            String json = buildFillAllJson();

            new TranshipExpressFillAllUtils(this, LoginUtils
                    .getUserID(CompletionExpressAty.this), json,
                    new FillAllCallback(this));
        } else {
            ToastUtils.showToast(this, R.string.net_error);
        }
    }

    /**
     * Example: status 2 and a typed " AB12 " give itemStatus "2" and deliveryno "AB12". Platform
     * is always "2" and desc is empty. express is non-null here because checkInput ran first.
     */
    private String buildUpdateJson() {
        ExpressUpdateRequest request = new ExpressUpdateRequest();
        request.setPlatform("2");
        request.setItemId(itemId);

        request.setItemStatus("" + status);
        request.setDeliveryno(deliNo.getText().toString().trim());
        request.setDeliveryCompany(express.getId());
        request.setDesc("");

        return JSON.toJSONString(request);
    }

    /**
     * orderId comes straight from the intent extra and is not checked, so it may be null if the
     * extra was absent.
     */
    private String buildFillAllJson() {
        DeliveryFillRequest request = new DeliveryFillRequest();
        request.setOrderId(orderId);
        request.setDeliveryno(deliNo.getText().toString().trim());
        request.setDeliveryCompany(express.getId());

        return JSON.toJSONString(request);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This label must match the one in onResume so the analytics page start and end pair up.
        TCAgent.onPageEnd(this, "转运补全物流");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "转运补全物流");
    }

    /**
     * fastjson reads these getters, so each property name becomes a key in the update JSON.
     */
    static class ExpressUpdateRequest {
        private String platform;
        private String itemId;
        private String itemStatus;
        private String deliveryno;// 物流单号
        private String deliveryCompany;// 物流公司
        private String desc;// 物流描述

        public String getDeliveryCompany() {
            return deliveryCompany;
        }

        public String getDeliveryno() {
            return deliveryno;
        }

        public String getDesc() {
            return desc;
        }

        public String getItemId() {
            return itemId;
        }

        public String getItemStatus() {
            return itemStatus;
        }

        public String getPlatform() {
            return platform;
        }

        public void setDeliveryCompany(String deliveryCompany) {
            this.deliveryCompany = deliveryCompany;
        }

        public void setDeliveryno(String deliveryno) {
            this.deliveryno = deliveryno;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setItemStatus(String itemStatus) {
            this.itemStatus = itemStatus;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }
    }

    /**
     * Body of the fill-in request; like the update request it carries the company id, not its
     * name.
     */
    static class DeliveryFillRequest {
        private String orderId;
        private String deliveryno;
        private String deliveryCompany;

        public String getDeliveryCompany() {
            return deliveryCompany;
        }

        public String getDeliveryno() {
            return deliveryno;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setDeliveryCompany(String deliveryCompany) {
            this.deliveryCompany = deliveryCompany;
        }

        public void setDeliveryno(String deliveryno) {
            this.deliveryno = deliveryno;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
