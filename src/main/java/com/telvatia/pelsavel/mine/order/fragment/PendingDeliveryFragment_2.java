/*
 * Shows the parcels waiting for delivery as one ViewPager tab per warehouse, with a right-side
 * drawer that filters them by keyword, warehouse and arrival-time range. Each request goes through
 * initData, which calls getFrontParcelList with a page of 50. On the first success, refreshData
 * builds warehouseList, one WarehouseView per warehouse (held in parallel by index) and the tab
 * strip. Later successes replace or append the current tab's lists. The filter controls, the
 * page-change listener and the refresh listener share mScreenTabPos, mScreenWarehouseId and the
 * static isScreenOperation flag, which decides whether the next page selection must reload. An
 * unfiltered load also asks for the supplement amount and may show a reminder dialog.
 */
package com.telvatia.pelsavel.mine.order.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.OrderParcelApi;
import com.telvatia.pelsavel.http.api.PackageApi;
import com.telvatia.pelsavel.http.bean.package2.PkgSupplementInfoBean;
import com.telvatia.pelsavel.http.bean.parcels.ParcelListBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportArrayBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportSaleAfterBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.mine.order.adapter.WarehouseScreenConditionAdapter;
import com.telvatia.pelsavel.model.bean.WarehouseBean;
import com.telvatia.pelsavel.model.eventbean.CountryAreaSelectBean;
import com.telvatia.pelsavel.model.eventbean.order.DeliveryOrderCreateEventBean;
import com.telvatia.pelsavel.ui.activity.warehouse.WaitingSupplementPkgActivity;
import com.telvatia.pelsavel.ui.adapter.CommonTitleViewPagerAdapter;
import com.telvatia.pelsavel.ui.dialog.RedEnvelopesDialog;
import com.telvatia.pelsavel.ui.widget.order.WarehouseView;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.KeyBoardUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.BaseFragment_2;
import com.telvatia.module.core.ui.dialog.CommonTipDialog;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.views.AbstractTitleRelativeLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.pridalix.widget.ClearEditText;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.flowlayout.TagFlowLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;
import com.pridalix.widget.pridalix.PridalixTextView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PendingDeliveryFragment_2 extends BaseFragment_2 {

    /**
     * Page size for every parcel request; a response whose count is below this is treated as the
     * last page.
     */
    public static final int pageSize = 50;

    //每个仓库的显示的数据
    private List<AbstractTitleRelativeLayout> mWarehouseViewList;
    //新增的仓库数据
    private List<WarehouseBean> warehouseList;
    private CommonTitleViewPagerAdapter mAdapter;
    /**
     * Last successful response; while it is null, nothing has loaded yet, so the before and error
     * callbacks switch the whole loading layout.
     */
    private ParcelListBean mData;

    private PridalixTextView mTvTextScreen;
    private DrawerLayout mScreenDrawerLayout;
    private ClearEditText mEditScreenStr;
    private WarehouseScreenConditionAdapter mScreenAdapter;
    private TagFlowLayout mTagFlowLayout;
    private PridalixTextView mTvScreenConfirm;
    /**
     * Arrival-time filter boxes in a fixed order (all, 60, 30, 10, overdue); the checked-change
     * listener maps each index to a day-limit string, so the order must match it.
     */
    private CheckBox conditionCheckBoxed[] = new CheckBox[5];
    private boolean isLoad = false;//是否加载过此fragment，控制切换fragment时是否重新刷新一次数据
    private boolean isMoreChangeType = false;//判断是否是第一次切换
    private int mScreenTabPos = -1;//筛选tablayout到第几个位置
    private String mScreenWarehouseId;//根据仓库id来请求
    /**
     * Static, so this flag is shared by every instance of this fragment; it is set before a
     * filter-driven tab switch and cleared by the next page selection.
     */
    public static boolean isScreenOperation = false; //是否是筛选操作
    private String mArrivedTimeDayLimit;//到货天数

    @Override
    public View onCreateView2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pending_delivery_2, container, false);
        setContentView(view);
        initViews();
        // Loads straight away only when the host passed isLoad; otherwise loading waits for
        // loadingStorageData.
        if (getArguments().getBoolean("isLoad")) {
            initData(1, "");
        }

        RedEnvelopesDialog redEnvelopesDialog = new RedEnvelopesDialog(getActivity());
        return view;
    }

    /**
     * 省市区选择
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountrySelect(CountryAreaSelectBean event) {
        // Applies the chosen area to the visible warehouse page only, and ignores the event before
        // the pages exist or when the position is out of range.
        int currPos = mViewPager.getCurrentItem();
        if (!ArrayUtil.hasData(mWarehouseViewList) || currPos >= mWarehouseViewList.size()) {
            return;
        }
        ((WarehouseView) mWarehouseViewList.get(currPos)).setArea(event.countryBean);
    }

    /**
     * 支付成功后刷新
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySucces(DeliveryOrderCreateEventBean event) {
        // Pulls to refresh, which goes through the refresh listener below and so reloads page 1 of
        // the current warehouse.
        if (mRefreshView != null) {
            mRefreshView.startRefresh();
        }
    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    private LoadingLayout mLoadingLayout;
    private PridalixRefreshView mRefreshView;
    private SlidingTabLayout mTabLayout;
    private ViewPager mViewPager;

    private void initViews() {
        mScreenDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        mRefreshView = (PridalixRefreshView) findViewById(R.id.refresh_view);
        mTabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tab_layout);
        // English labels get a smaller tab text size, so more warehouse names fit across the
        // strip.
        if (LanguageManager.isEnglish()) {
            mTabLayout.setTextsize(10f);
        } else {
            mTabLayout.setTextsize(14);
        }
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mTvTextScreen = (PridalixTextView) findViewById(R.id.tv_screen);
        mTvTextScreen.setOnClickListener(view -> {
            mScreenDrawerLayout.openDrawer(Gravity.RIGHT);
        });

        mEditScreenStr = (ClearEditText) findViewById(R.id.edit_str);
        mTagFlowLayout = (TagFlowLayout) findViewById(R.id.tagLayout_warehouse);
        // Registers the five filter boxes into the array in the index order the listener expects.
        conditionCheckBoxed[0] = (CheckBox) findViewById(R.id.rb_all);
        conditionCheckBoxed[1] = (CheckBox) findViewById(R.id.rb_on_time_60d);
        conditionCheckBoxed[2] = (CheckBox) findViewById(R.id.rb_on_time_30d);
        conditionCheckBoxed[3] = (CheckBox) findViewById(R.id.rb_on_time_10d);
        conditionCheckBoxed[4] = (CheckBox) findViewById(R.id.ck_overdue);
        MyCheckedChangeListener myCheckedChangeListener = new MyCheckedChangeListener();
        conditionCheckBoxed[0].setOnCheckedChangeListener(myCheckedChangeListener);
        conditionCheckBoxed[1].setOnCheckedChangeListener(myCheckedChangeListener);
        conditionCheckBoxed[2].setOnCheckedChangeListener(myCheckedChangeListener);
        conditionCheckBoxed[3].setOnCheckedChangeListener(myCheckedChangeListener);
        conditionCheckBoxed[4].setOnCheckedChangeListener(myCheckedChangeListener);

        mScreenDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                //侧边筛选关闭时清除键盘
                KeyBoardUtil.closeKeybord(getActivity());
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Reset clears every filter. Unchecking the boxes here is programmatic, so the listener
        // skips it (the boxes are not pressed), and the day limit is set to an empty string
        // directly.
        findViewById(R.id.reset_condition).setOnClickListener(view -> {
            mEditScreenStr.setText("");
            mTvTextScreen.setTextColor(ResourceUtil.getColor(R.color.txt_black));
            mScreenTabPos = -1;
            mScreenWarehouseId = "";
            if (warehouseList != null) {
                for (WarehouseBean bean : warehouseList) {
                    bean.isScreenChecked = false;
                }
            }
            if (mScreenAdapter != null) {
                mScreenAdapter.notifyDataChanged();
            }
            mArrivedTimeDayLimit = "";
            for (CheckBox checkBox : conditionCheckBoxed) {
                checkBox.setChecked(false);
            }
            // Without any warehouses there is nothing to switch to, so the drawer just closes with
            // confirm disabled.
            if (!ArrayUtil.hasData(warehouseList)) {
                mTvScreenConfirm.setEnabled(false);
                mScreenDrawerLayout.closeDrawer(Gravity.RIGHT);
                return;
            }
            //重置后切换到第一个仓库
            isScreenOperation = true;
            // On tab 0 the selection would not change, so the load is made directly; otherwise
            // setCurrentTab moves the pager and onPageSelected loads, because isScreenOperation is
            // now true.
            if (mTabLayout.getCurrentTab() == 0) {
                mLoadingLayout.showLoading();
                initData(1, warehouseList.get(0).warehouseId + "");
            } else {
                mTabLayout.setCurrentTab(0);
            }
            mTvScreenConfirm.setEnabled(false);
            mScreenDrawerLayout.closeDrawer(Gravity.RIGHT);
        });

        mTvScreenConfirm = (PridalixTextView) findViewById(R.id.tv_confirm);
        // Confirm either reloads the current tab with the chosen warehouse id, or switches to the
        // chosen tab and lets onPageSelected do the load.
        mTvScreenConfirm.setOnClickListener(view -> {
            mScreenDrawerLayout.closeDrawer(Gravity.RIGHT);
            mTvTextScreen.setTextColor(ResourceUtil.getColor(R.color.txt_blue));
            isScreenOperation = true;
            if (mTabLayout.getCurrentTab() == mScreenTabPos) {
                mLoadingLayout.showLoading();
                initData(1, mScreenWarehouseId);
            } else {
                mTabLayout.setCurrentTab(mScreenTabPos);
            }
        });

        // Retry after an error repeats the unfiltered first-page request.
        mLoadingLayout.setReloadingClick(view -> {
            initData(1, "");
        });
        // Pull to refresh: with no warehouses yet, it makes an unfiltered load. Otherwise it
        // resets the current tab to page 1 and prefers the filtered warehouse id over the tab's
        // own id.
        mRefreshView.setOnRefreshListener(() -> {
            if (!ArrayUtil.hasData(warehouseList)) {
                initData(1, "");
                return;
            }
            int pos = mViewPager.getCurrentItem();
            WarehouseBean bean = warehouseList.get(pos);
            if (bean == null) {
                return;
            }
            bean.currentPage = 1; //重置分页
            if (!StringUtil.isEmpty(mScreenWarehouseId)) {
                initData(bean.currentPage, mScreenWarehouseId);
            } else {
                initData(bean.currentPage, bean.warehouseId + "");
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Points the refresh view at the newly shown page's list, so pull gestures track
                // the right scroll position.
                setScrollView();
                WarehouseBean data = warehouseList.get(position);
                // Marks only the selected warehouse as checked in the filter tags and records its
                // position and id, keeping the drawer in step with manual swipes.
                for (int i = 0; i < ArrayUtil.size(warehouseList); i++) {
                    WarehouseBean warehouseBean = warehouseList.get(i);
                    if (warehouseBean.warehouseId == data.warehouseId) {
                        warehouseBean.isScreenChecked = true;
                        mScreenTabPos = i;
                        mScreenWarehouseId = warehouseBean.warehouseId + "";
                    } else {
                        warehouseBean.isScreenChecked = false;
                    }
                }
                mScreenAdapter.notifyDataChanged();

                // Only the first manual switch loads page 1; later switches keep each tab's cached
                // data. The two branches exclude each other, because the first needs
                // isScreenOperation false and the second needs it true.
                if (!isMoreChangeType && !isScreenOperation) {
                    isMoreChangeType = true; // 只需判断第一次切换tab，从另一个tab切换到仓库的tab
                    data.currentPage = 1;
                    mLoadingLayout.showLoading();
                    initData(data.currentPage, data.warehouseId + "");
                }
                // A filter-driven switch always reloads page 1 and consumes the flag. Landing on a
                // tab other than 0 also counts as the first switch.
                if (isScreenOperation) {
                    if (position != 0) {
                        isMoreChangeType = true;
                    }
                    isScreenOperation = false;
                    data.currentPage = 1;
                    mLoadingLayout.showLoading();
                    initData(data.currentPage, data.warehouseId + "");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 刷新
     */
    public void refreshData() {
        mRefreshView.startRefresh();
    }

    /**
     * 页面切换或者锁仓第一次加载数据
     */
    public void loadingStorageData() {
        if (isAdded() && !isLoad) {
            initData(1, "");
        }
    }

    /**
     * 全部数据列表,筛选后也要调用这个接口
     *
     * @param page
     */
    private void initData(final int page, String warehouseId) {
        isLoad = true;
        // The requested tab is remembered, so a response that arrives after the user has swiped
        // can be recognised.
        final int requestPos = mViewPager.getCurrentItem();
        // While the request runs, the current page's load-more control is hidden and its footer
        // shows the loading text.
        if (ArrayUtil.hasData(mWarehouseViewList) && mViewPager != null) {
            ((WarehouseView) mWarehouseViewList.get(mViewPager.getCurrentItem())).setMoreLoadVisible(View.GONE);
            ((WarehouseView) mWarehouseViewList.get(mViewPager.getCurrentItem())).setFooterViewText(ResourceUtil.getString(R.string.loading));
        }
        OrderParcelApi.getFrontParcelList(page, pageSize, warehouseId, mEditScreenStr.getText().toString().trim(), mArrivedTimeDayLimit
                , "1"
                , new HttpBaseResponseCallback<ParcelListBean>() {
                    @Override
                    public void onBefore(Request request, int id) {
                        if (mData == null) {
                            // The full-screen loading state appears only for the very first load;
                            // later loads rely on the refresh indicator or footer.
                            mLoadingLayout.showLoading();
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        // Runs after success and after error, so the pull-to-refresh spinner
                        // always stops.
                        mRefreshView.completeRefresh();
                    }

                    @Override
                    public void onSuccess(ParcelListBean response) {
                        if (!isAdded()) return;
                        // A response for a page that is no longer the visible one is dropped,
                        // and a load-more page number of that page is rolled back; the visible
                        // page keeps its data.
                        if (warehouseList != null && mViewPager.getCurrentItem() != requestPos) {
                            // Example: a load-more for page 3 returns after a swipe, so that
                            // warehouse's page goes back to 2 and the same page can be requested
                            // again.
                            if (page > 1 && requestPos < warehouseList.size()) {
                                warehouseList.get(requestPos).currentPage = page - 1;
                            }
                            mLoadingLayout.showSuccess();
                            return;
                        }
                        // A response with no warehouses is shown as a network error even though
                        // the call succeeded.
                        if (response != null && ArrayUtil.hasData(response.warehouseList)) {
                            mLoadingLayout.showSuccess();
                            mData = response;
                            refreshData(response, page);
                            if (StringUtil.isEmpty(warehouseId)) {
                                //获取包裹补充金额
                                getSupplementInfo();
                            }

                        } else {
                            mLoadingLayout.showNetError();
                        }
                    }

                    @Override
                    public void onError(String error, int code) {
                        // After data has been shown once, an error keeps the current content and
                        // only shows a toast.
                        if (mData == null) {
                            mLoadingLayout.showNetError();
                        }
                        ToastUtil.show(error);
                    }

                }, this);
    }

    private void refreshData(ParcelListBean data, int currentPage) {
        // The tab position is read first and re-applied at the end, because rebuilding the adapter
        // would otherwise leave the pager on a different page.
        int tabSelectCurrItem = mViewPager.getCurrentItem();
        if (warehouseList == null) {
            // First response: the warehouse beans are built from it, and later responses only
            // update the bean of the current tab.
            warehouseList = WarehouseBean.transfer(data, currentPage);
            //把第一个有数据的仓库移到最前面并默认选中
            if (ArrayUtil.hasData(warehouseList)) {
                // Example: [A empty, B with parcels, C] becomes [B, A, C]. B is then the filter's
                // selected warehouse at position 0; if none has parcels, the order is kept and the
                // first stays selected.
                for (int i = 0; i < warehouseList.size(); i++) {
                    List<TransportArrayBean> listTransportBean = warehouseList.get(i).mTransportBeanList;
                    List<TransportSaleAfterBean> listSaleAfterBean = warehouseList.get(i).mSaleAfterBeanList;
                    if (ArrayUtil.hasData(listTransportBean) || ArrayUtil.hasData(listSaleAfterBean)) {
                        if (i != 0) {
                            warehouseList.add(0, warehouseList.remove(i));
                        }
                        break;
                    }
                }
                mScreenWarehouseId = "" + warehouseList.get(0).warehouseId;
                warehouseList.get(0).isScreenChecked = true;
                mScreenTabPos = 0;
            }

        } else {
            // Page 1 replaces the current tab's lists and recomputes its count from scratch.
            // Example: orders holding 3 and 2 items plus one after-sale entry with 1 item give a
            // count of 6.
            if (currentPage == 1) {
                WarehouseBean bean = warehouseList.get(tabSelectCurrItem);
                //第一页数据刷新
                bean.mTransportBeanList = data.orderList;
                bean.mSaleAfterBeanList = data.saleAfterList;
                bean.currentPage = currentPage;

                int transportCount = 0;
                if (ArrayUtil.size(data.orderList) > 0) {
                    for (int i = 0; i < data.orderList.size(); i++) {
                        transportCount += ArrayUtil.size(data.orderList.get(i).getItems());
                    }
                }

                int saleAfterCount = 0;
                if (ArrayUtil.size(data.saleAfterList) > 0) {
                    for (int i = 0; i < data.saleAfterList.size(); i++) {
                        saleAfterCount += ArrayUtil.size(data.saleAfterList.get(i).getItems());
                    }
                }
                bean.count = (transportCount + saleAfterCount);
                if (ArrayUtil.hasData(mWarehouseViewList)) {
                    int pos = mViewPager.getCurrentItem();
                    //第一页显示加载更多
                    ((WarehouseView) mWarehouseViewList.get(pos)).setFooterViewShow();
                }
            } else {
                // Later pages add their item totals to the existing count and append their
                // entries, so with 6 already counted, a page adding 4 items gives 10.
                WarehouseBean bean = warehouseList.get(tabSelectCurrItem);

                int transportCount = 0;
                if (ArrayUtil.size(data.orderList) > 0) {
                    for (int i = 0; i < data.orderList.size(); i++) {
                        transportCount += ArrayUtil.size(data.orderList.get(i).getItems());
                    }
                }

                int saleAfterCount = 0;
                if (ArrayUtil.size(data.saleAfterList) > 0) {
                    for (int i = 0; i < data.saleAfterList.size(); i++) {
                        saleAfterCount += ArrayUtil.size(data.saleAfterList.get(i).getItems());
                    }
                }
                bean.count += (transportCount + saleAfterCount);

                //这里还要加上page
                WarehouseBean warehouseBean = warehouseList.get(tabSelectCurrItem);
                warehouseBean.currentPage = currentPage;

                if (ArrayUtil.hasData(data.orderList)) {
                    //非第一页数据，则直接加入
                    warehouseBean.mTransportBeanList.addAll(data.orderList);
                }
                if (ArrayUtil.hasData(data.saleAfterList)) {
                    //非第一页数据，则直接加入
                    warehouseBean.mSaleAfterBeanList.addAll(data.saleAfterList);
                }
            }
        }

        if (ArrayUtil.hasData(warehouseList)) {
            if (ArrayUtil.hasData(mWarehouseViewList)) {
                int pos = mViewPager.getCurrentItem();
                WarehouseView view = (WarehouseView) mWarehouseViewList.get(pos);
                view.setDatas(warehouseList.get(pos));

                //是否加载更多
                if (!ArrayUtil.hasData(data.orderList) && !ArrayUtil.hasData(data.saleAfterList)) {
                    view.setFooterView(false);
                }
                if (mData.count < pageSize) {
                    view.setFooterView(false);
                    view.setMoreLoadVisible(View.GONE);
                }
            } else {
                //设置数据
                mWarehouseViewList = new ArrayList<>();
                for (WarehouseBean warehouse : warehouseList) {
                    // The load-more callback advances the page of the warehouse this view was
                    // built for, and requests it with the id of the warehouse at the current tab.
                    WarehouseView view = new WarehouseView(getActivity(), warehouse, data.isMeasuringDistance, data.usdToCnyRate, () -> {
                        int pos = mViewPager.getCurrentItem();
                        WarehouseBean bean = warehouseList.get(pos);
                        if (bean == null) {
                            return;
                        }
                        warehouse.currentPage++;
                        initData(warehouse.currentPage, "" + bean.warehouseId);
                    });
                    mWarehouseViewList.add(view);
                }
                // Only page 0 exists as the current page right after the build, so the
                // short-result check applies to it alone.
                if (mData.count < pageSize) {
                    ((WarehouseView) mWarehouseViewList.get(0)).setFooterView(false);
                    ((WarehouseView) mWarehouseViewList.get(0)).setMoreLoadVisible(View.GONE);
                }
                mAdapter = new CommonTitleViewPagerAdapter(mWarehouseViewList);
                mViewPager.setAdapter(mAdapter);
                mTabLayout.setViewPager(mViewPager);
            }
            // The filter tag adapter is rebuilt on every successful load, so the tags reflect the
            // latest beans and their checked flags.
            mScreenAdapter = new WarehouseScreenConditionAdapter(getContext(), warehouseList, new WarehouseScreenConditionAdapter.CallBack() {
                @Override
                public void onCheckedChange() {
                    // Takes the last checked tag's position and id, defaulting to position 0 and a
                    // null id when none is checked. Confirm is enabled if any arrival-time box is
                    // checked.
                    mScreenTabPos = 0;
                    mScreenWarehouseId = null;
                    for (int i = 0; i < ArrayUtil.size(warehouseList); i++) {
                        WarehouseBean bean = warehouseList.get(i);
                        if (bean.isScreenChecked) {
                            mScreenTabPos = i;
                            mScreenWarehouseId = bean.id + "";
                        }
                    }
                    for (CheckBox checkBox : conditionCheckBoxed) {
                        if (checkBox.isChecked()) {
                            mTvScreenConfirm.setEnabled(true);
                            break;
                        }
                    }
                }
            });
            mTagFlowLayout.setAdapter(mScreenAdapter);
        }

        setScrollView();
        mViewPager.setCurrentItem(tabSelectCurrItem);
    }


    /**
     * 获取包裹补充金额
     */
    private void getSupplementInfo() {
        // Shows a reminder only when both the credit and the supplement amount parse above zero; a
        // missing or unparsable value counts as 0, and then no dialog appears.
        PackageApi.getPkgSupplementInfo(new HttpBaseResponseCallback<PkgSupplementInfoBean>() {
            @Override
            public void onSuccess(PkgSupplementInfoBean response) {
                if (response != null) {
                    if (StringUtil.getDouble(response.credit, 0) <= 0) {
                        return;
                    }
                    if (StringUtil.getDouble(response.supplementMoney, 0) <= 0) {
                        return;
                    }
                    ///待补充包裹金额是否超过充值上限
                    boolean isMoreThanCredit = StringUtil.getDouble(response.supplementMoney, 0) > StringUtil.getDouble(response.credit, 0);
                    CommonTipDialog dialog = DialogUtil.getCommonTipDialog(getActivity(), getString(R.string.pkg_waiting_supplement_remind_title)
                            , isMoreThanCredit ? getString(R.string.pkg_waiting_supplement_remind_detail) : getString(R.string.pkg_supplement_remind)
                            , getString(R.string.pkg_waiting_supplement_later)
                            , getString(R.string.immediately_replenishment)
                            , null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The confirm button opens the screen listing parcels that
                                    // wait for a supplement.
                                    startActivity(new Intent(getActivity(), WaitingSupplementPkgActivity.class));
                                }
                            }, true);
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // On dismissal, whichever button closed the dialog, every warehouse
                            // page is told whether the supplement fits within the credit.
                            if (ArrayUtil.hasData(mWarehouseViewList)) {
                                for (int index = 0; index < mWarehouseViewList.size(); index++) {
                                    ((WarehouseView) mWarehouseViewList.get(index)).isNeedSupplement(!isMoreThanCredit, true);
                                }
                            }
                        }
                    });
                    dialog.show();
                }
            }

            @Override
            public void onError(String error, int code) {
                ToastUtil.show(error);
            }
        }, this);
    }

    private void setScrollView() {
        int pos = mViewPager.getCurrentItem();
        // The bound check avoids indexing past the adapter's page list.
        if (pos < mAdapter.getCount()) {
            mRefreshView.setScrollView(((WarehouseView) mAdapter.getViewList().get(pos)).getListView());
        }
    }

    class MyCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Skips changes not made by touch, such as the reset loop or the setChecked calls
            // below, which would otherwise recurse.
            if (!buttonView.isPressed()) {
                return;
            }
            // Makes the boxes act as a radio group: the pressed box stays checked, and every box
            // whose label differs is unchecked. Unchecking the pressed box is reverted, so one box
            // always stays checked.
            if (isChecked) {
                for (CheckBox checkBox : conditionCheckBoxed) {
                    if (checkBox.getText().toString().equals(buttonView.getText().toString())) {
                        checkBox.setChecked(true);
                    } else {
                        checkBox.setChecked(false);
                    }
                }
            } else {
                buttonView.setChecked(true);
            }
            // Maps the first checked index to the request's day limit: index 0 gives an empty
            // string, 1 to 3 give 60, 30 and 10, and 4 gives -10. The value stays null only if
            // none is checked.
            mArrivedTimeDayLimit = null;
            for (int i = 0; i < conditionCheckBoxed.length; i++) {
                if (conditionCheckBoxed[i].isChecked()) {
                    if (i == 0) {
                        mArrivedTimeDayLimit = "";
                    } else if (i == 1) {
                        mArrivedTimeDayLimit = "60";
                    } else if (i == 2) {
                        mArrivedTimeDayLimit = "30";
                    } else if (i == 3) {
                        mArrivedTimeDayLimit = "10";
                    } else if (i == 4) {
                        mArrivedTimeDayLimit = "-10";
                    }
                    break;
                }
            }
            // Confirm needs a selected warehouse id; the day filter alone does not enable it.
            mTvScreenConfirm.setEnabled(!StringUtil.isEmpty(mScreenWarehouseId));
        }
    }
}
