/*
 * A single-layout banner adapter for a ViewPager: each BannerItem becomes an item_common_banner
 * page. Its iv image is loaded with the 710 and 200 pair, and a tap on it is passed to
 * GlobalApplication.bannerJump. The page view doubles as the page key, so isViewFromObject and the
 * cast in destroyItem rely on instantiateItem returning the same view it adds to the container.
 */
package com.telvatia.module.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.http.bean.home.index.BannerItem;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.base.GlobalApplication;
import com.telvatia.module.core.utils.ClickUtils;

import java.util.List;

public class CommonBannerAdapter extends PagerAdapter {

    private List<BannerItem> itemList;
    private Context mContext;

    public CommonBannerAdapter(Context context, List<BannerItem> itemList) {
        this.mContext = context;
        this.itemList = itemList;
    }

    @Override
    public int getCount() {
        return ArrayUtil.size(itemList);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final BannerItem item = itemList.get(position);
        View itemView = View.inflate(mContext, R.layout.item_common_banner, null);
        ImageView iv = (ImageView) itemView.findViewById(R.id.iv);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        DdtImageLoader.loadImage(iv, item.img,
                710,
                200,
                R.drawable.bg_pridalix_272);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickUtils reports as a fast repeat return before the jump, so a quick
                // second tap does not start another bannerJump.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                GlobalApplication.getInstance().bannerJump(mContext, item);
            }
        });

        container.addView(itemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return itemView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
