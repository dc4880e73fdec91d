/*
 * Points store page that sends three independent requests on each getData call: the point balance
 * with expiring points, the exchangeable coupon list, and the pending-share summary. Only the
 * coupon request drives the LoadingLayout, to success or to the network-error state, whose reload
 * tap calls getData again. The other two requests only fill or hide their own views. The adapter
 * reports exchange taps through onExchange, which redeems the coupon and then reloads all three.
 */
package com.telvatia.pelsavel.ui.activity.user.point;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.user.points.PointCoupon;
import com.telvatia.pelsavel.http.bean.user.points.PointCouponList;
import com.telvatia.pelsavel.http.bean.user.points.PointValid;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.mine.order.fragment.GeneralOrderFragment;
import com.telvatia.pelsavel.ui.activity.user.bean.WaitShareBean;
import com.telvatia.pelsavel.ui.adapter.user.PointCouponAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridaLixRefreshListView;

/**
 * 积分商城：当前积分、即将过期积分，用积分兑换优惠券；可查看积分明细、去晒单赚积分
 */
public class PointActivity_2 extends DdbBaseActivity implements View.OnClickListener, PointCouponAdapter.Callback {

    private LoadingLayout mLoadingLayout;
    private PridaLixRefreshListView mListView;
    private PointCouponAdapter mAdapter;
    /**
     * Set only when the share list has data; the banner click checks for null before opening
     * WaitSharePostActivity.
     */
    private WaitShareBean shareDatas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_2);
        CommonActionBar actionBar = findViewById(R.id.common_action_bar);
        setFinishView(actionBar.getBackView());
        mLoadingLayout = findViewById(R.id.loading_layout);
        mListView = findViewById(R.id.recycler_view);
        // The adapter gets this activity as its Callback, so exchange taps reach onExchange.
        mAdapter = new PointCouponAdapter(this, 0, this);
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mListView.setAdapter(mAdapter);
        findViewById(R.id.tv_detail).setOnClickListener(this);
        findViewById(R.id.rl_hint_share).setOnClickListener(this);
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        getData();
    }

    private void getData() {
        // The three requests below have no ordering between them; the loading state set here is
        // cleared only by the coupon-list callbacks.
        mLoadingLayout.showLoading();
        UserApi.isPointValid(new HttpBaseResponseCallback<PointValid>() {
            @Override
            public void onSuccess(PointValid data) {
                // A null balance leaves the previous point texts and the adapter's current point
                // unchanged.
                if (data == null) {
                    return;
                }
                ((TextView) findViewById(R.id.tv_2)).setText(String.valueOf(data.userPoint));
                ((TextView) findViewById(R.id.tv_4)).setText(String.valueOf(data.expiredYearPoint));
                findViewById(R.id.tv_3).setVisibility(StringUtil.isEmpty(data.notice) ? View.GONE : View.VISIBLE);
                ((TextView) findViewById(R.id.tv_3)).setText(data.notice);
                // The balance reaches the adapter independently of the coupon list, so either may
                // be set first.
                mAdapter.setCurrentPoint(data.userPoint);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                ToastUtil.show(errorMsg);
            }
        }, PointActivity_2.class);
        UserApi.getPointCouponList(new HttpBaseResponseCallback<PointCouponList>() {
            @Override
            public void onSuccess(PointCouponList data) {
                mLoadingLayout.showSuccess();
                // A null body is passed on as a null list, leaving the empty case to the adapter.
                mAdapter.setData(data == null ? null : data.list);
                mListView.notifyDataSetChanged(true);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                mLoadingLayout.showNetError();
            }
        }, PointActivity_2.class);
        UserApi.getWaitShareList(1, 20, new HttpBaseResponseCallback<WaitShareBean>() {
            @Override
            public void onSuccess(WaitShareBean response) {
                // With no response or an empty share list the whole banner is hidden, and
                // shareDatas keeps whatever it held before.
                if (response == null || !ArrayUtil.hasData(response.getShareList())) {
                    findViewById(R.id.rl_hint_share).setVisibility(View.GONE);
                    return;
                }
                shareDatas = response;
                findViewById(R.id.rl_hint_share).setVisibility(View.VISIBLE);
                // The banner total is packages times points per share: totalSize 4 and addPoint 5
                // give 20, and that same number is the substring colored red.
                int integerNumber = response.getTotalSize() * response.getAddPoint();
                ((TextView) findViewById(R.id.tv_hint_share_number)).setText(getString(R.string.you_have, response.getTotalSize()));
                ((TextView) findViewById(R.id.tv_hint_share_integral2)).setText(SpanUtil.getPannable(getString(R.string.pay_get_able_integer, integerNumber), String.valueOf(integerNumber), getResources().getColor(R.color.color_red)));
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                findViewById(R.id.rl_hint_share).setVisibility(View.GONE);
            }
        }, PointActivity_2.class);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_detail) {
            startActivity(new Intent(this, PointRecordActivity.class));
        } else if (id == R.id.rl_hint_share && shareDatas != null) {
            startActivity(new Intent(this, WaitSharePostActivity.class).putExtra(GeneralOrderFragment.SHARELIST, shareDatas));
        }
    }

    @Override
    public void onExchange(PointCoupon coupon) {
        showLoadingDialog();
        // The loading dialog stays up until either callback dismisses it.
        UserApi.exchangePointCoupon(coupon.id, new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                dismissLoadingDialog();
                ToastUtil.show(R.string.point_exchange_success);
                // Reloading after a successful exchange refreshes the balance, the coupon list and
                // the share banner in one pass.
                getData();
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                dismissLoadingDialog();
                ToastUtil.show(errorMsg);
            }
        }, PointActivity_2.class);
    }
}
