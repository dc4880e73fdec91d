/*
 * Inflates the static footer row of the discovery rebate list. It binds no data, so refreshData is
 * empty and the row never changes after creation.
 */
package com.telvatia.pelsavel.ui.adapter.home.holder.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvatia.pelsavel.R;

public class DiscoveryRebateFooterHolder extends DiscoveryBaseHolder {

    public DiscoveryRebateFooterHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_discovery_rebate_footer,
                parent, false));
    }

    @Override
    public void refreshData() {

    }

}
