/*
 * First step of the shopping-forwarding flow. onCreateView inflates the layout, registers one
 * click handler for a fixed set of entry views, and calls getClassification. getClassification
 * drives the LoadingLayout through loading, success, no-data or network-error states, and the
 * layout's reload action calls it again. onClick routes by view id: a few targets open for
 * everyone, and the rest need a logged-in user, otherwise the click goes to the login screen.
 */
package com.telvatia.pelsavel.ui.fragment.transport;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.ZyApi;
import com.telvatia.pelsavel.http.bean.zy.ZyKeywordsBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.mine.other.activity.ZyAddressActivity;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.activity.main.NewHandGuideActivity;
import com.telvatia.pelsavel.ui.activity.transport.SearchActivity;
import com.telvatia.pelsavel.ui.activity.transport.SelfTransshipmentActivity;
import com.telvatia.pelsavel.ui.activity.transport.TaobaoCarOrderActivity;
import com.telvatia.pelsavel.ui.activity.transport.TransportListingActivity;
import com.telvatia.pelsavel.ui.adapter.transport.ClassificationAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.base.BaseFragment_2;
import com.pridalix.widget.LoadingLayout;

/**
 * 购物转运第一步：添加商品（搜索、淘宝购物车/订单、包裹转运、商品分类）
 */
public class AddGoodsFragment extends BaseFragment_2 implements View.OnClickListener {

    /**
     * Opened through JumpManager.goWebView by the two browse shortcuts. Those shortcuts work
     * without login because their branches come before the login check in onClick.
     */
    private static final String TAOBAO_URL = "https://main.m.taobao.com";
    private static final String TMALL_URL = "https://www.tmall.com";

    /**
     * Switches between loading, success, empty and error views for the classification request.
     */
    private LoadingLayout mLoadingLayout;
    private RecyclerView mClassificationRV;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_transport_add_goods, container, false);
        setContentView(rootView);
        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        mClassificationRV = (RecyclerView) findViewById(R.id.recyclerView_classification);
        // Four columns per row in the classification grid.
        mClassificationRV.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // All fourteen ids share this fragment as listener, and each has a branch in onClick. A
        // new id needs a branch too; otherwise a logged-in user's click does nothing and a
        // logged-out user is sent to login.
        int[] clickIds = new int[]{R.id.fl_search, R.id.iv_transport_finish, R.id.ll_transport_add_taobao, R.id.tv_transport_add_taobao_goods,
                R.id.tv_transport_add_taobao_wander, R.id.tv_transport_wander_taobao, R.id.tv_transport_wander_tianmao, R.id.ll_transport_package,
                R.id.tv_transport_package_wander, R.id.tv_transport_package_wander_edit, R.id.ll_transport_goods, R.id.tv_transport_need_know,
                R.id.tv_transport_warehouse, R.id.tv_goto_guide};
        for (int id : clickIds) {
            findViewById(id).setOnClickListener(this);
        }
        // Retrying from the error or empty state reruns the same request.
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getClassification();
            }
        });
        // The request starts as soon as the view is built, so the grid fills without user action.
        getClassification();
        return rootView;
    }

    /**
     * Shows the loading state, then asks ZyApi for channel keywords. Only the classification list
     * of the response is used.
     */
    private void getClassification() {
        mLoadingLayout.showLoading();
        ZyApi.getChannelKeywords(new HttpBaseResponseCallback<ZyKeywordsBean>() {
            @Override
            public void onSuccess(ZyKeywordsBean data) {
                // A null body and a null or empty list both count as no data. Only a non-empty
                // list gets an adapter, which replaces any adapter set by an earlier load.
                if (data != null && ArrayUtil.hasData(data.classification)) {
                    mLoadingLayout.showSuccess();
                    mClassificationRV.setAdapter(new ClassificationAdapter(data.classification, getContext()));
                } else {
                    mLoadingLayout.showNoData();
                }
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                // Every failure, whatever its code, shows the same network-error view; its reload
                // click retries.
                mLoadingLayout.showNetError();
            }
        }, this);
    }

    /**
     * Branch order matters. Close, search, the two web shortcuts, the notice and the guide work
     * without login. Every branch after the login check is reached only when LoginManager reports
     * a logged-in user.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Closes the host activity, which ends the whole flow, not just this fragment.
        if (id == R.id.iv_transport_finish) {
            getActivity().finish();
        } else if (id == R.id.fl_search) {
            startActivity(new Intent(getActivity(), SearchActivity.class));
        } else if (id == R.id.tv_transport_wander_taobao) {
            JumpManager.goWebView(getActivity(), TAOBAO_URL, false);
        } else if (id == R.id.tv_transport_wander_tianmao) {
            JumpManager.goWebView(getActivity(), TMALL_URL, false);
        } else if (id == R.id.tv_transport_need_know) {
            JumpManager.reviewZyNeedKnowActivity(getActivity());
        } else if (id == R.id.tv_goto_guide) {
            startActivity(new Intent(getActivity(), NewHandGuideActivity.class));
        } else if (!LoginManager.isLogin()) {
            startActivity(new Intent(getActivity(), LoginNewActivity.class));
        } else if (id == R.id.ll_transport_add_taobao || id == R.id.tv_transport_add_taobao_goods || id == R.id.tv_transport_add_taobao_wander) {
            startActivity(new Intent(getActivity(), TaobaoCarOrderActivity.class));
        } else if (id == R.id.ll_transport_package || id == R.id.tv_transport_package_wander || id == R.id.tv_transport_package_wander_edit) {
            startActivity(new Intent(getActivity(), SelfTransshipmentActivity.class));
        } else if (id == R.id.ll_transport_goods) {
            startActivity(new Intent(getActivity(), TransportListingActivity.class));
        } else if (id == R.id.tv_transport_warehouse) {
            startActivity(new Intent(getActivity(), ZyAddressActivity.class));
        }
    }
}
