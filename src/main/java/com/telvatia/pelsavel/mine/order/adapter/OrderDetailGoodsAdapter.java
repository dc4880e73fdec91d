/*
 * Binds each order line item to one row of a list: the package header with a tracking link, the
 * goods image, the barcode with tap-to-copy, name, property, status, photo entry, add-service
 * summary, count and total price, and per-item operation buttons. getView inflates or reuses a row
 * and hands the item to ViewHolder.setData. setData sets each view's visibility and listener on
 * both sides of every branch, because a recycled row still holds the previous item's state. One
 * barcode given at construction opens the add-service dialog by itself the first time its row is
 * bound. reSetData swaps the list and redraws.
 */
package com.telvatia.pelsavel.mine.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.order.OpBean;
import com.telvatia.pelsavel.http.bean.order.OrderPkgDetailBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.logs.pridalix.PridalixAnalysis;
import com.telvatia.pelsavel.mine.order.activity.ExpressQueryActivity;
import com.telvatia.pelsavel.mine.order.bean.OrderDetailItemBean;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.model.manager.jump.SimpleJumpManager;
import com.telvatia.pelsavel.model.manager.order.OrderManager;
import com.telvatia.pelsavel.ui.dialog.AddServiceDialog;
import com.telvatia.pelsavel.ui.widget.OrderOpView;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.business.ImageScanUtils;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.utils.ClipBoardUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailGoodsAdapter extends BaseAdapter {
    private List<OrderDetailItemBean> mDatas;
    private Context mContext;
    /**
     * Passed unchanged to ImageScanUtils.handlePicture for every row; this adapter does not read
     * it otherwise.
     */
    private int IsMeasuringDistance;
    /**
     * Barcode of the row whose add-service dialog opens without a tap; setData sets it to null
     * after the first opening.
     */
    private String needOpenServiceDialogItemBarcode;

    /**
     * The context inflates rows, formats strings and starts activities; several click handlers
     * cast it to Activity, so it must be an Activity for those taps to work.
     */
    public OrderDetailGoodsAdapter(Context context, List<OrderDetailItemBean> datas, int IsMeasuringDistance, String itemBarcode) {
        this.mDatas = datas;
        mContext = context;
        this.IsMeasuringDistance = IsMeasuringDistance;
        this.needOpenServiceDialogItemBarcode = itemBarcode;
    }

    @Override
    public int getCount() {
        return ArrayUtil.size(mDatas);
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so after reSetData the same id can point at a different
        // item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is offered; the holder is kept in the
        // view's tag so reused rows skip the findViewById lookups.
        if (null == convertView) {
            convertView = View.inflate(mContext, R.layout.item_order_goods_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.setData(mDatas.get(position));
        return convertView;
    }

    /**
     * A non-static inner class, so it reads the adapter's mContext, IsMeasuringDistance and
     * pending barcode directly.
     */
    private class ViewHolder {
        private final RelativeLayout relHeader;
        private final TextView tvLogisticsNo;
        private final TextView tvCheckLogistics;
        private final View viewDistance;
        private final ImageView imgGoods;
        private final TextView tvBarcode;
        private final LinearLayout mLinCopyItemBarcode;
        private final TextView mTvCopy;
        private final TextView tvGoodsName;
        private final TextView tvGoodsProperty;
        private final TextView tvGoodsStatus;
        private final TextView tvGoodsViewImg;
        private final RelativeLayout relAddService;
        private final TextView tvAddService;
        private final LinearLayout linDaigouNumPrice;
        private final TextView tvGoodsNum;
        private final TextView tvPrice;
        private final OrderOpView opView;
        private final LinearLayout linGoodsItem;

        public ViewHolder(View rootView) {
            relHeader = (RelativeLayout) rootView.findViewById(R.id.rel_header);
            tvLogisticsNo = (TextView) rootView.findViewById(R.id.tv_logistics_no);
            tvCheckLogistics = (TextView) rootView.findViewById(R.id.tv_check_logistics);
            viewDistance = rootView.findViewById(R.id.view_distance);
            imgGoods = (ImageView) rootView.findViewById(R.id.img_goods);
            mLinCopyItemBarcode = rootView.findViewById(R.id.lin_copy_item_barcode);
            mTvCopy = rootView.findViewById(R.id.btn_copy);
            tvBarcode = (TextView) rootView.findViewById(R.id.tv_goods_barcode);
            tvGoodsName = (TextView) rootView.findViewById(R.id.tv_goods_name);
            tvGoodsProperty = (TextView) rootView.findViewById(R.id.tv_goods_property);
            tvGoodsStatus = (TextView) rootView.findViewById(R.id.tv_goods_status);
            tvGoodsViewImg = (TextView) rootView.findViewById(R.id.tv_good_viewImg);
            relAddService = (RelativeLayout) rootView.findViewById(R.id.rel_add_service);
            tvAddService = (TextView) rootView.findViewById(R.id.tv_increase_service);
            linDaigouNumPrice = (LinearLayout) rootView.findViewById(R.id.lin_daigou_unit_price_num);
            tvGoodsNum = (TextView) rootView.findViewById(R.id.tv_goods_num);
            tvPrice = (TextView) rootView.findViewById(R.id.tv_unitPrice);
            opView = (OrderOpView) rootView.findViewById(R.id.op_view);
            linGoodsItem = (LinearLayout) rootView.findViewById(R.id.lin_goods_item);
        }

        public void setData(OrderDetailItemBean itemBean) {
            // The header appears only on items flagged isShowDelivery, with belongDilivery
            // formatted into the logistics_no string.
            if (itemBean.isShowDelivery) {
                relHeader.setVisibility(View.VISIBLE);
                tvLogisticsNo.setText(String.format(mContext.getString(R.string.logistics_no), itemBean.belongDilivery + ""));
                // The tracking link appears only when a waybill number exists; tapping it opens
                // ExpressQueryActivity with the package number and the waybill number.
                if (!StringUtil.isEmpty(itemBean.WaybillNum)) {
                    tvCheckLogistics.setVisibility(View.VISIBLE);
                    tvCheckLogistics.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, ExpressQueryActivity.class);
                            intent.putExtra(ExpressQueryActivity.ORDER_NO, itemBean.OrderPkgNo);
                            intent.putExtra(ExpressQueryActivity.WAYBILLNUM, itemBean.WaybillNum);
                            mContext.startActivity(intent);
                        }
                    });
                } else {
                    tvCheckLogistics.setVisibility(View.GONE);
                }
            } else {
                relHeader.setVisibility(View.GONE);
            }
            viewDistance.setVisibility(itemBean.isShowDistance ? View.VISIBLE : View.GONE);
            OrderPkgDetailBean.NewItemsBean.ItemDatasBean itemData = itemBean.itemData;
            DdtImageLoader.loadImage(imgGoods, itemData.GoodsPic, 200, 200, R.drawable.default_square_back);
            tvBarcode.setText(itemData.ItemBarcode);
            // The copy button is hidden on every bind so a recycled row starts hidden; tapping the
            // barcode reveals it, and tapping the container copies the barcode, shows a toast and
            // hides it again.
            mTvCopy.setVisibility(View.GONE);
            tvBarcode.setOnClickListener(view -> {
                mTvCopy.setVisibility(View.VISIBLE);
            });
            mLinCopyItemBarcode.setOnClickListener(view -> {
                mTvCopy.setVisibility(View.GONE);
                ClipBoardUtil.setClipBoardContent(itemData.ItemBarcode);
                ToastUtil.showInCenter(R.string.copy_item_barcode_success);
            });
            tvGoodsName.setText(itemData.GoodsName);
            tvGoodsProperty.setText(itemData.Property);
            tvGoodsStatus.setText(itemData.StatusName);
            // The three photo lists, the barcode and IsMeasuringDistance go to ImageScanUtils,
            // which drives the photo entry; with no photo info the entry is hidden.
            if (itemData.itemPhotoInfo != null) {
                ImageScanUtils.handlePicture(mContext, tvGoodsViewImg, itemData.itemPhotoInfo.hdQcPhotoList, itemData.itemPhotoInfo.arrivalPicList, itemData.itemPhotoInfo.additionalAllPhotoList,
                        null, itemData.ItemBarcode, IsMeasuringDistance);
            } else {
                tvGoodsViewImg.setVisibility(View.GONE);
            }
            // The add-service row shows only for a positive service count; tapping it opens
            // AddServiceDialog with the item's currency symbol and services plus the order state
            // and notice.
            if (itemData.itemAddServiceCount > 0) {
                relAddService.setVisibility(View.VISIBLE);
                relAddService.setOnClickListener(view -> new AddServiceDialog(mContext, itemData.currencySymbol, itemData.itemAddService, itemBean.OrderState, itemBean.orderAddServiceNotice).show());
                if (itemData.needPayAddServiceCount > 0) {
                    // When some services await payment, both counts are formatted into the text.
                    // The parenthesised pending part is built in Chinese or English according to
                    // LanguageManager and handed to SpanUtil with the txt_yello color; for
                    // example, 2 pending gives "(2 pending)" in English.
                    String countData = String.format(mContext.getString(R.string.order_detail_add_service_num), itemData.itemAddServiceCount, itemData.needPayAddServiceCount);
                    List<String> highStr = new ArrayList<>();
                    if (LanguageManager.isChinese()) {
                        highStr.add("(" + itemData.needPayAddServiceCount + "个待处理)");
                    } else {
                        highStr.add("(" + itemData.needPayAddServiceCount + " pending)");
                    }
                    tvAddService.setText(SpanUtil.getPannable(countData, highStr, mContext.getResources().getColor(R.color.txt_yello)));
                } else {
                    tvAddService.setText(String.format(mContext.getString(R.string.order_detail_add_service_num_no_pending), itemData.itemAddServiceCount));
                }
                // Opens the add-service dialog with no tap when this row's barcode matches the one
                // passed to the constructor. The barcode is cleared once the dialog is shown, so
                // it opens only once. An empty barcode never matches.
                if (!StringUtil.isEmpty(needOpenServiceDialogItemBarcode) && StringUtil.equals(needOpenServiceDialogItemBarcode, itemData.ItemBarcode)) {
                    needOpenServiceDialogItemBarcode = null;
                    new AddServiceDialog(mContext, itemData.currencySymbol, itemData.itemAddService, itemBean.OrderState, itemBean.orderAddServiceNotice).show();
                }
            } else {
                relAddService.setVisibility(View.GONE);
            }
            // Both branches set the count and price the same way and differ only in the row's
            // click. The price is UnitPrice times RealCount parsed as a double, or 0 when
            // UnitPrice is not positive; for example, 12.5 and "3" give 37.5, passed to
            // toCeilStringWith2Point and prefixed with the currency symbol.
            if (itemBean.OrderPkgType == 2) {
                tvGoodsNum.setText(String.format(mContext.getString(R.string.order_detail_goods_count), itemData.RealCount));
                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setText(itemData.currencySymbol + NumberUtil.toCeilStringWith2Point(itemData.UnitPrice > 0 ? NumberUtil.mul(itemData.UnitPrice, NumberUtil.parseToDouble(itemData.RealCount, 0)) : 0));
                // ItemType 1 jumps through JumpManager.goDaigouNative, and only when GoodsLink is
                // non-empty. ItemTypes 11 and 12 load details by goodsCode. Any other type clears
                // the listener so a reused row keeps no stale click.
                if (itemBean.itemData.ItemType == 1) {
                    linGoodsItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!StringUtil.isEmpty(itemBean.itemData.GoodsLink)) {
                                JumpManager.goDaigouNative(mContext, itemBean.itemData.GoodsLink);
                                PridalixAnalysis.setNtag("Order-detail-app");
                            }
                        }
                    });
                } else if (itemBean.itemData.ItemType == 11 || itemBean.itemData.ItemType == 12) {
                    linGoodsItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The cast fails unless the adapter was built with an Activity
                            // context.
                            SimpleJumpManager.getDetailData(itemBean.itemData.goodsCode, OrderDetailGoodsAdapter.class, (Activity) mContext);
                            PridalixAnalysis.setNtag("Order-detail-app");
                        }
                    });
                } else {
                    linGoodsItem.setOnClickListener(null);
                }
            } else {
                tvGoodsNum.setText(String.format(mContext.getString(R.string.order_detail_goods_count), itemData.RealCount));
                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setText(itemData.currencySymbol + NumberUtil.toCeilStringWith2Point(itemData.UnitPrice > 0 ? NumberUtil.mul(itemData.UnitPrice, NumberUtil.parseToDouble(itemData.RealCount, 0)) : 0));
                // Cleared so a row recycled from an OrderPkgType 2 item does not keep that item's
                // click.
                linGoodsItem.setOnClickListener(null);
            }
            List<OpBean> itemOpList = itemData.OpList;
            // Operation buttons show only when OpList has entries. A selection forwards the op
            // code, package type, item, package number and package id, as a string, to
            // OrderManager.onOrderDetailOpItemClick.
            if (ArrayUtil.hasData(itemOpList)) {
                opView.setVisibility(View.VISIBLE);
                opView.setData(itemOpList, new OrderOpView.Callback() {
                    @Override
                    public void onOpSelect(OpBean bean) {
                        OrderManager.onOrderDetailOpItemClick((Activity) mContext, bean.getCode(), itemBean.OrderPkgType, itemData, itemBean.OrderPkgNo, itemBean.OrderPkgId + "", bean);
                    }
                }, true);
            } else {
                opView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces the list reference rather than merging and redraws every row. The auto-open barcode
     * is not reset, so the dialog can still open on a rebind only if it has not opened yet.
     */
    public void reSetData(List<OrderDetailItemBean> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }
}
