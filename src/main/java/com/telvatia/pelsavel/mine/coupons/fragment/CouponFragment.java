/*
 * Loads coupons of one status from the server and shows them in a RecyclerView, switching a
 * LoadingLayout between loading, success and network-error states and showing an empty view when
 * the list has no items. onCreateView wires the views, maps the "which" argument to a status
 * string and loads at once only for which 0. Other instances wait for loadingData(), which fetches
 * only while no request is in flight and no load has yet succeeded. getDataFromServer builds a new
 * adapter on each success, while refreshData, run by pull-to-refresh, quietly updates the existing
 * adapter. Both requests share the isLoading flag and the couponList field.
 */
package com.telvatia.pelsavel.mine.coupons.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.package2.CouponsList;
import com.telvatia.pelsavel.http.bean.user.UnFinishedLotteryListBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.mine.coupons.adapter.CouponListAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

import java.util.List;

import okhttp3.Request;

/**
 * 优惠券通用的Fragment
 */
public class CouponFragment extends Fragment {
    private View rootView;
    private RecyclerView recyclerView;
    /**
     * Status string sent with each request, set from the "which" argument: 0 gives "1", 1 gives
     * "2", 2 gives "3"; any other value leaves it null.
     */
    private String status;
    private CouponListAdapter adapter;
    private UnFinishedLotteryListBean unFinishedLotteryDataBean;
    private RelativeLayout relNoCoponData;
    private List<CouponsList.ShowCouponBean> couponList;
    /**
     * True from onBefore to onAfter of either request, so loadingData does not start a second
     * fetch while one is running.
     */
    private boolean isLoading = false;
    /**
     * Set at the start of the first onSuccess of getDataFromServer, even when the response is
     * null, and never reset, so loadingData stops fetching after that.
     */
    private boolean loadingFinished = false;
    private LoadingLayout mLoadingLayout;
    private PridalixRefreshView mRefreshView;

    public CouponFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_coupons_general, container, false);
        // Must run before any request, because the callbacks use mLoadingLayout, recyclerView and
        // relNoCoponData, which are assigned here.
        initView();
        Bundle arguments = getArguments();
        unFinishedLotteryDataBean = (UnFinishedLotteryListBean) arguments.getSerializable("unFinishedLotteryDataBean");
        int which = arguments.getInt("which");
        if (which == 0) {
            status = "1";
        } else if (which == 1) {
            status = "2";
        } else if (which == 2) {
            status = "3";
        }
        // Only the which 0 instance loads on creation; the others load when loadingData is called.
        if (which == 0) {
            getDataFromServer();
        }
        return rootView;
    }

    private void initView() {
        mLoadingLayout = (LoadingLayout) rootView.findViewById(R.id.loading_layout);
        mRefreshView = (PridalixRefreshView) rootView.findViewById(R.id.refresh_layout);
        relNoCoponData = (RelativeLayout) rootView.findViewById(R.id.rel_no_coupon);
        // Hidden until a successful load decides whether the list is empty.
        relNoCoponData.setVisibility(View.GONE);
        recyclerView = rootView.findViewById(R.id.fragment_coupons_general_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The reload button on the error state repeats the full load, spinner included.
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromServer();
            }
        });
        mRefreshView.setOnRefreshListener(new PridalixRefreshView.OnRefreshListener() {
            @Override
            public void onTopRefresh() {
                refreshData();
            }
        });
    }

    public void loadingData() {
        if (!isLoading && !loadingFinished && getActivity() != null) {
            getDataFromServer();
        }
    }

    private void getDataFromServer() {

        // Full load: onBefore shows the spinner, and onSuccess replaces any previous adapter with
        // a new one over the returned list.
        UserApi.getCouponList(status, "0", new HttpBaseResponseCallback<CouponsList>() {
            @Override
            public void onBefore(Request request, int id) {
                isLoading = true;
                mLoadingLayout.showLoading();
            }

            @Override
            public void onAfter(int id) {
                isLoading = false;
            }

            @Override
            public void onSuccess(CouponsList response) {
                loadingFinished = true;
                if (response != null) {
                    mLoadingLayout.showSuccess();
                    couponList = response.getShowCoupon();
                    adapter = new CouponListAdapter(couponList, unFinishedLotteryDataBean, getActivity());
                    recyclerView.setAdapter(adapter);
                    // An empty list, e.g. zero coupons, makes the empty view VISIBLE; one or more
                    // coupons hide it.
                    relNoCoponData.setVisibility(ArrayUtil.hasData(response.getShowCoupon()) ? View.GONE : View.VISIBLE);
                } else {
                    // A null response shows the error state, yet loadingFinished is already true,
                    // so loadingData will not retry; the reload button still can.
                    mLoadingLayout.showNetError();
                }
            }

            @Override
            public void onError(String message, int errorCode) {
                ToastUtil.show(message);
                mLoadingLayout.showNetError();
            }
        }, this);
    }

    /**
     * Pull-to-refresh reload that leaves the LoadingLayout alone and only updates an adapter built
     * by an earlier full load.
     */
    public void refreshData() {

        UserApi.getCouponList(status, "0", new HttpBaseResponseCallback<CouponsList>() {

            @Override
            public void onBefore(Request request, int id) {
                isLoading = true;
            }

            @Override
            public void onAfter(int id) {
                isLoading = false;
                // Runs after both success and error, so the pull-to-refresh indicator always
                // stops.
                mRefreshView.completeRefresh();
            }

            @Override
            public void onSuccess(CouponsList response) {
                // the list may not have been loaded yet, or the response may be empty
                if (response == null || adapter == null) {
                    return;
                }
                couponList = response.getShowCoupon();
                adapter.setCouponsList(couponList);
                relNoCoponData.setVisibility(ArrayUtil.hasData(couponList) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(String message, int errorCode) {
                // On error the old list stays on screen; only a toast is shown.
                ToastUtil.show(message);
            }
        }, this);
    }
}
