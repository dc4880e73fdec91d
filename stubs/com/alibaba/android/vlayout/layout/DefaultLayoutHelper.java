/* Stand-in for Alibaba's vlayout (served builds use the old support RecyclerView): a plain list section. */
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class DefaultLayoutHelper extends LayoutHelper {

    public static LayoutHelper newHelper(int itemCount) {
        DefaultLayoutHelper helper = new DefaultLayoutHelper();
        helper.setItemCount(itemCount);
        return helper;
    }
}
