/*
 * Picks a freight coupon for a package. initData shows the list passed in by the caller when it
 * holds coupons, and otherwise fetches one from PackageApi using the freight cost and delivery
 * code extras. Both paths end in showCoupons, which builds a fresh adapter whose tap returns the
 * chosen coupon and closes the screen. Pull-to-refresh and the error reload always go to the
 * server.
 */
package com.telvatia.pelsavel.mine.transport.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.PackageApi;
import com.telvatia.pelsavel.http.bean.package2.CouponsList;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.mine.coupons.adapter.CouponListAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

/**
 * 提交包裹时选择运费优惠券：选中后以结果码 1000 返回 SELECTED_COUPON_BEAN；点“不使用”返回 extra "cancel"。
 * 带入 FREIGHTCOST、DELIVERYCODE、已取到的 COUPON_LIST（没有时按运费和线路重新获取）和当前选中的券。
 */
public class CouponSelectActivity extends PridaLixBaseActivity {

    public static final String FREIGHTCOST = "freight_cost";
    public static final String DELIVERYCODE = "delivery_code";
    public static final String COUPON_LIST = "coupon_list";
    public static final String SELECTED_COUPON_BEAN = "selected_coupon_bean";
    /**
     * Picking a coupon and choosing none both use this one result code, so the caller tells them
     * apart by which extra is present.
     */
    private static final int RESULT_COUPON = 1000;

    private LoadingLayout mLoadingLayout;
    private PridalixRefreshView mRefreshView;
    private RecyclerView mRecyclerView;
    /**
     * The coupon the caller had already applied is handed to the adapter so it can be marked; it
     * is null when none was applied.
     */
    private CouponsList.ShowCouponBean mSelected;

    @Override
    protected int setView() {
        return R.layout.activity_conpon_select;
    }

    @Override
    protected void initView() {
        mLoadingLayout = findViewById(R.id.loading_layout);
        mRefreshView = findViewById(R.id.pridalix_refresh_layout);
        mRecyclerView = findViewById(R.id.coupon_select_recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.img_back).setOnClickListener(v -> scrollToFinishActivity());
        findViewById(R.id.coupon_select_rel_not_choose).setOnClickListener(v -> {
            // "cancel" is both the key and the value; the caller learns that no coupon is wanted
            // from the key being present.
            setResult(RESULT_COUPON, new Intent().putExtra("cancel", "cancel"));
            finish();
        });
        mLoadingLayout.setReloadingClick(v -> getCoupons());
        mRefreshView.setOnRefreshListener(this::getCoupons);
    }

    @Override
    protected void initData() {
        mSelected = (CouponsList.ShowCouponBean) getIntent().getSerializableExtra(SELECTED_COUPON_BEAN);
        CouponsList couponsList = (CouponsList) getIntent().getSerializableExtra(COUPON_LIST);
        // A passed-in list whose coupon array is empty is treated like no list at all and triggers
        // a fetch.
        if (couponsList != null && ArrayUtil.hasData(couponsList.getShowCoupon())) {
            showCoupons(couponsList);
        } else {
            mLoadingLayout.showLoading();
            getCoupons();
        }
    }

    private void getCoupons() {
        // The cost arrives as a double extra and is sent as its String.valueOf text; a missing
        // extra gives 0, which is sent as "0.0".
        String freightCost = String.valueOf(getIntent().getDoubleExtra(FREIGHTCOST, 0));
        PackageApi.getPkgCouponList(freightCost, getIntent().getStringExtra(DELIVERYCODE), new HttpBaseResponseCallback<CouponsList>() {
            @Override
            public void onSuccess(CouponsList response) {
                if (isFinishing()) return;
                mRefreshView.completeRefresh();
                // A null body and an empty coupon list both show the no-data view instead of an
                // empty adapter.
                if (response == null || !ArrayUtil.hasData(response.getShowCoupon())) {
                    mLoadingLayout.showNoData();
                    return;
                }
                showCoupons(response);
            }

            @Override
            public void onError(String error, int code) {
                if (isFinishing()) return;
                mRefreshView.completeRefresh();
                mLoadingLayout.showNetError();
            }
        }, this);
    }

    private void showCoupons(CouponsList couponsList) {
        mLoadingLayout.showSuccess();
        // A new adapter is made on each call, so a refresh replaces the whole list and its click
        // listener.
        CouponListAdapter adapter = new CouponListAdapter(couponsList.getShowCoupon(), this, mSelected, true);
        adapter.setOnItemClickListener((view, position) -> {
            Intent data = new Intent();
            // The coupon is read from the list this adapter was built with, so position always
            // refers to the rows on screen.
            data.putExtra(SELECTED_COUPON_BEAN, couponsList.getShowCoupon().get(position));
            setResult(RESULT_COUPON, data);
            finish();
        });
        mRecyclerView.setAdapter(adapter);
    }
}
