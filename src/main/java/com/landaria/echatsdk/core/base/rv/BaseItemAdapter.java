/*
 * RecyclerView adapter over its own list, where each CommonItem supplies both its view type and
 * its binding. getItemViewType returns the item's layout id, onCreateViewHolder inflates that id,
 * and onBindViewHolder hands the holder to the item. Items that are not CommonItem get view type 0
 * and an empty FrameLayout, and are not bound.
 */
package com.landaria.echatsdk.core.base.rv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.landaria.echatsdk.core.item.CommonItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 以列表项对象驱动的 Adapter：项为 CommonItem 时按它的布局创建视图并由它绑定数据。
 */
public class BaseItemAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {

    private final List<T> items = new ArrayList<>();

    public BaseItemAdapter() {
        this(false);
    }

    public BaseItemAdapter(boolean hasStableIds) {
        setHasStableIds(hasStableIds);
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> newItems) {
        // Copies the elements into the adapter's own list, so later changes to newItems are not
        // seen; null leaves the list empty. This does not notify the RecyclerView; updateAll does.
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
    }

    /**
     * 整体替换并刷新。
     */
    public void updateAll(List<T> newItems) {
        setItems(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so with stable ids on, an item keeps its id only while it stays
        // at the same index.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        T item = items.get(position);
        return item instanceof CommonItem ? ((CommonItem<?>) item).getLayoutId() : 0;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new ItemViewHolder(new FrameLayout(parent.getContext()));
        }
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        T item = items.get(position);
        if (item instanceof CommonItem) {
            ((CommonItem<?>) item).bind(holder, position);
        }
    }

    /**
     * 保存列表状态，子类按需处理。
     */
    public void saveState(Bundle outState) {
    }

    public void restoreState(Bundle inState) {
    }
}
