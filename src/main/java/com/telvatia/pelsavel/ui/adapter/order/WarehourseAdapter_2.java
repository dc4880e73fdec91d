/*
 * Flattens a WarehouseBean into a row list with WarehouseItemBean.transfer. Each row is drawn with
 * one of six layouts, chosen by the row's type: after-sale head, item and foot, then transport
 * head, item and foot. Transport head and item holders are collected and given a Runnable that
 * calls refreshCheck. A check change in one row therefore redraws the check state of every
 * collected holder and then asks the Callback to recount the settlement. The rate, the distance
 * flag and the year activity info are handed on to the item holders.
 */
package com.telvatia.pelsavel.ui.adapter.order;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.bean.WarehouseBean;
import com.telvatia.pelsavel.model.bean.WarehouseItemBean;
import com.telvatia.pelsavel.ui.adapter.order.warehouseholder.SaleAfterHeadHolder;
import com.telvatia.pelsavel.ui.adapter.order.warehouseholder.SaleAfterItemHolder;
import com.telvatia.pelsavel.ui.adapter.order.warehouseholder.TransportFootHolder;
import com.telvatia.pelsavel.ui.adapter.order.warehouseholder.TransportHeadHolder;
import com.telvatia.pelsavel.ui.adapter.order.warehouseholder.TransportItemHolder;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.ArrayList;
import java.util.List;

public class WarehourseAdapter_2 extends BaseAdapter {
    @Override
    public int getCount() {
        // One list row per flattened item; there are no extra header or footer rows.
        return ArrayUtil.size(mItemList);
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return 6;
    }

    @Override
    public int getItemViewType(int position) {
        // The row's type is used directly as the view type, so transfer must produce values from 0
        // to 5 to match getViewTypeCount.
        return mItemList.get(position).type;
    }

    /**
     * Called at the end of every refreshCheck.
     */
    public interface Callback {
        public void changeSettlementNum();
    }

    private Context mContext;
    private WarehouseBean mData;
    private Callback mCallback;
    private int isMeasuringDistance;
    private double usdToCnyRate;

    /**
     * Hold one holder for each transport head or item view ever inflated, not one for each row.
     * refreshCheck walks these lists.
     */
    private List<TransportHeadHolder> mHeadHolderList = new ArrayList<>();
    private List<TransportItemHolder> mItemHolderList = new ArrayList<>();
    private List<WarehouseItemBean> mItemList;

    public WarehourseAdapter_2(Context context, WarehouseBean data, Callback callback, int isMeasuringDistance, double usdToCnyRate) {
        this.mContext = context;
        this.isMeasuringDistance = isMeasuringDistance;
        this.usdToCnyRate = usdToCnyRate;
        this.mData = data;
        this.mItemList = WarehouseItemBean.transfer(data);
        this.mCallback = callback;
    }

    /**
     * Rebuilds the flattened rows from the new bean. The holder lists keep their entries; those
     * holders belong to views that get rebound on their next getView.
     */
    public void setDatas(WarehouseBean data) {
        this.mData = data;
        this.mItemList = WarehouseItemBean.transfer(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list rather than a copy.
     */
    public List<WarehouseItemBean> getDatas() {
        return mItemList;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        WarehouseItemBean bean = mItemList.get(i);
        switch (bean.type) {
            case 0:
                return getSaleAfterHeadView(view, i, bean);
            case 1:
                return getSaleAfterItemView(view, bean);
            case 2:
                return getSaleAfterFootView(view);
            case 3:
                return getTransportHeadView(i, view, bean);
            case 4:
                return getTransportItemView(view, bean);
            case 5:
                return getTranportFootView(view, bean);
        }
        // Any type outside 0 to 5 falls through and returns null.
        return null;
    }

    private View getSaleAfterHeadView(View view, int i, WarehouseItemBean bean) {
        SaleAfterHeadHolder holder = null;
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_warehouse_saleafter_head, null);
            holder = new SaleAfterHeadHolder(view);
            view.setTag(holder);
        } else {
            holder = (SaleAfterHeadHolder) view.getTag();
        }
        holder.setData(bean);
        return view;
    }

    private View getSaleAfterItemView(View view, WarehouseItemBean bean) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_warehourse_goods, null);
        }
        // Rate, distance flag and activity info are fixed when a holder is built, so a recycled
        // view gets a new holder carrying the current values.
        SaleAfterItemHolder holder = new SaleAfterItemHolder(view, isMeasuringDistance, usdToCnyRate, mData.mYearActivityInfo);
        view.setTag(holder);
        holder.setData(bean);
        return view;
    }

    private View getSaleAfterFootView(View view) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_warehouse_saleafter_foot, null);
        }
        return view;
    }

    /**
     * A holder joins mHeadHolderList only when its view is first inflated. A reused view just
     * rebinds with the row's position, the transport array and the whole bean.
     */
    private View getTransportHeadView(int i, View view, WarehouseItemBean bean) {
        TransportHeadHolder holder;
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_warehouse_transport_head, null);
            holder = new TransportHeadHolder(view, new Runnable() {
                @Override
                public void run() {
                    refreshCheck();
                }
            });
            mHeadHolderList.add(holder);
            view.setTag(holder);
        } else {
            holder = (TransportHeadHolder) view.getTag();
        }
        holder.setData(i, bean.transportArrayBean, mData);
        return view;
    }

    /**
     * Unlike after-sale items, a transport item holder is built once per inflated view. The
     * distance flag and activity info it gets are the values at the moment of inflation.
     */
    private View getTransportItemView(View view, WarehouseItemBean bean) {

        TransportItemHolder holder;
        if (view == null) {
            view = View.inflate(mContext, R.layout.transport_good_item, null);
            holder = new TransportItemHolder(view, new Runnable() {
                @Override
                public void run() {
                    refreshCheck();
                }
            }, isMeasuringDistance, mData.mYearActivityInfo);
            mItemHolderList.add(holder);
            view.setTag(holder);
        } else {
            holder = (TransportItemHolder) view.getTag();
        }
        holder.setData(bean.transportBean, bean.transportArrayBean, mData, bean);
        return view;
    }

    private View getTranportFootView(View view, WarehouseItemBean bean) {
        TransportFootHolder holder;
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_warehouse_transport_foot, null);
            holder = new TransportFootHolder(view);
            view.setTag(holder);
        } else {
            holder = (TransportFootHolder) view.getTag();
        }
        holder.setData(bean.transportArrayBean);
        return view;
    }

    /**
     * Runs over every holder created so far. Each one is bound to whichever row its view last
     * showed, so heads redraw their checkbox and items redraw their goods check. The settlement
     * callback runs last, and only if one was given.
     */
    public void refreshCheck() {
        for (TransportHeadHolder holder : mHeadHolderList) {
            holder.setCheckBox();
        }
        for (TransportItemHolder holder : mItemHolderList) {
            holder.refreshGoodsItemCheck();
        }
        if (mCallback != null) {
            mCallback.changeSettlementNum();
        }
    }
}
