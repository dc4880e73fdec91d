/*
 * Shows each goods risk tip of a TransportBean as a tag in a FlowLayout, using the tip's title as
 * its text.
 */
package com.telvatia.pelsavel.ui.adapter.warehouse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.parcels.TransportBean;
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.flowlayout.TagAdapter;

import java.util.List;

/**
 * 商品风险提示标签（敏感、易碎）
 */
public class GoodsRiskAdapter extends TagAdapter<TransportBean.TipBean> {
    private final Context mContext;

    public GoodsRiskAdapter(Context context, List<TransportBean.TipBean> datas) {
        super(datas);
        mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, TransportBean.TipBean item) {
        // A new view is inflated per tip from the settlement risk layout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_settlement_goods_risk, parent, false);
        TextView tv = (TextView) view.findViewById(R.id.tv_risk);
        tv.setText(item.title);
        return view;
    }
}
