package com.telvatia.pelsavel.mine.order.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.order.OrderPkgDetailBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.BaseSwipeBackActivity;

/**
 * 代购商品无效（下单失败）详情：商品信息和处理记录。
 * extra "data" 是订单商品（OrderPkgDetailBean.NewItemsBean.ItemDatasBean）的 JSON。
 */
public class DaigouInvalidDetailAty extends BaseSwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invalid_detail);
        findViewById(R.id.img_back).setOnClickListener(v -> scrollToFinishActivity());
        ((TextView) findViewById(R.id.text_title)).setText(R.string.invalid_detail_title);
        OrderPkgDetailBean.NewItemsBean.ItemDatasBean good = null;
        String data = getIntent().getStringExtra("data");
        if (!StringUtil.isEmpty(data)) {
            good = JSON.parseObject(data, OrderPkgDetailBean.NewItemsBean.ItemDatasBean.class);
        }
        if (good == null) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        DdtImageLoader.loadImage((ImageView) findViewById(R.id.invalid_detail_img), good.GoodsPic, 200, 200, R.drawable.default_square_back);
        ((TextView) findViewById(R.id.invalid_detail_text_name)).setText(good.GoodsName);
        ((TextView) findViewById(R.id.invalid_detail_text_barcode)).setText(good.ItemBarcode);
        ((TextView) findViewById(R.id.invalid_detail_text_num)).setText("x" + good.RealCount);
        ((TextView) findViewById(R.id.invalid_detail_text_price)).setText(good.currencySymbol + NumberUtil.toCeilStringWith2Point(good.UnitPrice));
        ((TextView) findViewById(R.id.invalid_detail_text_status)).setText(good.StatusName);
        ((TextView) findViewById(R.id.invalid_detail_text_dolog)).setText(good.DoLog);
        ((TextView) findViewById(R.id.invalid_detail_text_type)).setText(good.Property);
    }
}
