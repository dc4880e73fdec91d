/*
 * Every change on this page goes through one loop. A choice updates mOrderBean, the per-shop
 * records or the two shop maps, and then loadConfirmList sends getOrderParams to the server. The
 * priced reply becomes mCartBean, keepShopChoices merges the choices back into it, and the adapter
 * and balance bar render it. Service prices and coupons are fetched once, alongside the first
 * reply. Results from the coupon, country, packing-photo and remark screens arrive through
 * onActivityResult, and fine-photo choices arrive through an EventBus event. Submitting reuses
 * getOrderParams, so the order carries the current choices in the same shape that was sent for
 * pricing.
 */
package com.telvatia.pelsavel.daigou.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.daigou.adapter.OrderConfirmAdapter;
import com.telvatia.pelsavel.daigou.bean.OrderConfirmSaveDataBean;
import com.telvatia.pelsavel.daigou.event.RefreshShoppingCartEvent;
import com.telvatia.pelsavel.daigou.view.OrderSpeedResDialog;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.api.OrderParcelApi;
import com.telvatia.pelsavel.http.bean.daigou.DaigouServiceInfo;
import com.telvatia.pelsavel.http.bean.daigou.DaigouShoppingCartBean;
import com.telvatia.pelsavel.http.bean.daigou.OrderConfirmCouponBean;
import com.telvatia.pelsavel.http.bean.daigou.YearActivityInfo;
import com.telvatia.pelsavel.http.bean.order.CreateOrderBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.bean.FinePhotoGoodsBean;
import com.telvatia.pelsavel.model.bean.FinePhotoShopBean;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.shoppingcart.bean.OrderBean;
import com.telvatia.pelsavel.ui.activity.common.CountryAreaActivity;
import com.telvatia.pelsavel.ui.widget.ShopCartBalanceView;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.business.OrderCountryUtils;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.StickyRestUserView;
import com.telvatia.module.core.utils.DataUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 代购订单确认页：extra "data" 是要下单的 OrderBean（购物车勾选的商品或立即购买的商品），
 * 提交后生成订单并进入收银台。
 * 本页保存每个店铺的选择（备注、确认、加急购买、优先入库、原箱入库、极速响应协议、精修拍摄）和所选优惠券，
 * 选择变化后按 OrderBean 重新计价，提交订单时一并带上。
 */
public class OrderConfirmActivityV2 extends PridaLixBaseActivity {

    private CommonActionBar mActionBar;
    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private ShopCartBalanceView mBalanceView;
    private StickyRestUserView mStickyRestView;
    private TextView mTvOrderCoupon;
    private OrderConfirmAdapter mAdapter;

    private OrderBean mOrderBean;
    /**
     * Holds the latest priced reply. It is null until the first reply arrives, or after a null
     * reply, and submitOrder does nothing while it is null.
     */
    private DaigouShoppingCartBean mCartBean;
    /**
     * 是否开箱验货拍照，默认是
     */
    private boolean mIsTakePhoto = true;
    /**
     * These request codes share onActivityResult with SelectGoodsPackPhotoActivity.REQUEST_CODE
     * and the adapter's remark code, which are checked in order, so all four must differ.
     */
    private static final int REQUEST_COUPON = 120;
    private static final int REQUEST_COUNTRY = 121;
    /**
     * 每个店铺的选择，按 shopId 对应
     */
    private final List<OrderConfirmSaveDataBean> mSaveDataBeans = new ArrayList<>();
    /**
     * 各店铺是否同意极速响应协议
     */
    private final Map<String, Boolean> mSpeedAgree = new HashMap<>();
    /**
     * 各店铺已选的精修拍摄
     */
    private final Map<String, FinePhotoShopBean> mFineInfos = new HashMap<>();
    /**
     * Null until getConfirmServiceInfo answers. Both that callback and loadConfirmList call
     * loadData, so whichever finishes last renders with both the shops and the service prices.
     */
    private List<DaigouServiceInfo> mChangeServiceInfoList;
    /**
     * Null means not loaded yet, and that is what makes loadConfirmList fetch coupons. A failed
     * fetch leaves it null, so the next successful pricing retries. A successful fetch stores a
     * list, empty if the reply has none, so coupons are then never fetched again.
     */
    private ArrayList<DaigouShoppingCartBean.UserCoupons> mCoupons;
    /**
     * Null means no coupon is chosen; only selectCoupon sets it.
     */
    private DaigouShoppingCartBean.UserCoupons mSelectedCoupon;

    @Override
    public boolean openEventBus() {
        // Turns on EventBus for this screen, which onFinePhotoSelected relies on.
        return true;
    }

    @Override
    protected int setView() {
        return R.layout.activity_order_comfirm_v2;
    }

    @Override
    public StickyRestUserView getStickyRestUserView() {
        // Falls back to the base view when called before initView has found the page's own one.
        return mStickyRestView != null ? mStickyRestView : super.getStickyRestUserView();
    }

    @Override
    public String getTCEventString() {
        return "OrderConfirmActivityV2";
    }

    @Override
    protected void initView() {
        mActionBar = findViewById(R.id.action_bar);
        mRefreshLayout = findViewById(R.id.content);
        mRecyclerView = findViewById(R.id.recycler_viewiew);
        mBalanceView = findViewById(R.id.shopCartBalanceView);
        mStickyRestView = findViewById(R.id.sticky_rest_view);
        mTvOrderCoupon = findViewById(R.id.tv_order_coupon);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBalanceView.setDisclaimer(true);
        mBalanceView.setEditMode(false);
        mBalanceView.setGoPayText(R.string.submit);
    }

    @Override
    protected void initEvent() {
        mActionBar.setOnBackClickListener(v -> scrollToFinishActivity());
        // Pull to refresh reprices with the current choices; it does not reset them.
        mRefreshLayout.setOnRefreshListener(this::loadConfirmList);
        mTvOrderCoupon.setOnClickListener(v -> {
            // Does nothing while coupons are not loaded yet or none are usable.
            if (ArrayUtil.hasData(mCoupons)) {
                startActivityForResult(new Intent(this, OrderConfirmCouponSelectActivity.class)
                        .putExtra(OrderConfirmCouponSelectActivity.COUPON_LIST, mCoupons), REQUEST_COUPON);
            }
        });
        mBalanceView.setDataProvider(new ShopCartBalanceView.IDataInterface() {
            @Override
            public DaigouShoppingCartBean getDaigouShoppingCartBean() {
                // May return null before the first priced reply.
                return mCartBean;
            }

            @Override
            public void deleteOnEdit() {
            }

            @Override
            public void goPay() {
                submitOrder();
            }
        });
    }

    @Override
    protected void initData() {
        mOrderBean = (OrderBean) getIntent().getSerializableExtra("data");
        // Without an order or goods codes there is nothing to price. Returning here also skips
        // creating the adapter and every request.
        if (mOrderBean == null || !ArrayUtil.hasData(mOrderBean.goodsCodeList)) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        // Optional extra that is passed straight to the adapter and may be null.
        YearActivityInfo yearActivityInfo = (YearActivityInfo) getIntent().getSerializableExtra("year_activity");
        mAdapter = new OrderConfirmAdapter(this, mOrderBean, yearActivityInfo, new OrderConfirmAdapter.CallBack() {
            @Override
            public void changeCount(DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean bean, int count) {
                changeGoodsCount(bean, count);
            }

            @Override
            public void getNewDataFromServer(List<OrderConfirmSaveDataBean> dataBeans, String state, String shopId, RelativeLayout layout) {
                // 选中加急购买时显示极速响应协议，该店铺取消加急购买时隐藏并取消勾选
                if (OrderConfirmAdapter.SELECTED.equals(state)) {
                    layout.setVisibility(View.VISIBLE);
                } else if (!((CheckBox) ((View) layout.getParent()).findViewById(R.id.checkbox_purchase)).isChecked()) {
                    layout.setVisibility(View.GONE);
                    ((CheckBox) layout.findViewById(R.id.checkbox_speed_tip)).setChecked(false);
                }
                // Repricing happens for both states, so the server total reflects urgent buy
                // whether it is on or off.
                loadConfirmList();
            }

            @Override
            public void getIsSpeedsponse(String shopId, boolean isDelegation) {
                // Agreement changes no price, so it is only recorded and written onto the current
                // shop items without a server call; the next params carry it as isSpeedArgee.
                mSpeedAgree.put(shopId, isDelegation);
                if (mCartBean != null) {
                    keepShopChoices(mCartBean.getShopItems());
                }
            }

            @Override
            public void showSpeedDialog() {
                new OrderSpeedResDialog(OrderConfirmActivityV2.this).show();
            }

            @Override
            public FinePhotoShopBean getSelectedFineInfo(String shopId) {
                // Null when the shop has no fine-photo choice yet. The returned object is the same
                // one keepShopChoices updates with repriced totals.
                return mFineInfos.get(shopId);
            }

            @Override
            public void onClickOriginalBoxInStorage() {
                loadConfirmList();
            }
        });
        // 收货国家：选中后存起来，国家行从存的国家读
        mAdapter.setCountryClickLister(v -> startActivityForResult(new Intent(this, CountryAreaActivity.class)
                .putExtra("countryBean", OrderCountryUtils.getCountry(this)), REQUEST_COUNTRY));
        mRecyclerView.setAdapter(mAdapter);
        // 各平台的增值服务价格（二手等平台的加急购买、优先入库、精修拍摄）
        DaigouApi.getConfirmServiceInfo(new HttpBaseResponseCallback<List<DaigouServiceInfo>>() {
            @Override
            public void onSuccess(List<DaigouServiceInfo> response) {
                // Replies that arrive after the page starts finishing are dropped, so no view is
                // touched; the other callbacks follow the same rule.
                if (isFinishing()) return;
                mChangeServiceInfoList = response;
                if (mCartBean != null) {
                    mAdapter.loadData(mCartBean.getShopItems(), mSaveDataBeans, mChangeServiceInfoList);
                }
            }

            @Override
            public void onError(String error, int code) {
            }
        }, this);
        loadConfirmList();
    }

    /**
     * 按所选商品和当前的选择（增值服务、优惠券等）取订单确认页的商品列表和价格，选择变化后也由此重新计价
     */
    private void loadConfirmList() {
        mRefreshLayout.setRefreshing(true);
        DaigouApi.getConfirmOrderList(getOrderParams().toJSONString(), new HttpBaseResponseCallback<DaigouShoppingCartBean>() {
            @Override
            public void onSuccess(DaigouShoppingCartBean response) {
                if (isFinishing()) return;
                mRefreshLayout.setRefreshing(false);
                // Stored before the null check, so a null reply also blocks submitting and makes
                // the balance provider return null, while the list keeps showing the previous
                // shops.
                mCartBean = response;
                if (response == null) {
                    return;
                }
                // Merges before loadData so that new shops already have a record and their
                // restored agreement flags when the adapter binds them.
                keepShopChoices(response.getShopItems());
                mAdapter.setIsPrime(response.getIsPrime(), response.getUserLevel());
                mAdapter.loadData(response.getShopItems(), mSaveDataBeans, mChangeServiceInfoList);
                mBalanceView.refreshTotalPrice(response);
                if (mCoupons == null) {
                    loadCoupons(response);
                }
            }

            @Override
            public void onError(String error, int code) {
                if (isFinishing()) return;
                mRefreshLayout.setRefreshing(false);
                ToastUtil.show(error);
            }
        }, this);
    }

    /**
     * 每个店铺一条选择记录（第一次出现时新建，第一个店铺显示原箱入库提示），把已同意的极速响应协议写回店铺，
     * 已选精修拍摄的合计按重新计价的结果更新
     */
    private void keepShopChoices(List<DaigouShoppingCartBean.ShopItemsBean> shopItems) {
        if (shopItems == null) {
            return;
        }
        for (DaigouShoppingCartBean.ShopItemsBean shopItem : shopItems) {
            boolean saved = false;
            for (OrderConfirmSaveDataBean saveDataBean : mSaveDataBeans) {
                if (StringUtil.equals(saveDataBean.shopId, shopItem.getShopId())) {
                    saved = true;
                    break;
                }
            }
            // Records are only appended, never removed, so a shop dropped by repricing keeps its
            // record and is still sent in shopList. Example: a first reply with shops A and B
            // creates records A (the first shop) and B; a later reply with B and C adds C, not
            // marked first, and keeps A.
            if (!saved) {
                OrderConfirmSaveDataBean saveDataBean = new OrderConfirmSaveDataBean();
                saveDataBean.shopId = shopItem.getShopId();
                saveDataBean.isFirstShop = mSaveDataBeans.isEmpty();
                mSaveDataBeans.add(saveDataBean);
            }
            Boolean agree = mSpeedAgree.get(shopItem.getShopId());
            // Without a stored answer the server's own isSpeedArgee stays; a stored answer
            // overrides it with 1 or 0.
            if (agree != null) {
                shopItem.isSpeedArgee = agree ? 1 : 0;
            }
            FinePhotoShopBean fineInfo = mFineInfos.get(shopItem.getShopId());
            if (fineInfo != null) {
                // Overwrites the totals on the object shared with the adapter, so the fine-photo
                // row shows the repriced surcharge and discount.
                fineInfo.fineTotalPrice = shopItem.shopGoodsSurchargeForeign;
                fineInfo.fineTotalDiscount = shopItem.shopGoodsDiscountForeign;
            }
        }
    }

    /**
     * 计价和下单的参数：OrderBean（去掉数量为 0 的增值服务），是否开箱验货拍照，以及每个店铺的选择
     */
    private JSONObject getOrderParams() {
        // The JSON round trip yields a separate mutable JSONObject, so the fields added below
        // never reach mOrderBean.
        JSONObject params = JSON.parseObject(JSON.toJSONString(OrderBean.getQuantityNotZeroData(mOrderBean)));
        params.put("isOpenPackaging", mIsTakePhoto ? 1 : 0);
        JSONArray shopList = new JSONArray();
        // shopList follows mSaveDataBeans, which is empty before the first reply, so the first
        // pricing request carries an empty shopList.
        for (OrderConfirmSaveDataBean saveDataBean : mSaveDataBeans) {
            JSONObject shop = new JSONObject();
            shop.put("shopId", saveDataBean.shopId);
            // A null or empty remark is sent as "".
            shop.put("shopRemark", StringUtil.isEmpty(saveDataBean.shopRemark) ? "" : saveDataBean.shopRemark);
            shop.put("isConfirm", saveDataBean.isConfirm);
            shop.put("isUrgentBuyChecked", saveDataBean.isUrgentBuyChecked);
            shop.put("isPriorityStorage", saveDataBean.isPriorityStorage);
            shop.put("isOriginalBoxChecked", saveDataBean.isOriginalBoxChecked);
            // Only an explicit true gives 1; a missing or false answer gives 0, whatever the
            // server sent before.
            shop.put("isSpeedArgee", Boolean.TRUE.equals(mSpeedAgree.get(saveDataBean.shopId)) ? 1 : 0);
            // returnExchangeConfirmed comes from the matching shop in the latest reply and is left
            // out when there is no reply or the shop is not in it.
            if (mCartBean != null && mCartBean.getShopItems() != null) {
                for (DaigouShoppingCartBean.ShopItemsBean shopItem : mCartBean.getShopItems()) {
                    if (StringUtil.equals(shopItem.getShopId(), saveDataBean.shopId)) {
                        shop.put("returnExchangeConfirmed", shopItem.returnExchangeConfirmed);
                        break;
                    }
                }
            }
            shopList.add(shop);
        }
        params.put("shopList", shopList);
        return params;
    }

    /**
     * 按订单的代购和优选金额取可用的优惠券
     */
    private void loadCoupons(DaigouShoppingCartBean cartBean) {
        // The amounts come from the reply that triggered the fetch, so later repricing does not
        // change which coupons are offered. Errors are ignored.
        DaigouApi.getConfirmOrderListCoupon(cartBean.priceDg, cartBean.priceYx, new HttpBaseResponseCallback<OrderConfirmCouponBean>() {
            @Override
            public void onSuccess(OrderConfirmCouponBean response) {
                if (isFinishing()) return;
                mCoupons = response == null || response.userCoupons == null ? new ArrayList<>() : response.userCoupons;
                showCoupon();
            }

            @Override
            public void onError(String error, int code) {
            }
        }, this);
    }

    private void showCoupon() {
        // A chosen coupon's name takes precedence; otherwise the label says whether any coupon is
        // usable.
        if (mSelectedCoupon != null && mSelectedCoupon.couponInfo != null) {
            mTvOrderCoupon.setText(mSelectedCoupon.couponInfo.couponName);
        } else {
            mTvOrderCoupon.setText(ArrayUtil.hasData(mCoupons) ? R.string.use_coupon : R.string.coupon_no_usable);
        }
    }

    /**
     * 选用（或不用）优惠券：写入订单的 couponList 和结算栏的优惠券优惠，然后重新计价
     */
    private void selectCoupon(DaigouShoppingCartBean.UserCoupons coupon) {
        mSelectedCoupon = coupon;
        // A null coupon is what the selection screen's not-use option yields, because that result
        // carries no coupon extra.
        if (coupon == null || coupon.couponInfo == null) {
            mOrderBean.couponList = null;
            mBalanceView.setCouponDatas("", "", "");
        } else {
            DaigouShoppingCartBean.UserCoupons.CouponInfoBean info = coupon.couponInfo;
            OrderBean.Coupon orderCoupon = new OrderBean.Coupon();
            orderCoupon.couponId = coupon.couponId;
            orderCoupon.isUse = "1";
            orderCoupon.productType = info.productType;
            orderCoupon.couponType = info.type;
            orderCoupon.condition = info.minCharge;
            // The list is rebuilt each time, so the order holds at most one coupon.
            mOrderBean.couponList = new ArrayList<>();
            mOrderBean.couponList.add(orderCoupon);
            if ("1".equals(info.type)) {
                // 打折券：显示减去的百分比
                double off = DataUtils.mul(DataUtils.sub(10.0, DataUtils.mul(info.discountPercent, 10.0)), 10.0);
                orderCoupon.reduceValue = String.valueOf(info.discountPercent);
                mBalanceView.setCouponDatas(info.currencySymbol, NumberUtil.toCeilStringWith2Point(off) + "%", info.type);
            } else {
                // Other types send and show the foreign-currency amount taken off.
                orderCoupon.reduceValue = String.valueOf(info.amountForeign);
                mBalanceView.setCouponDatas(info.currencySymbol, NumberUtil.toCeilStringWith2Point(info.amountForeign), info.type);
            }
        }
        showCoupon();
        // Repricing lets the server apply or drop the coupon. The coupon figures in the balance
        // bar are already set before that reply arrives.
        loadConfirmList();
    }

    /**
     * 精修拍摄页确定后带回的店铺选择：记下并写入订单的商品增值服务，然后重新计价
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinePhotoSelected(FinePhotoShopBean finePhotoShopBean) {
        // A later choice for the same shop replaces the earlier one in the map.
        mFineInfos.put(finePhotoShopBean.shopId, finePhotoShopBean);
        if (mOrderBean.goodsAdditionalServiceList == null) {
            mOrderBean.goodsAdditionalServiceList = new ArrayList<>();
        }
        for (FinePhotoGoodsBean goods : finePhotoShopBean.goodsInfoList) {
            OrderBean.AddtionalService service = null;
            // Finds this goods code's entry or adds one, so each goods code keeps a single entry.
            for (OrderBean.AddtionalService addtionalService : mOrderBean.goodsAdditionalServiceList) {
                if (StringUtil.equals(addtionalService.goodsCode, goods.goodsCode)) {
                    service = addtionalService;
                    break;
                }
            }
            if (service == null) {
                service = new OrderBean.AddtionalService();
                service.goodsCode = goods.goodsCode;
                mOrderBean.goodsAdditionalServiceList.add(service);
            }
            OrderBean.AdditionalServiceItem item = new OrderBean.AdditionalServiceItem();
            item.id = goods.id;
            item.price = goods.price;
            item.quantity = goods.quantity;
            item.serviceNo = goods.serviceNo;
            item.remark = goods.remark;
            if (service.itemServiceExtList == null) {
                service.itemServiceExtList = new ArrayList<>();
            }
            // Walks backwards so that removing by index skips no element. Any item with the same
            // serviceNo is dropped before the new one is added, so choosing again replaces instead
            // of duplicating. Example: items S1 and S2 plus a new S1 leave S2, S1.
            for (int i = service.itemServiceExtList.size() - 1; i >= 0; i--) {
                if (Objects.equals(service.itemServiceExtList.get(i).serviceNo, item.serviceNo)) {
                    service.itemServiceExtList.remove(i);
                }
            }
            service.itemServiceExtList.add(item);
        }
        loadConfirmList();
    }

    private void changeGoodsCount(DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean bean, int count) {
        // The server applies the new count by goods code. Only success reprices the page, so a
        // failed change leaves the last priced figures.
        DaigouApi.getOrderConfirmChangeCount(bean.getGoodsCode(), String.valueOf(count), new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (isFinishing()) return;
                loadConfirmList();
            }

            @Override
            public void onError(String error, int code) {
                if (isFinishing()) return;
                ToastUtil.show(error);
            }
        }, this);
    }

    /**
     * 生成订单，成功后以交易号进入收银台（from = 3 代购）
     */
    private void submitOrder() {
        // Nothing is submitted before a priced reply exists.
        if (mCartBean == null) {
            return;
        }
        showLoadingDialog();
        // Uses the same params as pricing, so the order carries every current choice and the
        // selected coupon.
        OrderParcelApi.submitOrder(getOrderParams().toJSONString(), new HttpBaseResponseCallback<CreateOrderBean>() {
            @Override
            public void onSuccess(CreateOrderBean response) {
                if (isFinishing()) return;
                dismissLoadingDialog();
                // A reply without a trade number counts as a failure and keeps the user on this
                // page.
                if (response == null || StringUtil.isEmpty(response.tradeNumber)) {
                    ToastUtil.show(R.string.data_error);
                    return;
                }
                // Tells subscribers that the cart changed before leaving.
                EventBus.getDefault().post(new RefreshShoppingCartEvent());
                Intent intent = new Intent(OrderConfirmActivityV2.this, PayActivity.class);
                intent.putExtra("invoice", response.tradeNumber);
                intent.putExtra("from", 3);
                intent.putExtra("pay_orderNo", response.orderNo);
                startActivity(intent);
                // Finishing here means backing out of the cashier does not return to this already
                // submitted order.
                finish();
            }

            @Override
            public void onError(String error, int code) {
                if (isFinishing()) return;
                dismissLoadingDialog();
                ToastUtil.show(error);
            }
        }, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches are tried in order, and only the first matching request code is handled.
        if (requestCode == SelectGoodsPackPhotoActivity.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // Defaults to true when the extra is missing.
            mIsTakePhoto = data.getBooleanExtra("is_select", true);
            mAdapter.setIsTakePhotoForGoods(mIsTakePhoto);
        } else if (requestCode == REQUEST_COUPON && resultCode == RESULT_OK && data != null) {
            // A missing coupon extra yields null, which clears the coupon.
            selectCoupon((DaigouShoppingCartBean.UserCoupons) data.getSerializableExtra(OrderConfirmCouponSelectActivity.COUPON));
        } else if (requestCode == mAdapter.SECOND_HAND_FINE_PHOTO_REMARK_REQ && resultCode == RESULT_OK && data != null) {
            mAdapter.setSecondFinePhotoRemark(data.getStringExtra("remark"));
        } else if (requestCode == REQUEST_COUNTRY && resultCode == CountryAreaActivity.RESULT_CODE_SELECT && data != null) {
            OrderCountryUtils.saveCountry(this, data.getStringExtra("countryBean"));
            // Only position 0 is refreshed, so the country row must stay the adapter's first item.
            mAdapter.notifyItemChanged(0);
        }
    }
}
