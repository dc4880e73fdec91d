/*
 * Lists hot topics from a list given at construction, making one HotTopicViewHolder per row and
 * binding the bean at the same position.
 */
package com.tormetec.bbs.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.http.bean.bbs.HotTopicBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.tormetec.bbs.adapter.viewHolder.HotTopicViewHolder;

import java.util.List;

public class HotTopicAdapter extends RecyclerView.Adapter<HotTopicViewHolder> {

    /**
     * The reference is final and no method here replaces it, so new data must come through this
     * same list object.
     */
    private final List<HotTopicBean> valueList;

    private Context context;

    public HotTopicAdapter(Context context, List<HotTopicBean> valueList) {
        this.valueList = valueList;
        this.context = context;
    }

    @NonNull
    @Override
    public HotTopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HotTopicViewHolder(parent, context);
    }

    @Override
    public void onBindViewHolder(@NonNull HotTopicViewHolder holder, int position) {
        // Row position maps straight to the list index, with no header or footer rows to skip.
        holder.bindDta(valueList.get(position));
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(valueList);
    }
}
