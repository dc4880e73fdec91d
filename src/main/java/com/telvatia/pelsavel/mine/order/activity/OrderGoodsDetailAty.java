/*
 * Base class for item-detail pages. A subclass calls showGood from onCreate with its layout, title
 * and the view id for each field. showGood sets the content view, parses the "data" extra from
 * JSON and fills the views, or shows an error toast and closes when the extra is empty or parses
 * to null. Whatever layout is passed in must also contain img_back and text_title.
 */
package com.telvatia.pelsavel.mine.order.activity;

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
 * 订单商品的处理详情（无效、退货、退款）：商品信息和处理记录。
 * extra "data" 是订单商品（OrderPkgDetailBean.NewItemsBean.ItemDatasBean）的 JSON。
 */
public abstract class OrderGoodsDetailAty extends BaseSwipeBackActivity {

    /**
     * 按布局、标题和商品图片、名称、条码、数量、单价、状态、处理记录、属性各控件的 id 显示商品
     */
    protected void showGood(int layoutId, int titleId, int imgId, int nameId, int barcodeId, int numId,
                            int priceId, int statusId, int dologId, int propertyId) {
        // The content view is set here, so subclasses call showGood instead of setContentView,
        // after super.onCreate.
        setContentView(layoutId);
        // The back-button and title ids are fixed, unlike the field ids that are passed in.
        findViewById(R.id.img_back).setOnClickListener(v -> scrollToFinishActivity());
        ((TextView) findViewById(R.id.text_title)).setText(titleId);
        OrderPkgDetailBean.NewItemsBean.ItemDatasBean good = null;
        String data = getIntent().getStringExtra("data");
        if (!StringUtil.isEmpty(data)) {
            good = JSON.parseObject(data, OrderPkgDetailBean.NewItemsBean.ItemDatasBean.class);
        }
        // A missing extra or a null parse result ends the page before any view is filled.
        if (good == null) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        // Every field shows bean text as it is. The count shows as "x" plus RealCount, so 3 gives
        // "x3", and the price puts the item's own currency symbol before the formatted unit price.
        DdtImageLoader.loadImage((ImageView) findViewById(imgId), good.GoodsPic, 200, 200, R.drawable.default_square_back);
        ((TextView) findViewById(nameId)).setText(good.GoodsName);
        ((TextView) findViewById(barcodeId)).setText(good.ItemBarcode);
        ((TextView) findViewById(numId)).setText("x" + good.RealCount);
        ((TextView) findViewById(priceId)).setText(good.currencySymbol + NumberUtil.toCeilStringWith2Point(good.UnitPrice));
        ((TextView) findViewById(statusId)).setText(good.StatusName);
        ((TextView) findViewById(dologId)).setText(good.DoLog);
        ((TextView) findViewById(propertyId)).setText(good.Property);
    }
}
