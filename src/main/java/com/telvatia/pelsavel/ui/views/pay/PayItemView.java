/*
 * A centered text key that stores the integer it displays. Click handlers read the digit back
 * through getNumber instead of parsing the label text.
 */
package com.telvatia.pelsavel.ui.views.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 支付密码键盘上的一个数字键
 */
public class PayItemView extends AppCompatTextView {

    private int mNumber;

    public PayItemView(Context context) {
        this(context, null);
    }

    public PayItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setNumber(int number) {
        mNumber = number;
        // The label is always the decimal text of the stored number.
        setText(String.valueOf(number));
    }

    public int getNumber() {
        return mNumber;
    }
}
