/*
 * Second step for a card outside mainland China. The user fills in the bank name, SWIFT, the
 * bank's area and address, and their own area and address, and then the card is submitted. Two
 * independent area chains reuse UnionBankAddressSettingActivity.pickArea and onAreaPicked and are
 * told apart by request code. submit sends all three levels of both areas and, on success, opens
 * the success page and closes this one.
 */
package com.telvatia.pelsavel.ui.activity.union.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.databinding.ActivityUnionEnBankAddressSettingBinding;
import com.telvatia.pelsavel.http.api.UnionApi;
import com.telvatia.pelsavel.http.bean.country.CountryStateBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.ui.activity.common.CountryAreaActivity;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;

/**
 * 其他国家/地区银行卡第二步：填银行名称、SWIFT、银行所在地区及地址、本人所在地区及地址，提交银行卡
 * 地区按国家、州/省、市依次选
 * extra: card_number
 */
public class UnionEnBankAddressSettingActivity extends DdbBaseActivity {

    /**
     * 选地区的 requestCode：银行地区 0~2，本人地区 10~12，个位是国家、州/省、市
     */
    private static final int REQUEST_USER_AREA = 10;

    private ActivityUnionEnBankAddressSettingBinding mBinding;
    private String mCardNumber;
    /**
     * For the bank's location, index 0 is the country, 1 the state or province and 2 the city.
     * mUserArea uses the same layout for the user's own location.
     */
    private final CountryStateBean.CountryBean[] mBankArea = new CountryStateBean.CountryBean[3];
    private final CountryStateBean.CountryBean[] mUserArea = new CountryStateBean.CountryBean[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityUnionEnBankAddressSettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mCardNumber = getIntent().getStringExtra("card_number");
        setFinishView(mBinding.commonActionBar.getBackView());
        mBinding.commonActionBar.setTitle(R.string.union_bank_address_title);
        mBinding.rlBankArea.setOnClickListener(v -> UnionBankAddressSettingActivity.pickArea(this, 0, null));
        // The user chain starts at REQUEST_USER_AREA, so its follow-up codes are 11 and 12.
        mBinding.rlUserArea.setOnClickListener(v -> UnionBankAddressSettingActivity.pickArea(this, REQUEST_USER_AREA, null));
        mBinding.tvNext.setOnClickListener(v -> submit());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != CountryAreaActivity.RESULT_CODE_SELECT) {
            return;
        }
        // Codes below 10 belong to the bank chain. The level is the remainder: code 11 means level
        // 1 of mUserArea, and the next picker opens with code 12. This way the two chains never
        // share a code.
        CountryStateBean.CountryBean[] area = requestCode < REQUEST_USER_AREA ? mBankArea : mUserArea;
        TextView areaTV = requestCode < REQUEST_USER_AREA ? mBinding.tvBankArea : mBinding.tvUserArea;
        if (UnionBankAddressSettingActivity.onAreaPicked(this, area, requestCode, requestCode % REQUEST_USER_AREA, data, areaTV)) {
            // Unlike the mainland page, all three levels are shown here, country included.
            areaTV.setText(CountryAreaActivity.getShowName(area[0]) + " " + CountryAreaActivity.getShowName(area[1]) + " "
                    + CountryAreaActivity.getShowName(area[2]));
        }
    }

    private void submit() {
        final String bankName = mBinding.etBankName.getText().toString().trim();
        String swift = mBinding.etSwift.getText().toString().trim();
        String bankAddress = mBinding.etBankDetailAddress.getText().toString().trim();
        String userAddress = mBinding.etUserDetailAddress.getText().toString().trim();
        // A set city implies that a country and a state were picked earlier in the same chain, so
        // checking index 2 covers the whole area.
        if (StringUtil.isEmpty(bankName) || StringUtil.isEmpty(swift) || mBankArea[2] == null || StringUtil.isEmpty(bankAddress)
                || mUserArea[2] == null || StringUtil.isEmpty(userAddress)) {
            ToastUtil.show(R.string.union_bank_fill_all);
            return;
        }
        showLoadingDialog();
        UnionApi.addOrModifyEnBank(bankName, swift, mBankArea[0].areaId + "", mBankArea[1].areaId + "", mBankArea[2].areaId + "", bankAddress,
                mUserArea[0].areaId + "", mUserArea[1].areaId + "", mUserArea[2].areaId + "", userAddress, mCardNumber, new HttpBaseResponseCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        dismissLoadingDialog();
                        // The account line uses the bank name typed on this page, not a looked-up
                        // one.
                        startActivity(new Intent(UnionEnBankAddressSettingActivity.this, UnionEditBankCardSuccessActivity.class)
                                .putExtra("account", bankName + " " + mCardNumber));
                        finish();
                    }

                    @Override
                    public void onError(String errorMsg, int errorCode) {
                        dismissLoadingDialog();
                        ToastUtil.show(errorMsg);
                    }
                }, UnionEnBankAddressSettingActivity.class);
    }
}
