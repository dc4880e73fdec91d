/*
 * Base for list items that remembers the holder and position it was last bound to. A static weak
 * map records which item each holder currently shows. update rebinds only while the holder is
 * still mapped to this item, so an item whose holder was recycled for another item does nothing.
 */
package com.landaria.echatsdk.core.item;

import com.landaria.echatsdk.core.base.rv.ItemViewHolder;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 通用设置列表项：持有布局 id，bind 时填充视图，update 后由列表刷新。
 */
public class CommonItem<T extends CommonItem<T>> {

    private static final Map<ItemViewHolder, WeakReference<CommonItem<?>>> BOUND = new WeakHashMap<>();

    private final int layoutId;
    private ItemViewHolder holder;
    private int position;

    public CommonItem(int layoutId) {
        this.layoutId = layoutId;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void bind(ItemViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
        BOUND.put(holder, new WeakReference<CommonItem<?>>(this));
    }

    /**
     * 用当前数据重新绑定已显示的视图。
     */
    public void update() {
        WeakReference<CommonItem<?>> owner = holder != null ? BOUND.get(holder) : null;
        if (owner != null && owner.get() == this) {
            bind(holder, position);
        }
    }
}
