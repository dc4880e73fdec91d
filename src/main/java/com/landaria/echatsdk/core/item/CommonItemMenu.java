/*
 * A list item pairing a title with a spinner backed by a caller's adapter. Each bind reapplies the
 * title, adapter and stored selection, and keeps the spinner so getSelectedItemPosition can read
 * the live choice. The title and selection setters store the value and call update() only when
 * asked.
 */
package com.landaria.echatsdk.core.item;

import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatSpinner;

import com.landaria.echatsdk.core.R;
import com.landaria.echatsdk.core.base.rv.ItemViewHolder;
import com.landaria.echatsdk.core.utils.StringUtils;

public class CommonItemMenu extends CommonItem<CommonItemMenu> {

    private CharSequence mTitle;

    private final BaseAdapter mAdapter;
    /**
     * Position applied on each bind; only setPostion(int, boolean) changes it, and the spinner's
     * live choice is not written back here.
     */
    private int mDefaultPostion;
    private AppCompatSpinner mSpinner;

    public CommonItemMenu(@StringRes int titleId, BaseAdapter adapter) {
        this(StringUtils.getString(titleId), adapter);
    }

    public CommonItemMenu(CharSequence title, BaseAdapter adapter) {
        this(title, adapter, 0);
    }

    public CommonItemMenu(CharSequence title, BaseAdapter adapter, int defaultPostion) {
        super(R.layout.echat_common_item_menu);
        mTitle = title;
        mAdapter = adapter;
        mDefaultPostion = defaultPostion;
    }

    @Override
    public void bind(ItemViewHolder holder, int position) {
        super.bind(holder, position);

        TextView titleTV = holder.findViewById(R.id.commonItemTitleTv);
        mSpinner = holder.findViewById(R.id.commonItemSpinner);

        titleTV.setText(mTitle);

        if (mAdapter != null) {
            mSpinner.setAdapter(mAdapter);
            // Reapplies the stored position on every bind, so a choice made in the spinner but not
            // saved through setPostion is reset when the item rebinds.
            mSpinner.setSelection(mDefaultPostion);
        }
    }

    public void setTitle(CharSequence title) {
        setTitle(title, true);
    }

    public void setTitle(CharSequence title, boolean update) {
        mTitle = title;
        if (update) {
            update();
        }
    }

    public void setPostion(int postion, boolean update) {
        mDefaultPostion = postion;
        if (update) {
            update();
        }
    }

    // Does nothing; use setPostion(int, boolean) to change the selection.
    public void setPostion(int postion) {
    }

    public int getSelectedItemPosition() {
        // Before the first bind there is no spinner, so 0 is returned even if a different default
        // position was set.
        if(mSpinner == null){
            return 0;
        }
        return mSpinner.getSelectedItemPosition();
    }
}
