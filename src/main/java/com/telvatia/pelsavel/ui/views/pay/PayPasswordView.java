/*
 * Keeps up to six entered digits in a buffer and mirrors them as dots in six equal-width text
 * cells. addNumber, deleteNumber and clear change the buffer and then call refresh to redraw every
 * cell. addNumber calls the listener exactly when the sixth character arrives.
 */
package com.telvatia.pelsavel.ui.views.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 6 位支付密码显示：每输入一位显示一个圆点，输满 6 位时回调
 */
public class PayPasswordView extends LinearLayout {

    public static final int PASSWORD_LENGTH = 6;

    private final StringBuilder mPassword = new StringBuilder();
    /**
     * Filled in the constructor. refresh indexes it from 0 to PASSWORD_LENGTH - 1.
     */
    private final TextView[] mItems = new TextView[PASSWORD_LENGTH];
    private OnPasswordCompleteListener mListener;

    public PayPasswordView(Context context) {
        this(context, null);
    }

    public PayPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(0xFF333333);
            // Width 0 with weight 1 splits the row evenly, one sixth per cell.
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            mItems[i] = tv;
        }
    }

    public void addNumber(int number) {
        // Digits after the sixth are dropped. The listener therefore fires once per fill, until a
        // delete or clear frees a position.
        if (mPassword.length() >= PASSWORD_LENGTH) {
            return;
        }
        // append(int) adds the number's decimal text. The keypad sends 0 to 9, one character each.
        mPassword.append(number);
        refresh();
        if (mPassword.length() == PASSWORD_LENGTH && mListener != null) {
            mListener.onComplete(mPassword.toString());
        }
    }

    public void deleteNumber() {
        if (mPassword.length() > 0) {
            mPassword.deleteCharAt(mPassword.length() - 1);
            refresh();
        }
    }

    public void clear() {
        mPassword.setLength(0);
        refresh();
    }

    public String getPassword() {
        return mPassword.toString();
    }

    public void setOnPasswordCompleteListener(OnPasswordCompleteListener listener) {
        mListener = listener;
    }

    private void refresh() {
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            // Cell i shows a dot when i is below the buffer length. With three digits, cells 0 to
            // 2 show dots and cells 3 to 5 are blank.
            mItems[i].setText(i < mPassword.length() ? "●" : "");
        }
    }

    public interface OnPasswordCompleteListener {
        void onComplete(String password);
    }
}
