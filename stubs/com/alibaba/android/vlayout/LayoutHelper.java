/* Stand-in for Alibaba's vlayout (served builds use the old support RecyclerView): one section's item count. */
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {

    private int itemCount;

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }
}
