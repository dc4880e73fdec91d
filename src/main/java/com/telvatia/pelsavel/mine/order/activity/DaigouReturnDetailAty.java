/*
 * Shows a returned goods item by handing the inherited showGood its layout, title and the view ids
 * for the image, name, barcode, quantity, price, status, log and type.
 */
package com.telvatia.pelsavel.mine.order.activity;

import android.os.Bundle;

import com.telvatia.pelsavel.R;

/**
 * 代购商品退货详情：商品信息和退货处理记录。
 */
public class DaigouReturnDetailAty extends OrderGoodsDetailAty {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showGood(R.layout.activity_return_detail, R.string.return_detail_title, R.id.return_detail_img, R.id.return_detail_text_name,
                R.id.return_detail_text_barcode, R.id.return_detail_text_num, R.id.return_detail_text_price,
                R.id.return_detail_text_status, R.id.return_detail_text_dolog, R.id.return_detail_text_type);
    }
}
