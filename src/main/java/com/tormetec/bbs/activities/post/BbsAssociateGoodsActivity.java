/*
 * Lets the user pick purchased goods to attach to a post, from a paged list. The goods already
 * chosen come in as extra "data" and seed the adapter's selection. Pages load from 1 on start,
 * pull-to-refresh or retry, and the next page loads when scrolling stops at the end. Each page is
 * appended to mGoods, and the whole list is handed to the adapter. Confirm returns the adapter's
 * checked goods as "data" with RESULT_OK.
 */
package com.tormetec.bbs.activities.post;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.pelsavel.http.api.CommunityApi;
import com.telvatia.pelsavel.http.bean.home.community.BbsAssociateGoods;
import com.telvatia.pelsavel.http.bean.home.community.BbsAssociateResult;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.tormetec.bbs.adapter.BbsAssociateGoodsAdapter;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 发帖时关联自己买过的商品：勾选后以 extra "data"（ArrayList&lt;BbsAssociateGoods&gt;）返回。
 * extra "data" 带入已选商品。
 */
public class BbsAssociateGoodsActivity extends PridaLixBaseActivity {

    private static final int PAGE_SIZE = 15;

    private LoadingLayout mLoadingLayout;
    private PridalixRefreshView mRefreshView;
    private BbsAssociateGoodsAdapter mAdapter;
    // 已加载的各页商品，适配器的 addData 每次换掉整个列表
    private final List<BbsAssociateGoods> mGoods = new ArrayList<>();
    private int currentPage = 1;
    private boolean isRequesting = false;
    private boolean isLoadingOver = false;

    @Override
    protected int setView() {
        // The layout is shared with another list screen, and its go-to-top button is hidden in
        // initView.
        return R.layout.module_bbs_activity_novice_read;
    }

    @Override
    public int statusBarColor() {
        return R.color.white;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        showTitleBar();
        mTitleBar.setTitleText(ResourceUtil.getString(R.string.bbs_associate_goods_title));
        mTitleBar.setRightText(ResourceUtil.getString(R.string.confirm));
        mLoadingLayout = findViewById(R.id.loading_layout);
        mRefreshView = findViewById(R.id.refresh_view);
        findViewById(R.id.v_go_top).setVisibility(View.GONE);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A missing extra becomes an empty list, so the adapter always gets a non-null selection.
        List<BbsAssociateGoods> selected = (List<BbsAssociateGoods>) getIntent().getSerializableExtra("data");
        mAdapter = new BbsAssociateGoodsAdapter(this, selected == null ? new ArrayList<>() : selected);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isRequesting && !isLoadingOver
                        && manager.findLastVisibleItemPosition() + 1 == manager.getItemCount()) {
                    getData(currentPage + 1);
                }
            }
        });
    }

    @Override
    protected void initEvent() {
        mTitleBar.setRightTextOnclickListenner(v -> {
            Intent intent = new Intent();
            // The back key or cancel returns no result, and the caller then keeps its earlier
            // selection.
            intent.putExtra("data", mAdapter.getCheckedAllGoods());
            setResult(RESULT_OK, intent);
            finish();
        });
        // Retry and pull-to-refresh both restart from page 1. That clears mGoods when the answer
        // arrives.
        mLoadingLayout.setReloadingClick(v -> getData(1));
        mRefreshView.setOnRefreshListener(() -> getData(1));
    }

    @Override
    protected void initData() {
        mLoadingLayout.showLoading();
        getData(1);
    }

    private void getData(final int page) {
        isRequesting = true;
        CommunityApi.getAssociateGoods(page, PAGE_SIZE, new HttpBaseResponseCallback<BbsAssociateResult>() {
            @Override
            public void onSuccess(BbsAssociateResult response) {
                isRequesting = false;
                if (isFinishing()) return;
                // Called on both success and error so a pull-to-refresh spinner always stops.
                mRefreshView.completeRefresh();
                boolean hasData = response != null && ArrayUtil.hasData(response.itemList);
                // Only an empty first page shows the no-data view. An empty later page just ends
                // paging.
                if (page == 1 && !hasData) {
                    mLoadingLayout.showNoData();
                    return;
                }
                mLoadingLayout.showSuccess();
                currentPage = page;
                // 15 items may mean more pages, while 9 items or none ends paging.
                isLoadingOver = !hasData || response.itemList.size() < PAGE_SIZE;
                // Page 1 replaces the accumulated goods, so refresh does not duplicate rows.
                if (page == 1) {
                    mGoods.clear();
                }
                if (hasData) {
                    mGoods.addAll(response.itemList);
                    // The adapter is given the whole accumulated list each time. An empty later
                    // page leaves it unchanged.
                    mAdapter.addData(mGoods);
                }
            }

            @Override
            public void onError(String error, int code) {
                isRequesting = false;
                if (isFinishing()) return;
                mRefreshView.completeRefresh();
                // Later-page failures are silent and keep currentPage, so the next scroll to the
                // end retries that page.
                if (page == 1) {
                    mLoadingLayout.showNetError();
                }
            }
        }, this);
    }
}
