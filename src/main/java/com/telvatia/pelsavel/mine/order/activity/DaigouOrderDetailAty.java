/*
 * Shows one order's detail screen and lets the user act on the whole order and on each item in it.
 * onCreate reads the order number from the launching intent and requests the detail through a
 * DaigouOrderDetailUtils helper. That helper is built once and shared by the first load, the
 * error-layout retry and swipe refreshes. Each successful response is stored in orderDetail and
 * passed to bindDetail, which fills the list header and footer, builds the order action buttons
 * and sets a fresh item adapter. Returns from child screens and matching EventBus events trigger a
 * spinner refresh.
 */
package com.telvatia.pelsavel.mine.order.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.ConfirmDialog;
import com.telvatia.pelsavel.util.DisplayUtils;
import com.telvatia.pelsavel.util.ImageUtils;
import com.telvatia.pelsavel.util.LoadingUtils;
import com.telvatia.pelsavel.util.NetworkUtils;
import com.telvatia.pelsavel.util.PriceUtils;
import com.telvatia.pelsavel.util.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.login.utils.LoginUtils;
import com.telvatia.pelsavel.mine.indent.activity.DaigouReturnAty;
import com.telvatia.pelsavel.mine.order.bean.DaigouOrderDetailBean;
import com.telvatia.pelsavel.mine.order.bean.OrderEvent;
import com.telvatia.pelsavel.mine.order.bean.OrderOperation;
import com.telvatia.pelsavel.mine.order.utils.DaigouOrderDetailUtils;
import com.telvatia.pelsavel.pay.utils.PaymentDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tendcloud.tenddata.TCAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description：订单详情页
 */

public class DaigouOrderDetailAty extends BaseSwipeBackActivity {

    /**
     * Wraps the list. Its spinner shows a refresh in progress, and it is hidden while the
     * network-error layout is shown.
     */
    SwipeRefreshLayout refreshLayout;
    private ListView detailList;
    RelativeLayout bottomLayout;
    /**
     * Holds the order-level action buttons, which bindDetail rebuilds on every bind. It sits
     * inside bottomLayout, which is hidden when there are no operations.
     */
    private LinearLayout daigouOrderDetailLinContainer;
    //listview头布局
    private TextView orderNoText;
    private TextView statusText;
    //listview尾布局
    private TextView remarkText;
    private View remarkDivider;
    private TextView freightText;
    private RelativeLayout postSupLayout;
    private TextView postSupText;
    private RelativeLayout itemSupLayout;
    private TextView itemSupText;
    private TextView costText;
    private TextView timeText;

    LinearLayout layoutNetError;
    ImageView ivLoading;

    /**
     * The order number taken from the intent's "data" extra. It is sent with every detail request
     * and is never changed after onCreate.
     */
    private String orderPkgNo;
    /**
     * Null until the first successful response. The action handlers read it, and they can only be
     * reached through buttons that bindDetail builds after it has been set.
     */
    DaigouOrderDetailBean orderDetail;

    PaymentDialog paymentDialog;
    ConfirmDialog confirmDialog;

    private DaigouOrderDetailUtils orderDetailUtils;
    /**
     * The refresh-style callback built in initCallback. refreshDetail installs it on the shared
     * helper.
     */
    private DaigouOrderDetailUtils.DetailCallback callback;

    private void initViews() {
        // On API 21 and later, the service text gets a top padding equal to the status bar height
        // and a 20dp right padding.
        findViewById(R.id.img_back).setOnClickListener(v -> finish());

        TextView serviceText = (TextView) findViewById(R.id.text_service);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            serviceText.setPadding(0, DisplayUtils.getStatusHeight(getApplicationContext()), DisplayUtils.dip2px(this, 20), 0);
        }
        serviceText.setOnClickListener(new ServiceClickListener(this));

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.daigou_order_detail_refresh_layout);
        detailList = (ListView) findViewById(R.id.daigou_order_detail_list);
        bottomLayout = (RelativeLayout) findViewById(R.id.rel_bottom);
        daigouOrderDetailLinContainer = (LinearLayout) findViewById(R.id.daigou_order_detail_lin_container);

        initHeaderFooter();

        layoutNetError = (LinearLayout) findViewById(R.id.layout_net_error);
        ivLoading = (ImageView) findViewById(R.id.layout_loading_img);
        // Retry from the error layout: the list comes back and the full-screen loading animation
        // restarts before the request is sent again.
        layoutNetError.setOnClickListener(v -> {
            layoutNetError.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            LoadingUtils.loadingStart(ivLoading);
            requestDetail();
        });

        refreshLayout.setColorSchemeResources(R.color.bbs_color);
        // Each pull turns the spinner on and sends a refresh request. One of the refresh
        // callback's three branches turns the spinner off again.
        refreshLayout.setOnRefreshListener(() -> {
            refreshLayout.setRefreshing(true);
            refreshDetail();
        });
    }

    /**
     * 订单操作
     *
     * @param code
     */
    final void handleOperation(int code) {
        // Maps an operation code from the server to an action. 202 and 231 open the supplement
        // screen, and 205 and 206 open the confirm screen; these use request code 100, so
        // onActivityResult can refresh when they return 1000. 203 opens express tracking without
        // asking for a result, 207 opens payment and 232 asks before cancelling. Any other code
        // does nothing.
        switch (code) {
            case 202:
            case 231:
                Intent payIntent = new Intent(this, SupplementActivity.class);
                payIntent.putExtra("data", orderDetail.getOrderPkgNo());
                startActivityForResult(payIntent, 100);
                break;
            case 203:
                Intent expressIntent = new Intent(this, ExpressQueryActivity.class);
                expressIntent.putExtra("data", orderDetail.getOrderPkgNo());
                startActivity(expressIntent);
                break;
            case 205:
            case 206:
                Intent confirmIntent = new Intent(this, OrderMsgConfirmActivity.class);
                confirmIntent.putExtra("data", orderDetail.getOrderPkgNo());
                startActivityForResult(confirmIntent, 100);
                break;
            case 207:
                showPaymentDialog();
                break;
            case 232:
                showCancelOrderDialog();
                break;
        }
    }

    private void initHeaderFooter() {
        // Both views are inflated against the list only so that their layout attributes resolve
        // (attachToRoot is false). Afterwards their params are replaced with AbsListView params,
        // because ListView header and footer rows need that type.
        View headerView = getLayoutInflater().inflate(R.layout.header_order_detail, detailList, false);
        View footerView = getLayoutInflater().inflate(R.layout.footer_daigou_order_detail, detailList, false);
        AbsListView.LayoutParams headerFooterParams = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(headerFooterParams);
        footerView.setLayoutParams(headerFooterParams);

        orderNoText = (TextView) headerView.findViewById(R.id.header_order_detail_text_order_no);
        statusText = (TextView) headerView.findViewById(R.id.header_order_detail_text_status);

        remarkText = (TextView) footerView.findViewById(R.id.footer_daigou_order_detail_remark);
        remarkDivider = footerView.findViewById(R.id.footer_daigou_order_detail_remark_divider);
        freightText = (TextView) footerView.findViewById(R.id.footer_daigou_order_detail_freight);
        costText = (TextView) footerView.findViewById(R.id.footer_daigou_order_detail_cost);
        timeText = (TextView) footerView.findViewById(R.id.footer_daigou_order_detail_time);
        postSupLayout = (RelativeLayout) footerView.findViewById(R.id.footer_daigou_order_detail_rel_post_sup);
        postSupText = (TextView) footerView.findViewById(R.id.footer_daigou_order_detail_text_post_sup);
        itemSupLayout = (RelativeLayout) footerView.findViewById(R.id.footer_daigou_order_detail_rel_item_sup);
        itemSupText = (TextView) footerView.findViewById(R.id.footer_daigou_order_detail_text_item_sup);

        // These are added during initViews, before bindDetail ever calls setAdapter. Older
        // ListView versions accept header and footer views only before an adapter is set.
        detailList.addHeaderView(headerView);
        detailList.addFooterView(footerView);
    }

    private void initCallback() {
        // Refresh callback. On success it rebinds and restores the list. On a server error it only
        // stops the spinner and the loading animation, so the current content stays on screen. On
        // a network failure it swaps the list for the error layout.
        callback = new DaigouOrderDetailUtils.DetailCallback() {
            @Override
            public void success(DaigouOrderDetailBean detail) {
                orderDetail = detail;
                bindDetail();
                layoutNetError.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                refreshLayout.setRefreshing(false);
                LoadingUtils.loadingFinish(ivLoading);
            }

            @Override
            public void error(int code, String message) {
                ToastUtils.showToast(DaigouOrderDetailAty.this, code, message);
                refreshLayout.setRefreshing(false);
                LoadingUtils.loadingFinish(ivLoading);
            }

            @Override
            public void failure() {
                ToastUtils.showToast(DaigouOrderDetailAty.this, R.string.net_error);
                refreshLayout.setRefreshing(false);
                LoadingUtils.loadingFinish(ivLoading);
                refreshLayout.setVisibility(View.GONE);
                layoutNetError.setVisibility(View.VISIBLE);
            }
        };
    }

    /**
     * First-load path, also used by the error-layout retry. With no network it shows the error
     * layout and sends nothing. The helper is created only if none exists yet, so once
     * refreshDetail has installed its callback, later calls here reuse that callback instead of
     * the one defined below.
     */
    final void requestDetail() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (orderDetailUtils == null) {
                orderDetailUtils = new DaigouOrderDetailUtils(LoginUtils.getUserID(DaigouOrderDetailAty.this), orderPkgNo, new DaigouOrderDetailUtils.DetailCallback() {
                    // First-load callback. It ends the full-screen loading animation rather than
                    // the swipe spinner. A server error leaves the views as they are, while a
                    // network failure shows the error layout.
                    @Override
                    public void success(DaigouOrderDetailBean detail) {
                        layoutNetError.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        LoadingUtils.loadingFinish(ivLoading);
                        orderDetail = detail;
                        bindDetail();
                    }

                    @Override
                    public void error(int code, String message) {
                        LoadingUtils.loadingFinish(ivLoading);
                        ToastUtils.showToast(DaigouOrderDetailAty.this, code, message);
                    }

                    @Override
                    public void failure() {
                        LoadingUtils.loadingFinish(ivLoading);
                        ToastUtils.showToast(DaigouOrderDetailAty.this, R.string.net_error);
                        refreshLayout.setVisibility(View.GONE);
                        layoutNetError.setVisibility(View.VISIBLE);
                    }
                });
            }
            orderDetailUtils.startHttp();
        } else {
            layoutNetError.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            ToastUtils.showToast(this, R.string.net_error);
        }
    }

    /**
     * Refresh path. Without a network it only stops the spinner and shows a toast, keeping the
     * current content and error state unchanged.
     */
    final void refreshDetail() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Refresh reuses the helper built by requestDetail and swaps in the refresh callback,
            // which stops the swipe spinner instead of the full-screen loading animation. If
            // requestDetail has not built the helper yet, it is built here with the refresh callback.
            if (orderDetailUtils == null) {
                orderDetailUtils = new DaigouOrderDetailUtils(LoginUtils.getUserID(DaigouOrderDetailAty.this), orderPkgNo, callback);
            }
            orderDetailUtils.setDataCallBack(callback);
            orderDetailUtils.startHttp();
        } else {
            refreshLayout.setRefreshing(false);
            ToastUtils.showToast(this, R.string.net_error);
        }
    }

    final void bindDetail() {
        // Selects the source icon next to the order number by exact string match. A null or
        // unrecognised source falls through to icon_other.
        String orderSource = orderDetail.getShopSource();
        if ("TB".equals(orderSource)) {
            orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_taobao, 0, 0, 0);
        } else if ("TMALL".equals(orderSource)) {
            orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tianmao, 0, 0, 0);
        } else if ("JHS".equals(orderSource)) {
            orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_jhs, 0, 0, 0);
        } else if ("JD".equals(orderSource)) {
            orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_jd, 0, 0, 0);
        } else if ("DD".equals(orderSource)) {
            orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_dd, 0, 0, 0);
        } else if ("YH".equals(orderSource)) {
            orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_yhd, 0, 0, 0);
        } else if ("AZ".equals(orderSource)) {
            orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_az, 0, 0, 0);
        } else if ("VP".equals(orderSource)) {
            orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_vp, 0, 0, 0);
        } else
            orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_other, 0, 0, 0);
        orderNoText.setText(getString(R.string.daigou_order) + getString(R.string.colon) + orderDetail.getOrderPkgNo());
        statusText.setText(orderDetail.getStatusName());
        String remark = orderDetail.getOrderRemark();
        // The remark and its divider are shown or hidden together, so an empty remark leaves no
        // stray divider line.
        if (!TextUtils.isEmpty(remark)) {
            remarkText.setVisibility(View.VISIBLE);
            remarkDivider.setVisibility(View.VISIBLE);
            remarkText.setText(remark);
        } else {
            remarkText.setVisibility(View.GONE);
            remarkDivider.setVisibility(View.GONE);
        }
        freightText.setText("￥" + PriceUtils.formalFloat(orderDetail.getTotalFreight()));

        // The supplement rows appear only when the amount is not exactly 0.0f. For example, 0.0
        // hides the row, while 0.01 shows it formatted by PriceUtils.
        if (orderDetail.getPostSupPriced() == 0.0f) {
            postSupLayout.setVisibility(View.GONE);
        } else {
            postSupLayout.setVisibility(View.VISIBLE);
            postSupText.setText("￥" + PriceUtils.formalFloat(orderDetail.getPostSupPriced()));
        }

        if (orderDetail.getItemSupPriced() == 0.0f) {
            itemSupLayout.setVisibility(View.GONE);
        } else {
            itemSupLayout.setVisibility(View.VISIBLE);
            itemSupText.setText("￥" + PriceUtils.formalFloat(orderDetail.getItemSupPriced()));
        }
        costText.setText("￥" + PriceUtils.formalFloat(orderDetail.getPayPrice()));
        // The order time arrives in seconds and is multiplied by 1000L as a long to get
        // milliseconds; for example, 1 becomes 1000 ms, and the long product avoids int overflow.
        // It is formatted in the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        timeText.setText(getString(R.string.orders_time) + getString(R.string.colon) + sdf.format(new Date(orderDetail.getOrderTime() * 1000L)));

        List<OrderOperation> opList = orderDetail.getOpList();
        // Clearing first keeps a rebind after a refresh from stacking a second set of buttons.
        daigouOrderDetailLinContainer.removeAllViews();
        if (opList != null && opList.size() > 0) {
            bottomLayout.setVisibility(View.VISIBLE);
            for (OrderOperation orderOperation : opList) {
                TextView tvOp = new TextView(this);
                LinearLayout.LayoutParams opParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                opParams.setMargins(0, DisplayUtils.dip2px(this, 10), DisplayUtils.dip2px(this, 10), DisplayUtils.dip2px(this, 10));
                opParams.gravity = Gravity.CENTER_VERTICAL;
                tvOp.setLayoutParams(opParams);
                tvOp.setText(orderOperation.getName());
                tvOp.setTextSize(14);
                // Operation 230 gets the gray-on-white style; every other order operation gets the
                // dark-green border style.
                if (orderOperation.getCode() == 230) {
                    tvOp.setBackgroundResource(R.drawable.selector_public_white);
                    tvOp.setTextColor(getResources().getColor(R.color.public_gray));
                } else {
                    tvOp.setBackgroundResource(R.drawable.selector_public_dark_green_border);
                    tvOp.setTextColor(getResources().getColor(R.color.public_dark_green));
                }
                tvOp.setPadding(DisplayUtils.dip2px(this, 16), DisplayUtils.dip2px(this, 8), DisplayUtils.dip2px(this, 16), DisplayUtils.dip2px(this, 8));
                tvOp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The lambda captures this operation's code, so each button dispatches its
                        // own code through handleOperation.
                        handleOperation(orderOperation.getCode());
                    }
                });
                // Each button is inserted at index 0, so the buttons appear in reverse list order.
                // For example, operations [A, B, C] display as C, B, A.
                daigouOrderDetailLinContainer.addView(tvOp, 0);
            }
        } else {
            bottomLayout.setVisibility(View.GONE);
        }

        // A new adapter is created on every bind, and setting it replaces the old item rows while
        // keeping the header and footer.
        OrderItemAdapter itemAdapter = new OrderItemAdapter(orderDetail.getItems());
        detailList.setAdapter(itemAdapter);
    }

    /**
     * 进行结算
     */
    private void showPaymentDialog() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // A new dialog is built for each attempt, using the order's total price, and only when
            // the network is available.
            paymentDialog = new PaymentDialog(this, orderDetail.getTotalPrice(), new SettlementListener(this));
            paymentDialog.showSettlementDialog();
        } else {
            ToastUtils.showToast(this, R.string.net_error);
        }
    }

    /**
     * 取消订单
     */
    private void showCancelOrderDialog() {
        // The cancel dialog is built once and reused on later taps; its listener receives this
        // activity.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
            confirmDialog.setTitle(R.string.warm_prompt);
            confirmDialog.setMsg(R.string.cancel_order_remind);
            confirmDialog.setComfireListener(R.string.confirm, new CancelOrderListener(this));
        }
        confirmDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with result 1000 triggers this. Forwarding 1000 through setResult
        // lets the screen that opened this one know that something changed here.
        if (requestCode == 100 && resultCode == 1000) {
            setResult(1000);
            //启动后台刷新，界面正常显示
            refreshLayout.setRefreshing(true);
            refreshDetail();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daigou_order_detail);
        initViews();
        initCallback();
        //注册eventbus
        EventBus.getDefault().register(this);

        orderPkgNo = getIntent().getStringExtra("data");
        // An empty or missing order number closes the screen straight away with a data-error
        // toast, and no request is made.
        if (!TextUtils.isEmpty(orderPkgNo)) {
            requestDetail();
        } else {
            ToastUtils.showToast(this, R.string.net_data_error);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the helper's handler and clears its running flag before the activity goes away.
        // The helper exists only if a request was started.
        if (orderDetailUtils != null) {
            orderDetailUtils.setmHandler(null);
            orderDetailUtils.setIsThreadRunning(false);
        }
        if (ivLoading != null)
            LoadingUtils.loadingFinish(ivLoading);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(OrderEvent e) {
        // Types 1, 2 and 6 refresh the detail with the spinner; every other event type is ignored.
        // The handler touches views, and with EventBus's default thread mode it runs on the
        // posting thread.
        switch (e.getType()) {
            case 1:
            case 2:
            case 6:
                refreshLayout.setRefreshing(true);
                refreshDetail();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page-end label must match the page-start label in onResume so that the analytics SDK
        // pairs the two calls.
        TCAgent.onPageEnd(this, "代购订单详情");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "代购订单详情");
    }

    /**
     * 商品数据适配器
     */
    class OrderItemAdapter extends BaseAdapter {

        /**
         * The order's item list, passed in by bindDetail, which creates a new adapter with each
         * response.
         */
        private List<DaigouOrderDetailBean.OrderItem> items;

        /**
         * This confirm dialog belongs to the adapter and is separate from the activity's
         * order-cancel dialog. It is replaced every time an item cancel is requested.
         */
        ConfirmDialog confirmDialog;

        public OrderItemAdapter(List<DaigouOrderDetailBean.OrderItem> items) {
            this.items = items;
        }

        /**
         * 商品操作
         *
         * @param code
         */
        final void handleItemOperation(DaigouOrderDetailBean.OrderItem item, int code) {
            // Item operation 200 asks for confirmation before cancelling the item. 201 opens the
            // return screen with request code 100, so a 1000 result refreshes the whole order.
            // Other codes do nothing.
            switch (code) {
                case 200:
                    showCancelGoodDialog(item.getItemId());
                    break;
                case 201:
                    Intent intent = new Intent(DaigouOrderDetailAty.this, DaigouReturnAty.class);
                    intent.putExtra("data", item.getItemId());
                    startActivityForResult(intent, 100);
                    break;
            }
        }

        /**
         * 取消商品
         */
        private void showCancelGoodDialog(final String itemId) {
            // A new dialog is built each time so that the listener is bound to the current item's
            // id.
            confirmDialog = new ConfirmDialog(DaigouOrderDetailAty.this);
            confirmDialog.setTitle(R.string.warm_prompt);
            confirmDialog.setMsg(R.string.cancel_good_remind);
            confirmDialog.setComfireListener(R.string.confirm, new CancelGoodListener(this, itemId));
            confirmDialog.show();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the row id, since rows have no stable id of their own.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows reuse their ViewHolder from the tag. Only a newly inflated row does
            // the findViewById lookups.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_order_detail_list, parent, false);
                ViewHolder viewHolder = new ViewHolder();
                viewHolder.image = (SimpleDraweeView) convertView.findViewById(R.id.item_order_detail_img);
                viewHolder.barcodeText = (TextView) convertView.findViewById(R.id.item_order_detail_text_barcode);
                viewHolder.nameText = (TextView) convertView.findViewById(R.id.item_order_detail_text_name);
                viewHolder.typeText = (TextView) convertView.findViewById(R.id.item_order_detail_text_type);
                viewHolder.priceText = (TextView) convertView.findViewById(R.id.item_order_detail_text_price);
                viewHolder.numText = (TextView) convertView.findViewById(R.id.item_order_detail_text_num);
                viewHolder.statusText = (TextView) convertView.findViewById(R.id.item_order_detail_text_status);
                viewHolder.opContainer = (LinearLayout) convertView.findViewById(R.id.item_order_detail_lin_container);
                convertView.setTag(viewHolder);
            }
            ViewHolder viewHolder = (ViewHolder) convertView.getTag();
            final DaigouOrderDetailBean.OrderItem item = items.get(position);
            ImageUtils.initDraweeView(viewHolder.image, item.getGoodsPic(), R.drawable.default_iv_details_s);
            viewHolder.barcodeText.setText(item.getItemBarcode());
            viewHolder.nameText.setText(item.getGoodsName());
            viewHolder.typeText.setText(item.getProperty());
            viewHolder.priceText.setText("￥" + PriceUtils.formalFloat(item.getUnitPrice()));
            viewHolder.numText.setText("X" + item.getRealCount());
            viewHolder.statusText.setText(item.getStatusName());

            List<OrderOperation> opList = item.getOpList();
            // Recycled rows still hold the previous item's buttons, so they are cleared before
            // this item's operations are added.
            viewHolder.opContainer.removeAllViews();
            if (opList != null && opList.size() > 0) {
                viewHolder.opContainer.setVisibility(View.VISIBLE);
                for (OrderOperation orderOperation : opList) {
                    TextView tvOp = new TextView(DaigouOrderDetailAty.this);
                    LinearLayout.LayoutParams opParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    opParams.setMargins(0, 0, DisplayUtils.dip2px(DaigouOrderDetailAty.this, 10), 0);
                    opParams.gravity = Gravity.CENTER_VERTICAL;
                    tvOp.setLayoutParams(opParams);
                    tvOp.setText(orderOperation.getName());
                    tvOp.setTextSize(14);
                    // Every item operation uses the same gray-on-white style, and, unlike the
                    // order buttons, they are appended in list order.
                    tvOp.setBackgroundResource(R.drawable.selector_public_white);
                    tvOp.setTextColor(getResources().getColor(R.color.public_gray));

                    tvOp.setPadding(DisplayUtils.dip2px(DaigouOrderDetailAty.this, 16), DisplayUtils.dip2px(DaigouOrderDetailAty.this, 8), DisplayUtils.dip2px(DaigouOrderDetailAty.this, 16), DisplayUtils.dip2px(DaigouOrderDetailAty.this, 8));
                    tvOp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click captures both the item and the operation code, so the
                            // handler knows which item to act on even after the row is recycled.
                            handleItemOperation(item, orderOperation.getCode());
                        }
                    });
                    viewHolder.opContainer.addView(tvOp);
                }
            } else {
                viewHolder.opContainer.setVisibility(View.GONE);
            }
            return convertView;
        }

        /**
         * Caches a row's child views so that binding a recycled row needs no new lookups.
         */
        class ViewHolder {
            SimpleDraweeView image;
            TextView barcodeText;
            TextView nameText;
            TextView typeText;
            TextView priceText;
            TextView numText;
            TextView statusText;
            LinearLayout opContainer;
        }
    }

}
