/*
 * Pages through a list of image URLs with one full-size page each. Tapping an image passes the
 * whole list and that image's URL to goScan.
 */
package com.tormetec.bbs.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.utils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class PostDetailBannerAdapter extends PagerAdapter {

    private Context mContext;
    private List<String> itemList;

    public PostDetailBannerAdapter(Context mContext, List<String> itemList) {
        this.mContext = mContext;
        this.itemList = itemList;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        String mediaUrl = itemList.get(position);
        // Each page is inflated fresh with no parent and attached to the container below; the
        // returned view is also the page key that isViewFromObject and destroyItem compare
        // against.
        View itemView = View.inflate(mContext, R.layout.module_bbs_item_post_banner, null);
        ImageView imageView = itemView.findViewById(R.id.iv);
        // Requests the image at 750 by 360 with a placeholder drawable.
        DdtImageLoader.loadImage(imageView, mediaUrl, 750, 360, R.drawable.bg_pridalix_272);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickUtils reports as a fast double click are dropped, so one tap
                // cannot fire goScan twice.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (ArrayUtil.hasData(itemList)) {
                    goScan(itemList, itemList.get(position));
                }
            }
        });
        container.addView(itemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return ArrayUtil.size(itemList);
    }

    protected void goScan(List<String> imgList, String cImg) {
        // The cast needs the constructor's list to be an ArrayList, or this throws
        // ClassCastException.
        BaseApplication.getInstance().goScanImageShowDelete(mContext, (ArrayList<String>)imgList, cImg, false);
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
