/*
 * Fills a full-width bottom sheet with one delivery line's price breakdown from a
 * DeliveryListBean: weights, each fee, VIP and line savings, and the total. All text is set once
 * in the constructor. The China operate fee, freight insurance and switcher rows are always
 * hidden. The price-change and deposit rows show only when their text is non-empty.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.transport.DeliveryListResBean.DeliveryListBean;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;

/**
 * 线路预估运费明细：首重、续重、燃油费、关税、操作费、会员及线路优惠、合计
 * shippingDepositTip 为空时不显示运费押金提示；type 1 为包裹提交页打开
 */
public class SettlementDetailDialog extends Dialog {

    /**
     * Assigned from the constructor argument; nothing else in the class reads it.
     */
    private DeliveryListBean mDeliveryBean;

    /**
     * Of the parameters, only deliveryBean and shippingDepositTip feed the views. deliveryBean
     * must be non-null because its fields are read directly.
     */
    public SettlementDetailDialog(Context context, DeliveryListBean deliveryBean, String shippingDepositTip, String topVip,
                                  int isPrime, int warehouseId, String addressCountryId, int type) {
        super(context, R.style.MyDialogStyleBottom);
        setContentView(R.layout.dialog_forecast_deposit_detail);
        mDeliveryBean = deliveryBean;
        // Without this guard, string concatenation would turn a null symbol into the literal text
        // null in front of every amount.
        String symbol = deliveryBean.currencySymbol == null ? "" : deliveryBean.currencySymbol;
        setText(R.id.tv_first_weight, symbol + NumberUtil.toStringWith2Point(deliveryBean.firstCostCurrency));
        setText(R.id.tv_continue_weight, symbol + NumberUtil.toStringWith2Point(deliveryBean.additionalCostCurrency));
        setText(R.id.tv_forecast_weight, deliveryBean.realWeight);
        setText(R.id.tv_volume_weight, deliveryBean.volumeWeight);
        findViewById(R.id.tv_cal_by_volume_weight).setVisibility(deliveryBean.isUseVolumeWeight ? View.VISIBLE : View.GONE);
        setText(R.id.tv_customsCost, symbol + NumberUtil.toStringWith2Point(deliveryBean.customsCostCurrency));
        setText(R.id.tv_fuelSurchargeCost, symbol + NumberUtil.toStringWith2Point(deliveryBean.fuelCostCurrency));
        setText(R.id.tv_operate_cost, symbol + NumberUtil.toStringWith2Point(deliveryBean.operateCostCurrency));
        // Both savings rows put a minus sign before the symbol, giving text of the form -symbol
        // followed by the formatted amount.
        setText(R.id.tv_vip_save, "-" + symbol + NumberUtil.toStringWith2Point(deliveryBean.vipSaveCurrency));
        setText(R.id.tv_freight_discount, "-" + symbol + NumberUtil.toStringWith2Point(deliveryBean.deliverySaveCurrency));
        // The total is formatted with toCeilStringWith2Point, unlike the other amounts, and the
        // same string fills both tv_total and tv_forecast_cash.
        String total = symbol + NumberUtil.toCeilStringWith2Point(deliveryBean.totalCostCurrency);
        setText(R.id.tv_total, total);
        setText(R.id.tv_forecast_cash, total);
        findViewById(R.id.rl_china_operate_fee).setVisibility(View.GONE);
        findViewById(R.id.rl_insurance_freight).setVisibility(View.GONE);
        findViewById(R.id.rel_switcher).setVisibility(View.GONE);
        // Visibility is decided by StringUtil.isEmpty before the text is set. An empty
        // freightChange therefore hides the row, and its empty text is still written.
        findViewById(R.id.tv_price_change).setVisibility(StringUtil.isEmpty(deliveryBean.freightChange) ? View.GONE : View.VISIBLE);
        setText(R.id.tv_price_change, deliveryBean.freightChange);
        // The deposit tip follows the same rule: the row is hidden when StringUtil.isEmpty is true
        // for shippingDepositTip.
        findViewById(R.id.tv_deposit_for_shipping).setVisibility(StringUtil.isEmpty(shippingDepositTip) ? View.GONE : View.VISIBLE);
        setText(R.id.tv_deposit_for_shipping, shippingDepositTip);
        findViewById(R.id.img_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Full width plus bottom gravity places this dialog along the screen's bottom edge, unlike
        // the 4/5-width centered dialogs.
        layoutParams.width = ScreenUtils.getScreenWidth(getContext());
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Assumes the id names a TextView in dialog_forecast_deposit_detail; any other view type fails
     * the cast with ClassCastException.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
