/*
 * Shows forum topics as cards with a background image, formatted name, content text and popularity
 * value, and opens the topic detail screen with the tapped topic's id. setDatas swaps the list and
 * rebinds every row. Each holder keeps the position it was last bound to, so its click listener,
 * made once, always reads the row's current item.
 */
package com.tormetec.bbs.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.bean.bbs.BbsTopicListBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.utils.ClickUtils;
import com.tormetec.bbs.activities.BbsTopicDetailActivity;
import com.tormetec.bbs.utlis.TopicStirngUtlis;

import java.util.List;

public class BbsAllTopicAdapter extends RecyclerView.Adapter {
    /**
     * Used both to inflate rows and to start the detail activity, so it must be a context that can
     * start activities.
     */
    private Context mContext;

    public BbsAllTopicAdapter(Context mContext) {
        this.mContext = mContext;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_bbs_item_all_topic, parent, false);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            ((MyHolder) holder).setData(position);
        }
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(mDatas);
    }

    /**
     * Held by reference, not copied: later edits to the caller's list only appear after another
     * notify call.
     */
    private List<BbsTopicListBean.ListBean> mDatas;

    public void setDatas(List<BbsTopicListBean.ListBean> mDatas) {
        this.mDatas = mDatas;
        // Rebinds every visible row with no diffing, which is enough because the list is replaced
        // whole.
        notifyDataSetChanged();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView mTitle;
        private TextView mContent;
        private TextView mPoplar;

        public MyHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.bbs_iv_all_topic_img);
            mTitle = itemView.findViewById(R.id.bbs_tv_all_topic_title);
            mContent = itemView.findViewById(R.id.bbs_tv_all_topic_content);
            mPoplar = itemView.findViewById(R.id.bbs_tv_all_topic_popular_number);

            // Attached once per holder. Instead of capturing an item, it reads the position field
            // at tap time, so a recycled holder opens the topic it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap that ClickUtils.isFastDoubleClick flags is dropped, so it starts no
                    // second detail screen.
                    if (ClickUtils.isFastDoubleClick()) return;
                    // The detail activity reads the topic id under the extra key "bbs_topic_id".
                    mContext.startActivity(new Intent(mContext, BbsTopicDetailActivity.class)
                            .putExtra("bbs_topic_id", mDatas.get(position).getTopicid()));
                }
            });
        }

        private int position;

        public void setData(int position) {
            // Stored before the views are filled so that a tap on this row resolves to this item.
            this.position = position;
            // Asks for a 270×150 image and shows the placeholder drawable until it loads.
            DdtImageLoader.loadImage(img, mDatas.get(position).getBackgroundimgapp(), 270, 150, R.drawable.bg_pridalix_long);
            mTitle.setText(TopicStirngUtlis.getTopicName(mDatas.get(position).getName()));
            mContent.setText(mDatas.get(position).getContent());
            mPoplar.setText(mDatas.get(position).getPopularvalue());
        }
    }
}
