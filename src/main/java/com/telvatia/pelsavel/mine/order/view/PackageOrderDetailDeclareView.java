/*
 * A single declaration row filled entirely in its constructor from one customs bean and its
 * position. The view keeps no state, so showing different data means building a new view. The unit
 * price and the total use the same currency symbol from the bean.
 */
package com.telvatia.pelsavel.mine.order.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.package2.PackTrackBean;
import com.telvatia.pelsavel.util.NumberUtil;

/**
 * 包裹详情里的一条申报明细：序号、中英文品名、海关编码、数量、申报单价和总价
 */
public class PackageOrderDetailDeclareView extends RelativeLayout {

    /**
     * index is zero-based and shown plus one, so index 0 shows "1". The total is getDeclareValue
     * multiplied by getQuantity through NumberUtil.mul and then formatted the same way as the unit
     * price.
     */
    public PackageOrderDetailDeclareView(Context context, PackTrackBean.CustomsBean bean, int index) {
        super(context);
        View.inflate(context, R.layout.item_packge_order_detail_declare_detail, this);
        ((TextView) findViewById(R.id.tv_declare_item_title)).setText(String.valueOf(index + 1));
        ((TextView) findViewById(R.id.tv_declare_name_cn)).setText(bean.getNameCn());
        ((TextView) findViewById(R.id.tv_declare_name_en)).setText(bean.getNameEn());
        ((TextView) findViewById(R.id.tv_declare_hs_code)).setText(bean.getHsCode());
        ((TextView) findViewById(R.id.tv_declare_quantity)).setText(String.valueOf(bean.getQuantity()));
        ((TextView) findViewById(R.id.tv_declare_value_symbol)).setText(bean.getSymbol());
        ((TextView) findViewById(R.id.tv_declare_value)).setText(NumberUtil.toCeilStringWith2Point(bean.getDeclareValue()));
        ((TextView) findViewById(R.id.tv_declare_value_total_symbol)).setText(bean.getSymbol());
        ((TextView) findViewById(R.id.tv_declare_total)).setText(NumberUtil.toCeilStringWith2Point(NumberUtil.mul(bean.getDeclareValue(), bean.getQuantity())));
    }
}
