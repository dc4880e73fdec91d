/*
 * One banner page showing a text and an icon. setDatas must run before initView, because initView
 * reads the stored text and resource id when it inflates the page.
 */
package com.telvatia.pelsavel.ui.widget.find;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;

public class RebateBannerFirst extends BaseRebateBannerItem {
    private TextView mTvDesc;
    private ImageView mIcon;

    private String describe;
    private int iconId;

    public RebateBannerFirst(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        View rebateBannerItem = View.inflate(mContext, R.layout.item_rebate_banner_viewpager, null);
        mTvDesc = (TextView) rebateBannerItem.findViewById(R.id.tv_rebate_banner_decs);
        mIcon = (ImageView) rebateBannerItem.findViewById(R.id.iv_rebate_banner_icon);

        mTvDesc.setText(describe);
        mIcon.setImageResource(iconId);

        return rebateBannerItem;
    }

    /**
     * Only stores the values; a page view that is already built does not change and shows them
     * only after a later initView.
     */
    public void setDatas(String describe, int resId){
        this.describe = describe;
        this.iconId = resId;
    }

}
