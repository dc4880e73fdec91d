/*
 * Discovery tab page that lists hot merchants, each with a board of products, plus an overlay that
 * lists guarantee entries. Construction inflates the layout, fills the adapter from cached or
 * default data, then requests the config. On success the config supplies a Chinese or English
 * floor id for hotConfigId, which starts the hot merchant request; non-empty results are cached
 * and shown. Every network path ends in completeRefesh so the pull-to-refresh spinner stops.
 * refreshDatas repeats the config step only while no floor id is known.
 */
package com.telvatia.pelsavel.ui.views.home;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.find.adapter.GuaDialogAdapter;
import com.telvatia.pelsavel.http.api.FindApi;
import com.telvatia.pelsavel.http.bean.find.RebateConfigBean;
import com.telvatia.pelsavel.http.bean.find.RebateGuaranteeBean;
import com.telvatia.pelsavel.http.bean.find.RebateHotBusinessBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.manager.cache.HomeCacheUtil;
import com.telvatia.pelsavel.model.manager.cache.HomeDefaultDataManager;
import com.telvatia.pelsavel.ui.adapter.home.find.DiscoveryRebateAdapter;
import com.telvatia.pelsavel.ui.adapter.home.find.DiscoveryRebateGuaranteeAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.views.AbstractTitleRelativeLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

import java.util.List;

public class DiscoveryRebateView extends AbstractTitleRelativeLayout implements View.OnClickListener {

    private RecyclerView mRecyclerView;
    private DiscoveryRebateAdapter mAdapter;
    private PridalixRefreshView mRefreshView;
    /**
     * Supplied by the caller, so the pull gesture's handling lives outside this view.
     */
    private PridalixRefreshView.OnRefreshListener mOnRefreshListener;
    private Context mContext;
    /**
     * Floor id picked by app language from the config. It stays empty until a config arrives.
     */
    private String hotConfigId;
    private LinearLayout mLlGuaranteeListView;
    private View mView;

    public DiscoveryRebateView(Context context, PridalixRefreshView.OnRefreshListener onRefreshListener) {
        super(context);
        this.mContext = context;
        this.mOnRefreshListener = onRefreshListener;
        init();
    }

    @Override
    public String getTitle() {
        return ResourceUtil.getString(R.string.find_selection);
    }

    /**
     * 初始化界面
     */
    private void init() {
        mView = View.inflate(mContext, R.layout.layout_discovery_rebate, null);
        mRefreshView = mView.findViewById(R.id.refresh_rebate_view);
        mRecyclerView = mView.findViewById(R.id.recycler_rebate_view);
        mLlGuaranteeListView = mView.findViewById(R.id.ll_rebate_guarantee_dialog);
        addView(mView);
        mRefreshView.setOnRefreshListener(mOnRefreshListener);
        // loadData must come first, because the config callbacks use mAdapter, which loadData
        // creates.
        loadData();
        getConfigDatas();
    }

    /**
     * 加载数据
     */
    @Override
    public void loadData() {
        // Guarded so that the adapter, its listener and the cached data are set up only once.
        if (mAdapter == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new DiscoveryRebateAdapter(mContext);
            mAdapter.setLookAllListener(new DiscoveryRebateGuaranteeAdapter.LookAllOnClickListener() {
                @Override
                public void onClick(final List<RebateGuaranteeBean.PrivilegeListBean> guaranteeList, final String title) {
                    initGuaranteeDialog(guaranteeList, title);
                }
            });
            mRecyclerView.setAdapter(mAdapter);
            // Shows saved data at once, before any network reply arrives.
            getCatchDatas();
        }
    }

    //初始化保障弹窗
    private void initGuaranteeDialog(List<RebateGuaranteeBean.PrivilegeListBean> guaranteeList, String title) {
        // Shows the overlay inside this layout rather than a separate window. The close handlers
        // are set again on each call.
        mLlGuaranteeListView = mView.findViewById(R.id.ll_rebate_guarantee_dialog);
        mView.findViewById(R.id.vi_guarantee_area).setOnClickListener(this);
        mView.findViewById(R.id.iv_guarantee_title_finish).setOnClickListener(this);
        ((TextView) mView.findViewById(R.id.tv_guarantee_title)).setText(title);
        mLlGuaranteeListView.setVisibility(VISIBLE);
        ListView listView = mView.findViewById(R.id.list_view_guarantee);
        if (ArrayUtil.hasData(guaranteeList)) {
            for (RebateGuaranteeBean.PrivilegeListBean bean : guaranteeList) {
                // Removes only the first entry whose icon is -1, and it does so in the caller's
                // own list. For example, icons a, -1, -1 leave a, -1. Breaking right after the
                // removal keeps the for-each iterator from failing on a changed list.
                if ("-1".equals(bean.getIcon())) {
                    guaranteeList.remove(bean);
                    break;
                }
            }
        }
        GuaDialogAdapter guaranteeAdapter = new GuaDialogAdapter(mContext, guaranteeList);
        listView.setAdapter(guaranteeAdapter);
    }


    @Override
    public void onClick(View view) {
        // Both the dimmed area and the close icon only hide the overlay.
        int id = view.getId();
        if (id == R.id.vi_guarantee_area) {
            mLlGuaranteeListView.setVisibility(GONE);
        } else if (id == R.id.iv_guarantee_title_finish) {
            mLlGuaranteeListView.setVisibility(GONE);
        }
    }

    /**
     * 刷新数据
     */
    public void refreshDatas() {
        if (mAdapter == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new DiscoveryRebateAdapter(mContext);
            mRecyclerView.setAdapter(mAdapter);
        }
        // With no floor id yet, the config is fetched first and that fetch then requests hot
        // merchants. Otherwise the merchants are requested directly.
        if (StringUtil.isEmpty(hotConfigId)) {
            getConfigDatas();
        } else {
            getHotBusiness();
        }
        // Runs right away, without waiting for the requests above.
        mAdapter.refreshDatas();
    }

    private void getConfigDatas() {
        FindApi.getDiscoveryRebateConfig(new HttpBaseResponseCallback<RebateConfigBean>() {
            @Override
            public void onSuccess(RebateConfigBean data) {
                // A null config completes the refresh, since no hot businesses are fetched.
                if (data != null) {
                    // The floor id follows the current app language.
                    if (LanguageManager.isChinese()) {
                        hotConfigId = data.getCnHotShopFloorId();
                    } else {
                        hotConfigId = data.getEnHotShopFloorId();
                    }
                    getHotBusiness();//获取热门
                    mAdapter.setConfigId(data);
                } else {
                    completeRefesh();
                }
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                completeRefesh();
            }
        }, mContext);
    }

    //获取配置的热门商家
    private void getHotBusiness() {
        // Without a config id the request is skipped, and the refresh is completed.
        if (StringUtil.isEmpty(hotConfigId)) {
            completeRefesh();
            return;
        }
        FindApi.getDiscoveryRebateHotBusiness(hotConfigId, "1", "20", new HttpBaseResponseCallback<RebateHotBusinessBean>() {
            @Override
            public void onSuccess(RebateHotBusinessBean data) {
                // The spinner is stopped before the results are filtered, whatever they contain.
                completeRefesh();
                if (data != null && ArrayUtil.hasData(data.getResultList())) {
                    // Drops merchants whose product board is null or empty; i-- keeps the next
                    // element from being skipped after a removal. For example, with A (null), B
                    // (empty) and C (2 products), A is removed at 0, B then sits at 0 and is
                    // removed, and C is left.
                    for (int i = 0; i < data.getResultList().size(); i++) {
                        if (data.getResultList().get(i).getBoardProductPoolList() == null) {
                            data.getResultList().remove(i);
                            i--;
                        } else if (data.getResultList().get(i).getBoardProductPoolList().size() < 1) {
                            data.getResultList().remove(i);
                            i--;
                        }
                    }
                    // The cache and adapter are updated only when something is left, so a reply
                    // that filters down to nothing keeps the current list.
                    if (ArrayUtil.hasData(data.getResultList())) {
                        HomeCacheUtil.saveData(data, RebateHotBusinessBean.class, "rebate_hot_business");
                        mAdapter.setDatas(data.getResultList());
                    }
                }
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                completeRefesh();
            }
        }, mContext);
    }

    /**
     * 完成下拉刷新
     */
    public void completeRefesh() {
        if (mRecyclerView != null) {
            mRefreshView.completeRefresh();
        }
    }

    public void getCatchDatas() {
        // Reads under the same key that getHotBusiness saves to. The bundled default is used when
        // nothing is cached, and the adapter is left unchanged if neither exists.
        RebateHotBusinessBean data = HomeCacheUtil.getData(RebateHotBusinessBean.class, "rebate_hot_business");
        if (data == null) {
            data = HomeDefaultDataManager.getRebateHotBusiness();
        }
        if (data != null) {
            mAdapter.setDatas(data.getResultList());
        }
    }
}
