/*
 * Shows a horizontal product strip in the discovery list. It reuses the super-high layout and
 * adapter but sets its own title and an expand label, hides the countdown, and shows a bottom
 * divider instead of a top one. On creation it shows the cached list for its cache key, or
 * built-in defaults. Every fetch runs only once a config id is known. setConfigId stores the id
 * and triggers a fetch on its first call only, and refreshData fetches again with the current id.
 * Successful replies are cached, and when non-empty they replace the adapter items.
 */
package com.telvatia.pelsavel.ui.adapter.home.holder.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.FindApi;
import com.telvatia.pelsavel.http.bean.find.RebateSuperHighBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.manager.cache.HomeCacheUtil;
import com.telvatia.pelsavel.model.manager.cache.HomeDefaultDataManager;
import com.telvatia.pelsavel.ui.adapter.home.find.DiscoveryRebateSuperHighAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;

public class DiscoveryRebateNinePriceNineHolder extends DiscoveryBaseHolder {
    private Context mContext;
    private TextView mTitle, mExpand;
    private RecyclerView mRecyclerView;
    private DiscoveryRebateSuperHighAdapter mAdapter;
    /**
     * Becomes true on the first setConfigId call, so later calls only update the id that
     * refreshData uses.
     */
    private boolean isManyTime;
    private String mConfigId;

    public DiscoveryRebateNinePriceNineHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_discovery_rebate_super_high,
                parent, false));
        mContext = context;
        itemView.findViewById(R.id.line_top).setVisibility(View.GONE);
        itemView.findViewById(R.id.line_bottom).setVisibility(View.VISIBLE);
        mRecyclerView = itemView.findViewById(R.id.recycler_rebate_super_high);
        mTitle = itemView.findViewById(R.id.tv_rebate_super_high_title);
        mExpand = itemView.findViewById(R.id.tv_rebate_super_high_expand);
        itemView.findViewById(R.id.lin_count_down).setVisibility(View.GONE);
        mTitle.setText(ResourceUtil.getString(R.string.rebate_nine_price_nine));
        mExpand.setText(ResourceUtil.getString(R.string.rebate_nine_price_nine_expand));
        mExpand.setVisibility(View.VISIBLE);

        init();
    }


    private void init() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        if (mAdapter == null) {
            mAdapter = new DiscoveryRebateSuperHighAdapter(mContext, false);
            mRecyclerView.setAdapter(mAdapter);
            // The cache is read before the fetch so the strip has content at once. The fetch made
            // here returns early, because mConfigId is still null during construction.
            getCatchDatas();
            getDatas();
        }
    }

    @Override
    public void refreshData() {
        getDatas();
    }


    //设置设定ID
    public void setConfigId(String configId) {
        this.mConfigId = configId;
        if (!isManyTime) {
            isManyTime = true;
            getDatas();
        }
    }

    //九块九
    private void getDatas() {
        // Without a config id no request is made. This covers the call from init and any refresh
        // that happens before setConfigId.
        if (StringUtil.isEmpty(mConfigId)) {
            return;
        }
        FindApi.getDiscoverySuperHighList(mConfigId, "1", "20", new HttpBaseResponseCallback<RebateSuperHighBean>() {
            @Override
            public void onSuccess(RebateSuperHighBean rebateSuperHighBean) {
                if (rebateSuperHighBean != null) {
                    // The reply is saved under the key that getCatchDatas reads, even when its
                    // product list is empty. An empty list then leaves the adapter showing its
                    // current items.
                    HomeCacheUtil.saveData(rebateSuperHighBean, RebateSuperHighBean.class, "rebate_hot_nine_price_nine");
                    if (ArrayUtil.hasData(rebateSuperHighBean.getProductList())) {
                        mAdapter.setDatas(rebateSuperHighBean.getProductList());
                    }
                }
            }

            // Errors keep whatever the strip currently shows.
            @Override
            public void onError(String msg, int code) {

            }
        }, mContext);
    }

    public void getCatchDatas() {
        RebateSuperHighBean rebateSuperHighBean = HomeCacheUtil.getData(RebateSuperHighBean.class, "rebate_hot_nine_price_nine");
        if (rebateSuperHighBean == null) {
            rebateSuperHighBean = HomeDefaultDataManager.getRebateNinePrice();
        }
        // A cached bean whose product list has size zero, as reported by ArrayUtil.size, is
        // treated like having no cache. For example, a saved reply with zero products still shows
        // the default items.
        if (ArrayUtil.size(rebateSuperHighBean.getProductList()) == 0) {
            rebateSuperHighBean = HomeDefaultDataManager.getRebateNinePrice();
        }

        // Unlike getDatas, this sets the adapter items without a hasData check, so the strip shows
        // whatever list the chosen bean holds.
        mAdapter.setDatas(rebateSuperHighBean.getProductList());
    }

}
