/*
 * Binds one after-sales warehouse item row. The constructor looks up the row's views once and sets
 * up an optional year-activity banner and a row click handler. setData fills the views from a
 * WarehouseItemBean each time the row is bound. The item's canSubPkg flag and shippingExperts
 * value pick one of three modes, which decide both the status text shown and what a tap on the row
 * opens. Click handlers read the itemBean field when the tap happens, so setData must run before
 * the row can be tapped.
 */
package com.telvatia.pelsavel.ui.adapter.order.warehouseholder;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.daigou.YearActivityInfo;
import com.telvatia.pelsavel.http.bean.home.index.BannerItem;
import com.telvatia.pelsavel.http.bean.parcels.TransportArrayBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportSaleAfterBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.mine.order.activity.OrderDetailActivity;
import com.telvatia.pelsavel.mine.wallet.activity.RechargeNewActivity;
import com.telvatia.pelsavel.model.bean.WarehouseBean;
import com.telvatia.pelsavel.model.bean.WarehouseItemBean;
import com.telvatia.pelsavel.model.manager.jump.FlutterJumpManager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.helper.WarehouseHelper;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.utils.business.ImageScanUtils;
import com.telvatia.module.core.base.GlobalApplication;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.utils.DataUtils;
import com.pridalix.widget.pridalix.PridalixTextView;

import java.util.ArrayList;
import java.util.List;

public class SaleAfterItemHolder {
    /**
     * Current row data, replaced by each setData call. The row click handler set in the
     * constructor dereferences it, so it stays null until the first bind.
     */
    private WarehouseItemBean itemBean;
    private Context mContext;
    TextView textStatus;
    TextView tvCantSubPkg;
    ImageView img;
    TextView mTvDi;
    TextView textName;
    TextView textType;
    TextView textNum;
    TextView textWeight;
    TextView tvViewImg;
    private final RelativeLayout mRelCountDown;
    private final ImageView mImgCountDown;
    private final PridalixTextView mTvCountDown;
    private final RelativeLayout mRelOverDue;
    private final LinearLayout mLinBottomLine;
    /**
     * Passed through unchanged to ImageScanUtils.handlePicture_2 on every bind.
     */
    private int isMeasuringDistance;

    /**
     * usdRate is captured by the row click handler and sent as text to the recharge screen.
     * yearActivityInfo only drives the banner image.
     */
    public SaleAfterItemHolder(View v, int isMeasuringDistance, double usdRate, YearActivityInfo yearActivityInfo) {
        mContext = v.getContext();
        this.isMeasuringDistance = isMeasuringDistance;
        textStatus = (TextView) v.findViewById(R.id.item_transport_list_header_text_status);
        tvCantSubPkg = v.findViewById(R.id.tv_cant_sub_pkg);
        img = (ImageView) v.findViewById(R.id.item_transport_list_header_img);
        mTvDi = (TextView) v.findViewById(R.id.transport_good_item_di);
        textName = (TextView) v.findViewById(R.id.item_transport_list_header_text_name);
        textType = (TextView) v.findViewById(R.id.item_transport_list_header_text_type);
        textNum = (TextView) v.findViewById(R.id.item_transport_list_header_text_num);
        textWeight = (TextView) v.findViewById(R.id.item_transport_list_header_text_weight);
        tvViewImg = v.findViewById(R.id.tv_good_item_viewImg);
        mRelCountDown = v.findViewById(R.id.rel_count_down);
        mImgCountDown = v.findViewById(R.id.img_count_down);
        mTvCountDown = v.findViewById(R.id.tv_count_down);
        mRelOverDue = v.findViewById(R.id.rel_overdue);
        mLinBottomLine = v.findViewById(R.id.lin_bottom_line);

        ImageView yearActivity = v.findViewById(R.id.img_year_activity);
        // With no activity info or no banner info, the banner view keeps its layout-defined
        // visibility and gets no image or click handler.
        if (yearActivityInfo != null && yearActivityInfo.bannerInfo != null) {
            yearActivity.setVisibility(yearActivityInfo.status == 1 ? VISIBLE : GONE);//活动是否开启
            // Copies the banner fields into a BannerItem and turns the id and jump type into
            // strings, so the application-level bannerJump can handle it like any other banner.
            BannerItem bannerItem = new BannerItem();
            bannerItem.id = "" + yearActivityInfo.bannerInfo.id;
            bannerItem.href = yearActivityInfo.bannerInfo.href;
            bannerItem.img = yearActivityInfo.bannerInfo.img;
            bannerItem.title = yearActivityInfo.bannerInfo.title;
            bannerItem.type = "" + yearActivityInfo.bannerInfo.jumpType;

            DdtImageLoader.loadImage(yearActivity, yearActivityInfo.bannerInfo.img, 420, 40, R.drawable.default_loading_img_m);
            yearActivity.setOnClickListener(view -> GlobalApplication.getInstance().bannerJump(mContext, bannerItem));
        }


        // Row tap: with no order number nothing happens. Otherwise the action follows the same
        // canSubPkg and shippingExperts split that setData uses for the status text.
        v.setOnClickListener(view -> {
            if (StringUtil.isEmpty(itemBean.saleAfterBean.getOrderNo())) {
                return;
            }
            String orderType = itemBean.saleAfterBean.getOrderType();
            if (itemBean.saleAfterItemBean.canSubPkg) {//允许拼邮
                if (StringUtil.isEmpty(orderType)) {
                    return;
                }
                // Only order types 1 to 4 open a screen; any other type makes the tap a no-op.
                switch (orderType) {
                    case "1":
                    case "2":
                    case "3":
                    case "4":
                        //跳转
                        if (1 == itemBean.saleAfterItemBean.isConfirmed) {//订单确认
                            // An isConfirmed value of 1 opens order confirmation. Any other value
                            // opens the order detail screen, with the order number under the
                            // "data" extra.
                            JumpManager.confirmOrderInfo(mContext, itemBean.saleAfterBean.getOrderNo());
                        } else {
                            Intent intent = new Intent(mContext, OrderDetailActivity.class);
                            intent.putExtra("data", itemBean.saleAfterBean.getOrderNo());
                            mContext.startActivity(intent);
                        }
                        break;
                }
            } else {//不允许拼邮，专家或者点击去充值
                // Expert-shipped items do nothing on a row tap, since their hint text can carry
                // its own handler. All other items open the recharge screen with the USD rate.
                if (!"1".equals(itemBean.saleAfterItemBean.shippingExperts)) {
                    mContext.startActivity(new Intent(mContext, RechargeNewActivity.class).putExtra("USD_RATE", "" + usdRate));
                }
            }
        });

    }


    /**
     * Expects itemBean to hold both saleAfterItemBean and saleAfterBean. It is called on every
     * bind, and each time it replaces or clears the per-item click targets, so a recycled row acts
     * on its current item.
     */
    public void setData(WarehouseItemBean itemBean) {
        this.itemBean = itemBean;
        TransportSaleAfterBean.ItemsEntity itemsEntity = itemBean.saleAfterItemBean;
        // The last item in a group hides its bottom divider.
        mLinBottomLine.setVisibility(itemsEntity.isLastBean ? GONE : VISIBLE);
        //附加图特殊入口
        ImageScanUtils.handlePicture_2(mContext, tvViewImg, itemsEntity.isAdditionalAll,
                itemBean.saleAfterBean.getOrderNo(), itemsEntity.getItemBarcode(), itemBean, isMeasuringDistance);
        // Clears any listener left from a previously bound item, so a recycled row does not keep
        // an expert barcode link. The setOnClickListener call below makes the view clickable again
        // when a barcode exists.
        tvCantSubPkg.setOnClickListener(null);
        tvCantSubPkg.setClickable(false);
        if (itemsEntity.canSubPkg) {//允许拼邮
            tvCantSubPkg.setVisibility(GONE);
            textStatus.setVisibility(View.VISIBLE);
            //1和9是红底白字，其他是高亮黄色
            if (itemsEntity.isNoSubmitOrderForServiceStatus == 1
                    || itemsEntity.isNoSubmitOrderForServiceStatus == 9) {
                // Statuses 1 and 9 get the red background and every other value the yellow one.
                // The same two values also change where the overdue banner leads.
                textStatus.setBackgroundResource(R.drawable.shape_red);
            } else {
                textStatus.setBackgroundResource(R.drawable.shape_yellow);
            }

            textStatus.setText(itemsEntity.getSaleAfterStatus());
        } else if ("1".equals(itemsEntity.shippingExperts)) {//专家发货
            textStatus.setVisibility(GONE);
            tvCantSubPkg.setVisibility(VISIBLE);
            // With a service barcode, the text is the hint, a localized label and the barcode,
            // joined with no separator.
            if (!StringUtil.isEmpty(itemsEntity.serviceBarcode)) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(itemsEntity.expertsHint);
                stringBuilder.append(mContext.getResources().getString(R.string.expert_warehouse_service_barcode));
                stringBuilder.append(itemsEntity.serviceBarcode);
                tvCantSubPkg.setText(stringBuilder.toString());
            } else {
                // A null hint is shown as empty text.
                tvCantSubPkg.setText(itemsEntity.expertsHint == null ? "" : itemsEntity.expertsHint);
            }
            // Only a non-empty barcode makes the text tappable. Fast repeat taps are ignored
            // before the expert send-order page opens for that barcode.
            if (!StringUtil.isEmpty(itemsEntity.serviceBarcode)) {
                // 添加特定文本的点击事件
                tvCantSubPkg.setOnClickListener(v -> {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    FlutterJumpManager.goFlutterExpertSendOrder(mContext,itemsEntity.serviceBarcode);
                });
            }
        } else {//不允许拼邮，专家或者点击去充值
            textStatus.setVisibility(GONE);
            tvCantSubPkg.setVisibility(VISIBLE);
            // The status string is shown with the top-up labels highlighted in blue through
            // SpanUtil. Both the English and the Chinese label are listed, so either wording gets
            // highlighted.
            String tipStr = itemsEntity.getSaleAfterStatus();
            List<String> tagsList = new ArrayList<>();
            tagsList.add("Top up");
            tagsList.add("去充值");
            tvCantSubPkg.setText(SpanUtil.getPannable(tipStr, tagsList, ResourceUtil.getColor(R.color.txt_blue), false, true));
        }

        mTvDi.setText(itemsEntity.getItemBarcode());
        DdtImageLoader.loadImage(img, itemsEntity.getPictureUrl(), 300, 300, R.drawable.default_square_back);
        textName.setText(itemsEntity.getGoodsName());
        // The view is hidden when there is no SKU name and shown again when a recycled row gets one.
        if (itemsEntity.getSkuName() == null || "".equals(itemsEntity.getSkuName())) {
            textType.setVisibility(View.GONE);
        } else {
            textType.setVisibility(View.VISIBLE);
            textType.setText(itemsEntity.getSkuName());
        }
        // The piece count fills the format argument of a localized string resource.
        String num = String.format(mContext.getResources().getString(
                R.string.transport_order_pieces_and_total), "" + itemsEntity.getRealCount());
        textNum.setText(num);
        String weight;
        // Weight and volume join into one label. A weight of 0 drops the weight part, so for
        // weight 0 only the volume text or the estimated-volume text remains.
        if (itemsEntity.getWeight() != 0) {
            weight = DataUtils.formalFloat(itemsEntity.getWeight()) + "g/";
        } else {
            weight = "";
        }
        // The order-level volume string is parsed with a default of 0, so a missing or unparsable
        // value falls through to the estimated-volume text.
        double volumeWeight = StringUtil.getDouble(itemBean.saleAfterBean.volume, 0);
        if (volumeWeight > 0) {//存在实际体积重量
            weight = weight + NumberUtil.toStringWith2MaxPoint(volumeWeight, 2) + "cm³";
        } else {
            weight = weight + ResourceUtil.getString(R.string.estimated_volume_package);
        }

        textWeight.setText(weight);

        // The countdown display is handed to WarehouseHelper, which gets the item's three prebuilt
        // countdown and accumulation strings.
        WarehouseHelper.handleStorageTime(mRelCountDown, mTvCountDown, mImgCountDown
                , itemsEntity.storageFeeCountdownStr, itemsEntity.storageFeeAccumulationStr, itemsEntity.overdueCountdownStr);
        // The overdue state is derived from itemStatus alone. The banner and its handler appear
        // only when it is true.
        boolean isOverdue = WarehouseBean.isOverdueInner10Days(itemsEntity.itemStatus);//是否逾期
        if (isOverdue) {
            mRelOverDue.setVisibility(VISIBLE);
            mRelOverDue.setOnClickListener(v -> {
                // Builds a one-item TransportArrayBean from the current order and this item, so
                // the delay screen receives only this item.
                TransportArrayBean transportArrayBean = new TransportArrayBean();
                transportArrayBean.orderNo = this.itemBean.saleAfterBean.getOrderNo();
                transportArrayBean.orderType = this.itemBean.saleAfterBean.getOrderType();
                transportArrayBean.orderState = this.itemBean.saleAfterBean.orderState;
                transportArrayBean.platform = this.itemBean.saleAfterBean.getPlatform();
                transportArrayBean.delayFlag = itemsEntity.delayFlag;
                ArrayList<TransportBean> transportBeans = new ArrayList<>();
                TransportBean bean = new TransportBean();
                bean.delayFlag = itemsEntity.delayFlag;
                bean.expirationTime = itemsEntity.expirationTime;
                bean.setPictureUrl(itemsEntity.getPictureUrl());
                bean.setGoodsName(itemsEntity.getGoodsName());
                bean.setItemBarcode(itemsEntity.getItemBarcode());
                bean.warehouseId = itemsEntity.warehouseId;
                transportBeans.add(bean);
                transportArrayBean.setItems(transportBeans);
                if (itemsEntity.isNoSubmitOrderForServiceStatus == 1
                        || itemsEntity.isNoSubmitOrderForServiceStatus == 9) {
                    // For status 1 or 9, the tap opens the order detail focused on this item's
                    // barcode instead of the delay screen.
                    OrderDetailActivity.goOrderDetailWithItemBarcode(mContext, this.itemBean.saleAfterBean.getOrderNo(), itemsEntity.getItemBarcode());
                } else {
                    JumpManager.gotoDelayMaintainPeriod(mContext, transportArrayBean);
                }
            });
        } else {
            mRelOverDue.setVisibility(GONE);
        }
    }
}
