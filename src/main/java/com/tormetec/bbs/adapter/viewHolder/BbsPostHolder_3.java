/*
 * Binds a post into module_bbs_post_item_3, adding up to three preview images, a like count and a
 * like icon on top of the base holder's fields. A tap on the like row hands both like views to
 * lovePost. The one-argument setData binds with no search key and then measures the title. setPics
 * hides the whole image row when there are no URLs; otherwise it shows one, two or three image
 * slots depending on the list size.
 */
package com.tormetec.bbs.adapter.viewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.bean.bbs.BbsNewBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.List;

public class BbsPostHolder_3 extends BaseBbsPostHolder {
    private View mFirstMargin;
    private LinearLayout mImgLL;
    private ImageView img1;
    private ImageView img2;
    private ImageView img3;
    private ImageView loveIV;
    private TextView loveTV;
    /**
     * Built once in the constructor and reused for every measure of the title.
     */
    private int spec;

    public BbsPostHolder_3(Context context, ViewGroup parent) {
        super(context, parent, R.layout.module_bbs_post_item_3);
        mFirstMargin = itemView.findViewById(R.id.bbs_post_msg_margin);
        mImgLL = itemView.findViewById(R.id.ll_imgs);
        img1 = itemView.findViewById(R.id.iv_1);
        img2 = itemView.findViewById(R.id.iv_2);
        img3 = itemView.findViewById(R.id.iv_3);
        loveIV = itemView.findViewById(R.id.iv_love);
        loveTV = itemView.findViewById(R.id.tv_love);
        // The listener sits on the whole ll_love container, so a tap anywhere in that row counts,
        // not only on the icon.
        itemView.findViewById(R.id.ll_love).setOnClickListener(v -> lovePost(loveIV, loveTV));
        spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    /**
     * Only 0 hides the margin; any other value, including View.VISIBLE's own constant, shows it.
     */
    public void setVisibleMargin(int state) {
        if (state == 0) {
            mFirstMargin.setVisibility(View.GONE);
        } else {
            mFirstMargin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setData(BbsNewBean bean) {
        setData(bean, null);
        // Runs after setData so the title is measured with the text that was just bound.
        mTitleTV.measure(spec, spec);
    }

    @Override
    public void setData(BbsNewBean bean, String searchKey) {
        super.setData(bean, searchKey);

        setPics(bean.previewPicture);
        // Concatenation turns the count into text for setText.
        loveTV.setText(bean.recommendNum + "");
        // An isLight of 0 picks the unselected icon; every other value picks the selected one.
        loveIV.setImageResource(bean.isLight == 0 ? R.drawable.icon_bbs_post_fabulous_unselect : R.drawable.icon_bbs_post_fabulous_selected);
        detailTitle(bean, 19.2f);
    }

    private void setPics(List<String> imgUrls) {
        if (ArrayUtil.hasData(imgUrls)) {
            mImgLL.setVisibility(View.VISIBLE);
        } else {
            mImgLL.setVisibility(View.GONE);
            // Returns before touching the three image views, so they keep their old state; the
            // hidden container covers them.
            return;
        }

        // The first slot is shown whenever there is at least one URL.
        img1.setVisibility(View.VISIBLE);
        if (imgUrls.size() == 1) {
            DdtImageLoader.loadImage(img1, imgUrls.get(0), 200, 200, R.drawable.bg_e5);
            img2.setVisibility(View.GONE);
            img3.setVisibility(View.GONE);
        } else if (imgUrls.size() == 2) {
            img2.setVisibility(View.VISIBLE);
            img3.setVisibility(View.GONE);
            DdtImageLoader.loadImage(img1, imgUrls.get(0), 200, 200, R.drawable.bg_e5);
            DdtImageLoader.loadImage(img2, imgUrls.get(1), 200, 200, R.drawable.bg_e5);
        } else if (imgUrls.size() >= 3) {
            img2.setVisibility(View.VISIBLE);
            img3.setVisibility(View.VISIBLE);
            DdtImageLoader.loadImage(img1, imgUrls.get(0), 200, 200, R.drawable.bg_e5);
            DdtImageLoader.loadImage(img2, imgUrls.get(1), 200, 200, R.drawable.bg_e5);
            DdtImageLoader.loadImage(img3, imgUrls.get(2), 200, 200, R.drawable.bg_e5);
        }
    }
}
