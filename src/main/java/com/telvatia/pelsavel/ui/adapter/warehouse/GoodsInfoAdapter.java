/*
 * Renders each hand-entered goods item of a custom logistics request as a tag view with name,
 * count, material, weight and volume. A tap reports the item's position to OnItemClick so the
 * caller can open that entry for editing.
 */
package com.telvatia.pelsavel.ui.adapter.warehouse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.package2.CustomServiceBean.Item;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagAdapter;

import java.util.ArrayList;

/**
 * 定制物流：手动填写的商品列表，点击一项回调其位置用于编辑
 */
public class GoodsInfoAdapter extends TagAdapter<Item> {
    private final Context mContext;
    private final OnItemClick mOnItemClick;

    public GoodsInfoAdapter(Context context, OnItemClick onItemClick) {
        // Starts empty; items appear only after data reaches the base adapter.
        super(new ArrayList<Item>());
        mContext = context;
        mOnItemClick = onItemClick;
    }

    @Override
    public View getView(FlowLayout parent, final int position, Item item) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_info, parent, false);
        ((TextView) view.findViewById(R.id.tv_goodsName)).setText(item.goodsName);
        ((TextView) view.findViewById(R.id.tv_goods_count)).setText(item.amount);
        ((TextView) view.findViewById(R.id.tv_material)).setText(item.material);
        ((TextView) view.findViewById(R.id.tv_goods_weight)).setText(item.weight);
        ((TextView) view.findViewById(R.id.tv_goods_volume)).setText(item.volume);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    // The position captured when this view was built is passed back, so it indexes
                    // the list as it was at that time.
                    mOnItemClick.onClick(position);
                }
            }
        });
        return view;
    }

    public interface OnItemClick {
        void onClick(int pos);
    }
}
