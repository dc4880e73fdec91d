package com.telvatia.pelsavel.daigou.activity;

import android.content.Intent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.daigou.adapter.OrderConfirmAdapter;
import com.telvatia.pelsavel.daigou.bean.OrderConfirmSaveDataBean;
import com.telvatia.pelsavel.daigou.view.OrderSpeedResDialog;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.api.OrderParcelApi;
import com.telvatia.pelsavel.http.bean.daigou.DaigouShoppingCartBean;
import com.telvatia.pelsavel.http.bean.daigou.YearActivityInfo;
import com.telvatia.pelsavel.http.bean.order.CreateOrderBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.bean.FinePhotoShopBean;
import com.telvatia.pelsavel.pay.activity.PayActivity;
import com.telvatia.pelsavel.shoppingcart.bean.OrderBean;
import com.telvatia.pelsavel.ui.widget.ShopCartBalanceView;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.StickyRestUserView;

import java.util.List;

/**
 * 代购订单确认页：extra "data" 是要下单的 OrderBean（购物车勾选的商品或立即购买的商品），
 * 提交后生成订单并进入收银台。
 */
public class OrderConfirmActivityV2 extends PridaLixBaseActivity {

    private CommonActionBar mActionBar;
    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private ShopCartBalanceView mBalanceView;
    private StickyRestUserView mStickyRestView;
    private OrderConfirmAdapter mAdapter;

    private OrderBean mOrderBean;
    private DaigouShoppingCartBean mCartBean;
    /**
     * 是否开箱验货拍照，默认是
     */
    private boolean mIsTakePhoto = true;

    @Override
    protected int setView() {
        return R.layout.activity_order_comfirm_v2;
    }

    @Override
    public StickyRestUserView getStickyRestUserView() {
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
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBalanceView.setDisclaimer(true);
    }

    @Override
    protected void initEvent() {
        mActionBar.setOnBackClickListener(v -> scrollToFinishActivity());
        mRefreshLayout.setOnRefreshListener(this::loadConfirmList);
        mBalanceView.setDataProvider(new ShopCartBalanceView.IDataInterface() {
            @Override
            public DaigouShoppingCartBean getDaigouShoppingCartBean() {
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
        if (mOrderBean == null || !ArrayUtil.hasData(mOrderBean.goodsCodeList)) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        YearActivityInfo yearActivityInfo = (YearActivityInfo) getIntent().getSerializableExtra("year_activity");
        mAdapter = new OrderConfirmAdapter(this, mOrderBean, yearActivityInfo, new OrderConfirmAdapter.CallBack() {
            @Override
            public void changeCount(DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean bean, int count) {
                changeGoodsCount(bean, count);
            }

            @Override
            public void getNewDataFromServer(List<OrderConfirmSaveDataBean> dataBeans, String state, String shopId, RelativeLayout layout) {
                mAdapter.saveDataBean(dataBeans);
            }

            @Override
            public void getIsSpeedsponse(String shopId, boolean isDelegation) {
            }

            @Override
            public void showSpeedDialog() {
                new OrderSpeedResDialog(OrderConfirmActivityV2.this).show();
            }

            @Override
            public FinePhotoShopBean getSelectedFineInfo(String shopId) {
                return null;
            }

            @Override
            public void onClickOriginalBoxInStorage() {
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        loadConfirmList();
    }

    /**
     * 按所选商品取订单确认页的商品列表和价格
     */
    private void loadConfirmList() {
        mRefreshLayout.setRefreshing(true);
        JSONObject params = new JSONObject();
        params.put("goodsCodeList", mOrderBean.goodsCodeList);
        params.put("quicklyBuyFlg", mOrderBean.quicklyBuyFlg);
        DaigouApi.getConfirmOrderList(params.toJSONString(), new HttpBaseResponseCallback<DaigouShoppingCartBean>() {
            @Override
            public void onSuccess(DaigouShoppingCartBean response) {
                if (isFinishing()) return;
                mRefreshLayout.setRefreshing(false);
                mCartBean = response;
                if (response == null) {
                    return;
                }
                mAdapter.setIsPrime(response.getIsPrime(), response.getUserLevel());
                mAdapter.loadData(response.getShopItems(), null, null);
                mBalanceView.refreshTotalPrice(response);
            }

            @Override
            public void onError(String error, int code) {
                if (isFinishing()) return;
                mRefreshLayout.setRefreshing(false);
                ToastUtil.show(error);
            }
        }, this);
    }

    private void changeGoodsCount(DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean bean, int count) {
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
        if (mCartBean == null) {
            return;
        }
        JSONObject params = JSON.parseObject(JSON.toJSONString(mOrderBean));
        params.put("isOpenPackaging", mIsTakePhoto ? 1 : 0);
        showLoadingDialog();
        OrderParcelApi.submitOrder(params.toJSONString(), new HttpBaseResponseCallback<CreateOrderBean>() {
            @Override
            public void onSuccess(CreateOrderBean response) {
                if (isFinishing()) return;
                dismissLoadingDialog();
                if (response == null || StringUtil.isEmpty(response.tradeNumber)) {
                    ToastUtil.show(R.string.data_error);
                    return;
                }
                Intent intent = new Intent(OrderConfirmActivityV2.this, PayActivity.class);
                intent.putExtra("invoice", response.tradeNumber);
                intent.putExtra("from", 3);
                intent.putExtra("pay_orderNo", response.orderNo);
                startActivity(intent);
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
        if (requestCode == SelectGoodsPackPhotoActivity.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            mIsTakePhoto = data.getBooleanExtra("is_select", true);
            mAdapter.setIsTakePhotoForGoods(mIsTakePhoto);
        }
    }
}
