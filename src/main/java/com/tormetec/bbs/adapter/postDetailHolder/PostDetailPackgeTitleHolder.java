/*
 * Binds the heading row above the recommended package list, whose text is a string resource
 * formatted with a count that the caller supplies.
 */
package com.tormetec.bbs.adapter.postDetailHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.util.resource.ResourceUtil;

public class PostDetailPackgeTitleHolder extends RecyclerView.ViewHolder {

    private LinearLayout mRootView;
    private TextView mTvDes;


    public PostDetailPackgeTitleHolder(View itemView) {
        super(itemView);
        mRootView = (LinearLayout) itemView.findViewById(R.id.bbs_ll_post_detail_comment_title);
        mTvDes = (TextView)itemView.findViewById(R.id.bbs_post_detail_packge_title_desc);
    }

    /**
     * listSize fills the resource's one format placeholder; for example, 3 puts 3 in place, so the
     * resource must take a single integer argument.
     */
    public void setDatas(int listSize) {
        mTvDes.setText(String.format(ResourceUtil.getString(R.string.bbs_post_detail_recommend_tile2),listSize));
    }

}
