/*
 * Supplies banner images to a list-style view from the list given at construction, reusing row
 * views through a Holder stored as the view's tag. Each image loads at 710x180 with a placeholder,
 * and tapping a banner passes its item to GlobalApplication.bannerJump.
 */
package com.telvatia.pelsavel.ui.adapter.user;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.home.index.BannerItem;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.base.GlobalApplication;

import java.util.List;

public class WaterFlowBannerAdapter extends BaseAdapter {

    private Context mContext;
    private List<BannerItem> mBannerItems;

    public WaterFlowBannerAdapter(Context mContext, List<BannerItem> mBannerItems) {
        this.mContext = mContext;
        this.mBannerItems = mBannerItems;
    }

    @Override
    public int getCount() {
        return ArrayUtil.size(mBannerItems);
    }

    @Override
    public Object getItem(int position) {
        // A null list returns null here instead of indexing into it.
        return mBannerItems == null ? null : mBannerItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot rather than the banner.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(mContext, R.layout.item_banner, null);
            holder.mImgBanner = convertView.findViewById(R.id.img_banner);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        DdtImageLoader.loadImage(holder.mImgBanner, mBannerItems.get(position).img, 710, 180, R.drawable.bg_pridalix_272);
        // The listener is set again on every call, so a reused view jumps to the banner at its
        // current position, not the one it first showed.
        convertView.setOnClickListener(view -> {
            GlobalApplication.getInstance().bannerJump(mContext, mBannerItems.get(position));
        });
        return convertView;
    }

    private static class Holder {
        ImageView mImgBanner;
    }
}
