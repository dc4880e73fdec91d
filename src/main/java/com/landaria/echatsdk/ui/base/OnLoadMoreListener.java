/*
 * Callback with a single no-argument method, onLoadMore, for implementers to define.
 */
package com.landaria.echatsdk.ui.base;

public interface OnLoadMoreListener {
    void onLoadMore();
}
