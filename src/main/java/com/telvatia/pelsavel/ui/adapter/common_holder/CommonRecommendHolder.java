/*
 * Shows one recommended goods entry in a list cell. The constructor looks up the image, price,
 * original-price and name views once and installs a click handler on the cover image. setData
 * stores the current goods and fills those views. The click handler reads the stored goods at
 * click time, so after recycling it jumps to whatever setData last supplied. setData must run
 * before the first click.
 */
package com.telvatia.pelsavel.ui.adapter.common_holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.common.RecommendGoodsResponse;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.logs.pridalix.PridalixAnalysis;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.NumberUtil;

public class CommonRecommendHolder extends RecyclerView.ViewHolder {
    private ImageView imageView;//封面图
    private TextView priceTV;//融合之后的价格
    private TextView orignalPriceTV;//原商品的价格
    private TextView goodsNameTV;//商品名
    //数据
    private RecommendGoodsResponse.RecommendGoods recommendGoods;

    public CommonRecommendHolder(final View itemView) {
        super(itemView);
        imageView = (ImageView) itemView.findViewById(R.id.image_view);
        priceTV = (TextView) itemView.findViewById(R.id.tv_price);
        orignalPriceTV = (TextView) itemView.findViewById(R.id.tv_price_original);
        goodsNameTV = (TextView) itemView.findViewById(R.id.tv_goods_name);

        //封面图设置点击事件
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进行页面跳转
                JumpManager.recommendJump(itemView.getContext(), recommendGoods);
                //增加anlytics埋点
                PridalixAnalysis.setNtag("Cart-pick-app");
            }
        });
    }

    /**
     * 设置数据
     */
    public void setData(RecommendGoodsResponse.RecommendGoods recommendGoods) {
        // Kept in a field so the listener, created once in the constructor, reaches the item
        // currently bound to this recycled holder.
        this.recommendGoods = recommendGoods;
        //设置封面图
        DdtImageLoader.loadImage(imageView, recommendGoods.img, 200, 200, R.drawable.default_square_back);
        //设置商品名
        goodsNameTV.setText(recommendGoods.title);
        //随后设置商品价格
        //设置显示的商品价格
        if (recommendGoods.discountPrice > 0) {
            priceTV.setVisibility(View.VISIBLE);
            priceTV.setText(recommendGoods.currencySymbol + NumberUtil.toCeilStringWith2Point(recommendGoods.discountPrice));
        } else if (recommendGoods.price > 0) {
            priceTV.setVisibility(View.VISIBLE);
            priceTV.setText(recommendGoods.currencySymbol + NumberUtil.toCeilStringWith2Point(recommendGoods.price));
        } else {
            priceTV.setVisibility(View.GONE);
        }
        //设置原本的商品价格
        orignalPriceTV.setText(recommendGoods.currencySymbol + NumberUtil.toCeilStringWith2Point(recommendGoods.price));
    }
}
