/*
 * Lists the orders and items held in the delivery warehouse so the user can pick items, then hands
 * the picked items back through TempManager.sOrderItems and closes. initData reads the previous
 * selection from the intent and loads page 1. getExpertSendList fetches pages of 100 orders,
 * optionally filtered from the right-hand drawer. Each response goes through setOrderList, which
 * restores earlier checks, and then setData, which filters, binds the adapter and updates the
 * counter and the select-all box. Scrolling to the footer calls loadMore, which asks for the next
 * page only while the list is a whole number of pages.
 */
package com.telvatia.pelsavel.mine.order.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.PackageApi;
import com.telvatia.pelsavel.http.bean.parcels.ExpertServiceGoodsReqBean;
import com.telvatia.pelsavel.http.bean.parcels.ExpertServiceGoodsResBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.mine.order.adapter.SelectSentGoodsAdapter;
import com.telvatia.pelsavel.model.bean.WarehouseItemTypeBean;
import com.telvatia.pelsavel.model.manager.TempManager;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.KeyBoardUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.WarnCacheManager;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.pridalix.widget.ClearEditText;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;
import com.pridalix.widget.pridalix.PridalixTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Request;

import view.CommonShapeButton;

/**
 * 从代发仓中去选择需要处理的商品
 *
 */
public class SelectDeliveryGoodsActivity extends PridaLixBaseActivity {
    /**
     * Intent extra key under which the caller passes the items it already selected; initData reads
     * it as an ArrayList of OrderItem.
     */
    public static String SELECTGOODS = "select_goods";
    /**
     * Static, so it is shared by all instances and is not reset when a new screen opens. While
     * true, getExpertSendList adds the drawer's text and day limit to the request.
     */
    public static boolean isScreenOperation;
    private LoadingLayout mLoadingLayout;
    private PridalixRefreshView mRefreshView;
    private CheckBox mCkAll;
    private ListView mListView;
    private TextView footerViewText;
    private PridalixTextView mTvSelectedNum;
    private CommonShapeButton mBtnAdd;
    /**
     * Items selected before this screen opened, used by setOrderList to re-check matching items
     * after each load; the filter actions replace it with an empty list.
     */
    private ArrayList<ExpertServiceGoodsResBean.Order.OrderItem> mSelectOrderItems;
    private List<ExpertServiceGoodsResBean.Order> mOrderList;
    private SelectSentGoodsAdapter mSelectSentGoodsAdapter;
    /**
     * Running count of checked items shown in the footer text; it is zeroed before each recount
     * because setCkAll only ever adds to it.
     */
    private int mSelectedGoodsNum;

    //筛选
    private DrawerLayout mScreenDrawerLayout;
    private ClearEditText mEditScreenStr;
    private PridalixTextView mTvScreenConfirm;
    /**
     * Index order matters: MyCheckedChangeListener maps positions 0 to 4 to the day-limit values
     * it sends.
     */
    private CheckBox[] conditionCheckBoxed = new CheckBox[5];
    /**
     * Set by MyCheckedChangeListener: null when no box is checked, empty for the first box,
     * otherwise a day count as a string.
     */
    private String mArrivedTimeDayLimit;//筛选条件

    private View footerView;//加载更多view
    /**
     * Also the threshold loadMore and setData use to decide whether another page can exist.
     */
    private final int DEFAULT_PAGE_SIZE = 100;
    /**
     * Adapter position of the last visible row; it equals the adapter count when the footer row is
     * on screen.
     */
    private int visibleLastIndex = 0;// 当前最后显示位置
    /**
     * Whether the footer promises more data; written only through setFooterView.
     */
    private boolean isHasMore = false;
    /**
     * Guards loadMore against starting a second page request before the first finishes; cleared in
     * both onSuccess and onError for pages after the first.
     */
    private boolean isLoadingMore = false;


    @Override
    protected int setView() {
        return R.layout.activity_select_delivery_goods_list;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mTitleBar.setTitleText(ResourceUtil.getString(R.string.delivery_expert_service_send_goods_list));
        mTitleBar.setRightText(getString(R.string.tranship_screen));
        // The right text of the title bar opens the filter drawer; its colour later shows whether
        // a filter is active (red) or not (white).
        mTitleBar.setRightTextOnclickListenner(view -> {
            mScreenDrawerLayout.openDrawer(Gravity.RIGHT);
        });
        mLoadingLayout = findViewById(R.id.loading_layout);
        mRefreshView = findViewById(R.id.refresh_view);
        mCkAll = findViewById(R.id.checkbox_all);
        mListView = findViewById(R.id.list_view);
        // Must run after mListView is found, since the footer is inflated against that list and
        // attached to it.
        addFootView();
        mTvSelectedNum = findViewById(R.id.tv_selected_num);
        mBtnAdd = findViewById(R.id.btn_add);
        //筛选
        mScreenDrawerLayout = findViewById(R.id.drawer_layout);
        mEditScreenStr = findViewById(R.id.edit_str);
        conditionCheckBoxed[0] = findViewById(R.id.rb_all);
        conditionCheckBoxed[1] = findViewById(R.id.rb_on_time_60d);
        conditionCheckBoxed[2] = findViewById(R.id.rb_on_time_30d);
        conditionCheckBoxed[3] = findViewById(R.id.rb_on_time_10d);
        conditionCheckBoxed[4] = findViewById(R.id.ck_overdue);
        // One listener shared by all five boxes makes them behave as a single-choice group.
        MyCheckedChangeListener checkedListener = new MyCheckedChangeListener();
        conditionCheckBoxed[0].setOnCheckedChangeListener(checkedListener);
        conditionCheckBoxed[1].setOnCheckedChangeListener(checkedListener);
        conditionCheckBoxed[2].setOnCheckedChangeListener(checkedListener);
        conditionCheckBoxed[3].setOnCheckedChangeListener(checkedListener);
        conditionCheckBoxed[4].setOnCheckedChangeListener(checkedListener);
        mScreenDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Hides the soft keyboard left open by the search field when the drawer closes.
                KeyBoardUtil.closeKeybord(SelectDeliveryGoodsActivity.this);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        mEditScreenStr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The confirm button stays enabled while there is search text, and otherwise only
                // while one of the condition boxes is checked.
                if (StringUtil.isEmpty(editable.toString())) {
                    boolean hasSelector = false;
                    for (CheckBox checkbox : conditionCheckBoxed) {
                        if (checkbox.isChecked()) {
                            hasSelector = true;
                            break;
                        }
                    }
                    mTvScreenConfirm.setEnabled(hasSelector);
                } else {
                    mTvScreenConfirm.setEnabled(true);
                }
            }
        });
        // Reset clears every filter input, turns the static filter flag off, and reloads page 1
        // with the refresh spinner rather than the full loading layout.
        findViewById(R.id.reset_condition).setOnClickListener(view -> {
            for (CheckBox checkbox : conditionCheckBoxed) {
                checkbox.setChecked(false);
            }
            mEditScreenStr.setText("");
            mArrivedTimeDayLimit = "";
            isScreenOperation = false;
            mTitleBar.setRightTextColor(ResourceUtil.getColor(R.color.white));
            mTvScreenConfirm.setEnabled(false);
            mScreenDrawerLayout.closeDrawer(Gravity.RIGHT);
            mRefreshView.startRefresh();
            // Dropping the earlier selection means setOrderList leaves the newly loaded items
            // unchecked.
            mSelectOrderItems = new ArrayList<>();
            getExpertSendList(false, 1);
        });
        // Assigned after the watcher and reset listener that use it; that works because those
        // callbacks only run on later user input.
        mTvScreenConfirm = findViewById(R.id.tv_confirm);
        // Confirm turns filtering on and reloads from page 1, so the filter values are read in
        // getExpertSendList at request time.
        mTvScreenConfirm.setOnClickListener(view -> {
            mScreenDrawerLayout.closeDrawer(Gravity.RIGHT);
            isScreenOperation = true;
            mTitleBar.setRightTextColor(ResourceUtil.getColor(R.color.color_red));
            mRefreshView.startRefresh();
            mSelectOrderItems = new ArrayList<>();
            getExpertSendList(false, 1);
        });
    }


    private void addFootView() {
        // Inflated with the list as parent but not attached (false), so addFooterView can add it
        // as the list's last row.
        footerView = getLayoutInflater().inflate(R.layout.footer_public_loading_more, mListView, false);
        footerViewText = footerView.findViewById(R.id.footer_public_loading_more_text);
        setFooterView(true);
        mListView.addFooterView(footerView);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The footer sits at position getCount(), so loading starts only when scrolling
                // stops with the footer visible and more data is expected. Example: 20 rows, first
                // visible 12, 9 visible gives 12+9-1 = 20, which triggers loadMore.
                if (scrollState == SCROLL_STATE_IDLE && visibleLastIndex == mSelectSentGoodsAdapter.getCount() && isHasMore) {
                    loadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
            }
        });
    }

    /**
     * Records whether more pages are expected and switches the footer text between the loading and
     * no-more strings.
     */
    private void setFooterView(boolean isHasMore) {
        this.isHasMore = isHasMore;
        if (isHasMore) {
            footerViewText.setText(ResourceUtil.getString(R.string.loading));
        } else {
            footerViewText.setText(ResourceUtil.getString(R.string.bbs_no_more));
        }
    }

    /**
     * After a failed page request the footer becomes tappable to retry; on success its click
     * handler is removed again.
     */
    private void setFooterViewOnClickListener(boolean isError) {
        if (!isError) {
            footerViewText.setText(ResourceUtil.getString(R.string.loading));
            footerView.setOnClickListener(null);
        } else {
            footerViewText.setText(ResourceUtil.getString(R.string.click_to_reload));
            footerView.setOnClickListener(view -> {
                footerViewText.setText(ResourceUtil.getString(R.string.loading));
                loadMore();
            });
        }
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.tv_pkg_remind).setOnClickListener(view -> {
            DialogUtil.getIKnowDialog(this, ResourceUtil.getString(R.string.dialog_remind), WarnCacheManager.getTip(WarnCacheManager.MERGE_WEIGHT_AND_ALONG_PKG_TIP)).show();
        });

        // isPressed filters out the calls setCkAll and onSuccess make through setChecked, so only
        // a real tap rewrites every order's flags.
        mCkAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isPressed()) {
                return;
            }
            if (ArrayUtil.hasData(mOrderList)) {
                for (ExpertServiceGoodsResBean.Order order : mOrderList) {
                    order.isExpertServiceChecked = isChecked;
                    if (ArrayUtil.hasData(order.orderItems)) {
                        for (ExpertServiceGoodsResBean.Order.OrderItem orderItem : order.orderItems) {
                            orderItem.isExpertServiceChecked = isChecked;
                            // Such items stay unchecked on select-all, while their order's own
                            // flag is still set to true.
                            if (isChecked && ((orderItem.projectType == 2) || (orderItem.projectType == 4))) {//类型为2、4的商品不参与全选
                                orderItem.isExpertServiceChecked = false;
                            }
                        }
                    }
                }
                // Only the adapter redraws here; the counter is updated through the adapter's
                // callback.
                mSelectSentGoodsAdapter.refreshCheck();
            }
        });
        mBtnAdd.setOnClickListener(view -> {
            addGoodsToList();
        });
        // Retry from the error layout repeats the first load with the full loading layout.
        mLoadingLayout.setReloadingClick(view -> getExpertSendList(true, 1));
        // Pull-to-refresh always restarts from page 1 without the full loading layout.
        mRefreshView.setOnRefreshListener(() -> getExpertSendList(false, 1));
    }

    @Override
    protected void initData() {
        // Null or empty when the caller sent nothing; setOrderList then returns early and leaves
        // the server's flags as they are.
        mSelectOrderItems = (ArrayList<ExpertServiceGoodsResBean.Order.OrderItem>) getIntent().getSerializableExtra(SELECTGOODS);
        getExpertSendList(true, 1);
    }

    /**
     * isRefresh only decides whether the full loading layout is shown; currPage 1 replaces
     * mOrderList, and higher pages append to it.
     */
    private void getExpertSendList(boolean isRefresh, int currPage) {
        ExpertServiceGoodsReqBean bean = new ExpertServiceGoodsReqBean();
        bean.currPage = "" + currPage;
        bean.pageSize = "" + DEFAULT_PAGE_SIZE;
        // Filter values are sent only after confirm; an empty search box is not sent, while the
        // day limit is sent as it is, including null.
        if (isScreenOperation) {
            if (!StringUtil.isEmpty(mEditScreenStr.getText().toString())) {
                bean.numberStr = mEditScreenStr.getText().toString().trim();
            }
            bean.arrivedTimeDayLimit = mArrivedTimeDayLimit;
        }

        PackageApi.getExpertServiceGoodsList(bean.toString(), new HttpBaseResponseCallback<ExpertServiceGoodsResBean>() {
            @Override
            public void onBefore(Request request, int id) {
                // Page loads and pull-to-refresh keep the current content visible instead of the
                // loading layout.
                if (isRefresh) {
                    mLoadingLayout.showLoading();
                }
            }

            @Override
            public void onAfter(int id) {
                // Runs after success and after error, so the pull-to-refresh spinner always stops.
                mRefreshView.completeRefresh();
            }

            @Override
            public void onSuccess(ExpertServiceGoodsResBean resultBean) {
                if (currPage == 1) {
                    if (resultBean == null || !ArrayUtil.hasData(resultBean.orders)) {
                        mLoadingLayout.showNoData();
                    } else {
                        mLoadingLayout.showSuccess();
                        mOrderList = resultBean.orders;
                        setOrderList();
                        // Set programmatically, so the select-all listener ignores it because
                        // isPressed is false; setData later sets the real state.
                        mCkAll.setChecked(false);
                        setData();
                    }
                } else if (currPage > 1) {
                    // Clears the in-flight flag before anything else so a following scroll can
                    // request again.
                    isLoadingMore = false;
                    setFooterViewOnClickListener(false);
                    // A null resultBean is treated like an empty page, as on the page 1 path.
                    if (resultBean != null && ArrayUtil.hasData(resultBean.orders)) {
                        mOrderList.addAll(resultBean.orders);
                        setOrderList();
                        setData();
                    } else {
                        setFooterView(false);
                    }
                }
            }

            @Override
            public void onError(String msg, int id) {
                ToastUtil.show(msg);
                if (currPage == 1) {
                    mLoadingLayout.showNetError();
                } else {
                    isLoadingMore = false;
                    setFooterViewOnClickListener(true);
                }
            }

        }, SelectDeliveryGoodsActivity.class);
    }

    /**
     * The next page number comes from the number of orders held. Example: 200 orders gives
     * 200/100+1 = page 3; 150 orders leaves remainder 50, so the last page was short and no
     * request is made.
     */
    private void loadMore() {
        if (isLoadingMore) {
            return;
        }
        int pageCount = ArrayUtil.size(mOrderList);
        int currPage = pageCount / DEFAULT_PAGE_SIZE + 1;
        if (pageCount % DEFAULT_PAGE_SIZE > 0) {
            setFooterView(false);
            return;
        }
        isLoadingMore = true;
        getExpertSendList(false, currPage);
    }

    /**
     * Rebuilds the adapter rows from mOrderList, then recounts the checked items and syncs the
     * footer and select-all box.
     */
    private void setData() {
        // Each row is a WarehouseItemTypeBean that carries either an itemBean or an orderBean.
        List<WarehouseItemTypeBean> list = WarehouseItemTypeBean.transfer(mOrderList);
        Iterator<WarehouseItemTypeBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            WarehouseItemTypeBean warehouseItemTypeBean = iterator.next();
            // Drops item rows that cannot be sub-packaged and whose shippingExperts is "1".
            if (warehouseItemTypeBean != null && warehouseItemTypeBean.itemBean != null) {
                if (!warehouseItemTypeBean.itemBean.canSubPkg && "1".equals(warehouseItemTypeBean.itemBean.shippingExperts)) {
                    iterator.remove();
                }
            }
        }
        // A second pass removes the same kind of items from each order's own list, and removes the
        // order row once none of its items remain.
        Iterator<WarehouseItemTypeBean> orderItterator = list.iterator();
        while (orderItterator.hasNext()) {
            boolean isRemoveOrder = true;
            ExpertServiceGoodsResBean.Order order = orderItterator.next().orderBean;
            if (ArrayUtil.hasData(order.orderItems)) {
                Iterator<ExpertServiceGoodsResBean.Order.OrderItem> orderItemIterator = order.orderItems.iterator();
                while (orderItemIterator.hasNext()) {
                    ExpertServiceGoodsResBean.Order.OrderItem orderItem = orderItemIterator.next();
                    if (!orderItem.canSubPkg && "1".equals(orderItem.shippingExperts)) {
                        orderItemIterator.remove();
                    }
                }
                if (ArrayUtil.hasData(order.orderItems)) {
                    isRemoveOrder = false;
                }
            }
            if (isRemoveOrder) {//没有商品信息，则移除item
                orderItterator.remove();
            }
        }
        mSelectedGoodsNum = 0;//重置选中数量
        // The adapter's callback runs when a check changes there: it zeroes the count, lets
        // setCkAll count again, and only then displays the result.
        if (mSelectSentGoodsAdapter == null) {
            mSelectSentGoodsAdapter = new SelectSentGoodsAdapter(this, list, () -> {
                mSelectedGoodsNum = 0;
                setCkAll();
                setSelectNum(mSelectedGoodsNum);
            });
            mListView.setAdapter(mSelectSentGoodsAdapter);
        } else {
            mSelectSentGoodsAdapter.setData(list);
        }
        // Exactly 100 orders means a full first page, so more may follow; larger lists leave the
        // footer as loadMore and onSuccess set it.
        if (mOrderList.size() < DEFAULT_PAGE_SIZE) {
            setFooterView(false);
        } else if (mOrderList.size() == DEFAULT_PAGE_SIZE) {
            setFooterView(true);
        }
        // Counts checked items over mOrderList, not over the filtered rows, and shows the count
        // before setCkAll runs.
        for (ExpertServiceGoodsResBean.Order order : mOrderList) {
            for (ExpertServiceGoodsResBean.Order.OrderItem orderItem : order.orderItems) {
                if (orderItem.isExpertServiceChecked) {
                    mSelectedGoodsNum++;
                }
            }
        }
        setSelectNum(mSelectedGoodsNum);
        setCkAll();
    }

    /**
     * Checks the select-all box only when every order's flag is set; an empty order list leaves it
     * checked. While looping it also adds every checked item to mSelectedGoodsNum.
     */
    private void setCkAll() {
        boolean isAllChecked = true;
        for (ExpertServiceGoodsResBean.Order order : mOrderList) {
            if (!order.isExpertServiceChecked) {
                isAllChecked = false;
                for (ExpertServiceGoodsResBean.Order.OrderItem orderItem : order.orderItems) {
                    if (orderItem.isExpertServiceChecked) {
                        mSelectedGoodsNum++;
                    }
                }
            } else {
                for (ExpertServiceGoodsResBean.Order.OrderItem orderItem : order.orderItems) {
                    if (orderItem.isExpertServiceChecked) {
                        mSelectedGoodsNum++;
                    }
                }
            }

        }
        mCkAll.setChecked(isAllChecked);
    }

    /**
     * Formats the count into two string resources and passes both with opaque red to SpanUtil for
     * the displayed text.
     */
    private void setSelectNum(int selectedGoodsNum) {
        String str = String.format(getString(R.string.delivery_expert_service_has_selected_goods_piece3), selectedGoodsNum);
        String colorStr = String.format(getString(R.string.delivery_expert_service_has_selected_goods_piece3_color), selectedGoodsNum);
        mTvSelectedNum.setText(SpanUtil.getPannable(str, colorStr, Color.parseColor("#ffff4444")));
    }

    /**
     * Collects every checked item from every order, across all loaded pages, in list order.
     */
    private void addGoodsToList() {
        ArrayList<ExpertServiceGoodsResBean.Order.OrderItem> orderItems = new ArrayList<>();
        TempManager.sOrderItems = new ArrayList<>();
        for (ExpertServiceGoodsResBean.Order order : mOrderList) {
            if (ArrayUtil.hasData(order.orderItems)) {
                for (ExpertServiceGoodsResBean.Order.OrderItem orderItem : order.orderItems) {
                    if (orderItem.isExpertServiceChecked) {
                        orderItems.add(orderItem);
                    }
                }
            }
        }
        // The caller picks the result up from this static field after finish; no result intent is
        // set.
        TempManager.sOrderItems = orderItems;
        finish();
    }

    //恢复已选商品的选中状态
    private void setOrderList() {
        // With no earlier selection or no orders there is nothing to restore.
        if(!ArrayUtil.hasData(mSelectOrderItems)) return;
        if(!ArrayUtil.hasData(mOrderList)) return;
        for (ExpertServiceGoodsResBean.Order order : mOrderList) {
            boolean isAllChecked = true;
            for (ExpertServiceGoodsResBean.Order.OrderItem orderItem : order.orderItems) {
                for (ExpertServiceGoodsResBean.Order.OrderItem selectOrderItem : mSelectOrderItems) {
                    // Copies the earlier check state onto each item with the same itemId; if
                    // several earlier items match, the last one wins.
                    if(selectOrderItem.itemId == orderItem.itemId){
                        orderItem.isExpertServiceChecked = selectOrderItem.isExpertServiceChecked;
                    }
                }
                if (!orderItem.isExpertServiceChecked) {
                    isAllChecked = false;
                }
            }
            // An order counts as checked only when all its items are checked; an order with no
            // items ends up checked.
            order.isExpertServiceChecked = isAllChecked;
        }
    }

    /**
     * Turns the five condition boxes into a single-choice group and maps the chosen box to
     * mArrivedTimeDayLimit.
     */
    class MyCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // The setChecked calls below re-enter this listener; isPressed stops that recursion,
            // so only the tapped box runs this code.
            if (!compoundButton.isPressed()) {
                return;
            }
            // Boxes are matched by their label text, so only the tapped box ends checked, unless
            // another box has the same label.
            if (isChecked) {
                for (CheckBox checkbox : conditionCheckBoxed) {
                    if (checkbox.getText().toString().equals(compoundButton.getText().toString())) {
                        checkbox.setChecked(true);
                    } else {
                        checkbox.setChecked(false);
                    }
                }
            } else {
                // Tapping the checked box again checks it once more, so one condition always stays
                // selected after a tap.
                compoundButton.setChecked(true);
            }
            // Null remains only if no box is checked; the first checked index wins. Example: box 2
            // gives "30", box 4 gives "-10".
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
            // Any tap on a condition counts as a valid filter, even with the search box empty.
            mTvScreenConfirm.setEnabled(true);
        }
    }

}
