/*
 * Lets the user choose between a mainland China card and another country's card. Tapping either
 * row only changes mBankType and refreshes the selection marks. The next button opens
 * UnionBankSettingActivity with the choice and closes this page.
 */
package com.telvatia.pelsavel.ui.activity.union.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.base.DdbBaseActivity;

/**
 * 提现银行卡类型选择：中国大陆银行卡或其他国家/地区，下一步按所选类型设置银行卡
 * extra: user_info (UnionUserInfo，可无)；传给下一步 extra bank_type: 1 中国大陆，2 其他
 */
public class UnionBankTypeSelectActivity extends DdbBaseActivity implements View.OnClickListener {

    public static final String KEY_BANK_TYPE = "bank_type";
    public static final int TYPE_CHINESE = 1;
    public static final int TYPE_OTHER = 2;

    /**
     * Defaults to the mainland type, the same fallback UnionBankSettingActivity uses when the
     * extra is missing.
     */
    private int mBankType = TYPE_CHINESE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_bank_type_select);
        setFinishView(findViewById(R.id.rl_back));
        findViewById(R.id.rl_chinese).setOnClickListener(this);
        findViewById(R.id.rl_other).setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);
        refreshSelect();
    }

    private void refreshSelect() {
        // Exactly one of the two marks is selected, because mBankType only ever holds one of the
        // two types.
        findViewById(R.id.v_chinese).setSelected(mBankType == TYPE_CHINESE);
        findViewById(R.id.v_other).setSelected(mBankType == TYPE_OTHER);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_chinese) {
            mBankType = TYPE_CHINESE;
            refreshSelect();
        } else if (id == R.id.rl_other) {
            mBankType = TYPE_OTHER;
            refreshSelect();
        } else if (id == R.id.tv_next) {
            startActivity(new Intent(this, UnionBankSettingActivity.class).putExtra(KEY_BANK_TYPE, mBankType)
                    .putExtra("user_info", getIntent().getSerializableExtra("user_info")));
            finish();
        }
    }
}
