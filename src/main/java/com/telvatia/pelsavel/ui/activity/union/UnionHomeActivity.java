/*
 * Shows the affiliate home screen: user info, novice and daily tasks, favorited goods and a
 * promotion list, all pushed into one adapter through setAdapterData. Start-up first shows a
 * per-user JSON cache, then fires separate requests for user info, tasks (again on every resume),
 * promotions and goods. Each request stores its result in a field and re-pushes every field, but
 * nothing reaches the adapter until user info exists. getPromoteData pages the promotion list, and
 * its page counter and isLoadAllData flag steer load-more and the footer. Event-bus events and a
 * successful openSpreader call fetch user info again.
 */
package com.telvatia.pelsavel.ui.activity.union;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.api.UnionApi;
import com.telvatia.pelsavel.http.bean.daigou.FavoritesDataBean;
import com.telvatia.pelsavel.http.bean.union.UnionTaskItemBean;
import com.telvatia.pelsavel.http.bean.user.UnionPromoteBean;
import com.telvatia.pelsavel.http.bean.user.UnionPromoteItemBean;
import com.telvatia.pelsavel.http.bean.user.UnionUserInfo;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.eventbean.UnionBalanceChangeEventBean;
import com.telvatia.pelsavel.model.eventbean.UnionBankEditSuccessEventBean;
import com.telvatia.pelsavel.model.manager.UnionManager;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.adapter.union.UnionHomeAdapter;
import com.telvatia.pelsavel.ui.dialog.PromoterAgreementDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.ui.dialog.CommonTimeDialog;
import com.telvatia.module.core.ui.dialog.CommonUnionInviteDialog;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridaLixRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnionHomeActivity extends BaseSwipeBackActivity implements View.OnClickListener {
    /**
     * Shared by every instance and read by refreshData; onCreate resets it to 0, and only tab 0
     * can keep load-more enabled.
     */
    public static int taskTapType = 0;
    /**
     * Intent extra key for an order number; when it is present, initViews passes it to
     * openSpreader. It holds the same string as UnionJionApplyActivity.ORDERNO.
     */
    public static String ORDERNO = "orderNo_jion";
    /**
     * Boolean intent extra; true makes initData show the timed hint dialog once.
     */
    public static String SHOWTIMEDIALOG = "show_time_dialog";
    private PridaLixRefreshListView mRecyclerView;
    private LoadingLayout mLoadingLayout;
    private UnionHomeAdapter unionHomeAdapter;
    private UnionUserInfo mUnionUserInfo;
    private CommonUnionInviteDialog.Builder mShareBuilder;
    private CommonUnionInviteDialog mShareDialog;
    private String orderNo;
    List<UnionTaskItemBean> noviceTaskList;
    List<UnionTaskItemBean> dailyTaskList;
    private List<FavoritesDataBean.CollectionListEntity> collectionList;
    private int promoteCurrentPage = 1;
    /**
     * A large page size, so one request usually covers the whole list; a page shorter than this
     * marks the end of paging.
     */
    private final int promotePageSize = 1000;
    private List<UnionPromoteItemBean> promoteList = new ArrayList<>();
    /**
     * True once no further promotion pages are expected; a refresh clears it, and setAdapterData
     * and the short-page or empty-page checks set it.
     */
    private boolean isLoadAllData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_home);
        // Resets the static tab so a selection left by an earlier instance does not carry into
        // this one.
        UnionHomeActivity.taskTapType = 0;
        // initViews must run first because it finds mRecyclerView, which initData, initHistoryData
        // and the request callbacks all use.
        initViews();
        initData();
        // Cached user info is put on screen before any of the network calls below return.
        initHistoryData();
        getData();
        getPromoteData(true);
        getShopGoodsList();
    }

    private void initData() {
        boolean isShowDialog = getIntent().getBooleanExtra(SHOWTIMEDIALOG, false);
        if (isShowDialog) {
            CommonTimeDialog.Builder builder = new CommonTimeDialog.Builder(this);
            builder.setTitle(ResourceUtil.getString(R.string.share_hint_title2))
                    .setContent(ResourceUtil.getString(R.string.share_hint_content2))
                    .setShowTime(true);
            builder.build().show();
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Creates the adapter on first use, then pushes every stored field at once. Without user info
     * it stops after creating the adapter. Tasks, goods or promotions that arrive first wait in
     * their fields and appear on the next call after user info loads. Each completed push also
     * sets isLoadAllData and shows the no-more-data footer.
     */
    private void setAdapterData() {
        if (unionHomeAdapter == null) {
            unionHomeAdapter = new UnionHomeAdapter(this);
            mRecyclerView.setAdapter(unionHomeAdapter);
        }
        if (mUnionUserInfo == null) {
            return;
        }
        unionHomeAdapter.setDatas(mUnionUserInfo, noviceTaskList, dailyTaskList, collectionList, promoteList);
        isLoadAllData = true;
        mRecyclerView.isShowFooter(true);
        mRecyclerView.showNoMoreData();
    }

    /**
     * Re-pushes the current data and redraws, so setAdapterData must already have created the
     * adapter. On any tab other than 0 load-more is turned off; on tab 0 only once everything is
     * loaded. The footer comes back only on tab 0 with all data loaded and a non-empty promotion
     * list.
     */
    public void refreshData() {
        if (UnionHomeActivity.taskTapType == 0) {
            if (isLoadAllData) {
                mRecyclerView.setCanLoadMore(false);
            }
        } else {
            mRecyclerView.setCanLoadMore(false);
        }
        unionHomeAdapter.setDatas(mUnionUserInfo, noviceTaskList, dailyTaskList, collectionList, promoteList);
        mRecyclerView.notifyDataSetChanged();
        if (UnionHomeActivity.taskTapType == 0 && isLoadAllData && ArrayUtil.hasData(promoteList)) {
            mRecyclerView.isShowFooter(true);
            mRecyclerView.showNoMoreData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Task progress is fetched again each time the screen returns to the foreground, not only
        // on creation.
        getIntegrals();
    }

    @Override
    public int statusBarColor() {
        return R.color.common_union_green;
    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_agreement) {
            UnionManager.goUnionRewardRule(this);
        }
    }

    private void initViews() {
        orderNo = getIntent().getStringExtra(ORDERNO);
        openSpreader();
        setFinishView(findViewById(R.id.rl_back));

        mLoadingLayout = findViewById(R.id.loading_layout);
        findViewById(R.id.rl_agreement).setOnClickListener(this);
        // Retrying from an error page only requests user info again.
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        mRecyclerView = findViewById(R.id.ry_union_list);
        // Pull-to-refresh reloads user info, tasks and the first promotion page; load-more asks
        // for the next promotion page.
        mRecyclerView.setRefreshListener(new PridaLixRefreshListView.RefreshListListener() {
            @Override
            public void refresh() {
                getData();
                getIntegrals();
                getPromoteData(true);
            }

            @Override
            public void loadMoer() {
                getPromoteData(false);
            }
        });
        // Load-more starts off; the promotion callbacks decide when the footer appears.
        mRecyclerView.setCanLoadMore(false);
    }

    /**
     * Fetches favorited goods; a null or empty result leaves the earlier collectionList untouched,
     * and errors are ignored.
     */
    private void getShopGoodsList() {
        DaigouApi.getShopGoodsList(new HttpBaseResponseCallback<FavoritesDataBean>() {
            @Override
            public void onSuccess(FavoritesDataBean bean) {
                if (bean == null)
                    return;
                if (bean.getCollectionList() != null && bean.getCollectionList().size() > 0) {
                    collectionList = bean.getCollectionList();
                    setAdapterData();
                }
            }

            @Override
            public void onError(String toastMsg, int errorCode) {

            }
        }, UnionHomeActivity.class);

    }

    /**
     * Reads the user info that getData caches under a key suffixed with the login user ID, so each
     * account sees only its own cache. A missing entry or a parse failure leaves mUnionUserInfo
     * null, and the screen waits for getData.
     */
    private void initHistoryData() {
        try {
            String unionHome = CommonPrefer.getInstance().getLargeString("union_home_data" + LoginManager.getUserID(), null);
            if (!StringUtil.isEmpty(unionHome)) {
                UnionUserInfo userInfo = JSON.parseObject(unionHome, UnionUserInfo.class);
                if (userInfo != null) {
                    mUnionUserInfo = userInfo;
                    setAdapterData();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the task list; a null or empty result is ignored, so the lists already shown stay.
     */
    public void getIntegrals() {
        UnionApi.getUnionIntegralsDetail(new HttpBaseResponseCallback<List<UnionTaskItemBean>>() {
            @Override
            public void onSuccess(List<UnionTaskItemBean> bean) {
                if (ArrayUtil.hasData(bean))
                    handleTaskList(bean);
            }

            @Override
            public void onError(String toastMsg, int errorCode) {

            }
        }, UnionHomeActivity.class);
    }

    /**
     * Rebuilds both lists from scratch on every call. For types "1", "2", "3", "1" the novice list
     * gets two items and the daily list one. The third item is dropped, because only types 1 and 2
     * are kept.
     */
    private void handleTaskList(List<UnionTaskItemBean> taskList) {
        noviceTaskList = new ArrayList<>();
        dailyTaskList = new ArrayList<>();
        for (int i = 0; i < ArrayUtil.size(taskList); i++) {
            UnionTaskItemBean bean = taskList.get(i);
            // type "1": novice tasks, type "2": daily tasks
            if ("1".equals(bean.type)) {
                noviceTaskList.add(bean);
            } else if ("2".equals(bean.type)) {
                dailyTaskList.add(bean);
            }
        }
        setAdapterData();
    }

    /**
     * Loads one promotion page. A refresh resets to page 1 and clears the list and the loaded
     * flag, while load-more advances the counter before the request. A page shorter than
     * promotePageSize ends paging, for example 250 items against 1000; a full page of 1000 skips
     * that branch.
     */
    private void getPromoteData(final boolean isRefresh) {
        if (isRefresh) {
            promoteCurrentPage = 1;
            isLoadAllData = false;
            if (promoteList != null)
                promoteList.clear();
        } else {
            promoteCurrentPage += 1;
        }
        UnionApi.getUnionPromoteList(promoteCurrentPage, promotePageSize, new HttpBaseResponseCallback<UnionPromoteBean>() {
            @Override
            public void onSuccess(UnionPromoteBean bean) {
                mRecyclerView.compeletRefresh();
                if (bean == null) {
                    isLoadAllData = true;
                    mRecyclerView.setCanLoadMore(false);
                    return;
                }
                if (isRefresh) {
                    // A refresh replaces the list object with the response's list instead of
                    // filling the cleared one.
                    promoteList = bean.listResult;
                } else {
                    if (promoteList != null)
                        promoteList.addAll(bean.listResult);
                }
                setAdapterData();
                if (ArrayUtil.hasData(bean.listResult)) {
                    if (ArrayUtil.size(bean.listResult) < promotePageSize) {
                        isLoadAllData = true;
                        mRecyclerView.isShowFooter(true);
                        mRecyclerView.showNoMoreData();
                    }
                } else {
                    // An empty page ends paging only on a refresh; an empty load-more page changes
                    // no flags here.
                    if (isRefresh) {
                        isLoadAllData = true;
                        mRecyclerView.setCanLoadMore(false);
                    }
                }
            }

            @Override
            public void onError(String toastMsg, int errorCode) {
                if (isRefresh) {
                    mRecyclerView.setCanLoadMore(false);
                } else {
                    // Undoes the advance made before the request, so the next load-more asks for
                    // the same page: a failed page 3 puts the counter back to 2, and the retry
                    // requests 3 again.
                    promoteCurrentPage = promoteCurrentPage > 1 ? promoteCurrentPage - 1 : promoteCurrentPage;
                }
                mRecyclerView.compeletRefresh();
                ToastUtil.show(toastMsg);
            }
        }, UnionHomeActivity.class);
    }

    /**
     * Fetches user info. The full-screen loading, empty and error states appear only when no
     * cached info is on screen, so a cached screen stays visible while a request fails.
     */
    private void getData() {
        if (mUnionUserInfo == null) {
            mLoadingLayout.showLoading();
        }
        UnionApi.getUnionUserInfo(new HttpBaseResponseCallback<UnionUserInfo>() {
            @Override
            public void onAfter(int id) {
                // Ends the pull-to-refresh animation once the request finishes, whatever its
                // outcome.
                mRecyclerView.compeletRefresh();
            }

            @Override
            public void onSuccess(UnionUserInfo bean) {
                if (bean == null) {
                    if (mUnionUserInfo == null) {
                        mLoadingLayout.showNoData();
                    }
                    return;
                }
                mUnionUserInfo = bean;
                // Caches the response as JSON under the per-user key that initHistoryData reads on
                // the next launch.
                CommonPrefer.getInstance().setLargeString("union_home_data" + LoginManager.getUserID(), JSON.toJSONString(bean));
                mLoadingLayout.showSuccess();
                setAdapterData();
                // Passes the distribution user's tracking ID to UnionManager, but only when that
                // object is present.
                if (bean.distributionUser != null)
                    UnionManager.setUnionCode(bean.distributionUser.trackId);
            }

            @Override
            public void onError(String toastMsg, int errorCode) {
                mRecyclerView.compeletRefresh();
                if (mUnionUserInfo == null) {
                    mLoadingLayout.showNetError();
                }
                ToastUtil.show(toastMsg);
            }
        }, UnionHomeActivity.class);
    }

    /**
     * Replaces a task's name with a local string chosen by its id. Ids 1 to 9, 12 and 13 have a
     * string; any other id, such as 10 or 11, keeps its existing name.
     */
    private void setTaskItemName(UnionTaskItemBean bean) {
        switch (bean.id) {
            case 1:
                bean.name = getResources().getString(R.string.union_item_code);
                break;
            case 2:
                bean.name = getResources().getString(R.string.union_item_cellotion_good);
                break;
            case 3:
                bean.name = getResources().getString(R.string.union_item_input_data);
                break;
            case 4:
                bean.name = getResources().getString(R.string.union_item_set_count);
                break;
            case 5:
                bean.name = getResources().getString(R.string.union_item_fist_reward);
                break;
            case 6:
                bean.name = getResources().getString(R.string.union_item_cellotion_page);
                break;
            case 7:
                bean.name = getResources().getString(R.string.union_item_share_qr);
                break;
            case 8:
                bean.name = getResources().getString(R.string.union_item_share_link);
                break;
            case 9:
                bean.name = getResources().getString(R.string.union_item_share_code);
                break;
            case 12:
                bean.name = getResources().getString(R.string.union_item_share_good);
                break;
            case 13:
                bean.name = getResources().getString(R.string.union_item_share_good_list);
                break;
        }
    }

    /**
     * Both event handlers only request user info again; the bus delivers them on the main thread,
     * so they may touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceChangeEvent(UnionBalanceChangeEventBean event) {
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditSuccess(UnionBankEditSuccessEventBean event) {
        getData();
    }


    /**
     * Runs only when an order number came in the intent, and sends it with type 1. Success shows
     * the promoter agreement dialog; errors are silent.
     */
    private void openSpreader() {
        if (TextUtils.isEmpty(orderNo))
            return;
        UnionApi.openSpreader(1, orderNo, new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String bean) {
                PromoterAgreementDialog dialog = new PromoterAgreementDialog(UnionHomeActivity.this);
                dialog.show();
                // Reloads two seconds later without holding the main thread.
                mRecyclerView.postDelayed(() -> getData(), 2000);
            }

            @Override
            public void onError(String toastMsg, int errorCode) {

            }
        }, UnionHomeActivity.class);
    }


}
