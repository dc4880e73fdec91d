/*
 * Wrap-content popup showing a tip text, with a close view that dismisses it; because it is
 * focusable and outside-touchable, it also closes on a touch outside. A positive rightMargin
 * shifts the v_top view, and the cast needs v_top's parent to be a LinearLayout.
 */
package com.telvatia.pelsavel.ui.popWindow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.android.PopUtil;

public class CommonTipPop extends PopupWindow {

    public CommonTipPop(Context context, String tip, int rightMargin) {
        super(context);
        View view = View.inflate(context, R.layout.pop_common_tip, null);
        setContentView(view);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);

        setBackgroundDrawable(PopUtil.getDrawable());

        view.findViewById(R.id.v_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        ((TextView) view.findViewById(R.id.tv_tip)).setText(tip);

        // Zero or a negative value leaves the layout's own margin untouched; the params are set
        // back on the view so that the new margin takes effect.
        if (rightMargin > 0) {
            View v_top = view.findViewById(R.id.v_top);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)v_top.getLayoutParams();
            layoutParams.rightMargin = rightMargin;
            v_top.setLayoutParams(layoutParams);
        }
    }
}
