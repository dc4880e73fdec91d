/*
 * Builds one image tile per SecondRulesBean for a FlowLayout. TagAdapter calls getView with each
 * bean, and getView inflates the tile, sizes the image from the screen width and loads the bean's
 * image. It also sets a click that copies the bean into a BannerItem and hands it to
 * BannerManager.jump. The Context given at construction serves both for inflation and for the
 * jump.
 */
package com.telvatia.pelsavel.secondhand.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.home.index.BannerItem;
import com.telvatia.pelsavel.http.bean.second.SecondRulesBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.manager.BannerManager;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagAdapter;

public class Floor1BannerAdapter extends TagAdapter<SecondRulesBean> {

    private Context mContext;

    public Floor1BannerAdapter(Context context){
        this.mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, SecondRulesBean s) {
        // A fresh view is inflated on every call and nothing is recycled; attachToRoot is false,
        // so the returned view is not yet added to parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_second_hand_floor_banner1, parent, false);
        ImageView imgFloor1Banner = view.findViewById(R.id.img_floor_1_banner);
        ViewGroup.LayoutParams params = imgFloor1Banner.getLayoutParams();
        // Width is half the screen minus twice dm12; for example a 1080 px screen with dm12 at 24
        // px gives 540 - 48 = 492 px.
        params.width = ScreenUtils.getScreenWidth() / 2 - ResourceUtil.getDimen(R.dimen.dm12) * 2;
        imgFloor1Banner.setLayoutParams(params);
        DdtImageLoader.loadImage(imgFloor1Banner, s.getImg(), imgFloor1Banner.getWidth(),
                imgFloor1Banner.getHeight(), R.drawable.bg_pridalix_long);
        imgFloor1Banner.setOnClickListener(v -> {
            BannerItem bannerItem = new BannerItem();
            bannerItem.href = s.getHref();
            bannerItem.img = s.getImg();
            bannerItem.title = s.getTitle();
            // A failure while reading the jump type is only printed; the BannerItem keeps its
            // default type and the jump still runs.
            try {
                bannerItem.type = String.valueOf(s.getJumpType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            BannerManager.jump(mContext, bannerItem);
        });
        return view;
    }
}
