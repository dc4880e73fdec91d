/*
 * Binds the order header row in the expert delivery goods picker. Ticking the header writes the
 * same check state to the order and to every goods item in it, then runs the caller's Runnable so
 * item rows pick up the change. refreshShopCheck re-reads the order flag after such refreshes,
 * including ones triggered by item rows.
 */
package com.telvatia.pelsavel.ui.adapter.order.warehouseholder.expert;

import android.view.View;
import android.widget.CheckBox;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.parcels.ExpertServiceGoodsResBean;
import com.telvatia.pelsavel.model.bean.WarehouseItemTypeBean;

import java.util.List;

/**
 * 专家寄送选择商品：订单头，勾选后整单商品一起选中/取消
 */
public class DeliveryHeadHolder {

    private final CheckBox mCheckBox;
    private final View mDividerView;
    private ExpertServiceGoodsResBean.Order mOrder;

    public DeliveryHeadHolder(View convertView, final Runnable refreshRunnable) {
        mCheckBox = convertView.findViewById(R.id.checkbox);
        mDividerView = convertView.findViewById(R.id.view_divider);
        // The merge weight and order number areas of this layout are hidden for every order
        // header.
        convertView.findViewById(R.id.tv_merge_weight).setVisibility(View.GONE);
        convertView.findViewById(R.id.lin_order_no).setVisibility(View.GONE);
        mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOrder == null) {
                    return;
                }
                boolean isChecked = mCheckBox.isChecked();
                mOrder.isExpertServiceChecked = isChecked;
                // With a null goods list only the order flag is set.
                if (mOrder.orderItems != null) {
                    for (ExpertServiceGoodsResBean.Order.OrderItem item : mOrder.orderItems) {
                        item.isExpertServiceChecked = isChecked;
                    }
                }
                refreshRunnable.run();
            }
        });
    }

    public void setData(int position, ExpertServiceGoodsResBean.Order order, List<WarehouseItemTypeBean> data) {
        mOrder = order;
        // No divider above the first row.
        mDividerView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        refreshShopCheck();
    }

    public void refreshShopCheck() {
        if (mOrder != null) {
            mCheckBox.setChecked(mOrder.isExpertServiceChecked);
        }
    }
}
