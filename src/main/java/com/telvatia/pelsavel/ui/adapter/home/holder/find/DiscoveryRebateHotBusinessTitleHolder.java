/*
 * Inflates the static heading row of the discovery hot-business section. It carries no data, so
 * there is nothing to bind and refreshData does nothing.
 */
package com.telvatia.pelsavel.ui.adapter.home.holder.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvatia.pelsavel.R;

public class DiscoveryRebateHotBusinessTitleHolder extends DiscoveryBaseHolder {

    public DiscoveryRebateHotBusinessTitleHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_discovery_rebate_hot_business_title,
                parent, false));
    }

    @Override
    public void refreshData() {

    }
}
