/*
 * Shows a home-page floor of up to four image tiles, each bound by position to one entry of the
 * floor item's modelConf list. setData stores the item, loads each tile's background picture,
 * hides tiles that have no entry, then offsets the top spacer. The click listeners set in the
 * constructor read that stored item later through jump, so a tap before the first setData does
 * nothing.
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

public class IndexFloorHolder_4 extends RecyclerView.ViewHolder{

    private Context mContext;

    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;
    private ImageView imageView4;
    private View contentView;

    /**
     * Last item passed to setData; jump reads it when a tile is tapped.
     */
    private IndexFloorItem floorItem;
    private View topView;

    public IndexFloorHolder_4(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_index_floor_4, parent, false));
        mContext = context;

        imageView1 = (ImageView) itemView.findViewById(R.id.iv_1);
        imageView2 = (ImageView) itemView.findViewById(R.id.iv_2);
        imageView3 = (ImageView) itemView.findViewById(R.id.iv_3);
        imageView4 = (ImageView) itemView.findViewById(R.id.iv_4);
        contentView = itemView.findViewById(R.id.ll_content);
        topView = itemView.findViewById(R.id.v_top);
        // Each tile passes its fixed index, 0 to 3, into jump, matching the modelConf entry that
        // setData loaded into that tile.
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
        imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jump(2);
            }
        });

        imageView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jump(3);
            }
        });
    }

    private void jump(int pos){
        // The size check makes a tap on a tile without an entry a no-op; with two configs, taps at
        // index 2 or 3 are ignored.
        if(floorItem != null && ArrayUtil.size(floorItem.modelConf) > pos) {
            IndexFloorGoodsConfig config = floorItem.modelConf.get(pos);
            // Logs the tap, navigates with the entry's event and route parameters, then records
            // the shop analysis event; the log and the analysis event both use the entry title.
            TCEvent.postEvent("首页-","楼层样式4-"+config.title);
            IndexJumpManager.floorJump(mContext, config.event, config.routecfgParam);
            PridalixAnalysis.alalysisShop(config.title);
        }
    }

    public void setData(IndexFloorItem data) {
        floorItem = data;
        // The first tile is always loaded, with a null picture when the list is empty; in that
        // case the content row is hidden just below.
        String pic = ArrayUtil.size(floorItem.modelConf) > 0 ? floorItem.modelConf.get(0).backgroundPic : null;
        DdtImageLoader.loadImage(imageView1 ,pic, 188, 240, R.drawable.default_square_back);

        contentView.setVisibility(ArrayUtil.hasData(floorItem.modelConf)? View.VISIBLE:View.GONE);
        if(ArrayUtil.size(data.modelConf) > 1){
            imageView2.setVisibility(View.VISIBLE);
            String pic2 = data.modelConf.get(1).backgroundPic;
            DdtImageLoader.loadImage(imageView2 ,pic2, 188, 240, R.drawable.default_square_back);
        }else {
            // INVISIBLE rather than GONE keeps the empty slot's space, so the remaining tiles keep
            // their positions in the row.
            imageView2.setVisibility(View.INVISIBLE);
        }

        if(ArrayUtil.size(data.modelConf) > 2){
            imageView3.setVisibility(View.VISIBLE);
            String pic3 = data.modelConf.get(2).backgroundPic;
            DdtImageLoader.loadImage(imageView3 ,pic3, 188, 240, R.drawable.default_square_back);
        }else {
            imageView3.setVisibility(View.INVISIBLE);
        }
        if(ArrayUtil.size(data.modelConf) > 3){
            imageView4.setVisibility(View.VISIBLE);
            String pic3 = data.modelConf.get(3).backgroundPic;
            DdtImageLoader.loadImage(imageView4 ,pic3, 188, 240, R.drawable.default_square_back);
        }else {
            imageView4.setVisibility(View.INVISIBLE);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topView.getLayoutParams();
        // Scales the configured margin by screen width over 750, multiplying first so integer
        // division loses less: marginTop 20 on a 1080-pixel-wide screen gives 20*1080/750 = 28.
        layoutParams.topMargin = data.marginTop * ScreenUtils.getScreenWidth(mContext)/750;
        topView.setLayoutParams(layoutParams);
    }
}
