/*
 * Shows one banner image in a cart row and sends taps to the application's banner navigation for
 * that item.
 */
package com.telvatia.pelsavel.ui.adapter.daigou.cartholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.home.index.BannerItem;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.module.core.base.GlobalApplication;

public class CartBannerHolder extends RecyclerView.ViewHolder {

    private final ImageView mImgBanner;
    private final Context context;

    public CartBannerHolder(Context context,View view) {
        super(view);
        this.context = context;
        mImgBanner = view.findViewById(R.id.img_banner);
    }

    /**
     * Loads the image at 710 by 180 with a placeholder. It then replaces the row's click listener,
     * so a recycled holder jumps for the newly bound item rather than a previous one.
     */
    public void setData(BannerItem item) {
        DdtImageLoader.loadImage(mImgBanner, item.img, 710, 180, R.drawable.bg_pridalix_272);
        itemView.setOnClickListener(v->{
            GlobalApplication.getInstance().bannerJump(context, item);
        });
    }
}
