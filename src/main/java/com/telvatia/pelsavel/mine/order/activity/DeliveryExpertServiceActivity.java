package com.telvatia.pelsavel.mine.order.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.manager.TempManager;
import com.telvatia.pelsavel.model.manager.jump.FlutterJumpManager;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.utils.ClickUtils;

/**
 * 发货达人服务：选择要寄送的包裹商品、填写收件信息，提交后进入发货达人下单页（Flutter /shippingExpertOrder）
 */
public class DeliveryExpertServiceActivity extends PridaLixBaseActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, DeliveryExpertServiceActivity.class));
    }

    private EditText mEditPostal;

    @Override
    protected int setView() {
        return R.layout.activity_delivery_expert_services;
    }

    @Override
    protected void initView() {
        mEditPostal = findViewById(R.id.edit_postal);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_guide_finish).setOnClickListener(v -> scrollToFinishActivity());
        findViewById(R.id.rel_check_list).setOnClickListener(v -> {
            if (!ClickUtils.isFastDoubleClick()) {
                startActivity(new Intent(this, SelectDeliveryGoodsActivity.class).putExtra(SelectDeliveryGoodsActivity.SELECTGOODS, TempManager.sOrderItems));
            }
        });
        findViewById(R.id.tv_go_pay).setOnClickListener(v -> {
            if (!ClickUtils.isFastDoubleClick()) {
                FlutterJumpManager.goFlutterExpertSendOrder(this, mEditPostal.getText().toString().trim());
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 选择商品页把所选商品放在 TempManager.sOrderItems，返回时显示件数
        ((TextView) findViewById(R.id.tv_select_goods_count)).setText(String.format(
                getString(R.string.delivery_expert_service_has_selected_goods_piece), ArrayUtil.size(TempManager.sOrderItems)));
    }
}
