/*
 * Success page shown after a parcel transfer is submitted. It inflates the success stub and
 * fetches the warehouse address list. It then fills the address fields with the entry whose
 * warehouseId equals the "warehouseId" extra, falling back to the first entry when none matches.
 * If the request fails, the address block is hidden. The confirm button opens OrderActivity with
 * "which" set to "transport" and closes this page.
 */
package com.telvatia.pelsavel.ui.activity.transport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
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
 * 自助转运（包裹转运）提交成功：显示该仓库的收货地址，确认后查看转运订单
 * extra: warehouseId (int)
 */
public class TranshipResultActivity extends DdbBaseActivity {

    private int mWarehouseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tranship_result);
        // A missing extra gives 0, so only an address whose warehouseId is 0 can match; otherwise
        // the first address is shown.
        mWarehouseId = getIntent().getIntExtra("warehouseId", 0);
        setFinishView(findViewById(R.id.img_back));
        ((ViewStub) findViewById(R.id.tranship_result_stud_success)).inflate();
        findViewById(R.id.tranship_result_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TranshipResultActivity.this, OrderActivity.class).putExtra("which", "transport"));
                // Finishing removes this result page, so going back from the orders does not
                // return here.
                finish();
            }
        });
        getWarehouseAddress();
    }

    private void getWarehouseAddress() {
        OrderParcelApi.getWarehouseAddress(new HttpBaseResponseCallback<List<WarehouseAddressBean>>() {
            @Override
            public void onSuccess(List<WarehouseAddressBean> data) {
                // For an empty list nothing is written and the layout's own texts stay.
                if (!ArrayUtil.hasData(data)) {
                    return;
                }
                // The first entry is the fallback. Example: with entries for warehouses 3 and 7
                // and mWarehouseId 7, the loop replaces it with the second entry; with
                // mWarehouseId 5 the first entry stays.
                WarehouseAddressBean address = data.get(0);
                for (WarehouseAddressBean bean : data) {
                    if (bean.warehouseId == mWarehouseId) {
                        address = bean;
                        break;
                    }
                }
                setText(R.id.sa_tv_consignee, address.consigneeName);
                setText(R.id.sa_tv_address, address.address);
                setText(R.id.sa_tv_area, address.area);
                setText(R.id.zipcode, address.zipCode);
                setText(R.id.sa_tv_telphone, address.telephone);
                setText(R.id.sa_tv_phonenumber, address.phoneNumber);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                // The whole address block is hidden on failure, so no empty address labels are
                // shown.
                findViewById(R.id.tranship_result_lin_address).setVisibility(View.GONE);
            }
        }, TranshipResultActivity.class);
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
