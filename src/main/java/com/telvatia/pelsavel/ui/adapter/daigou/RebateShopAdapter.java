/*
 * Displays a rebate shop page as one shop-detail header at position 0 followed by product rows.
 * Product positions are offset by one, so adapter position n binds productList index n-1.
 * setAllData replaces both the header data and the products, while setProductList replaces only
 * the products. Both refresh the whole list.
 */
package com.telvatia.pelsavel.ui.adapter.daigou;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.http.bean.RebateShopDetailBean;
import com.telvatia.pelsavel.http.bean.daigou.ProductBagDataBean;
import com.telvatia.pelsavel.ui.adapter.daigou.rebateholder.ProductHolder;
import com.telvatia.pelsavel.ui.adapter.daigou.rebateholder.ShopDetailHolder;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.List;

/**
 * 返利店铺adapter
 */

public class RebateShopAdapter extends RecyclerView.Adapter {
    private final int TYPE_HEADER = 0;
    private final int TYPE_GOODS_ITEM = 1;
    private final Context mContext;
    private RebateShopDetailBean shopDetailBean;//商店详情
    private List<ProductBagDataBean.ProductListBean> productList;//产品列表


    public RebateShopAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setAllData(RebateShopDetailBean shopDetailBean, List<ProductBagDataBean.ProductListBean> productList) {
        this.shopDetailBean = shopDetailBean;
        this.productList = productList;
        notifyDataSetChanged();
    }

    public void setProductList(List<ProductBagDataBean.ProductListBean> productList) {
        this.productList = productList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every non-header view type becomes a product row.
        if (viewType == TYPE_HEADER) {
            return new ShopDetailHolder(mContext, parent);
        } else {
            return new ProductHolder(parent, mContext);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header row is counted and bound whether or not shop details have been set; products
        // pass their zero-based list index.
        if (holder instanceof ShopDetailHolder) {
            ((ShopDetailHolder) holder).setData(shopDetailBean);
        } else if (holder instanceof ProductHolder) {
            ((ProductHolder) holder).setData(productList.get(position - 1), position - 1);
        }
    }


    @Override
    public int getItemCount() {
        // The header is always counted. For example, 4 products give 5 rows, and a null list gives
        // just the header.
        return 1 + ArrayUtil.size(productList);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_GOODS_ITEM;
        }
    }
}
