/*
 * Wraps a list footer row around the FooterLoadingView in its layout and forwards the no-data and
 * loading states to it; the layout must contain footer_loading_view.
 */
package com.telvatia.pelsavel.ui.adapter.daigou.rebateholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.refresh.adapter.FooterLoadingView;

public class FooterHolder extends RecyclerView.ViewHolder {
    private FooterLoadingView footerLoadingView;

    public FooterHolder(View itemView) {
        super(itemView);
        footerLoadingView = itemView.findViewById(R.id.footer_loading_view);
    }

    public void showNoData() {
        footerLoadingView.showNoData();
    }

    public void showLoading() {
        footerLoadingView.showLoading();
    }
}
