/*
 * Discovery-page banner row: inflates a layout holding a self-loading BannerView and, on
 * refreshData, asks that view to fetch its own banner data.
 */
package com.telvatia.pelsavel.ui.adapter.home.holder.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.views.BannerView;

/**
 * Description: 发现-->Banner
 */

public class DiscoveryTopBannerHolder extends DiscoveryBaseHolder {

    private BannerView mBannerView;

    public DiscoveryTopBannerHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_discovery_banner, parent, false));
        mBannerView = itemView.findViewById(R.id.discovery_daigou_recommend_banner);
    }

    @Override
    public void refreshData() {
        // The holder fetches nothing itself; all loading and display is left to the banner view.
        mBannerView.getBannerData();
    }
}
