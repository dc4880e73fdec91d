/*
 * Shows a full-width list of strings anchored to the bottom of the screen. Tapping a row reports
 * its index to the optional callback and dismisses the dialog. setSelectedPosition marks or clears
 * the checked row.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.android.ScreenUtils;

import java.util.List;

/**
 * 底部单选列表；点击一项即回调并关闭，setSelectedPosition 标记上次选中项（-1 为不选）
 */
public class SelectItemDialog extends Dialog {

    /**
     * Kept as a field so setSelectedPosition can change the checked row after construction.
     */
    private ListView mListView;

    public SelectItemDialog(Context context, final Callback callback, List<String> items) {
        super(context, R.style.MyDialogStyleBottom);
        mListView = new ListView(context);
        mListView.setBackgroundColor(0xFFFFFFFF);
        // Single choice mode is what makes setItemChecked show the check mark of
        // simple_list_item_single_choice rows.
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mListView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, items));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (callback != null) {
                    // position is the index into items, so the caller maps it back with
                    // items.get(position).
                    callback.onItemClick(position);
                }
                dismiss();
            }
        });
        setContentView(mListView);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(getContext());
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
    }

    public void setSelectedPosition(int position) {
        // Any negative value, such as -1, clears the mark. A non-negative value checks that row
        // and, under single choice mode, unchecks the previously checked one.
        if (position < 0) {
            mListView.clearChoices();
        } else {
            mListView.setItemChecked(position, true);
        }
    }

    public interface Callback {
        void onItemClick(int position);
    }
}
