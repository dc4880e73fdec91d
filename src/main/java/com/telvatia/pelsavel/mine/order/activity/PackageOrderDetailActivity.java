/*
 * Loads one package's detail for the id in the launching intent and shows it in a RecyclerView
 * through an adapter built from each response. initData checks the id, shows the loading state and
 * calls getData. The reload button, pull-to-refresh and a RESULT_OK return for request code 11 all
 * call getData again. Each success replaces the adapter, starts its track request, and shows or
 * hides the bottom operation bar depending on whether the response carries operations.
 */
package com.telvatia.pelsavel.mine.order.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.PackageApi;
import com.telvatia.pelsavel.http.bean.package2.PackageOrderDetailBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.mine.order.adapter.PackageOderDetailAdapter;
import com.telvatia.pelsavel.mine.order.adapter.PackageOrderDetailOplistAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.flowlayout.TagFlowLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

/**
 * 包裹详情（推送进入）：extra "packageId"；内容由 PackageOderDetailAdapter 显示，物流轨迹随后加载
 */
public class PackageOrderDetailActivity extends PridaLixBaseActivity {

    private LoadingLayout mLoadingLayout;
    private PridalixRefreshView mRefreshView;
    private RecyclerView mRecyclerView;
    private String packageId;

    @Override
    protected int setView() {
        return R.layout.activity_package_order_detail;
    }

    @Override
    protected void initView() {
        mLoadingLayout = findViewById(R.id.loading_layout);
        mRefreshView = findViewById(R.id.swipe_refresh_layout);
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The operation bar starts hidden, so it never appears empty during the first load or
        // after an error; only a successful response can show it.
        findViewById(R.id.rel_oplist).setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {
        ((CommonActionBar) findViewById(R.id.actionbar)).setOnBackClickListener(v -> scrollToFinishActivity());
        mLoadingLayout.setReloadingClick(v -> getData());
        mRefreshView.setOnRefreshListener(this::getData);
    }

    @Override
    protected void initData() {
        // A missing or empty id closes the screen with a toast, and the return keeps getData from
        // running without an id.
        packageId = getIntent().getStringExtra("packageId");
        if (StringUtil.isEmpty(packageId)) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        // Only the first load shows the full loading view; later loads rely on the refresh view,
        // which both callbacks settle with completeRefresh.
        mLoadingLayout.showLoading();
        getData();
    }

    private void getData() {
        PackageApi.getPackageInfo(packageId, "", new HttpBaseResponseCallback<PackageOrderDetailBean>() {
            @Override
            public void onSuccess(PackageOrderDetailBean response) {
                // The response can arrive after the activity has begun finishing, and returning
                // early then avoids touching the views of a closing screen.
                if (isFinishing()) return;
                mRefreshView.completeRefresh();
                if (response == null) {
                    mLoadingLayout.showNoData();
                    return;
                }
                mLoadingLayout.showSuccess();
                // A new adapter is built for every response instead of updating the old one, so a
                // refresh discards everything the previous adapter held; getPkgTrackInfo is called
                // only after it is attached.
                PackageOderDetailAdapter adapter = new PackageOderDetailAdapter(response, false, PackageOrderDetailActivity.this);
                mRecyclerView.setAdapter(adapter);
                adapter.getPkgTrackInfo();
                // 底部操作按钮（签收、售后、物流等）
                boolean hasOp = ArrayUtil.hasData(response.OpList);
                // Visibility is recomputed on every success, so a refresh whose response has no
                // operations hides a bar that an earlier response showed.
                findViewById(R.id.rel_oplist).setVisibility(hasOp ? View.VISIBLE : View.GONE);
                if (hasOp) {
                    ((TagFlowLayout) findViewById(R.id.tabFlowLayout)).setAdapter(new PackageOrderDetailOplistAdapter(response, PackageOrderDetailActivity.this));
                }
            }

            @Override
            public void onError(String error, int code) {
                if (isFinishing()) return;
                mRefreshView.completeRefresh();
                // Any failure switches to the network-error view, whose reload click calls
                // getData, even when a refresh fails over data already on screen.
                mLoadingLayout.showNetError();
            }
        }, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 修改申报（PackageOderDetailAdapter 以 11 打开 DeclareDetailActivity）成功后重新加载
        if (requestCode == 11 && resultCode == RESULT_OK) {
            getData();
        }
    }
}
