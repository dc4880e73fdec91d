/*
 * Shows the signed-in user's unpaid purchasing orders in a swipe-refreshable RecyclerView, where
 * each order has a checkbox, a pay button and its goods rows, plus a select-all box and a combined
 * pay button. onCreate sets the layout, looks up the views and calls loadOrders. Loading and
 * refreshing share one lazily built DaigouWaitForPayUtils request object, and a refresh swaps its
 * data callback before starting the request. The adapter and updateSelectAll both read the shared
 * orderList. Paying one order or several checks the network first and then opens a PaymentDialog
 * with a settlement callback, and onDestroy detaches the request object's handler.
 */
package com.telvatia.pelsavel.mine.indent.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.utils.ImageUtils;
import com.telvatia.pelsavel.utils.LoadingUtils;
import com.telvatia.pelsavel.utils.NetworkUtils;
import com.telvatia.pelsavel.utils.PriceUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.login.utils.LoginUtils;
import com.telvatia.pelsavel.mine.indent.bean.TradingArrayBean;
import com.telvatia.pelsavel.mine.indent.bean.TradingBean;
import com.telvatia.pelsavel.mine.indent.utils.DaigouWaitForPayUtils;
import com.telvatia.pelsavel.pay.utils.PaymentDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tendcloud.tenddata.TCAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * 订单代购待付款
 */
public class DaigouWaitForPayOrderAty extends BaseSwipeBackActivity {
    /**
     * dataLayout, emptyLayout and netErrorLayout are switched against each other; with no network,
     * loadOrders hides the first two and shows the error layout.
     */
    RelativeLayout dataLayout;
    LinearLayout netErrorLayout;
    LinearLayout emptyLayout;
    ImageView loadingImage;
    SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    WaitForPayAdapter adapter;
    CheckBox selectAllBox;
    private DaigouWaitForPayUtils payUtils;
    /**
     * Created once, on the first refresh that has network, and reused by every later refresh.
     */
    private DaigouWaitForPayUtils.WaitForPayCallback dataCallBack;
    /**
     * getItemCount and updateSelectAll dereference this list, so it must be non-null whenever an
     * adapter is attached or the select-all state is recomputed.
     */
    ArrayList<TradingArrayBean> orderList;
    /**
     * Replaced on every showPayDialog call that has network; offline calls leave the previous
     * dialog reference untouched.
     */
    PaymentDialog settlementDialog;

    /**
     * Must run after setContentView and before loadOrders, because the offline branch of
     * loadOrders changes the layout fields assigned here.
     */
    private void initViews() {
        findViewById(R.id.img_back).setOnClickListener(new DaigouWaitForPayBackListener(this));
        dataLayout = (RelativeLayout) findViewById(R.id.daigou_wait_for_pay_rel_data);
        netErrorLayout = (LinearLayout) findViewById(R.id.layout_net_error);
        emptyLayout = (LinearLayout) findViewById(R.id.layout_lin_no_data);
        loadingImage = (ImageView) findViewById(R.id.layout_loading_img);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.daigou_wait_for_pay_refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.public_dark_green);
        recyclerView = (RecyclerView) findViewById(R.id.daigou_wait_for_pay_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectAllBox = (CheckBox) findViewById(R.id.daigou_wait_for_pay_checkbox);

        // Each listener is built with this activity as its argument.
        netErrorLayout.setOnClickListener(new DaigouWaitForPayRetryListener(this));
        findViewById(R.id.daigou_wait_for_pay_btn_pay).setOnClickListener(new DaigouWaitForPayPayAllListener(this));
        refreshLayout.setOnRefreshListener(new DaigouWaitForPayRefreshListener(this));
        selectAllBox.setOnClickListener(new DaigouWaitForPaySelectAllListener(this));
    }

    /**
     * 显示付款
     */
    final void showPayDialog(float price, String orderStr) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            settlementDialog = new PaymentDialog(this, price, new DaigouWaitForPaySettlementCallback(this, orderStr));
            settlementDialog.showSettlementDialog();
        } else {
            ToastUtils.showToast(this, R.string.net_error);
        }
    }

    /**
     * 加载数据
     */
    final void loadOrders() {
        // Only a call made with network builds payUtils, using the load callback. Later calls
        // reuse the instance without setting its callback again, so it keeps whichever callback
        // was set last.
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (payUtils == null)
                payUtils = new DaigouWaitForPayUtils(LoginUtils.getUserID(this), new DaigouWaitForPayLoadCallback(this));

            payUtils.startHttp();
        } else {
            ToastUtils.showToast(this, R.string.net_error);
            // Offline, the error layout is the only one of the three left visible.
            dataLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            netErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 刷新数据
     */
    final void refreshOrders() {
        // loadOrders only builds payUtils when the network was available on that call, so it is
        // built here when refreshing before any successful load.
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (dataCallBack == null) dataCallBack = new DaigouWaitForPayRefreshCallback(this);
            if (payUtils == null)
                payUtils = new DaigouWaitForPayUtils(LoginUtils.getUserID(this), dataCallBack);

            // This call is needed every time, because payUtils may have been built by loadOrders
            // with the load callback rather than the refresh callback.
            payUtils.setDataCallBack(dataCallBack);
            payUtils.startHttp();
        } else {
            ToastUtils.showToast(this, R.string.net_error);
            // Offline, no request starts and no callback will run, so the spinner is stopped here;
            // otherwise it would keep spinning.
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * 判断是否有全选
     */
    final void updateSelectAll() {
        // Starts as true, so an empty orderList checks the box. With three beans where the second
        // is unchecked, the loop stops at the second bean and the box is cleared.
        boolean allChecked = true;
        for (TradingArrayBean bean : orderList) {
            if (!bean.isCheck()) {
                allChecked = false;
                break;
            }
        }
        selectAllBox.setChecked(allChecked);
    }

    /**
     * 重置adapter
     */
    final void resetAdapter() {
        // The box is cleared first. The new adapter then binds every row from the check flags
        // currently stored in orderList.
        selectAllBox.setChecked(false);
        adapter = new WaitForPayAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * adapter
     */
    class WaitForPayAdapter extends RecyclerView.Adapter<WaitForPayAdapter.OrderHolder> {
        /**
         * Holds the dialog for a single-order payment; each payOrder call that has network
         * replaces it.
         */
        PaymentDialog payDialog;

        private WaitForPayAdapter() {
        }

        @Override
        public OrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new OrderHolder(getLayoutInflater().inflate(R.layout.item_daigou_wait_for_pay_list, parent, false));
        }

        @Override
        public void onBindViewHolder(OrderHolder holder, int position) {
            final TradingArrayBean arrayBean = orderList.get(position);
            // The checkbox state is taken from the bean's check flag, not from the recycled view.
            if (arrayBean.isCheck())
                holder.checkBox.setChecked(true);
            else
                holder.checkBox.setChecked(false);

            holder.orderNoText.setText(arrayBean.getOrderNo());
            String shopSource = arrayBean.getShopSource();
            // The shop source is matched by exact string, and a null or unlisted value gets
            // icon_other.
            if ("TB".equals(shopSource)) {//淘宝
                holder.orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_taobao, 0, 0, 0);
            } else if ("TMALL".equals(shopSource)) {//天猫
                holder.orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tianmao, 0, 0, 0);
            } else if ("JHS".equals(shopSource)) {//聚划算
                holder.orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_jhs, 0, 0, 0);
            } else if ("JD".equals(shopSource)) {//京东商城
                holder.orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_jd, 0, 0, 0);
            } else if ("DD".equals(shopSource)) {//当当网
                holder.orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_dd, 0, 0, 0);
            } else if ("YH".equals(shopSource)) {
                holder.orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_yhd, 0, 0, 0);
            } else if ("AZ".equals(shopSource)) {
                holder.orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_az, 0, 0, 0);
            } else if ("VP".equals(shopSource)) {//唯品会
                holder.orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_vp, 0, 0, 0);
            } else if ("DDB".equals(shopSource)) {
                holder.orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_ddb, 0, 0, 0);
            } else {
                holder.orderNoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_other, 0, 0, 0);
            }

            String freight = arrayBean.getFreight();
            // Only null, "" and the exact string "0" show ￥0.00. A value such as "0.00" goes
            // through Float.valueOf, which throws NumberFormatException for non-numeric text.
            if (freight == null || "".equals(freight) || "0".equals(freight)) {
                holder.freightText.setText("￥0.00");
            } else {
                String freightStr = PriceUtils.formalFloat(Float.valueOf(freight));
                holder.freightText.setText("￥" + freightStr);
            }

            String costStr = PriceUtils.formalFloat(arrayBean.getTotalPrice());
            holder.costText.setText("￥" + costStr);

            // New listeners are attached on every bind, so a recycled holder acts on the bean it
            // now shows.
            holder.checkBox.setOnCheckedChangeListener(new OrderCheckedChangeListener(this, arrayBean));
            holder.payButton.setOnClickListener(new OrderPayClickListener(this, arrayBean));

            // The goods rows are rebuilt on every bind, because the container may still hold rows
            // from the order it showed before.
            bindGoods(arrayBean.getOrderItemArray(), holder.goodsContainer);
        }

        /**
         * Pays a single order at its total price. The settlement callback is given this adapter
         * and the bean.
         */
        final void payOrder(TradingArrayBean bean) {
            //检测网络连接
            if (NetworkUtils.isNetworkAvailable(DaigouWaitForPayOrderAty.this)) {
                float cost = bean.getTotalPrice();
                payDialog = new PaymentDialog(DaigouWaitForPayOrderAty.this, cost, new OrderSettlementCallback(this, bean));

                payDialog.showSettlementDialog();
            } else {
                ToastUtils.showToast(DaigouWaitForPayOrderAty.this, R.string.net_error);
            }
        }

        @Override
        public int getItemCount() {
            return orderList.size();
        }

        /**
         * Clears the container first, and a null or empty list leaves it empty. Each goods row is
         * inflated fresh, with no reuse between binds.
         */
        private void bindGoods(ArrayList<TradingBean> beans, LinearLayout goodsContainer) {
            goodsContainer.removeAllViews();
            if (beans != null && beans.size() > 0) {
                LayoutInflater inflater = getLayoutInflater();
                for (int i = 0; i < beans.size(); i++) {
                    View view = inflater.inflate(R.layout.fragment_indent_good_item, goodsContainer, false);
                    GoodItemHolder holder = new GoodItemHolder();
                    holder.image = (SimpleDraweeView) view.findViewById(R.id.fragment_indent_good_item_img);
                    holder.nameText = (TextView) view.findViewById(R.id.fragment_indent_good_item_text_name);
                    holder.typeText = (TextView) view.findViewById(R.id.fragment_indent_good_item_text_type);
                    holder.priceText = (TextView) view.findViewById(R.id.fragment_indent_good_item_text_price);
                    holder.numText = (TextView) view.findViewById(R.id.fragment_indent_good_item_text_num);
                    holder.statusText = (TextView) view.findViewById(R.id.fragment_indent_good_item_text_status);
                    view.setTag(holder);

                    TradingBean bean = beans.get(i);
                    holder.nameText.setText(bean.getGoodsName());
                    holder.typeText.setText(bean.getUserOption());
                    String price = bean.getUnitPrice();
                    if (price != null && !"".equals(price)) {
                        // The "0.00" pattern always gives two decimals: "3" becomes 3.00 and "0.5"
                        // becomes 0.50. A null or empty price shows only the currency sign.
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        String format = decimalFormat.format(Float.valueOf(price));
                        holder.priceText.setText("￥" + format);
                    } else {
                        holder.priceText.setText("￥");
                    }

                    // The count is shown after an uppercase X, for example X2.
                    holder.numText.setText("X" + bean.getCount());
                    holder.statusText.setText(bean.getStatus());

                    String goodsPic = bean.getGoodsPic();
                    // Without a picture URL, the placeholder's resource URI is loaded instead.
                    if (goodsPic != null && !"".equals(goodsPic)) {
                        ImageUtils.initDraweeView(holder.image, bean.getGoodsPic(), R.drawable.default_iv_details_s);
                    } else {
                        Uri resource = Uri.parse("res://com.telvatia.pelsavel/" + R.drawable.default_iv_details_s);
                        holder.image.setImageURI(resource);
                    }

                    goodsContainer.addView(view);
                }
            }
        }

        class OrderHolder extends RecyclerView.ViewHolder {
            CheckBox checkBox;
            TextView orderNoText;
            LinearLayout goodsContainer;
            TextView freightText;
            TextView costText;
            TextView payButton;

            public OrderHolder(View itemView) {
                super(itemView);
                checkBox = (CheckBox) itemView.findViewById(R.id.item_daigou_wait_for_pay_checkbox);
                orderNoText = (TextView) itemView.findViewById(R.id.item_daigou_wait_for_pay_text_order_no);
                goodsContainer = (LinearLayout) itemView.findViewById(R.id.item_daigou_wait_for_pay_lin_container);
                freightText = (TextView) itemView.findViewById(R.id.item_daigou_wait_for_pay_text_freight);
                costText = (TextView) itemView.findViewById(R.id.item_daigou_wait_for_pay_text_cost);
                payButton = (TextView) itemView.findViewById(R.id.item_daigou_wait_for_pay_btn_pay);
            }
        }

        /**
         * Holds the views of one goods row, which is inflated inside bindGoods.
         */
        class GoodItemHolder {
            SimpleDraweeView image;
            TextView nameText;
            TextView typeText;
            TextView priceText;
            TextView numText;
            TextView statusText;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, and initViews must run before loadOrders.
        setContentView(R.layout.activity_daigou_wait_for_pay);
        initViews();
        loadOrders();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result code pair triggers a reload. The result code is passed on
        // to this screen's caller, and the spinner is shown by hand because the refresh was not
        // started by a swipe.
        if (requestCode == 100 && resultCode == 1000) {
            setResult(1000);
            refreshLayout.setRefreshing(true);
            refreshOrders();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same page name is used in onResume and onPause so the start and end events pair up.
        TCAgent.onPageStart(this, "代购待付款订单");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "代购待付款订单");
    }

    @Override
    protected void onDestroy() {
        // payUtils exists only if a load or refresh ran with network. The loading animation is
        // finished either way.
        if (payUtils != null) {
            payUtils.setmHandler(null);
            payUtils.setIsThreadRunning(false);
        }
        LoadingUtils.loadingFinish(loadingImage);
        super.onDestroy();
    }
}
