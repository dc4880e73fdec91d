/*
 * Shows one sub-forum choice with its icon, name, description and a selection marker. A tap on the
 * content area passes the item bound last to the adapter's Callback, so a recycled holder reports
 * the item it currently shows.
 */
package com.tormetec.bbs.adapter.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.bean.home.community.CommunityCategoryBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.tormetec.bbs.adapter.BbsSubjectSelectAdapter;

public class BbsSubjectHolder extends RecyclerView.ViewHolder {
    private ImageView imageView;
    private TextView nameTV;
    private TextView descTV;
    /**
     * Holds the last bound item; the click listener reads it at tap time rather than capturing it
     * at construction.
     */
    private CommunityCategoryBean.SonForumArrBean data;
    private View selectView;

    public BbsSubjectHolder(Context context, ViewGroup parent, BbsSubjectSelectAdapter.Callback callback) {
        super(LayoutInflater.from(context).inflate(R.layout.module_bbs_item_subject, parent ,false));
        imageView = itemView.findViewById(R.id.iv);
        nameTV = itemView.findViewById(R.id.tv_name);
        descTV = itemView.findViewById(R.id.tv_desc);
        selectView = itemView.findViewById(R.id.v_select);
        itemView.findViewById(R.id.rl_content).setOnClickListener(v -> {
            // A tap before the first setData, or with a null callback, does nothing.
            if (null != data && null != callback) {
                callback.onSubjectSelect(data);
            }
        });
    }

    /**
     * The data argument must be non-null, since its fields are read straight away.
     */
    public void setData(CommunityCategoryBean.SonForumArrBean data, boolean selected) {
        this.data = data;
        DdtImageLoader.loadImage(imageView, data.icon, 200, 200, R.drawable.bg_e5);
        nameTV.setText(data.name);
        descTV.setText(data.description);
        // The marker is GONE rather than INVISIBLE when not selected, so it takes no space.
        selectView.setVisibility(selected ? View.VISIBLE : View.GONE);
    }
}
