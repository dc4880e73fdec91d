/*
 * Shows the user's saved goods as a paged list, with pull-to-refresh, scroll-to-load-more,
 * pin-to-top, single and batch removal, and a "promote now" share action. Every load goes through
 * getDataFromServer: page "1" replaces collectionList and calls initData to bind it to the
 * adapter, while later pages append to it. The isLoading and isEnd flags are shared by the
 * refresh, reload and scroll listeners so that only one load runs at a time and paging stops after
 * a short page. Removals change the adapter's list in place and switch the layout to its no-data
 * state once the list is empty.
 */
package com.telvatia.pelsavel.mine.other.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.Config;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.bean.daigou.BatchCancelReqBean;
import com.telvatia.pelsavel.http.bean.daigou.FavoritesDataBean;
import com.telvatia.pelsavel.http.bean.daigou.OpenUserShopBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.mine.other.adapter.AdapterFavorites;
import com.telvatia.pelsavel.ui.dialog.GeneralDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.NetworkUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.share.PromoterShareDialog;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class FavoritesActivity extends BaseSwipeBackActivity implements AdapterFavorites.BBSTopListener {
    /**
     * Page size sent with every list request; it is also the divisor used to decide whether the
     * last page came back short.
     */
    private final int DEFAULT_PAGE_SIZE = 15;
    /**
     * Set in onBefore and cleared in onAfter of each list request, so refresh, reload and
     * load-more cannot start a second request while one is running.
     */
    private boolean isLoading = false;
    /**
     * True once a page shorter than DEFAULT_PAGE_SIZE, or an empty later page, has been received;
     * the scroll listener then stops asking for more.
     */
    public boolean isEnd = false;
    /**
     * Edit mode toggled by textClearAll; it is passed to the adapter and also decides whether
     * tvCancelSelected is shown.
     */
    private boolean isEdit = false;
    private AdapterFavorites adapter;
    private PridalixRefreshView mRefreshView;
    private LoadingLayout mLoadingLayout;
    private RecyclerView recyclerView;
    private GeneralDialog generalDialog;
    private TextView textClearAll;
    private TextView tvCancelSelected, promoteNow;
    /**
     * Replaced on every page-1 success and grown by later pages; paging arithmetic, batch deletion
     * and the share dialog all read it.
     */
    private List<FavoritesDataBean.CollectionListEntity> collectionList;
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);
        // Views are found and wired first so that the first load's callbacks can use
        // mLoadingLayout, mRefreshView and promoteNow.
        initView();
        generalDialog = new GeneralDialog(this);
        mLoadingDialog = new LoadingDialog(this);
        getDataFromServer("1");
    }

    private void initView() {
        promoteNow = findViewById(R.id.promote_now);

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToFinishActivity();
            }
        });

        textClearAll = (TextView) findViewById(R.id.text_clear);
        // Hidden until initData runs after a non-empty first page; as a result adapter is never
        // null when this button's click handler runs.
        textClearAll.setVisibility(View.GONE);
        textClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click flips edit mode: entering it shows the batch-cancel button, leaving
                // it hides that button, and the adapter is told the new mode either way.
                isEdit = !isEdit;
                if (isEdit) {
                    textClearAll.setText(R.string.tv_edit);
                    tvCancelSelected.setVisibility(View.VISIBLE);
                } else {
                    textClearAll.setText(R.string.transport_select_address_manage);
                    tvCancelSelected.setVisibility(View.GONE);
                }

                adapter.setEdit(isEdit);
            }
        });

        tvCancelSelected = (TextView) findViewById(R.id.tv_cancel);
        tvCancelSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteItems();
            }
        });

        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retrying from the error or empty view starts again from page 1, but only when no
                // other load is in progress.
                if (!isLoading) {
                    getDataFromServer("1");
                } else {
                    ToastUtil.show(R.string.data_loading);
                }
            }
        });

        mRefreshView = (PridalixRefreshView) findViewById(R.id.pridalix_refresh_layout);
        mRefreshView.setOnRefreshListener(new PridalixRefreshView.OnRefreshListener() {
            @Override
            public void onTopRefresh() {
                // Pull-to-refresh reloads page 1; if a load is already running it only shows a
                // toast and starts nothing.
                if (!isLoading) {
                    getDataFromServer("1");
                } else {
                    ToastUtil.show(R.string.data_loading);
                }
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.favorites_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPos = layoutManager.findLastVisibleItemPosition();
                int itemCount = recyclerView.getLayoutManager().getItemCount();
                // Loads the next page only when the last item is fully in view, scrolling has
                // stopped, no load is running and the end has not been reached.
                if (!isLoading && !isEnd && itemCount == lastVisibleItemPos + 1 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int dataCount = collectionList.size();
                    // Works out the next page from the number of items held: 30 items gives page 2
                    // with remainder 0, so page 3 is requested; 32 items leaves remainder 2,
                    // meaning the last page was short, so paging ends and no request is made.
                    int page = dataCount / DEFAULT_PAGE_SIZE;
                    int remainder = dataCount % DEFAULT_PAGE_SIZE;
                    if (remainder > 0) {
                        isEnd = true;
                        // The adapter is refreshed after isEnd is set so the list redraws for the
                        // end state, even though no new data arrived.
                        adapter.notifyDataSetChanged();

                        return;
                    }

                    getDataFromServer(String.valueOf(page + 1));
                }
            }
        });

        promoteNow.setOnClickListener(v -> {
            // First asks the server to open or fetch the user's shop; the share dialog can only be
            // built once the returned shop id is known.
            DaigouApi.openUserShop(new HttpBaseResponseCallback<OpenUserShopBean>() {
                @Override
                public void onError(String detailMsg, int errorCode) {
                    ToastUtil.show(detailMsg);
                }

                @Override
                public void onSuccess(OpenUserShopBean data) {
                    // A null result does nothing, so no dialog appears.
                    if (data == null) {
                        return;
                    }

                    String url;
                    // Chooses the shop site's base address from Config.URL_TYPE: test, pre and
                    // develop each have their own host, and any other value uses the production
                    // host.
                    if (Config.URL_TYPE == Config.URLTYPE.TEST) {
                        url = "http://m.test.shop.example/";
                    } else if (Config.URL_TYPE == Config.URLTYPE.PRE) {
                        url = "http://m.pre.shop.example/";
                    } else if (Config.URL_TYPE == Config.URLTYPE.DEVELOP) {
                        url = "http://m.dev.shop.example/";
                    } else {
                        url = "https://m.shop.example/";
                    }

                    // Passes Chinese and English versions of the title, description and shop link
                    // (with shopId appended to each link), a logo image, and the current
                    // collectionList.
                    PromoterShareDialog promoterShareDialog = new PromoterShareDialog(FavoritesActivity.this,
                            "【全场1折起】我的Superbuy优选店，快来选购！", "[Up To 90% Off Storewide] My Pridalix Top Store, Check It Out!",
                            "商品全球售，注册立享￥560元运费礼包", "Products Shipped Worldwide! Sign up now to get 560 shipping coupon package!",
                            url + "cn/boutique/?shopId=" + data.getId(), url + "en/boutique/?shopId=" + data.getId(),
                            "http://static.shop.example/images/app/icon/logo_app.png", null, collectionList);
                    promoterShareDialog.show();
                }
            }, FavoritesActivity.class);
        });
    }

    /**
     * currPage is a 1-based page number given as a string. "1" means a full reload that replaces
     * the list and drives the loading layout, while any other value appends quietly to the
     * existing list.
     */
    private void getDataFromServer(String currPage) {
        DaigouApi.getGoodsCollectionList(currPage, String.valueOf(DEFAULT_PAGE_SIZE), new HttpBaseResponseCallback<FavoritesDataBean>() {
                    @Override
                    public void onBefore(Request request, int id) {
                        isLoading = true;
                        // The full-screen loading view is shown only for a first-page load that
                        // was not started by pull-to-refresh, because the refresh view already
                        // shows its own indicator.
                        if (currPage.equals("1") && !mRefreshView.isRefresing()) {
                            mLoadingLayout.showLoading();
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        isLoading = false;
                        // Only page-1 loads can come from pull-to-refresh, so the refresh
                        // indicator is closed only for them.
                        if (currPage.equals("1")) {
                            mRefreshView.completeRefresh();
                        }
                    }

                    @Override
                    public void onSuccess(FavoritesDataBean bean) {
                        if (bean == null) {
                            // A null response empties the screen only for page 1; on later pages
                            // it is ignored and the current list stays as it is.
                            if (currPage.equals("1")) {
                                mLoadingLayout.showNoData();
                                promoteNow.setVisibility(View.GONE);
                            }
                            return;
                        }
                        if (currPage.equals("1")) {
                            // Page 1 swaps in the new list reference, and initData then hands it
                            // to the adapter.
                            collectionList = bean.getCollectionList();
                            if (ArrayUtil.hasData(collectionList)) {
                                mLoadingLayout.showSuccess();
                                promoteNow.setVisibility(View.VISIBLE);
                                initData();
                            } else {
                                mLoadingLayout.showNoData();
                                promoteNow.setVisibility(View.GONE);
                            }
                        } else {
                            // An empty later page means the previous page was exactly full and
                            // nothing follows, so paging ends here.
                            if (ArrayUtil.hasData(bean.getCollectionList())) {
                                collectionList.addAll(bean.getCollectionList());
                            } else {
                                isEnd = true;
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(String detailMsg, int errorCode) {
                        // Only a page-1 failure replaces the screen with the network-error view; a
                        // failed later page just shows a toast and keeps the loaded items.
                        if (currPage.equals("1")) {
                            mLoadingLayout.showNetError();
                        }
                        ToastUtil.show(detailMsg);
                    }
                }, FavoritesActivity.class
        );
    }

    /**
     * The adapter is created and attached only once and is reused on later reloads; each reload
     * gives it the new list and then refreshes it.
     */
    private void initData() {
        if (adapter == null) {
            adapter = new AdapterFavorites(this);
            recyclerView.setAdapter(adapter);
        }
        // A first page shorter than the page size means there is nothing more to load: 7 items
        // gives true, while 15 items gives false and lets scrolling request page 2.
        isEnd = collectionList.size() % DEFAULT_PAGE_SIZE > 0;
        adapter.setList(collectionList);
        adapter.setBbsTopListener(this);
        adapter.notifyDataSetChanged();
        textClearAll.setVisibility(View.VISIBLE);
    }

    private void clearAll() {
        // Checks the network before showing the confirmation dialog, so that with no connection
        // the user only sees an error toast.
        if (NetworkUtil.isNetworkAvailable()) {
            // 弹出dialog确定是否清空收藏
            generalDialog.setTitle(R.string.warm_prompt);
            generalDialog.setMsg(R.string.my_favorites_clear_all_remain);
            generalDialog.setComfireListener(R.string.confirm, new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    DaigouApi.clearAllGoodsCollection(new HttpBaseResponseCallback<List>() {
                        @Override
                        public void onBefore(Request request, int id) {
                            mLoadingLayout.showLoading2();
                        }

                        @Override
                        public void onSuccess(List data) {
                            mLoadingLayout.showSuccess();
                            onClearAllSuccess();
                        }

                        @Override
                        public void onError(String detailMsg, int errorCode) {
                            ToastUtil.show(detailMsg);
                        }
                    }, FavoritesActivity.class);
                    // The dialog closes as soon as the request is sent; success or failure is then
                    // reported through the loading layout or a toast.
                    generalDialog.dismiss();
                }
            });
            generalDialog.show();
        } else {
            ToastUtils.showToast(getApplicationContext(), R.string.net_error);
        }
    }

    /**
     * Clears the adapter's items, then hides the edit button and the promote button and shows the
     * empty state.
     */
    private void onClearAllSuccess() {
        adapter.clearAll();
        adapter.notifyDataSetChanged();
        textClearAll.setVisibility(View.GONE);
        // 清空布局
        mLoadingLayout.showNoData();
        promoteNow.setVisibility(View.GONE);
    }

    /**
     * Cancels one favorite by id. Inside onBefore the int id parameter hides this id, but
     * onSuccess sees the item id.
     */
    public void deleteItem(final String id) {
        // 取消收藏
        DaigouApi.cancelFavoritesItem(id, new HttpBaseResponseCallback<List>() {
                    @Override
                    public void onBefore(Request request, int id) {
                        mLoadingLayout.showLoading2();
                    }

                    @Override
                    public void onSuccess(List data) {
                        mLoadingLayout.showSuccess();
                        onCancelSuccess(id);
                    }

                    @Override
                    public void onError(String detailMsg, int errorCode) {
                        ToastUtil.show(detailMsg);
                        // On failure the layout goes back to its success state, so the list that
                        // was showing before stays visible.
                        mLoadingLayout.showSuccess();
                    }
                }, FavoritesActivity.class
        );
    }

    /**
     * Removes only the first entry whose id matches and stops there; if that leaves the list
     * empty, the empty state is shown and the promote button is hidden.
     */
    private void onCancelSuccess(String id) {
        ToastUtil.show(R.string.delete_success);
        List<FavoritesDataBean.CollectionListEntity> adapterList = adapter.getList();
        if (ArrayUtil.hasData(adapterList)) {
            for (int i = 0; i < adapterList.size(); i++) {
                if (StringUtil.equals(id, adapterList.get(i).getId())) {
                    adapterList.remove(i);
                    adapter.notifyDataSetChanged();
                    if (adapterList.size() == 0) {
                        mLoadingLayout.showNoData();
                        promoteNow.setVisibility(View.GONE);
                    }
                    return;
                }
            }
        }
    }

    private void deleteItems() {
        // Nothing is sent when there are no items. Otherwise the ids of all checked entries are
        // gathered in list order and sent as the text of a BatchCancelReqBean.
        if (ArrayUtil.hasData(collectionList)) {
            BatchCancelReqBean reqBean = new BatchCancelReqBean();
            List<String> ids = new ArrayList<>();
            for (FavoritesDataBean.CollectionListEntity bean : collectionList) {
                if (bean.isChecked) {
                    ids.add(bean.getId());
                }
            }
            reqBean.idList = ids;
            DaigouApi.batchCancelCollection(reqBean.toString(), new HttpBaseResponseCallback<Object>() {
                @Override
                public void onBefore(Request request, int id) {
                    mLoadingDialog.show();
                }

                @Override
                public void onAfter(int id) {
                    mLoadingDialog.dismiss();
                }

                @Override
                public void onError(String detailMsg, int errorCode) {
                    ToastUtil.show(detailMsg);
                }

                @Override
                public void onSuccess(Object data) {
                    onCancelItemsSuccess();
                }
            }, FavoritesActivity.class);
        }
    }

    /**
     * Removes every checked entry from the adapter's list in a single removeAll. Once the list is
     * empty it hides the edit, cancel and promote controls and shows the empty state.
     */
    private void onCancelItemsSuccess() {
        ToastUtil.show(R.string.delete_success);
        List<FavoritesDataBean.CollectionListEntity> adapterList = adapter.getList();
        if (!ArrayUtil.hasData(adapterList) || adapterList.size() < 1) {
            return;
        }

        List<FavoritesDataBean.CollectionListEntity> deleteList = new ArrayList<>();
        for (FavoritesDataBean.CollectionListEntity bean : adapterList) {
            if (bean.isChecked) {
                deleteList.add(bean);
            }
        }

        adapterList.removeAll(deleteList);
        adapter.notifyDataSetChanged();

        if (!ArrayUtil.hasData(adapterList)) {
            textClearAll.setVisibility(View.GONE);
            tvCancelSelected.setVisibility(View.GONE);
            mLoadingLayout.showNoData();
            promoteNow.setVisibility(View.GONE);
        }
    }

    /**
     * Enables the batch-cancel button if at least one entry is checked and disables it otherwise.
     * With no entries it returns without touching the button.
     */
    public void onGoodsCheckedStatusChange() {
        if (!ArrayUtil.hasData(collectionList)) {
            return;
        }

        boolean hasChecked = false;
        for (FavoritesDataBean.CollectionListEntity bean : collectionList) {
            if (bean.isChecked) {
                hasChecked = true;
                break;
            }
        }

        tvCancelSelected.setEnabled(hasChecked);
    }

    @Override
    public String getTCEventString() {
        return "用户收藏";
    }

    /**
     * Asks the server to pin the item, then reloads from page 1 so the list shows the new order.
     */
    @Override
    public void clickBBSTop(String id) {
        DaigouApi.setSortTop(id, new HttpBaseResponseCallback<String>() {
            @Override
            public void onBefore(Request request, int id) {
                mLoadingLayout.showLoading2();
            }

            @Override
            public void onSuccess(String data) {
                mLoadingLayout.showSuccess();
                getDataFromServer("1");
            }

            @Override
            public void onError(String detailMsg, int errorCode) {
                ToastUtil.show(detailMsg);
                mLoadingLayout.showSuccess();
            }
        }, FavoritesActivity.class);
    }
}
