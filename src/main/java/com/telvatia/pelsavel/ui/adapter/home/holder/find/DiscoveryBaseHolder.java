/*
 * Common base for discovery list view holders, each of which reloads its own content when
 * refreshData is called.
 */
package com.telvatia.pelsavel.ui.adapter.home.holder.find;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DiscoveryBaseHolder extends RecyclerView.ViewHolder {

    public DiscoveryBaseHolder(View itemView) {
        super(itemView);
    }

    public abstract void refreshData();
}
