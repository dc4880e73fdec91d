/* Stand-in for Alibaba's vlayout (served builds use the old support RecyclerView): an androidx LinearLayoutManager
   that keeps the sections it is handed and lays all of them out as one vertical list. */
package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class VirtualLayoutManager extends LinearLayoutManager {

    private List<LayoutHelper> layoutHelpers = new ArrayList<>();

    public VirtualLayoutManager(Context context) {
        super(context);
    }

    public void setLayoutHelpers(List<LayoutHelper> helpers) {
        this.layoutHelpers = helpers == null ? new ArrayList<>() : helpers;
        requestLayout();
    }

    public List<LayoutHelper> getLayoutHelpers() {
        return layoutHelpers;
    }
}
