/*
 * Binds one in-warehouse goods row in a list built on convert views: picture, name, SKU, count,
 * weight, volume, a countdown notice and a checkbox. setData stores the goods, its group and the
 * WarehouseBean, then syncs the checkbox. The click listener hands the new check state to
 * WarehouseBean.onGoodsItemSelect, which applies the selection rules to this and other orders, and
 * then runs the caller's refresh Runnable so rows redraw. refreshGoodsItemCheck can be called on
 * its own after such a refresh to re-read isCheck and isEnable without rebinding the rest of the
 * row.
 */
package com.telvatia.pelsavel.ui.adapter.order.warehouseholder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.daigou.YearActivityInfo;
import com.telvatia.pelsavel.http.bean.parcels.TransportArrayBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.bean.WarehouseBean;
import com.telvatia.pelsavel.model.bean.WarehouseItemBean;
import com.telvatia.pelsavel.util.StringUtil;

/**
 * 在库商品行：勾选、图片、名称、规格、数量、重量、体积；超期提示
 * 勾选单个商品按仓库的选择规则（WarehouseBean.onGoodsItemSelect）更新订单和其他订单
 */
public class TransportItemHolder {

    private final Context mContext;
    private final CheckBox mCheckBox;
    private final ImageView mGoodsIV;
    private final TextView mNameTV;
    private final TextView mTypeTV;
    private final TextView mNumTV;
    private final TextView mWeightTV;
    private final TextView mVolumeTV;
    private final View mCountDownRL;
    private final TextView mCountDownTV;
    private final View mBottomLine;
    private final int mIsMeasuringDistance;
    private TransportBean mTransportBean;
    private TransportArrayBean mTransportArrayBean;
    private WarehouseBean mWarehouseBean;

    public TransportItemHolder(View convertView, final Runnable refreshRunnable, int isMeasuringDistance, YearActivityInfo yearActivityInfo) {
        mContext = convertView.getContext();
        mIsMeasuringDistance = isMeasuringDistance;
        mCheckBox = convertView.findViewById(R.id.transport_good_item_checkbox);
        mGoodsIV = convertView.findViewById(R.id.transport_good_item_img);
        mNameTV = convertView.findViewById(R.id.transport_good_item_text_name);
        mTypeTV = convertView.findViewById(R.id.transport_good_item_text_type);
        mNumTV = convertView.findViewById(R.id.transport_good_item_text_num);
        mWeightTV = convertView.findViewById(R.id.transport_good_item_text_weight);
        mVolumeTV = convertView.findViewById(R.id.transport_good_item_text_volume);
        mCountDownRL = convertView.findViewById(R.id.rel_count_down);
        mCountDownTV = convertView.findViewById(R.id.tv_count_down);
        mBottomLine = convertView.findViewById(R.id.lin_bottom_line);
        // The year-activity badge is decided once per convert view, visible only when the activity
        // exists with status == 1, and setData never changes it.
        convertView.findViewById(R.id.img_year_activity).setVisibility(yearActivityInfo != null && yearActivityInfo.status == 1 ? View.VISIBLE : View.GONE);
        mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before the first setData are ignored; mWarehouseBean is assigned in the
                // same setData call, so it is present whenever mTransportBean is.
                if (mTransportBean == null) {
                    return;
                }
                mWarehouseBean.onGoodsItemSelect(mTransportArrayBean, mTransportBean, mCheckBox.isChecked());
                // The refresh runs after the model update so redrawn rows read the new isCheck and
                // isEnable flags.
                refreshRunnable.run();
            }
        });
    }

    public void setData(TransportBean transportBean, TransportArrayBean transportArrayBean, WarehouseBean warehouseBean, WarehouseItemBean itemBean) {
        mTransportBean = transportBean;
        mTransportArrayBean = transportArrayBean;
        mWarehouseBean = warehouseBean;
        DdtImageLoader.loadImage(mGoodsIV, transportBean.getPictureUrl(), 200, 200, R.drawable.default_square_back);
        mNameTV.setText(transportBean.getGoodsName());
        mTypeTV.setText(transportBean.getSkuName());
        // e.g. a real count of 3 shows as x3.
        mNumTV.setText("x" + transportBean.getRealCount());
        mWeightTV.setText(transportBean.getWeight());
        mVolumeTV.setText(transportBean.getVolume());
        // The divider is hidden under the last goods of a group.
        mBottomLine.setVisibility(transportBean.isLastBean ? View.GONE : View.VISIBLE);
        // The overdue countdown wins; the storage fee countdown shows only when there is no
        // overdue text, and the block is hidden when both are empty.
        if (!StringUtil.isEmpty(transportBean.overdueCountdownStr)) {
            mCountDownRL.setVisibility(View.VISIBLE);
            mCountDownTV.setText(transportBean.overdueCountdownStr);
        } else if (!StringUtil.isEmpty(transportBean.storageFeeCountdownStr)) {
            mCountDownRL.setVisibility(View.VISIBLE);
            mCountDownTV.setText(transportBean.storageFeeCountdownStr);
        } else {
            mCountDownRL.setVisibility(View.GONE);
        }
        refreshGoodsItemCheck();
    }

    /**
     * Does nothing before the first setData; afterwards it mirrors the bean's check and enabled
     * flags onto the checkbox.
     */
    public void refreshGoodsItemCheck() {
        if (mTransportBean != null) {
            mCheckBox.setChecked(mTransportBean.isCheck);
            mCheckBox.setEnabled(mTransportBean.isEnable);
        }
    }
}
