/*
 * Binds a list row with a horizontally scrolling banner strip, loaded from the server for the key
 * app_flea_banner_3. The constructor finds the views, sets a horizontal LinearLayoutManager and
 * starts the request; there is no adapter until data arrives. When the response holds data,
 * setData fills the header from the first item and then either creates the Floor3BannerAdapter
 * with the list or hands the list to the existing adapter.
 */
package com.telvatia.pelsavel.secondhand.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.SecondMarketApi;
import com.telvatia.pelsavel.http.bean.second.SecondRulesBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.secondhand.adapter.Floor3BannerAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.List;

/**
 *
 *
 * 可滑动的banner
 *
 *
 */
public class Floor3BannerViewHolder extends RecyclerView.ViewHolder {

    private Context mContext;

    private TextView tvTitle;
    private TextView tvSubTitle;
    private RecyclerView rv;

    private List<SecondRulesBean> bannerList;

    private Floor3BannerAdapter mAdapter;

    public Floor3BannerViewHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.mContext = context;

        tvTitle = itemView.findViewById(R.id.tv_title);
        tvSubTitle = itemView.findViewById(R.id.tv_sub_title);
        rv = itemView.findViewById(R.id.recycler_view);
        // The layout manager is set up front, so the list can lay out as soon as the adapter is
        // attached later.
        rv.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false));

        getData();
    }

    public void getData() {
        SecondMarketApi.getSecondBannerData("app_flea_banner_3", new HttpBaseResponseCallback<List<SecondRulesBean>>() {
            @Override
            public void onSuccess(List<SecondRulesBean> result) {
                if (ArrayUtil.hasData(result)) {
                    bannerList = result;
                    setData();
                }
            }

            // Errors are ignored; if no data ever arrives, the strip stays empty.
            @Override
            public void onError(String msg, int code) {

            }
        },mContext.getClass());
    }

    private void setData(){
        if (!ArrayUtil.hasData(bannerList)) {
            return;
        }

        SecondRulesBean bannerHeader = bannerList.get(0);
        tvTitle.setText(bannerHeader.getTitle());
        tvSubTitle.setText(bannerHeader.getSubTitle());
        // The adapter is created on the first successful response, so until then the RecyclerView
        // has no adapter and shows nothing; later responses reuse it through setData.
        if (mAdapter == null) {
            mAdapter = new Floor3BannerAdapter(mContext,bannerList);
            rv.setAdapter(mAdapter);
        } else {
           mAdapter.setData(bannerList);
        }
    }


}
