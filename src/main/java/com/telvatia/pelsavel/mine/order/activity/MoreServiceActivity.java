/*
 * A menu page leading to the shipping-expert service, customized logistics and online support.
 * Callers may pass the selected warehouse goods and an address. At start the goods are handed to
 * GoodsDataUtils.buildGoodsData, and the address is forwarded as an extra only to the
 * customized-logistics page. Each entry ignores fast repeated taps.
 */
package com.telvatia.pelsavel.mine.order.activity;

import android.content.Context;
import android.content.Intent;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.http.bean.parcels.TransportArrayBean;
import com.telvatia.pelsavel.http.bean.transport.AddressBean;
import com.telvatia.pelsavel.mine.order.utils.GoodsDataUtils;
import com.telvatia.pelsavel.ui.activity.warehouse.CustomizedLogisticsActivity;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.utils.ClickUtils;

import java.util.ArrayList;

/**
 * 更多服务：发货达人、定制物流、在线客服。从包裹列表进入时带着所选包裹（和收货地址），
 * 转给定制物流页面。
 */
public class MoreServiceActivity extends PridaLixBaseActivity {

    /**
     * Extra keys shared by the start helpers and by the reads in initEvent and initData.
     */
    private static final String KEY_GOODS = "goods_list";
    private static final String KEY_ADDRESS = "address_bean";

    /**
     * Opens the menu with no extras, so initData builds no goods and no address is forwarded.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MoreServiceActivity.class));
    }

    /**
     * Passes only goods, so the customized-logistics page opens without an address extra.
     */
    public static void startActivity(Context context, ArrayList<TransportArrayBean> goodsList) {
        context.startActivity(new Intent(context, MoreServiceActivity.class).putExtra(KEY_GOODS, goodsList));
    }

    public static void startActivity(Context context, AddressBean addressBean, ArrayList<TransportArrayBean> goodsList) {
        context.startActivity(new Intent(context, MoreServiceActivity.class)
                .putExtra(KEY_GOODS, goodsList).putExtra(KEY_ADDRESS, addressBean));
    }

    @Override
    protected int setView() {
        return R.layout.activity_more_service;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mTitleBar.setTitleText(getString(R.string.more_service));
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.rel_delivery_expert_service).setOnClickListener(v -> {
            if (!ClickUtils.isFastDoubleClick()) {
                // The expert page gets no extras and reads the goods from the shared list instead.
                DeliveryExpertServiceActivity.startActivity(this);
            }
        });
        findViewById(R.id.rel_customized_logistics_service).setOnClickListener(v -> {
            if (ClickUtils.isFastDoubleClick()) return;
            Intent intent = new Intent(this, CustomizedLogisticsActivity.class);
            if (getIntent().hasExtra(KEY_ADDRESS)) {
                // The key written for the target page is the literal "address_bean", which matches
                // KEY_ADDRESS's value.
                intent.putExtra("address_bean", getIntent().getSerializableExtra(KEY_ADDRESS));
            }
            startActivity(intent);
        });
        findViewById(R.id.rel_cs_online).setOnClickListener(v -> {
            if (!ClickUtils.isFastDoubleClick()) {
                BaseApplication.getInstance().goToIntercom();
            }
        });
    }

    @Override
    protected void initData() {
        // 仓库里勾选的商品交给发货达人、定制物流页面（TempManager.sOrderItems）
        if (getIntent().hasExtra(KEY_GOODS)) {
            // This is an unchecked cast. The start helpers put an ArrayList<TransportArrayBean>
            // under this key.
            GoodsDataUtils.buildGoodsData((ArrayList<TransportArrayBean>) getIntent().getSerializableExtra(KEY_GOODS));
        }
    }
}
