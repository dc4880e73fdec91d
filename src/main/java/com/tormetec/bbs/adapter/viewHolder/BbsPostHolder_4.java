/*
 * Binds a post into module_bbs_post_item_4 with one image and the like count and icon on top of
 * the base holder's fields. A tap on the like row passes the like views to lovePost. Unlike the
 * other post holders, it neither calls detailTitle nor measures the title.
 */
package com.tormetec.bbs.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.bean.bbs.BbsNewBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;

public class BbsPostHolder_4 extends BaseBbsPostHolder {
    private View mFirstMargin;
    private ImageView imageView;
    private ImageView loveIV;
    private TextView loveTV;

    public BbsPostHolder_4(Context context, ViewGroup parent) {
        super(context, parent, R.layout.module_bbs_post_item_4);
        imageView = itemView.findViewById(R.id.iv);
        mFirstMargin = itemView.findViewById(R.id.bbs_post_msg_margin);
        loveIV = itemView.findViewById(R.id.iv_love);
        loveTV = itemView.findViewById(R.id.tv_love);
        itemView.findViewById(R.id.ll_love).setOnClickListener(v -> lovePost(loveIV, loveTV));
    }

    @Override
    public void setData(BbsNewBean bean) {
        // Only delegates; no title measuring follows here.
        setData(bean, null);
    }

    /**
     * A state of 0 hides the margin; any other value shows it.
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
        // An isLight of 0 picks the unselected icon; every other value picks the selected one.
        loveIV.setImageResource(bean.isLight == 0 ? R.drawable.icon_bbs_post_fabulous_unselect : R.drawable.icon_bbs_post_fabulous_selected);
        if (ArrayUtil.hasData(bean.previewPicture)) {
            // Only the first preview picture is shown, however many the list has.
            DdtImageLoader.loadImage(imageView, bean.previewPicture.get(0), 200, 200, R.drawable.bg_e5);
        } else {
            // Setting bg_e5 directly replaces any image left over when this holder last showed a
            // different post.
            imageView.setImageResource(R.drawable.bg_e5);
        }
    }
}
