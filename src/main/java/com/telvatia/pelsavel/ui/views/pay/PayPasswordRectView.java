/*
 * Adds no behavior to PayPasswordView. It only gives the boxed password display its own class, so
 * layouts can reference it separately.
 */
package com.telvatia.pelsavel.ui.views.pay;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 支付时输入密码用的方框样式密码显示，行为同 PayPasswordView
 */
public class PayPasswordRectView extends PayPasswordView {

    public PayPasswordRectView(Context context) {
        super(context);
    }

    public PayPasswordRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
