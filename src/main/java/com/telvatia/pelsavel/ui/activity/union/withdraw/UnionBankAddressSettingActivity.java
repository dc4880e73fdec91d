/*
 * Second step for a mainland China bank card. The user picks country, province and city in turn
 * and enters the branch name, and the card is then submitted together with the bank name looked up
 * in the previous step. pickArea and onAreaPicked are static so that
 * UnionEnBankAddressSettingActivity can run the same three-step chain. In that chain, the request
 * code carries the level being picked.
 */
package com.telvatia.pelsavel.ui.activity.union.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.databinding.ActivityUnionBankAddressSettingBinding;
import com.telvatia.pelsavel.http.api.UnionApi;
import com.telvatia.pelsavel.http.bean.country.CountryStateBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.ui.activity.common.CountryAreaActivity;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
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
        // Tapping the area row always restarts the chain at the country level with request code 0.
        mBinding.rlAddress.setOnClickListener(v -> pickArea(this, 0, null));
        mBinding.tvNext.setOnClickListener(v -> submit());
    }

    /**
     * 选地区（CountryAreaActivity）：没有上一级时选国家，否则选它的下一级。两个银行卡地址页共用
     */
    static void pickArea(Activity activity, int requestCode, CountryStateBean.CountryBean parent) {
        // The "from" extra tells CountryAreaActivity whether to list countries or the children of
        // parent. The parent's areaId is passed as a string.
        Intent intent = new Intent(activity, CountryAreaActivity.class).putExtra("from", parent == null ? "country" : "state");
        if (parent != null) {
            intent.putExtra("areaId", parent.areaId + "");
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 记下选中的第 level 级（国家、省、市）；没选到市就清掉已显示的地区、接着选下一级（requestCode + 1）。返回是否已选完
     */
    static boolean onAreaPicked(Activity activity, CountryStateBean.CountryBean[] area, int requestCode, int level, Intent data, TextView areaTV) {
        // The chosen level is stored before the next step is decided. Example: code 0 stores the
        // country, clears the city and opens the province picker with code 1. Code 1 stores the
        // province and opens the city picker with code 2. Code 2 stores the city and returns true.
        // A new country or province therefore leaves no city until the chain is finished again.
        area[level] = JSON.parseObject(data.getStringExtra("countryBean"), CountryStateBean.CountryBean.class);
        if (level < area.length - 1) {
            // 选完市才算选好地区
            area[area.length - 1] = null;
            areaTV.setText(null);
            pickArea(activity, requestCode + 1, area[level]);
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only codes 0 to 2 belong to this page's chain. Cancelled picks and other results are
        // ignored.
        if (resultCode != CountryAreaActivity.RESULT_CODE_SELECT || requestCode >= mArea.length) {
            return;
        }
        if (onAreaPicked(this, mArea, requestCode, requestCode, data, mBinding.tvArea)) {
            // Only province and city are shown. The country is kept in mArea[0] but is neither
            // displayed nor submitted.
            mBinding.tvArea.setText(CountryAreaActivity.getShowName(mArea[1]) + " " + CountryAreaActivity.getShowName(mArea[2]));
        }
    }

    private void submit() {
        String branchName = mBinding.etBankName.getText().toString().trim();
        // Checking the city alone is enough, because the city can only be set after a country and
        // a province were picked in the same chain.
        if (mArea[2] == null || StringUtil.isEmpty(branchName)) {
            ToastUtil.show(R.string.union_bank_fill_all);
            return;
        }
        showLoadingDialog();
        UnionApi.addOrModifyCnBank(mBankName, mArea[1].areaId + "", mArea[2].areaId + "", branchName, mCardNumber, new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                dismissLoadingDialog();
                // The account line is built from the looked-up bank name and the card number. This
                // page finishes once the success page is opened.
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
