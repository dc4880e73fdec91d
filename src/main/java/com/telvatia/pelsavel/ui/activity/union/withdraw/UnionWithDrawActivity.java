/*
 * Withdraws promotion rewards either to the account balance or to the saved bank card. onCreate
 * reads the balance and card details from the user_info extra and shows either an add-card row or
 * the card row. Adding or changing the card opens the card setup flow while this page stays open.
 * When that flow succeeds, the posted UnionBankEditSuccessEventBean closes this page, and the
 * success page opens a new one with fresh data. A successful withdrawal posts
 * UnionBalanceChangeEventBean and closes the page.
 */
package com.telvatia.pelsavel.ui.activity.union.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.PayApi;
import com.telvatia.pelsavel.http.bean.user.UnionUserInfo;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.eventbean.UnionBalanceChangeEventBean;
import com.telvatia.pelsavel.model.eventbean.UnionBankEditSuccessEventBean;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 推广奖励提现：提现到账户余额或银行卡
 * extra: user_info (UnionUserInfo)
 */
public class UnionWithDrawActivity extends DdbBaseActivity implements View.OnClickListener {

    /**
     * 提现到余额 / 银行卡，对应接口的 applyType
     */
    private static final String APPLY_TYPE_BALANCE = "1";
    private static final String APPLY_TYPE_BANK = "2";

    private UnionUserInfo mUserInfo;
    private EditText mAmountET;
    private CheckBox mBalanceCB;
    private CheckBox mBankCB;
    /**
     * Stays 0 when the user info or its distributionUser is missing. It is used both for the
     * amount display and for the fill-all button.
     */
    private double mBalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_withdraw);
        mUserInfo = (UnionUserInfo) getIntent().getSerializableExtra("user_info");
        CommonActionBar actionBar = findViewById(R.id.common_action_bar);
        setFinishView(actionBar.getBackView());
        findViewById(R.id.loading_layout).setVisibility(View.GONE);
        mAmountET = findViewById(R.id.et);
        mBalanceCB = findViewById(R.id.cb_pridalix);
        mBankCB = findViewById(R.id.cb_bank);
        if (mUserInfo != null && mUserInfo.distributionUser != null) {
            mBalance = mUserInfo.distributionUser.balance;
        }
        ((TextView) findViewById(R.id.tv_us_amount)).setText(NumberUtil.toStringWith2Point(mBalance));
        // A card counts as present only when bankAccount is non-empty. Without a card the bank row
        // is hidden, so balance is the only option the user can pick.
        boolean hasBank = mUserInfo != null && mUserInfo.withdrawsInfo != null && !StringUtil.isEmpty(mUserInfo.withdrawsInfo.bankAccount);
        findViewById(R.id.rl_add_bank).setVisibility(hasBank ? View.GONE : View.VISIBLE);
        findViewById(R.id.rl_bank_withdraw).setVisibility(hasBank ? View.VISIBLE : View.GONE);
        if (hasBank) {
            ((TextView) findViewById(R.id.tv_bank_info)).setText(mUserInfo.withdrawsInfo.bankName + " " + mUserInfo.withdrawsInfo.bankAccount);
        }
        // Balance is preselected, which also covers the case where no card exists.
        selectBalance(true);
        findViewById(R.id.rl_pridalix_withdraw).setOnClickListener(this);
        findViewById(R.id.rl_bank_withdraw).setOnClickListener(this);
        findViewById(R.id.tv_add_bank).setOnClickListener(this);
        findViewById(R.id.tv_modify_bank).setOnClickListener(this);
        findViewById(R.id.tv_all).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    /**
     * 在这里添加的银行卡设置成功后关闭：成功页的“去提现”以最新的联盟用户信息（含银行卡）重新打开提现页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditSuccess(UnionBankEditSuccessEventBean event) {
        finish();
    }

    private void selectBalance(boolean isBalance) {
        // Always sets the two boxes to opposite states, so submit can read the withdrawal type
        // from mBalanceCB alone.
        mBalanceCB.setChecked(isBalance);
        mBankCB.setChecked(!isBalance);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_pridalix_withdraw) {
            selectBalance(true);
        } else if (id == R.id.rl_bank_withdraw) {
            selectBalance(false);
        } else if (id == R.id.tv_add_bank || id == R.id.tv_modify_bank) {
            // Both the add and modify buttons start at the card type choice and pass the current
            // user info along that flow.
            startActivity(new Intent(this, UnionBankTypeSelectActivity.class).putExtra("user_info", mUserInfo));
        } else if (id == R.id.tv_all) {
            // Fills in the whole balance, formatted with NumberUtil.toStringWith2Point the same
            // way as the balance shown at the top.
            mAmountET.setText(NumberUtil.toStringWith2Point(mBalance));
        } else if (id == R.id.tv_submit) {
            submit();
        }
    }

    private void submit() {
        String amount = mAmountET.getText().toString().trim();
        // Only emptiness is checked here. The trimmed text is sent to PayApi as entered.
        if (StringUtil.isEmpty(amount)) {
            ToastUtil.show(R.string.union_withdraw_input_amount);
            return;
        }
        showLoadingDialog();
        // An unchecked balance box means a bank withdrawal, which is sent as applyType "2".
        PayApi.withdrawUnionToBalance(amount, null, mBalanceCB.isChecked() ? APPLY_TYPE_BALANCE : APPLY_TYPE_BANK, new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                dismissLoadingDialog();
                ToastUtil.show(R.string.union_withdraw_success);
                EventBus.getDefault().post(new UnionBalanceChangeEventBean());
                finish();
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                dismissLoadingDialog();
                ToastUtil.show(errorMsg);
            }
        }, UnionWithDrawActivity.class);
    }
}
