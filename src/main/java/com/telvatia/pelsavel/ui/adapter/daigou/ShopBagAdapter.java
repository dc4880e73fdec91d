/*
 * Binds a list of bag product entries to RecyclerView rows, one ProductHolder per entry. The owner
 * passes a Context at construction and supplies the list through setData. Each bind hands the
 * holder both the entry and its position.
 */
package com.telvatia.pelsavel.ui.adapter.daigou;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.http.bean.daigou.ProductBagDataBean;
import com.telvatia.pelsavel.ui.adapter.daigou.rebateholder.ProductHolder;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.List;

public class ShopBagAdapter extends RecyclerView.Adapter<ProductHolder> {

    private List<ProductBagDataBean.ProductListBean> mProductList;
    private final Context mContext;

    public ShopBagAdapter(Context context) {
        mContext = context;
    }

    /**
     * Only swaps the list reference. Nothing here notifies the RecyclerView, so the caller has to
     * trigger a refresh after calling it.
     */
    public void setData(List<ProductBagDataBean.ProductListBean> mProductList) {
        this.mProductList = mProductList;
    }

    @Override
    public ProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductHolder(parent, mContext);
    }

    @Override
    public void onBindViewHolder(ProductHolder holder, int position) {
        holder.setData(mProductList.get(position), position);
    }


    @Override
    public int getItemCount() {
        return ArrayUtil.size(mProductList);
    }
}
