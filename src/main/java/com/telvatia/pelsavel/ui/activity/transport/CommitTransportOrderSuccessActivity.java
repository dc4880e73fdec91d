/*
 * Confirms a submitted transport order and shows the receiving address of the warehouse chosen by
 * the WarehouseId extra. The address is fetched once. A matching warehouse is preferred, otherwise
 * the first one returned is shown, and a failed request hides the address block. Each of the three
 * buttons closes this screen, and two of them first open another screen.
 */
package com.telvatia.pelsavel.ui.activity.transport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.OrderParcelApi;
import com.telvatia.pelsavel.http.bean.order.WarehouseAddressBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.mine.order.activity.OrderActivity;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.base.DdbBaseActivity;

import java.util.List;

/**
 * 转运单提交成功：显示收货仓库地址（国内快递寄到这里），可去淘宝购物车、查看转运订单或继续添加
 * extra: checkFlag (int，1 时显示提示), WarehouseId (int)
 */
public class CommitTransportOrderSuccessActivity extends DdbBaseActivity implements View.OnClickListener {

    private int mWarehouseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_transport_order_success);
        // Defaults to 0 when the extra is absent. If no returned warehouse has that id, the first
        // address is used.
        mWarehouseId = getIntent().getIntExtra("WarehouseId", 0);
        int checkFlag = getIntent().getIntExtra("checkFlag", 0);
        findViewById(R.id.tv_tip).setVisibility(checkFlag == 1 ? View.VISIBLE : View.GONE);
        setFinishView(findViewById(R.id.iv_back));
        findViewById(R.id.tv_goto_tb_shopping_cart).setOnClickListener(this);
        findViewById(R.id.tv_jump_storage).setOnClickListener(this);
        findViewById(R.id.tv_return_shop_zy).setOnClickListener(this);
        getWarehouseAddress();
    }

    private void getWarehouseAddress() {
        OrderParcelApi.getWarehouseAddress(new HttpBaseResponseCallback<List<WarehouseAddressBean>>() {
            @Override
            public void onSuccess(List<WarehouseAddressBean> data) {
                // An empty result leaves the address views as laid out. Only onError hides the
                // block.
                if (!ArrayUtil.hasData(data)) {
                    return;
                }
                // Fallback when no id matches. Example: with warehouses 3 and 7 and mWarehouseId
                // 7, the second is shown, and with mWarehouseId 0 the first is shown.
                WarehouseAddressBean address = data.get(0);
                for (WarehouseAddressBean bean : data) {
                    if (bean.warehouseId == mWarehouseId) {
                        address = bean;
                        break;
                    }
                }
                setText(R.id.tv_consignee, address.consigneeName);
                setText(R.id.tv_address, address.address);
                setText(R.id.tv_area, address.area);
                setText(R.id.tv_zipcode, address.zipCode);
                setText(R.id.tv_telphone, address.telephone);
                setText(R.id.tv_phonenumber, address.phoneNumber);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                findViewById(R.id.lin_warehouse_address).setVisibility(View.GONE);
            }
        }, CommitTransportOrderSuccessActivity.class);
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    public void onClick(View v) {
        // Each registered button ends in finish. tv_return_shop_zy has no branch, so it only
        // closes this screen.
        int id = v.getId();
        if (id == R.id.tv_goto_tb_shopping_cart) {
            startActivity(new Intent(this, TaobaoCarOrderActivity.class));
        } else if (id == R.id.tv_jump_storage) {
            startActivity(new Intent(this, OrderActivity.class).putExtra("which", "storage"));
        }
        finish();
    }
}
