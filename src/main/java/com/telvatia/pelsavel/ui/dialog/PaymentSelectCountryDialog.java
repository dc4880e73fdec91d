/*
 * Shows a centered, screen-wide dialog for picking one payment country from a list of
 * CountryConfig entries, and reports the pick through CountrySelectCallback. The constructor and
 * setDatas both build the whole content view through getLayout. getLayout inflates the layout,
 * puts a PaymentCountrySelectView at the top of the item container and wires three buttons. On
 * confirm, the dialog scans the same list for the first element whose isSelect flag is true.
 * Nothing in this class sets that flag.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.pay.PaymentInfoBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.view.PaymentCountrySelectView;

import java.util.List;

public class PaymentSelectCountryDialog extends Dialog {

    /**
     * Read only when confirm is clicked, so it can be assigned after the constructor's first
     * getLayout call without leaving the listener without a callback.
     */
    private CountrySelectCallback mCountrySelectCallback;
    private Context mContext;

    /**
     * Replaced on every getLayout call, so getSelectView returns the view built for the most
     * recent list.
     */
    private PaymentCountrySelectView selectView;

    public PaymentSelectCountryDialog(Context context, List<PaymentInfoBean.CountryConfig> countryConfig, CountrySelectCallback countrySelectCallback) {
        super(context, R.style.MyDialogStyleBottom);
        mContext = context;

        setContentView(getLayout(countryConfig));
        mCountrySelectCallback = countrySelectCallback;

        // Full screen width with wrap-content height. These window attributes are set only here
        // and stay in effect when setDatas swaps the content view.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
    }

    private void init() {

    }

    /**
     * Rebuilds the content view and a new select view for the given list. From then on the confirm
     * listener scans this new list instead of the old one.
     */
    public void setDatas(List<PaymentInfoBean.CountryConfig> countryConfig){
        setContentView(getLayout(countryConfig));
    }

    protected View getLayout(List<PaymentInfoBean.CountryConfig> countryConfig) {
        View dialog_view = View.inflate(mContext, R.layout.view_payment_country_select_dialog, null);
        LinearLayout ll_item_detail = (LinearLayout) dialog_view.findViewById(R.id.ll_contraband_item_detail);
        selectView = new PaymentCountrySelectView(mContext, "", countryConfig);
        selectView.initItems(mContext);
        ll_item_detail.addView(selectView, 0);
        // The dismiss view and the other-country text both only close the dialog and never call
        // the callback.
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
                PaymentInfoBean.CountryConfig selectDatas = null;
                // Stops at the first entry flagged isSelect. If none is flagged, the click does
                // nothing and the dialog stays open.
                for (int i = 0; i < ArrayUtil.size(countryConfig); i++) {
                    if (countryConfig.get(i).isSelect) {
                        selectDatas = countryConfig.get(i);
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

    public PaymentCountrySelectView getSelectView() {
        return selectView;
    }

    public interface CountrySelectCallback{
        void sureClick(PaymentInfoBean.CountryConfig paymentBean);
    }
}
