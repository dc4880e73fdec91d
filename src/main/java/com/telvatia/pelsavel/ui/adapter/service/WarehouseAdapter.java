/*
 * Shows warehouses as tags that allow only one selection. The isChecked flags live in the list
 * passed to the constructor, which is kept by reference and changed in place. Each check change
 * rewrites every flag, then calls notifyDataChanged.
 */
package com.telvatia.pelsavel.ui.adapter.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.daigou.WarehouseBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.LanguageManager;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagAdapter;
import com.pridalix.widget.pridalix.PridalixTextView;

import java.util.List;

/**
 * 仓库（单选）
 */
public class WarehouseAdapter extends TagAdapter<WarehouseBean> {

    private Context mContext;
    /**
     * The same list object the caller passed in. getView assumes its indexes match the tag
     * positions.
     */
    private final List<WarehouseBean> mWarehouseBeans;

    public WarehouseAdapter(Context context, List<WarehouseBean> warehouseList) {
        mContext = context;
        mWarehouseBeans = warehouseList;
    }

    @Override
    public View getView(FlowLayout parent, int position, WarehouseBean warehouse) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_delivery_limit, null);
        PridalixTextView tvName = view.findViewById(R.id.tv_warehouse_name);
        CheckBox ckSelect = view.findViewById(R.id.ck);
        if (LanguageManager.isChinese()) {
            tvName.setText(warehouse.cnName4User);
        } else {
            tvName.setText(warehouse.enName4User);
        }
        // The colour is set from the flag at bind time: blue when checked, black otherwise.
        tvName.setTextColor(warehouse.isChecked ? ResourceUtil.getColor(R.color.blue_0083ef) : ResourceUtil.getColor(R.color.black));
        tvName.setOnClickListener(v -> ckSelect.toggle());
        ckSelect.setChecked(warehouse.isChecked);
        // Any change, checking or unchecking, marks only this position as checked and clears all
        // others. Example: with three warehouses and index 0 checked, tapping index 2 gives false,
        // false, true. Unchecking the selected tag still leaves it set to true.
        ckSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            for (int i = 0; i < ArrayUtil.size(mWarehouseBeans); i++) {
                mWarehouseBeans.get(i).isChecked = i == position;
            }
            notifyDataChanged();
        });
        return view;
    }
}
