/*
 * Home-page block of four banner views whose heights are computed from the screen width. The
 * constructor sizes the views, shows the last saved banner response right away, then requests
 * fresh data. A response with data fills all four views and is saved as the new history for the
 * next start. Failed or empty responses leave the current banners in place.
 */
package com.telvatia.pelsavel.ui.adapter.home.holder.index;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.HomeApi;
import com.telvatia.pelsavel.http.bean.home.index.IndexBannerResponse;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.data.IndexConfigData;
import com.telvatia.pelsavel.ui.widget.IndexBannerView;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;

/**
 * Description: 首页 --> Banner
 */

public class IndexBannerHolder extends RecyclerView.ViewHolder {

    private Context mContext;
    private IndexBannerView bannerView1;
    private IndexBannerView bannerView2;
    private IndexBannerView bannerView3;
    private IndexBannerView bannerView4;

    /**
     * The order in the constructor matters: sizing happens before any data is set, and saved data
     * appears before the network reply arrives.
     */
    public IndexBannerHolder(View itemView) {
        super(itemView);

        this.mContext = itemView.getContext();

        bannerView1 = itemView.findViewById(R.id.banner_view_1);
        bannerView2 = itemView.findViewById(R.id.banner_view_2);
        bannerView3 = itemView.findViewById(R.id.banner_view_3);
        bannerView4 = itemView.findViewById(R.id.banner_view_4);
        // Each view gets a different negative type value, one per slot.
        bannerView1.setType(-1);
        bannerView2.setType(-2);
        bannerView3.setType(-3);
        bannerView4.setType(-4);

        initSize();

        loadHistory();

        refresh();
    }

    /**
     * Splits the screen width, less the dm46 margin, into two columns and gives each banner a
     * 351:180 height. Example: 1080 px with a 46 px margin gives (1080 − 46) / 2 = 517 and 517 *
     * 180 / 351 = 265 px, rounded down by integer division.
     */
    private void initSize() {
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        int marginTotal = ResourceUtil.getDimen(R.dimen.dm46);
        int widthSpace = (screenWidth - marginTotal) / 2;
        int height = widthSpace * 180 / 351;

        setItemHeight(bannerView1,height);
        setItemHeight(bannerView2,height);
        setItemHeight(bannerView3,height);
        setItemHeight(bannerView4,height);

    }

    private void setItemHeight(View view,int height){
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Views without layout params are left at their layout height.
        if (params != null){
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    private void loadHistory() {
        IndexBannerResponse response = IndexConfigData.getIndexbannerData();
        if (response != null && response.hasData()) {
            bannerView1.setData(response.index_1);
            bannerView2.setData(response.index_2);
            bannerView3.setData(response.index_3);
            bannerView4.setData(response.index_4);
            // Writes the same response back into IndexConfigData after it has been shown.
            IndexConfigData.setIndexbannerData(response);
        }
    }


    /**
     * Public so it can be called again to reload. Each call sends a new request, and only a
     * response with data changes the views.
     */
    public void refresh() {
        // 请求接口
        HomeApi.getIndexBanner(new HttpBaseResponseCallback<IndexBannerResponse>() {
            @Override
            public void onSuccess(IndexBannerResponse response) {
                if (response != null && response.hasData()) {
                    bannerView1.setData(response.index_1);
                    bannerView2.setData(response.index_2);
                    bannerView3.setData(response.index_3);
                    bannerView4.setData(response.index_4);
                    // 设置历史状态
                    IndexConfigData.setIndexbannerData(response);
                }
            }

            @Override
            public void onError(String msg, int errorCode) {

            }
        }, mContext.getClass());
    }
}
