/*
 * Lets the user pick a delivery route for goods going to one address. checkData reads the address
 * JSON and privilege bean from the Intent and the selected goods from TempManager, and finishes
 * the screen if any is missing. Routes come from a cached TempManager response when one exists, or
 * else are fetched with the address id and every item id. initData then lists routes without limit
 * info first. A tap closes the screen, shows a Hong Kong self-pickup dialog, or calls setDelivery
 * and may show risk or abnormal-tag dialogs, before returning the choice with result code 1000 and
 * caching the response in TempManager.
 */
package com.telvatia.pelsavel.ui.activity.warehouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.OnItemClickListener;
import com.telvatia.pelsavel.http.api.PackageApi;
import com.telvatia.pelsavel.http.bean.package2.UserPrivilegeBean;
import com.telvatia.pelsavel.http.bean.parcels.SetDeliveryResBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportArrayBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportBean;
import com.telvatia.pelsavel.http.bean.post.TagItem;
import com.telvatia.pelsavel.http.bean.transport.AddressBean;
import com.telvatia.pelsavel.http.bean.transport.DeliveryListReqBean;
import com.telvatia.pelsavel.http.bean.transport.DeliveryListResBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.mine.order.activity.MoreServiceActivity;
import com.telvatia.pelsavel.model.manager.TempManager;
import com.telvatia.pelsavel.ui.adapter.warehouse.DeliveryRouteListAdapter;
import com.telvatia.pelsavel.ui.dialog.AbnormalRouteRemindDialog;
import com.telvatia.pelsavel.ui.dialog.HkAddressDialog;
import com.telvatia.pelsavel.ui.dialog.InsuranceAgreementDialog;
import com.telvatia.pelsavel.ui.dialog.SecondAbnormalRouteRemindDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil2;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;
import com.telvatia.module.core.utils.ClickUtils;
import com.pridalix.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 配送路线
 */
public class DeliveryRouteActivity extends SwipeBackActivity {

    /**
     * Intent extra keys: the first three are read by checkData, and SELECT_DELIVERY_BEAN carries
     * the chosen route back to the caller.
     */
    public static final String ADDRESS_BEAN = "addressBean";
    public static final String USER_PRIVILEGE = "user_privilege";
    public static final String SELECT_DELIVERY_ID = "select_delivery_id";
    public static final String SELECT_DELIVERY_BEAN = "select_delivery_bean";

    private RecyclerView mRecyclerView;
    private LoadingLayout mLoadingLayout;
    private UserPrivilegeBean userPrivilegeBean;//特权用户信息
    private List<DeliveryListResBean.DeliveryListBean> deliveryList;//线路列表
    /**
     * Id of the route already chosen by the caller; it may be null, and tapping that same route
     * just closes the screen.
     */
    private String deliveryId;
    private AddressBean addressBean;//地址信息
    private ArrayList<TransportArrayBean> mGoodsArrayList;//商品列表

    /**
     * Whole route response; initData reads its notices, insurance list and address tip, and
     * selectDeliveryBean stores it in TempManager so a later visit skips the request.
     */
    private DeliveryListResBean resBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_route);

        initView();
        // checkData must run before getDataFromServer because it fills addressBean, the goods list
        // and any cached deliveryList that the load depends on.
        if (checkData()) {
            getDataFromServer();
        } else {
            finish();
        }
    }

    private void initView() {
        CommonActionBar commonActionBar = findViewById(R.id.actionbar);
        commonActionBar.setRightText(ResourceUtil.getString(R.string.more_service_title));
        commonActionBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToFinishActivity();
            }
        });
        commonActionBar.setRightOnclickListener(v -> {
            // Guards against a double tap opening MoreServiceActivity twice.
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            MoreServiceActivity.startActivity(this);
        });

        mLoadingLayout = findViewById(R.id.loading_layout);
        // Reload after an error repeats the whole load, and uses the cached list instead if one
        // has been stored since.
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromServer();
            }
        });
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 校验并读取传入的地址、商品和特权数据
     *
     * @return 数据是否有效
     */
    private boolean checkData() {
        String addressStr = getIntent().getStringExtra(ADDRESS_BEAN);
        if (!StringUtil.isEmpty(addressStr)) {
            try {
                // A parse failure is caught and leaves addressBean null, so the check below
                // rejects it like a missing extra.
                addressBean = JSON.parseObject(addressStr, AddressBean.class);
            } catch (Exception e) {
            }
        }

        if (addressBean == null) {
            ToastUtil.show(R.string.data_error);
            return false;
        }

        mGoodsArrayList = TempManager.getArraySelect();
        if (!ArrayUtil.hasData(mGoodsArrayList)) {
            ToastUtil.show(R.string.data_error);
            return false;
        }

        userPrivilegeBean = (UserPrivilegeBean) getIntent().getSerializableExtra(USER_PRIVILEGE);
        if (userPrivilegeBean == null) {
            ToastUtil.show(R.string.data_error);
            return false;
        }

        // Optional; with no value, no route counts as already selected.
        deliveryId = getIntent().getStringExtra(SELECT_DELIVERY_ID);

        // A response cached by an earlier selection; when it has routes, getDataFromServer skips
        // the network call.
        resBean = TempManager.getResBean();
        if (resBean != null) {
            deliveryList = resBean.deliveryList;
        }
        return true;
    }

    private void getDataFromServer() {
        if (ArrayUtil.hasData(deliveryList)) {
            initData();
        } else {
            String addressId = addressBean.getAddressId();
            ArrayList<String> itemIDList = new ArrayList<>();
            // Flattens the item ids of every goods group in order; for example, groups of 2 and 3
            // items give a list of 5 ids.
            for (int i = 0; i < ArrayUtil.size(mGoodsArrayList); i++) {
                ArrayList<TransportBean> goods = mGoodsArrayList.get(i).getItems();
                for (int j = 0; j < goods.size(); j++) {
                    itemIDList.add(goods.get(j).getItemId());
                }
            }
            DeliveryListReqBean req = new DeliveryListReqBean(addressId, itemIDList);
            // The request object is sent in its toString form, together with the address id and
            // the collected item ids.
            PackageApi.getDeliveryListByAddress(req.toString(), new HttpBaseResponseCallback<DeliveryListResBean>() {
                @Override
                public void onBefore(Request request, int id) {
                    mLoadingLayout.showLoading();
                }

                @Override
                public void onSuccess(DeliveryListResBean bean) {
                    // A null response shows the network error state and an empty route list shows
                    // the no-data state; only a non-empty list is stored and rendered.
                    if (bean != null) {
                        if (ArrayUtil.hasData(bean.deliveryList)) {
                            mLoadingLayout.showSuccess();
                            resBean = bean;
                            deliveryList = bean.deliveryList;
                            initData();
                        } else {
                            mLoadingLayout.showNoData();
                        }
                    } else {
                        mLoadingLayout.showNetError();
                    }
                }

                @Override
                public void onError(String errorMsg, int code) {
                    // A failure leaves deliveryList untouched, so the reload button simply
                    // retries.
                    mLoadingLayout.showNetError();
                    ToastUtil2.showError(errorMsg);
                }
            }, DeliveryRouteActivity.class);
        }
    }

    private void initData() {
        //异常线路置后显示
        List<DeliveryListResBean.DeliveryListBean> sortList = new ArrayList<>();
        // Two passes keep the server order within each group; for example, [A limited, B, C
        // limited] becomes [B, A, C].
        if (ArrayUtil.hasData(deliveryList)) {
            for (DeliveryListResBean.DeliveryListBean bean : deliveryList) {
                if (!ArrayUtil.hasData(bean.limitInfo)) {
                    sortList.add(bean);
                }
            }

            for (DeliveryListResBean.DeliveryListBean bean : deliveryList) {
                if (ArrayUtil.hasData(bean.limitInfo)) {
                    sortList.add(bean);
                }
            }
        }

        // resBean is non-null here because deliveryList is only ever taken from it.
        DeliveryRouteListAdapter adapter = new DeliveryRouteListAdapter(this, sortList, deliveryId,
                userPrivilegeBean, resBean.countryNoticeList, resBean.topVip, resBean.isPrime, resBean.warehouseId, addressBean,
                mGoodsArrayList, resBean.totalItemPriceCurrency, new OnItemClickListener() {
            @Override
            public void onItemClick(Object obj, View view, int pos) {
                DeliveryListResBean.DeliveryListBean dataResponse = (DeliveryListResBean.DeliveryListBean) obj;

                // Tapping the route that is already selected closes without setResult, so the
                // caller gets no new selection.
                if (!StringUtil.isEmpty(deliveryId) && deliveryId.equals(dataResponse.deliveryId)) {
                    scrollToFinishActivity();
                } else if (dataResponse.isHongKongSelfTake == 1 && dataResponse.hongKongSelfTakeInfo != null) {
                    //香港自提的 跳转
                    //弹窗配送地址，关闭后选中该线路
                    HkAddressDialog dialog = new HkAddressDialog(DeliveryRouteActivity.this, dataResponse.hongKongSelfTakeInfo.address, dataResponse.hongKongSelfTakeInfo.phone, dataResponse.hongKongSelfTakeInfo.workTime);
                    // Self-pickup routes skip setDelivery; closing the dialog selects the route
                    // with a null server result, so is_need_check_tariff is false and no
                    // declarePrice is sent.
                    dialog.setDismissOnclickListener(v -> selectDeliveryBean(dataResponse, null));
                    dialog.show();

                } else {
                    setDelivery(dataResponse.deliveryId, dataResponse.deliveryCode, dataResponse);
                }
            }
        });
        adapter.setDelayTipOnclick(new DeliveryRouteListAdapter.DelayTipOnclick() {
            @Override
            public void delayOnlick(DeliveryListResBean.DeliveryListBean.InsuranceBean bean) {
                // Copies the text fields of the matching insurance entry into the tapped bean,
                // changing that list item in place; if several ids match, the last one wins, and
                // with no match no dialog is shown.
                if (ArrayUtil.hasData(resBean.insuranceList) && bean != null) {
                    DeliveryListResBean.DeliveryListBean.InsuranceBean insuranceBean = null;
                    for (int i = 0; i < resBean.insuranceList.size(); i++) {
                        if (resBean.insuranceList.get(i).insuranceId == bean.insuranceId) {
                            bean.description = resBean.insuranceList.get(i).description;
                            bean.equalItemPriceTip = resBean.insuranceList.get(i).equalItemPriceTip;
                            bean.lessThanItemPriceTip = resBean.insuranceList.get(i).lessThanItemPriceTip;
                            bean.moreThanItemPriceTip = resBean.insuranceList.get(i).moreThanItemPriceTip;
                            bean.tip = resBean.insuranceList.get(i).tip;
                            insuranceBean = bean;
                        }
                    }
                    if (insuranceBean != null) {
                        InsuranceAgreementDialog dialog = new InsuranceAgreementDialog(DeliveryRouteActivity.this,
                                insuranceBean.tip, null);
                        dialog.setHelpId("#1398");
                        dialog.show();
                    }
                }
            }
        });
        mRecyclerView.setAdapter(adapter);

        // The address tip dialog appears every time initData runs, including after a reload.
        if (!StringUtil.isEmpty(resBean.addressTip)) {
            DialogUtil.getIKnowDialog(this, null, resBean.addressTip, false).show();
        }
    }

    private void setDelivery(String deliveryId, String deliveryCode, DeliveryListResBean.DeliveryListBean dataResponse) {
        PackageApi.setDelivery(deliveryId, deliveryCode, new HttpBaseResponseCallback<SetDeliveryResBean>() {
            @Override
            public void onBefore(Request request, int id) {
                mLoadingLayout.showLoading2();
            }

            @Override
            public void onAfter(int id) {
                // onAfter hides the loading overlay, whichever way the request ends.
                mLoadingLayout.showSuccess();
            }

            @Override
            public void onSuccess(SetDeliveryResBean bean) {
                // Risk info takes priority: when it is present the abnormal-tag dialog is never
                // shown, and the route is selected once the user confirms.
                if (bean != null && !StringUtil.isEmpty(bean.riskInfo)) {
                    //有风险信息时先弹窗提示
                    new SecondAbnormalRouteRemindDialog(DeliveryRouteActivity.this, bean.riskInfo, () -> selectDeliveryBean(dataResponse, bean)).show();
                    return;
                }

                //线路标签有tagType=0的，则需要在用户选择后弹窗展示 【异常信息】
                if (ArrayUtil.hasData(dataResponse.tagList)) {
                    ArrayList<TagItem> unusual_tagList = new ArrayList<>();
                    for (TagItem tagItem : dataResponse.tagList) {
                        if (tagItem.tagType == 0) {
                            unusual_tagList.add(tagItem);
                        }
                    }
                    if (ArrayUtil.hasData(unusual_tagList)) {
                        new AbnormalRouteRemindDialog(DeliveryRouteActivity.this, dataResponse.name, unusual_tagList, () -> selectDeliveryBean(dataResponse, bean)).show();
                    } else {
                        selectDeliveryBean(dataResponse, bean);
                    }
                } else {
                    selectDeliveryBean(dataResponse, bean);
                }
            }

            @Override
            public void onError(String errorMsg, int code) {
                // On failure nothing is returned and the user stays on the list.
                ToastUtil.show(errorMsg);
            }
        }, DeliveryRouteActivity.class);
    }

    private void selectDeliveryBean(DeliveryListResBean.DeliveryListBean dataResponse, SetDeliveryResBean setDeliveryResBean) {
        Intent intent = new Intent();
        intent.putExtra(SELECT_DELIVERY_BEAN, dataResponse.toString());
        // The flag defaults to false whenever there is no server result, as on the self-pickup
        // path.
        intent.putExtra("is_need_check_tariff", setDeliveryResBean != null ? setDeliveryResBean.isNeedCheckTariff : false);
        // declarePrice is only added when the whole chain down to realDeclarePrice is present, so
        // the caller must handle its absence.
        if (setDeliveryResBean != null && setDeliveryResBean.itemWeightInfo != null && setDeliveryResBean.itemWeightInfo.realDeclarePrice != null) {
            intent.putExtra("declarePrice", setDeliveryResBean.itemWeightInfo.realDeclarePrice.declarePrice);
        }
        // Caching the response lets checkData reuse it on the next visit instead of fetching the
        // routes again.
        TempManager.resBean = resBean;
        setResult(1000, intent);
        scrollToFinishActivity();
    }

}
