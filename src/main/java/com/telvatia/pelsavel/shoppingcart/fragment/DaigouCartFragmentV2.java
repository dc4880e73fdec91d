/*
 * Shows the shopping cart in a RecyclerView, and switches to a recommendation and banner layout
 * when the cart has no shop items. The refresh, delete, select and count-edit actions each call a
 * DaigouApi endpoint, and the returned cart bean goes to setData. setData updates the list, the
 * bottom balance bar, the select-all box and the edit toggle together. The last non-empty cart is
 * kept in mShoppingCartBean: the balance view reads it to pay, and getBannerData uses it to choose
 * where banners go. load needs the views bound by initView; it registers an EventBus subscriber
 * and a local receiver, and onDestroy releases both.
 */
package com.telvatia.pelsavel.shoppingcart.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.daigou.activity.OrderConfirmActivityV2;
import com.telvatia.pelsavel.daigou.event.RefreshShoppingCartEvent;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.api.HomeApi;
import com.telvatia.pelsavel.http.bean.common.BusinessType;
import com.telvatia.pelsavel.http.bean.daigou.DaigouShoppingCartBean;
import com.telvatia.pelsavel.http.bean.daigou.YearActivityInfo;
import com.telvatia.pelsavel.http.bean.home.index.BannerItem;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.params.cartbean.CartGoodsCountBean;
import com.telvatia.pelsavel.http.params.cartbean.CartModifyCountBean;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.shoppingcart.bean.OrderBean;
import com.telvatia.pelsavel.shoppingcart.utils.DaigouShoppingCartUtils;
import com.telvatia.pelsavel.ui.adapter.common.PridalixRecommendAdapter;
import com.telvatia.pelsavel.ui.adapter.daigou.CartAdapter;
import com.telvatia.pelsavel.ui.adapter.daigou.cartholder.CartCallback;
import com.telvatia.pelsavel.ui.widget.ShopCartBalanceView;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.android.DeviceUtil;
import com.telvatia.pelsavel.util.android.KeyBoardUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.BroadcastUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.business.ActiveCopyWritingTip;
import com.telvatia.module.core.base.BaseFragment_2;
import com.telvatia.module.core.data.DataCenter;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.ui.widget.StickyRestUserView;
import com.telvatia.module.core.utils.LoginUtils;
import com.telvatia.module.core.views.MessageEntryView;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DaigouCartFragmentV2 extends BaseFragment_2 {
    private LoadingLayout mLoadingLayout;
    private View rootView;
    private CheckBox mSelectAllCheckBox;
    private RecyclerView mRecyclerView;
    private ShopCartBalanceView mShopCartBalanceView;
    private TextView mEditAllTv;
    private ImageView mBackIv;
    /**
     * Edit mode toggled by mEditAllTv; setData reapplies it on every response, so a reload keeps
     * the adapter, balance view and button label in the same mode.
     */
    private boolean isEditAll = false;
    /**
     * Only read inside the first run of load, so it must be set before onCreateView to have any
     * effect.
     */
    private boolean mSetStausPadding = false;
    /**
     * Guards load so the first cart request, EventBus registration and receiver setup happen once,
     * however often load is called.
     */
    private boolean isLoad = false;

    /**
     * Created lazily on the first non-empty cart; once it is non-null, setData no longer takes its
     * first-attach branch.
     */
    private LinearLayoutManager mCartLayoutManager;

    private CartAdapter mDaigouCartAdapter;
    private StickyRestUserView mStickyRestUserView;
    private View.OnClickListener mBackListener;
    private TextView tvActiveTip;
    private BroadcastReceiver cartReceiver;
    private MessageEntryView mMsgView;
    /**
     * Layout manager for the empty-cart page, created once and reused on each later switch to that
     * page.
     */
    private VirtualLayoutManager mRecommendLayoutManager;
    /**
     * Set on the first successful banner response, even for an empty list, so showNoData then
     * passes mBannerItems to the recommend adapter.
     */
    private boolean isBannerDataLoaded;
    private List<BannerItem> mBannerItems;
    private PridalixRecommendAdapter mRecommendAdapter;
    private PridalixRefreshView mRefreshLayout;
    /**
     * Last cart that had at least one shop item; null while the cart is empty, which sends banners
     * to the empty page and makes goPay stop before opening the order screen.
     */
    private DaigouShoppingCartBean mShoppingCartBean;
    /**
     * Overwritten only when a response carries non-null yearActivityInfo, so a later response
     * without it still gives the earlier value to the adapter.
     */
    private YearActivityInfo mYearActivityInfo;


    /**
     * initView must run before load, because load and the request callbacks use the views it looks
     * up.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_daigoucart_v2, container, false);
        initView();
        load();
        return rootView;
    }

    public StickyRestUserView getStickyRestUserView() {
        return mStickyRestUserView;
    }

    /**
     * Returns this so it can be chained onto the constructor before the fragment is attached.
     */
    public DaigouCartFragmentV2 setSetStausPadding(boolean mSetStausPadding) {
        this.mSetStausPadding = mSetStausPadding;
        return this;
    }

    @Override
    protected boolean receiveUnReadMsgCount() {
        return true;
    }

    /**
     * Public and safe to call again: repeated calls skip the guarded setup and only refresh the
     * tip text.
     */
    public void load() {
        if (!isLoad) {
            isLoad = true;
            refreshCartList(true);
            EventBus.getDefault().register(this);
            initReceiver();

            LinearLayout titleView = rootView.findViewById(R.id.rel_title);
            // The title row gets top padding equal to the status bar height only when padding was
            // requested, the view exists and the device check passes.
            if (mSetStausPadding && titleView != null && DeviceUtil.isOver4_4()) {
                titleView.setPadding(0, ScreenUtils.getStatusHeight(getActivity()), 0, 0);
            }
        }
        // Outside the guard, so the activity tip text is refreshed on every call to load.
        ActiveCopyWritingTip.detailCopywriting(tvActiveTip, "dg_cart_1");
    }


    /**
     * A local "cart_change" broadcast reloads the cart with the loading page, but only while the
     * user is logged in; onDestroy unregisters this receiver.
     */
    private void initReceiver() {
        cartReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("cart_change".equals(intent.getAction())) {
                    if (LoginUtils.isLogin(getActivity())) {
                        refreshCartList(true);
                    }
                }
            }
        };
        IntentFilter cartFilter = new IntentFilter("cart_change");
        BroadcastUtil.registerLocal(cartReceiver, cartFilter);
    }

    /**
     * Delivered on the main thread because the refresh updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshShoppingCartEvent event) {
        refreshCartList(true);
    }

    /**
     * Reads the current count from DataCenter and shows it on the message entry badge.
     */
    @Override
    protected void onReceiveUnReadMsgCount() {
        int unReadMsgCount = DataCenter.getUnReadMsgCount();
        mMsgView.setUnReadMsgCount(unReadMsgCount);
    }

    /**
     * A null or empty list returns before any request. On success the server's updated cart is
     * rendered directly, so no extra refresh is needed.
     */
    private void deleGoods(List<String> goodsIds) {
        if (goodsIds == null || goodsIds.size() == 0) return;
        DaigouApi.deleteCartGoods(goodsIds, new HttpBaseResponseCallback<DaigouShoppingCartBean>() {

            @Override
            public void onBefore(Request request, int id) {
                mLoadingLayout.showLoading2();
            }

            @Override
            public void onSuccess(DaigouShoppingCartBean result) {
                setData(result);
            }

            @Override
            public void onError(String msg, int code) {
                // A non-negative code reloads the cart to show the server's current state; a
                // negative code shows the network error page. The message is toasted in both
                // cases.
                if (code >= 0) {
                    refreshCartList(true);
                } else {
                    showNetError();
                }
                ToastUtil.show(msg);
            }
        }, this);
    }

    /**
     * Does nothing before mLoadingLayout is bound. It swaps the list to the VirtualLayoutManager
     * and the recommend adapter; setData swaps back when items reappear.
     */
    private void showNoData() {
        if (mLoadingLayout != null) {
            mLoadingLayout.showSuccess();
            if (mRecyclerView != null) {
                if (mRecommendLayoutManager == null) {
                    mRecommendLayoutManager = new VirtualLayoutManager(getActivity());
                }
                mRecyclerView.setLayoutManager(mRecommendLayoutManager);
                if (mRecommendAdapter == null) {
                    mRecommendAdapter = new PridalixRecommendAdapter(getActivity(), mRecommendLayoutManager, R.layout.layout_empty_data_cart);
                } else {
                    mRecommendAdapter.getData();
                }
                // Banners are applied only after a banner response has arrived; otherwise
                // getBannerData calls this method again when they do.
                if (isBannerDataLoaded) mRecommendAdapter.setBannerData(mBannerItems);
                mRecyclerView.setAdapter(mRecommendAdapter);
            }
        }
    }

    /**
     * showMenu(false) also zeroes the bottom margin, so the error page fills the space the balance
     * bar used.
     */
    private void showNetError() {
        showMenu(false);
        mSelectAllCheckBox.setVisibility(View.GONE);
        mEditAllTv.setVisibility(View.GONE);
        mLoadingLayout.showNetError();
    }

    /**
     * isAdded stops late network callbacks from touching views after the fragment is detached.
     * handleCartNum gets the bean before the emptiness check, so it also sees null or empty carts.
     */
    private void setData(DaigouShoppingCartBean bean) {
        if (!isAdded()) return;
        DaigouShoppingCartUtils.handleCartNum(bean);
        if (bean != null && ArrayUtil.hasData(bean.getShopItems())) {
            mLoadingLayout.showSuccess();
            mSelectAllCheckBox.setVisibility(View.VISIBLE);
            mShopCartBalanceView.setEditMode(isEditAll);
            mEditAllTv.setText(isEditAll ? R.string.tv_complete : R.string.tv_edit);
            mEditAllTv.setVisibility(View.VISIBLE);
            updateBottomBar(bean);
            // Runs once, on the first non-empty cart; later returns from the empty page are
            // handled by the adapter check below, because the manager already exists then.
            if (mCartLayoutManager == null) {
                mCartLayoutManager = new LinearLayoutManager(getContext());
                mRecyclerView.setLayoutManager(mCartLayoutManager);
                mRecyclerView.setAdapter(mDaigouCartAdapter);
            }
            //瀑布流数据切换回线性数据
            if (mRecyclerView.getAdapter() != null && mRecyclerView.getAdapter() instanceof PridalixRecommendAdapter) {
                mRecyclerView.setLayoutManager(mCartLayoutManager);
                mRecyclerView.setAdapter(mDaigouCartAdapter);
            }
            // Stored before showMenu runs, because showMenu reads this bean's sixYearsInfo to pick
            // the bottom margin.
            mShoppingCartBean = bean;

            if (bean.yearActivityInfo != null) {
                mYearActivityInfo = bean.yearActivityInfo;
            }

            // editAll runs after setData so newly bound rows take the current edit mode.
            mDaigouCartAdapter.setData(bean.getShopItems(), mYearActivityInfo);
            mDaigouCartAdapter.editAll(isEditAll);
            showMenu(true);
        } else {
            // Cleared so showMenu uses the hidden layout, goPay stops, and later banners go to the
            // empty-cart page.
            mShoppingCartBean = null;
            showMenu(false);
            mSelectAllCheckBox.setVisibility(View.GONE);
            mEditAllTv.setVisibility(View.GONE);
            showNoData();
        }
    }

    /**
     * Shows or hides the balance bar and sets the loading layout's bottom margin so the list is
     * not covered by the bar. The cast requires the loading layout's parent to be a LinearLayout,
     * otherwise it throws ClassCastException.
     */
    public void showMenu(boolean isShow) {
        mShopCartBalanceView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLoadingLayout.getLayoutParams();
        int dm = 0;
        if (isShow) {
            if (mShoppingCartBean != null && mShoppingCartBean.sixYearsInfo != null && mShoppingCartBean.sixYearsInfo.needPointMoney > 0) {
                dm = getResources().getDimensionPixelOffset(R.dimen.dm154);
            } else {
                dm = getResources().getDimensionPixelOffset(R.dimen.dm98);
            }
        }
        layoutParams.bottomMargin = dm;
        // The margin that is kept is chosen here. With sixYearsInfo activityStatus 1 and
        // needPointMoney 10 it is dm154; with activityStatus 0 or needPointMoney 0 it is dm98;
        // when hidden it is 0.
        if (isShow) {
            if (mShoppingCartBean != null && mShoppingCartBean.sixYearsInfo != null && mShoppingCartBean.sixYearsInfo.activityStatus > 0 && mShoppingCartBean.sixYearsInfo.needPointMoney > 0) {
                layoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.dm154);
            } else {
                layoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.dm98);
            }
        } else {
            layoutParams.bottomMargin = 0;
        }
        mLoadingLayout.setLayoutParams(layoutParams);
    }

    /**
     * isLoadingShow is false for pull-to-refresh, so the full loading page and the hidden checkbox
     * are applied only to the other reloads.
     */
    private void refreshCartList(final boolean isLoadingShow) {
        if (!isAdded()) return;
        DaigouApi.getDaigouCartList(new HttpBaseResponseCallback<DaigouShoppingCartBean>() {
            @Override
            public void onBefore(Request request, int id) {
                if (isLoadingShow) {
                    mLoadingLayout.showLoading();
                    mSelectAllCheckBox.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAfter(int id) {
                // Runs after each cart request whether it succeeded or failed, so banners are
                // refetched and the refresh header is always stopped.
                getBannerData();
                mRefreshLayout.completeRefresh();
            }

            @Override
            public void onSuccess(DaigouShoppingCartBean result) {
                mLoadingLayout.showSuccess();
                // showSuccess comes first, and setData may then switch to the empty-cart page.
                setData(result);
            }

            @Override
            public void onError(String msg, int code) {
                showNetError();
                ToastUtil.show(msg);
            }
        }, getActivity().getClass());
    }

    /**
     * Errors are ignored, so the cart or empty page stays as it is without banners.
     */
    private void getBannerData() {
        HomeApi.getBanner("used_market_in_cart", new HttpBaseResponseCallback<List<BannerItem>>() {
            @Override
            public void onError(String msg, int code) {

            }

            @Override
            public void onSuccess(List<BannerItem> bannerItems) {
                // The flag and list are stored even when empty, but they are only pushed to a view
                // when the list has data.
                isBannerDataLoaded = true;
                mBannerItems = bannerItems;
                if (ArrayUtil.hasData(bannerItems)) {
                    // Banners that arrive while no cart with items is set are shown on the
                    // empty-cart page. Once a cart exists, they go to the cart adapter instead.
                    if (mShoppingCartBean == null) {
                        showNoData();
                    } else {
                        mDaigouCartAdapter.setBannerData(bannerItems);
                    }
                }
            }
        }, getClass());
    }

    /**
     * Needs initView to have run. A null listener leaves the back icon as it is.
     */
    public void setBackClickListener(View.OnClickListener listener) {
        this.mBackListener = listener;
        if (mBackListener != null) {
            mBackIv.setVisibility(View.VISIBLE);
            mBackIv.setOnClickListener(mBackListener);
        }
    }

    private void initView() {
        mBackIv = rootView.findViewById(R.id.iv_back);
        mStickyRestUserView = rootView.findViewById(R.id.sticky_rest_view);
        tvActiveTip = rootView.findViewById(R.id.tv_daigou_car_active_tip);
        mMsgView = rootView.findViewById(R.id.view_message);
        mMsgView.setUnReadMsgCount(DataCenter.getUnReadMsgCount());
        mShopCartBalanceView = rootView.findViewById(R.id.shopCartBalanceView);
        mShopCartBalanceView.setDisclaimer(false);
        // The balance view gets the current cart and its pay and delete actions through this
        // provider, instead of keeping its own copy.
        mShopCartBalanceView.setDataProvider(new ShopCartBalanceView.IDataInterface() {

            @Override
            public DaigouShoppingCartBean getDaigouShoppingCartBean() {
                return mShoppingCartBean;
            }

            @Override
            public void goPay() {
                TCEvent.postEvent("\u8d2d\u7269\u8f66-\uff1a", "\u70b9\u51fb\u8d2d\u7269\u8f66\u7ed3\u7b97\u6309\u94ae");
                // The order is built from the adapter's current rows. With no selected goods codes
                // it toasts and stops; with any low-stock goods it shows a dialog with that count
                // and stops.
                OrderBean orderBean = OrderBean.getOrderBean(mDaigouCartAdapter.getData());
                if (!ArrayUtil.hasData(orderBean.goodsCodeList)) {
                    ToastUtil.show(R.string.select_product);
                    return;
                }
                int lowStockGoodsCount = OrderBean.getLowStockGoodsCount(mDaigouCartAdapter.getData());
                if (lowStockGoodsCount > 0) {
                    DialogUtil.getCommonTipDialog(getActivity(), null, String.format(getString(R.string.shopping_cart_low_stocks_goods_count), lowStockGoodsCount), null, getString(R.string.i_know), null, null, true).show();
                    return;
                }
                // The order screen opens only when a cart with price info is stored; the amount to
                // pay is formatted with NumberUtil.toCeilStringWith2Point before it is put into
                // the order.
                if (mShoppingCartBean != null && mShoppingCartBean.getPriceInfo() != null) {
                    Intent intent = new Intent(getActivity(), OrderConfirmActivityV2.class);
                    orderBean.needToPayPrice = NumberUtil.toCeilStringWith2Point(mShoppingCartBean.priceInfo.needToPayPrice);
                    intent.putExtra("data", orderBean);
                    intent.putExtra("year_activity", mShoppingCartBean.yearActivityInfo);
                    intent.putExtra("isFrom_daigou_cartFg", true);
                    startActivity(intent);
                }
            }

            @Override
            public void deleteOnEdit() {
                // Uses the goods selected in the adapter; deleGoods runs only from the dialog's
                // confirm button, so cancelling sends nothing.
                ArrayList<String> selectGoodsIds = OrderBean.getSelectGoodsCodeList(mDaigouCartAdapter.getData());
                if (!ArrayUtil.hasData(selectGoodsIds)) {
                    ToastUtil.show(R.string.shopping_cart_choose_delete_goods_tip);
                    return;
                }

                DialogUtil.getCommonTipWithIconDialog(getContext(), R.drawable.alliance_icon_warning_normal,
                        getContext().getString(R.string.dialog_remind),
                        getContext().getString(R.string.dele_select_goods_msg),
                        getContext().getString(R.string.dialog_cancel),
                        getContext().getString(R.string.dialog_confirm), null, v -> deleGoods(selectGoodsIds), true)
                        .show();
            }
        });

        mEditAllTv = rootView.findViewById(R.id.tv_edit);
        // Hides the soft keyboard, then flips edit mode for the balance view, the label and the
        // adapter. Leaving edit mode sends any pending count changes. Pull-to-refresh is off while
        // editing and on again afterwards.
        mEditAllTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                isEditAll = !isEditAll;

                mShopCartBalanceView.setEditMode(isEditAll);
                mEditAllTv.setText(isEditAll ? R.string.tv_complete : R.string.tv_edit);
                mDaigouCartAdapter.editAll(isEditAll);
                if (!isEditAll) {
                    changeGoodsNumList();
                }
                mRefreshLayout.setEnabled(!isEditAll);
            }
        });
        mLoadingLayout = rootView.findViewById(R.id.loading_layout);
        // The reload button on the error page does a full reload with the loading page.
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshCartList(true);
            }
        });
        mRecyclerView = rootView.findViewById(R.id.recycler_viewiew);
        // Placeholder manager until the first non-empty cart, when setData installs
        // mCartLayoutManager.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mSelectAllCheckBox = rootView.findViewById(R.id.daigoucart_checkbox);

        // Turns adapter events into server requests. A shop checkbox sends every goods code in
        // that shop, and a single delete is wrapped in a one-item list.
        CartCallback cartCallback = new CartCallback() {
            @Override
            public void onGoodsCountEditComplete() {
                changeGoodsNumList();
            }

            @Override
            public void onEditModeChange() {
                mDaigouCartAdapter.notifyDataSetChanged();
            }

            @Override
            public void onShopCheckedChanged(DaigouShoppingCartBean.ShopItemsBean shopItemsBean, boolean select) {
                List<String> list = new ArrayList<>();
                for (DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean goodsItemsBean : shopItemsBean.getGoodsItems()) {
                    list.add(goodsItemsBean.getGoodsCode());
                }
                selectDaigouCartList(list, select);
            }

            @Override
            public void onDeleteGoods(String goodsCode) {
                List<String> list = new ArrayList<>();
                list.add(goodsCode);
                deleGoods(list);
            }

            @Override
            public void onDeleteGoodsList(List<String> goodsCodeList) {
                deleGoods(goodsCodeList);
            }

            @Override
            public void onGoodsChecked(String goodsCode, boolean select) {
                List<String> list = new ArrayList<>();
                list.add(goodsCode);
                selectDaigouCartList(list, select);

            }
        };
        // Created once here; setData reuses it for every response instead of making a new adapter.
        mDaigouCartAdapter = new CartAdapter(getActivity(), cartCallback);
        mRecyclerView.setAdapter(mDaigouCartAdapter);

        mRefreshLayout = rootView.findViewById(R.id.refresh_layout);
        // A pull from the top reloads without the full loading page.
        mRefreshLayout.setOnRefreshListener(new PridalixRefreshView.OnRefreshListener() {
            @Override
            public void onTopRefresh() {
                refreshCartList(false);
            }
        });
    }

    @Override
    public void onResume() {
        // Links the refresh view to the list again on each resume, before the base class handles
        // the resume.
        if (mRefreshLayout != null) {
            mRefreshLayout.setScrollView(mRecyclerView);
        }
        super.onResume();
    }

    // 商品件数修改
    private void changeGoodsNumList() {
        // Takes the pending count changes from the adapter and sends nothing when there are none.
        // A row counts as low stock only when sellableNum is above 0 and below count: sellableNum
        // 3 with count 5 counts, and sellableNum 0 with count 5 does not. The toast only warns;
        // the request is still sent.
        KeyBoardUtil.closeKeybord(getActivity());
        CartModifyCountBean mChangeGoodsInfo = mDaigouCartAdapter.getChangeGoodsInfo();
        if (mChangeGoodsInfo != null && ArrayUtil.hasData(mChangeGoodsInfo.modifyDataList)) {
            int lowStockCount = 0;
            for (CartGoodsCountBean cartGoodsCountBean : mChangeGoodsInfo.modifyDataList) {
                if (cartGoodsCountBean.sellableNum > 0 && cartGoodsCountBean.count > cartGoodsCountBean.sellableNum) {
                    lowStockCount++;
                }
            }
            if (lowStockCount > 0) {
                ToastUtil.show(R.string.shopping_cart_low_stocks_tip);
            }
            DaigouApi.changeCartCount(mChangeGoodsInfo, new HttpBaseResponseCallback<DaigouShoppingCartBean>() {
                        @Override
                        public void onBefore(Request request, int id) {
                            mLoadingLayout.showLoading2();
                        }

                        @Override
                        public void onSuccess(DaigouShoppingCartBean result) {
                            setData(result);
                        }

                        @Override
                        public void onError(String msg, int code) {
                            if (code >= 0) {
                                refreshCartList(true);
                            } else {
                                showNetError();
                            }
                            ToastUtil.show(msg);
                        }
                    }
                    , this);
        }
    }

    //选择购物车中商品
    private void selectDaigouCartList(final List<String> selectedGoodsIds, final boolean select) {
        // The selection state is sent as 1 for selected and 0 for cleared, and the returned cart
        // is rendered as with the other actions.
        DaigouApi.selectShoppingCart(selectedGoodsIds, select ? 1 : 0, new HttpBaseResponseCallback<DaigouShoppingCartBean>() {
            long start = System.currentTimeMillis();

            @Override
            public void onBefore(Request request, int id) {
                mLoadingLayout.showLoading2();
                start = System.currentTimeMillis();
            }

            @Override
            public void onSuccess(DaigouShoppingCartBean result) {
                setData(result);
            }

            @Override
            public void onError(String msg, int code) {
                if (code >= 0) {
                    refreshCartList(true);
                } else {
                    showNetError();
                }
                ToastUtil.show(msg);
            }
        }, this);
    }

    /**
     * Select-all is checked only when every goods item that is not timed out and not sold out has
     * select 1. For example, one shop with A selected and B not selected gives unchecked; if B is
     * timed out it gives checked. A cart with no such goods gives checked.
     */
    private void updateBottomBar(DaigouShoppingCartBean shopCartProductBean) {
        mShopCartBalanceView.refreshMenu(shopCartProductBean);
        // 更新选择框状态
        mSelectAllCheckBox.setOnCheckedChangeListener(null);
        boolean mSelectAllCheckBoxChecked = true;

        for (DaigouShoppingCartBean.ShopItemsBean shopItemsBean : shopCartProductBean.getShopItems()) {
            if (ArrayUtil.hasData(shopItemsBean.goodsItems)) {
                for (DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean goodsItemsBean : shopItemsBean.goodsItems) {
                    if (goodsItemsBean.isTimeout != 1 &&
                            !BusinessType.isSoldout(goodsItemsBean.businessType, goodsItemsBean.soldOutTag, goodsItemsBean.sellableNum)) {
                        if (goodsItemsBean.select != 1)
                            mSelectAllCheckBoxChecked = false;
                    }
                }
            }
        }
        mSelectAllCheckBox.setChecked(mSelectAllCheckBoxChecked);
        mSelectAllCheckBox.setOnCheckedChangeListener(mSelectAllCheckedChangeListener);
    }

    /**
     * Sends every goods code in the adapter, including timed-out and sold-out ones, with the new
     * checked state in one request.
     */
    private CompoundButton.OnCheckedChangeListener mSelectAllCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isCheck) {
            List<DaigouShoppingCartBean.ShopItemsBean> shopItemsBeanList = mDaigouCartAdapter.getData();
            if (shopItemsBeanList != null) {
                List<String> list = new ArrayList<>();
                for (DaigouShoppingCartBean.ShopItemsBean shopItemsBean : shopItemsBeanList) {
                    for (DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean goodsItemsBean : shopItemsBean.getGoodsItems()) {
                        list.add(goodsItemsBean.getGoodsCode());
                    }
                }
                selectDaigouCartList(list, isCheck);
            }

        }
    };

    /**
     * Releases the local receiver and the EventBus registration made in load.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cartReceiver != null) {
            BroadcastUtil.unregisterLocal(cartReceiver);
        }
        EventBus.getDefault().unregister(this);
    }
}
