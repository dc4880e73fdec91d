/*
 * Feeds a ListView a mixed list of shop header rows (type 0) and goods rows (type 1), and binds
 * each kind through its own holder. Every holder created is kept in one of two lists. Each holder
 * is given refreshCheck as its change hook. refreshCheck asks every kept header and item holder to
 * redraw its check state, then notifies the Callback so the delivery count can change. Each bind
 * hands the holder the whole data list.
 */
package com.telvatia.pelsavel.mine.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.bean.WarehouseItemTypeBean;
import com.telvatia.pelsavel.ui.adapter.order.warehouseholder.expert.DeliveryHeadHolder;
import com.telvatia.pelsavel.ui.adapter.order.warehouseholder.expert.DeliveryItemHolder;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectSentGoodsAdapter extends BaseAdapter {
    private Context mContext;
    private List<WarehouseItemTypeBean> mData;
    private Callback mCallback;

    /**
     * These lists grow by one for each newly inflated row view and are never trimmed, so
     * refreshCheck walks every holder ever created, including those whose views are off screen.
     */
    private List<DeliveryHeadHolder> mHeadHolderList = new ArrayList<>();
    private List<DeliveryItemHolder> mItemHolderList = new ArrayList<>();


    public SelectSentGoodsAdapter(Context context, List<WarehouseItemTypeBean> data, Callback callback) {
        this.mContext = context;
        this.mData = data;
        this.mCallback = callback;
    }

    /**
     * Replaces only the list reference and redraws. The kept holders stay, and their views are
     * reused for the new data.
     */
    public void setData(List<WarehouseItemTypeBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public List<WarehouseItemTypeBean> getDatas() {
        return mData;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover the type values: ListView expects getItemViewType to return 0 or 1 here and
        // recycles views only within the same type.
        return 2;
    }

    @Override
    public int getCount() {
        return ArrayUtil.size(mData);
    }

    @Override
    public int getItemViewType(int position) {
        // The same type field picks the branch in getView, so a recycled convertView comes from
        // the matching layout and the tag cast in that branch holds.
        return mData.get(position).type;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, and not the bean; getDatas gives access to the data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WarehouseItemTypeBean itemTypeBean = mData.get(position);
        // 0: shop head, 1: goods item
        switch (itemTypeBean.type) {
            case 0:
                return getTransportHeadView(position, convertView, itemTypeBean);
            case 1:
                return getTransportItemView(convertView, itemTypeBean);
        }
        // Reached only when type is neither 0 nor 1.
        return null;
    }

    private View getTransportHeadView(int position, View convertView, WarehouseItemTypeBean itemTypeBean) {
        View view;
        DeliveryHeadHolder holder;
        if (convertView == null) {
            view = View.inflate(mContext, R.layout.item_warehouse_delivery_head, null);
            // The holder gets refreshCheck as its listener, so a check change in one header
            // refreshes every kept holder.
            holder = new DeliveryHeadHolder(view, this::refreshCheck);
            // Only freshly created holders are added; a recycled view reuses the holder stored in
            // its tag.
            mHeadHolderList.add(holder);
            view.setTag(holder);
        } else {
            view = convertView;
            // ListView hands back a view of the same type, so this tag is a DeliveryHeadHolder.
            holder = (DeliveryHeadHolder) view.getTag();
        }
        holder.setData(position, itemTypeBean.orderBean, mData);
        return view;
    }

    private View getTransportItemView(View convertView, WarehouseItemTypeBean itemBean) {
        DeliveryItemHolder childHolder;
        View view;
        if (convertView == null) {
            view = View.inflate(mContext, R.layout.delivery_good_item, null);
            childHolder = new DeliveryItemHolder(view, this::refreshCheck);
            mItemHolderList.add(childHolder);
            view.setTag(childHolder);
        } else {
            view = convertView;
            childHolder = (DeliveryItemHolder) view.getTag();
        }
        // Goods rows get no position, only the order bean, the item bean and the whole list.
        childHolder.setData(itemBean.orderBean, itemBean.itemBean, mData);
        return view;
    }

    /**
     * Head holders are refreshed first, then item holders, and the Callback fires once after both
     * loops. A null callback is skipped.
     */
    public void refreshCheck() {
        for (DeliveryHeadHolder holder : mHeadHolderList) {
            holder.refreshShopCheck();
        }
        for (DeliveryItemHolder holder : mItemHolderList) {
            holder.refreshGoodsItemCheck();
        }

        if (mCallback != null) {
            mCallback.changeDeliveryNum();
        }
    }

    public interface Callback {
        void changeDeliveryNum();
    }
}
