/*
 * Lists the coupons passed in and returns the caller's choice. Tapping a row returns that coupon.
 * Tapping the not-choose row returns RESULT_OK with no coupon, which OrderConfirmActivityV2 treats
 * as clearing its selection.
 */
package com.telvatia.pelsavel.daigou.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.daigou.adapter.OrderConfirmCouponSelectAdapter;
import com.telvatia.pelsavel.databinding.ActivityOrderconfirmCouponSelectBinding;
import com.telvatia.pelsavel.http.bean.daigou.DaigouShoppingCartBean;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;

import java.util.ArrayList;

/**
 * 订单确认页选择优惠券：extra "coupon_list" 是可用的优惠券；点选一张以 RESULT_OK 和 extra "coupon" 返回，
 * 选“不使用”时返回不带优惠券的结果
 */
public class OrderConfirmCouponSelectActivity extends DdbBaseActivity {

    public static final String COUPON_LIST = "coupon_list";
    public static final String COUPON = "coupon";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOrderconfirmCouponSelectBinding binding = ActivityOrderconfirmCouponSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setFinishView(((CommonActionBar) findViewById(R.id.common_action_bar)).getBackView());
        // Unchecked cast of the list the caller put under COUPON_LIST; the click handler below
        // indexes this same list.
        ArrayList<DaigouShoppingCartBean.UserCoupons> coupons = (ArrayList<DaigouShoppingCartBean.UserCoupons>) getIntent().getSerializableExtra(COUPON_LIST);
        OrderConfirmCouponSelectAdapter adapter = new OrderConfirmCouponSelectAdapter(this, position -> {
            // The position indexes coupons directly, so the adapter must keep the order given to
            // setDatas.
            setResult(RESULT_OK, new Intent().putExtra(COUPON, coupons.get(position)));
            finish();
        });
        binding.couponOrderSelectRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.couponOrderSelectRecyclerView.setAdapter(adapter);
        adapter.setDatas(coupons);
        binding.couponOrderSelectRelNotChoose.setOnClickListener(v -> {
            // An empty Intent with RESULT_OK lets the caller still reach its coupon branch and
            // read a null coupon. Leaving any other way sets no result and keeps the caller's
            // selection.
            setResult(RESULT_OK, new Intent());
            finish();
        });
    }
}
