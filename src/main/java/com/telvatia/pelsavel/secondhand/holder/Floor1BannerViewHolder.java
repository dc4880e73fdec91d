/*
 * Binds a list row that loads its banner content from the server for the key app_flea_banner_1.
 * The constructor looks up the views, attaches a Floor1BannerAdapter to the tag layout and starts
 * the request right away. When the response holds data, the list is stored, and setData puts the
 * first item's title and subtitle in the header and hands the whole list to the adapter, first
 * item included.
 */
package com.telvatia.pelsavel.secondhand.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.SecondMarketApi;
import com.telvatia.pelsavel.http.bean.second.SecondRulesBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.secondhand.adapter.Floor1BannerAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.pridalix.widget.flowlayout.TagFlowLayout;

import java.util.List;

public class Floor1BannerViewHolder extends RecyclerView.ViewHolder {

    private Context mContext;

    private TextView tvTitle;
    private TextView tvSubTitle;
    private TagFlowLayout tagBanner;

    private List<SecondRulesBean> bannerList;

    private Floor1BannerAdapter mAdapter;

    public Floor1BannerViewHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.mContext = context;

        tvTitle = itemView.findViewById(R.id.tv_title);
        tvSubTitle = itemView.findViewById(R.id.tv_sub_title);
        tagBanner = itemView.findViewById(R.id.tag_view_banner);
        mAdapter = new Floor1BannerAdapter(mContext);
        tagBanner.setAdapter(mAdapter);

        // Loading happens once, when the holder is created, not on bind, so the row keeps the data
        // from that first request.
        getData();
    }

    public void getData() {
        SecondMarketApi.getSecondBannerData("app_flea_banner_1", new HttpBaseResponseCallback<List<SecondRulesBean>>() {
            @Override
            public void onSuccess(List<SecondRulesBean> result) {
                if (ArrayUtil.hasData(result)) {
                    bannerList = result;
                    setData();
                }
            }

            // Errors are ignored, and the header texts and adapter stay as they were.
            @Override
            public void onError(String msg, int code) {

            }
        },mContext.getClass());
    }

    private void setData(){
        // Checked again so that a call before any data has arrived does nothing.
        if (!ArrayUtil.hasData(bannerList)) {
            return;
        }

        SecondRulesBean bannerHeader = bannerList.get(0);
        tvTitle.setText(bannerHeader.getTitle());
        tvSubTitle.setText(bannerHeader.getSubTitle());
        mAdapter.setData(bannerList);
    }


}
