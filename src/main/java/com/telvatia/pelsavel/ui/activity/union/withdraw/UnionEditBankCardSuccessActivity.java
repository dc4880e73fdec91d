/*
 * Confirms a saved bank card and offers to go withdraw. It posts UnionBankEditSuccessEventBean as
 * soon as it is created, and open subscribers such as UnionBankSettingActivity and
 * UnionWithDrawActivity finish on that event. goWithdraw then fetches fresh union user info, so
 * the new withdraw page shows the saved card.
 */
package com.telvatia.pelsavel.ui.activity.union.withdraw;

import android.content.Intent;
import android.os.Bundle;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.databinding.ActivityUnionEditBankCardSuccessBinding;
import com.telvatia.pelsavel.http.api.UnionApi;
import com.telvatia.pelsavel.http.bean.user.UnionUserInfo;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.eventbean.UnionBankEditSuccessEventBean;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 提现银行卡设置成功：显示账户并通知联盟首页刷新；去提现时取最新的联盟用户信息（含银行卡）打开提现页
 * extra: account (银行名和卡号)
 */
public class UnionEditBankCardSuccessActivity extends DdbBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUnionEditBankCardSuccessBinding binding = ActivityUnionEditBankCardSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setFinishView(binding.commonActionBar.getBackView());
        binding.commonActionBar.setTitle(R.string.union_bank_success_title);
        binding.tvAccount.setText(getIntent().getStringExtra("account"));
        binding.tvGoWithdraw.setOnClickListener(v -> goWithdraw());
        // Posted once per creation of this page. The card setup page and any older withdraw page
        // close on it rather than on a result.
        EventBus.getDefault().post(new UnionBankEditSuccessEventBean());
    }

    private void goWithdraw() {
        showLoadingDialog();
        // The user info from before the card was set is not reused. On failure only a toast is
        // shown and this page stays open, so the user can tap again.
        UnionApi.getUnionUserInfo(new HttpBaseResponseCallback<UnionUserInfo>() {
            @Override
            public void onSuccess(UnionUserInfo userInfo) {
                dismissLoadingDialog();
                startActivity(new Intent(UnionEditBankCardSuccessActivity.this, UnionWithDrawActivity.class).putExtra("user_info", userInfo));
                finish();
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                dismissLoadingDialog();
                ToastUtil.show(errorMsg);
            }
        }, UnionEditBankCardSuccessActivity.class);
    }
}
