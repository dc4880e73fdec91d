/*
 * Requests a withdrawal against one record passed in by the caller. initData rejects a missing
 * record and shows its withdrawable amount. apply checks the typed amount against that limit
 * before calling UserApi, and shows server errors in the same inline error view used for the
 * amount check.
 */
package com.telvatia.pelsavel.mine.wallet.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.user.WithdrawalsListBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.utils.ClickUtils;

/**
 * 申请提现：对一笔可提现的充值记录（extra "moneyRecordItem"）填写提现金额，可一键全部提现。
 * 退回到账户时带 "account"、"account_name" 和邮箱验证码 "send_code"。成功后显示结果并以 RESULT_OK 返回。
 */
public class ApplyWithdrawalsActivity extends PridaLixBaseActivity {

    private WithdrawalsListBean.MoneyRecordItemBean mRecordItem;
    private EditText mEditMoney;
    private TextView mTvError;

    @Override
    protected int setView() {
        return R.layout.activity_apply_withdrawals;
    }

    @Override
    protected void initView() {
        mEditMoney = findViewById(R.id.edit_apply_money);
        mTvError = findViewById(R.id.tv_enter_error_remind);
        mTvError.setVisibility(View.GONE);
        findViewById(R.id.lin_success).setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {
        ((CommonActionBar) findViewById(R.id.actionbar)).setOnBackClickListener(v -> scrollToFinishActivity());
        // This puts the record's withdrawable text into the field exactly as received, so
        // "withdraw all" passes the upper-bound check below.
        findViewById(R.id.tv_apply_for_all_money).setOnClickListener(v -> mEditMoney.setText(mRecordItem.canWithDrawMoney));
        findViewById(R.id.tv_apply).setOnClickListener(v -> {
            if (!ClickUtils.isFastDoubleClick()) {
                apply();
            }
        });
    }

    @Override
    protected void initData() {
        // Without a record nothing else can work, so the screen closes here before any later code
        // reads mRecordItem.
        mRecordItem = (WithdrawalsListBean.MoneyRecordItemBean) getIntent().getSerializableExtra("moneyRecordItem");
        if (mRecordItem == null) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_wallet_can_withdrawals)).setText(mRecordItem.canWithDrawMoney);
    }

    private void apply() {
        String money = mEditMoney.getText().toString().trim();
        // Empty or unparseable input falls back to 0 and is rejected below like a zero amount.
        double amount = NumberUtil.parseToDouble(money, 0);
        double max = NumberUtil.parseToDouble(mRecordItem.canWithDrawMoney, 0);
        // Example: with a limit of "50.00", 50 passes, while 50.01 and 0 show the error. If the
        // limit text itself does not parse, it becomes 0 and every amount is refused.
        if (amount <= 0 || amount > max) {
            mTvError.setVisibility(View.VISIBLE);
            mTvError.setText(R.string.apply_withdrawals_money_error);
            return;
        }
        mTvError.setVisibility(View.GONE);
        // The request sends the trimmed text in money, not the parsed double, together with an
        // empty remark.
        showLoadingDialog();
        // 参数顺序即 ApplyWithDrawalsReqBean：serialNo、money、remark、account、accountName、emailCode
        UserApi.applyWithdrawals(mRecordItem.serialNo, money, "", getIntent().getStringExtra("account"),
                getIntent().getStringExtra("account_name"), getIntent().getStringExtra("send_code"), new HttpBaseResponseCallback<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        if (isFinishing()) return;
                        dismissLoadingDialog();
                        findViewById(R.id.rel_content).setVisibility(View.GONE);
                        findViewById(R.id.lin_success).setVisibility(View.VISIBLE);
                        // The result is set without finishing the screen, so the success panel
                        // stays visible, and the caller receives RESULT_OK only when the user
                        // leaves.
                        setResult(RESULT_OK);
                    }

                    @Override
                    public void onError(String error, int code) {
                        if (isFinishing()) return;
                        dismissLoadingDialog();
                        mTvError.setVisibility(View.VISIBLE);
                        mTvError.setText(error);
                    }
                }, this);
    }
}
