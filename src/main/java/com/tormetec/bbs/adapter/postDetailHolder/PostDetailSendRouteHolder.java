/*
 * Binds the shipping route row of a post: a route label, a formatted time and two flag images.
 * When the route string is empty, the whole row is hidden and the other arguments are ignored.
 * Otherwise all four values are written on each bind, so a recycled holder shows the new row in
 * full.
 */
package com.tormetec.bbs.adapter.postDetailHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;

public class PostDetailSendRouteHolder extends RecyclerView.ViewHolder {

    private LinearLayout mLlSendRoute;
    private TextView mTvRoute,mTvTime;
    private ImageView mImgSend,mImgRecive;

    public PostDetailSendRouteHolder(View itemView) {
        super(itemView);
        mLlSendRoute = (LinearLayout)itemView.findViewById(R.id.ll_bbs_post_detail_send_route);
        mTvRoute = (TextView)itemView.findViewById(R.id.bbs_tv_post_detail_send_use_route);
        mTvTime = (TextView)itemView.findViewById(R.id.bbs_tv_post_detail_send_time);
        mImgSend = (ImageView)itemView.findViewById(R.id.bbs_iv_post_detail_send_country1);
        mImgRecive = (ImageView)itemView.findViewById(R.id.bbs_iv_post_detail_send_country2);
    }

    public void setDatas(String route, String time, String img1, String img2) {

        // Only route decides the row's visibility; an empty time is still shown, formatted into
        // the time resource.
        if(StringUtil.isEmpty(route)) {
            mLlSendRoute.setVisibility(View.GONE);
        }else {
            mLlSendRoute.setVisibility(View.VISIBLE);
            mTvRoute.setText(ResourceUtil.getString(R.string.bbs_post_detail_recive_route) + "  "  + route);
            mTvTime.setText(String.format(ResourceUtil.getString(R.string.bbs_post_detail_recive_time),time));
            // Both flags are loaded at the same 150 by 94 size, each with its own drawable
            // resource argument.
            DdtImageLoader.loadImage(mImgSend,img1,150,94,R.drawable.icon_china);
            DdtImageLoader.loadImage(mImgRecive,img2,150,94,R.drawable.icon_bbs_post_detail_recive);
        }
    }

}
