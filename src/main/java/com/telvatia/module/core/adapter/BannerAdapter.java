/*
 * Supplies one banner page per BannerItem to a ViewPager. instantiateItem inflates a layout chosen
 * by the type code and loads the item's image into the view with id iv. It attaches a tap handler
 * that may post an event before passing the item to GlobalApplication.bannerJump. The inflated
 * page view is itself the page key, so isViewFromObject compares by identity and destroyItem casts
 * the key back to a View to remove it.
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
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.base.GlobalApplication;

import java.util.List;

public class BannerAdapter extends PagerAdapter {

    private List<BannerItem> itemList;
    private Context mContext;
    // 0 第一个界面 的banner 5 二界面的banner 6 二界面bbs的banner 7 我的轮播图
    private int type;

    /**
     * type stays fixed for the adapter's life and picks the layout, the pair of numbers passed to
     * the image loader, and which tap event, if any, is posted.
     */
    public BannerAdapter(Context context, List<BannerItem> itemList, int type){
        this.mContext=context;
        this.itemList=itemList;
        this.type=type;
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
        View itemView;
        // Types 0 and 8 share the index layout. Any value not listed here, including 1, 2 and the
        // negative codes, falls to the community layout.
        switch (type) {
            case 0:
            case 8:
                itemView = View.inflate(mContext, R.layout.item_banner_index, null);
                break;
            case 5:
                itemView = View.inflate(mContext, R.layout.item_second_banner, null);
                break;
            case 6:
                itemView = View.inflate(mContext, R.layout.item_second_bbs_banner, null);
                break;
            case 7:
                // 我的界面
                itemView = View.inflate(mContext, R.layout.item_mine_banner, null);
                break;
            default:
                itemView = View.inflate(mContext, R.layout.item_community_banner, null);
                break;
        }

        ImageView iv = (ImageView) itemView.findViewById(R.id.iv);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        // Positive types pass the 658 and 349 pair, while 0 and every negative type pass 350 and
        // 180; the placeholder drawable is the same for both.
        if (type > 0) {
            DdtImageLoader.loadImage(iv, item.img,
                    658,
                    349,
                    R.drawable.bg_pridalix_272);
        } else {
            DdtImageLoader.loadImage(iv, item.img,
                    350,
                    180,
                    R.drawable.bg_pridalix_272);
        }
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only 1, 2 and -1 to -4 post an event, and the negative codes append the item's
                // title; for example, type -2 with title "Sale" posts "banner2-Sale". Other types
                // post nothing, but the jump below runs on every tap.
                switch (type) {
                    case 1:
                        TCEvent.postEvent("社区-", "首页-banner");
                        break;
                    case 2:
                        TCEvent.postEvent("发现-：", "点击发现模块顶部banner");
                        break;
                    case -1:
                        TCEvent.postEvent("首页-", "banner1-" + item.title);
                        break;
                    case -2:
                        TCEvent.postEvent("首页-", "banner2-" + item.title);
                        break;
                    case -3:
                        TCEvent.postEvent("首页-", "banner3-" + item.title);
                        break;
                    case -4:
                        TCEvent.postEvent("首页-", "banner4-" + item.title);
                        break;
                }
                GlobalApplication.getInstance().bannerJump(mContext, item);
            }
        });

        // The view must be added to the container before it is returned, because destroyItem later
        // removes that same object.
        container.addView(itemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
