/*
 * Builds a member card from an inflated layout and fills it from caller data: avatar and name, tip
 * gradient, and background, validity text, tip and overdue badge. setBacgroundDatas also stores
 * the level that the renew row's click handler later reads to choose a default SKU, so it should
 * run before that row can be tapped. Callers attach the view from getRootView to their own
 * hierarchy.
 */
package com.telvatia.pelsavel.ui.widget.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.ui.activity.user.PrimeOpenActivity;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.utils.ClickUtils;
import com.pridalix.widget.ColorGradientTextView2;
import com.pridalix.widget.roundimageview.RoundedImageView;

public class PrimeMemberCardView {

    private Context mContext;
    /**
     * Written only by setBacgroundDatas; the click handler maps 1 and 2 to SKUs, and other values
     * add no SKU extra.
     */
    private int mPrimeLevel;

    private View mView;

    private RoundedImageView mIvHead;
    private RoundedImageView bacgroundImg;
    private TextView mTvUserName;
    private ColorGradientTextView2 mTvPrimeTip;
    private TextView mTvPrimeTime;
    private ImageView overdueImg;
    private RelativeLayout mRlImmediately;

    public PrimeMemberCardView(Context mContext) {
        this.mContext = mContext;
        initView();
    }

    private void initView() {
        // Inflated with a null parent, so the root has no layout params until a caller attaches
        // it.
        mView = View.inflate(mContext, R.layout.layout_member_prime_card, null);
        mIvHead = mView.findViewById(R.id.iv_head_prime);
        bacgroundImg = mView.findViewById(R.id.iv_back_prime);
        mTvUserName = mView.findViewById(R.id.tv_title_prime);
        mTvPrimeTip = mView.findViewById(R.id.tv_title_tip_prime);
        mTvPrimeTime = mView.findViewById(R.id.tv_title_time_prime);
        overdueImg = mView.findViewById(R.id.iv_title_prime_overdue);
        mRlImmediately = mView.findViewById(R.id.tv_title_immediately_prime);
        // The renew row starts hidden.
        mRlImmediately.setVisibility(View.GONE);
        initEvent();
    }

    public View getRootView() {
        return mView;
    }

    private void initEvent() {
        mRlImmediately.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A rapid second tap returns here, so it neither posts the tracking event nor
                // starts a second screen.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                String event_action = "会员中心-已过期-马上续费";
                TCEvent.postEvent("Prime会员-", event_action);
                Intent intent = new Intent(mContext, PrimeOpenActivity.class);
                // For example, level 2 puts getSkuPrime_2(), while level 0 or 3 starts the screen
                // with no default SKU extra.
                if (mPrimeLevel == 1) {
                    intent.putExtra("key_default_sku", PrimeOpenActivity.getSkuPrime_1());
                } else if (mPrimeLevel == 2) {
                    intent.putExtra("key_default_sku", PrimeOpenActivity.getSkuPrime_2());
                }
                mContext.startActivity(intent);
            }
        });

    }

    public void setUserDatas(String iurl, String username) {
        // Requests a 200 by 200 load of iurl into the head view, passing the default header
        // drawable.
        DdtImageLoader.loadImage(mIvHead, iurl, 200,200, R.drawable.pc_user_header);
        mTvUserName.setText(username);
    }

    public void setPrimeDesgradientColor(int statiColor, int endColor) {
        mTvPrimeTip.setGrandientColor(statiColor, endColor);
    }

    /**
     * @param bacResId   背景图片
     * @param isOverdue  是否过期
     * @param primeLevel 会员等级
     * @param sDate      开始日期
     * @param eDate      结束日期
     */
    public void setBacgroundDatas(int bacResId, boolean isOverdue, int primeLevel, String sDate, String eDate) {
        // Stored before any UI work so that a later renew tap uses this level.
        mPrimeLevel = primeLevel;
        bacgroundImg.setImageResource(bacResId);

        String timeformatStr = mContext.getResources().getString(R.string.prime_center_time);
        // Values longer than 10 characters keep only their first 10, so a 19-character timestamp
        // keeps its date part; shorter values and null go to the format unchanged.
        if (sDate != null && sDate.length() > 10){
            sDate = sDate.substring(0, 10);
        }
        if (eDate != null && eDate.length() > 10){
            eDate = eDate.substring(0, 10);
        }
        CharSequence timeFormat = String.format(timeformatStr, sDate, eDate);
        mTvPrimeTime.setText(timeFormat);

        // The badge is chosen by language even when the branch below hides it.
        if (LanguageManager.isChinese()){
            overdueImg.setImageResource(R.drawable.icon_prime_vip_overdue);
        } else {
            overdueImg.setImageResource(R.drawable.icon_prime_vip_overdue_en);
        }

        if (isOverdue) {
            //当前日期已过期
            String tipStr = mContext.getResources().getString(R.string.prime_center_tip_overdue);
            // The level is the format argument, so level 2 fills the overdue tip's placeholder
            // with 2.
            String tipFormat = String.format(tipStr, primeLevel);
            mTvPrimeTip.setText(tipFormat);
            overdueImg.setVisibility(View.VISIBLE);
        } else {
            String tipStr = mContext.getResources().getString(R.string.prime_center_tip);
            String tipFormat = String.format(tipStr, primeLevel);
            mTvPrimeTip.setText(tipFormat);
            overdueImg.setVisibility(View.GONE);
            // Reusing the card after an overdue state hides both the badge and the renew row.
            mRlImmediately.setVisibility(View.GONE);
        }
    }
}
