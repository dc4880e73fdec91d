package com.telvatia.pelsavel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.utils.ClipBoardUtil;

public class PayeeInfoView extends LinearLayout {

    private TextView mTvTitle, mTvCopy,mTvValue;

    /**
     * This constructor runs init too, so setTitle and setValue work on a view made in code.
     */
    public PayeeInfoView(Context context) {
        this(context, null);
    }

    public PayeeInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayeeInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public View init() {
        // The layout is inflated into this view, which is also the view returned.
        View view = View.inflate(getContext(), R.layout.view_payee_info, this);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvCopy = view.findViewById(R.id.tv_copy);
        mTvValue = view.findViewById(R.id.tv_value);
        return view;
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setValue(String  value){
        mTvValue.setText(value);
        // The listener copies the value passed in this call, so calling again replaces what is
        // copied.
        mTvCopy.setOnClickListener(v -> {
            ClipBoardUtil.setClipBoardContent(value);
            ToastUtil.show(R.string.copy_order_no_success);
        });
    }

}
