/*
 * Binds the like section of a post detail list: a formatted like count, a view count, and up to
 * four avatar thumbnails taken from the start of a list. The adapter builds the holder once from
 * the inflated item view and then calls setDatas on each bind. Each call sets the visibility of
 * every slot again, so a recycled holder does not keep the previous post's state.
 */
package com.tormetec.bbs.adapter.postDetailHolder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.bean.bbs.BbsPostDetailBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.pridalix.widget.roundimageview.RoundedImageView;

import java.util.List;

public class PostDetailFabulousHolder extends RecyclerView.ViewHolder {

    /**
     * These are four fixed avatar slots; slot n shows the avatar of list element n-1, and slots
     * past the list size are hidden.
     */
    private RoundedImageView mImageView1,mImageView2,mImageView3,mImageView4;
    private TextView mTvFabulous,mTvLook;//点赞数量
    private RelativeLayout mRlAllImage;//点赞图标和数量的布局



    public PostDetailFabulousHolder(View itemView) {
        super(itemView);
        mImageView1 = (RoundedImageView)itemView.findViewById(R.id.bbs_iv_post_detail_fabulous1);
        mImageView2 = (RoundedImageView)itemView.findViewById(R.id.bbs_iv_post_detail_fabulous2);
        mImageView3 = (RoundedImageView)itemView.findViewById(R.id.bbs_iv_post_detail_fabulous3);
        mImageView4 = (RoundedImageView)itemView.findViewById(R.id.bbs_iv_post_detail_fabulous4);
        mTvFabulous = (TextView)itemView.findViewById(R.id.bbs_tv_post_detail_fabulous_number);
        mTvLook = (TextView)itemView.findViewById(R.id.bbs_tv_post_detail_fabulous_look);
        mRlAllImage = (RelativeLayout) itemView.findViewById(R.id.bbs_rl_post_detail_fabulous_icon_des);
    }

    /**
     * lightCount is inserted into the string resource by String.format, so the resource must hold
     * a matching placeholder; viewCount is shown exactly as given.
     */
    public void setDatas(List<BbsPostDetailBean.LightDataBean.DataBean> mDatas, String lightCount, String viewCount) {
            mTvFabulous.setText(String.format(ResourceUtil.getString(R.string.bbs_post_detail_fabulors_number),lightCount));
            mTvLook.setText(viewCount);

        // A null list hides the whole icon block and all four slots, while the two count texts
        // above are still written.
        if (mDatas == null) {
            mRlAllImage.setVisibility(View.GONE);
            mImageView1.setVisibility(View.GONE);
            mImageView2.setVisibility(View.GONE);
            mImageView3.setVisibility(View.GONE);
            mImageView4.setVisibility(View.GONE);
        }else {
            // All four slots are made visible first, and the branches below then hide the unused
            // ones; for a list of size 2, slots 1 and 2 load avatars and slots 3 and 4 end up
            // gone.
            mImageView1.setVisibility(View.VISIBLE);
            mImageView2.setVisibility(View.VISIBLE);
            mImageView3.setVisibility(View.VISIBLE);
            mImageView4.setVisibility(View.VISIBLE);
            // An empty list hides the icon block; a non-empty list shows it again, since a
            // recycled holder may have had it hidden by an earlier bind.
            if(mDatas.size() <= 0){
                mRlAllImage.setVisibility(View.GONE);
            }else {
                mRlAllImage.setVisibility(View.VISIBLE);
            }

            // A list longer than four shows only its first four avatars, and each load passes 60
            // by 60 and the same drawable. An empty list matches none of the branches, so the
            // slots keep the visible state set above while the block around them is hidden.
            if(mDatas.size() >= 4 ){
                DdtImageLoader.loadImage(mImageView1, mDatas.get(0).getDdb_avatar(),60,60,R.drawable.bg_e5);
                DdtImageLoader.loadImage(mImageView2, mDatas.get(1).getDdb_avatar(),60,60,R.drawable.bg_e5);
                DdtImageLoader.loadImage(mImageView3, mDatas.get(2).getDdb_avatar(),60,60,R.drawable.bg_e5);
                DdtImageLoader.loadImage(mImageView4, mDatas.get(3).getDdb_avatar(),60,60,R.drawable.bg_e5);

            }else if(mDatas.size() == 3){
                DdtImageLoader.loadImage(mImageView1, mDatas.get(0).getDdb_avatar(),60,60,R.drawable.bg_e5);
                DdtImageLoader.loadImage(mImageView2, mDatas.get(1).getDdb_avatar(),60,60,R.drawable.bg_e5);
                DdtImageLoader.loadImage(mImageView3, mDatas.get(2).getDdb_avatar(),60,60,R.drawable.bg_e5);
                mImageView4.setVisibility(View.GONE);
            }else if(mDatas.size() == 2){
                DdtImageLoader.loadImage(mImageView1, mDatas.get(0).getDdb_avatar(),60,60,R.drawable.bg_e5);
                DdtImageLoader.loadImage(mImageView2, mDatas.get(1).getDdb_avatar(),60,60,R.drawable.bg_e5);
                mImageView3.setVisibility(View.GONE);
                mImageView4.setVisibility(View.GONE);
            }else if(mDatas.size() == 1){
                DdtImageLoader.loadImage(mImageView1, mDatas.get(0).getDdb_avatar(),60,60,R.drawable.bg_e5);
                mImageView2.setVisibility(View.GONE);
                mImageView3.setVisibility(View.GONE);
                mImageView4.setVisibility(View.GONE);
            }
        }
    }


}
