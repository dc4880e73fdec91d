/*
 * Binds one goods row under an order in the expert delivery picker and keeps the order header in
 * step. After an item is ticked or unticked, the order flag becomes true only when every item in
 * the order is checked, and the caller's Runnable then redraws the rows. refreshGoodsItemCheck
 * re-reads the item's flag, for example after the header has changed all items at once.
 */
package com.telvatia.pelsavel.ui.adapter.order.warehouseholder.expert;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.parcels.ExpertServiceGoodsResBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.bean.WarehouseItemTypeBean;

import java.util.List;

/**
 * 专家寄送选择商品：商品行；整单商品都选中时订单头也选中
 */
public class DeliveryItemHolder {

    private final CheckBox mCheckBox;
    private final ImageView mGoodsIV;
    private final TextView mNameTV;
    private final TextView mNumTV;
    private final TextView mWeightTV;
    private final TextView mVolumeTV;
    private ExpertServiceGoodsResBean.Order mOrder;
    private ExpertServiceGoodsResBean.Order.OrderItem mItem;

    public DeliveryItemHolder(View convertView, final Runnable refreshRunnable) {
        mCheckBox = convertView.findViewById(R.id.transport_good_item_checkbox);
        mGoodsIV = convertView.findViewById(R.id.transport_good_item_img);
        mNameTV = convertView.findViewById(R.id.transport_good_item_text_name);
        mNumTV = convertView.findViewById(R.id.transport_good_item_text_num);
        mWeightTV = convertView.findViewById(R.id.transport_good_item_text_weight);
        mVolumeTV = convertView.findViewById(R.id.transport_good_item_text_volume);
        // The countdown block of the shared goods layout is always hidden in this picker.
        convertView.findViewById(R.id.rel_count_down).setVisibility(View.GONE);
        mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mOrder and mItem are assigned together in setData, so once mItem is set the
                // order is set too.
                if (mItem == null) {
                    return;
                }
                mItem.isExpertServiceChecked = mCheckBox.isChecked();
                // Starts true and is cleared by the first unchecked item; e.g. items true, false,
                // true stop at the second and leave the order unchecked, while a null item list
                // leaves the order checked.
                boolean allChecked = true;
                if (mOrder.orderItems != null) {
                    for (ExpertServiceGoodsResBean.Order.OrderItem item : mOrder.orderItems) {
                        if (!item.isExpertServiceChecked) {
                            allChecked = false;
                            break;
                        }
                    }
                }
                mOrder.isExpertServiceChecked = allChecked;
                refreshRunnable.run();
            }
        });
    }

    public void setData(ExpertServiceGoodsResBean.Order order, ExpertServiceGoodsResBean.Order.OrderItem item, List<WarehouseItemTypeBean> data) {
        mOrder = order;
        mItem = item;
        DdtImageLoader.loadImage(mGoodsIV, item.goodsPic, 200, 200, R.drawable.default_square_back);
        mNameTV.setText(item.goodsName);
        mNumTV.setText("x" + item.realCount);
        // Prefixing an empty string turns the value into text before it reaches setText.
        mWeightTV.setText("" + item.weight);
        mVolumeTV.setText("" + item.volume);
        refreshGoodsItemCheck();
    }

    public void refreshGoodsItemCheck() {
        if (mItem != null) {
            mCheckBox.setChecked(mItem.isExpertServiceChecked);
        }
    }
}
