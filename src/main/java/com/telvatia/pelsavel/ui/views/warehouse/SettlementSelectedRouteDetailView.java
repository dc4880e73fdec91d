/*
 * Shows the chosen delivery route on the settlement screen: the carrier's logo and name, the Hong
 * Kong self-take address, the weight basis, the transit time, the size, weight and declared-value
 * limits, one recommended insurance option, the risk tips and the forecast cost.
 * setChinaOperateFee and setAddressBean store the warehouse id and address, and the detail dialog
 * reads them only when it is clicked. fillData makes the block visible and rebuilds every section
 * from the route it is given. resetData hides the block again. The insurance switch edits the
 * passed route bean and its insurance entry in place, so the forecast cost lives in that shared
 * object and not in the view.
 */
package com.telvatia.pelsavel.ui.views.warehouse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.package2.UserPrivilegeBean;
import com.telvatia.pelsavel.http.bean.transport.AddressBean;
import com.telvatia.pelsavel.http.bean.transport.DeliveryListResBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.ui.dialog.HkAddressDialog;
import com.telvatia.pelsavel.ui.dialog.InsuranceAgreementDialog;
import com.telvatia.pelsavel.ui.dialog.SettlementDetailDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.WarnCacheManager;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.utils.ClickUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.pridalix.widget.roundimageview.RoundedImageView;

/**
 * 选中物流线路详情
 */
public class SettlementSelectedRouteDetailView extends RelativeLayout {

    /**
     * 仓库物流标识
     */
    private int warehouseId;

    /**
     * Read only when the detail link is clicked. A null address sends an empty country id to the
     * dialog.
     */
    private AddressBean addressBean;

    /**
     * Stored by setChinaOperateFee together with warehouseId; fillData works from its own route
     * parameter instead.
     */
    private DeliveryListResBean.DeliveryListBean mSelectedDeliveryData;

    /**
     * Outer container for the whole route block. It is hidden at construction and by resetData,
     * and shown by fillData.
     */
    private RelativeLayout relDeliveryData;
    private RoundedImageView imgDeliveryCompanyLogo;
    private TextView tvDeliveryCompany;
    private TextView tvHkAddress;
    private TextView tvCalByVWeightTip;
    private CheckBox ckRouteFeatureSwitcher;
    private TextView tvForecastCash;
    private TextView tvDetail;
    private RelativeLayout linRouteRiskTip;
    private TextView tvRouteRisk;
    private RelativeLayout rlSelectOpen;
    private TextView mTvDelay;
    private TextView tvDelayvalue;
    private TextView mTvGiveTip;
    private TextView mTvGiveTipEn;
    private TextView tvDeliveryInsranceDelay;
    private TextView mIvDeliverySort;
    private SwitchButton mDelaySwitchButton;
    private TextView tvDeliveryCycle;
    private TextView tvDeliverySize;
    private TextView tvDeliveryWeight;
    private TextView tvDeliveryDeclare;
    private LinearLayout llDeliverySize;
    private LinearLayout llDeliveryDeclare;
    private LinearLayout llDeliveryWeight;
    private ImageView mIvDelayHelp;
    private RelativeLayout llDeliveryIndemni;

    /**
     * The recommended insurance entry of the latest fillData, or null if there is none. The switch
     * and help listeners read this field when they fire, not a copy, so they always act on the
     * latest fill's entry.
     */
    private DeliveryListResBean.DeliveryListBean.InsuranceBean insuranceDelayBean = null;

    private Context mContext;

    public SettlementSelectedRouteDetailView(Context context) {
        this(context, null);
    }

    public SettlementSelectedRouteDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout with this view as its parent and caches each child. The block starts
     * hidden until fillData runs.
     */
    public SettlementSelectedRouteDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        View view = View.inflate(context, R.layout.layout_settlement_select_route_detail, this);

        relDeliveryData = view.findViewById(R.id.rel_delivery_data);
        relDeliveryData.setVisibility(View.GONE);
        imgDeliveryCompanyLogo = view.findViewById(R.id.img_delivery_company_logo);
        tvDeliveryCompany = view.findViewById(R.id.tv_delivery_company);
        tvHkAddress = view.findViewById(R.id.tv_hk_address);
        tvCalByVWeightTip = view.findViewById(R.id.tv_cal_by_volume_weight_tip);
        ckRouteFeatureSwitcher = view.findViewById(R.id.ck_text_switcher);
        tvForecastCash = view.findViewById(R.id.tv_forecast_cash);
        tvDetail = view.findViewById(R.id.tv_detail);
        linRouteRiskTip = view.findViewById(R.id.lin_route_risk_tip);
        tvRouteRisk = view.findViewById(R.id.tv_route_risk);
        rlSelectOpen = view.findViewById(R.id.ll_select_route_open);
        mTvDelay = view.findViewById(R.id.tv_delivery_delay);
        tvDelayvalue = view.findViewById(R.id.tv_delivery_indemni);
        mTvGiveTip = view.findViewById(R.id.tv_insuran_give_dec);
        mTvGiveTipEn = view.findViewById(R.id.tv_insuran_give_dec_en);
        tvDeliveryInsranceDelay = view.findViewById(R.id.tv_delivery_insure_name);
        mIvDeliverySort = view.findViewById(R.id.tv_delivery_sort);
        mDelaySwitchButton = view.findViewById(R.id.checkbox_indemni);
        tvDeliveryCycle = view.findViewById(R.id.tv_delivery_cycle);
        tvDeliverySize = view.findViewById(R.id.tv_delivery_size);
        tvDeliveryWeight = view.findViewById(R.id.tv_delivery_weight);
        tvDeliveryDeclare = view.findViewById(R.id.tv_delivery_declare);
        llDeliverySize = view.findViewById(R.id.ll_delivery_size);
        llDeliveryDeclare = view.findViewById(R.id.ll_delivery_declare);
        llDeliveryWeight = view.findViewById(R.id.ll_delivery_weight);
        llDeliveryIndemni = view.findViewById(R.id.ll_delivery_indemni);
        mIvDelayHelp = view.findViewById(R.id.iv_delay_help);
    }

    /**
     * Stores the route and warehouse id. The id is passed to the detail dialog at click time, so a
     * later call changes what the next click sends.
     */
    public void setChinaOperateFee(DeliveryListResBean.DeliveryListBean selectedDeliveryData, int mSelectedwarehouseId) {
        mSelectedDeliveryData = selectedDeliveryData;
        warehouseId = mSelectedwarehouseId;
    }

    /**
     * Sets the click listener on the open-route row, replacing any listener set earlier.
     */
    public void setSelectOpenRoute(OnClickListener listener) {
        rlSelectOpen.setOnClickListener(listener);
    }

    /**
     * Only hides the container. Texts, listeners and insuranceDelayBean keep their last values
     * until the next fillData.
     */
    public void resetData() {
        relDeliveryData.setVisibility(View.GONE);
    }

    public void setAddressBean(AddressBean addressBean) {
        this.addressBean = addressBean;
    }

    /**
     * Each section sets its visibility in both branches, so a refill with a different route leaves
     * no rows from the last one. topVip, isPrime and userPrivilegeBean are captured for the detail
     * dialog. totalItemPriceCurrency becomes the insured amount when the insurance switch is
     * turned on.
     */
    public void fillData(final DeliveryListResBean.DeliveryListBean selectedDeliveryData, final UserPrivilegeBean userPrivilegeBean, String topVip, int isPrime, final double totalItemPriceCurrency) {
        relDeliveryData.setVisibility(View.VISIBLE);

        // The logo is requested as a square 60dp on each side, converted to pixels for this
        // screen, with a placeholder drawable.
        int imgSideLong = ScreenUtils.dip2px(mContext, 60);
        DdtImageLoader.loadImage(imgDeliveryCompanyLogo, selectedDeliveryData.logo, imgSideLong, imgSideLong, R.drawable.default_loading_img_s);
        tvDeliveryCompany.setText(selectedDeliveryData.name);
        if (selectedDeliveryData.isHongKongSelfTake == 1) {
            tvHkAddress.setVisibility(View.VISIBLE);
            // The address click is wired only when self-take info exists. Otherwise the line is
            // shown and any click from an earlier fill is cleared.
            if(selectedDeliveryData.hongKongSelfTakeInfo != null) {
                tvHkAddress.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final HkAddressDialog hkAddressDialog = new HkAddressDialog(mContext, selectedDeliveryData.hongKongSelfTakeInfo.address,
                                selectedDeliveryData.hongKongSelfTakeInfo.phone, selectedDeliveryData.hongKongSelfTakeInfo.workTime);
                        hkAddressDialog.setDismissOnclickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                hkAddressDialog.dismiss();
                            }
                        });
                        hkAddressDialog.show();
                    }
                });
            } else {
                tvHkAddress.setOnClickListener(null);
            }
        } else {
            tvHkAddress.setVisibility(View.GONE);
        }

        // Only the first mark's title is shown, even when the route has several marks.
        if (ArrayUtil.hasData(selectedDeliveryData.deliveryMarks)) {
            mIvDeliverySort.setVisibility(View.VISIBLE);
            mIvDeliverySort.setText(selectedDeliveryData.deliveryMarks.get(0).title);
        } else {
            mIvDeliverySort.setVisibility(View.GONE);
        }

        // Only the first tag is shown, prefixed with a bullet, e.g. "• Fast".
        if (ArrayUtil.hasData(selectedDeliveryData.tagList)) {
            mTvDelay.setVisibility(View.VISIBLE);
            mTvDelay.setText("• " + selectedDeliveryData.tagList.get(0).tagName);
        } else {
            mTvDelay.setVisibility(View.GONE);
        }

        // Only the volume-weight case gets the info icon and click. The real-weight case clears
        // both the icon and the click.
        if (selectedDeliveryData.isUseVolumeWeight) {
            tvCalByVWeightTip.setText(R.string.settlement_route_cal_by_volume_weight);
            tvCalByVWeightTip.setCompoundDrawablesWithIntrinsicBounds(null, null
                    , mContext.getResources().getDrawable(R.drawable.icon_note_small_gray_xsxxhdpi), null);
            tvCalByVWeightTip.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.getIKnowDialog(mContext, ResourceUtil.getString(R.string.estimated_weight_volume_instruction), WarnCacheManager.getTip(WarnCacheManager.DELIVERY_ROUTE_TIP)).show();
                }
            });
        } else {
            tvCalByVWeightTip.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvCalByVWeightTip.setOnClickListener(null);
            tvCalByVWeightTip.setText(R.string.settlement_route_cal_by_real_weight);
        }

        //运输时限
        if (selectedDeliveryData.table != null && !StringUtil.isEmpty(selectedDeliveryData.table.deliveryLimit)) {
            tvDeliveryCycle.setText(selectedDeliveryData.table.deliveryLimit.replace("——", "-"));
        } else if (!StringUtil.isEmpty(selectedDeliveryData.cycle)) {
            tvDeliveryCycle.setText(selectedDeliveryData.cycle.replace("——", "-"));
        } else {
            tvDeliveryCycle.setText("");
        }

        // Without a limits table all three limit rows are hidden. With a table, each row shows
        // only when its own value is non-empty.
        if (selectedDeliveryData.table != null) {
            if (StringUtil.isEmpty(selectedDeliveryData.table.sizeLimitOfMaxLength) && StringUtil.isEmpty(selectedDeliveryData.table.sizeLimitOfLengthWidthHeight)) {
                llDeliverySize.setVisibility(View.GONE);
            } else {
                llDeliverySize.setVisibility(View.VISIBLE);
                // With both limits present, "120cm" and "60x50x40cm" show as "120cm, 60x50x40cm".
                // With only the second one, the text is "60x50x40cm".
                String str1 = StringUtil.isEmpty(selectedDeliveryData.table.sizeLimitOfMaxLength) ? "" : selectedDeliveryData.table.sizeLimitOfMaxLength;
                String str2 = StringUtil.isEmpty(selectedDeliveryData.table.sizeLimitOfLengthWidthHeight) ? "" : (str1.isEmpty() ? "" : ", ") + selectedDeliveryData.table.sizeLimitOfLengthWidthHeight;
                tvDeliverySize.setText(str1 + str2);
            }

            if (StringUtil.isEmpty(selectedDeliveryData.table.weightLimit)) {
                llDeliveryWeight.setVisibility(View.GONE);
            } else {
                llDeliveryWeight.setVisibility(View.VISIBLE);
                tvDeliveryWeight.setText(selectedDeliveryData.table.weightLimit);
            }

            if (StringUtil.isEmpty(selectedDeliveryData.table.declaredLimit)) {
                llDeliveryDeclare.setVisibility(View.GONE);
            } else {
                llDeliveryDeclare.setVisibility(View.VISIBLE);
                tvDeliveryDeclare.setText(selectedDeliveryData.table.declaredLimit);
            }

        } else {
            llDeliverySize.setVisibility(View.GONE);
            llDeliveryWeight.setVisibility(View.GONE);
            llDeliveryDeclare.setVisibility(View.GONE);
        }

        // The insurance row is hidden and the entry cleared first, so a route with no recommended
        // insurance shows none left over from the previous fill.
        llDeliveryIndemni.setVisibility(View.GONE);
        insuranceDelayBean = null;
        // A null list and an empty list both leave the row hidden.
        if (selectedDeliveryData.buyableInsuranceList != null) {
            if (ArrayUtil.hasData(selectedDeliveryData.buyableInsuranceList)) {
                // The loop does not break, so the last entry with recommendType "1" wins. For
                // example, with types "0", "1", "1" the third entry is used.
                for (int i = 0; i < selectedDeliveryData.buyableInsuranceList.size(); i++) {
                    if ("1".equals(selectedDeliveryData.buyableInsuranceList.get(i).recommendType)) {
                        insuranceDelayBean = selectedDeliveryData.buyableInsuranceList.get(i);
                    }
                }
                if (insuranceDelayBean != null) {
                    llDeliveryIndemni.setVisibility(View.VISIBLE);
                    // The old listener is removed before the saved state is restored. Otherwise
                    // setChecked could fire the listener and add or subtract the fee from
                    // totalCostCurrency a second time.
                    mDelaySwitchButton.setOnCheckedChangeListener(null);
                    if (insuranceDelayBean.isChecked) {
                        mDelaySwitchButton.setChecked(true);
                    } else {
                        mDelaySwitchButton.setChecked(false);
                    }
                    // The fee shown next to the name is the entry's minOrderPrice with the route's
                    // currency symbol.
                    tvDeliveryInsranceDelay.setText(insuranceDelayBean.insuranceName);
                    tvDelayvalue.setText(selectedDeliveryData.currencySymbol + NumberUtil.toCeilStringWith2Point(insuranceDelayBean.minOrderPrice));
                    // The gift text shows only when giftChannel is non-empty. Both text views get
                    // the same text, and the app language decides which one is visible.
                    if (StringUtil.isEmpty(insuranceDelayBean.giftChannel)) {
                        mTvGiveTip.setVisibility(View.GONE);
                        mTvGiveTipEn.setVisibility(View.GONE);
                    } else {
                        if (LanguageManager.isEnglish()) {
                            mTvGiveTip.setVisibility(View.GONE);
                            mTvGiveTipEn.setVisibility(View.VISIBLE);
                        } else {
                            mTvGiveTip.setVisibility(View.VISIBLE);
                            mTvGiveTipEn.setVisibility(View.GONE);
                        }
                        mTvGiveTip.setText(insuranceDelayBean.giftChannel);//中文
                        mTvGiveTipEn.setText(insuranceDelayBean.giftChannel);//英文
                    }
                    // Turning the switch on marks the entry, sets its cost to minOrderPrice and
                    // its insured amount to the order total, and adds the fee to the route's
                    // totalCostCurrency. Turning it off subtracts the fee. For example, 100.00
                    // with a 5.50 fee becomes 105.50 and returns to 100.00. The forecast text is
                    // refreshed each time.
                    mDelaySwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                insuranceDelayBean.isChecked = true;
                                insuranceDelayBean.insuranceCost = insuranceDelayBean.minOrderPrice;
                                insuranceDelayBean.insuredAmount = totalItemPriceCurrency;
                                selectedDeliveryData.totalCostCurrency = StringUtil.sum(selectedDeliveryData.totalCostCurrency, insuranceDelayBean.minOrderPrice);
                                tvForecastCash.setText(selectedDeliveryData.currencySymbol
                                        + NumberUtil.toCeilStringWith2Point(selectedDeliveryData.totalCostCurrency));
                            } else {
                                insuranceDelayBean.isChecked = false;
                                // Unchecking only clears the flag and the total. insuranceCost and
                                // insuredAmount keep the values set when the switch was checked.
                                selectedDeliveryData.totalCostCurrency = StringUtil.sub(selectedDeliveryData.totalCostCurrency, insuranceDelayBean.minOrderPrice);
                                tvForecastCash.setText(selectedDeliveryData.currencySymbol
                                        + NumberUtil.toCeilStringWith2Point(selectedDeliveryData.totalCostCurrency));
                            }
                        }
                    });
                    // Opens the insurance agreement dialog with the entry's tip text, and ignores
                    // taps that ClickUtils reports as a fast double click.
                    mIvDelayHelp.setOnClickListener(v ->{
                        if (ClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        if (!ClickUtils.isFastDoubleClick())  {
                            InsuranceAgreementDialog dialog = new InsuranceAgreementDialog(mContext, insuranceDelayBean.tip, null);
                            dialog.setHelpId("#1398");
                            dialog.show();
                        }
                    });
                }
            }
        }

        // Each risk tip is appended followed by a newline, so the tips show one per line. A null
        // or empty list hides the whole tip row.
        if (ArrayUtil.hasData(selectedDeliveryData.deliveryRiskTips)) {
            linRouteRiskTip.setVisibility(VISIBLE);
            StringBuilder tips = new StringBuilder();
            for (DeliveryListResBean.DeliveryListBean.DeliveryRiskTips tip : selectedDeliveryData.deliveryRiskTips) {
                tips.append(tip.content).append("\n");
            }
            tvRouteRisk.setText(tips.toString());
            // Every fill starts folded at one line with the check box cleared, whatever state the
            // previous route was left in.
            tvRouteRisk.setMaxLines(VIDEO_CONTENT_DESC_MAX_LINE);
            mState = SHRINK_UP_STATE;
            ckRouteFeatureSwitcher.setChecked(false);
            linRouteRiskTip.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mState is a field, reset to folded on every fill together with the text
                    // and the check box.
                    if (mState == SPREAD_STATE) {
                        tvRouteRisk.setMaxLines(VIDEO_CONTENT_DESC_MAX_LINE);
                        ckRouteFeatureSwitcher.setChecked(false);
                        mState = SHRINK_UP_STATE;
                    } else if (mState == SHRINK_UP_STATE) {
                        // Unfolding lifts the line limit completely, so all joined tips show.
                        tvRouteRisk.setMaxLines(Integer.MAX_VALUE);
                        ckRouteFeatureSwitcher.setChecked(true);
                        mState = SPREAD_STATE;
                    }
                }
            });
        } else {
            linRouteRiskTip.setVisibility(GONE);
        }

        // The forecast is the route's totalCostCurrency as it stands. Since the switch edits the
        // same bean, a route refilled after insurance was turned on already includes the fee, and
        // the switch is restored to checked without adding it again.
        tvForecastCash.setText(selectedDeliveryData.currencySymbol
                + NumberUtil.toCeilStringWith2Point(selectedDeliveryData.totalCostCurrency));
        // Builds a new detail dialog on each click. It reads warehouseId and addressBean at that
        // moment and passes the deposit tip only when userPrivilegeBean is non-null, otherwise
        // null.
        tvDetail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userPrivilegeBean != null) {
                    SettlementDetailDialog settlementDetailDialog = new SettlementDetailDialog(mContext, selectedDeliveryData,
                            userPrivilegeBean.shippingDepositTip, topVip, isPrime, warehouseId, addressBean != null ? addressBean.getAddressCountryId() : "", 0);
                    settlementDetailDialog.show();
                } else {
                    SettlementDetailDialog settlementDetailDialog = new SettlementDetailDialog(mContext, selectedDeliveryData,
                            null, topVip, isPrime, warehouseId, addressBean != null ? addressBean.getAddressCountryId() : "", 0);
                    settlementDetailDialog.show();
                }
            }
        });
    }

    /**
     * Maximum number of lines for the folded risk tip text.
     */
    private int VIDEO_CONTENT_DESC_MAX_LINE = 1;
    /**
     * State values for the risk tip row: 1 means folded and 2 means unfolded.
     */
    private int SHRINK_UP_STATE = 1;
    private int SPREAD_STATE = 2;
    /**
     * Current fold state, reset to folded on every fill that has risk tips and toggled by the
     * row's click listener.
     */
    private int mState = SHRINK_UP_STATE; //1->折叠  2->展开
}
