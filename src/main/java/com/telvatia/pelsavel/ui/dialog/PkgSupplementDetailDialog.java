/*
 * Shows a bottom-anchored, screen-wide sheet with the fee details of a package that needs a
 * supplementary payment. Everything is filled once in the constructor from the given
 * ListResultBean: the package number with a copy action, time, estimated and real weight,
 * estimated and real freight, the VIP saving rows, and a fee breakdown hidden behind an expand
 * button. The total comes from supplementRecord.deltaPrice. All other figures come from
 * packageInfo, and each one is prefixed with packageInfo.currencySymbol. The VIP rows are shown or
 * hidden according to vipDiscount.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.package2.PkgSupplementListBean;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.utils.ClipBoardUtil;
import com.telvatia.module.core.utils.DataUtils;

public class PkgSupplementDetailDialog extends Dialog {

    public PkgSupplementDetailDialog(Context context, PkgSupplementListBean.ListResultBean listResultBean) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.supplement_pkg_detail_dialog);

        PkgSupplementListBean.ListResultBean.PackageInfoBean packageInfo = listResultBean.packageInfo;

        Window window = getWindow();
        // Anchors the dialog to the bottom and applies the bottom slide animation style. The next
        // lines stretch the width to the screen width.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_bottom_animation);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        getWindow().setAttributes(layoutParams);

        findViewById(R.id.img_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tv_pkg_no = (TextView) findViewById(R.id.tv_pkg_no),
                tv_copy = (TextView) findViewById(R.id.tv_copy),
                tv_time = (TextView) findViewById(R.id.tv_time),
                tv_estimate_weight = (TextView) findViewById(R.id.tv_estimate_weight),
                tv_deposit_for_shipping = (TextView) findViewById(R.id.tv_deposit_for_shipping);

        RelativeLayout rel_vip_save = (RelativeLayout) findViewById(R.id.rel_vip_save);


        TextView tv_vip_save_tip = (TextView) findViewById(R.id.tv_vip_save_tip);
        TextView tv_vip_save = (TextView) findViewById(R.id.tv_vip_save);

        TextView tv_real_weight = (TextView) findViewById(R.id.tv_real_weight),
                tv_real_freight = (TextView) findViewById(R.id.tv_real_freight);

        RelativeLayout rel_real_vip_save = (RelativeLayout) findViewById(R.id.rel_real_vip_save);

        TextView tv_real_vip_save_tip = (TextView) findViewById(R.id.tv_real_vip_save_tip),
                tv_real_vip_save = (TextView) findViewById(R.id.tv_real_vip_save);

        LinearLayout lin_detail = (LinearLayout) findViewById(R.id.lin_detail);

        TextView tv_detail_fee_switch_btn = (TextView) findViewById(R.id.tv_detail_fee_switch_btn);

        // One-way expand. The button hides itself and reveals the breakdown, and nothing collapses
        // it again while the dialog is open.
        tv_detail_fee_switch_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_detail_fee_switch_btn.setVisibility(View.GONE);
                lin_detail.setVisibility(View.VISIBLE);
            }
        });

        TextView tv_customsCost = (TextView) findViewById(R.id.tv_customsCost),
                tv_fuelSurchargeCost = (TextView) findViewById(R.id.tv_fuelSurchargeCost),
                tv_operate_cost = (TextView) findViewById(R.id.tv_operate_cost),
                tv_vat = (TextView) findViewById(R.id.tv_vat),
                tv_Premium = (TextView) findViewById(R.id.tv_Premium),
                tv_incrementServiceCost = (TextView) findViewById(R.id.tv_incrementServiceCost),
                tv_point_save = (TextView) findViewById(R.id.tv_point_save),
                tv_coupon_save = (TextView) findViewById(R.id.tv_coupon_save),
                tv_supplement_total = (TextView) findViewById(R.id.tv_supplement_total);

        // Joins the localized label and the package number with a space. The copy action below
        // puts only the raw number on the clipboard.
        tv_pkg_no.setText(ResourceUtil.getString(R.string.Package) + " " + listResultBean.packageInfo.packageNo);
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipBoardUtil.setClipBoardContent(listResultBean.packageInfo.packageNo);

                ToastUtil.show(R.string.copy_order_no_success);
            }
        });

        tv_time.setText(listResultBean.packageInfo.packageTimeStr);
        // Weights are shown as the raw field value with a g suffix and no further formatting.
        tv_estimate_weight.setText(listResultBean.packageInfo.packageWeight + "g");
        // Money amounts in this dialog go through NumberUtil.toCeilStringWith2Point, with the
        // currency symbol in front.
        tv_deposit_for_shipping.setText(listResultBean.packageInfo.currencySymbol + NumberUtil.toCeilStringWith2Point(listResultBean.packageInfo.originFreight));

        // A discount of exactly 0 shows both VIP rows with the free-shipping text instead of a
        // discount figure.
        if (listResultBean.packageInfo.vipDiscount == 0.0){
            rel_vip_save.setVisibility(View.VISIBLE);

            rel_real_vip_save.setVisibility(View.VISIBLE);

            String vip_all_save_free = ResourceUtil.getString(R.string.pkg_waiting_supplement_vip_save_free);
            tv_vip_save_tip.setText(vip_all_save_free);

            tv_real_vip_save_tip.setText(vip_all_save_free);

        }else if (listResultBean.packageInfo.vipDiscount > 0.0 && listResultBean.packageInfo.vipDiscount < 100.0){

            rel_vip_save.setVisibility(View.VISIBLE);

            rel_real_vip_save.setVisibility(View.VISIBLE);

            String showVip;
            // Chinese locales pass vipDiscount with 10.0 and a scale of 1 to DataUtils.div. Other
            // locales show the complement to 100 as a percent. For example, 85.0 gives 100.0 -
            // 85.0 = 15.0, and concatenation then makes "15.0%".
            if (LanguageManager.isChinese()){
                showVip = String.format(ResourceUtil.getString(R.string.pkg_waiting_supplement_vip_tip), DataUtils.div(listResultBean.packageInfo.vipDiscount, 10.0, 1));
            }else {
                String percent = 100.0 - listResultBean.packageInfo.vipDiscount + "%";
                showVip = String.format(ResourceUtil.getString(R.string.pkg_waiting_supplement_vip_tip), percent);

            }


            tv_vip_save_tip.setText(showVip);

            tv_real_vip_save_tip.setText(showVip);

        }else {
            rel_real_vip_save.setVisibility(View.GONE);
            rel_vip_save.setVisibility(View.GONE);
        }
        // Both tip texts open the same parcelVipSaveTip message in a single-button dialog. These
        // listeners are set even when the rows are hidden.
        tv_vip_save_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.getIKnowDialog(context, null, listResultBean.packageInfo.parcelVipSaveTip).show();
            }
        });

        // Savings rows get a leading minus before the symbol, so a saving of 3.2 would read as
        // -symbol followed by the formatted amount.
        tv_vip_save.setText("-"+listResultBean.packageInfo.currencySymbol + NumberUtil.toCeilStringWith2Point(listResultBean.packageInfo.vipSave));

        tv_real_weight.setText(listResultBean.packageInfo.packageRealWeight + "g");
        // The real freight uses realOriginFreight. The estimated deposit line above uses
        // originFreight.
        tv_real_freight.setText(listResultBean.packageInfo.currencySymbol + NumberUtil.toCeilStringWith2Point(listResultBean.packageInfo.realOriginFreight));

        tv_real_vip_save_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.getIKnowDialog(context, null, listResultBean.packageInfo.parcelVipSaveTip).show();
            }
        });

        // Real VIP saving, point saving and coupon saving are shown as deductions with a minus
        // prefix. Customs, fuel, operation, VAT, premium and service costs have no sign.
        tv_real_vip_save.setText("-"+listResultBean.packageInfo.currencySymbol + NumberUtil.toCeilStringWith2Point(listResultBean.packageInfo.realVipSave));
        tv_customsCost.setText(listResultBean.packageInfo.currencySymbol + NumberUtil.toCeilStringWith2Point(listResultBean.packageInfo.customsCost));
        tv_fuelSurchargeCost.setText(listResultBean.packageInfo.currencySymbol + NumberUtil.toCeilStringWith2Point(listResultBean.packageInfo.fuelCost));
        tv_operate_cost.setText(listResultBean.packageInfo.currencySymbol + NumberUtil.toCeilStringWith2Point(listResultBean.packageInfo.surchargeCost));
        tv_vat.setText(listResultBean.packageInfo.currencySymbol + NumberUtil.toCeilStringWith2Point(listResultBean.packageInfo.tariffCost));
        tv_Premium.setText(listResultBean.packageInfo.currencySymbol + NumberUtil.toCeilStringWith2Point(listResultBean.packageInfo.premium));
        tv_incrementServiceCost.setText(listResultBean.packageInfo.currencySymbol + NumberUtil.toCeilStringWith2Point(listResultBean.packageInfo.incrementServiceCost));
        tv_point_save.setText("-"+listResultBean.packageInfo.currencySymbol + NumberUtil.toCeilStringWith2Point(listResultBean.packageInfo.pointSave));
        tv_coupon_save.setText("-"+listResultBean.packageInfo.currencySymbol + NumberUtil.toCeilStringWith2Point(listResultBean.packageInfo.couponSave));
        // The total is read from supplementRecord.deltaPrice, not computed from the lines above.
        // It can therefore differ from their sum.
        tv_supplement_total.setText(listResultBean.packageInfo.currencySymbol + NumberUtil.toCeilStringWith2Point(listResultBean.supplementRecord.deltaPrice));
    }
}
