/*
 * Shows the delivery-route picker as a RecyclerView list with a country-notice header at position
 * 0, followed by one row per route in mDatas. Each row is either available or blocked, depending
 * on whether its limitInfo has entries. Because of the header, adapter position p shows mDatas
 * index p-1. The bind step stores that index as the row's view tag, and onClick reads it to pass
 * the route to OnItemClickListener. Available rows show cost, limits, delivery cycle, a
 * punctuality bar and an optional insurance switch, which writes the premium back into the route
 * bean's totalCostCurrency.
 */
package com.telvatia.pelsavel.ui.adapter.warehouse;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.OnItemClickListener;
import com.telvatia.pelsavel.http.bean.package2.UserPrivilegeBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportArrayBean;
import com.telvatia.pelsavel.http.bean.transport.AddressBean;
import com.telvatia.pelsavel.http.bean.transport.DeliveryListResBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.mine.order.activity.DeliveryExpertServiceActivity;
import com.telvatia.pelsavel.mine.order.activity.MoreServiceActivity;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.activity.warehouse.CustomizedLogisticsActivity;
import com.telvatia.pelsavel.ui.activity.warehouse.DeliveryRouteActivity;
import com.telvatia.pelsavel.ui.dialog.CustomizedLogisticsDialog;
import com.telvatia.pelsavel.ui.dialog.HkAddressDialog;
import com.telvatia.pelsavel.ui.dialog.SettlementDetailDialog;
import com.telvatia.pelsavel.ui.dialog.SettlementInsureDecribeDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.utils.business.ActiveCopyWritingTip;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.WarnCacheManager;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.utils.ClickUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.pridalix.widget.roundimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is itself the click listener for available-route rows; onCreateViewHolder attaches
 * it to each inflated row view.
 */
public class DeliveryRouteListAdapter extends RecyclerView.Adapter implements View.OnClickListener{
    private Context mContext;
    /**
     * This is the list object the caller passed in, not a copy, so the constructor's reordering is
     * visible to the caller. Index i is shown at adapter position i+1.
     */
    private List<DeliveryListResBean.DeliveryListBean> mDatas;
    private OnItemClickListener onItemClickListener;
    private final int VIDEO_CONTENT_DESC_MAX_LINE=1;
    private String selectedDeliveryId;
    private UserPrivilegeBean userPrivilegeBean;
    /**
     * These are the view type codes that getItemViewType returns and onCreateViewHolder switches
     * on; 0 equals RecyclerView's default view type.
     */
    private final int ITEM_UNABLE_ROUTE=0;
    private final int ITEM_ENABLE_ROUTE=1;
    private final int ITEM_ROUTE_COUNTRY_TIP =2;
    private final int ITEM_ROUTE_CUSTOMIZED_LOGISTICS=3;
    private List<DeliveryListResBean.CountryNoticeList> countryNoticeList;
    /**
     * primeLevel, isPrime and warehouseId are only passed through to SettlementDetailDialog.
     */
    private String primeLevel;
    private final int isPrime;
    private int warehouseId;
    private AddressBean addressBean;
    /**
     * Passed to CustomizedLogisticsDialog and MoreServiceActivity together with addressBean.
     */
    private ArrayList<TransportArrayBean> goodsArrayList;
    /**
     * Stored as the insured amount on the recommended insurance when its switch is turned on.
     */
    private double totalItemPriceCurrency;

    /**
     * Stores the inputs, then scans the routes once to find a special-offer route to move to the
     * top, before any row is bound.
     */
    public DeliveryRouteListAdapter(Context mContext, List<DeliveryListResBean.DeliveryListBean> mDatas,
                                    String selectedDeliveryId,UserPrivilegeBean userPrivilegeBean,
                                    List<DeliveryListResBean.CountryNoticeList> countryNoticeList, String primeLevel, int isPrime,
                                    int warehouseId,AddressBean addressBean, ArrayList<TransportArrayBean> goodsArrayList,
                                    double totalItemPriceCurrency,
                                    OnItemClickListener onItemClickListener) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.selectedDeliveryId = selectedDeliveryId;
        this.userPrivilegeBean = userPrivilegeBean;
        this.onItemClickListener = onItemClickListener;
        this.countryNoticeList=countryNoticeList;
        this.primeLevel = primeLevel;
        this.isPrime = isPrime;
        this.warehouseId = warehouseId;
        this.addressBean = addressBean;
        this.goodsArrayList = goodsArrayList;
        this.totalItemPriceCurrency = totalItemPriceCurrency;

        List<DeliveryListResBean.DeliveryListBean> disabledList = new ArrayList<>();
        List<DeliveryListResBean.DeliveryListBean> enabledList = new ArrayList<>();

        // A special-offer route is moved to the top of the list
        DeliveryListResBean.DeliveryListBean needMoveDelivery = null;
        // A route with non-empty limitInfo counts as blocked and is never moved. Among unblocked
        // routes, each one with isSpecial 1 and a specialDetail overwrites needMoveDelivery, so
        // the last match wins. Example: for A(special), B, C(special), C is moved and the list
        // becomes C, A, B.
        for (int i = 0; i < this.mDatas.size(); i++) {
            DeliveryListResBean.DeliveryListBean deliveryListBean = this.mDatas.get(i);
            if (ArrayUtil.hasData(deliveryListBean.limitInfo)) {
                disabledList.add(deliveryListBean);
            } else {
                enabledList.add(deliveryListBean);
                if (deliveryListBean.isSpecial == 1 && deliveryListBean.specialDetail != null) {
                    needMoveDelivery = deliveryListBean;
                }
            }
            boolean isRouteMiddle = deliveryListBean.isRouteMiddle;
        }
        // Removing and then inserting at 0 shifts every earlier route down by one. With no
        // qualifying route, the order is left unchanged.
        if (needMoveDelivery != null) {
            this.mDatas.remove(needMoveDelivery);
            this.mDatas.add(0, needMoveDelivery);
        }
    }

    /**
     * One extra slot for the header. With three routes the count is 4: the header at 0 and the
     * routes at positions 1 to 3.
     */
    @Override
    public int getItemCount() {
        return ArrayUtil.size(mDatas)+1;
    }

    /**
     * Position 0 is always the notice header. Any other position looks up mDatas[position-1], and
     * limitInfo decides between the blocked and available types.
     */
    @Override
    public int getItemViewType(int position) {
        if(position==0){
           return ITEM_ROUTE_COUNTRY_TIP;
        }
        DeliveryListResBean.DeliveryListBean tmpTransportData;
        tmpTransportData=mDatas.get(position-1);
        if (tmpTransportData != null) {
            if (ArrayUtil.hasData(tmpTransportData.limitInfo)) {
                return ITEM_UNABLE_ROUTE;
            } else {
                return ITEM_ENABLE_ROUTE;
            }
        }
            // A null entry falls through to the default type 0, the same code as
            // ITEM_UNABLE_ROUTE, so it gets the blocked-route holder.
            return super.getItemViewType(position);
    }

    /**
     * The listener is read when the help icon is tapped, not when rows are bound, so it can be set
     * after the adapter is attached.
     */
    public void setDelayTipOnclick(DelayTipOnclick delayTipOnclick) {
        this.delayTipOnclick = delayTipOnclick;
    }

    /**
     * Type 2 gets the notice header and type 0 the blocked layout. Any other type gets the
     * available-route layout, and only those views get the adapter as click listener.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType==ITEM_ROUTE_COUNTRY_TIP){
            return new CountryTipViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_pkg_yellow_tip,parent,false));
        }
        if (viewType == ITEM_UNABLE_ROUTE) {
            return new UnableRouteViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_delivery_route_disable, parent, false));
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_delivery_route, parent, false);
            view.setOnClickListener(this);
            return new AbleRouteViewHolder(view);
        }
    }

    /**
     * Each route holder reads mDatas at position-1 to account for the header row. The header binds
     * from the adapter's countryNoticeList field instead.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof AbleRouteViewHolder) {
                DeliveryListResBean.DeliveryListBean tmpTransportData = mDatas.get((position-1));
                ((AbleRouteViewHolder) holder).setData(tmpTransportData,position);
                // The tag holds the data index that onClick reads. It is rewritten on every bind,
                // so a recycled view always points at the route it currently shows.
                holder.itemView.setTag((position-1));

            } else if (holder instanceof UnableRouteViewHolder) {
                DeliveryListResBean.DeliveryListBean tmpTransportData = mDatas.get((position -1));
                ((UnableRouteViewHolder) holder).setData(tmpTransportData);

            }else if(holder instanceof CountryTipViewHolder){
                ((CountryTipViewHolder) holder).setData();
            }else if(holder instanceof MiddleViewHolder){
                ((MiddleViewHolder) holder).setData();
            }

    }

    /**
     * Passes a tap on an available row to the listener with the route, the view and its data
     * index. Nothing happens when no listener was given.
     */
    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // A route with customizedFlag 1 has no selection checkbox. It is handled through its
            // own design-scheme views, which open CustomizedLogisticsDialog.
            if (mDatas.get((int) v.getTag()).customizedFlag==1){
                return;
            }
            // A special-offer route with inventory at or below zero cannot be picked. This matches
            // setData, which disables its checkbox when a sold-out tip is shown.
            if (mDatas.get((int) v.getTag()).isSpecial == 1 && mDatas.get((int) v.getTag()).specialDetail != null) {
                if (mDatas.get((int) v.getTag()).specialDetail.inventory <= 0) {
                    return;
                }
            }
            onItemClickListener.onItemClick(mDatas.get((int) v.getTag()), v, (int) v.getTag());
        }
    }

    /**
     * Binds one available route. Because the holder is reused for different routes, setData resets
     * visibility, enabled state and listeners on every bind rather than only in the constructor.
     */
    private class AbleRouteViewHolder extends RecyclerView.ViewHolder {

        private final CheckBox ckSelected;
        private final RoundedImageView imgDeliveryCompanyLogo;
        private final TextView tvDeliveryCompany;
        private final TextView tvHkAddress;
        private final TextView tvCalByVWeightTip;
        private final RelativeLayout relRouteFeature;
        private final TextView tvRouteFeature;
        private final RelativeLayout relCheck;
        private final CheckBox ckRouteFeatureSwitcher;
        private final TextView tvDeliveryCycle;
        private TextView tvDeliverySize;
        private TextView tvDeliveryInsranceDelay;
        private TextView tvDelayvalue;
        private SwitchButton mDelaySwitchButton;
        private TextView tvDeliveryWeight;
        private TextView tvDeliveryDeclare;
        private LinearLayout llDeliverySize;
        private LinearLayout llDeliveryDeclare;
        private LinearLayout llDeliveryWeight;
        private RelativeLayout llDeliveryIndemni;
        private final TextView tvForecastCash;
        private final ImageView ivInsureTip;
        private final TextView tvDetail;
        private final RelativeLayout mRelCustomizedLogistics;
        private final LinearLayout mLinDesignScheme;
        private final TextView mTvDelay;

        /**
         * These are the two values of mState: risk tips collapsed to one line, or fully expanded.
         */
        private final int SHRINK_UP_STATE = 1;
        private final int SPREAD_STATE = 2;
        /**
         * This state is kept per holder, not per route. It is reset to collapsed, with the text at
         * one line, on each bind that shows risk tips.
         */
        private int mState = SHRINK_UP_STATE;
        /**
         * Holds the recommended insurance of the route bound last. The switch and help listeners
         * read this field when they fire, not when they are created.
         */
        private DeliveryListResBean.DeliveryListBean.InsuranceBean insuranceDelayBean = null;
        private ImageView mIvEmsTip;
        private TextView mIvDeliverySort;
        private TextView mTvGiveTip;
        private TextView mTvGiveTipEn;
        private ImageView mIvDelayHelp;
        private RelativeLayout mRelItemRate;
        private View mViewRateBac;
        private View mViewRateGradient;
        private TextView mTvRateValue;
        private LinearLayout mLlSpecialOffer;
        private TextView mTvSpecialOffer;
        private ImageView mIvSpecialOffer;

        public AbleRouteViewHolder(View itemView) {
            super(itemView);
            ckSelected = (CheckBox)itemView.findViewById(R.id.ck_selected);
            imgDeliveryCompanyLogo = (RoundedImageView)itemView.findViewById(R.id.img_delivery_company_logo);
            tvDeliveryCompany = (TextView)itemView.findViewById(R.id.tv_delivery_company);
            tvHkAddress = (TextView)itemView.findViewById(R.id.tv_hk_address);
            tvCalByVWeightTip = (TextView)itemView.findViewById(R.id.tv_cal_by_volume_weight_tip);
            relRouteFeature = (RelativeLayout)itemView.findViewById(R.id.rel_router_characteristic);
            tvRouteFeature = (TextView)itemView.findViewById(R.id.tv_route_characteristic);
            relCheck = (RelativeLayout)itemView.findViewById(R.id.rel_check);
            ckRouteFeatureSwitcher = (CheckBox)itemView.findViewById(R.id.ck_text_switcher);
            tvDeliveryCycle = (TextView)itemView.findViewById(R.id.tv_delivery_cycle);
            tvDeliverySize = (TextView) itemView.findViewById(R.id.tv_delivery_size);
            tvDeliveryInsranceDelay = (TextView) itemView.findViewById(R.id.tv_delivery_insurance_delay);
            tvDelayvalue = (TextView) itemView.findViewById(R.id.tv_delivery_indemni);
            mDelaySwitchButton = (SwitchButton) itemView.findViewById(R.id.checkbox_indemni);
            tvDeliveryWeight = (TextView) itemView.findViewById(R.id.tv_delivery_weight);
            tvDeliveryDeclare = (TextView) itemView.findViewById(R.id.tv_delivery_declare);
            llDeliverySize = (LinearLayout) itemView.findViewById(R.id.ll_delivery_size);
            llDeliveryDeclare = (LinearLayout) itemView.findViewById(R.id.ll_delivery_declare);
            llDeliveryWeight = (LinearLayout) itemView.findViewById(R.id.ll_delivery_weight);
            llDeliveryIndemni = (RelativeLayout) itemView.findViewById(R.id.ll_delivery_indemni);
            tvForecastCash = (TextView)itemView.findViewById(R.id.tv_forecast_cash);
            ivInsureTip = (ImageView)itemView.findViewById(R.id.iv_Insurance_tip);
            tvDetail = (TextView)itemView.findViewById(R.id.tv_detail);
            mRelCustomizedLogistics = itemView.findViewById(R.id.rel_customized_logistics);
            mLinDesignScheme = itemView.findViewById(R.id.lin_design_scheme);
            mTvDelay = itemView.findViewById(R.id.tv_delivery_delay);
            mIvEmsTip = itemView.findViewById(R.id.iv_ems_rute_tip);
            mIvDeliverySort = itemView.findViewById(R.id.tv_delivery_sort);
            mTvGiveTip = itemView.findViewById(R.id.tv_insuran_give_dec);
            mTvGiveTipEn = itemView.findViewById(R.id.tv_insuran_give_dec_en);
            mIvDelayHelp = itemView.findViewById(R.id.iv_delay_help);
            mRelItemRate = itemView.findViewById(R.id.ll_item_rate);
            mViewRateBac = itemView.findViewById(R.id.v_item_rate_bac);
            mViewRateGradient = itemView.findViewById(R.id.v_item_rate_gradient);
            mTvRateValue = itemView.findViewById(R.id.tv_item_rate_value);
            mLlSpecialOffer = itemView.findViewById(R.id.ll_delivery_special_offer);
            mTvSpecialOffer = itemView.findViewById(R.id.tv_delivery_router_special_offer);
            mIvSpecialOffer = itemView.findViewById(R.id.iv_delivery_router_special_offer);

        }

        /**
         * The order of steps matters in one place: the insurance switch is set up before
         * tvForecastCash is written, and both read the same dataBean.totalCostCurrency.
         */
        public void setData(final DeliveryListResBean.DeliveryListBean dataBean, final int position) {
            // Checked only when both ids are non-empty and equal. An empty selectedDeliveryId
            // leaves every row unchecked.
            ckSelected.setChecked(!StringUtil.isEmpty(selectedDeliveryId) && !StringUtil.isEmpty(dataBean.deliveryId) && selectedDeliveryId.equals(dataBean.deliveryId));

            int logoWidth = ScreenUtils.dip2px(mContext, 60);
            DdtImageLoader.loadImage(imgDeliveryCompanyLogo , dataBean.logo,
                    logoWidth, logoWidth, R.drawable.default_loading_img_s);

            tvDeliveryCompany.setText(dataBean.name);

            // Re-enabled on each bind, because the sold-out branch below disables it and the
            // holder may have shown a sold-out route before.
            ckSelected.setEnabled(true);

            // Special-offer block: the tip strip is shown only for a sold-out offer with tip text,
            // while the corner marker depends only on cornerMarker.
            if (dataBean.isSpecial == 1 && dataBean.specialDetail != null) {
                mLlSpecialOffer.setVisibility(View.VISIBLE);
                mIvSpecialOffer.setVisibility(View.VISIBLE);
                // Sold out with a tip: the route can't be selected, and the tip text is shown
                // above the corner marker.
                if(dataBean.specialDetail.inventory <= 0 && !StringUtil.isEmpty(dataBean.specialDetail.tips)){
                    ckSelected.setEnabled(false);
                    mTvSpecialOffer.setText(dataBean.specialDetail.tips);
                    // Place the corner marker below the tip once its height is known
                    mLlSpecialOffer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The strip's height is only known after layout, so the marker is
                            // placed in the first layout pass and the listener removes itself to
                            // run once. Example: a 40 px strip gives topMargin 40 + dm11.
                            int height = mLlSpecialOffer.getHeight();
                            mLlSpecialOffer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            RelativeLayout.LayoutParams laParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            laParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
                            laParams.rightMargin = ResourceUtil.getDimen(R.dimen.dm35);
                            laParams.topMargin = height + ResourceUtil.getDimen(R.dimen.dm11);
                            mIvSpecialOffer.setLayoutParams(laParams);
                        }
                    });
                }else {
                    // Without a sold-out tip, the marker goes back to the fixed dm11 top margin.
                    // This is needed because a previous sold-out bind may have pushed it down on
                    // this reused view.
                    mLlSpecialOffer.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams laParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    laParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
                    laParams.rightMargin = ResourceUtil.getDimen(R.dimen.dm35);
                    laParams.topMargin = ResourceUtil.getDimen(R.dimen.dm11);
                    mIvSpecialOffer.setLayoutParams(laParams);
                }

                // The marker image URL is built from the current app language and the cornerMarker
                // code. With no code, only the marker is hidden, and the tip strip keeps the state
                // set above.
                if (!StringUtil.isEmpty(dataBean.specialDetail.cornerMarker)) {
                    String url = "http://img1.shop.example/logistic/active/app_" + LanguageManager.getCurrentLanguage() + "_" +dataBean.specialDetail.cornerMarker + ".png";
                    DdtImageLoader.loadThumbImage(mIvSpecialOffer, url, R.drawable.default_loading_img_s);
                } else {
                    mIvSpecialOffer.setVisibility(View.GONE);
                }
            } else {
                mLlSpecialOffer.setVisibility(View.GONE);
                mIvSpecialOffer.setVisibility(View.GONE);
            }

            // The self-pickup address link is shown only for routes with isHongKongSelfTake 1.
            if (dataBean.isHongKongSelfTake == 1) {
                tvHkAddress.setVisibility(View.VISIBLE);
                if (dataBean.hongKongSelfTakeInfo != null) {
                    // If hongKongSelfTakeInfo is null, the listener from an earlier bound route is
                    // cleared below.
                    tvHkAddress.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog shows the pickup address, phone and working hours from
                            // hongKongSelfTakeInfo.
                            HkAddressDialog hkAddressDialog = new HkAddressDialog(mContext, dataBean.hongKongSelfTakeInfo.address
                                    , dataBean.hongKongSelfTakeInfo.phone, dataBean.hongKongSelfTakeInfo.workTime);
                            hkAddressDialog.setDismissOnclickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Dismissing via this button ends the picker: it returns
                                    // result code 1000 with the bean's toString under
                                    // "select_delivery_bean". It requires mContext to be a
                                    // DeliveryRouteActivity, or the cast throws.
                                    Intent resultIntent=new Intent();
                                    resultIntent.putExtra("select_delivery_bean",dataBean.toString());
                                    ((DeliveryRouteActivity)mContext).setResult(1000,resultIntent);
                                    ((DeliveryRouteActivity)mContext).finish();
                                }
                            });
                            hkAddressDialog.show();

                        }
                    });
                } else {
                    // setClickable(false) also stops the view from taking taps after its listener
                    // is removed.
                    tvHkAddress.setOnClickListener(null);
                    tvHkAddress.setClickable(false);
                }
            } else {
                tvHkAddress.setVisibility(View.GONE);
            }

            StringUtil.isEmpty(dataBean.feature);

            // The weight-basis label changes text by isUseVolumeWeight. Only the volume-weight
            // version gets an info icon and a tap action.
            if (dataBean.isUseVolumeWeight) {
                tvCalByVWeightTip.setText(R.string.settlement_route_cal_by_volume_weight);
                tvCalByVWeightTip.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.icon_note_small_gray_xsxxhdpi), null);
                // The listener is cleared in the real-weight branch, so a recycled row does not
                // open the volume-weight dialog.
                tvCalByVWeightTip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The explanation dialog combines a fixed instruction string with the tip
                        // cached under DELIVERY_ROUTE_TIP.
                        DialogUtil.getIKnowDialog(mContext, ResourceUtil.getString(R.string.
                                estimated_weight_volume_instruction), WarnCacheManager.getTip(WarnCacheManager.DELIVERY_ROUTE_TIP)).show();
                    }
                });
            } else {
                // The drawable is removed too, so a recycled row doesn't keep the info icon from a
                // volume-weight route.
                tvCalByVWeightTip.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                tvCalByVWeightTip.setText(R.string.settlement_route_cal_by_real_weight);
                tvCalByVWeightTip.setOnClickListener(null);
                tvCalByVWeightTip.setClickable(false);
            }

          // Only the first delivery mark's title is shown; the others are ignored.
          if ( ArrayUtil.hasData(dataBean.deliveryMarks)){
              mIvDeliverySort.setVisibility(View.VISIBLE);
              mIvDeliverySort.setText(dataBean.deliveryMarks.get(0).title);
          }else {
              mIvDeliverySort.setVisibility(View.GONE);
          }

            // Source priority for the cycle text: the punctuality data, with its English field
            // when the app is in English, then table.deliveryLimit, then cycle, else empty.
            if (dataBean.punctuality != null) {
                tvDeliveryCycle.setText("" +
                        (LanguageManager.isEnglish() ? dataBean.punctuality.deliveryCycleFromPwEnglish : dataBean.punctuality.deliveryCycleFromPw));
            } else {
                if (dataBean.table != null && !StringUtil.isEmpty(dataBean.table.deliveryLimit)) {
                    // Double long dashes are shortened to a hyphen. For example, "7——15" becomes
                    // "7-15".
                    tvDeliveryCycle.setText(dataBean.table.deliveryLimit.replace("——", "-"));

                } else if (!StringUtil.isEmpty(dataBean.cycle)) {
                    tvDeliveryCycle.setText(dataBean.cycle.replace("——", "-"));

                } else {
                    tvDeliveryCycle.setText("");
                }
            }




            // Without a limits table, all three limit lines are hidden. With one, each line is
            // hidden on its own when its value is empty.
            if (dataBean.table != null) {
                if(StringUtil.isEmpty(dataBean.table.sizeLimitOfMaxLength) && StringUtil.isEmpty(dataBean.table.sizeLimitOfLengthWidthHeight)) {
                    llDeliverySize.setVisibility(View.GONE);
                }else  {
                    llDeliverySize.setVisibility(View.VISIBLE);
                    // Max length and the dimensions are joined with ", ". For example, "60cm" and
                    // "40*30*20" give "60cm, 40*30*20". With only dimensions, the text starts with
                    // ", ".
                    String size = (StringUtil.isEmpty(dataBean.table.sizeLimitOfMaxLength) ? "" : dataBean.table.sizeLimitOfMaxLength) +
                            (StringUtil.isEmpty(dataBean.table.sizeLimitOfLengthWidthHeight) ? "" : ", " + dataBean.table.sizeLimitOfLengthWidthHeight) ;

                    tvDeliverySize.setText(size);

                }
                if (StringUtil.isEmpty(dataBean.table.weightLimit)) {
                    llDeliveryWeight.setVisibility(View.GONE);
                } else {
                    llDeliveryWeight.setVisibility(View.VISIBLE);
                    tvDeliveryWeight.setText(dataBean.table.weightLimit);
                }

                if (StringUtil.isEmpty(dataBean.table.declaredLimit)) {
                    llDeliveryDeclare.setVisibility(View.GONE);
                } else {
                    llDeliveryDeclare.setVisibility(View.VISIBLE);
                    tvDeliveryDeclare.setText(dataBean.table.declaredLimit);
                }
            } else {
                llDeliverySize.setVisibility(View.GONE);
                llDeliveryWeight.setVisibility(View.GONE);
                llDeliveryDeclare.setVisibility(View.GONE);
            }

            // Hidden first, so a route without a recommended insurance never shows the switch left
            // over from a previous route.
            llDeliveryIndemni.setVisibility(View.GONE);
            if (dataBean != null) {
                if (ArrayUtil.hasData(dataBean.buyableInsuranceList)){
                    // The holder is recycled, so drop the insurance picked for a previous route
                    insuranceDelayBean = null;
                    // The loop does not stop at the first match, so the last item with
                    // recommendType "1" becomes the recommended insurance. If none matches, the
                    // section stays hidden.
                    for (int i = 0; i< dataBean.buyableInsuranceList.size(); i++){
                        if ("1".equals(dataBean.buyableInsuranceList.get(i).recommendType)){
                            insuranceDelayBean = dataBean.buyableInsuranceList.get(i);
                        }
                    }
                    if (insuranceDelayBean != null){
                        llDeliveryIndemni.setVisibility(View.VISIBLE);
                        mDelaySwitchButton.setOnCheckedChangeListener(null);
                        if(insuranceDelayBean!=null && insuranceDelayBean.isChecked){
                            // The previous route's listener is removed before the check state is
                            // set, so it does not fire for the new state.
                            mDelaySwitchButton.setChecked(true);
                        }else {
                            mDelaySwitchButton.setChecked(false);
                        }
                        // With an empty insuranceName, the label keeps whatever text it already
                        // had.
                        if (!StringUtil.isEmpty(insuranceDelayBean.insuranceName)) {
                            tvDeliveryInsranceDelay.setText(insuranceDelayBean.insuranceName);
                        }
                        // The price shown is the insurance's minOrderPrice, which is also the
                        // amount the switch adds to the total.
                        tvDelayvalue.setText(dataBean.currencySymbol + NumberUtil.toCeilStringWith2Point(insuranceDelayBean.minOrderPrice));
                        // Only one of the two gift labels is visible, chosen by language, but both
                        // get the same text.
                        if (StringUtil.isEmpty(insuranceDelayBean.giftChannel)){
                            mTvGiveTip.setVisibility(View.GONE);
                            mTvGiveTipEn.setVisibility(View.GONE);
                        }else {
                            if (LanguageManager.isEnglish()){
                                mTvGiveTipEn.setVisibility(View.VISIBLE);
                                mTvGiveTip.setVisibility(View.GONE);
                            }else {
                                mTvGiveTipEn.setVisibility(View.GONE);
                                mTvGiveTip.setVisibility(View.VISIBLE);
                            }
                            mTvGiveTip.setText(insuranceDelayBean.giftChannel );
                            mTvGiveTipEn.setText(insuranceDelayBean.giftChannel );
                        }

                        // Add or remove the insurance price from the estimated total
                        mDelaySwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // A fast repeat toggle returns early, and the switch is set back
                                // to match isChecked and the total.
                                if (ClickUtils.isFastDoubleClick()) {
                                    buttonView.setOnCheckedChangeListener(null);
                                    buttonView.setChecked(insuranceDelayBean.isChecked);
                                    buttonView.setOnCheckedChangeListener(this);
                                    return;
                                }
                                // Turning on records the premium as insuranceCost and the goods
                                // total as insuredAmount, then adds minOrderPrice to the route
                                // total and redraws it.
                                if (isChecked) {
                                    insuranceDelayBean.isChecked = true;
                                    insuranceDelayBean.insuranceCost = insuranceDelayBean.minOrderPrice;
                                    insuranceDelayBean.insuredAmount = totalItemPriceCurrency;
                                    dataBean.totalCostCurrency = StringUtil.sum(dataBean.totalCostCurrency, insuranceDelayBean.minOrderPrice);
                                    tvForecastCash.setText(dataBean.currencySymbol + NumberUtil.toCeilStringWith2Point(dataBean.totalCostCurrency));
                                } else {
                                    // Turning off subtracts the same minOrderPrice the on branch
                                    // added. insuranceCost and insuredAmount keep their last
                                    // values.
                                    insuranceDelayBean.isChecked = false;
                                    dataBean.totalCostCurrency = StringUtil.sub(dataBean.totalCostCurrency, insuranceDelayBean.minOrderPrice);
                                    tvForecastCash.setText(dataBean.currencySymbol + NumberUtil.toCeilStringWith2Point(dataBean.totalCostCurrency));
                                }
                            }
                        });

                        // Passes the recommended insurance to the DelayTipOnclick listener. It
                        // does nothing if no listener was set or on a fast repeat tap.
                        mIvDelayHelp.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (delayTipOnclick != null
                                        && !ClickUtils.isFastDoubleClick()) {
                                    delayTipOnclick.delayOnlick(insuranceDelayBean);
                                }
                            }
                        });
                    }
                }
            }

            // Risk tips are shown in one expandable text. Every bind starts it collapsed to one
            // line, whatever the previous route showed.
            if (ArrayUtil.hasData(dataBean.deliveryRiskTips)) {
                relRouteFeature.setVisibility(View.VISIBLE);
                StringBuilder characteristic =new StringBuilder();
                for (DeliveryListResBean.DeliveryListBean.DeliveryRiskTips tips : dataBean.deliveryRiskTips){
                    // Each tip is followed by a newline. For example, tips "A" and "B" give
                    // "A\nB\n".
                    characteristic.append(tips.content).append("\n");
                }
                tvRouteFeature.setText(characteristic.toString());
                tvRouteFeature.setMaxLines(1);
                // The old listener is removed before unchecking, so the reset does not run it and
                // flip mState.
                ckRouteFeatureSwitcher.setOnCheckedChangeListener(null);
                ckRouteFeatureSwitcher.setChecked(false);
                mState = SHRINK_UP_STATE;

                // Tapping anywhere in the row area toggles the checkbox, which fires the listener
                // below.
                relCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ckRouteFeatureSwitcher.toggle();
                    }
                });

                ckRouteFeatureSwitcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        // mState decides the direction. Inside, setChecked is called with the
                        // value the box already has, so CompoundButton does not notify again and
                        // there is no recursion. Trace: collapsed, tap → expanded with state
                        // SPREAD; tap again → collapsed with state SHRINK_UP.
                        if (mState == SPREAD_STATE) {
                            tvRouteFeature.setMaxLines(1);
                            ckRouteFeatureSwitcher.setChecked(false);
                            mState = SHRINK_UP_STATE;
                        } else if (mState == SHRINK_UP_STATE) {
                            tvRouteFeature.setMaxLines(Integer.MAX_VALUE);
                            ckRouteFeatureSwitcher.setChecked(true);
                            mState = SPREAD_STATE;
                        }
                    }
                });
            } else {
                relRouteFeature.setVisibility(View.GONE);
            }

            // Written after the insurance setup from the bean's total. If the premium was switched
            // on earlier, that total already includes it.
            tvForecastCash.setText(dataBean.currencySymbol + NumberUtil.toCeilStringWith2Point(dataBean.totalCostCurrency));

            // Opens the cost breakdown. It passes the shipping deposit tip only when
            // userPrivilegeBean exists, and the address country id or "" when there is no address.
            tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (userPrivilegeBean != null) {
                        SettlementDetailDialog detailDialog = new SettlementDetailDialog(mContext, dataBean,
                                userPrivilegeBean.shippingDepositTip, primeLevel, isPrime, warehouseId, addressBean != null ? addressBean.getAddressCountryId() : "", 0);
                        detailDialog.show();
                    } else {
                        SettlementDetailDialog detailDialog = new SettlementDetailDialog(mContext, dataBean, null, primeLevel, isPrime, warehouseId, addressBean != null ? addressBean.getAddressCountryId() : "", 0);
                        detailDialog.show();
                    }
                }
            });

            // The info icon appears only for routes that have buyable insurances.
            if ( ArrayUtil.hasData(dataBean.buyableInsuranceList)) {
                ivInsureTip.setVisibility(View.VISIBLE);
            } else {
                ivInsureTip.setVisibility(View.GONE);
            }

            // The listener is set even while the icon is hidden. It passes the full
            // buyableInsuranceList, not just the recommended one.
            ivInsureTip.setOnClickListener(v -> {
                if (!ClickUtils.isFastDoubleClick()) {
                    SettlementInsureDecribeDialog settlementInsureDecribeDialog = new SettlementInsureDecribeDialog(mContext,dataBean.buyableInsuranceList);
                    settlementInsureDecribeDialog.show();
                }
            });

            // The tip icon is considered only for a route whose company id is "40" and code is
            // "EMS". It is shown only when copy text exists under "waybill_wh_ems_tips", and that
            // text is looked up again on each tap.
            if ("40".equals(dataBean.deliveryCompanyId) && "EMS".equals(dataBean.deliveryCode)){
                if (StringUtil.isEmpty(ActiveCopyWritingTip.isHaveCopywriting("waybill_wh_ems_tips"))) {
                    mIvEmsTip.setVisibility(View.GONE);
                }else {
                    mIvEmsTip.setVisibility(View.VISIBLE);
                    mIvEmsTip.setOnClickListener(v -> {
                        if (ClickUtils.isFastDoubleClick())
                            return;
                        DialogUtil.getLeftIKnowDialog(mContext,"",ActiveCopyWritingTip.isHaveCopywriting("waybill_wh_ems_tips")).show();
                    });
                }
            }else {
                mIvEmsTip.setVisibility(View.GONE);
            }

            // Only the first tag's name is shown, with a bullet prefix.
            if (ArrayUtil.hasData(dataBean.tagList)){
                mTvDelay.setVisibility(View.VISIBLE);
                mTvDelay.setText("• "+dataBean.tagList.get(0).tagName);
            }else {
                mTvDelay.setVisibility(View.GONE);
            }

            // For customized routes (customizedFlag 1), the selection checkbox is hidden and the
            // design-scheme views are shown. onClick also ignores taps on these rows.
            ckSelected.setVisibility(dataBean.customizedFlag==1? View.GONE :View.VISIBLE);
            mLinDesignScheme.setVisibility(dataBean.customizedFlag==1? View.VISIBLE:View.GONE);
            mRelCustomizedLogistics.setVisibility(dataBean.customizedFlag==1? View.VISIBLE:View.GONE);

            // One listener is shared by both customized views. It opens CustomizedLogisticsDialog
            // with this route, the address and the goods list.
            View.OnClickListener jump =   v -> {
                CustomizedLogisticsDialog customizedLogisticsDialog = new CustomizedLogisticsDialog(mContext);
                customizedLogisticsDialog.setJumpOnclickListener(dataBean,addressBean,goodsArrayList);
                customizedLogisticsDialog.show();
            };
                    mLinDesignScheme.setOnClickListener(jump);
            mRelCustomizedLogistics.setOnClickListener(jump);


            // A rate that is missing, unparseable (treated as 0) or not above 0 hides the bar.
            if (dataBean.punctuality != null){
                if (NumberUtil.parseToDouble(dataBean.punctuality.punctualityRate,0d) <= 0){
                    mRelItemRate.setVisibility(View.GONE);
                }else {
                    mRelItemRate.setVisibility(View.VISIBLE);
                    mTvRateValue.setText(dataBean.punctuality.punctualityRate + "%");

                    ViewGroup.LayoutParams layoutParams = mViewRateBac.getLayoutParams();
                    // The track width is 300 raw pixels, not density-scaled. The fill below uses
                    // the same 300 as its full length.
                    layoutParams.width = 300;
                    mViewRateBac.setLayoutParams(layoutParams);

                    ViewGroup.LayoutParams layoutParams1 = mViewRateGradient.getLayoutParams();
                    // The fill is the rate's share of 300 px. For example, "85" gives 255, and a
                    // non-integer rate such as "85.5" gives 256.
                    layoutParams1.width = (int) (NumberUtil.parseToDouble(dataBean.punctuality.punctualityRate,0d) * 300/100);
                    mViewRateGradient.setLayoutParams(layoutParams1);
                }
            }else {
                mRelItemRate.setVisibility(View.GONE);
            }

        }


    }

    /**
     * Binds a blocked route: a greyed logo, the name, the joined limit reasons and links to the
     * expert and customized-logistics services.
     */
    private class UnableRouteViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llExpertView;
        private final ImageView imgDeliveryCompanyLogo;
        private final TextView tvDeliveryCompany;
        private final TextView tvCheckReason;
        private final TextView tvUnableDec;

        public UnableRouteViewHolder(View itemView) {
            super(itemView);
            llExpertView = (LinearLayout) itemView.findViewById(R.id.ll_expert_view);
            imgDeliveryCompanyLogo = (ImageView)itemView.findViewById(R.id.img_delivery_company_logo);
            tvDeliveryCompany = (TextView)itemView.findViewById(R.id.tv_delivery_company);
            tvCheckReason = (TextView)itemView.findViewById(R.id.tv_check_reason);
            tvUnableDec = (TextView)itemView.findViewById(R.id.tv_delivery_unable_dec);

            TextView tvSendExport = (TextView)itemView.findViewById(R.id.tv_delivery_send_export);
            TextView tvComstomi = (TextView)itemView.findViewById(R.id.tv_delivery_comstomi);
            // setFlags replaces the paint's flags with the underline flag alone, rather than
            // adding it to the existing flags.
            tvSendExport.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tvComstomi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

            // Grey out the logo of an unavailable route
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(cm);
            // Saturation 0 plus half alpha greys the logo. This is set once in the constructor
            // because every row of this type is blocked.
            imgDeliveryCompanyLogo.setAlpha(0.5f);
            imgDeliveryCompanyLogo.setColorFilter(colorMatrixColorFilter);
            // Both links open an activity and ignore fast repeat taps. They are set in the
            // constructor because they do not depend on the route.
            tvSendExport.setOnClickListener(v -> {
                if (!ClickUtils.isFastDoubleClick()) {
                    DeliveryExpertServiceActivity.startActivity(mContext);
                }
            });
            tvComstomi.setOnClickListener(v -> {
                if (!ClickUtils.isFastDoubleClick()) {
                    CustomizedLogisticsActivity.startActivity(mContext);
                }
            });


        }

        /**
         * Loads the logo and name, then builds the reason text from limitInfo. This holder is
         * created only for routes whose limitInfo has entries, or for null entries.
         */
        public void setData(final DeliveryListResBean.DeliveryListBean dataBean) {

            int logoWidth = ScreenUtils.dip2px(mContext, 60);
            DdtImageLoader.loadImage(imgDeliveryCompanyLogo , dataBean.logo,
                    logoWidth, logoWidth, R.drawable.default_loading_img_s);

            tvDeliveryCompany.setText(dataBean.name);

            if (ArrayUtil.hasData(dataBean.limitInfo)) {
                tvCheckReason.setVisibility(View.VISIBLE);
                StringBuilder deliveryUnableDes = new StringBuilder();
                // Each reason is followed by a comma. For example, ["A","B"] gives "A,B,".
                for (int i = 0; i < dataBean.limitInfo.size(); i++) {
                    deliveryUnableDes.append(dataBean.limitInfo.get(i)).append(",");
                }
                // The dialog drops the final comma ("A,B"), while tvUnableDec below shows the text
                // with it ("A,B,").
                tvCheckReason.setOnClickListener(v -> DialogUtil.getLeftIKnowDialog(mContext, null,
                        deliveryUnableDes.substring(0, deliveryUnableDes.length() - 1)).show());

                tvUnableDec.setText(deliveryUnableDes);
            } else {
                tvCheckReason.setVisibility(View.GONE);
            }
            // restrictions 1 hides the expert/customized-service links. Any other value shows
            // them.
            if (dataBean.restrictions == 1){
                llExpertView.setVisibility(View.GONE);
            }
            else{
                llExpertView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The callback receives the recommended insurance of the row whose help icon was tapped.
     */
    public interface DelayTipOnclick {
        void delayOnlick(DeliveryListResBean.DeliveryListBean.InsuranceBean insuranceBean);
    }

    /**
     * Set through setDelayTipOnclick and checked for null on each tap.
     */
    private DelayTipOnclick delayTipOnclick;


    /**
     * 国家公告提示
     */
    public class CountryTipViewHolder extends RecyclerView.ViewHolder{
        private final TextView tvTips;
        private final TextView tvRemind;
        private final LinearLayout linRootView;
        private ImageView ivPageArrow,ivRemindArrow;
        private final LinearLayout mLlrouteTip;
        /**
         * Sets up both collapsible parts once. The notice text starts at one line, and the
         * logistics reminder starts hidden.
         */
        public CountryTipViewHolder(View itemView) {
            super(itemView);
            linRootView=itemView.findViewById(R.id.lin_rootView);
            mLlrouteTip= itemView.findViewById(R.id.ll_delivery_route_tip);
            tvTips = itemView.findViewById(R.id.tv_tips);
            tvRemind=itemView.findViewById(R.id.tv_logistics_tip);
            ivPageArrow=itemView.findViewById(R.id.iv_page_tip_arrow);
            ivRemindArrow=itemView.findViewById(R.id.iv_remind_tip_arrow);
            tvTips.setMaxLines(1);
            tvRemind.setVisibility(View.GONE);
            // This uses the same view id as tvRemind, so the clickable spans go on the reminder
            // text that mLlrouteTip toggles.
            TextView remindTx=itemView.findViewById(R.id.tv_logistics_tip);
            List<String> keywords1 = new ArrayList<>();
            keywords1.add(ResourceUtil.getString(R.string.post_query_result_tip_content_keyword1));
            keywords1.add(ResourceUtil.getString(R.string.post_query_result_tip_content_keyword2));
            // The current maxLines is the state: 1 means collapsed, so a tap expands it. The arrow
            // icon follows the state.
            linRootView.setOnClickListener(v -> {
                if(tvTips.getMaxLines()==1){
                    tvTips.setMaxLines(Integer.MAX_VALUE);
                    ivPageArrow.setImageDrawable(ResourceUtil.getDrawable(R.drawable.icon_arrow_up_gray_5));
                } else {
                    tvTips.setMaxLines(1);
                    ivPageArrow.setImageDrawable(ResourceUtil.getDrawable(R.drawable.icon_arrow_right_gray));
                }
            });
            // Visibility is the state here: a tap shows a hidden reminder and hides a visible one,
            // swapping the arrow icon to match.
            mLlrouteTip.setOnClickListener(v -> {
                if(tvRemind.getVisibility()==View.GONE){
                    tvRemind.setVisibility(View.VISIBLE);
                    ivRemindArrow.setImageDrawable(ResourceUtil.getDrawable(R.drawable.icon_arrow_up_gray_5));
                } else {
                    tvRemind.setVisibility(View.GONE);
                    ivRemindArrow.setImageDrawable(ResourceUtil.getDrawable(R.drawable.icon_arrow_right_gray));
                }
            });
            // The two spans are listed in the same order as keywords1. Both open help-center pages
            // with the same anchor through two different UrlConfig getters, drawn in the same link
            // color.
            List<ClickableSpan> clickableSpans1 = new ArrayList<>();
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    JumpManager.goWebView(mContext, UrlConfig.getHelpCenter("#p51_112_148"), false);
                }
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#1268BB"));
                }

            };
            clickableSpans1.add(clickableSpan1);
            ClickableSpan clickableSpan2= new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    JumpManager.goWebView(mContext,UrlConfig.getHelpCenter3("#p51_112_148"), false);
                }
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#1268BB"));
                }
            };
            clickableSpans1.add(clickableSpan2);
            SpanUtil.setClickSpan(remindTx,ResourceUtil.getString(R.string.post_query_result_tip_content1),keywords1, clickableSpans1);

        }
        /**
         * Joins all country notices into the header. With no notices, the whole header is hidden.
         */
        public void setData(){

            if (ArrayUtil.hasData(DeliveryRouteListAdapter.this.countryNoticeList)) {
                linRootView.setVisibility(View.VISIBLE);
                StringBuilder stringBuffer = new StringBuilder();
                for (DeliveryListResBean.CountryNoticeList countryNoticeList1 : DeliveryRouteListAdapter.this.countryNoticeList) {
                    stringBuffer.append(countryNoticeList1.content).append("\n");
                }
                // Removes the final newline; the list has at least one entry here, so there is
                // always one to remove. For example, notices "A" and "B" give "A\nB".
                String tips = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                // If the joined text is empty, the view keeps its previous text.
                if (!StringUtil.isEmpty(tips)) {
                    tvTips.setText(tips);
                }
            } else {
                linRootView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds a "more services" link row. Its label highlights a keyword in either language.
     */
    private class MiddleViewHolder extends RecyclerView.ViewHolder{

        private  View viewGotoCustomized;
        private  TextView mTvMoreService;

        public MiddleViewHolder(View itemView) {
            super(itemView);
            viewGotoCustomized=itemView.findViewById(R.id.lin_goto_customized);
            mTvMoreService = itemView.findViewById(R.id.tv_more_service);
            // Both the Chinese and the English keyword are passed, so the highlight works in
            // either language's string.
            List<String> keywords1 = new ArrayList<>();
            keywords1.add("更多服务>");
            keywords1.add("Try More Services >");
            mTvMoreService.setText(SpanUtil.getPannable(ResourceUtil.getString(R.string.more_service_text),keywords1, ResourceUtil.getColor(R.color.blue_0083ef)));


        }
        /**
         * The tap listener opens MoreServiceActivity with the adapter's address and goods list.
         */
        public void setData(){
            viewGotoCustomized.setOnClickListener(v -> {
                MoreServiceActivity.startActivity(mContext, addressBean,goodsArrayList);
            });

        }

    }
}
