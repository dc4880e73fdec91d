/*
 * Shows an order's number and its goods, taken from the "data" Intent extra, with each row handled
 * by OrderSplitAdaper.
 */
package com.telvatia.pelsavel.ui.activity.order.split;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.bean.OrderSplitBean;
import com.telvatia.pelsavel.ui.adapter.order.OrderSplitAdaper;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;

/**
 * 增值服务-拆分订单：列出可拆分的商品，选择一件进入拆分
 * extra: data (OrderSplitBean)
 */
public class OrderSplitActivity extends DdbBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_split);
        CommonActionBar actionBar = findViewById(R.id.common_action_bar);
        setFinishView(actionBar.getBackView());
        // Everything shown comes from the Intent, so the loading overlay is hidden straight away.
        findViewById(R.id.loading_layout).setVisibility(View.GONE);
        OrderSplitBean data = (OrderSplitBean) getIntent().getSerializableExtra("data");
        // Without the order bean the screen reports a data error and closes before the list is
        // filled.
        if (data == null) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_order_no)).setText(data.orderNo);
        ((ListView) findViewById(R.id.list_view)).setAdapter(new OrderSplitAdaper(this, data));
    }
}
