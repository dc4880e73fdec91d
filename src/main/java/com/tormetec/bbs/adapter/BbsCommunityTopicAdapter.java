/*
 * Shows topic cards in a RecyclerView. setDatas stores the list and refreshes it.
 * onCreateViewHolder inflates the card layout. Each bind copies one topic's background image,
 * formatted name and content into the row and sets the row's side margins. Tapping a card opens
 * BbsTopicDetailActivity with that topic's id, read through the position the holder stored at bind
 * time.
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
import com.telvatia.pelsavel.util.android.DensityUtil;
import com.telvatia.module.core.utils.ClickUtils;
import com.tormetec.bbs.activities.BbsTopicDetailActivity;
import com.tormetec.bbs.utlis.TopicStirngUtlis;

import java.util.List;

/**
 * 话题列表
 */
public class BbsCommunityTopicAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference and not copied. Holders index into it at bind and click time, so it must
     * not shrink unless setDatas is called again.
     */
    private List<BbsTopicListBean.ListBean> mDatas;

    private Context mContext;

    public BbsCommunityTopicAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.module_bbs_item_allsay_topic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is checked because the adapter is raw, but every holder created by
        // onCreateViewHolder is a MyViewHolder.
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).setData(position);
        }

    }

    public void setDatas(List<BbsTopicListBean.ListBean> list) {
        mDatas = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count falls back to 0 whenever ArrayUtil.hasData rejects the list, so no row is
        // bound until data passes that check.
        if (ArrayUtil.hasData(mDatas)) {
            return mDatas.size();
        }
        return 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Adapter position from the last setData call. The click listener is created once per
         * holder and reads this field, so a recycled row opens the topic it currently shows.
         */
        private int position;

        private ImageView img;

        private TextView mTvTitle;

        private TextView mTvDecribe;

        public MyViewHolder(@NonNull View view) {
            super(view);
            img = view.findViewById(R.id.iv_bbs_allsay_topic);
            mTvTitle = view.findViewById(R.id.tv_bbs_allsay_topic_title);
            mTvDecribe = view.findViewById(R.id.tv_bbs_allsay_topic_describe);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps that ClickUtils reports as a fast double click are ignored, which
                    // avoids stacking detail screens.
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    mContext.startActivity(new Intent(mContext, BbsTopicDetailActivity.class).putExtra("bbs_topic_id", mDatas.get(position).getTopicid()));
                }
            });
        }

        public void setData(final int position) {
            this.position = position;

            // The background is requested at 270x150, with bg_pridalix_long as the placeholder.
            DdtImageLoader.loadImage(img, mDatas.get(position).getBackgroundimgapp(), 270, 150, R.drawable.bg_pridalix_long);
            String topicName = mDatas.get(position).getName();
            mTvTitle.setText(TopicStirngUtlis.getTopicName(topicName));
            mTvDecribe.setText(mDatas.get(position).getContent());

            // The margins are edited on the row's existing params object in place.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();

            // Every card gets a 9.6dp left margin, and only the last index (size - 1, when above
            // 0) also gets 9.6dp on the right. With 4 items, indexes 0 to 2 get right 0 and index
            // 3 gets right 9.6dp. The right margin is reset to 0 in the other cases because
            // recycled rows keep their old params.
            if (position == 0) {
                layoutParams.leftMargin = DensityUtil.dp2px(9.6f);
                layoutParams.rightMargin = 0;
            } else {
                layoutParams.leftMargin = DensityUtil.dp2px(9.6f);

                if (position == mDatas.size() - 1) {
                    layoutParams.rightMargin = DensityUtil.dp2px(9.6f);
                } else {
                    layoutParams.rightMargin = 0;
                }
            }
        }
    }

}
