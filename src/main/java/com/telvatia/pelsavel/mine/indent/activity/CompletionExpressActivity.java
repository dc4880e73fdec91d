/*
 * Lets the user enter or correct a shipment's courier company and waybill number and submit them
 * to the server. onCreate calls initView, which finds the views and applies the
 * KEY_STRING_EXPRESS_* extras. onCreate then reads the title, recorded courier, waybill, ids,
 * status and warehouse from the Intent, and those extras override the earlier ones when present.
 * Tapping the company row opens ExpressListAty, and onActivityResult replaces companyBean with the
 * pick. On commit, checkData runs first, then "from" picks fillAllExpress (order-wide request) or
 * commitExpressData (single-item request). Both post EventBean(6), set result 1000 and close on
 * success.
 */
package com.telvatia.pelsavel.mine.indent.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.express.ExpressCompanyBean;
import com.telvatia.pelsavel.http.bean.order.WareHouseListBean;
import com.telvatia.pelsavel.mine.indent.utils.TranshipExpressFillAllUtils;
import com.telvatia.pelsavel.mine.indent.utils.TranshipExpressUpdateUtils;
import com.telvatia.pelsavel.model.bean.request.CompletionExpressRequestBean;
import com.telvatia.pelsavel.model.bean.request.CompletionExpressRequestBean2;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.NetworkUtil;
import com.telvatia.pelsavel.util.android.TextViewUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.bean.EventBean;
import com.telvatia.module.core.utils.LoginUtils;
import com.pridalix.widget.ClearEditText;

import org.greenrobot.eventbus.EventBus;

public class CompletionExpressActivity extends BaseSwipeBackActivity implements View.OnClickListener {
    /**
     * Also compared with express_completion_all in onClick to pick the batch submit over the
     * single-item submit.
     */
    private String from;                    // 从哪里来（也决定针对哪种订单做补全物流）

    private TextView textExpressName;       // 需要填写的速递名称
    private ClearEditText editExpressNo;    // 需要填写的速递单号
    /**
     * Stays null until set from the extras or from the list screen; checkData blocks submitting
     * while it is null, and only its id goes into the request.
     */
    private ExpressCompanyBean companyBean; // 选择的物流公司
    private TextView tvStorage;             // 选择仓库
    private RelativeLayout relStorage;

    /**
     * deliveryCompany and waybillNum hold the values already on record; checkData uses them to
     * reject a submit that changes nothing.
     */
    private String deliveryCompany;   // 物流
    private String deliveryCompanyId; // 物流
    private String waybillNum;        // 物流单号

    private String itemId;
    private String orderId;
    /**
     * Read with default 0 and sent as the string itemStatus in the single-item request only.
     */
    private int status;

    private TextView tvExpressCommit;

    /**
     * Built only when both the warehouse id and name extras are present; while null, neither
     * request carries a warehouseId.
     */
    private WareHouseListBean wareHouseBean;

    /**
     * Extras read in initView as an alternative pre-fill; both name and id are needed before a
     * company counts as chosen.
     */
    public static final String KEY_STRING_EXPRESS_NO = "key_string_express_no";
    public static final String KEY_STRING_EXPRESS_NAME = "key_string_express_name";
    public static final String KEY_STRING_EXPRESS_COMPANY_ID = "key_string_express_company_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_completion_express);
        initView();

        // 获取从哪里来
        from = getIntent().getStringExtra("from");
        if (!StringUtil.isEmpty(from)) {
            TextView textTitle = (TextView) findViewById(R.id.text_title);
            textTitle.setText(from);
        } else {
            // 默认异常处理,非正常业务逻辑
            ToastUtils.showToast(getApplicationContext(), R.string.net_data_error);
            finish();
        }

        deliveryCompany = getIntent().getStringExtra("deliveryCompany");
        deliveryCompanyId = getIntent().getStringExtra("deliveryCompanyId");
        waybillNum = getIntent().getStringExtra("waybillNum");

        itemId = getIntent().getStringExtra("itemId");
        orderId = getIntent().getStringExtra("orderId");
        status = getIntent().getIntExtra("status", 0);
        // -1 is the "no warehouse" default tested just below.
        int warehouseId = getIntent().getIntExtra("warehouseId", -1);
        String warehouseName = getIntent().getStringExtra("WarehouseName");

        if (warehouseId == -1 || StringUtil.isEmpty(warehouseName)){ // 没有仓库
            relStorage.setVisibility(View.GONE);
        } else {
            relStorage.setVisibility(View.VISIBLE);
            wareHouseBean = new WareHouseListBean();
            wareHouseBean.setId(warehouseId);
            wareHouseBean.setName(warehouseName);
            tvStorage.setText(warehouseName);
        }

        if (!StringUtil.isEmpty(deliveryCompany)) {
            textExpressName.setText(deliveryCompany);
            // Without an id, the recorded name is only displayed and companyBean is left as it is,
            // so checkData can still ask for a company.
            if (!StringUtil.isEmpty(deliveryCompanyId)) {
                companyBean = new ExpressCompanyBean();
                companyBean.setId(deliveryCompanyId);
                companyBean.setName(deliveryCompany);
            }
        }
        // A missing waybillNum keeps any number set from KEY_STRING_EXPRESS_NO in initView.
        if (!StringUtil.isEmpty(waybillNum)) {
            editExpressNo.setText(waybillNum);
        }
    }

    /**
     * Must run before the Intent fields are read in onCreate, because those steps write into the
     * views found here, including relStorage.
     */
    private void initView() {
        findViewById(R.id.img_back).setOnClickListener(this);

        textExpressName = (TextView) findViewById(R.id.completion_express_text_name);
        editExpressNo = (ClearEditText) findViewById(R.id.completion_express_edit_no);
        findViewById(R.id.completion_express_rel).setOnClickListener(this);
        tvStorage = (TextView) findViewById(R.id.tv_choose_storage);

        tvExpressCommit = (TextView) findViewById(R.id.completion_express_commit);
        tvExpressCommit.setOnClickListener(this);

        // One watcher on both fields keeps the commit button enabled only while both have text. It
        // is attached before any pre-fill setText call, so those calls update the button too.
        MyEditText mEditText = new MyEditText();
        textExpressName.addTextChangedListener(mEditText);
        editExpressNo.addTextChangedListener(mEditText);
        editExpressNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done hides the keyboard and drops focus. Returning true consumes every editor
                // action, not only Done.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                        editExpressNo.clearFocus();
                    }
                }
                return true;
            }
        });

        relStorage = (RelativeLayout) findViewById(R.id.rel_choose_storage);

        String expressNo = getIntent().getStringExtra(KEY_STRING_EXPRESS_NO);
        if (!StringUtil.isEmpty(expressNo)) {
            editExpressNo.setText(expressNo);
        }

        String expressCompanyName = getIntent().getStringExtra(KEY_STRING_EXPRESS_NAME);
        String expressCompanyId = getIntent().getStringExtra(KEY_STRING_EXPRESS_COMPANY_ID);
        if (!StringUtil.isEmpty(expressCompanyName) && !StringUtil.isEmpty(expressCompanyId)) {
            companyBean = new ExpressCompanyBean();
            companyBean.setId(expressCompanyId);
            companyBean.setName(expressCompanyName);
            textExpressName.setText(expressCompanyName);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            scrollToFinishActivity();
        } else if (id == R.id.completion_express_rel) {
            // Request code 100 must match the check in onActivityResult.
            startActivityForResult(new Intent(CompletionExpressActivity.this, ExpressListAty.class), 100);
        } else if (id == R.id.completion_express_commit) {
            if (checkData()) {
                // "from" is also the displayed title, so batch mode depends on the caller passing
                // exactly the express_completion_all text.
                if (getString(R.string.express_completion_all).equals(from)) {
                    fillAllExpress();
                } else {
                    commitExpressData();
                }
            }
        }
    }

    /**
     * 校验数据
     */
    private boolean checkData() {
        // Checks run in order: company chosen, non-blank waybill, then a real change. With a
        // recorded courier "X" and waybill "123", leaving both as they are shows
        // completion_express_update and returns false. The change test compares the untrimmed
        // text, so "123 " counts as changed.
        if(companyBean == null){
            ToastUtils.showToast(this, R.string.express_company_remind);
            return false;
        }else if("".equals(editExpressNo.getText().toString().trim())){
            ToastUtils.showToast(this, R.string.express_waybillNum_remind);
            return false;
        } else if (!StringUtil.isEmpty(deliveryCompany) && !StringUtil.isEmpty(waybillNum)) {
            if (textExpressName.getText().toString().equals(deliveryCompany) && editExpressNo.getText().toString().equals(waybillNum)) {
                ToastUtil.show(R.string.completion_express_update);
                return false;
            }
        }
        return true;
    }

    /**
     * 提交物流信息
     */
    private void commitExpressData() {
        // When offline, only a toast is shown and no request is built.
        if (NetworkUtil.isNetworkAvailable()) {
            String jsonData = generateRequestData();
            // onError is empty, so on failure the screen stays open with the entered data.
            new TranshipExpressUpdateUtils(this, LoginUtils.getUserID(this), jsonData, new TranshipExpressUpdateUtils.SuccessGetData() {
                @Override
                public void onSuccess() {
                    // Listeners for EventBean(6) can refresh their lists; the result code 1000
                    // tells the caller that the data changed.
                    EventBus.getDefault().post(new EventBean(6));
                    ToastUtils.showToast(CompletionExpressActivity.this, from + " " + getString(R.string.success));
                    setResult(1000);
                    scrollToFinishActivity();
                }

                @Override
                public void onError() {

                }
            });
        } else {
            ToastUtils.showToast(this, R.string.net_error);
        }
    }

    /**
     * 批量填写物流
     */
    private void fillAllExpress() {
        if (NetworkUtil.isNetworkAvailable()) {
            String jsonData = generateRequestData2();
            new TranshipExpressFillAllUtils(this, LoginUtils.getUserID(this), jsonData, new TranshipExpressFillAllUtils.SuccessGetData() {
                @Override
                public void onSuccess() {
                    EventBus.getDefault().post(new EventBean(6));
                    ToastUtils.showToast(CompletionExpressActivity.this, from + getString(R.string.success));
                    setResult(1000);
                    scrollToFinishActivity();
                }

                @Override
                public void onError() {

                }
            });
        } else {
            ToastUtils.showToast(this, R.string.net_error);
        }
    }

    /**
     * 请求数据 item
     */
    private String generateRequestData() {
        // Single-item body: fixed platform "2", itemId, the status as a string, trimmed waybill,
        // company id, empty desc and an optional warehouse id. For example, status 3 is sent as
        // "3".
        CompletionExpressRequestBean requestBean = new CompletionExpressRequestBean();
        requestBean.setPlatform("2");
        requestBean.setItemId(itemId);
        requestBean.setItemStatus("" + status);
        requestBean.setDeliveryno(editExpressNo.getText().toString().trim());
        requestBean.setDeliveryCompany(companyBean.getId());
        requestBean.setDesc("");
        if(wareHouseBean != null) {
            requestBean.setWarehouseId(wareHouseBean.getId() + "");
        }
        return JSON.toJSONString(requestBean);
    }

    /**
     * 请求数据 all
     */
    private String generateRequestData2() {
        // Order-wide body: it is keyed by orderId instead of itemId and carries no platform,
        // status or desc.
        CompletionExpressRequestBean2 requestBean = new CompletionExpressRequestBean2();
        requestBean.setOrderId(orderId);
        requestBean.setDeliveryno(editExpressNo.getText().toString().trim());
        requestBean.setDeliveryCompany(companyBean.getId());
        if(wareHouseBean != null) {
            requestBean.setWarehouseId(wareHouseBean.getId() + "");
        }
        return JSON.toJSONString(requestBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with result 1000 is handled; any other result keeps the previous
        // choice. The "code" extra is used as the display name.
        if (requestCode == 100 && resultCode == 1000) {
            String company = data.getStringExtra("code");
            String companyId = data.getStringExtra("id");
            companyBean = new ExpressCompanyBean();
            companyBean.setId(companyId);
            companyBean.setName(company);
            textExpressName.setText(company);
        }
    }

    @Override
    public String getTCEventString() {
        return "转运补全物流";
    }


    /**
     * Shared watcher; only onTextChanged does work.
     */
    private class MyEditText implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Both the company name and the waybill must be non-empty; when disabled, the button
            // is dimmed with white_7f.
            if (TextViewUtil.isEmpty(editExpressNo) || TextViewUtil.isEmpty(textExpressName)) {
                tvExpressCommit.setEnabled(false);
                tvExpressCommit.setTextColor(ResourceUtil.getColor(R.color.white_7f));
            } else {
                tvExpressCommit.setEnabled(true);
                tvExpressCommit.setTextColor(ResourceUtil.getColor(R.color.white));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
