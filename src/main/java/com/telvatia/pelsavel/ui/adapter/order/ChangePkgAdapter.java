/*
 * Lists the goods of one order split, each row showing image, barcode, name, SKU, quantity and a
 * tip when the shipping-expert flag is "1". Tapping a row's service item opens
 * ChangePkgEditActivity with that row's goods, the order number and the service extension bean
 * given to the constructor. Each Holder remembers the goods it last bound, so its click listener,
 * attached once, follows the row through view recycling. Item lookups are not supported: getItem
 * returns null and every id is 0.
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
import com.telvatia.pelsavel.http.bean.parcels.BuyableServiceExtBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.bean.OrderSplitBean;
import com.telvatia.pelsavel.ui.activity.order.change_pkg.ChangePkgEditActivity;

public class ChangePkgAdapter extends BaseAdapter {

    private Context mContext;

    private OrderSplitBean mData;

    private BuyableServiceExtBean mServiceExtBean;

    public ChangePkgAdapter(Context context, OrderSplitBean data, BuyableServiceExtBean serviceExtBean) {
        this.mContext = context;
        this.mData = data;
        this.mServiceExtBean = serviceExtBean;
    }

    @Override
    public int getCount() {
        // Zero when either the split bean or its item list is null, so getView is only reached
        // with a non-null list.
        return (mData == null || mData.items == null) ? 0 : mData.items.size();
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder;
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_change_pkg, null);
            holder = new Holder(view);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        // The holder is rebound on every call, so a recycled row takes the data of its new
        // position.
        holder.setData(mData.items.get(i));
        return view;
    }

    class Holder {
        private RelativeLayout mRlUnselectTip;
        ImageView goodsIV;
        private final TextView mTvGoodsBarcode;
        TextView nameTV;
        TextView skuTV;
        TextView numTV;
        RelativeLayout serviceItem;

        /**
         * Updated by setData on every bind, so the listener set once in the constructor acts on
         * the row's current goods.
         */
        OrderSplitBean.OrderGoodsBean data;

        public Holder(View view) {
            mRlUnselectTip = view.findViewById(R.id.rl_expert_un_select);
            goodsIV = (ImageView) view.findViewById(R.id.iv_goods);
            mTvGoodsBarcode = view.findViewById(R.id.tv_goods_barcode);
            nameTV = (TextView) view.findViewById(R.id.tv_name);
            skuTV = (TextView) view.findViewById(R.id.tv_sku);
            numTV = (TextView) view.findViewById(R.id.tv_num);
            serviceItem = (RelativeLayout) view.findViewById(R.id.rl_warehourse_service_item);
            serviceItem.setOnClickListener(view1 -> goSplit());
        }

        public void setData(OrderSplitBean.OrderGoodsBean data) {
            this.data = data;
            DdtImageLoader.loadImage(goodsIV, data.picUrl, 200, 200, R.drawable.default_square_back);
            mTvGoodsBarcode.setText(data.itemBarcode);
            nameTV.setText(data.goodsName);
            skuTV.setText(data.skuName);
            numTV.setText("x" + data.realCount);

            // 显示物流专家是否选中
            if ("1".equals(data.shippingExperts)) {
                mRlUnselectTip.setVisibility(View.VISIBLE);
            } else {
                mRlUnselectTip.setVisibility(View.GONE);
            }

        }

        private void goSplit() {
            // Does nothing before the first bind.
            if (data == null) return;
            // The goods bean and the service bean must be Serializable or Parcelable for these
            // putExtra overloads; the editor receives them under these three keys.
            mContext.startActivity(
                new Intent(mContext, ChangePkgEditActivity.class)
                    .putExtra("key_data", data)
                    .putExtra("key_order_no", mData.orderNo)
                    .putExtra("service_ext_bean", mServiceExtBean)
            );
        }
    }

}
