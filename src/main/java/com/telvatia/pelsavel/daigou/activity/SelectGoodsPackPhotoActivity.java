/*
 * Shows a yes/no choice as two radio buttons, set from the incoming "is_select" extra. Only the
 * confirm button sends a result back.
 */
package com.telvatia.pelsavel.daigou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.base.DdbBaseActivity;

/**
 * 选择是否开箱验货拍照：以 extra "is_select" 带入当前选择，确认后以同名 extra 返回 RESULT_OK
 */
public class SelectGoodsPackPhotoActivity extends DdbBaseActivity {

    /**
     * Request code that callers pass to startActivityForResult; written in hex, it equals 4353.
     */
    public static final int REQUEST_CODE = 0x1101;

    private RadioButton mRbYes;
    private RadioButton mRbNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_goods_pack_photo);
        mRbYes = findViewById(R.id.rb_yes);
        mRbNo = findViewById(R.id.rb_no);
        // If the extra is missing the default is true, so the yes button starts checked.
        boolean isSelect = getIntent().getBooleanExtra("is_select", true);
        mRbYes.setChecked(isSelect);
        mRbNo.setChecked(!isSelect);

        // 点外部区域关闭，不返回结果
        findViewById(R.id.ll_select_goods_pack_phone).setOnClickListener(v -> finish());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            Intent data = new Intent();
            // Only the yes button's state is returned, so if neither button is checked the result
            // is false.
            data.putExtra("is_select", mRbYes.isChecked());
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
