/*
 * Lists pending orders in a pull-to-refresh list and reloads them every time the screen comes back
 * to the foreground. getData serves onResume, pull-to-refresh and the loading layout's retry. Only
 * the non-refresh calls show the full-page loading state, and every request ends by completing the
 * refresh view. A dismissible banner appears when app notifications are disabled.
 */
package com.telvatia.pelsavel.ui.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.core.app.NotificationManagerCompat;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.OrderParcelApi;
import com.telvatia.pelsavel.http.bean.order.PendingOrderResponse;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.ui.adapter.order.PendingOrderAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

/**
 * 个人中心-待处理：需要用户确认或处理的订单，下拉刷新
 */
public class PendingOrderActivity extends DdbBaseActivity {

    private LoadingLayout mLoadingLayout;
    private PridalixRefreshView mRefreshView;
    private PendingOrderAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_order);
        CommonActionBar actionBar = findViewById(R.id.common_action_bar);
        setFinishView(actionBar.getBackView());
        mLoadingLayout = findViewById(R.id.loading_layout);
        mRefreshView = findViewById(R.id.refresh_view);
        ListView listView = findViewById(R.id.list_view);
        mAdapter = new PendingOrderAdapter(this);
        listView.setAdapter(mAdapter);
        mRefreshView.setScrollView(listView);
        mRefreshView.setOnRefreshListener(new PridalixRefreshView.OnRefreshListener() {
            @Override
            public void onTopRefresh() {
                getData(true);
            }
        });
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(false);
            }
        });
        // 未打开通知权限时提示
        final View notifyView = findViewById(R.id.rl_open_notifycation);
        // Checked only in onCreate. If notifications are enabled elsewhere and the user returns,
        // the banner stays until the activity is created again.
        notifyView.setVisibility(NotificationManagerCompat.from(this).areNotificationsEnabled() ? View.GONE : View.VISIBLE);
        findViewById(R.id.iv_close_notify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing hides the banner only for this activity instance.
                notifyView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume covers the first display and also picks up changes made on other
        // screens when the user returns.
        getData(false);
    }

    private void getData(final boolean isRefresh) {
        // A pull refresh keeps the current list on screen and relies on the refresh view's own
        // indicator.
        if (!isRefresh) {
            mLoadingLayout.showLoading();
        }
        OrderParcelApi.getPendingOrder(20, new HttpBaseResponseCallback<PendingOrderResponse>() {
            @Override
            public void onSuccess(PendingOrderResponse data) {
                // A null response or an empty order list shows the no-data view, and the adapter
                // is not updated.
                if (data != null && ArrayUtil.hasData(data.orders)) {
                    mLoadingLayout.showSuccess();
                    mAdapter.setData(data.orders);
                } else {
                    mLoadingLayout.showNoData();
                }
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                // Any error shows the network-error view, whose retry click calls getData(false).
                mLoadingLayout.showNetError();
            }

            @Override
            public void onAfter(int id) {
                // completeRefresh also runs after non-refresh loads.
                mRefreshView.completeRefresh();
            }
        }, PendingOrderActivity.class);
    }
}
