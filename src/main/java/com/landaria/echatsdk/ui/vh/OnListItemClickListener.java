/*
 * List callbacks for a clicked row's position and a changed range of rows.
 */
package com.landaria.echatsdk.ui.vh;

public interface OnListItemClickListener {

    void onItemRangeChanged(int positionStart, int itemCount);

    void onItemClick(int position);
}
