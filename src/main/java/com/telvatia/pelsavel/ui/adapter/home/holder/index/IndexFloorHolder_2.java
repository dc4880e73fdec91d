/*
 * Home-page floor of style 2: one full-width image 272 units tall on a 750-unit-wide design.
 * setData remembers the floor item, loads the first config's background picture, and scales the
 * top margin and image height to the screen width. A tap on the image posts an analytics event,
 * jumps through the first config's event and route parameters, and logs a second analytics entry.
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
 * Description: 首页--楼层--样式2
 */

public class IndexFloorHolder_2 extends RecyclerView.ViewHolder {

    private Context mContext;

    private ImageView imageView;
    private IndexFloorItem floorItem;

    public IndexFloorHolder_2(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_index_floor_2, parent, false));
        this.mContext = context;

        imageView = itemView.findViewById(R.id.iv);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setData, or on a floor without configs, are ignored. Only the first
                // config is used.
                if (floorItem != null && ArrayUtil.hasData(floorItem.modelConf)) {
                    TCEvent.postEvent("首页-", "楼层样式2-" + floorItem.modelConf.get(0).title);
                    IndexFloorGoodsConfig goodsConfig = floorItem.modelConf.get(0);
                    IndexJumpManager.floorJump(mContext, goodsConfig.event, goodsConfig.routecfgParam);
                    PridalixAnalysis.alalysisShop(floorItem.modelConf.get(0).title);
                }

            }
        });
    }

    /**
     * The model must not be null, and the image's parent must use LinearLayout params for the cast
     * below.
     */
    public void setData(IndexFloorItem model) {
        this.floorItem = model;

        // Stays null when the floor has no configs, and the loader then gets the 272-high
        // placeholder drawable.
        String url = null;
        int imageHeight = 272;

        if (ArrayUtil.hasData(model.modelConf)) {
            IndexFloorGoodsConfig modelConf = model.modelConf.get(0);
            url = modelConf.backgroundPic;
        }
        DdtImageLoader.loadImage(imageView, url, 750,imageHeight, R.drawable.bg_pridalix_272);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        params.topMargin = model.marginTop * ScreenUtils.getScreenWidth(mContext) / 750;
        // Scaled from the 750-unit design width. Example on 1080 px: 1080 * 272 / 750 = 391 px
        // (391.68 rounded down), and marginTop 20 becomes 28 px.
        params.height = ScreenUtils.getScreenWidth(mContext) * imageHeight / 750;
        imageView.setLayoutParams(params);

    }

}
