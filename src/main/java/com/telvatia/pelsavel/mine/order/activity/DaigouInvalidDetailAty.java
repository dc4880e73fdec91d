/*
 * Shows a failed purchase's goods by handing the inherited showGood its layout, title and the view
 * ids for the image, name, barcode, quantity, price, status, log and type.
 */
package com.telvatia.pelsavel.mine.order.activity;

import android.os.Bundle;

import com.telvatia.pelsavel.R;

/**
 * 代购商品无效（下单失败）详情：商品信息和处理记录。
 */
public class DaigouInvalidDetailAty extends OrderGoodsDetailAty {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showGood(R.layout.activity_invalid_detail, R.string.invalid_detail_title, R.id.invalid_detail_img, R.id.invalid_detail_text_name,
                R.id.invalid_detail_text_barcode, R.id.invalid_detail_text_num, R.id.invalid_detail_text_price,
                R.id.invalid_detail_text_status, R.id.invalid_detail_text_dolog, R.id.invalid_detail_text_type);
    }
}
