/* Stand-in for lzy's view-core HeaderViewPager (not served): a vertical LinearLayout that keeps its scrollable
   container and scroll listener; pull-to-refresh may start while the container's view is at its top. */
package com.lzy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class HeaderViewPager extends LinearLayout {

    public interface OnScrollListener {
        void onScroll(int currentY, int maxY);
    }

    private HeaderScrollHelper.ScrollableContainer scrollableContainer;
    private OnScrollListener onScrollListener;

    public HeaderViewPager(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public HeaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setCurrentScrollableContainer(HeaderScrollHelper.ScrollableContainer scrollableContainer) {
        this.scrollableContainer = scrollableContainer;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public OnScrollListener getOnScrollListener() {
        return onScrollListener;
    }

    public boolean canPtr() {
        if (getScrollY() > 0) {
            return false;
        }
        View view = scrollableContainer == null ? null : scrollableContainer.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }
}
