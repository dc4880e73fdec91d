/*
 * ViewHolder whose findViewById looks a child up in itemView once, then serves it from a
 * SparseArray keyed by id. The cast to V is unchecked, so asking for the wrong view type fails
 * with a ClassCastException at the caller.
 */
package com.landaria.echatsdk.core.base.rv;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项的 ViewHolder，按 id 缓存子视图。
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        View v = views.get(id);
        if (v == null) {
            v = itemView.findViewById(id);
            views.put(id, v);
        }
        return (V) v;
    }
}
