/*
 * Fetches a list of 1688 pledge entries from DaigouApi and shows them in a RecyclerView.
 * LoadingLayout switches between the loading, success and network-error states as the request
 * progresses. Its reload button simply repeats the same request. A null or empty result is treated
 * like a failed request.
 */
package com.telvatia.pelsavel.ui.activity.daigou;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.bean.daigou.PledgeTo1688Bean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.ui.adapter.daigou.PledgeTo1688Adapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;
import com.pridalix.widget.LoadingLayout;

import java.util.List;

import okhttp3.Request;

public class AlibabaServiceCommitmentActivity extends SwipeBackActivity {
    private RecyclerView recyclerView;
    private LoadingLayout mLoadingLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_1688_service_commitment);
        initViews();
        // initViews must run first, because the request callbacks use mLoadingLayout and
        // recyclerView.
        getDataFromServer();
    }

    private void initViews() {
        CommonActionBar commonActionBar = (CommonActionBar) findViewById(R.id.common_action_bar);
        setFinishView(commonActionBar.getBackView());

        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        // Reloading calls the same fetch, so onBefore shows the loading state again before the
        // retry.
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromServer();
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void getDataFromServer() {

        DaigouApi.get1688Pledge(new HttpBaseResponseCallback<List<PledgeTo1688Bean>>() {
            @Override
            public void onBefore(Request request, int callNumber) {
                mLoadingLayout.showLoading();
            }

            @Override
            public void onSuccess(List<PledgeTo1688Bean> pledgeTo1688Beans) {
                // When hasData reports no items, the callback calls its own onError with the
                // data_error text and status 100. An empty list then shows the same
                // toast-and-error view as a network failure.
                if(ArrayUtil.hasData(pledgeTo1688Beans)){
                    mLoadingLayout.showSuccess();
                    // Each successful load builds a new adapter, which replaces any list shown
                    // before.
                    PledgeTo1688Adapter adapter = new PledgeTo1688Adapter(AlibabaServiceCommitmentActivity.this, pledgeTo1688Beans);
                    recyclerView.setAdapter(adapter);
                }else {
                    onError(getString(R.string.data_error), 100);
                }

            }

            @Override
            public void onError(String errorText, int statusCode) {
                ToastUtil.show(errorText);
                mLoadingLayout.showNetError();
            }
        }, AlibabaServiceCommitmentActivity.class);
    }

}
