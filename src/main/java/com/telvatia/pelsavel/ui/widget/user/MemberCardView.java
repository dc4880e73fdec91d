/*
 * Fills a member card with an avatar, a title, a tip about the next level, the growth value and a
 * progress bar from zero to the next level's point. setData first restyles the views through
 * setSvip. It then writes the texts and works out the progress from the bean's level list.
 * setHeadUrl is independent of setData and can be called in either order. Every constructor chains
 * into init, so the views are inflated and found before any setter runs.
 */
package com.telvatia.pelsavel.ui.widget.user;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.user.member.LevelListBean;
import com.telvatia.pelsavel.http.bean.user.member.MemberPowerBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.DBManager;
import com.pridalix.widget.CircleView;
import com.pridalix.widget.MyProgressBar;

public class MemberCardView extends RelativeLayout{

    private CircleView mCircleView1;
    private CircleView mCircleView2;
    private TextView mPointTV1;
    private TextView mPointTV2;
    private MyProgressBar mProgressBar;
    private TextView mTitleTV;
    private View mEndView;
    private ImageView mBackIV;
    private TextView mGrowValueTV;
    private ImageView mHeadIV;
    private ImageView mSvipLabelIV;
    private TextView mTitleTipTV;

    public MemberCardView(Context context) {
        this(context, null);
    }

    public MemberCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MemberCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        View.inflate(getContext(), R.layout.layout_member_card, this);
        mHeadIV = (ImageView) findViewById(R.id.iv_head);
        mBackIV = (ImageView) findViewById(R.id.iv_back);
        mSvipLabelIV = (ImageView) findViewById(R.id.iv_svip_label);
        mTitleTV = (TextView) findViewById(R.id.tv_title);
        mTitleTipTV = (TextView) findViewById(R.id.tv_title_tip);
        mGrowValueTV = (TextView) findViewById(R.id.tv_grow_value);

        mPointTV1 = (TextView) findViewById(R.id.tv_point_1);
        mPointTV2 = (TextView) findViewById(R.id.tv_point_2);

        mCircleView1 = (CircleView) findViewById(R.id.circle_view_1);
        mCircleView2 = (CircleView) findViewById(R.id.circle_view_2);
        mEndView = findViewById(R.id.v_end);
        mProgressBar = (MyProgressBar) findViewById(R.id.progress_bar);
    }

    public void setHeadUrl(String url){
        // An empty url falls back to the avatar of the user stored in DBManager; both paths load
        // at 200 x 200 with the default header drawable as placeholder.
        if(StringUtil.isEmpty(url)){
            String  url_1 = DBManager.queryUser().Avatar;
            DdtImageLoader.loadImage(mHeadIV, url_1, 200, 200, R.drawable.pc_user_header);
        }else{
            DdtImageLoader.loadImage(mHeadIV, url, 200, 200, R.drawable.pc_user_header);
        }
    }

    public void setData(MemberPowerBean data){
        // Only the value 1 means SVIP; any other value gets the regular styling.
        boolean isSvip = data.isSvip == 1;
        setSvip(isSvip);
        if(isSvip){
            mTitleTV.setText(R.string.svip_member);
        }else{
            // Without levelPrivilege, the title keeps whatever text it had before.
            if(data.levelPrivilege != null){
                mTitleTV.setText(data.levelPrivilege.privilegeLevel + " " + getResources().getString(R.string.member));
            }
        }

        if(isSvip){
            mTitleTipTV.setText("");
        }else{
            // Fills the upgrade string with the remaining growth and with the next level written
            // as "V" plus its number.
            mTitleTipTV.setText(String.format(getResources().getString(R.string.member_extra_upgrade), data.nextLevelDiff + "", "V" + data.nextLevel));
        }
        mGrowValueTV.setText(getResources().getString(R.string.grow_value) + "：" + data.growth);

        int pointV1 = 0;
        int pointV2 = 0;
        // pointV1 is the point of the last entry in list order. pointV2 is the point of the entry
        // whose level is one above userLevel, and it stays 0 when no such entry exists.
        if(ArrayUtil.hasData(data.levelList)){
            pointV1 = data.levelList.get(data.levelList.size() - 1).point;
            for(int i=0; i< data.levelList.size(); i++){
                LevelListBean levelListBean = data.levelList.get(i);
                if(levelListBean.level == data.userLevel){
                    int currentLevelPoint = levelListBean.point;
                }else if(levelListBean.level == data.userLevel +1){
                    pointV2 = levelListBean.point;
                }
            }
        }

        // When no next level is found, the bar is measured against the last entry instead and the
        // upgrade tip is cleared.
        if(pointV2 == 0){
            pointV2 = pointV1;
            mTitleTipTV.setText("");
        }
        // Adding 1 to both sides keeps the division defined when pointV2 is 0. Example: growth 49
        // and pointV2 999 give 50 / 1000 = 0.05.
        float progress = (data.growth + 1) / (float)(pointV2 + 1);
        // Ratios between 0 and 0.1 are raised to 1 - (1 - p)^2 and held within 0.01..0.1, so a
        // small start still shows. For example, 0.05 becomes 1 - 0.9025 = 0.0975.
        if(progress > 0 && progress < 0.1){
            progress = 1 - progress;
            progress = 1 - progress * progress;
            progress = Math.min(Math.max(progress, 0.01f), 0.1f);
        }
        // The ratio is scaled by 100 and truncated, so 0.0975 is passed as 9.
        mProgressBar.setProgress(100, (int)(progress * 100));
        // The left label is always 0, and the right one shows the target point used for the ratio.
        mPointTV1.setText("0");
        mPointTV2.setText(pointV2 + "");
    }

    private void setSvip(boolean isSvip){
        // Switches the colours, the background image and the SVIP label together, mixing colour
        // resources with literal ARGB values; both card styles reuse the same views.
        mTitleTV.setTextColor(isSvip ? ResourceUtil.getColor(R.color.common_svip) : Color.WHITE);
        mCircleView1.setColor(ResourceUtil.getColor(isSvip ? R.color.common_svip : R.color.common_vip_fill));
        mCircleView2.setColor(isSvip ? 0xff38331d : 0xff7219ca);
        mEndView.setBackgroundColor(isSvip ? ResourceUtil.getColor(R.color.common_svip_gray) : 0xff7219ca);

        if(isSvip){
            mProgressBar.setColor(ResourceUtil.getColor(R.color.common_svip_gray), ResourceUtil.getColor(R.color.common_svip));
        }else{
            mProgressBar.setColor(0xff7219ca, 0xfff4b02b);
        }
        mBackIV.setImageResource(isSvip ? R.drawable.bg_user_svip : R.drawable.bg_user_card_vip);
        mGrowValueTV.setTextColor(isSvip ? 0xffe6ce73 : 0xfff4b02b);
        mPointTV1.setTextColor(isSvip ? 0xff625930 : 0xff9d39ff);
        mPointTV2.setTextColor(isSvip ? 0xff625930 : 0xff9d39ff);
        mSvipLabelIV.setVisibility(isSvip ? VISIBLE : GONE);
    }

}
