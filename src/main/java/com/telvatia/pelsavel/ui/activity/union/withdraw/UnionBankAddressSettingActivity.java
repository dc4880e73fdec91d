package com.telvatia.pelsavel.ui.activity.union.withdraw;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.databinding.ActivityUnionBankAddressSettingBinding;
import com.telvatia.pelsavel.http.api.UnionApi;
import com.telvatia.pelsavel.http.bean.country.CountryStateBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.ui.activity.common.CountryAreaActivity;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.DdbBaseActivity;

/**
 * 中国大陆银行卡第二步：选开户地区（国家、省、市依次选）、填开户支行，提交银行卡
 * extra: card_number, bank_name (按卡号查出的银行名)
 */
public class UnionBankAddressSettingActivity extends DdbBaseActivity {

    private ActivityUnionBankAddressSettingBinding mBinding;
    private String mCardNumber;
    private String mBankName;
    /**
     * 开户地区：国家、省、市
     */
    private final CountryStateBean.CountryBean[] mArea = new CountryStateBean.CountryBean[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityUnionBankAddressSettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mCardNumber = getIntent().getStringExtra("card_number");
        mBankName = getIntent().getStringExtra("bank_name");
        setFinishView(mBinding.rlBack);
        if (!StringUtil.isEmpty(mBankName)) {
            mBinding.tvTitle.setText(mBankName);
        }
        mBinding.rlAddress.setOnClickListener(v -> pickArea(0, null));
        mBinding.tvNext.setOnClickListener(v -> submit());
    }

    private void pickArea(int level, CountryStateBean.CountryBean parent) {
        Intent intent = new Intent(this, CountryAreaActivity.class).putExtra("from", parent == null ? "country" : "state");
        if (parent != null) {
            intent.putExtra("areaId", parent.areaId + "");
        }
        startActivityForResult(intent, level);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != CountryAreaActivity.RESULT_CODE_SELECT || requestCode >= mArea.length) {
            return;
        }
        mArea[requestCode] = JSON.parseObject(data.getStringExtra("countryBean"), CountryStateBean.CountryBean.class);
        if (requestCode < mArea.length - 1) {
            // 选完市才算选好地区
            mArea[mArea.length - 1] = null;
            mBinding.tvArea.setText(null);
            pickArea(requestCode + 1, mArea[requestCode]);
            return;
        }
        mBinding.tvArea.setText(areaName(mArea[1]) + " " + areaName(mArea[2]));
    }

    private String areaName(CountryStateBean.CountryBean bean) {
        return LanguageManager.isChinese() ? bean.areaCnName : bean.areaEnName;
    }

    private void submit() {
        String branchName = mBinding.etBankName.getText().toString().trim();
        if (mArea[2] == null || StringUtil.isEmpty(branchName)) {
            ToastUtil.show(R.string.union_bank_fill_all);
            return;
        }
        showLoadingDialog();
        UnionApi.addOrModifyCnBank(mBankName, mArea[1].areaId + "", mArea[2].areaId + "", branchName, mCardNumber, new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                dismissLoadingDialog();
                startActivity(new Intent(UnionBankAddressSettingActivity.this, UnionEditBankCardSuccessActivity.class)
                        .putExtra("account", StringUtil.toNotNull(mBankName) + " " + mCardNumber));
                finish();
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                dismissLoadingDialog();
                ToastUtil.show(errorMsg);
            }
        }, UnionBankAddressSettingActivity.class);
    }
}
