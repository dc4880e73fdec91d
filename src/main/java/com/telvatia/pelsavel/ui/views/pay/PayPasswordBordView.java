/*
 * Numeric keypad that inflates its key layout into itself and forwards presses to one
 * OnKeyClickListener. Each digit key is a PayItemView whose number comes from its position in
 * KEY_IDS. The delete key reports through its own callback. With no listener set, presses are
 * ignored.
 */
package com.telvatia.pelsavel.ui.views.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.telvatia.pelsavel.R;

/**
 * 支付密码数字键盘：0-9 和删除键
 */
public class PayPasswordBordView extends LinearLayout {

    /**
     * Index equals digit: the id at position i is given number i. Reordering this array changes
     * which digit each key sends.
     */
    private final int[] KEY_IDS = new int[]{R.id.piv_0, R.id.piv_1, R.id.piv_2, R.id.piv_3, R.id.piv_4,
            R.id.piv_5, R.id.piv_6, R.id.piv_7, R.id.piv_8, R.id.piv_9};

    private OnKeyClickListener mListener;

    public PayPasswordBordView(Context context) {
        this(context, null);
    }

    public PayPasswordBordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.layout_pay_pwd_bord, this);
        for (int i = 0; i < KEY_IDS.length; i++) {
            final PayItemView itemView = findViewById(KEY_IDS[i]);
            itemView.setNumber(i);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so a listener set after construction
                    // still takes effect.
                    if (mListener != null) {
                        mListener.onNumber(itemView.getNumber());
                    }
                }
            });
        }
        findViewById(R.id.rl_delete).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onDelete();
                }
            }
        });
    }

    public void setOnKeyClickListener(OnKeyClickListener listener) {
        mListener = listener;
    }

    public interface OnKeyClickListener {
        void onNumber(int number);

        void onDelete();
    }
}
