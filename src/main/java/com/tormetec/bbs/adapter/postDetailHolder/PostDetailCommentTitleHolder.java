/*
 * Binds the header row above a post's comments. It loads the given image URL into the round image
 * and shows the comment count through a formatted string resource. A tap on the input text opens
 * commenting through the hosting BbsPostDetailActivity.
 */
package com.tormetec.bbs.adapter.postDetailHolder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.utils.ClickUtils;
import com.tormetec.bbs.activities.BbsPostDetailActivity;
import com.pridalix.widget.roundimageview.RoundedImageView;

public class PostDetailCommentTitleHolder extends RecyclerView.ViewHolder {

    private RoundedImageView mImg;
    private TextView mTvNumber;
    private TextView mEtInput;

    public PostDetailCommentTitleHolder(View itemView, Context context) {
        super(itemView);
        mImg = (RoundedImageView) itemView.findViewById(R.id.bbs_iv_post_detail_comment_user);
        mTvNumber = (TextView) itemView.findViewById(R.id.bbs_ll_post_detail_comment_title_number);
        mEtInput = (TextView) itemView.findViewById(R.id.bbs_et_post_detail_comment_title_input);
        // context must be a BbsPostDetailActivity. This passes an empty id, whereas comment rows
        // pass their comment's pid.
        mEtInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                ((BbsPostDetailActivity) context).toComment("");
            }
        });
    }

    public void setDatas(String url, String number) {
        DdtImageLoader.loadImage(mImg, url, 27, 16, R.drawable.bg_e5);
        // An empty count is shown as "0", so the format string never receives a blank value.
        if (StringUtil.isEmpty(number)) {
            number = "0";
        }
        mTvNumber.setText(String.format(ResourceUtil.getString(R.string.bbs_post_detail_comment_number), number));
    }

}
