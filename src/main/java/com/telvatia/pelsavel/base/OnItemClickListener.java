/*
 * Callback for a tapped list item, passing its data object, its view and its position.
 */
package com.telvatia.pelsavel.base;

import android.view.View;

/**
 * 列表条目点击
 */
public interface OnItemClickListener {

    void onItemClick(Object obj, View view, int pos);
}
