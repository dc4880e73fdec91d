/*
 * Leaves a gap below every list item, including the last, by setting a bottom offset.
 */
package com.landaria.echatsdk.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项之间的 1dp 间隔。
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final int height;

    public RecycleViewDivider(Context context, int orientation) {
        // Truncating density gives 1px at 1.5x and 3px at 3x; the floor keeps the gap at 1px below
        // 1x.
        this.height = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, height);
    }
}
