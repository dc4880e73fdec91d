/*
 * Shows restricted goods as checkable tags that allow more than one to be selected. The selection
 * is stored in each bean's isChecked field, and the optional CallBack is told after every change.
 * No data is passed to setData here, so the items must be supplied elsewhere.
 */
package com.telvatia.pelsavel.ui.adapter.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.daigou.RestricedGoodBean;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.LanguageManager;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagAdapter;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * 限制选择的商品
 */
public class RestrictedGoodsAdapter extends TagAdapter<RestricedGoodBean> {

    private Context mContext;
    private CallBack mCallBack;

    public RestrictedGoodsAdapter(Context context, CallBack callBack) {
        mContext = context;
        mCallBack = callBack;
    }

    @Override
    public View getView(FlowLayout parent, int position, RestricedGoodBean warehouse) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_delivery_limit, null);
        PridalixTextView tvName = view.findViewById(R.id.tv_warehouse_name);
        CheckBox ckSelect = view.findViewById(R.id.ck);
        if (LanguageManager.isChinese()) {
            tvName.setText(warehouse.name);
        } else {
            tvName.setText(warehouse.enName);
        }
        // A tap on the name toggles the box, which runs the check listener below. The text colour
        // shows blue for checked and black otherwise, and it is set only when the view is bound.
        tvName.setOnClickListener(v -> ckSelect.toggle());
        tvName.setTextColor(warehouse.isChecked ? ResourceUtil.getColor(R.color.blue_0083ef) : ResourceUtil.getColor(R.color.black));
        ckSelect.setChecked(warehouse.isChecked);
        // The listener is attached after setChecked, so restoring the saved state does not write
        // back or fire DataChanged. A user change updates the bean and then calls DataChanged when
        // a callback was given.
        ckSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            warehouse.isChecked = isChecked;
            if (mCallBack != null) {
                mCallBack.DataChanged();
            }
        });
        return view;
    }

    /**
     * Lets the owner react when any tag's checked state changes, for example to recount the
     * selection.
     */
    public interface CallBack {
        void DataChanged();
    }
}
