/*
 * Binds the header row of the rebate shop list: a background banner, the shop logo, the name and a
 * subtitle from a RebateShopDetailBean. Views are looked up once in the constructor, and setData
 * fills them but returns early on a null bean, so whatever was shown before stays.
 */
package com.telvatia.pelsavel.ui.adapter.daigou.rebateholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.RebateShopDetailBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;

public class ShopDetailHolder extends RecyclerView.ViewHolder {
    private final ImageView imgShopBg;
    private final TextView tvShopName;
    private final TextView tvShopSubTitle;
    private final ImageView imgShopLogo;
    private final Context mContext;

    public ShopDetailHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.header_hot_rebate_shop, parent, false));
        mContext = itemView.getContext();
        imgShopBg = itemView.findViewById(R.id.img_shop);
        tvShopName = itemView.findViewById(R.id.tv_shop_name);
        tvShopSubTitle = itemView.findViewById(R.id.tv_shop_name_sub_title);
        imgShopLogo = itemView.findViewById(R.id.img_shop_logo);
    }

    public void setData(RebateShopDetailBean bean) {
        if (bean == null) {
            return;
        }
        // Both images are requested at sizes from dimension resources, dm750 by dm360 for the
        // banner and a dm120 square for the logo, with the page background color and a square
        // default as placeholders.
        DdtImageLoader.loadImage(imgShopBg, bean.img,
                mContext.getResources().getDimensionPixelOffset(R.dimen.dm750),
                mContext.getResources().getDimensionPixelOffset(R.dimen.dm360),
                R.color.bg_page);
        DdtImageLoader.loadImage(imgShopLogo, bean.shopImg,
                mContext.getResources().getDimensionPixelOffset(R.dimen.dm120),
                mContext.getResources().getDimensionPixelOffset(R.dimen.dm120),
                R.drawable.default_square_back);
        tvShopName.setText(bean.shopName);
        tvShopSubTitle.setText(bean.title);
    }
}
