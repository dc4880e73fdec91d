/*
 * Inflates the recommendation title row at the bottom of the cart list; it binds no data, so the
 * holder only keeps the inflated layout.
 */
package com.telvatia.pelsavel.ui.adapter.daigou.cartholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;

/**
 * 购物车底部“为你推荐”标题行
 */
public class CartRecommondHolder extends RecyclerView.ViewHolder {

    public CartRecommondHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.layout_cart_recommend_title, parent, false));
    }
}
