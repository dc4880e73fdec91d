/*
 * Shows a centered, screen-wide dialog for choosing one currency from a PayCurrencyBean list, and
 * reports the choice through CurrencySelectCallback. It reuses the country-selection layout and
 * its view ids, but puts a PaymentCurrencySelectView into the item container. The constructor and
 * setDatas both build the full content view through getLayout. Confirm takes the first bean whose
 * isSelected flag is true, a flag this class never sets itself.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.pay.PayCurrencyBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.view.PaymentCurrencySelectView;

import java.util.List;

public class PaymentSelectCurrencyDialog extends Dialog {

    /**
     * Holds the currency callback despite its name. It is only read at confirm time, after the
     * constructor has assigned it.
     */
    private CurrencySelectCallback mCountrySelectCallback;
    private Context mContext;
    /**
     * Points at the select view from the latest getLayout call.
     */
    private PaymentCurrencySelectView selectView;

    public PaymentSelectCurrencyDialog(Context context, List<PayCurrencyBean> currencyBeans, CurrencySelectCallback countrySelectCallback) {
        super(context, R.style.MyDialogStyleBottom);
        mContext = context;

        setContentView(getLayout(currencyBeans));
        mCountrySelectCallback = countrySelectCallback;

        // The window gets the screen width and wraps its height. setDatas does not change these
        // attributes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
    }

    private void init() {

    }

    /**
     * Replaces the content and the select view. Later confirm clicks read selection flags from
     * this list.
     */
    public void setDatas(List<PayCurrencyBean> countryConfig){
        setContentView(getLayout(countryConfig));
    }

    protected View getLayout(List<PayCurrencyBean> currencyBeans) {
        View dialog_view = View.inflate(mContext, R.layout.view_payment_country_select_dialog, null);
        LinearLayout ll_item_detail = (LinearLayout) dialog_view.findViewById(R.id.ll_contraband_item_detail);
        selectView = new PaymentCurrencySelectView(mContext, "", currencyBeans);
        selectView.initItems(mContext);
        ll_item_detail.addView(selectView, 0);
        // Both close controls only dismiss and skip the callback.
        dialog_view.findViewById(R.id.contraband_view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialog_view.findViewById(R.id.tv_payment_country_other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialog_view.findViewById(R.id.tv_payment_country_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayCurrencyBean selectDatas = null;
                // Takes the first bean flagged isSelected. With no selection, the dialog stays
                // open and nothing is reported.
                for (int i = 0; i < ArrayUtil.size(currencyBeans); i++) {
                    if (currencyBeans.get(i).isSelected) {
                        selectDatas = currencyBeans.get(i);
                        break;
                    }
                }
                if (selectDatas != null) {
                    mCountrySelectCallback.sureClick(selectDatas);
                    dismiss();
                }
            }
        });
        return dialog_view;
    }

    public PaymentCurrencySelectView getSelectView() {
        return selectView;
    }

    public interface CurrencySelectCallback{
        void sureClick(PayCurrencyBean payCurrencyBean);
    }
}
