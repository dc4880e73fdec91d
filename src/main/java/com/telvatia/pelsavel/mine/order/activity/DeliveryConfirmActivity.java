/*
 * Shows one order package's logistics confirmation. It reads the package number from the "data"
 * extra, loads the package through DaigouApi, and fills a header, an action bar and one row per
 * item. Loading runs in two modes that share one callback: a first load or retry shows a
 * full-screen loading image and an error panel, while a pull-to-refresh only drives the swipe
 * spinner. Actions lead back into the same refresh: confirming logistics in
 * CompletionExpressActivity returns result 1000, and cancelling goods or the order calls
 * refreshData directly after also setting result 1000 for this screen's caller.
 */
package com.telvatia.pelsavel.mine.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.api.ZyApi;
import com.telvatia.pelsavel.http.bean.daigou.DeliveryConfirmBean;
import com.telvatia.pelsavel.http.bean.daigou.DeliveryConfirmDetailResBean;
import com.telvatia.pelsavel.http.bean.order.OpBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.callback.HttpCallback;
import com.telvatia.pelsavel.mine.indent.activity.CompletionExpressActivity;
import com.telvatia.pelsavel.mine.order.adapter.DeliveryConfirmAdapter;
import com.telvatia.pelsavel.model.manager.IconManager;
import com.telvatia.pelsavel.model.manager.jump.SimpleJumpManager;
import com.telvatia.pelsavel.ui.dialog.GeneralDialog;
import com.telvatia.pelsavel.ui.widget.OrderOpView;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.android.NetworkUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.bean.EventBean;
import com.telvatia.module.core.utils.ClipBoardUtil;
import com.telvatia.module.core.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * 自发确认订单物流信息
 */

public class DeliveryConfirmActivity extends BaseSwipeBackActivity{

    private LinearLayout mContainerLL;
    private TextView textOrderNo;
    private TextView textStatus;
    private TextView textTime;
    private ImageView imgLoading;
    private LinearLayout linNetError;
    private LinearLayout relBottom;
    private SwipeRefreshLayout refreshLayout;
    private OrderOpView mOrderOpView;

    /**
     * Package number taken from the launching intent. Every load and cancel flow depends on it
     * being non-empty, which onCreate checks before the first request.
     */
    private String orderpkgNo;
    /**
     * Null until the first successful load. The copy button and initData read it, so the copy
     * click does nothing before data arrives.
     */
    private DeliveryConfirmBean confirmBean;
    /**
     * Item list of confirmBean, replaced on each successful load and handed to the row adapter.
     */
    private List<DeliveryConfirmBean.ItemsEntity> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_delivery_confirm);

        // Views are bound before any request is sent, because the request callbacks toggle them.
        initView();

        orderpkgNo = getIntent().getStringExtra("data");
        // A null or empty number shows a data-error toast and closes the screen without sending
        // any request.
        if (orderpkgNo== null|| "".equals(orderpkgNo)){
            ToastUtils.showToast(DeliveryConfirmActivity.this, R.string.net_data_error);
            finish();
        }else {
            getDataFromServer(false);
        }
    }

    private void initView() {
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                scrollToFinishActivity();
            }
        });
        mContainerLL=(LinearLayout)findViewById(R.id.ll_container);
        textOrderNo=(TextView)findViewById(R.id.header_order_detail_text_order_no);
        textStatus=(TextView)findViewById(R.id.header_order_detail_text_status);
        textTime=(TextView)findViewById(R.id.header_order_detail_text_time);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.delivery_confirm_refresh_layout);
        mOrderOpView=(OrderOpView)findViewById(R.id.op_view);
        relBottom = (LinearLayout) findViewById(R.id.rel_bottom);
        linNetError = (LinearLayout) findViewById(R.id.layout_net_error);
        imgLoading = (ImageView) findViewById(R.id.layout_loading_img);

        // Tapping the error panel retries as a first load, so the loading image reappears rather
        // than the swipe spinner.
        linNetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromServer(false);
            }
        });

        refreshLayout.setColorSchemeResources(R.color.txt_blue);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        // Copies the number from the loaded bean, not from the intent extra; before any load
        // succeeds, the tap is ignored.
        findViewById(R.id.header_order_detail_tv_copy_orderNo).setOnClickListener(v ->{
            if(confirmBean!=null){
                ClipBoardUtil.setClipBoardContent(confirmBean.getOrderPkgNo());
                ToastUtil.show(R.string.copy_order_no_success);
            }
        });
    }

    /**
     * 获取自发订单确认列表数据
     */
    public void getDataFromServer(final boolean isRefresh) {
        // isRefresh selects which progress UI is used. With false, the error panel and bottom bar
        // are hidden and the loading image is shown. With true, the screen is left as it is and
        // the spinner already started by the swipe or by the caller shows progress.
        DaigouApi.getDeliveryConfirmData(orderpkgNo, new HttpCallback<DeliveryConfirmDetailResBean>(){
            @Override
            public void onBefore(Request request, int id) {
                if (!isRefresh) {
                    imgLoading.setVisibility(View.VISIBLE);
                    linNetError.setVisibility(View.GONE);
                    relBottom.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAfter(int id) {
                if (!isRefresh) {
                    imgLoading.setVisibility(View.GONE);
                } else {
                    // In refresh mode the spinner is stopped here after every outcome, success or
                    // error alike.
                    refreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(DeliveryConfirmDetailResBean deliveryConfirmDetailResBean) {
                // Outcomes: Code 10000 with Data stores the bean and redraws. Code 10000 without
                // Data, Code 10004 or 10018, or a null response close the screen. Any other code
                // goes through onError(-1), so a failed refresh shows a toast while a failed first
                // load shows the error panel.
                if (deliveryConfirmDetailResBean!=null) {
                    // Content is shown before the code check so that a retry after an error brings
                    // it back; onError hides it again if the code is unexpected.
                    refreshLayout.setVisibility(View.VISIBLE);
                    linNetError.setVisibility(View.GONE);
                    if (deliveryConfirmDetailResBean.Code == 10000) {
                        if (deliveryConfirmDetailResBean.Data != null) {
                            confirmBean = deliveryConfirmDetailResBean.Data;
                            arrayList = confirmBean.getItems();
                            initData();
                        }else {
                            finish();
                        }
                    } else if (deliveryConfirmDetailResBean.Code == 10004||deliveryConfirmDetailResBean.Code == 10018) {
                        finish();
                    }else {
                        onError(-1);
                    }
                }else {
                    finish();
                }
            }

            @Override
            public void onError(int errorCode) {
                // During a refresh the current content stays and only a toast appears. On a first
                // load the content is swapped for the tappable error panel.
                if (isRefresh) {
                    ToastUtil.show(R.string.data_error);
                } else {
                    refreshLayout.setVisibility(View.GONE);
                    linNetError.setVisibility(View.VISIBLE);
                }
            }
        },DeliveryConfirmActivity.class);
    }

    /**
     * Checks the network first so a pull with no connection shows a toast instead of clearing the
     * screen; in that case the spinner is stopped here.
     */
    private void refreshData() {
        if (NetworkUtil.isNetworkAvailable()) {
            getDataFromServer(true);
        } else {
            ToastUtils.showToast(this, R.string.net_error);
            refreshLayout.setRefreshing(false);
        }
    }

    private void initData() {
        // Types 1, 2 and 3 each pick a prefix label for the number, and any other value falls back
        // to the generic order label. For example, type 2 with number X shows the daigou_order
        // string, a colon, then X.
        if(confirmBean.getOrderPkgType()==1){
            textOrderNo.setText(getString(R.string.self_help_order)+getString(R.string.colon)+confirmBean.getOrderPkgNo());
        }else if(confirmBean.getOrderPkgType()==2){
            textOrderNo.setText(getString(R.string.daigou_order)+getString(R.string.colon)+confirmBean.getOrderPkgNo());
        }else if(confirmBean.getOrderPkgType()==3){
            textOrderNo.setText(getString(R.string.parcel_forward_order)+getString(R.string.colon)+confirmBean.getOrderPkgNo());
        }else {
            textOrderNo.setText(getString(R.string.order)+getString(R.string.colon)+confirmBean.getOrderPkgNo());
        }

        String shopSource=confirmBean.getShopSource();
        // The platform icon for the shop source is drawn to the left of the number.
        int id= IconManager.getInstance().getPlaformIcon(shopSource);
        textOrderNo.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0);

        // The status label is shown and made clickable only when the bean carries a non-empty
        // status name; otherwise it is hidden.
        if(confirmBean.getStatusName()!=null&&!"".equals(confirmBean.getStatusName())){
            textStatus.setVisibility(View.VISIBLE);
            textStatus.setText(confirmBean.getStatusName());
            textStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SimpleJumpManager.goOrderStatusInfoduction(DeliveryConfirmActivity.this);
                }
            });
        }else {
            textStatus.setVisibility(View.GONE);
        }
        // The time row is hidden in every case on this screen.
        textTime.setVisibility(View.GONE);

        List<OpBean> opBeans = confirmBean.getOpList();
        List<OpBean> useableOps = new ArrayList<>();
        // Only codes 300 (cancel order) and 301 (confirm logistics) are kept, in their original
        // order. For example, an op list of 300, 302, 301 leaves 300 and 301.
        if(ArrayUtil.hasData(opBeans)){
            for(OpBean opBean : opBeans){
                if(opBean.getCode()==300
                        ||opBean.getCode()==301){
                    useableOps.add(opBean);
                }
            }
        }

        // The bottom bar appears only if a kept op remains, so an op list with neither code hides
        // it.
        if(ArrayUtil.hasData(useableOps)){
            relBottom.setVisibility(View.VISIBLE);

            mOrderOpView.setData(useableOps, new OrderOpView.Callback() {
                @Override
                public void onOpSelect(OpBean opBean) {
                    switch (opBean.getCode()){
                        case 300:
                            // Both actions use the first item's id, so they rely on the package
                            // having at least one item.
                            cancelOrder(confirmBean.getItems().get(0).getItemId());
                            break;
                        case 301:
                            // Passes the current delivery company, the waybill number and the
                            // first item's warehouse, so the next screen starts from these values.
                            // Status 0 and the "from" label are passed as given.
                            Intent intent = new Intent(DeliveryConfirmActivity.this,
                                    CompletionExpressActivity.class);
                            intent.putExtra("from", DataUtils.getString(R.string.confirm_logistics));
                            intent.putExtra("deliveryCompany",confirmBean.getDeliveryCompany());
                            intent.putExtra("deliveryCompanyId",confirmBean.getDeliveryCompanyId());
                            intent.putExtra("waybillNum",confirmBean.getWaybillNum());
                            intent.putExtra("itemId",confirmBean.getItems().get(0).getItemId());
                            intent.putExtra("orderId",confirmBean.getOrderPkgNo());
                            intent.putExtra("warehouseId",confirmBean.getItems().get(0).WarehouseId);
                            intent.putExtra("WarehouseName",confirmBean.getItems().get(0).WarehouseName);
                            intent.putExtra("status", 0);
                            // Request code 100 is matched in onActivityResult, where result 1000
                            // triggers a refresh.
                            startActivityForResult(intent, 100);
                            break;
                        default:
                            break;
                    }
                }
            });
        }else {
            relBottom.setVisibility(View.GONE);
        }
        DeliveryConfirmAdapter deliveryConfirmAdapter = new DeliveryConfirmAdapter(this, confirmBean, arrayList,
                new DeliveryConfirmAdapter.Callback() {
                    @Override
                    public void onCancelGoods(String itemId) {
                        cancelGood(itemId);
                    }
                });
        // Existing rows are removed first so that a refresh replaces the rows instead of appending
        // a second copy.
        mContainerLL.removeAllViews();
        for (int i = 0; i < deliveryConfirmAdapter.getCount(); i++) {
            // Each row is built with no convertView and no parent, so the adapter makes a new view
            // per item and nothing is recycled.
            mContainerLL.addView(deliveryConfirmAdapter.getView(i, null, null));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 100 with result 1000 refreshes. The spinner is set running first because
        // the refresh path only stops it.
        if (requestCode == 100) {
            if (resultCode == 1000) {//刷新物流信息
                refreshLayout.setRefreshing(true);
                refreshData();
            }
        }
    }

    @Override
    public String getTCEventString() {
        return "转运&自助购订单物流确认";
    }

    /**
     * Asks for confirmation, then cancels one item through ZyApi.cancelZyOrder.
     */
    private void cancelGood(String itemId){
        GeneralDialog dialog;
        dialog = new GeneralDialog(this);
        dialog.setTitle(R.string.warm_prompt);
        dialog.setMsg(R.string.cancel_good_remind);
        dialog.setComfireListener(R.string.confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ZyApi.cancelZyOrder(itemId, new HttpBaseResponseCallback<String>(){
                    @Override
                    public void onSuccess(String result) {
                        ToastUtils.showToast(DeliveryConfirmActivity.this, R.string.cancel_good_success);
                        // On success the screen sets result 1000 for its caller, posts
                        // EventBean(6) on the default EventBus, and reloads in refresh mode with
                        // the spinner showing.
                        setResult(1000);
                        EventBus.getDefault().post(new EventBean(6));
                        refreshLayout.setRefreshing(true);
                        refreshData();
                    }

                    @Override
                    public void onError(String message, int code) {
                        // A failure shows the server message and leaves the screen unchanged.
                        ToastUtil.show(message);
                    }

                    @Override
                    public int getSuccessStateCode() {
                        // 10000 is the same code that getDataFromServer accepts as success.
                        return 10000;
                    }
                },DeliveryConfirmActivity.class);
            }
        });
        dialog.show();
    }


    /**
     * Same flow as cancelGood, reached from op code 300 with the first item's id; only the prompt
     * and success texts differ.
     */
    private void cancelOrder(String itemId){
        GeneralDialog dialog;
        dialog = new GeneralDialog(this);
        dialog.setTitle(R.string.warm_prompt);
        dialog.setMsg(R.string.cancel_order_remind);
        dialog.setComfireListener(R.string.confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ZyApi.cancelZyOrder(itemId, new HttpBaseResponseCallback<String>(){
                    @Override
                    public void onSuccess(String result) {
                        ToastUtils.showToast(DeliveryConfirmActivity.this, R.string.cancel_order_success);
                        setResult(1000);
                        EventBus.getDefault().post(new EventBean(6));
                        refreshLayout.setRefreshing(true);
                        refreshData();
                    }

                    @Override
                    public void onError(String message, int code) {
                        ToastUtil.show(message);
                    }

                    @Override
                    public int getSuccessStateCode() {
                        return 10000;
                    }
                },DeliveryConfirmActivity.class);
            }
        });
        dialog.show();
    }
}
