/*
 * A vertical composite view for one item's photo remark. It inflates its layout into itself, shows
 * a numbered label and keeps a live character count beside the remark box. The remark box is
 * exposed through getEditext, and the bean passed to setDatas is only stored.
 */
package com.telvatia.pelsavel.ui.activity.order.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.bean.FinePhotoGoodsBean;

/**
 * 精细拍照：一件商品的一条拍照备注（编号 + 输入框 + 字数）
 */
public class FinPhotoRemarksView extends LinearLayout {

    private EditText mRemarkET;
    private TextView mNumberTV;
    private TextView mRemarkNumTV;
    private FinePhotoGoodsBean mData;

    /**
     * Delegates with null attributes, for creating the view from code.
     */
    public FinPhotoRemarksView(Context context) {
        this(context, null);
    }

    public FinPhotoRemarksView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_fine_photo_remarks, this);
        mRemarkET = findViewById(R.id.et_remark);
        mNumberTV = findViewById(R.id.tv_fine_photo_remarks_number);
        mRemarkNumTV = findViewById(R.id.tv_remark_num);
        mRemarkET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the counter after every edit, including text set from code.
                mRemarkNumTV.setText(String.valueOf(s.length()));
            }
        });
    }

    public EditText getEditext() {
        return mRemarkET;
    }

    public void setDatas(FinePhotoGoodsBean data) {
        mData = data;
    }

    /**
     * 备注编号，从 1 开始
     */
    public void setNumbers(int number) {
        // Shows the number in parentheses, so 1 appears as (1).
        mNumberTV.setText("(" + number + ")");
    }
}
