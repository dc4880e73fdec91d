/*
 * Lets the user pick a warehouse, one or more restricted goods and a destination country, then
 * opens the delivery-limit result screen. initData fires three independent requests for
 * warehouses, restricted goods and countries. Each success stores its list and calls isAllDataGet,
 * which shows the content only once all three lists hold data, while any error or empty list
 * switches to the network-error state, whose reload repeats all three requests. The country
 * arrives through onActivityResult from the country picker, and setSubmitStatus enables search
 * only when a country is set and at least one good is checked. search packs the selections into an
 * intent, appending the warehouse and the country as two extra entries at the end of the goods
 * list.
 */
package com.telvatia.pelsavel.ui.activity.service;

import android.content.Intent;
import android.widget.Button;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.DaigouApi;
import com.telvatia.pelsavel.http.bean.country.CountryStateBean;
import com.telvatia.pelsavel.http.bean.daigou.RestricedGoodBean;
import com.telvatia.pelsavel.http.bean.daigou.WarehouseBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.ui.adapter.service.RestrictedGoodsAdapter;
import com.telvatia.pelsavel.ui.adapter.service.WarehouseAdapter;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.GlobalApplication;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.flowlayout.TagFlowLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class DeliveryLimitCheckActivity extends PridaLixBaseActivity {
    private List<CountryStateBean.CountryBean> mCountryList;
    private Button mBtnSearch;
    /**
     * Request code handed to the country picker and matched again in onActivityResult.
     */
    private final int REQUEST_CHOOSE_COUNTRY = 100;
    /**
     * Stays null until onActivityResult parses a picked country, and while it is null
     * setSubmitStatus keeps search disabled.
     */
    private CountryStateBean.CountryBean mCountryBean;
    private PridalixTextView mTvCountry;
    private List<WarehouseBean> mWarehouseList;
    private List<RestricedGoodBean> mRestricedGoodList;
    private WarehouseAdapter mWarehouseAdapter;
    private RestrictedGoodsAdapter mRestrictedGoodsAdapter;
    private LoadingLayout mLoadingLayout;
    private TagFlowLayout mTagDeliveryList;
    private TagFlowLayout mTagWarehouseList;

    @Override
    protected int setView() {
        return R.layout.activity_delivery_limit_check;
    }

    @Override
    protected void initView() {
        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        showTitleBar();
        mTitleBar.setTitleText(ResourceUtil.getString(R.string.shopping_assistant_mail));
        mTagWarehouseList = (TagFlowLayout) findViewById(R.id.tag_warehouse_list);
        mTagDeliveryList = (TagFlowLayout) findViewById(R.id.tag_delivery_limit_list);
        mTvCountry = (PridalixTextView) findViewById(R.id.tv_country);
        mBtnSearch = (Button) findViewById(R.id.btn_search);
    }

    @Override
    protected void initEvent() {
        // Passes the fetched country list to the picker, and that list is still null if the
        // countries request has not yet succeeded.
        findViewById(R.id.lin_country).setOnClickListener(v -> GlobalApplication.getInstance().goCountrySelect(DeliveryLimitCheckActivity.this, mCountryList, REQUEST_CHOOSE_COUNTRY));
        // Reload reruns all three requests, including any that had already succeeded.
        mLoadingLayout.setReloadingClick(v -> initData());
        mBtnSearch.setOnClickListener(v -> search());
    }

    @Override
    protected void initData() {
        mLoadingLayout.showLoading();
        DaigouApi.getWarehouses(new HttpBaseResponseCallback<List<WarehouseBean>>() {
            @Override
            public void onSuccess(List<WarehouseBean> response) {
                if (ArrayUtil.hasData(response)) {
                    // Marks the first warehouse as checked so a warehouse is preselected before
                    // the user touches the list.
                    response.get(0).isChecked = true;
                    mWarehouseList = response;
                    mWarehouseAdapter = new WarehouseAdapter(DeliveryLimitCheckActivity.this, mWarehouseList);
                    mWarehouseAdapter.setData(response);
                    mTagWarehouseList.setAdapter(mWarehouseAdapter);
                    // The three requests can finish in any order, so each success checks whether
                    // the other two lists have arrived as well.
                    isAllDataGet();
                } else {
                    mLoadingLayout.showNetError();
                }
            }

            @Override
            public void onError(String message, int errorCode) {
                ToastUtil.show(message);
                mLoadingLayout.showNetError();
            }
        }, DeliveryLimitCheckActivity.class);
        DaigouApi.getRestrictedGoods(new HttpBaseResponseCallback<List<RestricedGoodBean>>() {
            @Override
            public void onSuccess(List<RestricedGoodBean> response) {
                if (ArrayUtil.hasData(response)) {
                    mRestricedGoodList = response;
                    // The adapter's callback re-evaluates the search button, and setSubmitStatus
                    // reads isChecked from the beans in mRestricedGoodList, which is the same list
                    // given to setData.
                    mRestrictedGoodsAdapter = new RestrictedGoodsAdapter(DeliveryLimitCheckActivity.this, () -> setSubmitStatus());
                    mRestrictedGoodsAdapter.setData(response);
                    mTagDeliveryList.setAdapter(mRestrictedGoodsAdapter);
                    isAllDataGet();
                } else {
                    mLoadingLayout.showNetError();
                }
            }

            @Override
            public void onError(String message, int errorCode) {
                ToastUtil.show(message);
                mLoadingLayout.showNetError();
            }
        }, DeliveryLimitCheckActivity.class);
        DaigouApi.getCountries(new HttpBaseResponseCallback<List<CountryStateBean.CountryBean>>() {
            @Override
            public void onSuccess(List<CountryStateBean.CountryBean> response) {
                // As with the other two lists, an empty country list shows the network error.
                if (ArrayUtil.hasData(response)) {
                    mCountryList = response;
                    isAllDataGet();
                } else {
                    mLoadingLayout.showNetError();
                }
            }

            @Override
            public void onError(String message, int errorCode) {
                ToastUtil.show(message);
                mLoadingLayout.showNetError();
            }
        }, DeliveryLimitCheckActivity.class);
    }

    /**
     * Search is enabled only if at least one restricted good is checked and a country has been
     * chosen. For example, two goods checked with no country leaves it disabled, and a country
     * with no goods checked also leaves it disabled.
     */
    private void setSubmitStatus() {
        boolean isChecked = false;
        for (RestricedGoodBean goodBean : mRestricedGoodList) {
            if (goodBean.isChecked) {
                isChecked = true;
            }
        }
        if (isChecked && mCountryBean != null) {
            mBtnSearch.setEnabled(true);
        } else {
            mBtnSearch.setEnabled(false);
        }
    }

    /**
     * Switches to the content only when all three lists are non-empty; until then the loading or
     * error state stays on screen.
     */
    private void isAllDataGet() {
        if (ArrayUtil.hasData(mWarehouseList)
                && ArrayUtil.hasData(mRestricedGoodList)
                && ArrayUtil.hasData(mCountryList)) {
            mLoadingLayout.showSuccess();
        }
    }

    /**
     * Uses the last checked warehouse, or a fresh empty WarehouseBean if none is checked. It then
     * collects the checked goods in list order.
     */
    private void search() {
        WarehouseBean warehouseBean = new WarehouseBean();
        for (WarehouseBean bean : mWarehouseList) {
            if (bean.isChecked) {
                warehouseBean = bean;
            }
        }
        ArrayList<RestricedGoodBean> restrictedGoods = new ArrayList<>();
        for (RestricedGoodBean goodBean : mRestricedGoodList) {
            if (goodBean.isChecked) {
                restrictedGoods.add(goodBean);
            }
        }
        // The warehouse and the country travel as two name-only entries at the end of the goods
        // list. The result screen shows every entry as a keyword and drops the last two before
        // building its query, so this order must be kept.
        RestricedGoodBean warehouse = new RestricedGoodBean();
        warehouse.name = warehouseBean.cnName4User;
        warehouse.enName = warehouseBean.enName4User;
        restrictedGoods.add(warehouse);
        RestricedGoodBean country = new RestricedGoodBean();
        country.name = mCountryBean.areaCnName;
        country.enName = mCountryBean.areaEnName;
        restrictedGoods.add(country);
        Intent intent = new Intent(this, DeliveryLimitSearchResultActivity.class);
        // The ids are sent as strings because the result screen reads them with getStringExtra and
        // closes itself if either one is empty.
        intent.putExtra(DeliveryLimitSearchResultActivity.COUNTRY_ID, "" + mCountryBean.areaId);
        // The list goes in as a Serializable ArrayList, which matches the getSerializableExtra
        // cast on the result screen.
        intent.putExtra(DeliveryLimitSearchResultActivity.RESTRICTED_GOODS_LIST, restrictedGoods);
        intent.putExtra(DeliveryLimitSearchResultActivity.RESTRICTED_WAREHOUSE, warehouseBean.warehouseId + "");
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker reports a choice with result code 1000 and the country as a JSON string under
        // "countryBean". An empty string keeps the previous choice.
        if (resultCode == 1000 && requestCode == REQUEST_CHOOSE_COUNTRY) {
            String countryBean = data.getStringExtra("countryBean");
            if (!StringUtil.isEmpty(countryBean)) {
                mCountryBean = JSON.parseObject(countryBean, CountryStateBean.CountryBean.class);
                // Shows the Chinese or the English name of the country, following the app
                // language.
                mTvCountry.setText(LanguageManager.isChinese() ? mCountryBean.areaCnName : mCountryBean.areaEnName);
                setSubmitStatus();
            }
        }
    }
}
