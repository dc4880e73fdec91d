/* Stand-in for Alibaba's vlayout (served builds use the old support RecyclerView): a staggered section; keeps its
   lanes and gap (the stand-in manager lays every section out as a list). */
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class StaggeredGridLayoutHelper extends LayoutHelper {

    private final int lanes;
    private int hGap;

    public StaggeredGridLayoutHelper(int lanes) {
        this.lanes = lanes;
    }

    public int getLanes() {
        return lanes;
    }

    public void setHGap(int hGap) {
        this.hGap = hGap;
    }

    public int getHGap() {
        return hGap;
    }
}
