/*
 * Shows one hot topic banner with a background image, title and content text. Its two buttons each
 * post an analytics event first: the detail button then opens the topic URL through BbsManager,
 * and the join button starts BbsPostActivity for the topic's forum id. The stored context is used
 * for both navigations.
 */
package com.tormetec.bbs.adapter.viewHolder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.bean.bbs.HotTopicBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.tormetec.bbs.BbsManager;
import com.tormetec.bbs.activities.post.BbsPostActivity;

public class HotTopicViewHolder extends RecyclerView.ViewHolder {
    private final ImageView imgBg;
    private final TextView tvSubjectTitle;
    private final TextView tvTitle;
    private final TextView tvDetail;
    private final TextView tvContent;
    private final TextView tvJoinIn;
    private final Context mContext;

    public HotTopicViewHolder(ViewGroup parent, Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.module_bbs_item_hot_topic, parent, false));
        mContext = context;
        this.imgBg = itemView.findViewById(R.id.img_bg);
        this.tvSubjectTitle = itemView.findViewById(R.id.tv_subject_title);
        this.tvTitle = itemView.findViewById(R.id.tv_title);
        this.tvDetail = itemView.findViewById(R.id.tv_detail);
        this.tvContent = itemView.findViewById(R.id.tv_content);
        this.tvJoinIn = itemView.findViewById(R.id.tv_join_in);
    }


    public void bindDta(HotTopicBean bean) {
        // A null bean leaves every view, and any listeners, as they were from the previous bind.
        if (null == bean) {
            return;
        }
        // Passes 750 and 300 with shape_gradient_red as the drawable argument.
        DdtImageLoader.loadImage(imgBg, bean.topicBackgroundImg, 750, 300, R.drawable.shape_gradient_red);
        tvTitle.setText(bean.topicName);
        tvContent.setText(bean.topicContent);
        // Listeners are set again on each bind, and each lambda captures the bean, so a recycled
        // holder always acts on the topic it shows now.
        tvDetail.setOnClickListener(v -> {
            TCEvent.postEvent("社区-", "热门话题广告位-查看详情");
            BbsManager.goBbsDetail(mContext, bean.topicUrl, bean.activityName);
        });
        tvJoinIn.setOnClickListener(v -> {
            TCEvent.postEvent("社区-", "热门话题广告位-立即参与");
            // The forum id travels under the key key_string_module_id, which BbsPostActivity has
            // to read under the same name.
            Intent intent = new Intent(mContext, BbsPostActivity.class)
                    .putExtra("key_string_module_id", bean.fid);
            mContext.startActivity(intent);
        });
    }
}
