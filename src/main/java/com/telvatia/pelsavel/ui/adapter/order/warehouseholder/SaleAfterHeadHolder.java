/*
 * Binds the head row of an after-sale order: the source icon, an order-number title that opens the
 * order detail screen, an original-box badge that opens an explanatory dialog, and a "more" link.
 * Tapping "more" first fills four static TempManager fields from the order's items and then starts
 * AddServiceSelectActivity. Those fields hold the split-order goods, the extended-storage goods,
 * the fine-photo goods and the goods with other services. The click handlers read mData, which
 * only setData assigns, so setData must run before any tap. The row's checkbox is found only to be
 * disabled.
 */
package com.telvatia.pelsavel.ui.adapter.order.warehouseholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.addservice.FinePhotoNeedBean;
import com.telvatia.pelsavel.http.bean.parcels.BuyableServiceExtBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportArrayBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportSaleAfterBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.mine.order.activity.AddServiceSelectActivity;
import com.telvatia.pelsavel.mine.order.activity.OrderDetailActivity;
import com.telvatia.pelsavel.model.bean.OrderSplitBean;
import com.telvatia.pelsavel.model.bean.WarehouseBean;
import com.telvatia.pelsavel.model.bean.WarehouseItemBean;
import com.telvatia.pelsavel.model.manager.TempManager;
import com.telvatia.pelsavel.ui.entity.AddServiceMapping;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.ui.dialog.DialogUtil;

import java.util.ArrayList;

public class SaleAfterHeadHolder {
    private Context mContext;
    private WarehouseItemBean mData;

    private ImageView iconIV;
    private TextView titleTV;
    private final LinearLayout mLinOriginalBox;
    private TextView tvMore;

    public SaleAfterHeadHolder(View view) {
        mContext = view.getContext();
        titleTV = (TextView) view.findViewById(R.id.tv_title);
        // The checkbox is not stored; it is only looked up so it can be disabled below.
        CheckBox cbSele = view.findViewById( R.id.checkbox);
        iconIV = (ImageView) view.findViewById(R.id.iv_icon);
        tvMore = (TextView) view.findViewById(R.id.tv_more);
        mLinOriginalBox = (LinearLayout) view.findViewById(R.id.lin_original_box);
        // Set once per holder; the dialog shows the original-box hover text and reads nothing from
        // the bound order.
        mLinOriginalBox.setOnClickListener(view1 -> {
            DialogUtil.getIKnowDialog(mContext, null, ResourceUtil.getString(R.string.warehouse_in_original_box_hover), false).show();
        });
        cbSele.setEnabled(false);
        // buildData runs before startActivity, so the four TempManager fields already describe
        // this row's order when the new screen is started.
        tvMore.setOnClickListener(view1 -> {
            buildData();
            mContext.startActivity(new Intent(mContext, AddServiceSelectActivity.class));
        });
    }

    /**
     * 获取增值服务订单列表数据
     */
    private void buildData() {
        // Each builder reads only mData and writes its own TempManager field, so their relative
        // order does not change the result.
        buildSplitOrderData();
        buildDelayMainPeriodData();
        buildFinePhotoData();
        buildOtherAddServiceData();
    }

    /**
     * 构建拆单订单数据
     **/
    private void buildSplitOrderData() {
        // A good is added at most once, because break stops at its first split-order service. For
        // example, goods A with services [split, x], B with [x] and C with none give a list
        // holding only A.
        ArrayList<OrderSplitBean.OrderGoodsBean> itemsEntities = new ArrayList<>();
        if (mData.saleAfterBean != null) {
            if (ArrayUtil.hasData(mData.saleAfterBean.getItems())) {
                for (int i = 0; i < mData.saleAfterBean.getItems().size(); i++) {
                    TransportSaleAfterBean.ItemsEntity itemsEntity = mData.saleAfterBean.getItems().get(i);
                    if (ArrayUtil.hasData(itemsEntity.buyableServiceExtList)) {
                        for (BuyableServiceExtBean serviceBean : itemsEntity.buyableServiceExtList) {
                            if (serviceBean.serviceNo == AddServiceMapping.SPLIT_ORDER_SERVICE) {
                                OrderSplitBean.OrderGoodsBean bean = new OrderSplitBean.OrderGoodsBean();
                                bean.picUrl = itemsEntity.getPictureUrl();
                                bean.goodsName = itemsEntity.getGoodsName();
                                bean.skuName = itemsEntity.getSkuName();
                                // realCount is turned into text by string concatenation.
                                bean.realCount = itemsEntity.getRealCount() + "";
                                bean.goodsCode = itemsEntity.goodCode;
                                bean.warehouseId = itemsEntity.warehouseId;
                                bean.itemBarcode = itemsEntity.getItemBarcode();
                                bean.shippingExperts = itemsEntity.shippingExperts;
                                bean.orderState = mData.saleAfterBean.orderState;
                                bean.buyableServiceExtList = itemsEntity.buyableServiceExtList;
                                itemsEntities.add(bean);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Built and stored even when no good matched. In that case items is an empty list, and the
        // previous TempManager value is replaced.
        OrderSplitBean bean = new OrderSplitBean();
        bean.items = itemsEntities;
        bean.platform = mData.saleAfterBean.getPlatform();
        bean.orderNo = mData.saleAfterBean.getOrderNo();
        TempManager.orderSplitBean = bean;
    }

    /**
     * 构建延长商品主保存期增值的数据
     **/
    private void buildDelayMainPeriodData() {
        TransportArrayBean transportArrayBean = new TransportArrayBean();
        transportArrayBean.setOrderNo(mData.saleAfterBean.getOrderNo());  // 订单号
        transportArrayBean.orderType = mData.saleAfterBean.getOrderType();
        transportArrayBean.orderState = mData.saleAfterBean.orderState;
        ArrayList<TransportBean> transportBeanArrayList = new ArrayList<>();
        // A good qualifies if any of its services is DELAY_ORDER_DATE_TIME; goods with no service
        // list are skipped by the continue.
        for (int i = 0; i < mData.saleAfterBean.getItems().size(); i++) {
            TransportSaleAfterBean.ItemsEntity itemsEntity = mData.saleAfterBean.getItems().get(i);
            if (!ArrayUtil.hasData(itemsEntity.buyableServiceExtList)) continue;
            for (BuyableServiceExtBean serviceBean : itemsEntity.buyableServiceExtList) {
                if (serviceBean.serviceNo == AddServiceMapping.DELAY_ORDER_DATE_TIME) {
                    TransportBean tb = new TransportBean();
                    tb.delayFlag = itemsEntity.delayFlag;
                    tb.expirationTime = itemsEntity.expirationTime; //到期时间
                    tb.setPictureUrl(itemsEntity.getPictureUrl()); //图片url
                    tb.setGoodsName(itemsEntity.getGoodsName());
                    tb.setItemBarcode(itemsEntity.getItemBarcode());  //商品条码
                    tb.warehouseId = itemsEntity.warehouseId; //仓库Id
                    tb.shippingExperts = itemsEntity.shippingExperts;  // 物流专家
                    // Volume comes from the order-level bean, so every TransportBean built here
                    // carries the same value.
                    tb.volume = mData.saleAfterBean.volume;
                    tb.storageExpiredTime = itemsEntity.storageExpiredTime; //保存期到期时间
                    tb.buyableServiceExtList = itemsEntity.buyableServiceExtList; //增值服务详情
                    transportBeanArrayList.add(tb);
                    break;
                }
            }
        }
        transportArrayBean.setItems(transportBeanArrayList);
        TempManager.delayMainPeriodBean = transportArrayBean;
    }

    /**
     * 构建精细拍照的数据数据
     **/
    private void buildFinePhotoData() {
        FinePhotoNeedBean finePhotoNeedBean = new FinePhotoNeedBean();
        ArrayList<FinePhotoNeedBean.GoodsBean> goodsBeans = new ArrayList<>();
        // With no items, orderNo, orderState and goodsBeanList stay unset, yet the bean is still
        // stored and replaces the earlier one.
        if (ArrayUtil.hasData(mData.saleAfterBean.getItems())) {
            finePhotoNeedBean.orderNo = mData.saleAfterBean.getOrderNo();  //订单号
            finePhotoNeedBean.orderState = mData.saleAfterBean.orderState; //订单状态

            for (TransportSaleAfterBean.ItemsEntity itemsEntity : mData.saleAfterBean.getItems()) {
                if (ArrayUtil.hasData(itemsEntity.buyableServiceExtList)) {
                    for (BuyableServiceExtBean serviceBean : itemsEntity.buyableServiceExtList) {
                        // As in the other builders, break keeps each good to one entry even if
                        // HD_QC_PHOTO appears more than once.
                        if (serviceBean.serviceNo == AddServiceMapping.HD_QC_PHOTO) {
                            FinePhotoNeedBean.GoodsBean bean = new FinePhotoNeedBean.GoodsBean();
                            bean.GoodsName = itemsEntity.getGoodsName();
                            bean.PicUrl = itemsEntity.getPictureUrl();
                            bean.RealCount = itemsEntity.getRealCount();
                            bean.ItemBarcode = itemsEntity.getItemBarcode();
                            bean.warehouseId = itemsEntity.warehouseId;
                            bean.shippingExperts = itemsEntity.shippingExperts;
                            bean.buyableServiceExtList = itemsEntity.buyableServiceExtList; //增值服务详情
                            goodsBeans.add(bean);
                            break;
                        }
                    }
                }
            }
            finePhotoNeedBean.goodsBeanList = goodsBeans;
        }
        TempManager.sFinePhotoNeedBean = finePhotoNeedBean;
    }


    /**
     * 构建其他增值服务数据（含10001、10003、10004以外服务的商品）
     **/
    private void buildOtherAddServiceData() {
        ArrayList<OrderSplitBean.OrderGoodsBean> itemsEntities = new ArrayList<>();
        if (mData.saleAfterBean != null) {
            if (ArrayUtil.hasData(mData.saleAfterBean.getItems())) {
                for (int i = 0; i < mData.saleAfterBean.getItems().size(); i++) {
                    TransportSaleAfterBean.ItemsEntity itemsEntity = mData.saleAfterBean.getItems().get(i);
                    if (ArrayUtil.hasData(itemsEntity.buyableServiceExtList)) {
                        for (BuyableServiceExtBean serviceBean : itemsEntity.buyableServiceExtList) {
                            // A good qualifies when any one of its service numbers is none of the
                            // three listed. For example, [10001, 20000] qualifies, while [10001,
                            // 10003] does not.
                            if (serviceBean.serviceNo != 10004 &&
                                    serviceBean.serviceNo != 10003 &&
                                    serviceBean.serviceNo != 10001) {
                                OrderSplitBean.OrderGoodsBean bean = new OrderSplitBean.OrderGoodsBean();
                                bean.picUrl = itemsEntity.getPictureUrl();
                                bean.goodsName = itemsEntity.getGoodsName();
                                bean.skuName = itemsEntity.getSkuName();
                                bean.realCount = itemsEntity.getRealCount() + "";
                                bean.goodsCode = itemsEntity.goodCode;
                                bean.warehouseId = itemsEntity.warehouseId;
                                bean.shippingExperts = itemsEntity.shippingExperts;
                                // Unlike the split-order list, these entries also carry the
                                // order-level volume.
                                bean.volume = mData.saleAfterBean.volume;
                                bean.itemBarcode = itemsEntity.getItemBarcode();
                                bean.orderState = mData.saleAfterBean.orderState;
                                bean.buyableServiceExtList = itemsEntity.buyableServiceExtList;
                                itemsEntities.add(bean);
                                break;
                            }
                        }
                    }
                }
            }
        }
        OrderSplitBean bean = new OrderSplitBean();
        // When nothing matches, items keeps the bean's default instead of an empty list. This
        // differs from buildSplitOrderData, which always assigns its list.
        if(ArrayUtil.hasData(itemsEntities)) {
            bean.items = itemsEntities;
        }
        bean.platform = mData.saleAfterBean.getPlatform();
        bean.orderNo = mData.saleAfterBean.getOrderNo();
        TempManager.sRemarkBean = bean;
    }

    public void setData(WarehouseItemBean data) {
        // Stored first because the title, "more" and detail handlers all read mData when they
        // fire.
        mData = data;
        // The icon is cleared when there is none, so a recycled view does not keep the icon from
        // an earlier order.
        if (mData.saleAfterBean != null && !StringUtil.isEmpty(mData.saleAfterBean.sourceIcon)) {
            //设置来源平台图标
            DdtImageLoader.loadImage(iconIV, mData.saleAfterBean.sourceIcon, 20, 20, R.drawable.cont_pic_pridalix_normal);
        } else {
            iconIV.setImageDrawable(null);
        }
        // The title reads order label, colon, then the number. The listener is reattached on every
        // bind and calls checkOrderDetail, which reads the current mData.
        titleTV.setText(mContext.getString(R.string.order_no) + mContext.getString(R.string.colon) + mData.saleAfterBean.getOrderNo());
        titleTV.setOnClickListener(v -> checkOrderDetail());
        // Starts true, so "more" stays hidden when the order has no items or every item's status
        // passes isOverdueInner10Days.
        boolean hideMoreFlag = true;
        if (ArrayUtil.hasData(mData.saleAfterBean.getItems())) {
            for (TransportSaleAfterBean.ItemsEntity item : mData.saleAfterBean.getItems()) {
                //只要有一件商品不满足isOverdueInner10Days就显示更多
                if (!WarehouseBean.isOverdueInner10Days(item.itemStatus)) {
                    hideMoreFlag = false;
                    break;
                }
            }
        }
        tvMore.setVisibility(hideMoreFlag ? View.GONE : View.VISIBLE);
        // The original-box badge shows only when boxInStorage equals 1; any other value hides it.
        mLinOriginalBox.setVisibility(mData.saleAfterBean.boxInStorage == 1 ? View.VISIBLE : View.GONE);
    }

    private void checkOrderDetail() {
        // Without an order number a tap on the title does nothing.
        if (StringUtil.isEmpty(mData.saleAfterBean.getOrderNo())) return;
        String orderType = mData.saleAfterBean.getOrderType();
        if (!StringUtil.isEmpty(orderType)) {
            // Only order types "1" to "4" open the detail screen, with the order number passed
            // under the key "data". Any other type, or an empty one, does nothing.
            switch (orderType) {
                case "1":
                case "2":
                case "3":
                case "4":
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("data", mData.saleAfterBean.getOrderNo());
                    mContext.startActivity(intent);
                    break;
            }
        }
    }
}
