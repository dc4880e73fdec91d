/*
 * Shows a list of warehouse addresses with an optional header of warehouse tips. getDataFromServer
 * starts two independent requests. The address list drives the loading layout and the ListView
 * adapter. The tip list fills a header, falling back to tips cached under "zy_warehouse_list_tip"
 * when its request fails or returns nothing. Pull-to-refresh runs the same path with isRefresh
 * true, which skips the full-screen loading state; the reload button uses false.
 */
package com.telvatia.pelsavel.mine.other.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.OrderParcelApi;
import com.telvatia.pelsavel.http.api.ZyApi;
import com.telvatia.pelsavel.http.bean.order.WarehouseAddressBean;
import com.telvatia.pelsavel.http.bean.zy.ZyWarehouseTipBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.mine.other.adapter.ZyAddressAdapter;
import com.telvatia.pelsavel.model.data.WarehouseTipData;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

import java.util.List;

import okhttp3.Request;

public class ZyAddressActivity extends SwipeBackActivity {

    private PridalixRefreshView refreshView;
    private ListView mListView;
    private LoadingLayout mLoadingLayout;
    private View headerView;
    private LinearLayout linTip;
    // 地址数据
    private List<WarehouseAddressBean> addressBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zy_address);
        initViews();
        getDataFromServer(false);
    }

    private void getDataFromServer(boolean isRefresh) {
        getAddressData(isRefresh);
        getWarehouseTip();
    }

    private void initViews() {
        CommonActionBar actionBar = (CommonActionBar) findViewById(R.id.actionbar);
        setFinishView(actionBar.getBackView());

        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        refreshView = (PridalixRefreshView) findViewById(R.id.refresh_view);
        mListView = (ListView) findViewById(R.id.listView);

        mLoadingLayout.setReloadingClick(v -> getDataFromServer(false));

        refreshView.setOnRefreshListener(() -> getDataFromServer(true));
    }

    private void getAddressData(final boolean isRefresh) {
        OrderParcelApi.getWarehouseAddress(new HttpBaseResponseCallback<List<WarehouseAddressBean>>() {
            @Override
            public void onBefore(Request request, int id) {
                // A pull-to-refresh keeps the current list visible; only the first load and
                // reload-button retries show the loading screen.
                if (!isRefresh) {
                    mLoadingLayout.showLoading();
                }
            }

            @Override
            public void onAfter(int id) {
                // Stops the pull-to-refresh indicator once the request has finished.
                refreshView.completeRefresh();
            }

            @Override
            public void onSuccess(List<WarehouseAddressBean> data) {
                if (ArrayUtil.hasData(data)) {
                    mLoadingLayout.showSuccess();

                    addressBeans = data;
                    mListView.setAdapter(new ZyAddressAdapter(ZyAddressActivity.this, addressBeans));

                } else {
                    // A null or empty list is treated like a failed request (data_error message,
                    // code 100), showing the toast and the error screen.
                    onError(getString(R.string.data_error), 100);
                }
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                ToastUtil.show(errorMsg);
                mLoadingLayout.showNetError();
            }

        }, ZyAddressActivity.class);
    }

    /**
     * 仓库提示
     */
    private void getWarehouseTip() {
        ZyApi.getWarehouseListTip(new HttpBaseResponseCallback<ZyWarehouseTipBean>() {
            @Override
            public void onSuccess(ZyWarehouseTipBean data) {
                if (data != null && ArrayUtil.hasData(data.warehouseTipList)) {
                    // 缓存提示消息
                    WarehouseTipData.setZyWarehouseTipData(data.warehouseTipList, "zy_warehouse_list_tip");
                    setHeader(data.warehouseTipList);
                } else {
                    getCacheData();
                }
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                getCacheData();
            }

        }, ZyAddressActivity.class);
    }

    private void getCacheData() {
        setHeader(WarehouseTipData.getZyWarehouseTipData("zy_warehouse_list_tip"));
    }

    private void setHeader(List<String> tips) {
        // The header is inflated and added only once. Later calls, such as after a refresh, reuse
        // it and only update its text and visibility.
        if (headerView == null) {
            headerView = getLayoutInflater().inflate(R.layout.header_zy_address, null);
            linTip = (LinearLayout) headerView.findViewById(R.id.lin_tips);
            mListView.addHeaderView(headerView);
        }

        if (ArrayUtil.hasData(tips)) {
            linTip.setVisibility(View.VISIBLE);
            TextView tvTip = (TextView) headerView.findViewById(R.id.tv_tip);
            StringBuilder builder = new StringBuilder();
            for (String str : tips) {
                builder.append("· ").append(str).append("\n");
            }
            // Each tip becomes "· tip\n", and the substring drops the final newline, so ["A","B"]
            // shows "· A\n· B". This branch always has at least one tip, so the length is at least
            // one.
            tvTip.setText(builder.substring(0, builder.toString().length() - 1));
        } else {
            // With no tips, only the tip container is hidden; the header view itself stays in the
            // list.
            linTip.setVisibility(View.GONE);
        }
    }

    @Override
    public String getTCEventString() {
        return "用户转运地址";
    }
}
