/*
 * Builds a flow layout of warehouse checkboxes that act as a single choice. Each box shows a
 * warehouse name and mirrors that warehouse's isScreenChecked flag. A user tap updates the flags
 * in the data, informs the CallBack, then asks the tag layout to redraw from the data.
 */
package com.telvatia.pelsavel.mine.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.bean.WarehouseBean;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagAdapter;

import java.util.List;

public class WarehouseScreenConditionAdapter extends TagAdapter<WarehouseBean> {
    private CallBack mCallBack;
    private Context mContext;

    public WarehouseScreenConditionAdapter(Context context, List<WarehouseBean> data, CallBack callBack) {
        mContext = context;
        mCallBack = callBack;
        setData(data);
    }

    @Override
    public View getView(FlowLayout parent, int position, WarehouseBean warehouseBean) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_warehouse_screen_condition, null);
        CheckBox ck = view.findViewById(R.id.ck);
        ck.setText(warehouseBean.name);
        ck.setChecked(warehouseBean.isScreenChecked);
        ck.setOnCheckedChangeListener((button, isChecked) -> {
            // Ignores check changes that did not come from a press, such as programmatic
            // setChecked calls.
            if (!button.isPressed()) {
                return;
            }
            if (isChecked) {
                // Checking a box clears every other flag, e.g. tapping the third of four boxes
                // leaves only index 2 true.
                for (int i = 0; i < getCount(); i++) {
                    getItem(i).isScreenChecked = i == position;
                }
            } else {
                // An uncheck is undone in the data: the flag stays true, so the redraw below shows
                // the tapped box checked again.
                warehouseBean.isScreenChecked = true;
            }
            if (mCallBack != null) {
                mCallBack.onCheckedChange();
            }
            // The callback runs first, then the views are rebuilt from the updated flags.
            notifyDataChanged();
        });

        return view;
    }


    public interface CallBack {
        void onCheckedChange();
    }
}
