/*
 * Shows a rebate shop page in two chained requests. initData reads the shop id,
 * getShopDataFromServer fetches the shop details, and only on success does
 * getProductsByPkgIdFromServer load page 1 of the shop's productPackageId, so shopDetailBean is
 * always set before any product request. Products are paged by DEFAULT_PAGE_SIZE, and
 * loadMoreProducts works out the next page from how many items productList holds. A scroll
 * listener fades the title bar from transparent to opaque over the first dm300 of scroll.
 * Pull-to-refresh reruns the same chain with isRefresh set, which skips the full-page loading,
 * empty and error states.
 */
package com.telvatia.pelsavel.ui.activity.daigou;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.bean.RebateShopDetailBean;
import com.telvatia.pelsavel.http.bean.daigou.ProductBagDataBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.ui.adapter.daigou.RebateShopAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.DeviceUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridaLixRefreshListView;

import java.util.List;

import okhttp3.Request;

public class RebateShopIndexActivity extends PridaLixBaseActivity {


    /**
     * This is the intent extra key for the shop id. initData shows a data-error toast and finishes
     * if the extra is missing or empty.
     */
    public static final String SHOP_ID = "shop_id";

    private RelativeLayout relTitle;
    private ImageView imgBack;
    private TextView tvShopName;

    private View emptyView;
    private LoadingLayout mLoadingLayout;
    private PridaLixRefreshListView mRecyclerView;
    private RebateShopAdapter mAdapter;
    private RebateShopDetailBean shopDetailBean;
    private String shopId;
    private List<ProductBagDataBean.ProductListBean> productList;
    /**
     * The same value is sent as the request's page size and used to detect the last page. A page
     * holding fewer items than this ends the list.
     */
    private final int DEFAULT_PAGE_SIZE = 10;
    /**
     * Holds the last computed background alpha, in the 0 to 255 range used by Color.argb.
     */
    private float titleBarAlpha = 0.0F;

    /**
     * Kept as a field so that getScollYDistance can ask it for the first visible position and
     * view.
     */
    private MylayoutManager mLayoutManager;


    @Override
    protected int setView() {
        return R.layout.activity_hot_rebate_shop_index;
    }

    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    protected void initView() {
        relTitle = (RelativeLayout) findViewById(R.id.rel_title);
        imgBack = (ImageView) findViewById(R.id.iv_back);
        tvShopName = (TextView) findViewById(R.id.tv_shop_name);
        relTitle.setBackgroundColor(ResourceUtil.getColor(R.color.transparent));
        // The transparent status bar lets content draw under it, so on these devices the bar's
        // height is set to the status bar height plus 38dp. For example, a 72px status bar plus
        // 38dp at 3x density (114px) gives 186px.
        if (DeviceUtil.isOver4_4()) {
            //标题栏高度包含状态栏高度
            int statusHeight = ScreenUtils.getStatusHeight(getApplicationContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    statusHeight + ScreenUtils.dip2px(getApplicationContext(), 38));
            relTitle.setLayoutParams(params);
        }
        emptyView = findViewById(R.id.empty_layout);
        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        mRecyclerView = (PridaLixRefreshListView) findViewById(R.id.recycler_view);
    }

    @Override
    protected void initEvent() {
        imgBack.setOnClickListener(view ->
                scrollToFinishActivity()
        );

        // The reload button reruns the whole chain as a non-refresh, so the full-page loading
        // state is shown again.
        mLoadingLayout.setReloadingClick(view -> getShopDataFromServer(false));
        mLayoutManager = new MylayoutManager(this, 2);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new RebateShopAdapter(this);
        mRecyclerView.setFirstIsFill(true);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setRefreshListener(new PridaLixRefreshListView.RefreshListListener() {
            @Override
            public void refresh() {
                getShopDataFromServer(true);
            }

            @Override
            public void loadMoer() {
                loadMoreProducts();
            }
        });
        mRecyclerView.setOnRecyclerViewScrollListenrer(new PridaLixRefreshListView.OnRecyclerViewScrollListenrer() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The scroll offset is recomputed from the first visible item on every scroll
                // event rather than summed from dy.
                int scrollYDistance = getScollYDistance();
                LogUtils.i("scrollYDistance:" + scrollYDistance);
                if (scrollYDistance > 0) {
                    if (scrollYDistance <= getResources().getDimensionPixelOffset(R.dimen.dm300)) {
                        //在dm300范围内渐变标题栏透明度
                        titleBarAlpha = scrollYDistance / (float) getResources().getDimensionPixelOffset(R.dimen.dm300) * 255;
                        relTitle.setBackgroundColor(Color.argb((int) titleBarAlpha, 20, 35, 65));
                        tvShopName.setTextColor(ResourceUtil.getColor(R.color.transparent));
                    } else {
                        // Past the range the bar is fully opaque with the same RGB (20, 35, 65),
                        // and the shop name becomes visible in white.
                        relTitle.setBackgroundColor(Color.argb(255, 20, 35, 65));// 设置标题不透明
                        tvShopName.setTextColor(ResourceUtil.getColor(R.color.white));
                    }
                } else {
                    // At an offset of zero or less, both the bar and the name are hidden again.
                    relTitle.setBackgroundColor(ResourceUtil.getColor(R.color.transparent));// 设置标题透明
                    tvShopName.setTextColor(ResourceUtil.getColor(R.color.transparent));
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
    }

    private void loadMoreProducts() {
        int size = ArrayUtil.size(productList);
        // The next page number is derived from the current count: 20 items gives page 3. A
        // remainder means the last page was short, so the list has ended: 25 items gives 5, which
        // reports no more data. When the count is an exact multiple, one more request is made, and
        // an empty reply is then handled in onSuccess.
        int currentPage = size / DEFAULT_PAGE_SIZE + 1;
        if (size % DEFAULT_PAGE_SIZE > 0) {
            mRecyclerView.showNoMoreData();
            return;
        }
        // The request is passed as a refresh, so a failure shows the footer retry instead of
        // replacing the page.
        getProductsByPkgIdFromServer(currentPage, true);
    }


    @Override
    protected void initData() {
        shopId = getIntent().getStringExtra(SHOP_ID);
        if (!StringUtil.isEmpty(shopId)) {
            getShopDataFromServer(false);
        } else {
            ToastUtil.show(R.string.data_error);
            finish();
        }
    }

    private void getShopDataFromServer(boolean isRefresh) {
        DaigouApi.getRebateShopDetail(shopId, new HttpBaseResponseCallback<RebateShopDetailBean>() {
            @Override
            public void onBefore(Request request, int id) {
                // Pull-to-refresh keeps the current content visible. Only the first load and a
                // reload show the full-page spinner.
                if (!isRefresh) {
                    mLoadingLayout.showLoading();
                }
            }

            @Override
            public void onAfter(int id) {
                // This stops the refresh indicator when the shop request ends, whether it
                // succeeded or failed. The chained product request runs after this.
                mRecyclerView.compeletRefresh();
            }

            @Override
            public void onSuccess(RebateShopDetailBean result) {
                if (result != null) {
                    shopDetailBean = result;

                    setTitle();
                    // The product request reads shopDetailBean.productPackageId, so it can only
                    // start once shopDetailBean has been assigned on the line above.
                    getProductsByPkgIdFromServer(1, isRefresh);
                } else {
                    if (!isRefresh) {
                        // A null body shows the no-data state only outside a refresh. A refresh
                        // leaves the current content as it is.
                        mLoadingLayout.showNoData();
                    }
                }
            }

            @Override
            public void onError(String errMsg, int errCode) {
                if (!isRefresh) {
                    mLoadingLayout.showNetError();
                }
                ToastUtil.show(errMsg);
            }
        },RebateShopIndexActivity.class);
    }


    private void setTitle() {
        tvShopName.setText(shopDetailBean.shopName);
    }

    private void getProductsByPkgIdFromServer(final int currentPage, boolean isRefresh) {
        DaigouApi.getProductByPkgId(shopDetailBean.productPackageId + "", currentPage + "", DEFAULT_PAGE_SIZE + "", new HttpBaseResponseCallback<ProductBagDataBean>() {

            @Override
            public void onSuccess(final ProductBagDataBean result) {
                if (null != result) {
                    // Any non-null response switches to the content state, even when the page has
                    // no items. The empty case is handled by emptyView below.
                    mLoadingLayout.showSuccess();
                    if (currentPage == 1) {
                        // Page 1 replaces productList with the response's list. Later pages append
                        // to that same field.
                        productList = result.productList;
                        mAdapter.setAllData(shopDetailBean, productList);
                        if (ArrayUtil.hasData(productList)) {
                            emptyView.setVisibility(View.GONE);
                            // Load-more is turned on only when page 1 has items. Otherwise the
                            // empty view is shown and paging stays off.
                            mRecyclerView.setCanLoadMore(true);
                            mRecyclerView.notifyDataSetChanged();
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                            mRecyclerView.setCanLoadMore(false);
                        }
                        // A short first page marks the end at once. For example, 7 items gives 7 %
                        // 10 = 7, so no more data is shown. Zero items gives 0, but load-more is
                        // already off.
                        if (ArrayUtil.size(productList) % DEFAULT_PAGE_SIZE != 0) {
                            mRecyclerView.showNoMoreData();
                        }

                    } else {
                        // Later pages are requested only after productList already holds a
                        // non-zero multiple of DEFAULT_PAGE_SIZE, because a count of 0 maps to
                        // page 1. An empty reply here means the list has ended.
                        if (ArrayUtil.hasData(result.productList)) {
                            productList.addAll(result.productList);
                            mAdapter.setProductList(productList);
                            mRecyclerView.notifyDataSetChanged();
                        } else {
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
                // Outside a refresh, an error replaces the page. A failed later page shows the
                // footer retry. A failed page-1 refresh only shows the toast.
                if (!isRefresh) {
                    mLoadingLayout.showNetError();
                } else if (currentPage > 1) {
                    mRecyclerView.showErroNet();
                }
                ToastUtil.show(errMsg);
            }
        },RebateShopIndexActivity.class);
    }

    private int getScollYDistance() {
        // The offset assumes every item has the first visible view's height. For example, position
        // 4 with a height of 300 and a top of -120 gives 4*300 + 120 = 1320.
        int position = mLayoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = mLayoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    /**
     * A grid manager that catches an IndexOutOfBoundsException thrown during layout and runs the
     * layout once more.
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
                // The retry sits outside the try, so a second failure propagates. The first
                // exception is printed only after the retry succeeds.
                super.onLayoutChildren(recycler, state);
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getTCEventString() {
        return "热门返利店铺详情页";
    }
}
