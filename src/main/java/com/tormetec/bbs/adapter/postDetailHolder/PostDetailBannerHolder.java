/*
 * Binds the banner row of a post's detail list. The banner is shown, with the URLs passed on, only
 * when the list has data and the type is "2" or "3".
 */
package com.tormetec.bbs.adapter.postDetailHolder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.tormetec.bbs.widget.PostDetailBannerView;

import java.util.List;

public class PostDetailBannerHolder extends RecyclerView.ViewHolder {
    private PostDetailBannerView bannerView;

    public PostDetailBannerHolder(View itemView, Context mContext) {
        super(itemView);
        bannerView = (PostDetailBannerView) itemView.findViewById(R.id.bbs_post_detail_banner);
    }

    public void setDatas(List<String> urls , String type) {
        // A list with no data hides the banner whatever the type. Because every path sets
        // visibility, a recycled holder never keeps an earlier banner.
        if (!ArrayUtil.hasData(urls)){
            bannerView.setVisibility(View.GONE);
            return;
        }
        if ("2".equals(type)||"3".equals(type)){
            bannerView.setVisibility(View.VISIBLE);
            bannerView.setDatas(urls);
        }else {
            bannerView.setVisibility(View.GONE);
        }
    }
}
