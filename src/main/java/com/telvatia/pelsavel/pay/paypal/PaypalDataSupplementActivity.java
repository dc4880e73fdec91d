/*
 * Sends a PayPal account for an order. initData reads the order number from the intent and shows
 * it, and closes the screen if the number is missing; the submit handler posts that number with
 * the trimmed account. A successful post returns RESULT_OK to the caller and closes the screen,
 * while a failed one shows the server message and leaves the form open.
 */
package com.telvatia.pelsavel.pay.paypal;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.OrderParcelApi;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;

/**
 * 风控订单补充 PayPal 付款资料：显示订单号，填写付款的 PayPal 账号后提交。
 * 打开时需要 extra ORDER_NO。
 */
public class PaypalDataSupplementActivity extends PridaLixBaseActivity {

    /**
     * Intent extra key for the order number; without a value the screen closes as soon as initData
     * runs.
     */
    public static final String ORDER_NO = "order_no";

    private EditText mEditAccount;
    private String orderNo;

    @Override
    protected int setView() {
        return R.layout.activity_paypal;
    }

    @Override
    protected void initView() {
        mEditAccount = findViewById(R.id.edit_paypal_account);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_back).setOnClickListener(v -> scrollToFinishActivity());
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // A blank or whitespace-only account is refused before any request is sent.
            if (StringUtil.isEmpty(mEditAccount.getText().toString().trim())) {
                ToastUtil.show(R.string.data_error);
                return;
            }
            JSONObject param = new JSONObject();
            // orderNo is read when the button is pressed, so it holds the value initData stored.
            param.put("orderNo", orderNo);
            param.put("paypalAccount", mEditAccount.getText().toString().trim());
            showLoadingDialog();
            OrderParcelApi.addAuditMaterials(param.toJSONString(), new HttpBaseResponseCallback<Object>() {
                @Override
                public void onSuccess(Object response) {
                    // The loading dialog is dismissed in both callbacks, so it does not stay over
                    // the screen after either outcome.
                    dismissLoadingDialog();
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onError(String msg, int code) {
                    dismissLoadingDialog();
                    ToastUtil.show(msg);
                }
            }, PaypalDataSupplementActivity.class);
        });
    }

    @Override
    protected void initData() {
        orderNo = getIntent().getStringExtra(ORDER_NO);
        if (StringUtil.isEmpty(orderNo)) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_orderNum)).setText(orderNo);
    }
}
