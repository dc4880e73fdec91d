/*
 * Member level card combining a background, two tip lines and a MemberLevelInfoView. setData
 * applies the SVIP styling to this view and passes it on to the child track. It then hands over
 * the level list with growth as the current point, so the track fill follows the growth value.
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
import com.telvatia.pelsavel.http.bean.user.member.MemberPowerBean;

public class MemberLevelView extends RelativeLayout {

    private ImageView mBackIV;
    private TextView mTitleTV;
    private TextView mTipTV1;
    private TextView mTipTV2;
    private MemberLevelInfoView mLevelInfoView;

    public MemberLevelView(Context context) {
        this(context, null);
    }

    public MemberLevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MemberLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        View.inflate(getContext(), R.layout.layout_member_level, this);
        mBackIV = (ImageView) findViewById(R.id.iv_back);
        mTitleTV = (TextView) findViewById(R.id.tv_title);
        mTipTV1 = (TextView) findViewById(R.id.tv_1);
        mTipTV2 = (TextView) findViewById(R.id.tv_2);
        mLevelInfoView = (MemberLevelInfoView) findViewById(R.id.v_level_info);
    }


    public void setData(MemberPowerBean data){
        // Only the value 1 means SVIP; any other value gets the regular styling.
        boolean isSvip = data.isSvip == 1;
        setSvip(isSvip);
        mLevelInfoView.setDataList(data.levelList, data.growth);
        mTipTV1.setText(getResources().getString(R.string.current_growth) + data.growth);
        // The next-level tip shows only while some growth is still missing; zero or a negative
        // difference clears it.
        if(data.nextLevelDiff > 0){
            mTipTV2.setText(String.format(getResources().getString(R.string.next_growth_dif), data.nextLevelDiff + ""));
        }else{
            mTipTV2.setText("");
        }
    }

    private void setSvip(boolean isSvip){
        mBackIV.setImageResource(isSvip ? R.drawable.bg_user_svip : R.drawable.bg_user_card_vip);
        mTitleTV.setTextColor(isSvip ? 0xffe6ce73 : Color.WHITE);
        mTipTV1.setTextColor(isSvip ? 0xffe6ce73 : 0xfff4b02b);
        mLevelInfoView.setSvip(isSvip);
    }
}
