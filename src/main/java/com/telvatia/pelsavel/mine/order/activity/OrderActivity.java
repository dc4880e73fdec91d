/*
 * Shows the user's order list as a two-page pager: page 0 is a GeneralOrderFragment whose filter
 * is changed by a type key, and page 1 is a PendingDeliveryFragment_2 for the transport list. The
 * key arrives as the "which" extra from the static launchers, and selectType maps it to a title
 * from typeList, a page, and a filter on page 0. Tapping the title opens OrderTypePop, whose
 * callback does the same mapping by list index instead of by key. onCreate has to run initView,
 * read which, then initData, initPop and initViewPager before selectType, because each later step
 * reads fields that the earlier ones set.
 */
package com.telvatia.pelsavel.mine.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.logs.pridalix.PridalixAnalysis;
import com.telvatia.pelsavel.mine.order.fragment.GeneralOrderFragment;
import com.telvatia.pelsavel.mine.order.fragment.PendingDeliveryFragment_2;
import com.telvatia.pelsavel.ui.activity.warehouse.WaitingSupplementPkgActivity;
import com.telvatia.pelsavel.ui.popWindow.OrderTypePop;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.bean.EventBean;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.ui.widget.StickyRestUserView;
import com.telvatia.module.core.views.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单列表
 */
public class OrderActivity extends BaseSwipeBackActivity implements View.OnClickListener {
    /**
     * Type keys passed as the "which" extra and to GeneralOrderFragment.setType; in selectType
     * every key except "transport" shows page 0 with that key as its filter.
     */
    public final static String ORDER_TYPE_ALL = "all";
    public final static String ORDER_TYPE_PAYMENT = "payment";
    public final static String ORDER_TYPE_LOGISTICS = "logistics";
    public final static String ORDER_TYPE_STORAGE = "storage";
    public final static String ORDER_TYPE_TRANSPORT = "transport";
    public final static String ORDER_TYPE_RECEIVE_RECEIVEPAYMENT = "receivePayment";
    public final static String ORDER_TYPE_RECEIVE_RECEIVEDELIVERED = "receiveDelivered";
    public final static String ORDER_TYPE_RECEIVE_RECEIVEDELIVER = "receiveDeliver";
    public final static String ORDER_TYPE_RECEIVE = "receiveSupp";

    private RelativeLayout relTitle;
    private TextView tvTitle;
    private TextView textSearch;
    private View viewTransparentBelowTitle;
    private View view;
    private HackyViewPager mViewPager;

    private GeneralOrderFragment allOrderFragment;
    /**
     * The field has the same name as its type; in expressions such as
     * PendingDeliveryFragment_2.refreshData() the name refers to this field.
     */
    private PendingDeliveryFragment_2 PendingDeliveryFragment_2;
    /**
     * Pager pages in order, so a list index is the pager position: 0 is the general list, 1 the
     * pending-delivery list.
     */
    private ArrayList<Fragment> arrFragment;

    /**
     * Titles indexed the same way as popup positions: 0 all, 1 payment, 2 logistics, 3 storage, 4
     * transport, 5 receivePayment, 6 receiveDeliver, 7 receiveDelivered, 8 receiveSupp; 6 and 7
     * run in the reverse of the constant declaration order.
     */
    private List<String> typeList;
    private OrderTypePop orderTypePop;

    /**
     * Current type key, read from the intent in onCreate and replaced in onNewIntent;
     * getStringExtra gives null when the extra is absent.
     */
    private String which;

    /**
     * Each launcher starts this activity with one type key, and a null context starts nothing;
     * goDaigouInstance, goTransportInstance and goVirtualInstance below also pass ORDER_TYPE_ALL.
     */
    public static void goAllInstance(Context mContext) {
        if (mContext != null) {
            mContext.startActivity(new Intent(mContext, OrderActivity.class).putExtra("which", ORDER_TYPE_ALL));
        }
    }

    public static void goPaymentInstance(Context mContext) {
        if (mContext != null) {
            mContext.startActivity(new Intent(mContext, OrderActivity.class).putExtra("which", ORDER_TYPE_PAYMENT));
        }
    }

    public static void goPreStorageInstance(Context mContext) {
        if (mContext != null) {
            mContext.startActivity(new Intent(mContext, OrderActivity.class).putExtra("which", ORDER_TYPE_STORAGE));
        }
    }

    public static void goPreExpressInstance(Context mContext) {
        if (mContext != null) {
            mContext.startActivity(new Intent(mContext, OrderActivity.class).putExtra("which", ORDER_TYPE_TRANSPORT));
        }
    }

    public static void goReceiveInstance(Context mContext) {
        if (mContext != null) {
            mContext.startActivity(new Intent(mContext, OrderActivity.class).putExtra("which", ORDER_TYPE_RECEIVE));
        }
    }

    public static void goReceiveReInstance(Context mContext) {
        if (mContext != null) {
            mContext.startActivity(new Intent(mContext, OrderActivity.class).putExtra("which", ORDER_TYPE_RECEIVE_RECEIVEDELIVER));
        }
    }

    public static void goDaigouInstance(Context mContext) {
        if (mContext != null) {
            mContext.startActivity(new Intent(mContext, OrderActivity.class).putExtra("which", ORDER_TYPE_ALL));
        }
    }

    public static void goTransportInstance(Context mContext) {
        if (mContext != null) {
            mContext.startActivity(new Intent(mContext, OrderActivity.class).putExtra("which", ORDER_TYPE_ALL));
        }
    }

    public static void goVirtualInstance(Context mContext) {
        if (mContext != null) {
            mContext.startActivity(new Intent(mContext, OrderActivity.class).putExtra("which", ORDER_TYPE_ALL));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);

        initView();
        // Read after initView but before initPop and initFragment, because both of those branch on
        // which.
        which = getIntent().getStringExtra("which");
        initData();
        initPop();
        initViewPager();
        // Runs last because it calls allOrderFragment.setType and setCurrentItem, and those need
        // the fragment and adapter that initViewPager creates.
        selectType();

        PridalixAnalysis.setNtag("Order-list-app");
    }

    @Override
    public StickyRestUserView getStickyRestUserView() {
        return findViewById(R.id.sticky_rest_view);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only selectType runs again, so the popup's starting index and page 1's isLoad argument
        // keep the values computed in onCreate.
        which = intent.getStringExtra("which");
        selectType();
    }

    @Override
    protected String getRestUserExtraKey() {
        if (mViewPager != null) {
            // The key is the current page as a string, "0" or "1", so each page gets its own key;
            // before the pager is bound, the base class key is used.
            return "" + mViewPager.getCurrentItem();
        }
        return super.getRestUserExtraKey();
    }

    /**
     * A null, empty or unknown key changes nothing. For example, "receiveDelivered" sets the title
     * to typeList.get(7), hides the search label, filters page 0 and shows page 0 without
     * animation.
     */
    private void selectType() {
        if (!StringUtil.isEmpty(which)) {
            switch (which) {
                case ORDER_TYPE_PAYMENT: {
                    tvTitle.setText(typeList.get(1));
                    textSearch.setVisibility(View.GONE);
                    allOrderFragment.setType(ORDER_TYPE_PAYMENT);
                    mViewPager.setCurrentItem(0, false);
                    break;
                }
                case ORDER_TYPE_LOGISTICS: {
                    tvTitle.setText(typeList.get(2));
                    textSearch.setVisibility(View.GONE);
                    allOrderFragment.setType(ORDER_TYPE_LOGISTICS);
                    mViewPager.setCurrentItem(0, false);
                    break;
                }
                case ORDER_TYPE_STORAGE: {
                    tvTitle.setText(typeList.get(3));
                    textSearch.setVisibility(View.GONE);
                    allOrderFragment.setType(ORDER_TYPE_STORAGE);
                    mViewPager.setCurrentItem(0, false);
                    break;
                }
                case ORDER_TYPE_TRANSPORT: {
                    tvTitle.setText(typeList.get(4));
                    textSearch.setVisibility(View.VISIBLE);
                    // Transport shows page 1 and a search label that opens MoreServiceActivity;
                    // page 0's filter is left as it was.
                    String searchText = getResources().getString(R.string.more_service_title);
                    textSearch.setText(searchText);
                    mViewPager.setCurrentItem(1, false);
                    break;
                }
                case ORDER_TYPE_RECEIVE_RECEIVEPAYMENT: {
                    tvTitle.setText(typeList.get(5));
                    textSearch.setVisibility(View.GONE);
                    allOrderFragment.setType(ORDER_TYPE_RECEIVE_RECEIVEPAYMENT);
                    mViewPager.setCurrentItem(0, false);
                    break;
                }
                case ORDER_TYPE_RECEIVE_RECEIVEDELIVERED: {
                    tvTitle.setText(typeList.get(7));
                    textSearch.setVisibility(View.GONE);
                    allOrderFragment.setType(ORDER_TYPE_RECEIVE_RECEIVEDELIVERED);
                    mViewPager.setCurrentItem(0, false);
                    break;
                }
                case ORDER_TYPE_RECEIVE_RECEIVEDELIVER: {
                    tvTitle.setText(typeList.get(6));
                    textSearch.setVisibility(View.GONE);
                    allOrderFragment.setType(ORDER_TYPE_RECEIVE_RECEIVEDELIVER);
                    mViewPager.setCurrentItem(0, false);
                    break;
                }

                // From an intent, "receiveSupp" only filters page 0; choosing index 8 in the popup
                // instead opens WaitingSupplementPkgActivity.
                case ORDER_TYPE_RECEIVE: {
                    tvTitle.setText(typeList.get(8));
                    textSearch.setVisibility(View.GONE);
                    allOrderFragment.setType(ORDER_TYPE_RECEIVE);
                    mViewPager.setCurrentItem(0, false);
                    break;
                }
                case ORDER_TYPE_ALL: {
                    tvTitle.setText(typeList.get(0));
                    textSearch.setVisibility(View.GONE);
                    allOrderFragment.setType(ORDER_TYPE_ALL);
                    mViewPager.setCurrentItem(0, false);
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    private void initView() {
        findViewById(R.id.img_back).setOnClickListener(this);
        relTitle = findViewById(R.id.rel_title);
        tvTitle = findViewById(R.id.text_title);
        textSearch = findViewById(R.id.text_search);
        tvTitle.setOnClickListener(this);
        viewTransparentBelowTitle = findViewById(R.id.view_transparent_below_title);
        view = findViewById(R.id.view_transparent);
        mViewPager = findViewById(R.id.order_viewpager);
        mViewPager.setCanScroll(false);
        // The label is visible only while the transport page is chosen, because selectType and the
        // popup callback hide it for every other type.
        textSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MoreServiceActivity.startActivity(OrderActivity.this);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Each page starts loading when it is selected. Any page that is not a
                // PendingDeliveryFragment_2 is cast to GeneralOrderFragment, so adding a third
                // fragment type to arrFragment without a branch here would throw
                // ClassCastException.
                if (arrFragment.get(i) instanceof PendingDeliveryFragment_2) {
                    ((PendingDeliveryFragment_2) arrFragment.get(i)).loadingStorageData();
                } else {
                    ((GeneralOrderFragment) arrFragment.get(i)).loadingData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * This order must stay aligned with the indices used in selectType, initPop and the
     * OrderTypePop callback.
     */
    private void initData() {
        typeList = new ArrayList<>();
        typeList.add(getString(R.string.order_all));
        typeList.add(getString(R.string.order_pending_payment));
        typeList.add(getString(R.string.order_type_logistics));
        typeList.add(getString(R.string.order_type_pending_warehouse));
        typeList.add(getString(R.string.order_pending_delivery));
        typeList.add(getString(R.string.order_type_recive_pay));
        typeList.add(getString(R.string.order_type_recive_ship));
        typeList.add(getString(R.string.order_type_recive_shipped));
        typeList.add(getString(R.string.order_type_recive_payment));
    }

    private void initPop() {
        int type;
        // Maps which to the popup's starting index; "receiveSupp" and unknown keys fall to default
        // and start at 0.
        switch (which) {
            case ORDER_TYPE_ALL:
                type = 0;
                break;
            case ORDER_TYPE_PAYMENT:
                type = 1;
                break;
            case ORDER_TYPE_LOGISTICS:
                type = 2;
                break;
            case ORDER_TYPE_STORAGE:
                type = 3;
                break;
            case ORDER_TYPE_TRANSPORT:
                type = 4;
                break;
            case ORDER_TYPE_RECEIVE_RECEIVEPAYMENT:
                type = 5;
                break;
            case ORDER_TYPE_RECEIVE_RECEIVEDELIVERED:
                // "receiveDelivered" maps to 7 and "receiveDeliver" to 6, matching typeList rather
                // than the order of the cases.
                type = 7;
                break;
            case ORDER_TYPE_RECEIVE_RECEIVEDELIVER:
                type = 6;
                break;
            default:
                type = 0;
        }
        // The callback receives the tapped index into typeList and sets the title from it before
        // switching pages.
        orderTypePop = new OrderTypePop(OrderActivity.this, typeList, type, new OrderTypePop.CallBack() {
            @Override
            public void onTypeClick(int type) {
                tvTitle.setText(typeList.get(type));
                // Index 4 (transport) shows page 1 and the search label; any other index shows
                // page 0 and then sets its filter below.
                if (type == 4) {
                    textSearch.setVisibility(View.VISIBLE);
                    textSearch.setText(getResources().getString(R.string.more_service_title));
                    mViewPager.setCurrentItem(1, false);
                } else {
                    textSearch.setVisibility(View.GONE);
                    mViewPager.setCurrentItem(0, false);
                    switch (type) {
                        case 0: {
                            allOrderFragment.setType(ORDER_TYPE_ALL);
                            break;
                        }
                        case 1: {
                            allOrderFragment.setType(ORDER_TYPE_PAYMENT);
                            break;
                        }
                        case 2: {
                            allOrderFragment.setType(ORDER_TYPE_LOGISTICS);
                            break;
                        }
                        case 3: {
                            allOrderFragment.setType(ORDER_TYPE_STORAGE);
                            break;
                        }
                        case 5: {
                            allOrderFragment.setType(ORDER_TYPE_RECEIVE_RECEIVEPAYMENT);
                            break;
                        }
                        case 6: {
                            allOrderFragment.setType(ORDER_TYPE_RECEIVE_RECEIVEDELIVER);
                            break;
                        }
                        case 7: {
                            allOrderFragment.setType(ORDER_TYPE_RECEIVE_RECEIVEDELIVERED);
                            break;
                        }
                        // Index 8 leaves the list: it starts WaitingSupplementPkgActivity and
                        // finishes this activity, after the title and page have already been
                        // updated.
                        case 8:{
                            startActivity(new Intent(OrderActivity.this, WaitingSupplementPkgActivity.class));
                            finish();
                            break;
                        }
                    }
                }
            }
        });

        // Reverses what the title click set: the overlay below the title is hidden and the arrow
        // points down again.
        orderTypePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                viewTransparentBelowTitle.setVisibility(View.GONE);
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null
                        , getResources().getDrawable(R.drawable.icon_arrow_down_white1), null);
            }
        });
    }

    private void initViewPager() {
        initFragment();
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // Sets the filter from the raw key once the adapter is bound; selectType then applies the
        // title and page for the same key.
        allOrderFragment.setType(which);
    }

    private void initFragment() {
        arrFragment = new ArrayList<>();
        allOrderFragment = new GeneralOrderFragment();
        arrFragment.add(allOrderFragment);
        PendingDeliveryFragment_2 = new PendingDeliveryFragment_2();
        Bundle bundle = new Bundle();
        // Page 1 always receives "transport" as its key. isLoad is true only when launched for
        // transport: goPreExpressInstance gives true, and goAllInstance gives false.
        bundle.putString("which", ORDER_TYPE_TRANSPORT);
        if (ORDER_TYPE_TRANSPORT.equals(which)) {
            bundle.putBoolean("isLoad", true);
        } else {
            bundle.putBoolean("isLoad", false);
        }
        PendingDeliveryFragment_2.setArguments(bundle);
        arrFragment.add(PendingDeliveryFragment_2);
    }

    /**
     * Public way to refresh page 1; it does nothing before initFragment has created that fragment.
     */
    public void warehouseRefresh() {
        if (PendingDeliveryFragment_2 != null) {
            PendingDeliveryFragment_2.refreshData();
        }
    }

    // 适配器
    class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragments from arrFragment rather than creating new ones, so
            // allOrderFragment and the page-1 field are the instances the pager shows.
            return arrFragment.get(position);
        }

        @Override
        public int getCount() {
            return arrFragment.size();
        }

        /**
         * Returning null means the adapter hands no saved fragment state to the pager.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                scrollToFinishActivity();
                break;
            case R.id.text_title:
                // Shows the overlay and flips the arrow up while the popup is open; the popup's
                // dismiss listener undoes both.
                viewTransparentBelowTitle.setVisibility(View.VISIBLE);
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null
                        , getResources().getDrawable(R.drawable.icon_arrow_up_white_2), null);
                orderTypePop.showAsDropDown(relTitle);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean bean) {
        // Type 21 hides and type 20 shows the view_transparent overlay, type 111 shows a
        // dismissible tip dialog, and every other type is ignored.
        if (bean.getType() == 21) {
            view.setVisibility(View.GONE);

        } else if (bean.getType() == 20) {
            view.setVisibility(View.VISIBLE);

        } else if (bean.getType() == 111) { //支付提示
            DialogUtil.getCommonTipDialog(this, null, getString(R.string.payssion_pay_tip), null, getString(R.string.i_know), null, null, true).show();
        }
    }

    @Override
    public String getTCEventString() {
        return "订单列表";
    }

    @Override
    public boolean openEventBus() {
        // Returns true, and onMessageEvent above is a main-thread EventBus subscriber.
        return true;
    }
}
