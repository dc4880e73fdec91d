/*
 * Collects the promoter sign-up form and submits it with UnionApi.openUnion. The name is entered
 * in either the Chinese or the English fields, chosen by a radio group that starts from the app
 * language; only the chosen pair is sent, and the other pair goes as null. Social type, phone code
 * and group property are set by clicks and by the phone-code picker's result. The group block is
 * shown only when key_is_group is true. On success the page returns to UnionHomeActivity and
 * closes; on failure the error message is shown as a toast.
 */
package com.telvatia.pelsavel.ui.activity.union;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UnionApi;
import com.telvatia.pelsavel.http.bean.country.CountryPhoneCode;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.ui.activity.common.CountryPhoneCodeActivity;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.DdbBaseActivity;

/**
 * 开通推广者联盟（个人或团体）：姓名（中文或英文）、电话、社交账号，团体还需填写组织名称和性质
 * extra: key_is_group (boolean), key_email (String)
 */
public class UnionOpenActivity extends DdbBaseActivity implements View.OnClickListener {

    /**
     * Matches the answer from CountryPhoneCodeActivity in onActivityResult.
     */
    private static final int REQUEST_PHONE_CODE = 100;

    /**
     * The two arrays are parallel: the social row at index i has its label at the same index in
     * SOCIAL_TEXT_IDS, and that label's text becomes mSocialType.
     */
    private final int[] SOCIAL_IDS = new int[]{R.id.ll_wechat, R.id.ll_qq, R.id.ll_facebook, R.id.ll_line, R.id.ll_whats_up};
    private final int[] SOCIAL_TEXT_IDS = new int[]{R.id.tv_wechat, R.id.tv_qq, R.id.tv_facebook, R.id.tv_line, R.id.tv_whats_up};

    private boolean mIsGroup;
    private boolean mIsCnName = true;
    /**
     * Stays "" until a country is picked, and is sent as it stands.
     */
    private String mPhoneCode = "";
    /**
     * Null until a social row is tapped. It then holds the label text shown on screen, so its
     * value follows the display language.
     */
    private String mSocialType;
    /**
     * 团体性质：1 营利，2 非营利
     */
    private String mGroupProperty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_person_join);
        mIsGroup = getIntent().getBooleanExtra("key_is_group", false);
        setFinishView(findViewById(R.id.rl_back));
        ((TextView) findViewById(R.id.tv_email)).setText(getIntent().getStringExtra("key_email"));
        findViewById(R.id.ll_group_extra).setVisibility(mIsGroup ? View.VISIBLE : View.GONE);
        RadioGroup inputRG = findViewById(R.id.rg_input);
        inputRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                setNameInput(checkedId == R.id.rb_cn);
            }
        });
        // check calls the listener only when the checked button actually changes, so setNameInput
        // is also called directly to set the fields and mIsCnName in every case.
        inputRG.check(LanguageManager.isChinese() ? R.id.rb_cn : R.id.rb_en);
        setNameInput(LanguageManager.isChinese());
        for (int id : SOCIAL_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        findViewById(R.id.ll_country_zone).setOnClickListener(this);
        findViewById(R.id.tv_for_profit).setOnClickListener(this);
        findViewById(R.id.tv_not_for_profit).setOnClickListener(this);
        findViewById(R.id.tv_agreement).setOnClickListener(this);
        findViewById(R.id.btn_open).setOnClickListener(this);
    }

    private void setNameInput(boolean isCn) {
        mIsCnName = isCn;
        findViewById(R.id.lin_cn_enter).setVisibility(isCn ? View.VISIBLE : View.GONE);
        findViewById(R.id.lin_en_enter).setVisibility(isCn ? View.GONE : View.VISIBLE);
    }

    private String getInput(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Social rows are handled first. The tapped row is selected and all other rows are
        // deselected, so only one looks chosen. The early return skips the other id checks.
        for (int i = 0; i < SOCIAL_IDS.length; i++) {
            if (id == SOCIAL_IDS[i]) {
                mSocialType = ((TextView) findViewById(SOCIAL_TEXT_IDS[i])).getText().toString();
                for (int socialId : SOCIAL_IDS) {
                    findViewById(socialId).setSelected(socialId == id);
                }
                return;
            }
        }
        if (id == R.id.ll_country_zone) {
            startActivityForResult(new Intent(this, CountryPhoneCodeActivity.class), REQUEST_PHONE_CODE);
        } else if (id == R.id.tv_for_profit || id == R.id.tv_not_for_profit) {
            // "1" and "2" are the values described on mGroupProperty. The two options are marked
            // selected exclusively.
            mGroupProperty = id == R.id.tv_for_profit ? "1" : "2";
            findViewById(R.id.tv_for_profit).setSelected(id == R.id.tv_for_profit);
            findViewById(R.id.tv_not_for_profit).setSelected(id == R.id.tv_not_for_profit);
        } else if (id == R.id.tv_agreement) {
            startActivity(new Intent(this, UnionAgreementActivity.class));
        } else if (id == R.id.btn_open) {
            open();
        }
    }

    private void open() {
        // Nothing is sent until the agreement box is ticked. The fields themselves are not
        // validated here and go as typed, trimmed.
        if (!((CheckBox) findViewById(R.id.checkbox_agree)).isChecked()) {
            ToastUtil.show(R.string.union_please_agree_agreement);
            return;
        }
        // Only the pair for the chosen language is read. Example: with Chinese chosen, both
        // English arguments are null even if the English fields were filled earlier.
        String cnFamilyName = mIsCnName ? getInput(R.id.et_cn_last_name) : null;
        String cnName = mIsCnName ? getInput(R.id.et_cn_firstname) : null;
        String enLastName = mIsCnName ? null : getInput(R.id.et_en_last_name);
        String enFirstName = mIsCnName ? null : getInput(R.id.et_en_firstname);
        showLoadingDialog();
        UnionApi.openUnion(mIsGroup, cnFamilyName, cnName, enLastName, enFirstName, mPhoneCode, getInput(R.id.et_tel_num),
                mSocialType, getInput(R.id.et_communication), getInput(R.id.et_origanize_name), mGroupProperty,
                new HttpBaseResponseCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        dismissLoadingDialog();
                        // 从推广联盟首页打开时回到那个首页（重建后显示新开通的信息），不另开一个
                        startActivity(new Intent(UnionOpenActivity.this, UnionHomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                    }

                    @Override
                    public void onError(String errorMsg, int errorCode) {
                        // On both outcomes the loading dialog is closed first. After a failure the
                        // form stays filled, so the user can correct it and submit again.
                        dismissLoadingDialog();
                        ToastUtil.show(errorMsg);
                    }
                }, UnionOpenActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or an answer without data leaves the previous code and labels
        // unchanged.
        if (requestCode == REQUEST_PHONE_CODE && resultCode == RESULT_OK && data != null) {
            CountryPhoneCode phoneCode = (CountryPhoneCode) data.getSerializableExtra("data");
            if (phoneCode != null) {
                // The code is stored without "+", which is added only to the displayed text.
                mPhoneCode = phoneCode.phoneCode;
                ((TextView) findViewById(R.id.tv_country_phone_code)).setText("+" + phoneCode.phoneCode);
                ((TextView) findViewById(R.id.tv_country_name)).setText(LanguageManager.isChinese() ? phoneCode.cnName : phoneCode.enName);
            }
        }
    }
}
