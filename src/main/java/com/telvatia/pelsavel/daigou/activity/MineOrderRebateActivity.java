/*
 * Shows a paged list of rebates for one order number passed in the intent, using a loading layout
 * for full-screen states and a refresh list for pull-to-refresh and load-more. Refresh, load-more
 * and the reload button all go through getData, which picks the page from the rows already held in
 * allDatas, requests it, and either replaces or extends that list before handing it to the
 * adapter. Full-screen loading, empty and network-error states are used only while no rows are
 * held. Once rows exist, the end of the list and errors are shown in the list footer instead.
 */
package com.telvatia.pelsavel.daigou.activity;

import android.content.Intent;
import android.view.View;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.daigou.adapter.MineRebateListAdapter;
import com.telvatia.pelsavel.http.api.FindApi;
import com.telvatia.pelsavel.http.bean.find.MineRebateListBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.utils.ClickUtils;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridaLixRefreshListView;

import java.util.List;

public class MineOrderRebateActivity extends PridaLixBaseActivity {

    /**
     * Intent extra key for the order number; initData reads it, and an empty value ends the
     * activity.
     */
    public static final String MINE_REBATE_ORDERNO ="mine_Rebate_orderno";


    /* ++++++++++++++++++++++  views ++++++++++++++++++++++++++++++ */
    private LoadingLayout mLoadingLayout;
    private PridaLixRefreshListView mRecyclerView;

    /* ++++++++++++++++++++++  fields ++++++++++++++++++++++++++++++ */
    private List<MineRebateListBean.ListBean> allDatas;
    private MineRebateListAdapter mAdapter;
    /**
     * Page number sent with the request, counted from 1; it is reset to 1 on refresh and
     * recomputed on each load-more.
     */
    private int currPage = 1;
    /**
     * Sent as the page size, and also used to compute the next page and to detect a short last
     * page.
     */
    private final int pageSize = 10;
    private String orderNo;

    /* ++++++++++++++++++++++  lifecycle ++++++++++++++++++++++++++++++ */

    @Override
    protected int setView() {
        return R.layout.activity_mine_order_rebate;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mLoadingLayout = findViewById(R.id.longding_layout_order_rebate_mine);
        mRecyclerView = findViewById(R.id.ry_order_rebate_mine);
        // The reload action on the loading layout re-requests from page 1.
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(true);
            }
        });
        mRecyclerView.setRefreshListener(new PridaLixRefreshListView.RefreshListListener(){
            @Override
            public void refresh() {
                getData(true);
            }

            @Override
            public void loadMoer() {
                getData(false);
            }
        });
    }

    @Override
    protected void initEvent() {
        // Opens the full rebate list; a tap ignored by ClickUtils.isFastDoubleClick does not start
        // it.
        mTitleBar.setRightTextOnclickListenner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastDoubleClick()){
                    return;
                }
                startActivity(new Intent(MineOrderRebateActivity.this, MineRebateActivity.class));
            }
        });
    }

    @Override
    protected void initData() {
        orderNo = getIntent().getStringExtra(MINE_REBATE_ORDERNO);
        // An empty order number shows a data error and finishes without setting up the screen
        // or sending the first request.
        if (StringUtil.isEmpty(orderNo)){
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        // 初始化标题栏
        mTitleBar.setBackgroundColor(ResourceUtil.getColor(R.color.common_title_back));
        mTitleBar.setBackImage(getResources().getDrawable(R.drawable.svg_arrow_white_1));
        mTitleBar.setTitleText(ResourceUtil.getString(R.string.my_rebate));
        mTitleBar.setRightText(ResourceUtil.getString(R.string.scan_all));
        mTitleBar.setRightTextColor(ResourceUtil.getColor(R.color.white));
        mTitleBar.setDividerVisible(View.VISIBLE);

        // 初始化列表
        mAdapter = new MineRebateListAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        getData(true);
    }

    /**
     * Requests one page and merges it into allDatas. When isRefresh is true it starts from page 1
     * and replaces the rows; when false it requests the page after the rows already held.
     */
    private void getData(boolean isRefresh){
        // The full-screen spinner is used only when no rows are held, so rows already on screen
        // stay visible during the request.
        if (!ArrayUtil.hasData(allDatas)){ mLoadingLayout.showLoading(); }

        if (isRefresh){
            currPage = 1;
        } else {
            // With 20 rows held this asks for page 20/10+1 = 3.
            currPage = (ArrayUtil.size(allDatas)/pageSize) + 1;
        }

        // The page number and size go as strings, together with the order number from the intent.
        FindApi.getMyRebateListDatas(currPage+"",pageSize+"","",orderNo,"",new HttpBaseResponseCallback<MineRebateListBean>() {
            @Override
            public void onSuccess(MineRebateListBean bean) {
                // Any successful response clears the full-screen state and stops the refresh or
                // load-more spinner before the body is examined.
                mLoadingLayout.showSuccess();
                mRecyclerView.compeletRefresh();
                if (bean != null){
                    if (ArrayUtil.hasData(bean.getList())){
                        // 添加数据
                        if (isRefresh || allDatas == null){ allDatas = bean.getList(); }
                        else { allDatas.addAll(bean.getList()); }
                        // The adapter receives the same list object that later pages are appended
                        // to.
                        mAdapter.setDatas(allDatas);
                        mRecyclerView.notifyDataSetChanged();
                        // 不足一页时显示没有更多数据
                        if(ArrayUtil.size(bean.getList()) % pageSize != 0){
                            // A page of 7 rows gives 7 % 10 = 7, so the footer says there is no
                            // more data. A full page of 10 leaves load-more open, and if the next
                            // page comes back empty the else branch below closes it.
                            mRecyclerView.showNoMoreData();
                            mRecyclerView.setFooterNoDataBac(ResourceUtil.getColor(R.color.tf6f6));
                        }
                    } else {
                        // An empty page on refresh drops the held rows and shows the full-screen
                        // empty state; on load-more it only marks the end of the list.
                        if (isRefresh){ allDatas = null; mLoadingLayout.showNoData(); }
                        else{
                            mRecyclerView.showNoMoreData();
                            mRecyclerView.setFooterNoDataBac(ResourceUtil.getColor(R.color.tf6f6));
                        }
                    }
                } else {
                    // A null body shows the empty state only when no rows have been loaded yet.
                    if (!ArrayUtil.hasData(allDatas)){ mLoadingLayout.showNoData(); }
                }

            }

            @Override
            public void onError(String message, int code) {
                // Stops the spinner. With no rows the whole screen switches to the network-error
                // view, whose reload calls getData(true); otherwise the footer shows the error and
                // the rows stay.
                mRecyclerView.compeletRefresh();
                ToastUtil.show(message);
                if (!ArrayUtil.hasData(allDatas)){ mLoadingLayout.showNetError(); }
                else{ mRecyclerView.showErroNet(); }
            }
        },this);
    }

    @Override
    public String getTCEventString() {
        return "我的返利 包裹";
    }
}
