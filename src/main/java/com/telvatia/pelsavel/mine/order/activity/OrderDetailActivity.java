/*
 * Shows one order package: a header, a goods list, a footer with remark input and a bar of order
 * operations. onCreate reads the order number from the intent and calls getDataFromServer. Its
 * callback stores the response in orderDetailBean, then either opens a separate detail page or
 * calls initData to fill the list. Pull-to-refresh, the reload button, a saved remark and EventBus
 * events all call getDataFromServer again, so initData and initHeaderAndFooter must work on
 * repeated calls and reuse the views already attached. The isRefresh flag decides whether the
 * full-screen loading state is shown.
 */
package com.telvatia.pelsavel.mine.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.bean.order.OpBean;
import com.telvatia.pelsavel.http.bean.order.OrderPkgDetailBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.mine.order.adapter.OrderDetailGoodsAdapter;
import com.telvatia.pelsavel.mine.order.bean.OrderDetailItemBean;
import com.telvatia.pelsavel.model.eventbean.order.OrderServiceOpBean;
import com.telvatia.pelsavel.model.manager.order.OrderManager;
import com.telvatia.pelsavel.ui.activity.order.detail.WeixinPayOrderDetailActivity;
import com.telvatia.pelsavel.ui.views.order.OrderDetailFooterView;
import com.telvatia.pelsavel.ui.views.order.OrderDetailHeadView;
import com.telvatia.pelsavel.ui.widget.OrderOpView;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.bean.EventBean;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;

public class OrderDetailActivity  extends BaseSwipeBackActivity{


    /**
     * Starts the page with only an order number under the "data" key that onCreate reads. A null
     * context or empty number silently does nothing.
     */
    public static void goOrderDetail(Context context, String data) {
        if (context == null || StringUtil.isEmpty(data)) {
            return;
        }
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * Also passes an item barcode, which onCreate keeps and hands to the goods adapter. Both
     * strings are required, otherwise nothing starts.
     */
    public static void goOrderDetailWithItemBarcode(Context context, String data, String itemBarcode) {
        if (context == null || StringUtil.isEmpty(data) || StringUtil.isEmpty(itemBarcode)) {
            return;
        }
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("itemBarcode", itemBarcode);
        context.startActivity(intent);
    }

    private LoadingLayout mLoadingLayout;
    private PridalixRefreshView mRefreshView;
    private ListView mListView;
    
    /**
     * orderNo comes from the "data" extra. intType comes from the "intType" extra, which neither
     * launcher above sets, so it is null unless another caller adds it.
     */
    private String orderNo,intType;
    /**
     * Holds the last successful response and is null until then. The error paths check it so that
     * a failed reload keeps old content instead of showing the error page.
     */
    private OrderPkgDetailBean orderDetailBean;
    private String mNeedOpenServiceDialogItemBarcode;

    private OrderDetailHeadView headView;
    private OrderDetailFooterView footerView;
    private OrderOpView opView;

    private View bottomView;

    private OrderDetailGoodsAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transhipment_detail_new);
        // initView has to run before getDataFromServer, because the request callbacks use
        // mLoadingLayout, mRefreshView and bottomView.
        initView();
        orderNo = getIntent().getStringExtra("data");
         intType = getIntent().getStringExtra("intType");
        mNeedOpenServiceDialogItemBarcode = getIntent().getStringExtra("itemBarcode");
        // Without an order number there is nothing to load, so the page shows an error toast and
        // closes.
        if (!StringUtil.isEmpty(orderNo)) {
            getDataFromServer(false);
        } else{
            ToastUtil.show(R.string.data_error);
            finish();
        }
    }

    @Subscribe
    public void onEvent(EventBean event) {
        // Only event types 1, 2 and 6 reload, silently and without the loading screen. All other
        // types are ignored.
        if (event.getType() == 1 || event.getType() == 2 || event.getType() == 6) {
            getDataFromServer(true);
        }
    }


    @Subscribe
    public void onRefreshEvent(OrderServiceOpBean bean) {
        getDataFromServer(true);
    }

    private void initView() {
        CommonActionBar actionBar = (CommonActionBar) findViewById(R.id.actionbar);
        actionBar.setOnBackClickListener(v -> scrollToFinishActivity());
        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        // Reloading after an error uses non-refresh mode, so the full loading state appears again.
        mLoadingLayout.setReloadingClick(v -> getDataFromServer(false));
        mRefreshView = (PridalixRefreshView) findViewById(R.id.refresh_layout);
        mRefreshView.setOnRefreshListener(new PridalixRefreshView.OnRefreshListener() {
            @Override
            public void onTopRefresh() {
                getDataFromServer(true);
            }

        });
        mListView = (ListView) findViewById(R.id.listView);
        bottomView = findViewById(R.id.view_bottom);
        opView = (OrderOpView) findViewById(R.id.op_view);
    }

    /**
     * With isRefresh true the current content stays visible during the request. onAfter ends the
     * pull-to-refresh animation in every case. The two overrides below tell the callback that the
     * bean is under "Data" and that state code 10000 means success.
     */
    private void getDataFromServer(final boolean isRefresh) {
        DaigouApi.getOrderPkgDetailNew(orderNo,new HttpBaseResponseCallback<OrderPkgDetailBean>() {

            @Override
            public void onBefore(Request request, int id) {
                if (!isRefresh){
                    mLoadingLayout.showLoading();
                }
            }

            @Override
            public void onAfter(int id) {
                mRefreshView.completeRefresh();
            }

            @Override
            public String getDataKey() {
                return "Data";
            }

            @Override
            public int getSuccessStateCode() {
                return 10000;
            }

            @Override
            public void onSuccess(OrderPkgDetailBean result) {
                if (result != null) {
                    mLoadingLayout.showSuccess();
                    orderDetailBean = result;
                    // Only the first item's rechargeType is checked. The page finishes after
                    // starting the other activity, so back returns to the screen that opened this
                    // one.
                    if (ArrayUtil.hasData(orderDetailBean.Items) && orderDetailBean.Items.get(0).rechargeType == 11){
                        // WeChat top-up orders have their own detail page
                        Intent intent = new Intent(OrderDetailActivity.this,WeixinPayOrderDetailActivity.class);
                        intent.putExtra("data","" + result.OrderPkgNo);
                        startActivity(intent);
                        finish();
                    }else {
                        initData();
                    }

                } else {
                    // A null result shows the error page only when nothing has loaded yet.
                    // Otherwise the earlier data stays on screen.
                    if (orderDetailBean == null){
                        mLoadingLayout.showNetError();
                    }
                }
            }

            @Override
            public void onError(String error_msg, int id) {
                ToastUtil.show(error_msg);
                // On the first load the bottom bar is hidden too, so no operations appear over the
                // error page.
                if (orderDetailBean == null){
                    mLoadingLayout.showNetError();
                    bottomView.setVisibility(View.GONE);
                }
            }
        },OrderDetailActivity.class);
    }

    /**
     * Created lazily on the first remark save and reused afterwards.
     */
    private LoadingDialog mLoadingDialog;

    /**
     * Blocks the screen with a dialog, sends the remark for the loaded order, and on success
     * reloads silently so the footer shows the saved text. orderDetailBean is non-null here
     * because the footer that calls this only exists after a successful load.
     */
    private void setRemark(String remark){
        if (mLoadingDialog == null){
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.show();

        DaigouApi.setOrderDetailRemark(orderDetailBean.OrderPkgNo, remark, new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                mLoadingDialog.cancel();
                getDataFromServer(true);
            }

            @Override
            public void onError(String error_msg, int id) {
                mLoadingDialog.cancel();
                ToastUtil.show(error_msg);
            }
        },OrderDetailActivity.class);
    }

    private void initData() {
        initHeaderAndFooter();

        final List<OrderDetailItemBean> list = OrderDetailItemBean.transfer(orderDetailBean);
        // On reloads the existing adapter gets the new rows. IsMeasuringDistance and the item
        // barcode are passed only when the adapter is created, so later reloads do not change
        // them.
        if (mListView.getAdapter() != null && mAdapter != null) {
            mAdapter.reSetData(list);
        } else {
            mAdapter = new OrderDetailGoodsAdapter(this, list, orderDetailBean.IsMeasuringDistance, mNeedOpenServiceDialogItemBarcode);
            mListView.setAdapter(mAdapter);
        }

        // The operation bar and bottom area appear only when OpList has entries. An empty or null
        // list hides both.
        if (ArrayUtil.hasData(orderDetailBean.OpList)){
            bottomView.setVisibility(View.VISIBLE);
            opView.setVisibility(View.VISIBLE);
            opView.setData(orderDetailBean.OpList, new OrderOpView.Callback() {
                @Override
                public void onOpSelect(OpBean opBean) {
                    // The operation applies to the last item of the order
                    OrderPkgDetailBean.NewItemsBean.ItemDatasBean last = null;
                    // After the loops, last is the final ItemDatas entry of the final group whose
                    // ItemDatas is non-null. For groups [a, b], [c] it is c, and for [a], null it
                    // is a. If no group has data, a tap does nothing.
                    if (ArrayUtil.hasData(orderDetailBean.NewItems)){
                        for (OrderPkgDetailBean.NewItemsBean items:orderDetailBean.NewItems){
                            if (items.ItemDatas != null){
                                for (OrderPkgDetailBean.NewItemsBean.ItemDatasBean data:items.ItemDatas){
                                    last = data;
                                }
                            }
                        }
                    }

                    if (last != null){
                        OrderManager.onOrderDetailOpOrderClick(OrderDetailActivity.this,opBean.getCode(),last
                                ,orderDetailBean.OrderPkgType,orderDetailBean.OrderPkgNo,"" + orderDetailBean.OrderPkgId
                                ,orderDetailBean.DeliveryCompanyId,orderDetailBean.DeliveryCompany,orderDetailBean.WaybillNum,orderDetailBean.paypalCheck);
                    }
                }
            },true);
        } else {
            bottomView.setVisibility(View.GONE);
            opView.setVisibility(View.GONE);
        }


        // Opened from a message: scroll the list to the bottom
        if (!StringUtil.isEmpty(intType)) {
            // Anchoring happens only when intType is "message" and itemDoLog is non-empty.
            // Transcript mode plus stack-from-bottom keep the list pinned to its end, and these
            // settings are never reset on later reloads.
            if("message".equals(intType)){
                if(orderDetailBean != null && !StringUtil.isEmpty(orderDetailBean.itemDoLog)) {
                    mListView.setTranscriptMode(android.widget.AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                    mListView.setStackFromBottom(true);
                }
            }

        }
    }


    /**
     * The header and footer are created and added once. Later calls only bind the new bean into
     * the existing views, which avoids stacking duplicate header or footer rows. The footer's
     * remark listener sends its text to setRemark.
     */
    private void initHeaderAndFooter() {
        if (mListView.getHeaderViewsCount() > 0) {
            if (headView != null) {
                headView.initData(orderDetailBean);
            }
        } else {
            headView = new OrderDetailHeadView(this);
            headView.initData(orderDetailBean);
            mListView.addHeaderView(headView);
        }
        if (mListView.getFooterViewsCount() > 0) {
            if (footerView != null) {
                footerView.initData(orderDetailBean);
            }
        } else {
            footerView = new OrderDetailFooterView(this,new OrderDetailFooterView.RemarkInputListener(){
                @Override
                public void remarkConfirm(String remark) {
                    setRemark(remark);
                }
            });
            footerView.initData(orderDetailBean);
            mListView.addFooterView(footerView);
        }
    }

    /**
     * Asks the base activity to register for EventBus, which onEvent and onRefreshEvent depend on.
     */
    @Override
    public boolean openEventBus() {
        return true;
    }
}
