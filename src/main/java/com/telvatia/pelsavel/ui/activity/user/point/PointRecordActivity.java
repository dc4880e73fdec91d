/*
 * Shows the user's point history as a list that loads more pages as the user scrolls. onCreate
 * builds the views and requests page 1, and each later page is requested by the list's load-more
 * callback. The isLoading and canLoadMore fields are shared between the request callback, which
 * sets them, and the list, which reads them to decide whether to ask for another page. Page 1
 * drives the whole-screen loading, empty and error states, while later pages only append rows or
 * show the list's own error footer.
 */
package com.telvatia.pelsavel.ui.activity.user.point;

import android.os.Bundle;
import android.view.View;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.user.points.PointRecord;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.ui.adapter.user.PointRecordAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.RefreshRecyclerView;

import java.util.List;

import okhttp3.Request;

public class PointRecordActivity extends BaseSwipeBackActivity {

    private LoadingLayout mLoadingLayout;
    private RefreshRecyclerView mRefreshRecyclerView;
    private PointRecordAdapter mAdapter;

    /**
     * Page size sent to the server. It is also used to work out the next page number and to decide
     * whether more pages exist.
     */
    private final int LIMIT = 100;
    private boolean isLoading = false;
    private boolean canLoadMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_record);
        initViews();
        getData(1);
    }

    private void initViews(){
        CommonActionBar commonActionBar = (CommonActionBar) findViewById(R.id.common_action_bar);
        setFinishView(commonActionBar.getBackView());

        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        mRefreshRecyclerView = (RefreshRecyclerView) findViewById(R.id.point_list);
        mRefreshRecyclerView.enableTopRefresh(false);
        mRefreshRecyclerView.enableBottomRefresh(true);
        mRefreshRecyclerView.setCallback(new RefreshRecyclerView.Callback() {
            @Override
            public void onTopRefresh() {
                //无刷新
            }

            @Override
            public void onLoadMore() {
                // Derives the next page from the number of rows already shown. For example, 200
                // rows gives 200 / 100 + 1, which is page 3. This only holds while every earlier
                // page came back full.
                getData(mAdapter.getItemCount() / LIMIT + 1);
            }

            @Override
            public boolean canLoadMore() {
                return canLoadMore;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        mRefreshRecyclerView.setMaxShowFooter(7);

        mAdapter = new PointRecordAdapter(this);
        mRefreshRecyclerView.setAdapter(mAdapter);

        // The retry button restarts from page 1, which brings back the full-screen loading state.
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(1);
            }
        });
    }

    private void getData(final int page){
        // Only the first page hides the list behind the loading view. Later pages load under the
        // visible list.
        if(page == 1){
            mLoadingLayout.showLoading();
        }

        UserApi.getPointRecord(page, LIMIT, new HttpBaseResponseCallback<List<PointRecord>>() {
            @Override
            public void onBefore(Request request, int id) {
                // isLoading is set in onBefore and cleared in onAfter, so the list sees the
                // request as in flight for its whole span, whether it succeeds or fails.
                isLoading = true;
            }

            @Override
            public void onAfter(int id) {
                isLoading = false;
            }

            @Override
            public String getDataKey() {
                return "List";
            }

            @Override
            public int getSuccessStateCode() {
                return 10000;
            }

            @Override
            public void onSuccess(List<PointRecord> data) {
                if(page == 1){
                    if(!ArrayUtil.hasData(data)){
                        mLoadingLayout.showNoData();
                    }else{
                        mLoadingLayout.showSuccess();
                        // A page-1 result replaces the adapter contents rather than appending to
                        // them, so a retry does not duplicate rows.
                        mAdapter.setDataList(data);
                        mRefreshRecyclerView.notifyDataSetChanged();
                    }
                }else{
                    mAdapter.addDataList(data);
                    mRefreshRecyclerView.notifyDataSetChanged();
                }
                // A short page means the server has no more rows. For example, 37 rows turns
                // load-more off, and exactly 100 rows leaves it on. A final page that is exactly
                // full costs one extra request, which then returns fewer rows.
                canLoadMore = ArrayUtil.size(data) == LIMIT;
            }

            @Override
            public void onError(String msg, int errorCode) {
                // A first-page failure replaces the screen with the network-error view, whose
                // reload click calls getData(1). A later-page failure keeps the loaded rows and
                // flags only the list.
                if(page == 1){
                    mLoadingLayout.showNetError();
                }else {
                    mRefreshRecyclerView.showError();
                }
                ToastUtil.show(msg);
            }
        }, PointRecordActivity.class);
    }
}
