/*
 * Builds the rebate discovery page as one list: five fixed section rows, then a variable run of
 * hot-business rows, then a footer. Positions 0 to 4 are banner, coupon, flash sale, nine-price
 * and hot-business title. Hot-business items start at position 5, and the footer follows them.
 * Every holder created is kept in mHolderLists, so refreshDatas and setConfigId can reach holders
 * after they are built. Only hot-business rows receive data in onBindViewHolder.
 */
package com.telvatia.pelsavel.ui.adapter.home.find;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.http.bean.find.RebateConfigBean;
import com.telvatia.pelsavel.http.bean.find.RebateHotBusinessBean;
import com.telvatia.pelsavel.ui.adapter.home.holder.find.DiscoveryBaseHolder;
import com.telvatia.pelsavel.ui.adapter.home.holder.find.DiscoveryCouponHolder;
import com.telvatia.pelsavel.ui.adapter.home.holder.find.DiscoveryRebateFooterHolder;
import com.telvatia.pelsavel.ui.adapter.home.holder.find.DiscoveryRebateHotBusinessHolder;
import com.telvatia.pelsavel.ui.adapter.home.holder.find.DiscoveryRebateHotBusinessTitleHolder;
import com.telvatia.pelsavel.ui.adapter.home.holder.find.DiscoveryRebateNinePriceNineHolder;
import com.telvatia.pelsavel.ui.adapter.home.holder.find.DiscoveryRebateSuperHighHolder;
import com.telvatia.pelsavel.ui.adapter.home.holder.find.DiscoveryTopBannerHolder;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现页面返利适配器
 */

public class DiscoveryRebateAdapter extends RecyclerView.Adapter {

    private final int TYPE_BANNER = 0;
    private final int TYPE_COUPON = 1;
    private final int TYPE_FLASH_SALE = 2;
    private final int TYPE_HOT_BUSINESS_TITLE = 3;
    private final int TYPE_HOT_BUSINESS = 4;
    /**
     * Its value 5 also serves as the count of fixed rows before the hot-business items in
     * onBindViewHolder, getItemCount and getItemViewType, so changing it shifts the whole layout.
     */
    private final int TYPE_NINE_PIECES_NINE = 5;
    private final int TYPE_FOOTER = 6;
    private Context mContext;
    private List<RebateHotBusinessBean.ResultListBean> mListDatas;
    /**
     * Each holder from onCreateViewHolder is appended here, and nothing in this adapter removes
     * one.
     */
    private List<DiscoveryBaseHolder> mHolderLists;
    private DiscoveryRebateGuaranteeAdapter.LookAllOnClickListener mListener;
    /**
     * Kept so holders created after setConfigId still receive the config at construction.
     */
    private RebateConfigBean mConfigId;

    public DiscoveryRebateAdapter(Context context) {
        mContext = context;
        mHolderLists = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A view type matching no case returns null.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_BANNER:
                DiscoveryTopBannerHolder topBannerHolder = new DiscoveryTopBannerHolder(mContext, parent);
                mHolderLists.add(topBannerHolder);
                viewHolder = topBannerHolder;
                break;
            case TYPE_COUPON:
                DiscoveryCouponHolder discoveryCouponHolder = new DiscoveryCouponHolder(mContext, parent);
                mHolderLists.add(discoveryCouponHolder);
                viewHolder = discoveryCouponHolder;
                break;
            case TYPE_FLASH_SALE:
                DiscoveryRebateSuperHighHolder rebateSuperHighHolder = new DiscoveryRebateSuperHighHolder(mContext, parent);
                // Without a config yet, the holder is built bare and gets it later through
                // setConfigId.
                if (mConfigId != null) {
                    rebateSuperHighHolder.setConfigId(mConfigId);
                }
                mHolderLists.add(rebateSuperHighHolder);
                viewHolder = rebateSuperHighHolder;
                break;
            case TYPE_NINE_PIECES_NINE:
                DiscoveryRebateNinePriceNineHolder discoveryRebateNinePriceNineHolder = new DiscoveryRebateNinePriceNineHolder(mContext, parent);
                if (mConfigId != null) {
                    // The nine-price holder receives only the nine-price id, not the whole config.
                    discoveryRebateNinePriceNineHolder.setConfigId(mConfigId.getNinePricesId());
                }
                mHolderLists.add(discoveryRebateNinePriceNineHolder);
                viewHolder = discoveryRebateNinePriceNineHolder;
                break;
            case TYPE_HOT_BUSINESS_TITLE:
                DiscoveryRebateHotBusinessTitleHolder businessTitleHolder = new DiscoveryRebateHotBusinessTitleHolder(mContext, parent);
                mHolderLists.add(businessTitleHolder);
                viewHolder = businessTitleHolder;
                break;
            case TYPE_HOT_BUSINESS:
                DiscoveryRebateHotBusinessHolder rebateHotBusinessHolder = new DiscoveryRebateHotBusinessHolder(mContext, parent);
                mHolderLists.add(rebateHotBusinessHolder);
                viewHolder = rebateHotBusinessHolder;
                break;
            case TYPE_FOOTER:
                DiscoveryRebateFooterHolder rebateFooterHolder = new DiscoveryRebateFooterHolder(mContext, parent);
                mHolderLists.add(rebateFooterHolder);
                viewHolder = rebateFooterHolder;
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Hot-business data index is position minus 5; e.g. position 7 binds mListDatas index 2.
        if (holder instanceof DiscoveryRebateHotBusinessHolder && position >= TYPE_NINE_PIECES_NINE) {
            DiscoveryRebateHotBusinessHolder hotBusinessHolder = (DiscoveryRebateHotBusinessHolder) holder;
            hotBusinessHolder.setDatas(mListDatas.get(position - TYPE_NINE_PIECES_NINE), position);
        }
    }

    @Override
    public int getItemCount() {
        // For example, 3 hot-business items give 3 + 5 + 1 = 9 positions: 5 to 7 are items and 8
        // is the footer.
        return ArrayUtil.size(mListDatas) + TYPE_NINE_PIECES_NINE + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_BANNER;
        } else if (position == 1) {
            return TYPE_COUPON;
        } else if (position == 2) {
            return TYPE_FLASH_SALE;
        } else if (position == 3) {
            return TYPE_NINE_PIECES_NINE;
        } else if (position == 4) {
            return TYPE_HOT_BUSINESS_TITLE;
        } else if (position < TYPE_NINE_PIECES_NINE + ArrayUtil.size(mListDatas)) {
            return TYPE_HOT_BUSINESS;
        }
        return TYPE_FOOTER;
    }

    /**
     * Asks every holder created so far to reload, including ones not currently on screen.
     */
    public void refreshDatas() {
        for (DiscoveryBaseHolder discoveryBaseHolder : mHolderLists) {
            discoveryBaseHolder.refreshData();
        }
    }

    /**
     * Replaces the hot-business list, which changes item count and footer position, so the whole
     * list is redrawn.
     */
    public void setDatas(List<RebateHotBusinessBean.ResultListBean> listDatas) {
        mListDatas = listDatas;
        notifyDataSetChanged();
    }

    /**
     * Stores the config for future holders and pushes it to existing flash-sale and nine-price
     * holders.
     */
    public void setConfigId(RebateConfigBean configId) {
        mConfigId = configId;
        for (DiscoveryBaseHolder discoveryBaseHolder : mHolderLists) {
            if (discoveryBaseHolder instanceof DiscoveryRebateSuperHighHolder) {
                ((DiscoveryRebateSuperHighHolder) discoveryBaseHolder).setConfigId(configId);
            }
            if (discoveryBaseHolder instanceof DiscoveryRebateNinePriceNineHolder) {
                ((DiscoveryRebateNinePriceNineHolder) discoveryBaseHolder).setConfigId(configId.getNinePricesId());
            }
        }
    }

    public void setLookAllListener(DiscoveryRebateGuaranteeAdapter.LookAllOnClickListener listener) {
        mListener = listener;
    }
}
