/*
 * Lists the goods of an order that can be split, one row per entry in OrderSplitBean.items. Rows
 * are reused through a Holder stored as the convertView tag. setData records the bound goods entry
 * so that the split button opens the split screen for the row currently shown. The screen receives
 * that entry and the order number as intent extras. A separate tip is shown for goods whose
 * shippingExperts value is "1".
 */
package com.telvatia.pelsavel.ui.adapter.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.bean.OrderSplitBean;
import com.telvatia.pelsavel.ui.activity.order.split.OrderGoodsSplitActivity;

/**
 * 订单拆分商品列表
 */
public class OrderSplitAdaper extends BaseAdapter {

    private Context mContext;
    private OrderSplitBean mData;

    public OrderSplitAdaper(Context context, OrderSplitBean data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getCount() {
        // Returns 0 when the bean or its item list is null, so getView is not reached with a null
        // list.
        return (mData != null && mData.items != null) ? mData.items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // The first use of a row inflates it and keeps the Holder in its tag. Later uses reuse
        // both, so the views are looked up only once per row.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_order_split, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Rebinding on every call replaces the previous row's data, which keeps the split click
        // pointed at the right goods entry.
        holder.setData(mData.items.get(position));
        return convertView;
    }

    class Holder {
        private  RelativeLayout mRlUnselectTip;
        ImageView goodsIV;
        TextView tvGoodsBarCode;
        TextView nameTV;
        TextView skuTV;
        TextView numTV;
        TextView splitTV;
        /**
         * The goods entry currently bound to this row. The split click reads it at tap time, not
         * at construction.
         */
        OrderSplitBean.OrderGoodsBean data;

        public Holder(View rootView) {
            mRlUnselectTip = rootView.findViewById(R.id.rl_expert_un_select);
            goodsIV = rootView.findViewById(R.id.iv_goods);
            nameTV = rootView.findViewById(R.id.tv_name);
            skuTV = rootView.findViewById(R.id.tv_sku);
            numTV = rootView.findViewById(R.id.tv_num);
            splitTV = rootView.findViewById(R.id.tv_split);
            tvGoodsBarCode = rootView.findViewById(R.id.tv_goods_barcode);

            // The listener is attached once per Holder and reads the data field when tapped, so it
            // stays correct after reuse.
            splitTV.setOnClickListener(view -> goSplit());

        }

        public void setData(OrderSplitBean.OrderGoodsBean data) {
            this.data = data;
            DdtImageLoader.loadImage(goodsIV, data.picUrl, 300, 300, R.drawable.default_square_back);
            tvGoodsBarCode.setText(data.itemBarcode);
            nameTV.setText(data.goodsName);
            skuTV.setText(data.skuName);
            numTV.setText("x" + data.realCount);
            // The comparison is written as "1".equals so a null shippingExperts hides the tip
            // instead of throwing.
            if ("1".equals(data.shippingExperts)){
                mRlUnselectTip.setVisibility(View.VISIBLE);
            }else {
                mRlUnselectTip.setVisibility(View.GONE);
            }
        }

        private void goSplit() {
            // Guards against a tap before setData has run.
            if (data == null) return;
            // The order number comes from the adapter's bean, so every row passes the same order
            // number along with its own goods entry.
            mContext.startActivity(new Intent(mContext, OrderGoodsSplitActivity.class)
                    .putExtra("key_data", data)
                    .putExtra("key_order_no", mData.orderNo));
        }
    }
}
