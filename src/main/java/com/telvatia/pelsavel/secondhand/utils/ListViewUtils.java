/*
 * Grows a ListView to the summed height of all its rows plus the dividers between them, so that
 * the list can lay out all its rows at once inside a scrolling parent.
 */
package com.telvatia.pelsavel.secondhand.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListViewUtils {


    /**
     * note function:修改ListView的高度,解决ScrollView嵌套ListView问题
     **/
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        try {
            ListAdapter listAdapter = listView.getAdapter();
            if (listAdapter == null) {
                return;
            }

            int totalHeight = 0;
            for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
                View listItem = listAdapter.getView(i, null, listView);
                // Passing 0 for both specs measures each row as unspecified in width and height,
                // so every row reports its natural content height.
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // For example, three rows of 100px with a 2px divider give 300 + 2 × 2 = 304. Math.max
            // keeps an empty adapter at height 0 instead of a negative divider total.
            params.height = totalHeight
                    + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
            listView.setLayoutParams(params);
        } catch (Exception e) {

        }

    }
}
