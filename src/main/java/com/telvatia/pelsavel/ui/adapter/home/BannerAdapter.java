/*
 * Pages banner images in a ViewPager, and the int type chooses the layout, the requested image
 * size and the analytics event. Each page is inflated in instantiateItem, added to the container
 * and returned as its own key, which isViewFromObject matches by identity and destroyItem removes.
 * A tap posts a TCEvent for known types, then hands the item to BannerManager.
 */
package com.telvatia.pelsavel.ui.adapter.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.home.index.BannerItem;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.model.manager.BannerManager;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.List;

public class BannerAdapter extends PagerAdapter {
    private List<BannerItem> itemList;
    private Context mContext;
    private int type;

    public BannerAdapter(Context mContext, List<BannerItem> itemList, int type) {
        this.mContext = mContext;
        this.itemList = itemList;
        this.type = type;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final BannerItem item = itemList.get(position);
        View view;
        // Zero or negative types use the index layout, 2 uses the rebate layout, and any other
        // positive value uses the plain banner layout; the same split picks the load sizes below.
        if (type <= 0) {
            view = View.inflate(mContext, R.layout.item_banner_index, null);
        } else if (type == 2) {
            view = View.inflate(mContext, R.layout.item_rebate_banner, null);
        } else {
            view = View.inflate(mContext, R.layout.item_banner, null);
        }
        ImageView iv = (ImageView) view.findViewById(R.id.iv);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        if (type <= 0) {
            // Requested sizes are 1000 by 1000 for index banners, 750 by 240 for type 2 and 750 by
            // 217 otherwise; FIT_XY stretches the result to fill the view.
            DdtImageLoader.loadImage(iv, item.img, 1000, 1000, R.drawable.bg_pridalix_long);
        } else if (type == 2) {
            DdtImageLoader.loadImage(iv, item.img, 750, 240, R.drawable.bg_pridalix_long);
        } else {
            DdtImageLoader.loadImage(iv, item.img, 750, 217, R.drawable.bg_pridalix_long);
        }

        iv.setOnClickListener(view1 -> {
            // Types -1 to -4 post a home event with the banner number and title, 2 posts the
            // discover event, and other types post nothing; the jump runs in every case.
            switch (type) {
                case -3:
                    TCEvent.postEvent("首页-", "banner3-" + item.title);
                    break;
                case -2:
                    TCEvent.postEvent("首页-", "banner2-" + item.title);
                    break;
                case -1:
                    TCEvent.postEvent("首页-", "banner1-" + item.title);
                    break;
                case -4:
                    TCEvent.postEvent("首页-", "banner4-" + item.title);
                    break;
                case 2:
                    TCEvent.postEvent("发现-：","点击发现模块顶部banner");
                    break;

            }

            BannerManager.jump(mContext, item);
        });
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return ArrayUtil.size(itemList);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
