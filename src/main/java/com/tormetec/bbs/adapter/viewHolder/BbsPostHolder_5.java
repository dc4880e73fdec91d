/*
 * Binds a post into module_bbs_post_item_5 with the like count and icon, then passes 19.2f to
 * detailTitle. The like row's tap hands the like views to lovePost, and the one-argument setData
 * measures the title after binding.
 */
package com.tormetec.bbs.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.bean.bbs.BbsNewBean;

public class BbsPostHolder_5 extends BaseBbsPostHolder {
    private View mFirstMargin;
    private ImageView imageView;
    private ImageView loveIV;
    private TextView loveTV;
    private int spec;

    public BbsPostHolder_5(Context context, ViewGroup parent) {
        super(context, parent, R.layout.module_bbs_post_item_5);
        imageView = itemView.findViewById(R.id.iv);
        mFirstMargin = itemView.findViewById(R.id.bbs_post_msg_margin);
        loveIV = itemView.findViewById(R.id.iv_love);
        loveTV = itemView.findViewById(R.id.tv_love);

        itemView.findViewById(R.id.ll_love).setOnClickListener(v -> lovePost(loveIV, loveTV));

        // A size-0 UNSPECIFIED spec, so measuring places no limit on the title.
        spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    @Override
    public void setData(BbsNewBean bean) {
        setData(bean, null);
        // Measured after setData so the title's new text is what gets sized.
        mTitleTV.measure(spec,spec);
    }

    /**
     * Only 0 hides the margin; every other value shows it.
     */
    public void setVisibleMargin(int state) {
        if (state == 0) {
            mFirstMargin.setVisibility(View.GONE);
        } else {
            mFirstMargin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setData(BbsNewBean bean, String searchKey) {
        super.setData(bean, searchKey);

        loveTV.setText(bean.recommendNum + "");
        // An isLight of 0 picks the unselected icon; any other value picks the selected one.
        loveIV.setImageResource(bean.isLight == 0 ? R.drawable.icon_bbs_post_fabulous_unselect : R.drawable.icon_bbs_post_fabulous_selected);

        detailTitle(bean, 19.2f);
    }
}
