/*
 * Renders each payment option as a row in a flow layout and tracks one selected payment in
 * mSelectBean. On first render getView picks a default; on a click a row is either selected
 * directly or opens a currency or country dialog, and the dialog's confirmation writes the chosen
 * values into the bean before selecting it. selectPayMethod stores the choice, calls
 * callBack.refresh and notifyDataChanged, so every row is drawn again and checkboxes, tips, group
 * sub-rows and the address block follow the new selection. The address views are shared fields
 * rebound by setDefaultAddress and read by fillAddressData. The wallet amount, currency list,
 * address list and trade number come from setters, which should be called before the rows are
 * drawn.
 */
package com.telvatia.pelsavel.pay.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.pay.PayCurrencyBean;
import com.telvatia.pelsavel.http.bean.pay.PaymentCommonCurrencyCodeBean;
import com.telvatia.pelsavel.http.bean.pay.PaymentInfoBean;
import com.telvatia.pelsavel.http.bean.transport.AddressBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.logs.event.GoogleFirebaseAnalytics;
import com.telvatia.pelsavel.model.manager.AddressManager;
import com.telvatia.pelsavel.pay.activity.CartPayActivity;
import com.telvatia.pelsavel.ui.dialog.PayMethodTipsDialog;
import com.telvatia.pelsavel.ui.dialog.PaymentCommonSelectedCurrencyDialog;
import com.telvatia.pelsavel.ui.dialog.PaymentSelectCountryDialog;
import com.telvatia.pelsavel.ui.dialog.PaymentSelectCurrencyDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.TextViewUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.FileUtils;
import com.telvatia.pelsavel.utils.business.ActiveCopyWritingTip;
import com.telvatia.module.core.utils.ClickUtils;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择支付方式的适配器
 */
public class PayTagAdapter extends TagAdapter<PaymentInfoBean.PaymentsBean> {
    /**
     * Views of the most recently inflated address block. setDefaultAddress overwrites these each
     * time it runs, so fillAddressData always writes into the last block added.
     */
    private LinearLayout mLinPaypalAddress;
    private TextView mTvConsignee;
    private TextView mTvPhone;
    private TextView mTvAddress;
    private Context mContext;
    /**
     * The one selected payment. It stays null until a default is picked in getView, a click
     * confirms a choice, or setBalanceSelectBean passes a non-null bean.
     */
    private PaymentInfoBean.PaymentsBean mSelectBean;
    /**
     * When this is null and mSelectBean is also null, getView picks a default row itself.
     */
    private PaymentInfoBean.PaymentsBean mBalanceSelectBean;//选择的：账户余额
    private CallBack callBack;
    private ArrayList<AddressBean> mAddressList;
    private LinearLayout mLinEmptyAddress;
    private AddressBean currAddressBean;
    /**
     * Shared by every row whose isSelectCurrencyCode is set. The first entry flagged isSelected
     * supplies the code shown on the selected row.
     */
    private List<PayCurrencyBean> mPayCurrencyList;
    /**
     * When false, rows at position 4 and above are hidden. For example, with six payments only
     * positions 0 to 3 stay visible.
     */
    private boolean isShowAllPay = false;
    /**
     * Passed as an extra to CartPayActivity when the ipaylinks row is clicked.
     */
    private String tradeNo;
    /**
     * Each dialog is cached together with the bean it was built for. Clicking the same row again
     * reopens the cached dialog, and clicking another row builds a new one.
     */
    private PaymentCommonSelectedCurrencyDialog selectCommonCurrencyDialog;
    private PaymentSelectCurrencyDialog selectCurrencyDialog;
    private PaymentSelectCountryDialog selectCountryDialog;
    private PaymentInfoBean.PaymentsBean commonCurrencyDialogBean;
    private PaymentInfoBean.PaymentsBean currencyDialogBean;
    private PaymentInfoBean.PaymentsBean countryDialogBean;
    private TextView tvAddressTip;
    private TextView tvAddressTipTitle;
    private LinearLayout llAddressTip;
    /**
     * The wallet amount. The balance row can be selected only when its getCurrencyMoney is at most
     * this value.
     */
    private double balanceCurrencyMoney;
    /**
     * Set when row 0 is the balance payment and the wallet is short. Position 1 then becomes the
     * default. Nothing in this class resets it to false.
     */
    boolean balanceNoMoney = false;//当相应币种无钱的时候，默认选中第2个

    /**
     * The context is cast to Activity for analytics, address screens and startActivityForResult,
     * so it must be an Activity. callBack is told about every selection change.
     */
    public PayTagAdapter(Context mContext, CallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
    }

    /**
     * Passing null clears only the balance selection and keeps mSelectBean. A non-null bean
     * becomes the selected payment. Both cases notify the caller and redraw.
     */
    public void setBalanceSelectBean(PaymentInfoBean.PaymentsBean balanceSelectBean) {
        if (balanceSelectBean!=null) {
            this.mSelectBean = balanceSelectBean;
        }
        this.mBalanceSelectBean = balanceSelectBean;
        callBack.refresh();
        notifyDataChanged();
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public AddressBean getCurrAddressBean() {
        return currAddressBean;
    }

    /**
     * Replaces the address shown under the selected row on the next redraw. When it is non-null,
     * setDefaultAddress uses it instead of searching mAddressList.
     */
    public void setCurrAddressBean(AddressBean currAddressBean) {
        this.currAddressBean = currAddressBean;
    }

    /**
     * Must hold data before an isSelectCurrencyCode row is clicked. If it is empty, the click
     * shows a data error toast instead of a dialog.
     */
    public void setCurrencyList(List<PayCurrencyBean> payCurrencyList) {
        this.mPayCurrencyList = payCurrencyList;
    }

    /**
     * Builds a new row view on every call and does not reuse old ones. It first settles
     * isSelected, which can assign mSelectBean and call callBack.refresh while drawing. It then
     * wires the click, applies the name-specific icon and text, the tips, labels and the disabled
     * state, and finally the group sub-rows or the address block and the country or currency
     * selector.
     */
    @Override
    public View getView(FlowLayout parent, int position, PaymentInfoBean.PaymentsBean paymentsBean) {
        // Inflated with a null parent, so layout params come from the flow layout when it adds the
        // view.
        View view = View.inflate(mContext, R.layout.item_pay, null);

        //将第一条的顶部 分隔线 隐藏
        view.findViewById(R.id.view_top_line).setVisibility(position==0?View.INVISIBLE:View.VISIBLE);

        // The click listener, the clickable state and the four-row hiding all act on this
        // container.
        LinearLayout rel_rootView = view.findViewById(R.id.rel_rootView);//条目整个布局
        ImageView img_pay = view.findViewById(R.id.img_pay);
        TextView tv_pay = view.findViewById(R.id.tv_pay);
        TextView tvDiscountRedTip = view.findViewById(R.id.tv_discount_red_tip);
        LinearLayout llGroupPayType = view.findViewById(R.id.ll_group_pay_type);//存放 支付分组信息
        TextView tvGroupPay = view.findViewById(R.id.tv_group_pay);//分组支付方式 的 支付名称
        TextView tv_briefly = view.findViewById(R.id.tv_briefly);//汇率损失（简介）
        TextView tv_know_more = view.findViewById(R.id.tv_know_more);//了解更多
        ImageView pay_img_checked = view.findViewById(R.id.pay_img_checked);
        ImageView imgGoto = view.findViewById(R.id.img_goto);//更多
        imgGoto.setVisibility(View.GONE);
        TextView tvPayActiveTip = view.findViewById(R.id.tv_pay_active_tip);//活动提示
        tvPayActiveTip.setVisibility(View.GONE);
        TextView btn_discount = view.findViewById(R.id.btn_discount);//折扣
        TextView tvPayMethod618Tip = view.findViewById(R.id.tv_pay_method_618_tip);
        LinearLayout llCountrySelect = view.findViewById(R.id.ll_country_select);// 选择区域 布局
        TextView tvCountrySelected = view.findViewById(R.id.tv_country_selected);//选择的 国家名
        TextView tvCountryTitle = view.findViewById(R.id.tv_country_title);//国家或币种 标题
        // Stays false unless one of the branches below proves this row is the selection.
        boolean isSelected = false;
        // 默认选中第一条
        if (mSelectBean != null) {// 如果有点击事件，选中当前点击的Item
            // A row counts as selected by equals or by equal name. A bean from a newer list with
            // the same name as the stored one therefore still shows as checked.
            isSelected = mSelectBean.equals(paymentsBean) || mSelectBean.getName().equals(paymentsBean.getName());
        } else {
            // The default is chosen only when nothing is selected and no balance bean was given.
            // Example: rows [balance, paypal], balance costs 50, wallet 30: position 0 sets
            // balanceNoMoney and position 1 becomes selected. With a wallet of 60, balance is
            // selected at position 0.
            if(mBalanceSelectBean == null){//没有钱包支付
                // The balance payment is considered for the default only when it is the first row.
                if ("balance".equals(paymentsBean.getName()) && position==0) {
                    if(paymentsBean.getCurrencyMoney()<=balanceCurrencyMoney){//余额数量足够
                        isSelected = position == 0;
                        mSelectBean = paymentsBean;//默认选中 此支付
                        callBack.refresh();
                    }else{
                        balanceNoMoney = true;
                    }
                } else {
                    // balanceNoMoney was set while drawing position 0, so this branch depends on
                    // rows being drawn in order.
                    if( balanceNoMoney){//余额不够,选中第2个
                        isSelected = position == 1;//余额不够，默认选中第2个支付Item
                        if (isSelected) {
                            mSelectBean = paymentsBean;//默认选中 此支付
                            callBack.refresh();
                        }
                    }else if (position == 0&&!paymentsBean.isSelectCurrencyCode&&!ArrayUtil.hasData(paymentsBean.countryConfig)) {
                        isSelected = position == 0;
                        mSelectBean = paymentsBean;//默认选中 此支付
                        callBack.refresh();
                    }

                }
            }
        }
        // The checkbox is only set once a selection exists. Rows sharing a positive groupId with
        // the selected bean also show as checked, and a groupId of 0 never matches this way.
        if (mSelectBean!=null) {
            pay_img_checked.setImageResource((isSelected||(mSelectBean.groupId > 0 && mSelectBean.groupId==paymentsBean.groupId))? R.drawable.checkbox_select : R.drawable.checkbox_normal);
        }
        // Fast double clicks and rows whose isDisabled is "1" are ignored. There are three routes:
        // a shared currency list, a direct selection, or the legacy currency or country dialog.
        rel_rootView.setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick() || "1".equals(paymentsBean.isDisabled)) {
                return;
            }
            if (ArrayUtil.hasData(paymentsBean.currencyConfList)) {
                // 共用的进入选择币种列表界面
                if (selectCommonCurrencyDialog==null || commonCurrencyDialogBean != paymentsBean){
                    commonCurrencyDialogBean = paymentsBean;
                    selectCommonCurrencyDialog = new PaymentCommonSelectedCurrencyDialog(mContext, paymentsBean.currencyConfList, new PaymentCommonSelectedCurrencyDialog.CurrencySelectCallback() {
                        @Override
                        public void sureClick(PaymentCommonCurrencyCodeBean bean) {
                            paymentsBean.setCurrencyCode(bean.currencyCode);
                            paymentsBean.setRateWastage(bean.rateWastage);
                            paymentsBean.setCurrencyFee(bean.currencyFee);
                            // The amounts arrive as strings and are parsed with
                            // Double.parseDouble, which throws NumberFormatException if a value is
                            // not numeric.
                            paymentsBean.setCurrencyMoney(Double.parseDouble(bean.currencyMoney));
                            paymentsBean.setCurrencyMoneyAndFee(Double.parseDouble(bean.currencyMoneyAndFee));
                            paymentsBean.setCurrencySymbol(bean.currencySymbol);
                            paymentsBean.rate = bean.rate;
                            //使用选择的币种支付，跳转支付链接的时候添加参数
                            if (!StringUtil.isEmpty(paymentsBean.payUrl)) {
                                // Uses '&' when payUrl already has a query and '?' otherwise. For
                                // example "pay?a=1" becomes "pay?a=1&configCurrencyCode=EUR". The
                                // result goes into currencyPayUrl, so payUrl stays unchanged and
                                // repeated choices do not stack parameters.
                                if (paymentsBean.payUrl.contains("?")) {
                                    paymentsBean.currencyPayUrl = paymentsBean.payUrl + "&configCurrencyCode=" + bean.currencyCode;
                                } else {
                                    paymentsBean.currencyPayUrl = paymentsBean.payUrl + "?configCurrencyCode=" + bean.currencyCode;
                                }
                            }
                            //不用等用户重新选择支付方式，直接调用
                            selectPayMethod(paymentsBean);
                        }
                    });
                }
                selectCommonCurrencyDialog.show();
            } else if (!ArrayUtil.hasData(paymentsBean.countryConfig) && !paymentsBean.isSelectCurrencyCode) {
                selectPayMethod(paymentsBean);
            } else {
                // If a row has both a currency flag and a country list, the currency dialog wins.
                if (paymentsBean.isSelectCurrencyCode) {//选择币种列表
                    if (ArrayUtil.hasData(mPayCurrencyList)) {
                        if (selectCurrencyDialog==null || currencyDialogBean != paymentsBean){
                            currencyDialogBean = paymentsBean;
                            selectCurrencyDialog = new PaymentSelectCurrencyDialog(mContext, mPayCurrencyList, new PaymentSelectCurrencyDialog.CurrencySelectCallback() {
                                @Override
                                public void sureClick(PayCurrencyBean bean) {
                                    // Only the selected* fields change here. The bean's main
                                    // currency code, fee and money keep their previous values.
                                    paymentsBean.selectedCurrencyCodeRealRate = bean.realRate;//实时汇率
                                    paymentsBean.selectedCurrencySymbol = bean.symbol;//币种符号
                                    paymentsBean.selectedCurrencyCode = bean.code;//币种代码
                                    selectPayMethod(paymentsBean);
                                }
                            });
                        }
                        selectCurrencyDialog.show();
                    } else {
                        ToastUtil.showLong(ResourceUtil.getString(R.string.data_error));
                    }
                } else { //选择国家列表
                    if (selectCountryDialog==null || countryDialogBean != paymentsBean){
                        countryDialogBean = paymentsBean;
                        selectCountryDialog =  new PaymentSelectCountryDialog(mContext, paymentsBean.countryConfig, new PaymentSelectCountryDialog.CountrySelectCallback() {
                            @Override
                            public void sureClick(PaymentInfoBean.CountryConfig countryConfig) {
                                // The caller is notified before the bean takes the country's rate,
                                // currency and amounts, so it sees the old values on the bean.
                                callBack.selectedCountry(countryConfig);//回调；
                                paymentsBean.rate = countryConfig.tradeRate;
                                paymentsBean.setCurrencyCode(countryConfig.currencyCode);
                                paymentsBean.setCurrencySymbol(countryConfig.symbol);
                                paymentsBean.setCurrencyFee(countryConfig.currencyFee);
                                paymentsBean.setCurrencyMoney(countryConfig.currencyMoney);
                                paymentsBean.setCurrencyMoneyAndFee(countryConfig.currencyMoneyAndFee);
                                paymentsBean.selectedTips = countryConfig.selectedTips;

                                //不用等用户重新选择支付方式，直接调用
                                selectPayMethod(paymentsBean);
                            }
                        });
                    }

                    selectCountryDialog.show();
                }
            }

        });
        // Baseline style for the row. The balance branch below may grey it out and disable it.
        tv_pay.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
        rel_rootView.setClickable(true);
        img_pay.setAlpha(1f);
        tv_briefly.setTextColor(ResourceUtil.getColor(isSelected ? R.color.common_tip_text_yellow : R.color.txt_gray_3));
        // Icon and title are chosen by payment name. For rows that are not groups, a non-empty
        // payPicture and the showName set further down replace both.
        if ("alipay".equals(paymentsBean.getName())) {//支付宝支付
            img_pay.setImageResource(R.drawable.icon_zhifubao);
            tv_pay.setText(R.string.tv_zhifubao_pay);
            ActiveCopyWritingTip.detailCopywriting(tvPayActiveTip, "checkout_counter_alipay_1");
        } else if ("stripe".equals(paymentsBean.getName())) {//信用卡支付
            img_pay.setImageResource(R.drawable.pay_icon_stripe_normal);
            tv_pay.setText(R.string.pay_stripe_name);
        } else if ("wechat".equals(paymentsBean.getName())) {//微信
            img_pay.setImageResource(R.drawable.recharge_icon_weipay);
            tv_pay.setText(R.string.tv_weixin_pay);
        } else if ("paypal".equals(paymentsBean.getName())) {
            img_pay.setImageResource(R.drawable.pay_icon_paypal_normal);
            tv_pay.setText(R.string.tv_paypal_pay);
        } else if ("nationalpay".equals(paymentsBean.getName())) {//paypal国际支付
            img_pay.setImageResource(R.drawable.pay_icon_internationl_normal);
            tv_pay.setText(R.string.tv_paypal_national_pay);
        } else if ("dhpay".equals(paymentsBean.getName())) {
            img_pay.setImageResource(R.drawable.pay_icon_mastercard_normal);
            tv_pay.setText(R.string.tv_dh_pay);
        } else if ("balance".equals(paymentsBean.getName())) {
            img_pay.setImageResource(R.drawable.pay_icon_balance_normal);
            // With enough funds the balance row keeps the normal style. Otherwise it is greyed,
            // its icon is half transparent, its checkbox shows as disabled and it is made
            // unclickable. This comes after setOnClickListener, which would otherwise make the row
            // clickable again.
            if(paymentsBean.getCurrencyMoney()<=balanceCurrencyMoney){
                tv_pay.setText(R.string.pay_order_pay_by_balance);
                tv_pay.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
            }else {
                tv_pay.setText(R.string.pay_order_pay_by_balance);
                tv_pay.setTextColor(ResourceUtil.getColor(R.color.txt_gray_3));
                pay_img_checked.setImageResource(R.drawable.checkbox_disabled);
                rel_rootView.setClickable(false);
                img_pay.setAlpha(0.5f);

            }
        } else if ("giropay".equals(paymentsBean.getName())) {
            img_pay.setImageResource(R.drawable.icon_pay_giropayxxhdpi);
            tv_pay.setText(R.string.tv_giropay_pay);
        } else if ("ideal".equals(paymentsBean.getName())) {
            img_pay.setImageResource(R.drawable.icon_pay_idearlxxhdpi);
            tv_pay.setText(R.string.tv_ideal_pay);
        } else if ("mybank".equals(paymentsBean.getName())) {
            img_pay.setImageResource(R.drawable.icon_pay_mybankxxhdpi);
            tv_pay.setText(R.string.tv_mybank_pay);
        } else if ("poli".equals(paymentsBean.getName())) {
            img_pay.setImageResource(R.drawable.icon_pay_polixxhdpi);
            tv_pay.setText(R.string.tv_poli_pay);
        } else if ("bitcoin".equals(paymentsBean.getName())) {
            img_pay.setImageResource(R.drawable.icon_payment_bitcodexhdpi);
            tv_pay.setText(R.string.tv_pay_bitcoin);
            // A non-empty tip text from FileUtils.showTip shows the promotion tip. The discount
            // label section below then hides the label for this row.
            String discountTip = FileUtils.showTip("show_tips_618");
            if (!TextUtils.isEmpty(discountTip)) {
                tvPayMethod618Tip.setVisibility(View.VISIBLE);
                tvPayMethod618Tip.setText(discountTip);
            } else {
                tvPayMethod618Tip.setVisibility(View.GONE);
            }
        } else if ("kakaopay".equals(paymentsBean.getName())) {
            img_pay.setImageResource(R.drawable.icon_payment_kakaopayxhdpi);
            tv_pay.setText(R.string.tv_pay_kakaopay);
        } else if ("ipaylinks".equals(paymentsBean.getName())) {
            img_pay.setImageResource(R.drawable.icon_pay_bankcardxhdpi);
            tv_pay.setText(R.string.tv_ipaylinks_pay);
            // This row never shows a checkbox and never becomes selected here. Its listener is
            // replaced with one that opens CartPayActivity with the trade number and request code
            // 3, so the result arrives in the hosting Activity.
            pay_img_checked.setVisibility(View.GONE);
            imgGoto.setVisibility(View.VISIBLE);
            rel_rootView.setOnClickListener(v -> ((Activity) mContext).startActivityForResult(new Intent(mContext, CartPayActivity.class).putExtra("tradeNo", tradeNo), 3));
        } else if ("ebanking_kr".equals(paymentsBean.getName())) {
            img_pay.setImageResource(R.drawable.ebanking_kr);
            tv_pay.setText(R.string.tv_pay_ebanking);
        }
        // Checked separately from the chain above, so the red discount tip depends only on this
        // exact name.
        if ("wechat_international".equals(paymentsBean.getName())) {
            tvDiscountRedTip.setVisibility(View.VISIBLE);
        } else {
            tvDiscountRedTip.setVisibility(View.GONE);
        }

        // 只显示4条
        if (!isShowAllPay) {
            if (position >= 4) {
                rel_rootView.setVisibility(View.GONE);
            }
        } else {
            rel_rootView.setVisibility(View.VISIBLE);
        }

        // The selected row shows selectedTips. Other rows show their exchange-rate loss text, and
        // either one is hidden when empty.
        if (isSelected) {//：设置选中节点简介
            if (!StringUtil.isEmpty(paymentsBean.selectedTips)) {
                tv_briefly.setVisibility(View.VISIBLE);
                tv_briefly.setText(paymentsBean.selectedTips);
            } else {
                tv_briefly.setVisibility(View.GONE);
            }
        } else {
            if (!StringUtil.isEmpty(paymentsBean.getRateWastage())) {
                tv_briefly.setVisibility(View.VISIBLE);
                tv_briefly.setText(paymentsBean.getRateWastage());
            } else {
                tv_briefly.setVisibility(View.GONE);
            }
        }

        // The dialog title reads tv_pay at click time, so it gets the final text, for example
        // showName, not the built-in string.
        if (ArrayUtil.hasData(paymentsBean.descriptionTips)) {
            tv_know_more.setVisibility(View.VISIBLE);
            tv_know_more.setOnClickListener(v -> new PayMethodTipsDialog(mContext, paymentsBean.payPicture, tv_pay.getText().toString(), paymentsBean.descriptionTips).show());
        } else {
            tv_know_more.setVisibility(View.GONE);
        }

        //判断btcoin的时候，展示618标签，否则展示优惠信息
       if ("bitcoin".equals(paymentsBean.getName())&&!TextUtils.isEmpty(FileUtils.showTip("show_tips_618"))){
            btn_discount.setVisibility(View.GONE);
        } else if(!StringUtil.isEmpty(paymentsBean.label)){
            btn_discount.setVisibility(View.VISIBLE);
            btn_discount.setText(paymentsBean.label);
        }else {
            btn_discount.setVisibility(View.GONE);
        }
        // Placed after the tip logic so a disabled row always shows the disabled checkbox and its
        // disabledTip in red, whatever was set above.
        if ("1".equals(paymentsBean.isDisabled)) {//禁用，选中为不可以点击的复选框颜色，
            pay_img_checked.setImageDrawable(mContext.getResources().getDrawable(R.drawable.checkbox_disabled));
            tv_briefly.setTextColor(ResourceUtil.getColor(R.color.btn_red_disabled));
            tv_briefly.setText("" + paymentsBean.disabledTip);
            tv_briefly.setVisibility(View.VISIBLE);
        }

        //判断是否有 子支付方式 来 显示 支付方式样式
        llGroupPayType.removeAllViews();
        // A group row shows groupName and its group picture in place of the single-payment fields.
        // Its sub-rows are built only while the group is the selection or shares the selected
        // groupId.
        if (ArrayUtil.hasData(paymentsBean.groupPaymentList)) {
            if(!StringUtil.isEmpty(paymentsBean.groupPicture)){
                DdtImageLoader.loadImage(img_pay, paymentsBean.groupPicture, 48, 48, R.drawable.shadow);
            }
            tvGroupPay.setText(paymentsBean.groupName);
            tv_pay.setVisibility(View.GONE);
            tv_briefly.setVisibility(View.GONE);
            tv_know_more.setVisibility(View.GONE);
            tvGroupPay.setVisibility(View.VISIBLE);
            // 选中当前分组时展开子支付方式
            if (mSelectBean != null && (isSelected || (mSelectBean.groupId > 0 && mSelectBean.groupId == paymentsBean.groupId))) {
                llGroupPayType.setVisibility(View.VISIBLE);
                for (PaymentInfoBean.PaymentsBean payGroup : paymentsBean.groupPaymentList) {
                    // Each sub-row is inflated fresh and added in list order.
                    View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_pay_group, null);
                    LinearLayout group_rel_rootView = itemView.findViewById(R.id.group_rel_rootView);//条目整个布局
                    ImageView group_img_pay = itemView.findViewById(R.id.group_img_pay);
                    TextView group_tv_pay = itemView.findViewById(R.id.group_tv_pay);
                    TextView group_btn_discount = itemView.findViewById(R.id.group_btn_discount);
                    TextView group_tv_briefly = itemView.findViewById(R.id.group_tv_briefly);
                    TextView group_tv_know_more = itemView.findViewById(R.id.group_tv_know_more);
                    ImageView group_pay_img_checked = itemView.findViewById(R.id.group_pay_img_checked);

                    DdtImageLoader.loadImage(
                            group_img_pay, payGroup.groupPicture, 48, 48, R.drawable.shadow);
                    group_tv_pay.setText(payGroup.showName);
                    if (!StringUtil.isEmpty(payGroup.label)) {
                        group_btn_discount.setVisibility(View.VISIBLE);
                        group_btn_discount.setText(payGroup.label);
                    } else {
                        group_btn_discount.setVisibility(View.GONE);
                    }
                    boolean pay_groupSelected = false;
                    // If the selected bean is itself a flagged sub-row, the sub-rows are compared
                    // with it. Otherwise, when some sub-row was flagged earlier, the selection
                    // switches to that sub-row and the view built so far is returned;
                    // selectPayMethod already called notifyDataChanged. When no sub-row is
                    // flagged, none shows as selected.
                    if (mSelectBean != null) {
                        if (mSelectBean.isGroupSelected){
                            pay_groupSelected = mSelectBean.equals(payGroup);
                        }else {
                            // 分组内已有选中项时直接切换到该项
                            for (PaymentInfoBean.PaymentsBean payGroup1 : paymentsBean.groupPaymentList) {
                                if (payGroup1.isGroupSelected) {
                                    selectPayMethod(payGroup1);
                                    return view;
                                }
                            }
                        }
                    }
                    group_tv_briefly.setTextColor(ResourceUtil.getColor(pay_groupSelected ? R.color.common_tip_text_yellow : R.color.txt_gray_3));
                    if (pay_groupSelected) {//：设置选中节点简介
                        if (!StringUtil.isEmpty(payGroup.selectedTips)) {
                            group_tv_briefly.setVisibility(View.VISIBLE);
                            group_tv_briefly.setText(payGroup.selectedTips);
                        } else {
                            group_tv_briefly.setVisibility(View.GONE);
                        }
                    } else {
                        if (!StringUtil.isEmpty(payGroup.getRateWastage())) {
                            group_tv_briefly.setVisibility(View.VISIBLE);
                            group_tv_briefly.setText(payGroup.getRateWastage());
                        } else {
                            group_tv_briefly.setVisibility(View.GONE);
                        }
                    }
                    if (ArrayUtil.hasData(payGroup.descriptionTips)) {
                        group_tv_know_more.setVisibility(View.VISIBLE);
                        // Tapping the sub-row's know-more link also selects it, unless it is
                        // disabled, before showing the tips dialog.
                        group_tv_know_more.setOnClickListener(view1 -> {
                            if (!"1".equals(payGroup.isDisabled)) {
                                selectPayMethod(payGroup);
                            }
                            new PayMethodTipsDialog(mContext, payGroup.payPicture, payGroup.showName, payGroup.descriptionTips).show();

                        });
                    } else {
                        group_tv_know_more.setVisibility(View.GONE);
                    }
                    group_pay_img_checked.setImageResource(pay_groupSelected ? R.drawable.checkbox_select : R.drawable.checkbox_normal);

                    // Clears the flag on every sibling so that at most one sub-row in the group
                    // carries isGroupSelected, then selects the tapped one.
                    group_rel_rootView.setOnClickListener(view1 -> {
                        if (ClickUtils.isFastDoubleClick() || "1".equals(payGroup.isDisabled)) {
                            return;
                        }
                        for (PaymentInfoBean.PaymentsBean payGroup1 : paymentsBean.groupPaymentList) {
                            payGroup1.isGroupSelected = false;
                        }
                        payGroup.isGroupSelected = true;
                        selectPayMethod(payGroup);
                    });
                    group_rel_rootView.setClickable(true);
                    // A disabled sub-row shows the disabled checkbox and its disabledTip in red.
                    // Its click listener already returns early for it.
                    if ("1".equals(payGroup.isDisabled)) {//禁用
                        group_pay_img_checked.setImageDrawable(mContext.getResources().getDrawable(R.drawable.checkbox_disabled));
                        group_tv_briefly.setTextColor(ResourceUtil.getColor(R.color.btn_red_disabled));
                        group_tv_briefly.setText("" + payGroup.disabledTip);

                    }
                    llGroupPayType.addView(itemView);
                    // The address block is added only under the selected sub-row, because
                    // setDefaultAddress returns when pay_groupSelected is false.
                    if (mSelectBean != null) {
                        setDefaultAddress(pay_groupSelected, mSelectBean.isPayAddress, mSelectBean, group_rel_rootView);
                    }
                }
            } else {
                llGroupPayType.setVisibility(View.GONE);
            }
        } else {//单个支付方式
            tvGroupPay.setVisibility(View.GONE);
            tv_pay.setVisibility(View.VISIBLE);
            llGroupPayType.setVisibility(View.GONE);

            // A server-provided icon replaces the built-in one, and showName always replaces the
            // name-based title.
            if(!StringUtil.isEmpty(paymentsBean.payPicture)){
                DdtImageLoader.loadImage(img_pay, paymentsBean.payPicture, 48, 48, R.drawable.shadow);//如果有后台批量返回的图标icon，则替换掉
            }
            tv_pay.setText(paymentsBean.showName);
            if (mSelectBean != null) {
                // The address block is added only when this row is the selected one.
                setDefaultAddress(isSelected, mSelectBean.isPayAddress, mSelectBean, rel_rootView);
            }
        }

        // The selector strip appears when the row has countries, needs a currency choice or has a
        // shared currency list. Either currency case uses currency wording; otherwise country
        // wording is used.
        if (ArrayUtil.hasData(paymentsBean.countryConfig)||(paymentsBean!=null&&paymentsBean.isSelectCurrencyCode)||ArrayUtil.hasData(paymentsBean.currencyConfList)) {//有配置国家或者币种
            llCountrySelect.setVisibility(View.VISIBLE);
            if(paymentsBean.isSelectCurrencyCode||ArrayUtil.hasData(paymentsBean.currencyConfList)){
                tvCountryTitle.setText(ResourceUtil.getString(R.string.lable_currency));
                tvCountrySelected.setText(ResourceUtil.getString(R.string.recharge_choose_currency));
            }else {
                tvCountryTitle.setText(ResourceUtil.getString(R.string.country_1));//国家分区,地区
                tvCountrySelected.setText(ResourceUtil.getString(R.string.country_select_pay_tip));//选择国家
            }
            // Uses the same instance, unlike the equals-or-name test used for isSelected. On the
            // selected row the placeholder is replaced by the first entry flagged selected, and it
            // stays if none is flagged.
            if (paymentsBean == mSelectBean) {//选中的节点
                if (ArrayUtil.hasData(paymentsBean.currencyConfList)){//共用币种转换
                    for (int i = 0; i < ArrayUtil.size(paymentsBean.currencyConfList); i++) {
                        if (paymentsBean.currencyConfList.get(i).isSelected) {
                            tvCountrySelected.setText(paymentsBean.currencyConfList.get(i).currencyCode);
                            break;
                        }
                    }
                } else if (paymentsBean.isSelectCurrencyCode){//币种
                    for (int i = 0; i < ArrayUtil.size(mPayCurrencyList); i++) {
                        if (mPayCurrencyList.get(i).isSelected) {
                            tvCountrySelected.setText(mPayCurrencyList.get(i).code);
                            break;
                        }
                    }
                }else{//国家地区
                    for (int i = 0; i < ArrayUtil.size(paymentsBean.countryConfig); i++) {
                        if (paymentsBean.countryConfig.get(i).isSelect) {
                            tvCountrySelected.setText(paymentsBean.countryConfig.get(i).countryName);
                            break;
                        }
                    }
                }

            }
        } else {
            llCountrySelect.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Does nothing unless the row is selected. Otherwise it appends a new address block to the
     * given row and rebinds the shared address fields to it. If an address is already chosen it is
     * shown; if not, a default is picked from mAddressList; if both are empty, an add-address
     * prompt is shown. When isPayAddress is false the block stays empty.
     */
    private void setDefaultAddress(boolean isSelected, boolean isPayAddress, PaymentInfoBean.PaymentsBean paymentsBean, LinearLayout rel_rootView) {
        if (!isSelected) {
            return;
        }
        View itemAddressView = LayoutInflater.from(mContext).inflate(R.layout.item_pay_address, null);
        rel_rootView.addView(itemAddressView);
        llAddressTip = itemAddressView.findViewById(R.id.ll_address_tip);//地址 温馨提示
        tvAddressTipTitle = itemAddressView.findViewById(R.id.tv_address_tip_title);//地址 温馨提示 title
        tvAddressTip = itemAddressView.findViewById(R.id.tv_address_tip);//地址 温馨提示
        mLinPaypalAddress = itemAddressView.findViewById(R.id.lin_paypal_address);
        mLinPaypalAddress.setVisibility(View.GONE);
        mTvConsignee = itemAddressView.findViewById(R.id.tv_consignee);
        mTvPhone = itemAddressView.findViewById(R.id.tv_phone);
        mTvAddress = itemAddressView.findViewById(R.id.tv_address);
        mLinEmptyAddress = itemAddressView.findViewById(R.id.lin_empty_address);
        if (isPayAddress) {//需要支付地址
            if (currAddressBean != null) {//有地址信息
                mLinPaypalAddress.setVisibility(View.VISIBLE);
                mLinEmptyAddress.setVisibility(View.GONE);
                if (!StringUtil.isEmpty(paymentsBean.payAddressTips)){
                    tvAddressTip.setText(paymentsBean.payAddressTips);
                } else if (StringUtil.isEmpty(paymentsBean.getName())||(!paymentsBean.getName().contains("paypal") && !paymentsBean.getName().contains("nationalpay"))){
                    tvAddressTip.setText("");
                    tvAddressTipTitle.setText("");
                    llAddressTip.setVisibility(View.GONE);//隐藏地址提示
                }

                fillAddressData();
            } else if (ArrayUtil.hasData(mAddressList)) {
                mLinPaypalAddress.setVisibility(View.VISIBLE);
                mLinEmptyAddress.setVisibility(View.GONE);
                if (!StringUtil.isEmpty(paymentsBean.payAddressTips)){
                    tvAddressTip.setText(paymentsBean.payAddressTips);
                } else if (StringUtil.isEmpty(paymentsBean.getName())||(!paymentsBean.getName().contains("paypal") && !paymentsBean.getName().contains("nationalpay"))){
                    tvAddressTip.setText("");
                    tvAddressTipTitle.setText("");
                    llAddressTip.setVisibility(View.GONE);//隐藏地址提示
                }

                // Picks the first address whose isDefault is "1", or else the first one. For
                // example, [A(0), B(1), C(1)] gives B. The choice is kept in currAddressBean, so
                // later redraws take the branch above.
                currAddressBean = mAddressList.get(0);
                for (int i = 0; i < mAddressList.size(); i++) {
                    AddressBean addressBean = mAddressList.get(i);
                    if ("1".equals(addressBean.getIsDefault())) {//选定地址
                        currAddressBean = mAddressList.get(i);
                        break;
                    }
                }
                fillAddressData();
            } else {
                // With no addresses at all, tapping the empty state opens the add-address screen
                // with request code 100. The hosting Activity handles the result.
                mLinPaypalAddress.setVisibility(View.GONE);
                mLinEmptyAddress.setVisibility(View.VISIBLE);
                mLinEmptyAddress.setOnClickListener(v -> {
                    //跳转 添加地址
                    AddressManager.gotoAddAddress((Activity) mContext, 100);
                });
            }
        } else {
            mLinPaypalAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Requires currAddressBean to be non-null and the shared fields to be bound by
     * setDefaultAddress. The name is shown as last name then name when a last name exists.
     * Country, state, city and street are joined with spaces and shown on at most two lines.
     * Tapping opens the address picker with request code 100.
     */
    private void fillAddressData() {
        if (!StringUtil.isEmpty(currAddressBean.getAddressLastName())) {
            mTvConsignee.setText(currAddressBean.getAddressLastName() + " " + currAddressBean.getAddressName());
        } else {
            mTvConsignee.setText(currAddressBean.getAddressName());
        }
        TextViewUtil.setMaxEcplise(mTvAddress, 2, currAddressBean.getAddressCountry() + " " + currAddressBean.getAddressState() + " " + currAddressBean.getAddressCity() + " " + currAddressBean.getAddressStreet());
        mTvPhone.setText(currAddressBean.getAddressPhone());
        mLinPaypalAddress.setOnClickListener(v -> {
            AddressManager.jumpToGetAddress((Activity) mContext, 100, mAddressList, currAddressBean);
        });
    }

    /**
     * Returns on null, and on re-selecting a plain method that is already selected. Rows with a
     * country or currency choice go through again, so confirming a new currency for the selected
     * row still refreshes. Otherwise it logs an analytics event with the name and currency code,
     * stores the selection, notifies the caller and redraws every row.
     */
    public void selectPayMethod(PaymentInfoBean.PaymentsBean paymentsBean) {

        if (paymentsBean == null || (mSelectBean == paymentsBean && !ArrayUtil.hasData(paymentsBean.countryConfig) && !paymentsBean.isSelectCurrencyCode && !ArrayUtil.hasData(paymentsBean.currencyConfList))) {
            return;
        }
        GoogleFirebaseAnalytics.setPayEvent((Activity) mContext, paymentsBean.getName(), paymentsBean.getCurrencyCode());
        mSelectBean = paymentsBean;
        callBack.refresh();
        notifyDataChanged();
    }

    /**
     * Returns the selected bean, or null if none has been chosen yet.
     */
    public PaymentInfoBean.PaymentsBean getmSelectBean() {
        return mSelectBean;
    }

    /**
     * Redraws at once so rows at position 4 and above appear or disappear.
     */
    public void setShowAllPay(boolean showAllPay) {
        isShowAllPay = showAllPay;
        notifyDataChanged();
    }

    /**
     * Does not redraw; set this before the rows are first drawn so the default choice for the
     * balance row uses the right amount.
     */
    public void setBalanceCurrencyMoney(double balanceCurrencyMoney) {
        this.balanceCurrencyMoney = balanceCurrencyMoney;
    }

    /**
     * Read when no current address is set and passed to the address picker. It does not redraw.
     */
    public void setAddress(ArrayList<AddressBean> addressList) {
        mAddressList = addressList;
    }

    /**
     * refresh runs on every selection change, including defaults chosen while drawing.
     * selectedCountry runs when a country is confirmed, before the bean takes that country's
     * values.
     */
    public interface CallBack {
        void refresh();
        void selectedCountry(PaymentInfoBean.CountryConfig countryConfig);
    }
}
