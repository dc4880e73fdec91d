/*
 * Lets the user pick one currency from a list in a centred dialog that spans the screen width. A
 * PaymentCommonCurrencySelectView is built from the currencyBeans list and inserted at the top of
 * the item area. The sure button then scans that same list for the first bean with isSelected set,
 * so the selection is shared through the beans themselves. Only when a selected bean is found is
 * it passed to the callback and the dialog closed.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.pay.PaymentCommonCurrencyCodeBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.view.PaymentCommonCurrencySelectView;

import java.util.List;

/**
 * 支付方式共用的币种选择；与 PaymentSelectCurrencyDialog 相同的布局和流程，有选中项时才回调
 */
public class PaymentCommonSelectedCurrencyDialog extends Dialog {

    public PaymentCommonSelectedCurrencyDialog(Context context, final List<PaymentCommonCurrencyCodeBean> currencyBeans, final CurrencySelectCallback callback) {
        super(context, R.style.MyDialogStyleBottom);
        View dialogView = View.inflate(context, R.layout.view_payment_country_select_dialog, null);
        LinearLayout itemDetailLL = (LinearLayout) dialogView.findViewById(R.id.ll_contraband_item_detail);
        // The sure handler reads the selection from isSelected on these same beans, and this
        // dialog never sets that flag itself.
        PaymentCommonCurrencySelectView selectView = new PaymentCommonCurrencySelectView(context, "", currencyBeans);
        selectView.initItems(context);
        // Index 0 places the currency view before the layout's existing children.
        itemDetailLL.addView(selectView, 0);
        dialogView.findViewById(R.id.contraband_view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialogView.findViewById(R.id.tv_payment_country_other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialogView.findViewById(R.id.tv_payment_country_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaymentCommonCurrencyCodeBean selected = null;
                // The first bean with isSelected wins, and any later flagged beans are ignored.
                for (int i = 0; i < ArrayUtil.size(currencyBeans); i++) {
                    if (currencyBeans.get(i).isSelected) {
                        selected = currencyBeans.get(i);
                        break;
                    }
                }
                // With nothing selected, the click does nothing and the dialog stays open.
                if (selected != null) {
                    if (callback != null) {
                        callback.sureClick(selected);
                    }
                    dismiss();
                }
            }
        });
        setContentView(dialogView);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        // Gravity is set to centre after the attributes, so the dialog sits in the middle of the
        // screen at full width and wrapped height.
        getWindow().setGravity(Gravity.CENTER);
    }

    public interface CurrencySelectCallback {
        void sureClick(PaymentCommonCurrencyCodeBean bean);
    }
}
