/*
 * Wraps a LoadingLayout in the shopping-time title row and switches it between states. showSuccess
 * hides it. showLoading, showNoData and showNetError first make it visible, since a prior success
 * leaves it gone, and then pick the state. setReloadListener hands a click handler to its reload
 * action.
 */
package com.telvatia.pelsavel.ui.adapter.home.holder.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.LoadingLayout;

public class IndexShoppingTimeTitleHolder extends RecyclerView.ViewHolder {

    private LoadingLayout mLoadingLayout;
    public IndexShoppingTimeTitleHolder(View itemView) {
        super(itemView);
        mLoadingLayout = (LoadingLayout) itemView.findViewById(R.id.loading_layout);
    }

    public void showSuccess(){
        mLoadingLayout.setVisibility(View.GONE);
    }

    public void showLoading() {
        mLoadingLayout.setVisibility(View.VISIBLE);
        mLoadingLayout.showLoading();
    }

    public void showNoData() {
        mLoadingLayout.setVisibility(View.VISIBLE);
        mLoadingLayout.showNoData();
    }

    public void showNetError() {
        mLoadingLayout.setVisibility(View.VISIBLE);
        mLoadingLayout.showNetError();
    }

    public void setReloadListener(View.OnClickListener listener){
        mLoadingLayout.setReloadingClick(listener);
    }
}
