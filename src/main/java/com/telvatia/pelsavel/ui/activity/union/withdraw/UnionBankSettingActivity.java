/*
 * First step of setting a withdrawal bank card, where the user enters the card number twice. For
 * mainland cards, next looks up the bank name with UnionApi.getCnBankName and opens
 * UnionBankAddressSettingActivity. Other cards go straight to UnionEnBankAddressSettingActivity
 * with only the card number. This page stays underneath the address step and closes when
 * UnionEditBankCardSuccessActivity posts UnionBankEditSuccessEventBean.
 */
package com.telvatia.pelsavel.ui.activity.union.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.databinding.ActivityUnionBankSettingBinding;
import com.telvatia.pelsavel.http.api.UnionApi;
import com.telvatia.pelsavel.http.bean.union.BankType;
import com.telvatia.pelsavel.http.bean.user.UnionUserInfo;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.eventbean.UnionBankEditSuccessEventBean;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置提现银行卡第一步：输入并确认卡号。中国大陆银行卡按卡号查出银行名后填开户地区，其他国家/地区填英文银行地址
 * extra: bank_type (UnionBankTypeSelectActivity.TYPE_*), user_info (UnionUserInfo，可无)
 */
public class UnionBankSettingActivity extends DdbBaseActivity {

    private ActivityUnionBankSettingBinding mBinding;
    private UnionUserInfo mUserInfo;
    private boolean mIsChinese;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityUnionBankSettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mUserInfo = (UnionUserInfo) getIntent().getSerializableExtra("user_info");
        // A missing bank_type extra falls back to TYPE_CHINESE, so only an explicit TYPE_OTHER
        // selects the foreign-card flow.
        mIsChinese = getIntent().getIntExtra(UnionBankTypeSelectActivity.KEY_BANK_TYPE, UnionBankTypeSelectActivity.TYPE_CHINESE) == UnionBankTypeSelectActivity.TYPE_CHINESE;
        setFinishView(mBinding.rlBack);
        if (mUserInfo != null) {
            // Mainland names are family name then given name, with no space. Other names are given
            // name, a space, then family name. Each part goes through StringUtil.toNotNull.
            mBinding.tvName.setText(mIsChinese ? StringUtil.toNotNull(mUserInfo.cnFamilyName) + StringUtil.toNotNull(mUserInfo.cnName)
                    : StringUtil.toNotNull(mUserInfo.enName) + " " + StringUtil.toNotNull(mUserInfo.enFamilyName));
        }
        // 修改银行卡接口不带邮箱验证码
        mBinding.llSendEmailCode.setVisibility(View.GONE);
        mBinding.vClear.setOnClickListener(v -> mBinding.etNum.setText(""));
        mBinding.ivConfirmClear.setOnClickListener(v -> mBinding.etConfirmNum.setText(""));
        // Switching the card type reopens the type selection with the same user info and closes
        // this page, because mIsChinese is read only once in onCreate.
        mBinding.tvChangeAccount.setOnClickListener(v -> {
            startActivity(new Intent(this, UnionBankTypeSelectActivity.class).putExtra("user_info", mUserInfo));
            finish();
        });
        mBinding.tvNext.setOnClickListener(v -> next());
    }

    /**
     * Turns on the base activity's event bus option, which the onEditSuccess subscription below
     * relies on.
     */
    @Override
    public boolean openEventBus() {
        return true;
    }

    /**
     * 银行卡设置成功后关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditSuccess(UnionBankEditSuccessEventBean event) {
        finish();
    }

    private void next() {
        final String cardNumber = mBinding.etNum.getText().toString().trim();
        if (StringUtil.isEmpty(cardNumber)) {
            ToastUtil.show(R.string.union_bank_input_card_number);
            return;
        }
        // Both fields are trimmed before comparing, so leading or trailing spaces do not count as
        // a mismatch.
        if (!cardNumber.equals(mBinding.etConfirmNum.getText().toString().trim())) {
            ToastUtil.show(R.string.union_bank_card_number_differ);
            return;
        }
        if (!mIsChinese) {
            startActivity(new Intent(this, UnionEnBankAddressSettingActivity.class).putExtra("card_number", cardNumber));
            return;
        }
        showLoadingDialog();
        UnionApi.getCnBankName(cardNumber, new HttpBaseResponseCallback<BankType>() {
            @Override
            public void onSuccess(BankType bankType) {
                dismissLoadingDialog();
                // A null lookup result passes a null bank_name. The address page then keeps its
                // default title and sends that null name on.
                startActivity(new Intent(UnionBankSettingActivity.this, UnionBankAddressSettingActivity.class).putExtra("card_number", cardNumber)
                        .putExtra("bank_name", bankType == null ? null : bankType.bankName));
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                dismissLoadingDialog();
                ToastUtil.show(errorMsg);
            }
        }, UnionBankSettingActivity.class);
    }
}
