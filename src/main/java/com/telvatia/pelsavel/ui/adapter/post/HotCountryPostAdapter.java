/*
 * Shows popular countries for the freight estimate and highlights the one whose areaId equals
 * mSelectAreaId. The selection can come from the caller through setSelectItem or from a tap on a
 * row; a tap moves the highlight first and then reports the country to the listener. Names follow
 * the app language: the Chinese name when LanguageManager reports Chinese, the English name
 * otherwise.
 */
package com.telvatia.pelsavel.ui.adapter.post;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.country.CountryStateBean;
import com.telvatia.pelsavel.http.bean.country.HotCountryBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.LanguageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 运费估算：热门国家横向列表，选中的国家高亮
 */
public class HotCountryPostAdapter extends RecyclerView.Adapter<HotCountryPostAdapter.ViewHolder> {

    private final Context mContext;
    private final ItemClickLisener mListener;
    private List<HotCountryBean.Popular> mItemList = new ArrayList<>();
    /**
     * -1 means no country is highlighted.
     */
    private int mSelectAreaId = -1;

    public HotCountryPostAdapter(Context context, ItemClickLisener listener) {
        mContext = context;
        mListener = listener;
    }

    public void setItemList(List<HotCountryBean.Popular> itemList) {
        mItemList = itemList == null ? new ArrayList<HotCountryBean.Popular>() : itemList;
        notifyDataSetChanged();
    }

    public void setSelectItem(CountryStateBean.CountryBean countryBean) {
        // A null country clears the highlight; a country missing from the list likewise leaves
        // every row unhighlighted.
        mSelectAreaId = countryBean == null ? -1 : countryBean.areaId;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_post_hot_country, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final HotCountryBean.Popular popular = mItemList.get(position);
        holder.nameTV.setText(LanguageManager.isChinese() ? popular.areaCnName : popular.areaEnName);
        // Both the row and its text get the selected state so their selectors change together.
        holder.itemView.setSelected(popular.areaId == mSelectAreaId);
        holder.nameTV.setSelected(popular.areaId == mSelectAreaId);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before notifying so the rebind already uses the tapped id; the full
                // refresh also clears the previously highlighted row.
                mSelectAreaId = popular.areaId;
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.itemClick(popular);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(mItemList);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameTV;

        ViewHolder(View itemView) {
            super(itemView);
            nameTV = itemView.findViewById(R.id.tv_post_hot_country_name);
        }
    }

    /**
     * Receives the tapped country after the highlight has moved; the adapter accepts a null
     * listener.
     */
    public interface ItemClickLisener {
        void itemClick(HotCountryBean.Popular popular);
    }
}
