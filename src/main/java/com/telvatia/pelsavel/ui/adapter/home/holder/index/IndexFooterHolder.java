/*
 * Wraps an already inflated footer view for the home list; nothing is bound to it.
 */
package com.telvatia.pelsavel.ui.adapter.home.holder.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 首页底部（没有更多内容），只显示不绑定数据
 */
public class IndexFooterHolder extends RecyclerView.ViewHolder {

    public IndexFooterHolder(View itemView) {
        super(itemView);
    }
}
