/*
 * Shows the platform items in a three-column grid. The items, the url and the t666 colour are
 * handed to an IndexTopAdapter, which is then attached to the recycler view. The adapter is built
 * with the same layout manager as the recycler view and receives this dialog through setDialog.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.home.IndexTopItem;
import com.telvatia.pelsavel.ui.adapter.home.index.IndexTopAdapter;
import com.telvatia.pelsavel.util.resource.ResourceUtil;

import java.util.List;

public class IndexPlatformDialog extends Dialog {
    public IndexPlatformDialog(Context context, List<IndexTopItem> itemList, String url) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_index_platform);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(layoutManager);

        IndexTopAdapter mAdapter = new IndexTopAdapter(context, layoutManager, true);
        int color = ResourceUtil.getColor(R.color.t666);
        mAdapter.setItemList(itemList, url, color);
        mAdapter.setDialog(this);
        recyclerView.setAdapter(mAdapter);
    }

}
