/*
 * Lists products in an AdapterView through the BaseAdapter contract, each row showing a list price
 * struck through, a current price and the saving. getView reuses rows through a ViewHolder kept in
 * the view tag. When the product list has data, it fills the title, prices, saving and image,
 * applies shadows and sets a click that opens the product's detail screen by goods id. The list
 * comes in through setDatas, which stores it and notifies the view to redraw.
 */
package com.telvatia.pelsavel.secondhand.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.second.SecondSpecialDataBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.utils.DoubleCalUtils;
import com.telvatia.module.core.utils.ShadowDrawable;

import java.util.List;

public class SecondSaleAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Held by reference as passed to setDatas; getCount and getView both read it.
     */
    private List<SecondSpecialDataBean.ProductListBean> mProductList;

    public SecondSaleAdapter(Context context){
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return ArrayUtil.size(mProductList);
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, not the product bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        // A new row is inflated only when there is no view to reuse; its ViewHolder is stored as
        // the tag so reused rows skip the findViewById lookups.
        if (convertView == null) {
            view = View.inflate(mContext, R.layout.item_second_sale, null);
            holder = new ViewHolder();
            holder.init(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // Without data the row is returned as it is, with no fields bound.
        if (ArrayUtil.hasData(mProductList)){
            SecondSpecialDataBean.ProductListBean productListBean = mProductList.get(position);
            String symbol = productListBean.getCurrencySymbol();
            holder.titleTv.setText(productListBean.getTitle());
            holder.oldPriceTv.setText(symbol + productListBean.getPrice());
            // Strike-through is added to the existing paint flags, keeping others such as
            // anti-alias.
            holder.oldPriceTv.setPaintFlags(holder.oldPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            double economizePrice;
            // The first promotion entry wins: when a promotion list is present, the shown price
            // and the saving come from its first entry's promotion price; otherwise they come from
            // the discount price.
            if (productListBean.getPromotion() != null && ArrayUtil.hasData(productListBean.getPromotion().getGoodsPromotionInfoList())) {
                holder.priceTv.setText(symbol +
                        productListBean.getPromotion() .getGoodsPromotionInfoList().get(0).getPromotionPrice());
                // The saving is DoubleCalUtils.sub of the list price and the shown price, kept as
                // a double.
                economizePrice = DoubleCalUtils.sub(productListBean.getPrice(),
                        productListBean.getPromotion() .getGoodsPromotionInfoList().get(0).getPromotionPrice());
            } else {
                holder.priceTv.setText(symbol + productListBean.getDiscountPrice());
                economizePrice = DoubleCalUtils.sub(productListBean.getPrice(), productListBean.getDiscountPrice());
            }
            // The double is appended with Java's default formatting, so a saving of 20 displays as
            // 20.0 after the label and currency symbol.
            holder.economizeTv.setText(ResourceUtil.getString(R.string.second_goods_economize) + symbol +
                    economizePrice);
            // Loads at a fixed 340 by 340 size, with a square placeholder drawable.
            DdtImageLoader.loadImage(holder.icon, productListBean.getImg(), 340, 340, R.drawable.default_square_back);
            // The listener is set on every bind, so a reused row opens the product it now shows.
            view.setOnClickListener(view1 -> {
                JumpManager.goCooperativieGoodsdetail(mContext, productListBean.getGoodsId());
            });
            // Shadows for the card and the buy button are set on every bind, including for reused
            // rows.
            ShadowDrawable.setShadowDrawable(holder.saleItem,
                    ResourceUtil.getColor(R.color.white),
                    mContext.getResources().getDimensionPixelOffset(com.telvatia.pelsavel.core.R.dimen.dm2),
                    Color.parseColor("#33000000"),
                    mContext.getResources().getDimensionPixelOffset(com.telvatia.pelsavel.core.R.dimen.dm15), 0, 0);

            ShadowDrawable.setShadowDrawable(holder.buyNowTv,
                    ResourceUtil.getColor(R.color.white),
                    mContext.getResources().getDimensionPixelOffset(com.telvatia.pelsavel.core.R.dimen.dm30),
                    Color.parseColor("#11000000"),
                    mContext.getResources().getDimensionPixelOffset(com.telvatia.pelsavel.core.R.dimen.dm15), 0, 0);
        }

        return view;
    }

    /**
     * Stores the new list and calls notifyDataSetChanged so the AdapterView asks for the count and
     * rows again.
     */
    public void setDatas(List<SecondSpecialDataBean.ProductListBean> productList) {
        mProductList = productList;
        notifyDataSetChanged();
    }

    /**
     * Caches a row's child views once per inflated row; init must run before getView reads any of
     * these fields.
     */
    class ViewHolder {
        ImageView icon;
        TextView titleTv;
        TextView priceTv;
        TextView oldPriceTv;
        TextView economizeTv;
        TextView buyNowTv;
        LinearLayout saleItem;

        void init(View view) {
            icon =  view.findViewById(R.id.iv_second_sale_item);
            titleTv = view.findViewById(R.id.tv_second_sale_item_title);
            priceTv =  view.findViewById(R.id.tv_second_sale_item_price);
            oldPriceTv = view.findViewById(R.id.tv_second_sale_item_old_price);
            economizeTv =  view.findViewById(R.id.tv_second_sale_item_economize);
            buyNowTv = (TextView) view.findViewById(R.id.bt_second_sale_item_buy);
            saleItem = view.findViewById(R.id.ll_second_sale_item);
        }
    }
}
