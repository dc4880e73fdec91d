/*
 * Decides whether a scrollable view is scrolled to its top. isTop dispatches on the view's type.
 * AdapterView and RecyclerView count as at the top when item 0 is first and its view's top is
 * exactly 0. ScrollView and WebView count as at the top when their vertical scroll is zero or
 * less, and HeaderViewPager defers to its own canPtr. A null view, or one of any other type,
 * counts as at the top.
 */
package com.pridalix.widget.refresh;

import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.widget.HeaderViewPager;

public class RefreshViewHelper {

    protected static boolean isTop(View view) {
        if (view == null) {
            return true;
        }
        if (view instanceof AdapterView) {
            return isAdapterViewTop((AdapterView) view);
        } else if (view instanceof ScrollView) {
            return isScrollViewTop((ScrollView) view);
        } else if (view instanceof RecyclerView) {
            return isRecyclerViewTop((RecyclerView) view);
        } else if (view instanceof WebView) {
            return isWebViewTop((WebView) view);
        } else if (view instanceof HeaderViewPager) {
            return isHeaderViewpagerTop((HeaderViewPager) view);
        } else {
            return true;
        }
    }

    // 判断AdapterView
    private static boolean isAdapterViewTop(AdapterView adapterView) {
        if (adapterView != null)
        {
            int position = adapterView.getFirstVisiblePosition();
            // With no attached child there is nothing to scroll, so an empty list counts as being
            // at the top.
            View firstVisiableChildView = adapterView.getChildAt(0);
            if (firstVisiableChildView == null)
            {
                return true; //不能滚动
            }
            // The test is exact: a first item scrolled up by one pixel has top -1 and returns
            // false, as does any position other than 0.
            if (position == 0 && firstVisiableChildView.getTop() == 0)
            {
                return true;
            }
        }
        return false;
    }

    private static boolean isScrollViewTop(ScrollView scrollView)
    {
        if (scrollView != null)
        {
            // Any non-positive scroll counts as the top, including a negative value.
            return (scrollView.getScrollY() <= 0) ? true : false;
        }

        return false;
    }

    private static boolean isWebViewTop(WebView webView) {
        if (webView != null) {
            return (webView.getScrollY() <= 0) ? true : false;
        }
        return false;
    }

    private static boolean isHeaderViewpagerTop(HeaderViewPager headerVP) {
        if (headerVP != null) {
            // The pager's canPtr result is returned as is.
            return headerVP.canPtr();
        }
        return false;
    }

    private static boolean isRecyclerViewTop(RecyclerView rv) {
        if (rv != null) {
            RecyclerView.LayoutManager manager = rv.getLayoutManager();
            // Only LinearLayoutManager and its subclasses, such as GridLayoutManager, are checked.
            // Any other layout manager, or none at all, yields false.
            if (manager instanceof LinearLayoutManager) {
                // 获取到第1个item的可见情况
                int position = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
                // This is the first attached child, used for its top edge. If no child is
                // attached, the list counts as being at the top.
                View firstVisiableChildView = rv.getChildAt(0);
                if (firstVisiableChildView == null)
                {
                    return true; //不能滚动
                }
                if (position == 0 && firstVisiableChildView.getTop() == 0)
                {
                    return true;
                }
            }
        }
        return false;
    }
}
