/*
 * RecyclerView adapter for the recommended-product strip. Each row shows a product image, title
 * and price, and opens the product's link when tapped. setDatas replaces the whole list and
 * refreshes every row. getItemCount counts the list through ArrayUtil.size, and every position
 * reports the single view type ITEM_VIEW.
 */
package com.telvatia.pelsavel.ui.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.daigou.ProductBagDataBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.List;

public class RecommonCommonAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied, and set only through setDatas.
     */
    List<ProductBagDataBean.ProductListBean> datas;

    private int ITEM_VIEW = 1;
    private Context mContext;

    public RecommonCommonAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType always returns ITEM_VIEW, so this inflate branch is the one taken.
        if (viewType == ITEM_VIEW) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_recommend_common, parent, false);
            return new ReHolder(view);
        }
        return null;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The instanceof check matches the holder type created in onCreateViewHolder before
        // casting.
        if (holder instanceof ReHolder) {
            ((ReHolder) holder).setData(datas.get(position));
        }
    }

    public void setDatas(List<ProductBagDataBean.ProductListBean> ds) {
        datas = ds;
        // Refreshes every row, because the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(datas);
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_VIEW;
    }

    class ReHolder extends RecyclerView.ViewHolder{
        ImageView iv;
        TextView title;
        TextView price;

        public ReHolder(View itemView) {
            super(itemView);

            iv  = itemView.findViewById(R.id.iv_recommend_recommon);
            title = itemView.findViewById(R.id.tv_recommend_recommon_title);
            price = itemView.findViewById(R.id.tv_recommend_recommon_price);
        }

        /**
         * Loads the image at 240 by 240 with a placeholder drawable. The price text is the
         * currency symbol followed directly by the discount price, so "$" and "12.50" give
         * "$12.50". The click listener is replaced on each bind, so a recycled row opens its
         * current product's link.
         */
        public void setData(ProductBagDataBean.ProductListBean bean) {
            DdtImageLoader.loadImage(iv, bean.img, 240,240,
                    R.drawable.bg_e5);
            title.setText(bean.title);
            price.setText(bean.currencySymbol + bean.discountPrice);
            itemView.setOnClickListener(v -> {
                JumpManager.goDaigouNative(mContext, bean.href);
            });
        }
    }
}
