package com.landaria.echatsdk.core.item;

import com.landaria.echatsdk.core.base.rv.ItemViewHolder;

/**
 * 通用设置列表项：持有布局 id，bind 时填充视图，update 后由列表刷新。
 */
public class CommonItem<T extends CommonItem<T>> {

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
    }

    /**
     * 用当前数据重新绑定已显示的视图。
     */
    public void update() {
        if (holder != null) {
            bind(holder, position);
        }
    }
}
