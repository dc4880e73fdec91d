/*
 * Builds one titled banner tile per SecondRulesBean for a FlowLayout. getView sizes the tile's
 * root and image from the screen width and alternates the right margin by position. It then loads
 * the image, shows the bean's title and sets a click that converts the bean into a BannerItem for
 * BannerManager.jump.
 */
package com.telvatia.pelsavel.secondhand.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.home.index.BannerItem;
import com.telvatia.pelsavel.http.bean.second.SecondRulesBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.manager.BannerManager;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagAdapter;

public class Floor2BannerAdapter extends TagAdapter<SecondRulesBean> {

    /**
     * tvBannerTitle and imgFloor2Banner only hold the views of the most recent getView call; each
     * call overwrites them, and the click handler reads the captured bean instead, so earlier
     * tiles are unaffected.
     */
    private TextView tvBannerTitle;

    private ImageView imgFloor2Banner;

    private Context mContext;

    public Floor2BannerAdapter(Context context){
        this.mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, SecondRulesBean s) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_second_hand_floor_2_banner, parent, false);
        View rootView = view.findViewById(R.id.root_view);
        // The cast requires root_view's parent in the item layout to be a LinearLayout; any other
        // parent type makes this line throw ClassCastException.
        LinearLayout.LayoutParams rootParams = (LinearLayout.LayoutParams) rootView.getLayoutParams();
        rootParams.width = ScreenUtils.getScreenWidth() / 2 - ResourceUtil.getDimen(R.dimen.dm14) * 2;
        // Positions are tested one-based: position 0 gives 1, which is odd, so it gets the dm20
        // margin; position 1 gives 2 and gets dm10, and so on alternately.
        if (isOdd(position + 1)){
            rootParams.rightMargin = ResourceUtil.getDimen(R.dimen.dm20);
        } else {
            rootParams.rightMargin = ResourceUtil.getDimen(R.dimen.dm10);
        }
        rootView.setLayoutParams(rootParams);
        imgFloor2Banner = view.findViewById(R.id.img_floor_2_banner);
        tvBannerTitle = view.findViewById(R.id.tv_banner_title);
        ViewGroup.LayoutParams params = imgFloor2Banner.getLayoutParams();
        // The image is sized separately from the root: half the screen minus twice dm16, against
        // twice dm14 for the root.
        params.width = ScreenUtils.getScreenWidth() / 2 - ResourceUtil.getDimen(R.dimen.dm16) * 2;
        imgFloor2Banner.setLayoutParams(params);
        DdtImageLoader.loadImage(imgFloor2Banner, s.getImg(), imgFloor2Banner.getWidth(),
                imgFloor2Banner.getHeight(), R.drawable.bg_pridalix_long);
        imgFloor2Banner.setOnClickListener(v -> {
            BannerItem bannerItem = new BannerItem();
            bannerItem.href = s.getHref();
            bannerItem.img = s.getImg();
            bannerItem.title = s.getTitle();
            // If reading the jump type throws, the error is printed and the jump goes ahead with
            // BannerItem's default type.
            try {
                bannerItem.type = String.valueOf(s.getJumpType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            BannerManager.jump(mContext, bannerItem);
        });
        tvBannerTitle.setText(s.getTitle());
        return view;
    }

    /**
     * Tests the lowest bit, so it also answers correctly for negative numbers, for example -3 & 1
     * is 1.
     */
    private boolean isOdd(int number){
        return (number & 1) == 1;
    }
}
