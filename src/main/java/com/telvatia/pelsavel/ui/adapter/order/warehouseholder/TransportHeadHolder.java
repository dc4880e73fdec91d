/*
 * Binds one order's header row in a warehouse parcel list: source icon, order number,
 * maintenance-period row, alone-pack and merge-weight badges, a selection checkbox, a "more" entry
 * and an original-box note. The constructor finds the views and attaches listeners once, and
 * setData is called on each bind to store the current item and warehouseBean that those listeners
 * later read. User-pressed checkbox changes go to warehouseBean.onPackageItemSelect and then to
 * the caller's runnable. Tapping the "more" entry first builds four payloads from the order's
 * goods into static TempManager fields, then starts AddServiceSelectActivity without extras.
 * Because of this, setData must run before any click is handled.
 */
package com.telvatia.pelsavel.ui.adapter.order.warehouseholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.addservice.FinePhotoNeedBean;
import com.telvatia.pelsavel.http.bean.parcels.BuyableServiceExtBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportArrayBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.mine.order.activity.AddServiceSelectActivity;
import com.telvatia.pelsavel.mine.order.activity.OrderDetailActivity;
import com.telvatia.pelsavel.model.bean.OrderSplitBean;
import com.telvatia.pelsavel.model.bean.WarehouseBean;
import com.telvatia.pelsavel.model.manager.TempManager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.entity.AddServiceMapping;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.view.MyRelativeLayout;
import com.telvatia.module.core.WarnCacheManager;
import com.telvatia.module.core.ui.dialog.DialogUtil;

import java.util.ArrayList;

/**
 * One instance stays with one row view and is rebound, so every field below reflects only the most
 * recent setData call, and every view state has to be set again on each bind.
 */
public class TransportHeadHolder implements View.OnClickListener {

    /**
     * Set in setData and read by the click and checkbox listeners; it stays null until the first
     * bind.
     */
    private WarehouseBean warehouseBean;
    private TransportArrayBean item;
    private CheckBox checkBox;
    private TextView titleTV;
    private Context mContext;
    private MyRelativeLayout checkboxRL;
    private TextView tvDeadLine;
    private TextView tvAlonePack;
    private TextView tvMergeWeight;
    private TextView tvMore;
    private ImageView iconIV;
    private RelativeLayout mergeWeightRL; //打包和不可拆 container
    private RelativeLayout relWarehouseDeadline; //仓库维护期container
    private View dividerView; //订单之间的分隔线
    private final LinearLayout mLinOriginalBox;



    /**
     * The runnable runs after each user-driven checkbox change, once the selection has been passed
     * to warehouseBean, so the caller can refresh whatever depends on the selection.
     */
    public TransportHeadHolder(View convertView, final Runnable runnable) {
        mContext = convertView.getContext();
        titleTV = (TextView) convertView.findViewById(R.id.tv_title);
        checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
        checkboxRL = (MyRelativeLayout) convertView.findViewById(R.id.rl_checkbox);
        tvAlonePack = (TextView) convertView.findViewById(R.id.tv_alone_pack);
        tvMergeWeight = (TextView) convertView.findViewById(R.id.tv_merge_weight);
        tvMore = (TextView) convertView.findViewById(R.id.tv_more);
        iconIV = (ImageView) convertView.findViewById(R.id.iv_icon);
        mergeWeightRL = (RelativeLayout) convertView.findViewById(R.id.rel_alonePack_mergeWeight);
        dividerView = convertView.findViewById(R.id.view_divider);
        tvDeadLine = (TextView) convertView.findViewById(R.id.tv_deadline);
        relWarehouseDeadline = (RelativeLayout) convertView.findViewById(R.id.rl_warehouse_deadline);
        relWarehouseDeadline.setOnClickListener(this);
        checkboxRL.setOnClickListener(this);
        tvMore.setOnClickListener(this);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // setCheckBox calls setChecked on every bind, and that also fires this listener;
            // returning unless the button is pressed keeps rebinding from being reported as a
            // selection.
            if (!buttonView.isPressed()) {
                return;
            }
            warehouseBean.onPackageItemSelect(item, isChecked, true);
            runnable.run();
        });

        // 打开订单
        titleTV.setOnClickListener(v -> checkOrder());


        // 原始箱子说明
        mLinOriginalBox = (LinearLayout) convertView.findViewById(R.id.lin_original_box);
        // Shows an acknowledge-only dialog with no title, using the original-box hover text as the
        // message.
        mLinOriginalBox.setOnClickListener(v -> {
           DialogUtil.getIKnowDialog(mContext,null,
                    ResourceUtil.getString(R.string.warehouse_in_original_box_hover),
                    false).show();
        });


    }

    /**
     * position is only used for the divider, and item and warehouseBean are kept for the
     * listeners; item.getOrderNo() is called without a null check after the icon branch.
     */
    public void setData(int position, TransportArrayBean item, WarehouseBean warehouseBean) {
        this.item = item;
        this.warehouseBean = warehouseBean;
        // For example, position 0 hides the divider and position 3 shows it, so only rows after
        // the first are separated.
        dividerView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);  //第一条隐藏分隔线
        if (item != null && !StringUtil.isEmpty(item.sourceNewIcon)) {
            // Loads the icon URL at 50 by 30 with the default drawable as placeholder; a null item
            // or an empty URL sets the default drawable directly.
            DdtImageLoader.loadImage(iconIV, item.sourceNewIcon, 50, 30, R.drawable.cont_pic_pridalix_normal);
        } else {
            iconIV.setImageResource(R.drawable.cont_pic_pridalix_normal);
        }
        // Runs before the merge-weight check further down, so the setEnabled(false) there can
        // override item.isEnable for this bind.
        setCheckBox();
        // The title is the order-number label plus a colon plus the number; an empty number clears
        // the text so a reused row doesn't keep the previous order's title.
        if (!StringUtil.isEmpty(item.getOrderNo())) {
            titleTV.setText(mContext.getString(R.string.order_no) + mContext.getString(R.string.colon) + item.getOrderNo());
        } else {
            titleTV.setText("");
        }

        //仓库维护期相关逻辑 始
        if (item.delayFlag == 0) {
            relWarehouseDeadline.setVisibility(View.GONE);
        } else if (item.delayFlag == 1) {
            tvDeadLine.setText(item.expirationDesc);
            relWarehouseDeadline.setVisibility(View.VISIBLE);
        }
        //仓库维护期截止日期相关逻辑 end

        if (item.isAlonePack() || item.isMergeWeight()) {  //单独打包或合并计重
            mergeWeightRL.setVisibility(View.VISIBLE);
            if (item.isAlonePack()) {
                tvAlonePack.setVisibility(View.VISIBLE);
                // A new listener is attached on each bind; the dialog takes its title from a
                // string resource and its body from the tip cached under ALONE_PKG_TIP.
                tvAlonePack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {  //说明
                        DialogUtil.getIKnowDialog(mContext, ResourceUtil.getString(R.string.pending_delivery_alone_pack), WarnCacheManager.getTip(WarnCacheManager.ALONE_PKG_TIP)).show();
                    }
                });
            } else {
                tvAlonePack.setVisibility(View.GONE);
            }

            if (item.isMergeWeight()) {
                tvMergeWeight.setVisibility(View.VISIBLE);
                tvMergeWeight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {  //说明
                        DialogUtil.getIKnowDialog(mContext, ResourceUtil.getString(R.string.pending_delivery_merge_weight), WarnCacheManager.getTip(WarnCacheManager.MERGE_WEIGHT_TIP)).show();
                    }
                });
                // Only the first item's mergeWeightList is compared with the item count. For
                // example, 3 items against a list of 2 disables the checkbox, while 3 against 3 or
                // an empty list leaves it as setCheckBox set it.
                if(ArrayUtil.hasData(item.getItems())){
                    TransportBean transportBean = item.getItems().get(0);
                    if(ArrayUtil.hasData(transportBean.mergeWeightList)){
                        if(ArrayUtil.size(item.getItems()) != ArrayUtil.size(transportBean.mergeWeightList)){
                            checkBox.setEnabled(false);
                            //货品数量与合并计重列表数量不一致时不可选
                        }
                    }
                }
            } else {
                tvMergeWeight.setVisibility(View.GONE);
            }
        } else {
            mergeWeightRL.setVisibility(View.GONE);
        }
        if(ArrayUtil.hasData(item.getItems())){
            // Starts true and turns false at the first item that fails isOverdueInner10Days, so it
            // ends true only when every item passes.
            boolean isOverdueInner = true;
            for (TransportBean transportBean:item.getItems()) {
                if(!WarehouseBean.isOverdueInner10Days(transportBean.itemStatus)){
                    isOverdueInner = false;
                    break ;
                }
            }
            // For example, with two items where one fails the check, "more" is shown; when all
            // pass, or when there are no items, it is hidden.
            tvMore.setVisibility(isOverdueInner ? View.GONE : View.VISIBLE);
            // Both branches set the original-box note the same way: it is visible only when
            // boxInStorage is 1.
            mLinOriginalBox.setVisibility(item.boxInStorage == 1 ? View.VISIBLE : View.GONE);
        }else{
            tvMore.setVisibility(View.GONE);
            mLinOriginalBox.setVisibility(item.boxInStorage == 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Copies isCheck and isEnable from the bound item, and passes the inverse of isEnable to the
     * container's setIsIntercept; it does nothing when no item is bound.
     */
    public void setCheckBox() {
        if(item!=null){
            checkBox.setChecked(item.isCheck);
            checkBox.setEnabled(item.isEnable);
            checkboxRL.setIsIntercept(!item.isEnable);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_checkbox) {
            // Only a disabled row reacts here. If every item passes isOverdueInner10Days, the
            // overdue toast is shown and the method returns; otherwise, including when there are
            // no items, the alone-pack reminder is shown.
            if (!item.isEnable) {
                if(ArrayUtil.hasData(item.getItems())){
                    boolean isOverdueInner = true;
                    for (TransportBean transportBean:item.getItems()) {
                        if(!WarehouseBean.isOverdueInner10Days(transportBean.itemStatus)){
                            isOverdueInner = false;
                            break ;
                        }
                    }
                    if(isOverdueInner){
                        ToastUtil.show(R.string.warehouse_overdue_tip);
                        return;
                    }
                }
                ToastUtil.show(R.string.along_package_remind);
            }
        } else if (id == R.id.rl_warehouse_deadline) {  //跳转维护期页面
            // Passes the whole bound item to JumpManager, which opens the maintenance-period page.
            JumpManager.gotoDelayMaintainPeriod(mContext,item);

        } else if (id == R.id.tv_more) {
            // The activity gets no extras, so its input comes from the TempManager fields that
            // buildData fills; starting the activity before this call would leave the previous
            // order's payloads in place.
            buildData();
            mContext.startActivity(new Intent(mContext, AddServiceSelectActivity.class));
        }
    }

    /**
     * Opens OrderDetailActivity with the order number under the "data" extra, and only for
     * orderType "1" to "4"; an empty order number, an empty type or any other type does nothing.
     */
    private void checkOrder(){
        if(StringUtil.isEmpty(item.getOrderNo())){
            return ;
        }
        if(!StringUtil.isEmpty(item.orderType)){
            switch (item.orderType){
                case "1":
                case "2":
                case "3":
                case "4":
                    //都跳转到订单详情
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("data", item.getOrderNo());
                    mContext.startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Each step overwrites its own TempManager field, so after one tap all four fields describe
     * the same order.
     */
    private void buildData(){
        buildSplitOrderData();
        buildDelayMainPeriodData();
        buildFinePhotoData();
        buildOtherAddServiceData();
    }

    /**
     * Collects goods that fail isOverdueInner10Days and list SPLIT_ORDER_SERVICE. The labeled
     * continue adds each good at most once even if the service appears twice. For example, with
     * three goods where the first passes the check, the second lists the service and the third
     * doesn't, one entry results.
     */
    private void buildSplitOrderData(){
        ArrayList<OrderSplitBean.OrderGoodsBean> splitItems = new ArrayList<>();
        if(item != null && ArrayUtil.hasData(item.getItems())){
            p:for (int i = 0; i < item.getItems().size(); i++) {
                TransportBean transportBean = item.getItems().get(i);
                if(WarehouseBean.isOverdueInner10Days(transportBean.itemStatus)){
                    continue;
                }
                if(ArrayUtil.hasData(transportBean.buyableServiceExtList)){
                    for (BuyableServiceExtBean buyableServiceExtBean:transportBean.buyableServiceExtList){
                        if(buyableServiceExtBean.serviceNo == AddServiceMapping.SPLIT_ORDER_SERVICE){
                            OrderSplitBean.OrderGoodsBean orderGoodsBean = new OrderSplitBean.OrderGoodsBean();
                            orderGoodsBean.picUrl = transportBean.getPictureUrl();
                            orderGoodsBean.goodsName = transportBean.getGoodsName();
                            orderGoodsBean.skuName = transportBean.getSkuName();
                            orderGoodsBean.realCount = transportBean.getRealCount();
                            orderGoodsBean.goodsCode = transportBean.getGoodCode();
                            orderGoodsBean.warehouseId = transportBean.warehouseId;
                            orderGoodsBean.itemBarcode = transportBean.getItemBarcode();
                            orderGoodsBean.orderState = item.orderState;
                            orderGoodsBean.buyableServiceExtList = transportBean.buyableServiceExtList;
                            splitItems.add(orderGoodsBean);
                            continue p;
                        }
                    }
                }
            }
        }
        // The bean is built and stored even when no goods qualify, with an empty items list and
        // the platform and order number still copied.
        OrderSplitBean orderSplitBean = new OrderSplitBean();
        orderSplitBean.items = splitItems;
        orderSplitBean.platform = item.getPlatform();
        orderSplitBean.orderNo = item.getOrderNo();
        TempManager.orderSplitBean = orderSplitBean;
    }

    /**
     * Unlike the split, photo and other-service payloads, this one does not skip goods that pass
     * isOverdueInner10Days. Each good listing DELAY_ORDER_DATE_TIME is copied once into a new
     * TransportBean that carries only delay, expiry, picture, name, barcode, warehouse and service
     * fields.
     */
    private void buildDelayMainPeriodData(){
        TransportArrayBean array = new TransportArrayBean();
        array.setOrderNo(item.orderNo);
        array.orderType = item.orderType;
        array.orderState = item.orderState;
        ArrayList<TransportBean> items = new ArrayList<>();
        if(ArrayUtil.hasData(item.getItems())){
            for (TransportBean transportBean:item.getItems()) {
                if(ArrayUtil.hasData(transportBean.buyableServiceExtList)){
                    for (BuyableServiceExtBean buyableServiceExtBean : transportBean.buyableServiceExtList) {
                        if (buyableServiceExtBean.serviceNo == AddServiceMapping.DELAY_ORDER_DATE_TIME) {
                            TransportBean transportBean1 = new TransportBean();
                            transportBean1.delayFlag = transportBean.delayFlag;
                            transportBean1.expirationTime = transportBean.expirationTime;
                            transportBean1.setPictureUrl(transportBean.getPictureUrl());
                            transportBean1.setGoodsName(transportBean.getGoodsName());
                            transportBean1.setItemBarcode(transportBean.getItemBarcode());
                            transportBean1.warehouseId = transportBean.warehouseId;
                            transportBean1.storageExpiredTime = transportBean.storageExpiredTime;
                            transportBean1.buyableServiceExtList = transportBean.buyableServiceExtList;
                            items.add(transportBean1);
                            break;
                        }
                    }
                }
            }
        }
        array.setItems(items);
        TempManager.delayMainPeriodBean = array;
    }


    /**
     * orderNo, orderState and goodsBeanList are filled only when the order has items; otherwise an
     * empty FinePhotoNeedBean is stored, replacing any earlier one.
     */
    private void buildFinePhotoData(){
        FinePhotoNeedBean finePhotoNeedBean = new  FinePhotoNeedBean();
        ArrayList<FinePhotoNeedBean.GoodsBean> goodsBeans = new ArrayList<>();
        if(ArrayUtil.hasData(item.getItems())){
            finePhotoNeedBean.orderNo = item.getOrderNo();
            finePhotoNeedBean.orderState = item.orderState;
            for (TransportBean transportBean:item.getItems()) {
                if(WarehouseBean.isOverdueInner10Days(transportBean.itemStatus)){
                    continue;
                }
                if(ArrayUtil.hasData(transportBean.buyableServiceExtList)){
                    for (BuyableServiceExtBean buyableServiceExtBean:transportBean.buyableServiceExtList){
                        if(buyableServiceExtBean.serviceNo == AddServiceMapping.HD_QC_PHOTO){
                            FinePhotoNeedBean.GoodsBean goodsBean = new FinePhotoNeedBean.GoodsBean();
                            goodsBean.GoodsName = transportBean.getGoodsName();
                            goodsBean.PicUrl = transportBean.getPictureUrl();
                            // A count that does not parse as an integer becomes 0 instead of
                            // failing, so a good with an unreadable count is still added.
                            goodsBean.RealCount = NumberUtil.parseToInt(transportBean.getRealCount(),0);
                            goodsBean.ItemBarcode = transportBean.getItemBarcode();
                            goodsBean.warehouseId = transportBean.warehouseId;
                            goodsBean.buyableServiceExtList = transportBean.buyableServiceExtList;
                            goodsBeans.add(goodsBean);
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
     * A non-skipped good is included as soon as any of its service entries has a serviceNo other
     * than the three listed numbers. For example, a list holding 10001 and then one other number
     * adds the good at the second entry, once. Unlike the split payload, volume is also copied.
     */
    private void buildOtherAddServiceData(){
        ArrayList<OrderSplitBean.OrderGoodsBean> splitItems = new ArrayList<>();
        if(item != null && ArrayUtil.hasData(item.getItems())){
            p:for (int i = 0; i < item.getItems().size(); i++) {
                TransportBean transportBean = item.getItems().get(i);
                if(WarehouseBean.isOverdueInner10Days(transportBean.itemStatus)){
                    continue;
                }
                if(ArrayUtil.hasData(transportBean.buyableServiceExtList)){
                    for (BuyableServiceExtBean buyableServiceExtBean:transportBean.buyableServiceExtList){
                        if(buyableServiceExtBean.serviceNo == 10004
                                ||buyableServiceExtBean.serviceNo == 10003
                                || buyableServiceExtBean.serviceNo == 10001){
                            //跳过这些服务
                        }else{
                            OrderSplitBean.OrderGoodsBean orderGoodsBean = new OrderSplitBean.OrderGoodsBean();
                            orderGoodsBean.picUrl = transportBean.getPictureUrl();
                            orderGoodsBean.goodsName = transportBean.getGoodsName();
                            orderGoodsBean.skuName = transportBean.getSkuName();
                            orderGoodsBean.realCount = transportBean.getRealCount();
                            orderGoodsBean.goodsCode = transportBean.getGoodCode();
                            orderGoodsBean.warehouseId = transportBean.warehouseId;
                            orderGoodsBean.volume = transportBean.volume;
                            orderGoodsBean.itemBarcode = transportBean.getItemBarcode();
                            orderGoodsBean.orderState = item.orderState;
                            orderGoodsBean.buyableServiceExtList = transportBean.buyableServiceExtList;
                            splitItems.add(orderGoodsBean);
                            continue p;
                        }
                    }
                }
            }
        }
        OrderSplitBean orderSplitBean = new OrderSplitBean();
        // items is assigned only when at least one good qualified, so with none it keeps whatever
        // OrderSplitBean starts with; the bean is stored in sRemarkBean either way.
        if(ArrayUtil.hasData(splitItems)){
            orderSplitBean.items = splitItems;
        }
        orderSplitBean.platform = item.getPlatform();
        orderSplitBean.orderNo = item.getOrderNo();
        TempManager.sRemarkBean = orderSplitBean;
    }
}
