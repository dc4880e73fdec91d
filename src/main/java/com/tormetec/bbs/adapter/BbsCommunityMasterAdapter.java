/*
 * Lists posts with one of two holder layouts, picked per row by whether the post has preview
 * pictures. getItemViewType decides the type, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder passes it the post and its adapter position. setDatas swaps the list reference
 * and rebinds all rows.
 */
package com.tormetec.bbs.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.http.bean.bbs.BbsNewBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.tormetec.bbs.adapter.viewHolder.BbsPostHolder_4;
import com.tormetec.bbs.adapter.viewHolder.BbsPostHolder_5;

import java.util.List;

public class BbsCommunityMasterAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<BbsNewBean> datas;
    /**
     * View type for posts with preview pictures. NOIMAGE is the type for posts without them.
     */
    private final int HAVEIMAGE = 1;
    private final int NOIMAGE = 2;

    public BbsCommunityMasterAdapter(Context mContext, List<BbsNewBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case HAVEIMAGE:
                return new BbsPostHolder_4(mContext, parent);
            case NOIMAGE:
                return new BbsPostHolder_5(mContext, parent);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class, which follows from the view type chosen for this
        // position.
        if (holder instanceof BbsPostHolder_4) {
            BbsPostHolder_4 holder_4 = (BbsPostHolder_4) holder;
            holder_4.setData(datas.get(position));
            // Both holder types get the adapter position after the data.
            holder_4.setVisibleMargin(position);
        } else if (holder instanceof BbsPostHolder_5) {
            BbsPostHolder_5 holder_5 = (BbsPostHolder_5) holder;
            holder_5.setData(datas.get(position));
            holder_5.setVisibleMargin(position);
        }
    }

    @Override
    public int getItemCount() {
        if (ArrayUtil.hasData(datas)) {
            return datas.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (ArrayUtil.hasData(datas)) {
            // Decided per row, so a list can mix both layouts. A post whose previewPicture has no
            // entries uses the no-image holder.
            if (ArrayUtil.hasData(datas.get(position).previewPicture)) {
                return HAVEIMAGE;
            } else {
                return NOIMAGE;
            }
        }
        return -1;
    }

    public void setDatas(List<BbsNewBean> datas) {
        // Held by reference, so the caller's later edits only show after the next notify.
        this.datas = datas;
        notifyDataSetChanged();
    }
}
