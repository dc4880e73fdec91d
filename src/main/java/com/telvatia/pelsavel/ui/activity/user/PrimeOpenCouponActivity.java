/*
 * Shows the Prime coupon list passed in the intent and returns the tapped coupon to the caller.
 * The serialized UserPrimeCouPon is read once in onCreate. If it is missing or its coupon list is
 * empty, the loading layout shows the no-data state and no adapter is attached. Otherwise the
 * adapter's selection callback sets RESULT_OK with the chosen CouponListBean under the "data"
 * extra and closes the page, so a caller must start it for a result.
 */
package com.telvatia.pelsavel.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.virtual.VirtualGoodsBean;
import com.telvatia.pelsavel.ui.adapter.user.PrimeOpenCouponAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridaLixRefreshListView;

/**
 * 开通 Prime：选择可用的优惠券，选中后以 extra data 返回
 * extra: conpon_list_datas (VirtualGoodsBean.UserPrimeCouPon)
 */
public class PrimeOpenCouponActivity extends DdbBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prime_open_coupon);
        setFinishView(((CommonActionBar) findViewById(R.id.common_action_bar)).getBackView());
        VirtualGoodsBean.UserPrimeCouPon couPon = (VirtualGoodsBean.UserPrimeCouPon) getIntent().getSerializableExtra("conpon_list_datas");
        LoadingLayout loadingLayout = findViewById(R.id.longding_layout_prime_open_coupon);
        PridaLixRefreshListView listView = findViewById(R.id.ry_prime_open_coupon);
        if (couPon == null || !ArrayUtil.hasData(couPon.getCouponList())) {
            loadingLayout.showNoData();
            return;
        }
        loadingLayout.showSuccess();
        // The callback runs once per tap and ends the page at once, so only one coupon can ever be
        // returned per visit.
        PrimeOpenCouponAdapter adapter = new PrimeOpenCouponAdapter(this, new PrimeOpenCouponAdapter.CouponSelectCallBack() {
            @Override
            public void callBack(VirtualGoodsBean.UserPrimeCouPon.CouponListBean couponListBean) {
                setResult(RESULT_OK, new Intent().putExtra("data", couponListBean));
                finish();
            }
        });
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
        // The currency symbol and Prime type are handed over together with the list; the refresh
        // list is then told to redraw with notifyDataSetChanged(true).
        adapter.setDatas(couPon.getCouponList(), couPon.getCurrencySymbol(), couPon.getPrimeType());
        listView.notifyDataSetChanged(true);
    }
}
