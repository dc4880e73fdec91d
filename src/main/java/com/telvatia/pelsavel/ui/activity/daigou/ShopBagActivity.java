/*
 * Lists the products of one product bag in a two-column grid, DEFAULT_PAGE_SIZE items at a time.
 * initData reads the bag id from the intent and loads page 1. Pull-to-refresh reloads page 1, and
 * loadMoreProducts derives the next page number from the size of mProductList. The isRefresh flag
 * decides whether the loading, empty and error states take over the page or the list stays on
 * screen.
 */
package com.telvatia.pelsavel.ui.activity.daigou;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.bean.daigou.ProductBagDataBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.ui.adapter.daigou.ShopBagAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridaLixRefreshListView;

import java.util.List;

import okhttp3.Request;

public class ShopBagActivity extends PridaLixBaseActivity {
    public static final String KEYWORD = "keyword";
    public static final String SHOPBAGID = "shopBagId";
    public static final String NAME = "name";


    private CommonActionBar mCommonActionBar;
    private LoadingLayout mLoadingLayout;
    private PridaLixRefreshListView mRecyclerView;
    private ShopBagAdapter mAdapter;

    private List<ProductBagDataBean.ProductListBean> mProductList;

    private String mShopBagId;

    private final int DEFAULT_PAGE_SIZE = 10;

    @Override
    protected int setView() {
        return R.layout.activity_shop_bag;
    }

    @Override
    protected void initView() {
        mCommonActionBar = findViewById(R.id.actionbar);
        setFinishView(mCommonActionBar.getBackView());
        String intentTitle = getIntent().getStringExtra(NAME);
        mCommonActionBar.setTitle(StringUtil.isEmpty(intentTitle) ? getString(R.string.daigou_rebate) : intentTitle);

        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        mRecyclerView = (PridaLixRefreshListView) findViewById(R.id.recycler_view);

        // The same guarded grid manager as in the rebate shop page: a layout
        // IndexOutOfBoundsException gets one more layout attempt.
        GridLayoutManager gridLayoutManager = new MylayoutManager(this, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new ShopBagAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initEvent() {
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A reload from the error state requests page 1 as a non-refresh, so the full-page
                // spinner is shown.
                getProductsFromServer(1, false);
            }
        });
        mRecyclerView.setRefreshListener(new PridaLixRefreshListView.RefreshListListener() {
            @Override
            public void refresh() {
                getProductsFromServer(1, true);
            }

            @Override
            public void loadMoer() {
                loadMoreProducts();
            }
        });
    }

    @Override
    protected void initData() {
        mShopBagId = getIntent().getStringExtra(SHOPBAGID);
        String keyWord = getIntent().getStringExtra(KEYWORD);
        if (!StringUtil.isEmpty(mShopBagId)) {
            getProductsFromServer(1, false);
        } else {
            // Without a bag id nothing is requested. The screen closes and a data-error toast is
            // shown.
            finish();
            ToastUtil.show(R.string.data_error);
        }
    }

    private void getProductsFromServer(final int currentPage, final boolean isRefresh) {
        DaigouApi.getProductByPkgId(mShopBagId + "", currentPage + "", DEFAULT_PAGE_SIZE + "", new HttpBaseResponseCallback<ProductBagDataBean>() {
            @Override
            public void onBefore(Request request, int id) {
                if (!isRefresh) {
                    mLoadingLayout.showLoading();
                }
            }

            @Override
            public void onAfter(int id) {
                // This ends the pull-to-refresh or load-more indicator after every request,
                // whether it succeeded or failed.
                mRecyclerView.compeletRefresh();
            }

            @Override
            public void onSuccess(final ProductBagDataBean result) {
                if (result != null) {
                    // Any non-null response first switches to the content state. An empty page 1
                    // then switches to no-data below.
                    mLoadingLayout.showSuccess();

                    if (currentPage == 1) {
                        // Page 1 replaces mProductList with the response's list. Later pages
                        // append to it and hand the whole list back to the adapter.
                        mProductList = result.productList;
                        if (ArrayUtil.hasData(mProductList)) {
                            mLoadingLayout.showSuccess();
                            mAdapter.setData(mProductList);
                            mRecyclerView.notifyDataSetChanged();
                        } else {
                            mLoadingLayout.showNoData();
                        }
                        // A first page shorter than DEFAULT_PAGE_SIZE ends paging at once. For
                        // example, 7 items gives 7 % 10 = 7, so no more data is shown.
                        if (ArrayUtil.size(mProductList) % DEFAULT_PAGE_SIZE != 0) {
                            mRecyclerView.showNoMoreData();
                        }
                    } else {
                        if (ArrayUtil.hasData(result.productList)) {
                            // This is reached only for page 2 or later, which loadMoreProducts
                            // requests only when mProductList already holds a non-zero multiple of
                            // 10 items.
                            mProductList.addAll(result.productList);
                            mAdapter.setData(mProductList);
                            mRecyclerView.notifyDataSetChanged();
                        } else {
                            // An empty later page means the previous full page was the last one.
                            mRecyclerView.showNoMoreData();
                        }
                    }
                } else {
                    if (!isRefresh) {
                        mLoadingLayout.showNetError();
                    }
                }
            }

            @Override
            public void onError(String errMsg, int errCode) {
                // Outside a refresh, an error shows the full-page error. A failed later page shows
                // the footer retry. A failed page-1 refresh only shows the toast.
                if (!isRefresh) {
                    mLoadingLayout.showNetError();
                } else if (currentPage > 1) {
                    mRecyclerView.showErroNet();
                }
                ToastUtil.show(errMsg);
            }
        },RebateShopIndexActivity.class);
    }

    private void loadMoreProducts() {
        int size = ArrayUtil.size(mProductList);
        // For example, 30 items asks for page 4. With 25 items the remainder of 5 means the last
        // page was short, so paging stops without a request.
        int currentPage = size / DEFAULT_PAGE_SIZE + 1;
        if (size % DEFAULT_PAGE_SIZE > 0) {
            mRecyclerView.showNoMoreData();
            return;
        }
        // Passed as a refresh, so a failed page-load keeps the list on screen and offers a retry in
        // its footer.
        getProductsFromServer(currentPage, true);
    }

    /**
     * Retries a layout that threw IndexOutOfBoundsException once. A second failure propagates,
     * because the retry is outside the try.
     */
    class MylayoutManager extends GridLayoutManager {


        public MylayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                super.onLayoutChildren(recycler, state);
                e.printStackTrace();
            }
        }
    }

}
