/*
 * Home-page floor of style 3: two side-by-side images, each backed by one entry of the floor's
 * config list. setData loads the first picture, shows or hides the second depending on whether a
 * second config exists, and applies the scaled top margin to a spacer view instead of the images.
 * Each tap maps to config index 0 or 1 through jump, which posts analytics and navigates using
 * that config's event and route parameters.
 */
package com.telvatia.pelsavel.ui.adapter.home.holder.index;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.home.IndexFloorGoodsConfig;
import com.telvatia.pelsavel.http.bean.home.IndexFloorItem;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.logs.pridalix.PridalixAnalysis;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.model.manager.jump.IndexJumpManager;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;

/**
 * Description: 首页--楼层--样式3
 */

public class IndexFloorHolder_3 extends RecyclerView.ViewHolder {

    private Context mContext;

    private ImageView imageView1;
    private ImageView imageView2;
    /**
     * Spacer above the images; the floor's top margin is applied to it rather than to the images.
     */
    private View topView;
    private IndexFloorItem floorItem;

    public IndexFloorHolder_3(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_index_floor_3, parent, false));
        this.mContext = context;

        imageView1 = itemView.findViewById(R.id.iv_1);
        imageView2 = itemView.findViewById(R.id.iv_2);
        topView = itemView.findViewById(R.id.v_top);


        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jump(0);
            }
        });
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jump(1);
            }
        });
    }

    /**
     * The size check covers the case before setData and floors with fewer configs. For example,
     * tapping the second image on a floor with one config does nothing.
     */
    private void jump(int postion){
        if (floorItem != null && ArrayUtil.size(floorItem.modelConf) > postion) {
            IndexFloorGoodsConfig goodsConfig = floorItem.modelConf.get(postion);
            TCEvent.postEvent("首页-", "楼层样式3-" + goodsConfig.title);
            IndexJumpManager.floorJump(mContext, goodsConfig.event, goodsConfig.routecfgParam);
            PridalixAnalysis.alalysisShop(goodsConfig.title);
        }
    }

    public void setData(IndexFloorItem model) {
        this.floorItem = model;

        // Size requested from the image loader for each picture, in design units, not the size on
        // screen.
        int imageWidth = 375;
        int imageHeight = 260;

        String url = null;
        if (ArrayUtil.size(model.modelConf) > 0) {
            IndexFloorGoodsConfig goodsConfig = model.modelConf.get(0);
            url = goodsConfig.backgroundPic;
        }
        // With no configs, url stays null and the first image gets the square placeholder
        // drawable.
        DdtImageLoader.loadImage(imageView1, url, imageWidth,imageHeight, R.drawable.default_square_back);
        if (ArrayUtil.size(model.modelConf) > 1) {
            imageView2.setVisibility(View.VISIBLE);
            IndexFloorGoodsConfig bean = model.modelConf.get(1);
            String url1 = bean.backgroundPic;
            DdtImageLoader.loadImage(imageView2, url1, imageWidth,imageHeight, R.drawable.default_square_back);
        } else {
            // INVISIBLE rather than GONE keeps the second slot's space, so the first image keeps
            // its place and size.
            imageView2.setVisibility(View.INVISIBLE);

        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topView.getLayoutParams();
        int h = model.marginTop;
        // Example: marginTop 30 on a 720 px screen gives 30 * 720 / 750 = 28 px (28.8 rounded
        // down).
        params.topMargin = h * ScreenUtils.getScreenWidth(mContext) / 750;
        topView.setLayoutParams(params);
    }

}
