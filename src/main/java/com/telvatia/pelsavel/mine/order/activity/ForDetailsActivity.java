/*
 * Reuses OrderGoodsDetailAty's display by passing in its own layout, title and refund-detail view
 * ids.
 */
package com.telvatia.pelsavel.mine.order.activity;

import android.os.Bundle;

import com.telvatia.pelsavel.R;

/**
 * 商品退款/处理详情（转运商品同样使用）：商品信息和处理记录。
 */
public class ForDetailsActivity extends OrderGoodsDetailAty {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids must follow showGood's parameter order: image, name, barcode, count, price,
        // status, log, then property. Swapping two ids puts text into the wrong view.
        showGood(R.layout.activity_for_details, R.string.for_details_title, R.id.refund_detail_img, R.id.refund_detail_text_name,
                R.id.refund_detail_text_barcode, R.id.refund_detail_text_num, R.id.refund_detail_text_price,
                R.id.refund_detail_text_status, R.id.refund_detail_text_dolog, R.id.refund_detail_text_property);
    }
}
