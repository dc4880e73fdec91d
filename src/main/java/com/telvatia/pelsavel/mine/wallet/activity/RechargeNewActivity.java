/*
 * Lets the user top up the account balance. The amount typed in mEditRecharge is checked and sent
 * to PayApi.getUserRechargeNo, and the returned trade number goes to PayActivity as "invoice" with
 * "from" set to 13. While the user types, a TextWatcher divides the amount by mRate and shows the
 * result in the current currency. initData reads mRate from the "USD_RATE" extra, loads a notice
 * into tv_tip and fills a TagFlowLayout with offline transfer methods. tv_offline_text opens
 * OfflineRemittanceActivity, and initEvent reads mEditRecharge, so initView must run first.
 */
package com.telvatia.pelsavel.mine.wallet.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.PayApi;
import com.telvatia.pelsavel.http.bean.pay.RechargeResBean;
import com.telvatia.pelsavel.http.bean.pay.RemittanceTransferBean;
import com.telvatia.pelsavel.http.callback.BaseHttpResponse;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpCallback;
import com.telvatia.pelsavel.mine.wallet.adapter.MethodAdapter;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.util.HtmlUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.CurrencyUtils;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.utils.ClickUtils;
import com.pridalix.widget.flowlayout.TagFlowLayout;

/**
 * 账户充值：输入人民币金额（按 extra "USD_RATE" 换算显示当前币种），生成充值单后进入收银台（from = 13）；
 * 也可以选择线下汇款
 */
public class RechargeNewActivity extends PridaLixBaseActivity {

    private EditText mEditRecharge;
    private TextView mTvChangeResult;
    /**
     * Divisor for the typed amount, read once in initData; 0 is the fallback given to NumberUtil,
     * and while it is 0 the preview stays blank.
     */
    private double mRate;

    @Override
    protected int setView() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initView() {
        mEditRecharge = findViewById(R.id.edit_recharge);
        mTvChangeResult = findViewById(R.id.tv_change_result);
        ((TextView) findViewById(R.id.current_symbol)).setText(CurrencyUtils.getCurrentSymbol());
    }

    @Override
    protected void initEvent() {
        ((CommonActionBar) findViewById(R.id.actionbar)).setOnBackClickListener(v -> scrollToFinishActivity());
        mEditRecharge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 0 is passed as the fallback, so text that NumberUtil cannot turn into a number
                // is handled like an empty field.
                double money = NumberUtil.parseToDouble(s.toString(), 0);
                // Example: typing 100 with a rate of 6.5 gives 100 / 6.5 ≈ 15.38, shown with two
                // decimals after the current symbol. If either value is not above 0 the text is
                // cleared, which also keeps a zero rate out of the division.
                mTvChangeResult.setText(mRate > 0 && money > 0 ? CurrencyUtils.getCurrentSymbol() + NumberUtil.toCeilStringWith2Point(money / mRate) : "");
            }
        });
        findViewById(R.id.tv_recharge).setOnClickListener(v -> {
            // ClickUtils filters rapid repeat taps so they do not each send a recharge request.
            if (!ClickUtils.isFastDoubleClick()) {
                recharge();
            }
        });
        findViewById(R.id.tv_offline_text).setOnClickListener(v -> startActivity(new Intent(this, OfflineRemittanceActivity.class)));
    }

    @Override
    protected void initData() {
        // String.valueOf turns whatever object the extra holds into text, so a numeric extra and a
        // numeric string both parse. With no extras at all, the empty string is parsed instead.
        mRate = NumberUtil.parseToDouble(String.valueOf(getIntent().getExtras() == null ? "" : getIntent().getExtras().get("USD_RATE")), 0);
        PayApi.getRechargeNotice(new HttpCallback<BaseHttpResponse<String>>() {
            @Override
            public void onSuccess(BaseHttpResponse<String> response) {
                // Leaves tv_tip as laid out when the screen is closing or the notice is empty;
                // otherwise the notice is rendered as HTML by HtmlUtil.
                if (isFinishing() || response == null || StringUtil.isEmpty(response.data)) return;
                HtmlUtil.setText((TextView) findViewById(R.id.tv_tip), response.data);
            }

            @Override
            public void onError(int status) {
            }
        }, this);
        // 线下汇款方式（境外汇款、国内银行转账、Wise）
        PayApi.getRemittanceTransferList(new HttpBaseResponseCallback<RemittanceTransferBean>() {
            @Override
            public void onSuccess(RemittanceTransferBean response) {
                if (isFinishing() || response == null) return;
                // The adapter gets foreignPreferentialAlert together with the transfer list from
                // the same response.
                MethodAdapter adapter = new MethodAdapter(RechargeNewActivity.this, response.foreignPreferentialAlert);
                adapter.setDatas(response.transferList);
                ((TagFlowLayout) findViewById(R.id.tag_flow_layout)).setAdapter(adapter);
            }

            @Override
            public void onError(String error, int code) {
            }
        }, this);
    }

    private void recharge() {
        String money = mEditRecharge.getText().toString().trim();
        // The trimmed text itself is what gets sent. An empty or non-positive amount stops here
        // with a toast, and no request is made.
        if (NumberUtil.parseToDouble(money, 0) <= 0) {
            ToastUtil.show(R.string.recharge_money_empty);
            return;
        }
        // Both callbacks below dismiss this dialog before showing any result.
        showLoadingDialog();
        PayApi.getUserRechargeNo(money, "", new HttpBaseResponseCallback<RechargeResBean>() {
            @Override
            public void onSuccess(RechargeResBean response) {
                if (isFinishing()) return;
                dismissLoadingDialog();
                // Without a trade number there is nothing for the cashier to pay, so a data error
                // toast is shown instead of opening PayActivity.
                if (response == null || StringUtil.isEmpty(response.tradeNo)) {
                    ToastUtil.show(R.string.data_error);
                    return;
                }
                Intent intent = new Intent(RechargeNewActivity.this, PayActivity.class);
                intent.putExtra("invoice", response.tradeNo);
                // The fixed value 13 is passed as "from" for PayActivity to read alongside the
                // invoice.
                intent.putExtra("from", 13);
                startActivity(intent);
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
