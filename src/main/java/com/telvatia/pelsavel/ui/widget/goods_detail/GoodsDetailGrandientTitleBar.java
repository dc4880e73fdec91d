/*
 * Draws the goods detail page's title bar, which fades from transparent to a solid background as
 * the page scrolls. The host calls setTitleBarColor with the scroll offset. The bar's background
 * and title text gain opacity, while the round backgrounds behind the back and share buttons lose
 * it, until a threshold distance is reached. setFullVisible jumps straight to the fully scrolled
 * state. The message badge starts from DataCenter's unread count and is updated through
 * setMsgView.
 */
package com.telvatia.pelsavel.ui.widget.goods_detail;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.android.DeviceUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.data.DataCenter;
import com.telvatia.module.core.views.MessageEntryView;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * 商品详情页 . 标题栏
 */
public class GoodsDetailGrandientTitleBar extends RelativeLayout {

    // 标题栏
    private RelativeLayout rootView;
    private RelativeLayout mRlBack;
    private PridalixTextView mTextTitleView;
    private RelativeLayout mRlShare;
    private MessageEntryView mMsgView;
    // 渐变区域距离顶部的距离
    int defaultYDistance = R.dimen.dm280;
    /**
     * The last title-bar alpha computed by setTitleBarColor, in the range 0 to 255.
     */
    private float alpha;

    public GoodsDetailGrandientTitleBar(Context context) {
        this(context, null);
    }

    public GoodsDetailGrandientTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public GoodsDetailGrandientTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = View.inflate(getContext(), R.layout.layout_goods_detail_title_bar, this);
        rootView = view.findViewById(R.id.root_view);
        mRlBack = view.findViewById(R.id.rel_back);
        mTextTitleView = view.findViewById(R.id.text_title);
        mRlShare = view.findViewById(R.id.rel_share);
        mMsgView = view.findViewById(R.id.view_message);
        mMsgView.setUnReadMsgCount(DataCenter.getUnReadMsgCount());

        // When DeviceUtil.isOver4_4 is true, the bar is dm88 plus the status bar height tall;
        // otherwise it is dm88 alone.
        if(DeviceUtil.isOver4_4()){
            int statusHeight = ScreenUtils.getStatusHeight(getContext());
            RelativeLayout.LayoutParams params = new LayoutParams(
                    LayoutParams.MATCH_PARENT, statusHeight + getContext().getResources().getDimensionPixelSize(R.dimen.dm88));
            rootView.setLayoutParams(params);
        }else{
            RelativeLayout.LayoutParams params = new LayoutParams(
                    LayoutParams.MATCH_PARENT, getContext().getResources().getDimensionPixelSize(R.dimen.dm88) );
            rootView.setLayoutParams(params);
        }
    }

    /**
     * des 设置标题栏 view
     *
     * @param newY
     * @param yDistance 渐变区域距离顶部的距离
     */

    public void setTitleBarColor(int newY, int yDistance) {

        // The casts require the back and share backgrounds in the layout to be GradientDrawables;
        // any other drawable type throws ClassCastException here.
        GradientDrawable backgroundColor = (GradientDrawable) mRlBack.getBackground();
        GradientDrawable shareColor = (GradientDrawable) mRlShare.getBackground();
        // 上滑
        if (newY > 0) {
            // Both branches pass yDistance to getDimensionPixelOffset, so callers must pass a
            // dimension resource id, not a pixel count.
            yDistance = getResources().getDimensionPixelOffset(
                    yDistance == defaultYDistance ? R.dimen.dm280 : yDistance);
            // Linear fade across the threshold distance. For example, with a threshold of 560 px
            // and newY of 140, the ratio is 0.25: the bar and title alpha is 63.75, truncated to
            // 63, and the button backgrounds get (1-0.25)*128 = 96.
            if (newY <= yDistance) {
                alpha = newY / (float) yDistance * 255;
                rootView.setBackgroundColor(Color.argb((int) alpha, 20, 35, 60));
                mTextTitleView.setTextColor(Color.argb((int) alpha, 255, 255, 255));
                backgroundColor.setColor(Color.argb((int) ((1 - newY / (float) yDistance) * 128), 0, 0, 0));
                shareColor.setColor(Color.argb((int) ((1 - newY / (float) yDistance) * 128), 0, 0, 0));
            } else {
                // Past the threshold, the bar is fully opaque and the button backgrounds fully
                // transparent.
                rootView.setBackgroundColor(Color.argb(255, 20, 35, 60));
                mTextTitleView.setTextColor(Color.argb(255, 255, 255, 255));
                backgroundColor.setColor(Color.argb(0, 0, 0, 0));
                shareColor.setColor(Color.argb(0, 0, 0, 0));
            }
        } else {
            // At zero or upward scroll, the bar and title are transparent and the button
            // backgrounds are black at alpha 128, the starting point of the fade.
            rootView.setBackgroundColor(ResourceUtil.getColor(R.color.transparent));
            mTextTitleView.setTextColor(ResourceUtil.getColor(R.color.transparent));
            backgroundColor.setColor(Color.argb(128, 0, 0, 0));
            shareColor.setColor(Color.argb(128, 0, 0, 0));
        }
    }

    /**
     * des 设置分享按钮点击事件
     *
     * @param onClickListener
     */

    public void setShareOnclickListener(OnClickListener onClickListener) {
        // A null listener is ignored, so any listener set earlier is kept.
        if (mRlShare != null && onClickListener != null) {
            mRlShare.setOnClickListener(onClickListener);
        }
    }

    /**
     * des 设置返回键点击事件
     *
     * @param onClickListener
     */

    public void setBackOnclickListener(OnClickListener onClickListener) {
        if (mRlBack != null && onClickListener != null) {
            mRlBack.setOnClickListener(onClickListener);
        }
    }

    /**
     * 当一开始界面加载出来， 就需要设置已经完全显示
     */
    public void setFullVisible() {
        // Produces the same end state as scrolling past the threshold in setTitleBarColor.
        rootView.setBackgroundColor(Color.argb(255, 20, 35, 60));
        mTextTitleView.setTextColor(Color.argb(255, 255, 255, 255));
        GradientDrawable backgroundColor = (GradientDrawable) mRlBack.getBackground();
        GradientDrawable shareColor = (GradientDrawable) mRlShare.getBackground();
        backgroundColor.setColor(Color.argb(0, 0, 0, 0));
        shareColor.setColor(Color.argb(0, 0, 0, 0));
    }

    public void setMsgView(int num){
        mMsgView.setUnReadMsgCount(num);
    }
}
