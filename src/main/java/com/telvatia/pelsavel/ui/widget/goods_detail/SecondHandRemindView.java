/*
 * Shows a tappable second-hand risk reminder line that opens a risk-reminder dialog when clicked.
 * The dialog is built anew on each click with the current isWeidian flag. That flag starts false
 * and is switched on for good by setRiskRemind, so calling setRiskRemind before the tap changes
 * which dialog type is shown.
 */
package com.telvatia.pelsavel.ui.widget.goods_detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.ui.dialog.SecondHandServiceRiskRemindDialog;

public class SecondHandRemindView extends LinearLayout {

    /**
     * 传给弹框，判断弹框类型
     */
    private boolean isWeidian;
    /**
     * Held so setRiskRemind can reach the same text view the click listener is attached to.
     */
    private View rootView;

    public SecondHandRemindView(Context context) {
        this(context, null);
    }

    public SecondHandRemindView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecondHandRemindView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        rootView = View.inflate(getContext(), R.layout.view_second_hand_remind, this);
        rootView.findViewById(R.id.tv_second_hand_risk_remind).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SecondHandServiceRiskRemindDialog dialog = new SecondHandServiceRiskRemindDialog(getContext(), isWeidian);
                dialog.show();
            }
        });
    }

    public void setRiskRemind(String text){
        // Once set, the flag is never cleared, so later taps keep opening the dialog in this mode
        // even if the view is reused.
        isWeidian = true;
        TextView riskRemindTv = rootView.findViewById(R.id.tv_second_hand_risk_remind);
        riskRemindTv.setText(text);
    }
}
