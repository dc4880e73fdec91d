/*
 * Shows pending orders as list rows followed by one fixed footer row. getCount adds one to the
 * order count, and getItemViewType gives every position at or past the last order the footer type.
 * getView inflates a view or reuses one for that type. Order rows keep a Holder in the view tag.
 * The Holder fills the shop image, name, status, the optional date and amount, the operation
 * buttons and a type icon. Picking an operation passes the bound order's identifiers to
 * PendingOrderManager.jump.
 */
package com.telvatia.pelsavel.ui.adapter.order;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.order.OpBean;
import com.telvatia.pelsavel.http.bean.order.PendingOrder;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.manager.order.PendingOrderManager;
import com.telvatia.pelsavel.ui.widget.OrderOpView;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.utils.ClickUtils;

import java.util.List;

public class PendingOrderAdapter extends BaseAdapter {
    private Activity mContext;
    private List<PendingOrder> mDataList;

    /**
     * View type codes used by the list's recycler, which needs them in the range 0 to
     * getViewTypeCount() - 1, so the two values must stay 0 and 1.
     */
    private static final int ITEM_COMMON = 0;
    private static final int ITEM_FOOTER = 1;

    public PendingOrderAdapter(Activity context) {
        mContext = context;
    }

    /**
     * Keeps the given list reference as is; notifyDataSetChanged makes the list rebuild its rows
     * from it.
     */
    public void setData(List<PendingOrder> list) {
        mDataList = list;
        notifyDataSetChanged();
    }

    public boolean hasData() {
        return ArrayUtil.hasData(mDataList);
    }

    @Override
    public int getCount() {
        // The extra one is the footer. For example, 3 orders give 4 rows: positions 0 to 2 are
        // orders and position 3 is the footer.
        return ArrayUtil.size(mDataList) + 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position equal to or past the order count is the footer, so the last position is
        // always the footer.
        if (position < ArrayUtil.size(mDataList)) {
            return ITEM_COMMON;
        } else {
            return ITEM_FOOTER;
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the PendingOrder at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);

        // A recycled convertView has the same view type as the row it will show, so a footer view
        // is only ever reused as a footer and needs no rebinding.
        if (type == ITEM_FOOTER) {
            View view = convertView;
            if (view == null) {
                view = View.inflate(mContext, R.layout.item_common_footer, null);
            }
            return view;
        }

        View view = convertView;
        Holder holder = null;

        if (view == null) {
            view = View.inflate(mContext, R.layout.item_pending_order, null);
            holder = new Holder();
            holder.init(view);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        // Reached only for positions below the list size, so the index is always valid.
        holder.setData(mDataList.get(position));

        return view;
    }

    /**
     * Caches the row's child views so findViewById runs once per inflated row. mData holds the
     * order currently bound, and the operation callback reads it.
     */
    class Holder {
        ImageView typeIV;
        ImageView goodsIV;
        TextView nameTV;
        TextView nameTime;
        TextView goodPriceTitle;
        TextView goodPriceValue;
        TextView statusTV;
        OrderOpView opView;

        PendingOrder mData;

        public void init(View view) {
            goodsIV = (ImageView) view.findViewById(R.id.iv_goods);
            typeIV = (ImageView) view.findViewById(R.id.iv_from);
            nameTV = (TextView) view.findViewById(R.id.tv_goods_name);
            nameTime = (TextView) view.findViewById(R.id.tv_goods_time);
            goodPriceTitle = (TextView) view.findViewById(R.id.tv_goods_amount);
            goodPriceValue = (TextView) view.findViewById(R.id.tv_goods_price);
            statusTV = (TextView) view.findViewById(R.id.tv_goods_status);
            opView = (OrderOpView) view.findViewById(R.id.op_view);
        }

        public void setData(PendingOrder data) {
            mData = data;
            DdtImageLoader.loadImage(goodsIV, data.shop_avatar, 300, 300, R.drawable.default_square_back);

            nameTV.setText(data.shop_name);
            statusTV.setText(data.flag_name);

            // Rows with flag 99 show the date, amount title and amount, and use a one-line name.
            // Every other flag hides those views and allows two lines. Both branches set
            // visibility and max lines, so a recycled row never keeps the other layout.
            if (data.flag == 99) {
                nameTV.setMaxLines(1);
                nameTime.setVisibility(View.VISIBLE);
                goodPriceTitle.setVisibility(View.VISIBLE);
                goodPriceValue.setVisibility(View.VISIBLE);
                // orderTime is multiplied by 1000L, so the value is read as seconds and turned
                // into milliseconds. The long literal keeps the product from overflowing int; for
                // example, 1,700,000,000 × 1000 is far beyond the int maximum.
                nameTime.setText(DateUtil.getChinaTime("yyyy-MM-dd", data.orderTime * 1000L));
                goodPriceTitle.setText(ResourceUtil.getString(R.string.advance_payment_amount));
                goodPriceValue.setText(data.currencySymbol + NumberUtil.toCeilStringWith2Point(data.totalAdvanceAmount));
            } else {
                nameTV.setMaxLines(2);
                nameTime.setVisibility(View.GONE);
                goodPriceTitle.setVisibility(View.GONE);
                goodPriceValue.setVisibility(View.GONE);
            }

            // A new callback is attached on every bind. A second tap that comes too fast after the
            // first is dropped before jump is called.
            opView.setData(data.opList, new OrderOpView.Callback() {
                @Override
                public void onOpSelect(OpBean bean) {
                    if (ClickUtils.isFastDoubleClick()) return;
                    PendingOrderManager.jump(mContext, bean.getCode(), mData.order_no, mData.order_id, mData.package_id, mData.package_no,
                            mData.secondItemStatus, mData.item_type, mData.delivery_cycle, mData.advanceDetail);
                }
            }, true);

            // A tag of "2" takes precedence over flag 99, so a row with both shows the package
            // icon.
            if (StringUtil.equals("2", data.tag)) {
                typeIV.setImageResource(R.drawable.icon_pkg);
            } else if (99 == data.flag) {
                typeIV.setImageResource(R.drawable.icon_advance_payment);
            } else {
                typeIV.setImageResource(R.drawable.icon_order);
            }
        }
    }
}
