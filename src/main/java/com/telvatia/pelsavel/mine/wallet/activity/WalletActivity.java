/*
 * Shows the user's wallet balance from a single expense-record request and links to recharge,
 * bills, balance records and withdrawals. getDataFromServer requests page 1 with 15 rows, keeps
 * the result in expenseRecordResult and fills the balance text. The recharge, balance-record and
 * withdrawal links read that field, so before a successful load they only show an error toast.
 * When the current currency code is not CNY, a second line shows the converted balance. A result
 * of 1000 for request code 100 reloads the data.
 */
package com.telvatia.pelsavel.mine.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.PayApi;
import com.telvatia.pelsavel.http.bean.pay.ExpenseRecordResult;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.android.NetworkUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.CurrencyUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.pridalix.widget.LoadingLayout;

import okhttp3.Request;

/**
 * 钱包
 */

public class WalletActivity extends BaseSwipeBackActivity {
    private LoadingLayout mLoadingLayout;
    private LinearLayout linTemp;
    private TextView textMoney, textCurrencyMoney, btnPay, tvexpenseList;

    private ExpenseRecordResult expenseRecordResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_new);
        initView();
        getDataFromServer();

    }

    private void initView() {

        findViewById(R.id.img_back).setOnClickListener(v -> scrollToFinishActivity());

        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        mLoadingLayout.setReloadingClick(v -> getDataFromServer());


        linTemp =  findViewById(R.id.lin_temp);
        textMoney =  findViewById(R.id.wallet_text_money);
        textCurrencyMoney = findViewById(R.id.wallet_text_currency_money);
        btnPay =  findViewById(R.id.wallet_btn_pay);
        tvexpenseList =  findViewById(R.id.wallet_tv_forward_expense_list);
        // expenseRecordResult is null until the first load succeeds, so tapping here before then
        // only shows an error toast.
        btnPay.setOnClickListener(v -> {
            if (expenseRecordResult != null) {
                // The exchange rate from the loaded result is handed to the recharge screen as the
                // "USD_RATE" extra.
                startActivity(new Intent(WalletActivity.this,RechargeNewActivity.class).putExtra("USD_RATE",expenseRecordResult.getRate()));
            } else {
                ToastUtils.showToast(WalletActivity.this, R.string.net_data_error_get);
            }
        });
        tvexpenseList.setOnClickListener(v -> startActivity(new Intent(WalletActivity.this, MyBillActivity.class)));

        findViewById(R.id.tv_balance).setOnClickListener(v -> {
            if (expenseRecordResult != null) {
                Intent intent = new Intent(WalletActivity.this, WalletRecordListActivity.class);
                // The whole loaded result is passed as a JSON string under the "data" extra rather
                // than reloaded by the next screen.
                intent.putExtra("data", JSON.toJSONString(expenseRecordResult));
                startActivity(intent);
            } else {
                ToastUtils.showToast(WalletActivity.this, R.string.net_data_error_get);
            }

        });

        // Like the pay button, this reads the balance only once data has loaded.
        findViewById(R.id.tv_withdrawals_list).setOnClickListener(v -> {
            if (expenseRecordResult != null) {
                JumpManager.goWithDraw(WalletActivity.this,expenseRecordResult.getBalance());
            } else {
                ToastUtils.showToast(WalletActivity.this, R.string.net_data_error_get);
            }
        });
    }

    /**
     * 请求获取数据
     */
    private void getDataFromServer() {
        // When the network is unavailable, no request is made. The error layout is shown instead,
        // and its reload click calls this method again.
        if (NetworkUtil.isNetworkAvailable()) {


            PayApi.getExpenseRecord(1, 15, new HttpBaseResponseCallback<ExpenseRecordResult>() {

                @Override
                public void onSuccess(ExpenseRecordResult data) {
                    // A successful response with no body is routed through onError with a null
                    // message and code -1, so it shows the same error layout as a failed request.
                    if (data == null) {
                        onError(null, -1);
                        return;
                    }

                    mLoadingLayout.showSuccess();

                    // Stored before the texts are set, so the button handlers in initView can use
                    // this result from now on.
                    expenseRecordResult = data;
                    textMoney.setText(NumberUtil.toCeilStringWith2Point(data.getBalance()));


                    // The converted balance, with its currency symbol, is shown in parentheses
                    // only when the current currency code is not CNY. Otherwise the line is
                    // hidden.
                    if (!"CNY".equals(CurrencyUtils.getCurrentCode())) {
                        textCurrencyMoney.setVisibility(View.VISIBLE);
                        textCurrencyMoney.setText("( " + data.getCurrencySymbol() + NumberUtil.toCeilStringWith2Point(data.getCurrencyBalance()) + " )");

                    }else{
                        textCurrencyMoney.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onBefore(Request request, int id) {
                    mLoadingLayout.showLoading();
                }

                @Override
                public void onError(String errMsg, int errCode) {
                    mLoadingLayout.showNetError();
                    ToastUtil.show(errMsg);
                }

                @Override
                public String getDataKey() {
                    // Overrides the data key that the base callback uses for this response.
                    return "list";
                }


            }, WalletActivity.class);

        } else {

            ToastUtils.showToast(WalletActivity.this, R.string.net_error);
            // The lin_temp section is hidden only on the offline path. A successful load here does
            // not make it visible again.
            linTemp.setVisibility(View.GONE);
            mLoadingLayout.showNetError();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only when request code 100 comes back with result code 1000. Every other result
        // is ignored, and super is not called.
        if (100 == requestCode&& 1000 == resultCode){
            getDataFromServer();
        }
    }

    @Override
    public String getTCEventString() {
        // Returns the fixed event label for this screen.
        return "用户钱包";
    }
}
