/*
 * Shows the user's pending orders in a pull-to-refresh RecyclerView and sends each order to the
 * screen for its next step. onCreate builds views, registers with EventBus and calls loadOrders,
 * which creates one PendingOrderUtils and runs it; failure swaps the list for a tappable error
 * layout that retries. refreshOrders reuses that PendingOrderUtils with a second callback that
 * refills orders and leaves the screen alone on error. Order events and a result from the payment
 * screen also trigger a refresh. The adapter reads the activity's orders field directly.
 */
package com.telvatia.pelsavel.mine.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.login.utils.LoginUtils;
import com.telvatia.pelsavel.mine.order.event.OrderEvent;
import com.telvatia.pelsavel.mine.personal.bean.PendingOrderBean;
import com.telvatia.pelsavel.mine.personal.utils.PendingOrderUtils;
import com.telvatia.pelsavel.utils.DisplayUtils;
import com.telvatia.pelsavel.utils.ImageUtils;
import com.telvatia.pelsavel.utils.NetworkUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tendcloud.tenddata.TCAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PendingOrderActivity extends BaseSwipeBackActivity
{

    private RecyclerView recyclerView;
    private PendingOrderUtils orderUtils;
    private PendingOrderUtils.PendingOrderCallback dataCallback;

    /**
     * Shared by both callbacks and read by the adapter on every bind; null until the first
     * successful load.
     */
    List<PendingOrderBean> orders;

    ImageView loadingImage;

    /**
     * This and refreshLayout swap visibility: the error layout shows when loading fails, the
     * refresh layout when data arrives.
     */
    LinearLayout netErrorLayout;

    SwipeRefreshLayout refreshLayout;

    private void initViews()
    {
        findViewById(R.id.img_back).setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });
        netErrorLayout = (LinearLayout) findViewById(R.id.layout_net_error);
        loadingImage = (ImageView) findViewById(R.id.layout_loading_img);
        // Tapping the error layout starts the loading animation and retries a full load, whose
        // onSuccess brings the list back.
        netErrorLayout.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                CustomUtils.startAlphaLoadingAnim(loadingImage);
                loadOrders();
            }
        });

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.pending_order_refreshLayout);

        recyclerView = (RecyclerView) findViewById(R.id.pending_order_recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        refreshLayout.setColorSchemeResources(R.color.public_dark_green);

        // A user pull goes to refreshOrders, not loadOrders, so a failed pull keeps the current
        // list instead of showing the error layout.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                refreshOrders();
            }
        });
    }

    /**
     * Checks the network first; without it the error layout shows at once and no request is made.
     * The PendingOrderUtils is built only on the first call with the user id and "1", and later
     * calls such as retries run that same instance again.
     */
    final void loadOrders()
    {
        if (NetworkUtils.isNetworkAvailable(this))
        {
            if (orderUtils == null)
            {
                orderUtils = new PendingOrderUtils(LoginUtils.getUserID(this), "1", new PendingOrderUtils.PendingOrderCallback()
                {
                    @Override
                    public void onStart()
                    {
                    }

                    @Override
                    public void onFinish()
                    {
                        // Stops any pull-to-refresh spinner that a refresh started.
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(List<PendingOrderBean> o)
                    {
                        netErrorLayout.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        // Stores the received list before binding, because the adapter reads
                        // orders rather than taking a list.
                        orders = o;
                        bindAdapter();
                    }

                    @Override
                    public void onError()
                    {
                        // Hides the list and shows the retry layout.
                        netErrorLayout.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }
                });
            }
            orderUtils.startHttp();
        }
        else
        {
            ToastUtils.showToast(this, R.string.net_error);
            netErrorLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Requires orderUtils to exist, that is, an earlier loadOrders ran with network available.
     * dataCallback is built once and handed to orderUtils through setDataCallBack before each
     * request.
     */
    final void refreshOrders()
    {
        if (NetworkUtils.isNetworkAvailable(this))
        {
            if (dataCallback == null)
                dataCallback = new PendingOrderUtils.PendingOrderCallback()
                {
                    @Override
                    public void onStart()
                    {
                    }

                    @Override
                    public void onFinish()
                    {
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(List<PendingOrderBean> o)
                    {
                        // Clears and refills orders when a list is already held; if the first load
                        // never succeeded, the new list is taken as it is and the list replaces
                        // the error layout.
                        netErrorLayout.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        if (orders == null)
                        {
                            orders = o;
                        }
                        else
                        {
                            orders.clear();
                            orders.addAll(o);
                        }
                        bindAdapter();
                    }

                    // Left empty, so a failed refresh neither shows the error layout nor touches
                    // the list already on screen.
                    @Override
                    public void onError()
                    {
                    }
                };
            orderUtils.setDataCallBack(dataCallback);

            orderUtils.startHttp();
        }
        else
        {
            ToastUtils.showToast(this, R.string.net_error);
            // No request runs here, so the spinner is stopped directly instead of waiting for
            // onFinish.
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Installs a new adapter after each success instead of notifying an existing one; orders must
     * be non-null by then, as getItemCount and onBindViewHolder both read it.
     */
    final void bindAdapter()
    {
        recyclerView.setAdapter(new PendingOrderAdapter());
    }

    class PendingOrderAdapter extends RecyclerView.Adapter<PendingOrderAdapter.PendingOrderViewHolder>
    {

        @Override
        public PendingOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            return new PendingOrderViewHolder(getLayoutInflater().inflate(R.layout.item_pending_order_list, parent, false));
        }

        @Override
        public void onBindViewHolder(PendingOrderViewHolder holder, int position)
        {
            // final so the click listeners below can capture this row's order.
            final PendingOrderBean pendingOrder = orders.get(position);

            ImageUtils.initDraweeView(holder.avatarView, pendingOrder.getShop_avatar(), R.drawable.default_iv_details_s);
            holder.titleView.setText(pendingOrder.getShop_name());

            // The flag picks the status text, the button text and the target screen; values other
            // than 1 to 6 reach default, which sets none of them.
            switch (pendingOrder.getFlag())
            {

                // 待补款
                case 1:
                    holder.statusView.setText(R.string.replenishment);
                    holder.actionButton.setText(R.string.to_replenishment);
                    // Cases 1 and 2 open the same payment screen with the same extras, differing
                    // only in the flag sent as order type.
                    holder.actionButton.setOnClickListener(new OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            Intent payIntent = new Intent(PendingOrderActivity.this, PaidOrderActivity.class);

                            payIntent.putExtra(BaseActivity.BUNDLE_PARAM_ORDER_NUMBER, pendingOrder.getOrder_number());

                            payIntent.putExtra(BaseActivity.BUNDLE_PARAM_PURCHASING_FEE, pendingOrder.getPurchasing_fee());

                            payIntent.putExtra(BaseActivity.BUNDLE_PARAM_PURCHASING_INFO, pendingOrder.getPurchasing_info());

                            payIntent.putExtra(BaseActivity.BUNDLE_PARAM_PAY_DETAILS_ITEM, pendingOrder.getSpend_fee());

                            payIntent.putExtra(BaseActivity.BUNDLE_PARAM_ORDER_TYPE, pendingOrder.getFlag());

                            // Request code 100 pairs with onActivityResult, which refreshes when
                            // the screen returns result 1000.
                            startActivityForResult(payIntent, 100);
                        }
                    });
                    break;

                // 代付款
                case 2:
                    holder.statusView.setText(R.string.pending_payment);
                    holder.actionButton.setText(R.string.to_pay);
                    holder.actionButton.setOnClickListener(new OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            Intent payIntent = new Intent(PendingOrderActivity.this, PaidOrderActivity.class);

                            payIntent.putExtra(BaseActivity.BUNDLE_PARAM_ORDER_NUMBER, pendingOrder.getOrder_number());

                            payIntent.putExtra(BaseActivity.BUNDLE_PARAM_PURCHASING_FEE, pendingOrder.getPurchasing_fee());

                            payIntent.putExtra(BaseActivity.BUNDLE_PARAM_PURCHASING_INFO, pendingOrder.getPurchasing_info());

                            payIntent.putExtra(BaseActivity.BUNDLE_PARAM_PAY_DETAILS_ITEM, pendingOrder.getSpend_fee());

                            payIntent.putExtra(BaseActivity.BUNDLE_PARAM_ORDER_TYPE, pendingOrder.getFlag());

                            startActivityForResult(payIntent, 100);
                        }
                    });
                    break;

                // 待采购（开始采购）
                case 3:
                    // Cases 3 and 6 show the same status and button texts but open different
                    // screens: this one opens PurchasingActivity, 6 opens IssueActivity.
                    holder.statusView.setText(R.string.approve);
                    holder.actionButton.setText(R.string.to_express_completion);
                    holder.actionButton.setOnClickListener(new OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            Intent intent = new Intent(PendingOrderActivity.this, PurchasingActivity.class);
                            // The whole bean is put as an extra, which compiles only if
                            // PendingOrderBean is Serializable or Parcelable.
                            intent.putExtra(PurchasingActivity.PURCHASE_INFO, pendingOrder);
                            startActivity(intent);
                        }
                    });
                    break;

                // 待收货（国内已仓库）
                case 4:
                    holder.statusView.setText(R.string.already_warehouse);
                    holder.actionButton.setText(R.string.to_deliver);
                    holder.actionButton.setOnClickListener(new OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            // Opens the warehouse list with no extras, so it is not tied to this
                            // order.
                            Intent intent = new Intent(PendingOrderActivity.this, WareHouseListActivity.class);
                            startActivity(intent);
                        }
                    });
                    break;

                // 待签收
                case 5:
                    holder.statusView.setText(R.string.to_be_confirm);
                    holder.actionButton.setText(R.string.to_confirm);
                    holder.actionButton.setOnClickListener(new OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            Intent intent = new Intent(PendingOrderActivity.this, ConfirmReceiveActivity.class);
                            // Passes order_number_vv, not order_number as the payment cases do.
                            intent.putExtra(StaticParams.CONFIRM_RECEIVE, pendingOrder.getOrder_number_vv());
                            startActivity(intent);
                        }
                    });
                    break;

                // 代发货（正在发货）
                case 6:
                    holder.statusView.setText(R.string.approve);
                    holder.actionButton.setText(R.string.to_express_completion);
                    holder.actionButton.setOnClickListener(new OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            Intent intent = new Intent(PendingOrderActivity.this, IssueActivity.class);
                            // Passes order_number_vv under the key "ORDER_ID" with "NEW" false.
                            intent.putExtra("ORDER_ID", pendingOrder.getOrder_number_vv());
                            intent.putExtra("NEW", false);
                            startActivity(intent);
                        }
                    });
                    break;

                default:
                    break;
            }
        }

        @Override
        public int getItemCount()
        {
            // Throws if orders is null, so the adapter must not be set before a successful load.
            return orders.size();
        }

        class PendingOrderViewHolder extends RecyclerView.ViewHolder
        {
            SimpleDraweeView avatarView;
            TextView titleView;
            TextView statusView;
            TextView actionButton;

            public PendingOrderViewHolder(View itemView)
            {
                super(itemView);
                avatarView = (SimpleDraweeView) itemView.findViewById(R.id.item_pending_order_list_img);
                // Fixes the avatar at 66 dp square with a 10 dp margin on every side, converted
                // through dip2px, replacing the layout params the item layout gave it.
                RelativeLayout.LayoutParams lp =
                    new RelativeLayout.LayoutParams(DisplayUtils.dip2px(PendingOrderActivity.this, 66),
                        DisplayUtils.dip2px(PendingOrderActivity.this, 66));
                int offset = DisplayUtils.dip2px(PendingOrderActivity.this, 10);
                lp.setMargins(offset, offset, offset, offset);
                avatarView.setLayoutParams(lp);
                titleView = (TextView) itemView.findViewById(R.id.item_pending_order_list_text_title);
                statusView = (TextView) itemView.findViewById(R.id.item_pending_order_list_text_status);
                actionButton = (TextView) itemView.findViewById(R.id.item_pending_order_list_btn);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_order);

        // Must come before loadOrders, because the load callbacks use refreshLayout and
        // netErrorLayout.
        initViews();

        // Registered before the first load so order events that arrive meanwhile already trigger
        // refreshes.
        EventBus.getDefault().register(this);

        loadOrders();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Unregistering pairs with the register in onCreate, so EventBus no longer holds or calls
        // this finished activity.
        EventBus.getDefault().unregister(this);
    }

    // 订单状态变化时刷新列表
    @Subscribe
    public void onEvent(OrderEvent event)
    {
        // Only event types 1, 2 and 6 refresh the list; other types are ignored.
        if (event.getType() == 1 || event.getType() == 6 || event
            .getType() == 2)
        {
            // setRefreshing(true) shows the spinner without firing onRefresh, so refreshOrders is
            // called directly and its onFinish hides the spinner again.
            refreshLayout.setRefreshing(true);
            refreshOrders();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Refreshes only when both codes match: 100 from the payment launches and 1000 from the
        // returning screen.
        if (requestCode == 100 && resultCode == 1000)
        {
            refreshLayout.setRefreshing(true);
            refreshOrders();
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Ends the page timing that onResume starts; both use the same page-name string so they
        // pair up.
        TCAgent.onPageEnd(this, "\u7528\u6237\u5f85\u5904\u7406\u8ba2\u5355");

    }

    @Override
    protected void onResume()
    {
        super.onResume();
        TCAgent.onPageStart(this, "\u7528\u6237\u5f85\u5904\u7406\u8ba2\u5355");
    }
}
