/*
 * Shows declaration-name search results in a RecyclerView and reports a tapped row back to the
 * caller through OnItemOnclick. Each row shows the Chinese name, English name and HS code of one
 * ListBean. setDatas replaces the held list and redraws every row. The row count comes from
 * ArrayUtil.size on whatever list is currently held.
 */
package com.telvatia.pelsavel.mine.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.package2.DeclareSearchNameBean;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.List;

public class DeclareSearchAdapter extends RecyclerView.Adapter {

    private Context mContext;
    List<DeclareSearchNameBean.ListBean> mList;
    private OnItemOnclick mOnItemOnclick;

    public DeclareSearchAdapter(Context context, List<DeclareSearchNameBean.ListBean> list, OnItemOnclick onItemOnclick) {
        mContext = context;
        mList = list;
        mOnItemOnclick = onItemOnclick;
    }

    /**
     * Swaps the list reference rather than copying it, then redraws all rows at once with no
     * per-item change notifications.
     */
    public void setDatas(List<DeclareSearchNameBean.ListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_declare_search_name, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates MyHolder, so this check passes for every holder
        // this adapter produces.
        if (holder instanceof MyHolder) {
            ((MyHolder) holder).setDatas(mList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(mList);
    }

    class MyHolder extends RecyclerView.ViewHolder {

        TextView nameEn;

        TextView nameCn;

        TextView hsCode;

        public MyHolder(View view) {
            super(view);
            nameEn = view.findViewById(R.id.tv_declare_search_name_en);
            nameCn = view.findViewById(R.id.tv_declare_search_name_cn);
            hsCode = view.findViewById(R.id.tv_declare_search_hs_code);
        }


        /**
         * Runs on every bind and sets the click listener again, so a recycled row reports the bean
         * it now shows rather than the one it showed before.
         */
        public void setDatas(DeclareSearchNameBean.ListBean bean) {
            nameCn.setText(bean.getDeclarationNameCn());
            nameEn.setText(bean.getDeclarationName());
            hsCode.setText(bean.getHsCode());
            itemView.setOnClickListener(v -> {
                mOnItemOnclick.onItemClick(bean);
            });
        }
    }

    /**
     * Implemented by the caller, which receives the whole bean of the tapped row.
     */
    public interface OnItemOnclick {
        void onItemClick(DeclareSearchNameBean.ListBean bean);
    }
}
