/*
 * Binds the author line of a post: avatar, name, a badge image, a country flag, and a text made of
 * the country code and date. setDatas returns without touching any view when given null, so a
 * recycled holder then keeps its previous content. The flag is shown only when both the flag URL
 * and the country code are present, and one channel and country-code combination hides it.
 */
package com.tormetec.bbs.adapter.postDetailHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.bean.bbs.BbsPostDetailBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.AppUtil;
import com.pridalix.widget.roundimageview.RoundedImageView;

/**
 * @see: 详情评论用户头像等信息
 */
public class PostDetailUserInfoHolder extends RecyclerView.ViewHolder {
    private RoundedImageView mImageUser;
    private TextView mUserName,mTvCountry;
    private ImageView mImgPrime,mImgCountry;



    public PostDetailUserInfoHolder(View itemView) {
        super(itemView);
        mImageUser = (RoundedImageView)itemView.findViewById(R.id.bbs_iv_post_detail_user);
        mUserName = (TextView)itemView.findViewById(R.id.bbs_tv_post_detail_name);
        mImgPrime = (ImageView)itemView.findViewById(R.id.bbs_iv_post_detail_country_prime);
        mImgCountry = (ImageView)itemView.findViewById(R.id.bbs_iv_post_detail_country);
        mTvCountry = (TextView)itemView.findViewById(R.id.bbs_tv_post_detail_country);
    }

    public void setDatas(BbsPostDetailBean.ThreadDataBean mThreadDataBean) {
            if(mThreadDataBean == null ){
                return;
            }
            DdtImageLoader.loadImage(mImageUser, mThreadDataBean.getAvatar(),60,60,R.drawable.bg_e5);
            mUserName.setText(mThreadDataBean.getAuthorName());
            DdtImageLoader.loadImage(mImgPrime, mThreadDataBean.getPrimeImgApp(),34,22,R.drawable.bg_transparent);
            // If either the flag or the code is empty, both are cleared on the bean itself, so the
            // flag goes invisible and the text line starts with an empty code; this changes the
            // caller's object.
            if(StringUtil.isEmpty(mThreadDataBean.getCountryFlag())||StringUtil.isEmpty(mThreadDataBean.getCountryCode())) {
                mThreadDataBean.setCountryFlag("");
                mThreadDataBean.setCountryCode("");
            }

            if(!StringUtil.isEmpty(mThreadDataBean.getCountryFlag())) {
                //如果是华为渠道包且国家是台湾的话，则无国家图标的显示
                if (!StringUtil.isEmpty(AppUtil.getChannel()) && AppUtil.getChannel().toLowerCase().contains("huawei")
                        && ("Tw".equals(mThreadDataBean.getCountryCode()) || "tw".equals(mThreadDataBean.getCountryCode()))) {
                    mImgCountry.setVisibility(View.GONE);
                } else {
                    mImgCountry.setVisibility(View.VISIBLE);
                }
                // The flag is loaded whether the view was just made visible or gone.
                DdtImageLoader.loadImage(mImgCountry, mThreadDataBean.getCountryFlag(), 27, 16, R.drawable.bg_e5);
            }else {
                // INVISIBLE keeps the flag's space in the layout, unlike GONE, so the neighbouring
                // views do not shift.
                mImgCountry.setVisibility(View.INVISIBLE);
            }
            // With a cleared code, the text begins with " • " followed by the time.
            mTvCountry.setText(mThreadDataBean.getCountryCode()+" • "+mThreadDataBean.getDatelinetime());
    }

}
