/*
 * Shows one order's number and a list of its goods for a single value-added service, both read
 * from the launching Intent, and hands each row to ChangePkgAdapter together with the service
 * description.
 */
package com.telvatia.pelsavel.ui.activity.order.change_pkg;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.parcels.BuyableServiceExtBean;
import com.telvatia.pelsavel.model.bean.OrderSplitBean;
import com.telvatia.pelsavel.ui.adapter.order.ChangePkgAdapter;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;

/**
 * 增值服务（更改包装等）：列出可购买该服务的商品，选择一件进入编辑
 * extra: data (OrderSplitBean), service_ext_bean (BuyableServiceExtBean)
 */
public class ChangePkgActivity extends DdbBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pkg);
        CommonActionBar actionBar = findViewById(R.id.common_action_bar);
        setFinishView(actionBar.getBackView());
        // Everything on this page comes from the Intent, so the loading overlay is hidden at once.
        findViewById(R.id.loading_layout).setVisibility(View.GONE);
        OrderSplitBean data = (OrderSplitBean) getIntent().getSerializableExtra("data");
        BuyableServiceExtBean serviceExtBean = (BuyableServiceExtBean) getIntent().getSerializableExtra("service_ext_bean");
        // Both extras are required; if either is missing the screen shows a data error and closes
        // before any view is filled.
        if (data == null || serviceExtBean == null) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        // The action bar title is the service's own name, so the same screen works for any service
        // passed in.
        actionBar.setTitle(serviceExtBean.serviceName);
        ((TextView) findViewById(R.id.tv_order_no)).setText(data.orderNo);
        ((ListView) findViewById(R.id.list_view)).setAdapter(new ChangePkgAdapter(this, data, serviceExtBean));
    }
}
