/*
 * Inflates the item_index_floor_8 layout and gives its recycler_view_rebate_shop list a horizontal
 * LinearLayoutManager in the constructor. No adapter is set here, and setData takes no arguments
 * and changes nothing.
 */
package com.telvatia.pelsavel.ui.adapter.home.holder.index;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;

public class IndexFloorHolder_8 extends RecyclerView.ViewHolder{

	public IndexFloorHolder_8(Context mContext, ViewGroup mFloorCon) {
		super(LayoutInflater.from(mContext).inflate(R.layout.item_index_floor_8, mFloorCon, false));

		final RecyclerView rv_shop = itemView.findViewById(R.id.recycler_view_rebate_shop);
		rv_shop.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
	}

    public void setData() {
    }
}
