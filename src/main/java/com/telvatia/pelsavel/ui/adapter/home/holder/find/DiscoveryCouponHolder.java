/*
 * Shows a horizontal strip of coupons in the discovery list, loaded from the network through
 * FindApi. The constructor inflates the layout and hides the bottom divider, then calls init,
 * which sets up the horizontal list and adapter and starts the first request. refreshData repeats
 * the same request. Each reply decides visibility: a missing or empty list hides the divider and
 * the coupon list and clears the adapter, while a non-empty list shows both and hands the items to
 * the adapter.
 */
package com.telvatia.pelsavel.ui.adapter.home.holder.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.FindApi;
import com.telvatia.pelsavel.http.bean.find.CouponListBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.ui.adapter.home.find.DiscoveryCouponAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;

public class DiscoveryCouponHolder extends DiscoveryBaseHolder {
    private final Context mContext;
    private final RecyclerView mRvCoupon;
    private final View mLineBottom;
    private DiscoveryCouponAdapter mAdapter;

    public DiscoveryCouponHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.layout_find_coupon,
                parent, false));
        mContext = context;
        mRvCoupon = itemView.findViewById(R.id.recycler_view);
        mLineBottom = itemView.findViewById(R.id.line_bottom);
        // Starts hidden so that no divider appears before the first reply reports any coupons.
        mLineBottom.setVisibility(View.GONE);
        init();
    }

    private void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRvCoupon.setLayoutManager(linearLayoutManager);
        // init runs only from the constructor, so the adapter is created and the first fetch
        // starts exactly once, when the holder is created.
        if (mAdapter == null) {
            mAdapter = new DiscoveryCouponAdapter(mContext);
            mRvCoupon.setAdapter(mAdapter);
            getDatas();
        }
    }

    @Override
    public void refreshData() {
        getDatas();
    }

    private void getDatas() {
        FindApi.getCouponList(new HttpBaseResponseCallback<CouponListBean>() {
            @Override
            public void onSuccess(CouponListBean couponListBean) {
                // For a null bean or an empty list, the section is hidden and null is passed to
                // the adapter so that earlier coupons are not kept.
                if (couponListBean == null || !ArrayUtil.hasData(couponListBean.list)) {
                    mLineBottom.setVisibility(View.GONE);
                    mRvCoupon.setVisibility(View.GONE);
                    mAdapter.setCouponBeans(null);
                } else {
                    if (ArrayUtil.hasData(couponListBean.list)) {
                        mLineBottom.setVisibility(View.VISIBLE);
                        mRvCoupon.setVisibility(View.VISIBLE);
                        mAdapter.setCouponBeans(couponListBean.list);
                    }
                }

            }

            // Failures change nothing on screen, so the last successful state stays in place.
            @Override
            public void onError(String msg, int code) {

            }
        }, mContext);
    }
}
