/*
 * Shows one order package, named by the "data" intent extra, as a list of its items with a header,
 * a footer and rows of operation buttons. onCreate builds the views, then fetchData loads the
 * package through TranshipmentDetailUtils with a LoadDataCallback, and bindOrderInfo fills every
 * view from orderPkg. Buttons dispatch by numeric code, either to other screens started with
 * request code 100 or to confirm dialogs. A child result of 1000, an OrderEvent of type 6 or a
 * pull gesture leads to refreshData, which installs the refresh callback on the shared utils
 * before loading again.
 */
package com.telvatia.pelsavel.mine.order.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.telvatia.pelsavel.utils.ConfirmDialog;
import com.telvatia.pelsavel.utils.DisplayUtils;
import com.telvatia.pelsavel.utils.ImageUtils;
import com.telvatia.pelsavel.utils.LoadingUtils;
import com.telvatia.pelsavel.utils.NetworkUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.login.utils.LoginUtils;
import com.telvatia.pelsavel.mine.indent.activity.CompletionExpressAty;
import com.telvatia.pelsavel.mine.order.bean.OrderEvent;
import com.telvatia.pelsavel.mine.order.bean.OrderOperation;
import com.telvatia.pelsavel.mine.order.bean.OrderPackage;
import com.telvatia.pelsavel.mine.order.utils.TranshipmentDetailUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tendcloud.tenddata.TCAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Holds all screen state in fields shared by the listeners, the callbacks and the adapter, so
 * views must be bound before any data arrives.
 */
public class TranshipmentDetailAty extends BaseSwipeBackActivity {

    /**
     * Package number from the "data" extra; it keys every request and is passed on to the query
     * and confirm screens.
     */
    private String orderPkgNo;
    private ListView listView;
    private LinearLayout containerLayout;
    private TextView orderNoText;
    private TextView statusText;
    private TextView remarkText;
    private View remarkDivider;
    private TextView timeText;

    private TranshipmentDetailUtils utils;
    /**
     * Refresh callback built once in initCallback; refreshData installs it on utils so refresh
     * results are handled apart from the first load.
     */
    private TranshipmentDetailUtils.DataCallBack callback;

    /**
     * Current package; bindOrderInfo and both operation handlers read it, so it must be set before
     * any of them runs.
     */
    OrderPackage orderPkg;

    /**
     * Only the most recently shown dialog is kept here; each new package or item dialog replaces
     * the reference.
     */
    ConfirmDialog confirmDialog;

    LinearLayout netErrorLayout;
    ImageView loadingImage;
    SwipeRefreshLayout refreshLayout;
    RelativeLayout bottomLayout;

    /**
     * Cancellation of the whole package; the confirm listener gets this activity and the item id
     * so it can act once the user agrees.
     */
    private void showCancelDialog(String itemId) {
        confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitle(R.string.warm_prompt);
        confirmDialog.setMsg(R.string.cancel_order_remind);
        confirmDialog.setComfireListener(R.string.confirm, new CancelOrderConfirmListener(this, itemId));
        confirmDialog.show();
    }

    /**
     * Must run before fetchData and bindOrderInfo, since both use the views bound here, including
     * the header and footer text views that addHeaderFooter binds.
     */
    private void initViews() {
        findViewById(R.id.img_back).setOnClickListener(new BackClickListener(this));
        TextView serviceText = (TextView) findViewById(R.id.text_service);
        // On API 21 and above the status-bar height becomes top padding, plus 20 dp on the right;
        // older versions keep the layout's own padding.
        if (Build.VERSION.SDK_INT >= 21) {
            serviceText.setPadding(0, DisplayUtils.getStatusHeight(getApplicationContext()), DisplayUtils.dip2px(this, 20.0F), 0);
        }
        serviceText.setOnClickListener(new ServiceClickListener(this));
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.transhipment_detail_refresh_layout);
        listView = (ListView) findViewById(R.id.transhipment_detail_list);
        bottomLayout = (RelativeLayout) findViewById(R.id.rel_bottom);
        containerLayout = (LinearLayout) findViewById(R.id.transhipment_detail_lin_container);
        addHeaderFooter();

        netErrorLayout = (LinearLayout) findViewById(R.id.layout_net_error);
        loadingImage = (ImageView) findViewById(R.id.layout_loading_img);
        netErrorLayout.setOnClickListener(new NetErrorClickListener(this));
        refreshLayout.setColorSchemeResources(R.color.bbs_color);
        refreshLayout.setOnRefreshListener(new PullRefreshListener(this));
    }

    /** Handles an operation button of the whole order package by its operation code. */
    private void handleOrderOperation(int operationCode) {
        // Codes come in pairs that open the same screen, such as 102 and 302 for the express
        // query. Codes not listed here do nothing. Screens started for a result use request 100,
        // which onActivityResult checks.
        switch (operationCode) {
            case 102:
            case 302: {
                Intent intent = new Intent(this, ExpressQueryActivity.class);
                intent.putExtra("data", orderPkg.getOrderPkgNo());
                startActivity(intent);
            }
            break;
            case 104:
            case 304: {
                Intent intent = new Intent(this, OrderMsgConfirmActivity.class);
                intent.putExtra("data", orderPkg.getOrderPkgNo());
                startActivityForResult(intent, 100);
            }
            break;
            case 106:
            case 305: {
                Intent intent = new Intent(this, DeliveryConfirmActivity.class);
                intent.putExtra("data", orderPkg.getOrderPkgNo());
                startActivityForResult(intent, 100);
            }
            break;
            // Cases 110, 300, 301 and 303 read the first item of the package, so they assume at
            // least one item; an empty list throws IndexOutOfBoundsException.
            case 110: {
                Intent intent = new Intent(this, CompletionExpressAty.class);
                intent.putExtra("from", getString(R.string.express_completion_all));
                intent.putExtra("itemId", orderPkg.getItems().get(0).getItemId());
                intent.putExtra("orderId", orderPkg.getOrderPkgId());
                intent.putExtra("status", 0);
                startActivityForResult(intent, 100);
            }
            break;
            // Cancels the package through a dialog, using the first item's id as the key.
            case 300: {
                showCancelDialog(orderPkg.getItems().get(0).getItemId());
            }
            break;
            // Same as case 110 except for the "from" title string passed to the completion screen.
            case 301: {
                Intent intent = new Intent(this, CompletionExpressAty.class);
                intent.putExtra("from", getString(R.string.express_completion));
                intent.putExtra("itemId", orderPkg.getItems().get(0).getItemId());
                intent.putExtra("orderId", orderPkg.getOrderPkgId());
                intent.putExtra("status", 0);
                startActivityForResult(intent, 100);
            }
            break;
            // Pre-fills the completion screen with the package's current delivery company, company
            // id (as a string) and waybill number so they can be edited.
            case 303: {
                Intent intent = new Intent(this, CompletionExpressAty.class);
                intent.putExtra("from", getString(R.string.express_update));
                intent.putExtra("deliveryCompany", orderPkg.getDeliveryCompany());
                intent.putExtra("deliveryCompanyId", "" + orderPkg.getDeliveryCompanyId());
                intent.putExtra("waybillNum", orderPkg.getWaybillNum());
                intent.putExtra("itemId", orderPkg.getItems().get(0).getItemId());
                intent.putExtra("orderId", orderPkg.getOrderPkgNo());
                intent.putExtra("status", 0);
                startActivityForResult(intent, 100);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Creates utils once and reuses it on later calls; the LoadDataCallback set here handles the
     * first load. With no network, the error layout replaces the refresh layout and a toast is
     * shown, and no request is sent.
     */
    final void fetchData() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (utils == null) {
                utils = new TranshipmentDetailUtils(LoginUtils.getUserID(this), orderPkgNo, new LoadDataCallback(this));
            }
            utils.startHttp();
        } else {
            netErrorLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            ToastUtils.showToast(this, R.string.net_error);
        }
    }

    final void refreshData() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // utils is created here too when the first load had no network to create it.
            // The refresh callback replaces the one fetchData installed, so later results go to
            // RefreshDataCallback.
            if (utils == null) {
                utils = new TranshipmentDetailUtils(LoginUtils.getUserID(this), orderPkgNo, new LoadDataCallback(this));
            }
            utils.setDataCallBack(callback);
            utils.startHttp();
        } else {
            // Stops the spinner that onActivityResult or onEvent turned on before calling here, so
            // it doesn't spin forever without network.
            refreshLayout.setRefreshing(false);
            ToastUtils.showToast(this, R.string.net_error);
        }
    }

    /**
     * Rebuilds every data-bound view from orderPkg and can run again after a refresh. The
     * order-number icon is chosen by matching the shop-source code against fixed strings. Because
     * the constant is on the left of equals, a null source falls through to the generic icon.
     */
    final void bindOrderInfo() {
        String source = orderPkg.getShopSource();
        if ("TB".equals(source)) {
            orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_taobao, 0, 0, 0);
        } else if ("TMALL".equals(source)) {
            orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tianmao, 0, 0, 0);
        } else if ("JHS".equals(source)) {
            orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_jhs, 0, 0, 0);
        } else if ("JD".equals(source)) {
            orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_jd, 0, 0, 0);
        } else if ("DD".equals(source)) {
            orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_dd, 0, 0, 0);
        } else if ("YH".equals(source)) {
            orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_yhd, 0, 0, 0);
        } else if ("AZ".equals(source)) {
            orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_az, 0, 0, 0);
        } else if ("VP".equals(source)) {
            orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_vp, 0, 0, 0);
        } else {
            orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_other, 0, 0, 0);
        }
        // Package types 1, 2 and 3 get their own label before the number; any other value uses the
        // generic order label.
        if (orderPkg.getOrderPkgType() == 1) {
            String text = getString(R.string.self_help_order) + getString(R.string.colon) + orderPkg.getOrderPkgNo();
            orderNoText.setText(text);
        } else if (orderPkg.getOrderPkgType() == 2) {
            String text = getString(R.string.daigou_order) + getString(R.string.colon) + orderPkg.getOrderPkgNo();
            orderNoText.setText(text);
        } else if (orderPkg.getOrderPkgType() == 3) {
            String text = getString(R.string.parcel_forward_order) + getString(R.string.colon) + orderPkg.getOrderPkgNo();
            orderNoText.setText(text);
        } else {
            String text = getString(R.string.order) + getString(R.string.colon) + orderPkg.getOrderPkgNo();
            orderNoText.setText(text);
        }
        statusText.setText(orderPkg.getStatusName());
        String remark = orderPkg.getOrderRemark();
        // Null and empty remarks are treated alike: the remark text and its divider are hidden
        // together, so no stray divider is left.
        if (remark == null || "".equals(remark)) {
            remarkText.setVisibility(View.GONE);
            remarkDivider.setVisibility(View.GONE);
        } else {
            remarkText.setVisibility(View.VISIBLE);
            remarkDivider.setVisibility(View.VISIBLE);
            remarkText.setText(remark);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Order time is in seconds and Date takes milliseconds; the long literal keeps the product
        // in long arithmetic, so 1,500,000,000 s becomes 1,500,000,000,000 ms without int
        // overflow.
        String text = getString(R.string.orders_time) + getString(R.string.colon) + format.format(new Date(orderPkg.getOrderTime() * 1000L));
        timeText.setText(text);

        List<OrderOperation> operations = orderPkg.getOpList();
        // Cleared first, because a refresh calls this method again and would otherwise add a
        // second set of buttons.
        containerLayout.removeAllViews();
        if (operations != null && operations.size() > 0) {
            bottomLayout.setVisibility(View.VISIBLE);
            for (final OrderOperation operation : operations) {
                TextView textView = new TextView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, DisplayUtils.dip2px(this, 10.0F), 0);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                textView.setLayoutParams(layoutParams);
                textView.setText(operation.getName());
                textView.setTextSize(14);
                // Codes 130 and 300 get the white background with gray text; every other code gets
                // the dark-green border style.
                if (operation.getCode() == 130 || operation.getCode() == 300) {
                    textView.setBackgroundResource(R.drawable.selector_public_white);
                    textView.setTextColor(getResources().getColor(R.color.public_gray));
                } else {
                    textView.setBackgroundResource(R.drawable.selector_public_dark_green_border);
                    textView.setTextColor(getResources().getColor(R.color.public_dark_green));
                }
                textView.setPadding(DisplayUtils.dip2px(this, 16.0F), DisplayUtils.dip2px(this, 8.0F), DisplayUtils.dip2px(this, 16.0F), DisplayUtils.dip2px(this, 8.0F));
                textView.setOnClickListener(new OrderOperationClickListener(this, operation));
                // Each button is inserted at index 0, so the order is reversed on screen:
                // operations [A, B, C] appear as C, B, A.
                containerLayout.addView(textView, 0);
            }
        } else {
            bottomLayout.setVisibility(View.GONE);
        }

        // A new adapter is set on each bind, so the list always shows the current package's items.
        listView.setAdapter(new ItemAdapter(orderPkg.getItems()));
    }

    /**
     * Plain holder of an item id and a platform string, with getters and setters only.
     */
    static class ItemInfo {
        private String itemId, platform;

        public String getItemId() {
            return itemId;
        }

        public String getPlatform() {
            return platform;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }
    }

    /**
     * Inner class, so it reads orderPkg and confirmDialog from the activity and starts screens on
     * its behalf.
     */
    class ItemAdapter extends BaseAdapter {

        /**
         * Held by reference from orderPkg.getItems(); a null list would make getCount throw.
         */
        private List<OrderPackage.OrderItem> items;

        public ItemAdapter(List<OrderPackage.OrderItem> items) {
            super();
            this.items = items;
        }

        /** Handles an operation button of a single item by its operation code. */
        final void handleItemOperation(final OrderPackage.OrderItem item, int operationCode) {
            // Per-item codes: 101 adds express details, 103 edits them with the item's current
            // delivery data, and 100 asks to cancel the item. Other codes are ignored. Results
            // return to the activity with request 100.
            switch (operationCode) {
                case 101: {
                    Intent intent = new Intent(TranshipmentDetailAty.this, CompletionExpressAty.class);
                    intent.putExtra("from", TranshipmentDetailAty.this.getString(R.string.express_completion));
                    intent.putExtra("itemId", item.getItemId());
                    intent.putExtra("orderId", orderPkg.getOrderPkgId());
                    intent.putExtra("status", 0);
                    startActivityForResult(intent, 100);
                }
                break;
                case 103: {
                    Intent intent = new Intent(TranshipmentDetailAty.this, CompletionExpressAty.class);
                    intent.putExtra("from", TranshipmentDetailAty.this.getString(R.string.express_update));
                    intent.putExtra("deliveryCompany", item.getDeliveryCompany());
                    intent.putExtra("deliveryCompanyId", item.getDeliveryCompanyId() + "");
                    intent.putExtra("waybillNum", item.getWaybillNum());
                    intent.putExtra("itemId", item.getItemId());
                    intent.putExtra("orderId", orderPkg.getOrderPkgId());
                    intent.putExtra("status", 0);
                    startActivityForResult(intent, 100);
                }
                break;
                case 100: {
                    showCancelItemDialog(item.getItemId());
                }
                break;
            }
        }

        /**
         * Stores the dialog in the activity's confirmDialog field. The listener gets this adapter
         * rather than the activity.
         */
        private void showCancelItemDialog(String itemId) {
            confirmDialog = new ConfirmDialog(TranshipmentDetailAty.this);
            confirmDialog.setTitle(R.string.warm_prompt);
            confirmDialog.setMsg(R.string.cancel_good_remind);
            confirmDialog.setComfireListener(R.string.confirm, new CancelItemConfirmListener(this, itemId));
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
            // The row id is simply the position within items; it does not count the header row.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // View-holder pattern: child views are looked up once per inflated row and stored in
            // its tag, and recycled rows reuse them.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_order_detail_list, parent, false);
                ItemViewHolder holder = new ItemViewHolder();
                holder.image = (SimpleDraweeView) convertView.findViewById(R.id.item_order_detail_img);
                holder.barcode = (TextView) convertView.findViewById(R.id.item_order_detail_text_barcode);
                holder.name = (TextView) convertView.findViewById(R.id.item_order_detail_text_name);
                holder.type = (TextView) convertView.findViewById(R.id.item_order_detail_text_type);
                holder.price = (TextView) convertView.findViewById(R.id.item_order_detail_text_price);
                holder.num = (TextView) convertView.findViewById(R.id.item_order_detail_text_num);
                holder.status = (TextView) convertView.findViewById(R.id.item_order_detail_text_status);
                holder.container = (LinearLayout) convertView.findViewById(R.id.item_order_detail_lin_container);

                convertView.setTag(holder);
            }

            // Every field is set on each call because a recycled row still shows the previous
            // item's data.
            ItemViewHolder holder = (ItemViewHolder) convertView.getTag();
            final OrderPackage.OrderItem item = items.get(position);

            ImageUtils.initDraweeView(holder.image, item.getGoodsPic(), R.drawable.default_iv_details_s);
            holder.barcode.setText(item.getItemBarcode());
            holder.name.setText(item.getGoodsName());
            holder.type.setText(item.getProperty());
            // The unit price is formatted by PriceUtils.formalFloat and prefixed with a currency
            // sign; the count is shown as "X" plus the real count.
            holder.price.setText("\uffe5" + PriceUtils.formalFloat(item.getUnitPrice()));
            holder.num.setText("X" + item.getRealCount());
            holder.status.setText(item.getStatusName());

            List<OrderOperation> operations = item.getOpList();
            // Clears buttons left from the item this recycled row showed before, so buttons don't
            // pile up as the list scrolls.
            holder.container.removeAllViews();
            if (operations != null && operations.size() > 0) {
                holder.container.setVisibility(View.VISIBLE);
                for (final OrderOperation operation : operations) {
                    TextView textView = new TextView(TranshipmentDetailAty.this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, DisplayUtils.dip2px(TranshipmentDetailAty.this, 10.0F), 0);
                    layoutParams.gravity = Gravity.CENTER_VERTICAL;
                    textView.setLayoutParams(layoutParams);
                    textView.setText(operation.getName());
                    textView.setTextSize(14);
                    // Only code 100, item cancellation, gets the white and gray style here; other
                    // item codes use the dark-green border.
                    if (operation.getCode() == 100) {
                        textView.setBackgroundResource(R.drawable.selector_public_white);
                        textView.setTextColor(getResources().getColor(R.color.public_gray));
                    } else {
                        textView.setBackgroundResource(R.drawable.selector_public_dark_green_border);
                        textView.setTextColor(getResources().getColor(R.color.public_dark_green));
                    }
                    textView.setPadding(DisplayUtils.dip2px(TranshipmentDetailAty.this, 16.0F), DisplayUtils.dip2px(TranshipmentDetailAty.this, 8.0F), DisplayUtils.dip2px(TranshipmentDetailAty.this, 16.0F), DisplayUtils.dip2px(TranshipmentDetailAty.this, 8.0F));
                    textView.setOnClickListener(new ItemOperationClickListener(this, item, operation));
                    // As with the package buttons, insertion at index 0 shows the operations in
                    // reverse list order.
                    holder.container.addView(textView, 0);
                }
            } else {
                holder.container.setVisibility(View.GONE);
            }

            return convertView;
        }

        class ItemViewHolder {
            SimpleDraweeView image;
            TextView barcode;
            TextView name;
            TextView type;
            TextView price;
            TextView num;
            TextView status;
            LinearLayout container;
        }

    }


    /**
     * The header holds the order number and status, and the footer holds the remark, its divider
     * and the time. Inflating with listView as parent and false resolves the layouts without
     * attaching them. One layout-params object is then shared by both views.
     */
    private void addHeaderFooter() {
        View headerView = getLayoutInflater().inflate(R.layout.header_order_detail, listView, false);
        View footerView = getLayoutInflater().inflate(R.layout.footer_transhipment_detail, listView, false);
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(layoutParams);
        footerView.setLayoutParams(layoutParams);

        orderNoText = (TextView) headerView.findViewById(R.id.header_order_detail_text_order_no);
        statusText = (TextView) headerView.findViewById(R.id.header_order_detail_text_status);
        remarkText = (TextView) footerView.findViewById(R.id.footer_transhipment_detail_remark);
        remarkDivider = footerView.findViewById(R.id.footer_transhipment_detail_remark_divider);
        timeText = (TextView) footerView.findViewById(R.id.footer_transhipment_detail_time);
        // The header and footer are added here, long before bindOrderInfo sets an adapter, which
        // older ListView versions require.
        listView.addHeaderView(headerView);
        listView.addFooterView(footerView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transhipment_detail);
        // Views come first because fetchData's no-network branch touches netErrorLayout and
        // refreshLayout, and the callback is built before any refresh can need it.
        initViews();
        initCallback();
        // Registered before the extra is checked. An invalid extra calls finish, and onDestroy
        // then unregisters.
        EventBus.getDefault().register(this);
        orderPkgNo = getIntent().getStringExtra("data");
        // A null or empty package number cannot be requested, so the screen shows an error toast
        // and closes without loading.
        if (orderPkgNo == null || "".equals(orderPkgNo)) {
            ToastUtils.showToast(this, R.string.net_data_error);
            finish();
        } else {
            fetchData();
        }
    }

    @Override
    protected void onDestroy() {
        // Passes a null handler and a false running flag to utils before the activity goes away.
        if (utils != null) {
            utils.setmHandler(null);
            utils.setIsThreadRunning(false);
        }
        // Calls LoadingUtils.loadingFinish on the loading image before the view is released.
        if (loadingImage != null) {
            LoadingUtils.loadingFinish(loadingImage);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 100 is shared by every screen started here. Result 1000 is passed on to this
        // screen's own caller through setResult, and the data is reloaded with the spinner
        // showing.
        if (requestCode == 100 && resultCode == 1000) {
            setResult(1000);
            refreshLayout.setRefreshing(true);
            refreshData();
        }
    }

    @Subscribe
    public void onEvent(OrderEvent event) {
        // Only event type 6 triggers a reload; other types reach this subscriber and are ignored.
        switch (event.getType()) {
            case 6: {
                refreshLayout.setRefreshing(true);
                refreshData();
            }
            break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Closes the page-tracking span opened in onResume under the same page name, so the two
        // strings must stay identical.
        TCAgent.onPageEnd(this, "转运&自助购订单详情");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "转运&自助购订单详情");
    }

    /**
     * Builds the refresh callback once; refreshData reuses it for every refresh.
     */
    private void initCallback() {
        callback = new RefreshDataCallback(this);
    }

}
