/*
 * Collects what a package shipment needs before the delivery-info step: the selected goods from
 * TempManager.getArraySelect, a receiving address, the user's privileges and a delivery route.
 * onCreate starts the address and privilege requests together. The route picker opens only once
 * both an address and the privileges are present, and its choice comes back through
 * onActivityResult. goDeliveryInfo then packs the address, route, checked insurances and remark
 * into a PackageDeliveryDataBean and opens PackageDeliveryInfoActivity. The fields mAddressBean,
 * mPrivilegeBean and mDeliveryBean are the shared state that each step checks.
 */
package com.telvatia.pelsavel.ui.activity.warehouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.AddressApi;
import com.telvatia.pelsavel.http.api.PackageApi;
import com.telvatia.pelsavel.http.bean.package2.UserPrivilegeBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportArrayBean;
import com.telvatia.pelsavel.http.bean.transport.AddressBean;
import com.telvatia.pelsavel.http.bean.transport.DeliveryListResBean;
import com.telvatia.pelsavel.http.bean.transport.SettlementRequestNewBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.bean.PackageDeliveryDataBean;
import com.telvatia.pelsavel.model.manager.TempManager;
import com.telvatia.pelsavel.ui.views.warehouse.SettlementGoodsDataView;
import com.telvatia.pelsavel.ui.views.warehouse.SettlementSelectedRouteDetailView;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 包裹提交：所选商品（TempManager.arraySelect）、收货地址、配送线路，下一步填写包裹寄送信息
 * extra: PAYPAL_PAY_ADDRESS_LIST (ArrayList&lt;PayPalAddressBean&gt;), PAYPAL_PAY_ADDRESS_ID (String)；
 * 保值完成后由 Flutter 页面带 index、price 再次打开
 */
public class SettlementNewActivity extends DdbBaseActivity implements View.OnClickListener {

    public static final String PAYPAL_PAY_ADDRESS_LIST = "paypal_pay_address_list";
    /**
     * Extra holding the address id to preselect; when it is absent or empty, the address marked as
     * default is chosen instead.
     */
    public static final String PAYPAL_PAY_ADDRESS_ID = "paypal_pay_address_id";

    /**
     * Request code for DeliveryRouteActivity; onActivityResult accepts a route only under this
     * code.
     */
    private static final int REQUEST_DELIVERY_ROUTE = 100;

    private ArrayList<TransportArrayBean> mGoodsList;
    private AddressBean mAddressBean;
    private UserPrivilegeBean mPrivilegeBean;
    /**
     * The route returned by DeliveryRouteActivity. It stays null until a route comes back, and
     * while it is null goDeliveryInfo refuses to continue.
     */
    private DeliveryListResBean.DeliveryListBean mDeliveryBean;
    private LoadingLayout mAddressLoadingLayout;
    private SettlementSelectedRouteDetailView mRouteView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_fill_info);
        CommonActionBar actionBar = findViewById(R.id.actionbar);
        setFinishView(actionBar.getBackView());
        // The page-wide loading layout is hidden at once; only the address section shows its own
        // loading state.
        findViewById(R.id.loading_layout).setVisibility(View.GONE);
        mGoodsList = TempManager.getArraySelect();
        // goDeliveryInfo later reads the first selected group. Without selected goods the screen
        // therefore closes before any request is made.
        if (!ArrayUtil.hasData(mGoodsList)) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }
        ((SettlementGoodsDataView) findViewById(R.id.settlement_goods_data_view)).setGoodsData(mGoodsList);
        mAddressLoadingLayout = findViewById(R.id.loading_layout_address);
        mRouteView = findViewById(R.id.routeView);
        // Clears the route view before any route is chosen.
        mRouteView.resetData();
        mRouteView.setSelectOpenRoute(this);
        findViewById(R.id.rel_create_waybill).setOnClickListener(this);
        findViewById(R.id.rel_address_net_error).setOnClickListener(this);
        // Both loads start here; the route picker checks their results before it opens.
        getAddress();
        getUserPrivilege();
    }

    /**
     * Loads the address list and picks one address. On error the retry row is shown, and tapping
     * it calls this method again.
     */
    private void getAddress() {
        mAddressLoadingLayout.showLoading();
        AddressApi.getAddressList(new HttpBaseResponseCallback<ArrayList<AddressBean>>() {
            @Override
            public void onSuccess(ArrayList<AddressBean> data) {
                mAddressLoadingLayout.showSuccess();
                findViewById(R.id.rel_address_net_error).setVisibility(View.GONE);
                // Cleared first so that a reload returning no addresses shows the empty-address
                // state instead of a stale address.
                mAddressBean = null;
                if (ArrayUtil.hasData(data)) {
                    mAddressBean = data.get(0);
                    // the PayPal buyer's saved address when the warehouse names one, else the default one
                    String payPalAddressId = getIntent().getStringExtra(PAYPAL_PAY_ADDRESS_ID);
                    for (AddressBean bean : data) {
                        // Example: with no PayPal id and addresses A, B (isDefault "1") and C, B
                        // is chosen; if none is marked default, A stays. With a PayPal id, the
                        // address whose id matches is chosen; if none matches, A stays.
                        if (StringUtil.isEmpty(payPalAddressId) ? "1".equals(bean.getIsDefault()) : payPalAddressId.equals(bean.getAddressId())) {
                            mAddressBean = bean;
                            break;
                        }
                    }
                }
                showAddress();
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                // showSuccess only ends the loading indicator; the error row shown over it carries
                // the retry.
                mAddressLoadingLayout.showSuccess();
                findViewById(R.id.rel_address_net_error).setVisibility(View.VISIBLE);
            }
        }, SettlementNewActivity.class);
    }

    /**
     * Switches between the empty and the filled address blocks and hands the chosen address to the
     * route view.
     */
    private void showAddress() {
        boolean hasAddress = mAddressBean != null;
        findViewById(R.id.rel_empty_address).setVisibility(hasAddress ? View.GONE : View.VISIBLE);
        findViewById(R.id.rel_default_address).setVisibility(hasAddress ? View.VISIBLE : View.GONE);
        if (!hasAddress) {
            return;
        }
        ((TextView) findViewById(R.id.tv_consignee)).setText(mAddressBean.getAddressName());
        ((TextView) findViewById(R.id.tv_phone)).setText(mAddressBean.getAddressPhone());
        ((TextView) findViewById(R.id.tv_address)).setText(mAddressBean.getAddressCountry() + " " + mAddressBean.getAddressState()
                + " " + mAddressBean.getAddressCity() + " " + mAddressBean.getAddressStreet());
        // The route view gets the address each time one is shown, including after a retried load.
        mRouteView.setAddressBean(mAddressBean);
    }

    /**
     * Fills mPrivilegeBean. On failure only a toast appears and the field stays null, so the next
     * route tap retries this call.
     */
    private void getUserPrivilege() {
        PackageApi.getUserPrivilege(new HttpBaseResponseCallback<UserPrivilegeBean>() {
            @Override
            public void onSuccess(UserPrivilegeBean data) {
                mPrivilegeBean = data;
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                ToastUtil.show(errorMsg);
            }
        }, SettlementNewActivity.class);
    }

    @Override
    public void onClick(View v) {
        // The else branch handles every other view that uses this activity as its listener, such
        // as the route view set up with setSelectOpenRoute(this).
        int id = v.getId();
        if (id == R.id.rel_address_net_error) {
            getAddress();
        } else if (id == R.id.rel_create_waybill) {
            goDeliveryInfo();
        } else {
            // 选择配送线路
            if (mAddressBean == null) {
                ToastUtil.show(R.string.settlement_select_address_first);
                return;
            }
            if (mPrivilegeBean == null) {
                // the privileges failed to load: load them again, the next tap opens the routes
                getUserPrivilege();
                return;
            }
            Intent intent = new Intent(this, DeliveryRouteActivity.class);
            // The address is sent as a JSON string and the privileges as a Serializable extra.
            intent.putExtra(DeliveryRouteActivity.ADDRESS_BEAN, JSON.toJSONString(mAddressBean));
            intent.putExtra(DeliveryRouteActivity.USER_PRIVILEGE, (Serializable) mPrivilegeBean);
            // Sends the current route id when a route was already chosen; on the first visit no id
            // is sent.
            if (mDeliveryBean != null) {
                intent.putExtra(DeliveryRouteActivity.SELECT_DELIVERY_ID, mDeliveryBean.deliveryId);
            }
            startActivityForResult(intent, REQUEST_DELIVERY_ROUTE);
        }
    }

    private void goDeliveryInfo() {
        // All three values are required; if any is missing, the same select-route message is
        // shown.
        if (mAddressBean == null || mDeliveryBean == null || mPrivilegeBean == null) {
            ToastUtil.show(R.string.settlement_select_route_first);
            return;
        }
        PackageDeliveryDataBean dataBean = new PackageDeliveryDataBean();
        dataBean.deliveryBean = mDeliveryBean;
        dataBean.primeFreightSaveCostCurrency = mDeliveryBean.primeFreightSaveCostCurrency;
        DeliveryListResBean resBean = TempManager.getResBean();
        if (resBean != null) {
            // The prime and VIP flags come from the route-list response cached in TempManager;
            // without that response they keep their defaults.
            dataBean.isPrime = resBean.isPrime;
            dataBean.topVip = resBean.topVip;
        }
        dataBean.remark = ((EditText) findViewById(R.id.edit_remark)).getText().toString();
        // the insurances switched on for the route go with the package
        if (ArrayUtil.hasData(mDeliveryBean.buyableInsuranceList)) {
            dataBean.insuranceList = new ArrayList<>();
            for (DeliveryListResBean.DeliveryListBean.InsuranceBean bean : mDeliveryBean.buyableInsuranceList) {
                // Only insurances the user switched on are copied. The list is created whenever
                // the route offers insurance, so it can end up empty. The insured amount goes into
                // insurancePrice.
                if (bean.isChecked) {
                    SettlementRequestNewBean.InsuranceList insurance = new SettlementRequestNewBean.InsuranceList();
                    insurance.insuranceId = bean.insuranceId;
                    insurance.insuranceName = bean.insuranceName;
                    insurance.insurancePrice = bean.insuredAmount;
                    insurance.insuranceCost = bean.insuranceCost;
                    insurance.recommendType = bean.recommendType;
                    dataBean.insuranceList.add(insurance);
                }
            }
        }
        // The address is copied field by field into the package bean's own Address type; state and
        // city are not carried over.
        PackageDeliveryDataBean.Address address = new PackageDeliveryDataBean.Address();
        address.addressId = mAddressBean.getAddressId();
        address.consignee = mAddressBean.getAddressName();
        address.country = mAddressBean.getAddressCountry();
        address.addressDetail = mAddressBean.getAddressStreet();
        address.photo = mAddressBean.getAddressPhone();
        address.AddressCountryId = mAddressBean.getAddressCountryId();
        dataBean.address = address;
        Intent intent = new Intent(this, PackageDeliveryInfoActivity.class);
        intent.putExtra(PackageDeliveryInfoActivity.DATA_BEAN, dataBean);
        intent.putExtra(PackageDeliveryInfoActivity.DeliveryData, mDeliveryBean);
        // The warehouse id comes from the first item of the first selected group; onCreate has
        // already made sure at least one group exists.
        intent.putExtra(PackageDeliveryInfoActivity.WAREHOUSEID, mGoodsList.get(0).getItems().get(0).warehouseId);
        intent.putExtra(PackageDeliveryInfoActivity.ADDRESSCOUNTRYID, mAddressBean.getAddressCountryId());
        intent.putExtra(PackageDeliveryInfoActivity.USER_PRIVILEGE_BEAN, (Serializable) mPrivilegeBean);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1000 with data counts as a chosen route; backing out of the picker
        // keeps the previous route.
        if (requestCode == REQUEST_DELIVERY_ROUTE && resultCode == 1000 && data != null) {
            String beanStr = data.getStringExtra(DeliveryRouteActivity.SELECT_DELIVERY_BEAN);
            if (!StringUtil.isEmpty(beanStr)) {
                mDeliveryBean = JSON.parseObject(beanStr, DeliveryListResBean.DeliveryListBean.class);
                DeliveryListResBean resBean = TempManager.getResBean();
                // Without a cached route-list response, topVip is null and the prime flag and item
                // total fall back to 0.
                mRouteView.fillData(mDeliveryBean, mPrivilegeBean, resBean == null ? null : resBean.topVip,
                        resBean == null ? 0 : resBean.isPrime, resBean == null ? 0 : resBean.totalItemPriceCurrency);
                ((SettlementGoodsDataView) findViewById(R.id.settlement_goods_data_view)).setChinaOperateFee(mDeliveryBean);
            }
        }
    }
}
