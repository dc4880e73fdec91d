/*
 * Shows one warehouse's parcels in a list and lets the user select some and submit them for
 * shipping. It also covers the route preview, the expert-service submit and paged loading.
 * Checkbox and adapter callbacks go through changeSettlementNum, which recomputes the shared
 * count, weight and volume fields that showRoute and the submit label read. Submitting runs a
 * fixed chain: initArraySelect builds the selection, getAddress picks an address, getDeliveryRoute
 * asks for routes, then either the remind dialog or setItemsToServer runs, ending in
 * JumpManager.commitTransport. Paging uses a list footer plus the owner's
 * OnScrollListener.loadMore, fired either by scrolling to the footer or by tapping the load
 * button.
 */
package com.telvatia.pelsavel.ui.widget.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.AddressApi;
import com.telvatia.pelsavel.http.api.PackageApi;
import com.telvatia.pelsavel.http.bean.country.CountryStateBean;
import com.telvatia.pelsavel.http.bean.parcels.ItemIdListBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportArrayBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportSaleAfterBean;
import com.telvatia.pelsavel.http.bean.transport.AddressBean;
import com.telvatia.pelsavel.http.bean.transport.DeliveryListReqBean;
import com.telvatia.pelsavel.http.bean.transport.DeliveryListResBean;
import com.telvatia.pelsavel.http.bean.transport.PayPalAddressBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.mine.order.activity.DeliveryExpertServiceActivity;
import com.telvatia.pelsavel.mine.order.activity.MoreServiceActivity;
import com.telvatia.pelsavel.mine.order.fragment.PendingDeliveryFragment_2;
import com.telvatia.pelsavel.mine.order.popupwindow.TransportRoutePop;
import com.telvatia.pelsavel.mine.order.utils.GoodsDataUtils;
import com.telvatia.pelsavel.mine.transport.activity.AddressActivity;
import com.telvatia.pelsavel.model.bean.WarehouseBean;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.activity.warehouse.WaitingSupplementPkgActivity;
import com.telvatia.pelsavel.ui.adapter.common.PridalixRecommendListAdapter;
import com.telvatia.pelsavel.ui.adapter.order.WarehourseAdapter_2;
import com.telvatia.pelsavel.ui.dialog.WarehouseRemindDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.WarnCacheManager;
import com.telvatia.module.core.bean.EventBean;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.views.AbstractTitleRelativeLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class WarehouseView extends AbstractTitleRelativeLayout implements View.OnClickListener, WarehourseAdapter_2.Callback {
    private Context mContext;
    private WarehouseBean mData;
    private ListView mListView;
    private WarehourseAdapter_2 mAdapter;
    private TransportRoutePop routePop;
    private TextView mRouteTV;
    private TextView mCommitTV;
    private Drawable mCommitBg;
    private TextView mExpertCommitTV;
    private CheckBox mCheckBox;
    /**
     * Number of checked items, rebuilt from zero by each changeSettlementNum call; showRoute
     * refuses to open while it is 0.
     */
    int count = 0;
    /**
     * Summed weight of the checked items; in a merge-weight group only the first item counts.
     */
    float weight = 0;
    /**
     * Summed volume weight of the checked items, passed to the route popup together with count.
     */
    float volume = 0;
    /**
     * Cleared when any counted item has an empty or "0" volume weight, so the route popup is told
     * not to show a volume total.
     */
    boolean isShowVolume = true;
    /**
     * Created in getAddress and reused by getDeliveryRoute and setItemsToServer, so those two must
     * only run after getAddress has created it.
     */
    private LoadingDialog mLoadingDialog;

    /**
     * Adapter position of the last visible row, updated in onScroll. It is compared with the
     * adapter's count: with 50 data rows the footer sits at position 50, so 50 means the footer is
     * on screen.
     */
    private int visibleLastIndex = 0;//最后的可视项索引
    /**
     * Owner-supplied paging callback of the nested interface, not the AbsListView one; it may be
     * null and is checked before the scroll path uses it.
     */
    private OnScrollListener onScrollListener;
    private View footerView;
    private TextView footerViewText;
    /**
     * Tracks whether the footer counts as active. The scroll path only auto-loads while this is
     * true, and setFirstFooterViewShow adds the footer only while it is false.
     */
    private boolean isHaveFooter = false;

    private View mTopRL;
    private View mBottomRL;
    private RelativeLayout mLLPullToRefresh;
    private View mNoDataLayout;
    private RelativeLayout relSupplementRemind;
    private TextView mTvSupplementRemind;

    private LinearLayout linMoreServiceTip;

    /**
     * Sets the load-more button's visibility directly, without touching isHaveFooter or the footer
     * text.
     */
    public void setMoreLoadVisible(int vs) {
        mLLPullToRefresh.setVisibility(vs);
    }

    /**
     * 是否需要测量距离
     */
    private int isMeasuringDistance;

    /**
     * USD兑对CNY汇率
     */
    private final double usdToCnyRate;
    /**
     * Destination chosen through setArea; showRoute clears it each time it opens a fresh popup.
     */
    private CountryStateBean.CountryBean countryBean;

    /**
     * The owner must pass an Activity as context, because initView casts it to inflate the footer.
     */
    public WarehouseView(Context context, WarehouseBean data, int isMeasuringDistance, double currencyUsdToCnyRate,
                         OnScrollListener onScrollListener) {
        super(context);
        mContext = context;
        mData = data;
        this.isMeasuringDistance = isMeasuringDistance;
        usdToCnyRate = currencyUsdToCnyRate;
        this.onScrollListener = onScrollListener;
        // initView reads mData (warehouse id and whether the lists are empty), so the data must be
        // assigned before this call.
        initView();
        // Starts with nothing selected. The totals are not recomputed here, so count stays 0 until
        // the first changeSettlementNum.
        mData.checkAll(false);
    }

    /**
     * Replaces the shown data, for example after a refresh or a filter change. Either way the
     * selection is cleared and the totals are rebuilt.
     */
    public void setDatas(WarehouseBean data) {
        mLLPullToRefresh.setVisibility(VISIBLE);
        mData = data;
        if (ArrayUtil.hasData(mData.mTransportBeanList) || ArrayUtil.hasData(mData.mSaleAfterBeanList)) {
            mNoDataLayout.setVisibility(View.GONE);
            // An existing adapter just swaps its data. The else branch runs only when the view was
            // built empty, with the recommend adapter in place, and the top and bottom bars still
            // hidden.
            if (mAdapter != null)
                mAdapter.setDatas(mData);
            else {
                mAdapter = new WarehourseAdapter_2(getContext(), mData, this, isMeasuringDistance, usdToCnyRate);
                mTopRL.setVisibility(VISIBLE);
                mBottomRL.setVisibility(VISIBLE);
                mListView.setAdapter(mAdapter);
                showTip();
            }
        } else {
            // The empty-result toast appears only when the pending-delivery screen flags a
            // filtering action; a plain empty load only shows the no-data layout.
            if (PendingDeliveryFragment_2.isScreenOperation) {
                ToastUtil.showInCenter(R.string.warehouse_no_data);
            }
            mNoDataLayout.setVisibility(View.VISIBLE);
            // The existing adapter still receives the empty data so stale rows disappear; without
            // one, the list keeps whatever adapter it had.
            if (mAdapter != null) {
                mAdapter.setDatas(mData);
            }
        }
        // Selection is reset on every data swap, and the select-all box is unchecked
        // programmatically. Its listener ignores non-pressed changes, so checkAll is not triggered
        // a second time.
        mData.checkAll(false);
        mCheckBox.setChecked(false);
        changeSettlementNum();
        mLLPullToRefresh.setVisibility(View.VISIBLE);
    }

    /**
     * 包裹补货提醒：控制提醒栏的显示及提交按钮是否可用
     */
    public void isNeedSupplement(boolean isCanCommit, boolean isNeedSupplement) {
        // When commit is allowed the reminder text is the general supplement notice; otherwise it
        // is the waiting-for-supplement detail text and the submit button is greyed out and
        // disabled.
        relSupplementRemind.setVisibility(isNeedSupplement ? VISIBLE : GONE);
        mTvSupplementRemind.setText(isCanCommit ? ResourceUtil.getString(R.string.pkg_supplement_remind) : ResourceUtil.getString(R.string.pkg_waiting_supplement_remind_detail));
        mCommitTV.setEnabled(isCanCommit);
        // Enabling the button again restores the original background saved in initView.
        if (!isCanCommit) {
            mCommitTV.setBackground(ResourceUtil.getDrawable(R.drawable.bg_common_999_corner30));
        } else {
            mCommitTV.setBackground(mCommitBg);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Dispatches every click registered in initView by view id; ids not listed here are
        // ignored.
        if (i == R.id.tv_route) {
            showRoute();

        } else if (i == R.id.tv_expert_submit) {
            //如果选择的商品中有产品不允许发货 则不可发货
            ArrayList<TransportArrayBean> arraySelect = initArraySelect();
            TransportBean transportBean = null;
            // The break only leaves the inner loop, so later groups are still scanned. The toast
            // therefore names the first disallowed item of the last group that has one.
            for (TransportArrayBean data : arraySelect) {
                for (TransportBean item : data.getItems()) {
                    if (!item.isAllowExpertService) {
                        transportBean = item;
                        break;
                    }
                }
            }
            //为空表示所选商品都允许发货
            if (transportBean == null) {
                // initArraySelect always returns a list, possibly empty, so an empty selection
                // still reaches the expert-service screen.
                if (arraySelect != null) {
                    GoodsDataUtils.buildGoodsData(arraySelect);
                }
                DeliveryExpertServiceActivity.startActivity(mContext);
            } else {
                //商品不可发货
                ToastUtil.show(String.format(ResourceUtil.getString(R.string.send_export_cant_send_tip), transportBean.getItemBarcode()));
            }

        } else if (i == R.id.transport_submit) {
            ArrayList<TransportArrayBean> arraySelect = initArraySelect();
            // The normal submit needs at least one selected group; the address, route and confirm
            // steps follow asynchronously from getAddress.
            if (ArrayUtil.size(arraySelect) > 0) {
                getAddress(arraySelect);
            } else {
                ToastUtil.show(R.string.transport_select_remind);
            }

        } else if (i == R.id.transport_no_along_pkg_describe) {
            DialogUtil.getIKnowDialog(
                            getContext(),
                            ResourceUtil.getString(R.string.dialog_remind),
                            WarnCacheManager.getTip(WarnCacheManager.MERGE_WEIGHT_AND_ALONG_PKG_TIP))
                    .show();

        } else if (i == R.id.tv_tip_dismiss) {
            linMoreServiceTip.setVisibility(GONE);

        } else if (i == R.id.tv_goto_supplement) {
            getContext().startActivity(new Intent(getContext(), WaitingSupplementPkgActivity.class));

        } else if (i == R.id.ll_pull_load_goods) {
            if (mData != null && mAdapter != null) {
                // Tapping the load button when the footer position is already the last visible one
                // requests the next page. Otherwise it first scrolls so that position comes into
                // view, and a second tap then loads.
                int lastVisibleItemPosition = mListView.getLastVisiblePosition();
                if (lastVisibleItemPosition == ArrayUtil.size(mAdapter.getDatas())) {
                    onScrollListener.loadMore();
                } else {
                    mListView.setSelection(ArrayUtil.size(mAdapter.getDatas()));
                }
            }

        } else if (i == R.id.tv_more_service) {
            // The current selection, possibly empty, is handed to the more-service screen without
            // validation.
            ArrayList<TransportArrayBean> arraySelect = initArraySelect();
            MoreServiceActivity.startActivity(mContext, arraySelect);

        }
    }

    /**
     * 设置目的地国家，并让已打开的路线弹窗刷新可用线路
     */
    public void setArea(CountryStateBean.CountryBean countryBean) {
        // Any exception from the popup refresh is printed and swallowed, so the caller never sees
        // a failure.
        try {
            this.countryBean = countryBean;
            // routePop is not cleared on dismiss, so this can refresh a popup from an earlier
            // showRoute call.
            if (routePop != null) {
                routePop.setCountryBeanAndGetDeLiveryList(countryBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示路线
     */
    private void showRoute() {
        // Two checks run: count counts checked items, and initArraySelect also includes
        // whole-checked groups. The popup only opens when both report something selected.
        if (count > 0) {
            // A new popup is built on every open, so no route state carries over from the previous
            // one.
            routePop = new TransportRoutePop(getContext(), null);
            ArrayList<TransportArrayBean> arraySelect = initArraySelect();
            if (arraySelect.size() > 0) {
                // A freshly opened popup starts without a destination; setArea supplies one later.
                countryBean = null;
                routePop.setTvNumVolume(count, volume, isShowVolume);
                routePop.setSelectedArrayData(arraySelect);
                routePop.showPopupWindow(mBottomRL);
                // Event 20 is posted when the popup opens and event 21 when it is dismissed, so
                // listeners can pair the two.
                EventBus.getDefault().post(new EventBean(20));
                routePop.setmTransportRouteListener(new TransportRoutePop.mTransportRouteListener() {
                    @Override
                    public void isMTransportPopWindowDismiss() {
                        mRouteTV.setText(R.string.transport_send_able_route);
                        mRouteTV.setTextColor(ResourceUtil.getColor(R.color.txt_black_2));
                        mRouteTV.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                getResources().getDrawable(R.drawable.icon_arrow_up_gray_6), null);
                        EventBus.getDefault().post(new EventBean(21));
                    }
                });
                // While the popup is open the button reads as close-route in blue. The dismiss
                // listener above restores the black label and the up arrow.
                mRouteTV.setTextColor(ResourceUtil.getColor(R.color.txt_blue));
                mRouteTV.setText(R.string.transport_close_route);
                mRouteTV.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.drawable.list_icon_shrinkexp_normal), null);
            } else {
                ToastUtil.show(R.string.transport_not_choose_goods);
            }
        } else {
            ToastUtil.show(R.string.transport_not_choose_goods);
        }
    }

    /**
     * Builds the submit selection from the transport list only; after-sale entries are never
     * included. Whole-checked groups are added as the same object. Otherwise a copy keeps only the
     * checked items: a group of 3 with items 1 and 3 checked yields a copy holding those 2. Groups
     * with no checked item are dropped.
     */
    private ArrayList<TransportArrayBean> initArraySelect() {
        ArrayList<TransportArrayBean> arraySelect = new ArrayList<>();
        for (int i = 0; i < mData.mTransportBeanList.size(); i++) {
            TransportArrayBean transportArrayBean = mData.mTransportBeanList.get(i);
            if (transportArrayBean.isCheck) {
                // 整合订单是整单勾选
                arraySelect.add(transportArrayBean);
            } else {
                // 拆分订单是可能部分勾选
                ArrayList<TransportBean> items = transportArrayBean.getItems();
                TransportArrayBean transportArrayBeanTemp = new TransportArrayBean(transportArrayBean.getOrderNo(), transportArrayBean.getPlatform(), new ArrayList<>(),
                        transportArrayBean.isAlonePack(), transportArrayBean.isMergeWeight());
                for (int position = 0; position < items.size(); position++) {
                    TransportBean transportBean = items.get(position);
                    if (transportBean.isCheck) {
                        transportArrayBeanTemp.getItems().add(transportBean);
                    }
                }
                if (transportArrayBeanTemp.getItems().size() > 0) {
                    arraySelect.add(transportArrayBeanTemp);
                }
            }
        }
        return arraySelect;
    }

    /**
     * Shows the confirmation dialog before submit; the dialog's confirm action runs
     * setItemsToServer with the same arguments.
     */
    private void showRemindDialog(String defaultTransportId, ArrayList<String> itemIdList, ArrayList<TransportArrayBean> transportArrayBeanList, ArrayList<PayPalAddressBean> payAddressList) {
        ArrayList<TransportBean> transportBeanList = new ArrayList<>();

        // 收集带有不可发货说明的商品
        if (ArrayUtil.hasData(transportArrayBeanList)) {
            for (TransportArrayBean transportArrayBean : transportArrayBeanList) {
                if (ArrayUtil.hasData(transportArrayBean.getItems())) {
                    for (TransportBean transportBean : transportArrayBean.getItems()) {
                        if (!StringUtil.isEmpty(transportBean.getUndelivery())) {
                            transportBeanList.add(transportBean);

                        }
                    }
                }
            }
        }
        // 单独打包数量和售后数量
        int needOptAlonePkgNum = 0;
        int needOptSaleAfterNum = 0;
        if (ArrayUtil.hasData(transportArrayBeanList)) {
            for (TransportArrayBean transportArrayBean : transportArrayBeanList) {
                if (!transportArrayBean.isAlonePack() && ArrayUtil.hasData(transportArrayBean.getItems())) {
                    needOptAlonePkgNum = needOptAlonePkgNum + transportArrayBean.getItems().size();
                }
            }
        }
        // The after-sale count covers every after-sale item of the whole warehouse, not just the
        // selection.
        if (ArrayUtil.hasData(mData.mSaleAfterBeanList)) {
            for (TransportSaleAfterBean transportSaleAfterBean : mData.mSaleAfterBeanList) {
                needOptSaleAfterNum = needOptSaleAfterNum + ArrayUtil.size(transportSaleAfterBean.getItems());
            }
        }
        // The after-sale count is reported only while the select-all box is checked; otherwise it
        // is 0.
        if (!mCheckBox.isChecked()) {
            needOptSaleAfterNum = 0;
        }
        WarehouseRemindDialog warehouseRemindDialog = new WarehouseRemindDialog(getContext(),
                needOptAlonePkgNum,
                needOptSaleAfterNum,
                () -> setItemsToServer(itemIdList, transportArrayBeanList, payAddressList, defaultTransportId));
        warehouseRemindDialog.show();
    }

    /**
     * Loads the user's addresses and picks the one whose isDefault is "1", or else the first one.
     * If the list is empty, a reminder is shown and the address screen opens instead of
     * continuing.
     */
    private void getAddress(final ArrayList<TransportArrayBean> arraySelect) {
        // The loading dialog is created here on every submit, and later steps reuse this instance.
        mLoadingDialog = new LoadingDialog(getContext());
        mLoadingDialog.show();
        AddressApi.getAddressList(new HttpBaseResponseCallback<ArrayList<AddressBean>>() {
            @Override
            public void onSuccess(ArrayList<AddressBean> response) {
                mLoadingDialog.dismiss();
                if (ArrayUtil.hasData(response)) {
                    AddressBean defaultAddress = null;
                    for (AddressBean addressBean : response) {
                        if ("1".equals(addressBean.getIsDefault())) {
                            defaultAddress = addressBean;
                            break;
                        }
                    }
                    if (defaultAddress != null) {
                        getDeliveryRoute(defaultAddress.getAddressId(), arraySelect);
                    } else {
                        getDeliveryRoute(response.get(0).getAddressId(), arraySelect);
                    }
                } else {
                    ToastUtil.show(R.string.transport_toast_remind_address);
                    Intent intent = new Intent(mContext, AddressActivity.class);
                    mContext.startActivity(intent);
                }
            }

            @Override
            public void onError(String msg, int type) {
                mLoadingDialog.dismiss();
                ToastUtil.show(msg);
            }
        }, getClass());

    }

    /**
     * Asks the server which routes apply to the selected items at the chosen address, then decides
     * whether the remind dialog must come before sending the item ids.
     */
    private void getDeliveryRoute(String addressId, final ArrayList<TransportArrayBean> arraySelect) {
        ArrayList<String> itemIdList = new ArrayList<>();
        for (int i = 0; i < arraySelect.size(); i++) {
            ArrayList<TransportBean> items = arraySelect.get(i).getItems();
            for (int j = 0; j < items.size(); j++) {
                String itemId = items.get(j).getItemId();
                // Items with a null or empty id are left out of both the route request and the
                // later setItems call.
                if (itemId != null && !"".equals(itemId)) {
                    itemIdList.add(itemId);
                }
            }
        }
        DeliveryListReqBean request = new DeliveryListReqBean(addressId, itemIdList);
        mLoadingDialog.show();
        PackageApi.getDeliveryListByAddress(request.toString(), new HttpBaseResponseCallback<DeliveryListResBean>() {
            @Override
            public void onSuccess(DeliveryListResBean response) {
                if (response != null) {

                    //是否 所有商品 都有三项说明
                    boolean isAllDetail = true;
                    // isAllDetail turns false if any returned delivery entry has no limit info. An
                    // empty or missing delivery list leaves it true, so the remind dialog is
                    // shown.
                    if (ArrayUtil.hasData(response.deliveryList)) {
                        for (DeliveryListResBean.DeliveryListBean deliveryListBean : response.deliveryList) {
                            if (!ArrayUtil.hasData(deliveryListBean.limitInfo)) {
                                isAllDetail = false;
                            }
                        }
                    }

                    //是否存在改地址
                    ArrayList<PayPalAddressBean> payAddressList = (response.hasPayAddress) ? response.payAddressList : null;
                    // With exactly one pay address, the user's pay-address id becomes the default
                    // transport id and must be present, or a data error is shown. Any other count
                    // passes an empty default id.
                    if (ArrayUtil.size(payAddressList) == 1) {

                        if (response.userPayAddressInfo != null) {
                            if (isAllDetail) {
                                showRemindDialog("" + response.userPayAddressInfo.addressId, itemIdList, arraySelect, payAddressList);
                            } else {
                                setItemsToServer(itemIdList, arraySelect, payAddressList, "" + response.userPayAddressInfo.addressId);
                            }
                        } else {
                            ToastUtil.show(R.string.data_error);
                        }
                    } else {
                        if (isAllDetail) {
                            showRemindDialog("", itemIdList, arraySelect, payAddressList);
                        } else {
                            setItemsToServer(itemIdList, arraySelect, payAddressList, "");
                        }
                    }
                } else {
                    ToastUtil.show(R.string.data_error);
                }
            }

            @Override
            public void onAfter(int id) {
                mLoadingDialog.dismiss();
            }

            @Override
            public void onError(String msg, int type) {
                mLoadingDialog.dismiss();
                ToastUtil.show(msg);
            }
        }, getClass());
    }

    /**
     * 发送选中的需要发货包裹itemId
     */
    private void setItemsToServer(List<String> itemIdList, ArrayList<TransportArrayBean> arraySelect, ArrayList<PayPalAddressBean> payAddressList,
                                  String defaultTransportId) {
        // Sends the selected item ids to the server before moving to the commit screen; the jump
        // happens only when the request succeeds.
        ItemIdListBean itemIdListBean = new ItemIdListBean();
        itemIdListBean.itemIdList = new ArrayList<Integer>();
        for (String str : itemIdList) {
            // Each id must parse as an int; a non-numeric id throws NumberFormatException before
            // any request is made.
            int i = Integer.valueOf(str);
            itemIdListBean.itemIdList.add(i);
        }
        mLoadingDialog.show();
        PackageApi.setItems(itemIdListBean.toString(), new HttpBaseResponseCallback<Object>() {

            @Override
            public void onBefore(Request request, int id) {
                mLoadingDialog.show();

            }

            @Override
            public void onAfter(int id) {
                mLoadingDialog.dismiss();

            }

            @Override
            public void onSuccess(Object response) {
                JumpManager.commitTransport(getContext(), arraySelect, payAddressList, defaultTransportId);
            }

            @Override
            public void onError(String msg, int type) {
                ToastUtil.show(msg);
            }
        }, getClass());
    }

    @Override
    public void changeSettlementNum() {
        count = 0;
        weight = 0;
        volume = 0;
        isShowVolume = true;
        for (int i = 0; i < ArrayUtil.size(mData.mTransportBeanList); i++) {
            TransportArrayBean transportArrayBean = mData.mTransportBeanList.get(i);
            ArrayList<TransportBean> items = transportArrayBean.getItems();
            for (int j = 0; j < items.size(); j++) {
                if (items.get(j).isCheck) {
                    count++;
                    if (transportArrayBean.isMergeWeight()) {
                        // If item 0 of a merge-weight group is unchecked, the group adds no weight
                        // or volume even when its other items are checked.
                        if (j == 0) {
                            String tempWeightTemp = items.get(j).getWeight();
                            if (tempWeightTemp != null && !"".equals(tempWeightTemp)) {
                                BigDecimal b1 = new BigDecimal(tempWeightTemp);
                                weight += b1.floatValue();
                            }
                            String volumeWeightTemp = items.get(j).getVolumeWeight();
                            if (volumeWeightTemp != null && !"".equals(volumeWeightTemp)
                                    && !"0".equals(volumeWeightTemp)) {
                                BigDecimal b2 = new BigDecimal(volumeWeightTemp);
                                volume += b2.floatValue();
                            } else {
                                isShowVolume = false;
                            }
                        }
                    } else {
                        String tempWeightTemp = items.get(j).getWeight();
                        if (tempWeightTemp != null && !"".equals(tempWeightTemp)) {
                            BigDecimal b1 = new BigDecimal(tempWeightTemp);
                            weight += b1.floatValue();
                        }
                        String volumeWeightTemp = items.get(j).getVolumeWeight();
                        if (volumeWeightTemp != null && !"".equals(volumeWeightTemp)
                                && !"0".equals(volumeWeightTemp)) {
                            BigDecimal b2 = new BigDecimal(volumeWeightTemp);
                            volume += b2.floatValue();
                        } else {
                            isShowVolume = false;
                        }
                    }
                }
            }
        }
        // The submit label shows the checked item count, as the submit title followed by "(3)" for
        // three items.
        mCommitTV.setText(getContext().getString(R.string.warehouse_submit_title) + "(" + count + ")");


        // Only status 1 checks the select-all box; both -1 and 0 leave it unchecked. It is set
        // programmatically, so its listener does not fire checkAll.
        int checkBoxStatus = mData.isAllChecked();
        if (checkBoxStatus == 1) {
            mCheckBox.setChecked(true);
        } else if (checkBoxStatus == -1) {
            mCheckBox.setChecked(false);
        } else if (checkBoxStatus == 0) {
            mCheckBox.setChecked(false);
        }
    }

    @Override
    public String getTitle() {
        if (mData != null) {
            return mData.name + " (" + mData.itemTotal + ")";
        }
        return "";
    }

    public ListView getListView() {
        return mListView;
    }

    /**
     * Acts only when there are no more pages. It switches the footer text to no-more, which stops
     * scroll loading because that path requires the loading text, and hides the load button.
     * Passing true changes nothing.
     */
    public void setFooterView(boolean isHasMore) {
        if (!isHasMore) {
            footerViewText.setText(ResourceUtil.getString(R.string.bbs_no_more));
            isHaveFooter = false;
            mLLPullToRefresh.setVisibility(GONE);
        }
    }

    /**
     * Only raises the flag; unlike setFirstFooterViewShow it does not attach the footer view.
     */
    public void setFooterViewShow() {
        if (!isHaveFooter) {
            isHaveFooter = true;
        }
    }

    /**
     * Attaches the footer only while the flag is false, then sets it so a repeat call does not add
     * it again.
     */
    public void setFirstFooterViewShow() {
        if (!isHaveFooter) {
            mListView.addFooterView(footerView);
            isHaveFooter = true;
        }
    }

    public void setFooterViewText(String text) {
        footerViewText.setText(text);
    }


    /**
     * Binds the layout and wires the click handlers. It installs either the real adapter or, for
     * an empty warehouse, the recommend adapter with the top and bottom bars hidden. Then it
     * attaches the footer and hooks the scroll-based paging.
     */
    private void initView() {
        inflate(getContext(), R.layout.layout_warehouse, this);
        mNoDataLayout = findViewById(R.id.layout_no_data);
        mListView = findViewById(R.id.list_view);
        // Casting to Activity means a non-Activity context throws ClassCastException here.
        footerView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.footer_public_loading_more, mListView, false);
        footerViewText = footerView.findViewById(R.id.footer_public_loading_more_text);
        mTopRL = findViewById(R.id.rl_top);
        linMoreServiceTip = findViewById(R.id.lin_more_service_tip);
        findViewById(R.id.tv_tip_dismiss).setOnClickListener(this);

        mBottomRL = findViewById(R.id.rl_bottom);
        mCheckBox = findViewById(R.id.transport_checkbox);
        mRouteTV = findViewById(R.id.tv_route);
        mCommitTV = findViewById(R.id.transport_submit);
        // The original submit background is saved before anything changes it, so isNeedSupplement
        // can restore it after greying the button.
        mCommitBg = mCommitTV.getBackground();
        mExpertCommitTV = findViewById(R.id.tv_expert_submit);
        relSupplementRemind = findViewById(R.id.rel_supplement_remind);
        relSupplementRemind.setVisibility(View.GONE);
        mTvSupplementRemind = findViewById(R.id.tv_supplement_remind);
        TextView tvGotoSupplement = findViewById(R.id.tv_goto_supplement);

        mLLPullToRefresh = findViewById(R.id.ll_pull_load_goods);
        // 仓库2不提供专家发货
        if (mData.warehouseId == 2) {
            mExpertCommitTV.setVisibility(GONE);
        }
        mExpertCommitTV.setOnClickListener(this);
        mRouteTV.setOnClickListener(this);
        mCommitTV.setOnClickListener(this);
        mLLPullToRefresh.setOnClickListener(this);
        findViewById(R.id.transport_no_along_pkg_describe).setOnClickListener(this);
        findViewById(R.id.tv_tip_dismiss).setOnClickListener(this);
        tvGotoSupplement.setOnClickListener(this);

        findViewById(R.id.tv_more_service).setOnClickListener(this);
        mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Reacts only to a real tap. The programmatic setChecked calls in setDatas and
            // changeSettlementNum would otherwise trigger checkAll.
            if (buttonView.isPressed()) {
                mData.checkAll(isChecked);
                changeSettlementNum();
                mAdapter.refreshCheck();
            }
        });

        if (!ArrayUtil.hasData(mData.mTransportBeanList) && !ArrayUtil.hasData(mData.mSaleAfterBeanList)) {
            linMoreServiceTip.setVisibility(GONE);
            mBottomRL.setVisibility(View.GONE);
            mTopRL.setVisibility(View.GONE);
            // For an empty warehouse mAdapter stays null; setDatas later creates it, and the
            // scroll listener returns early until then.
            mListView.setAdapter(new PridalixRecommendListAdapter(getContext(), R.layout.layout_empty_data_order));
        } else {

            mAdapter = new WarehourseAdapter_2(getContext(), mData, this, isMeasuringDistance, usdToCnyRate);
            mTopRL.setVisibility(View.VISIBLE);
            mBottomRL.setVisibility(View.VISIBLE);
            mListView.setAdapter(mAdapter);
            showTip();
        }

        setFirstFooterViewShow();
        // 数量为50的整数倍时可能还有更多数据
        if (ArrayUtil.hasData(mData.mTransportBeanList) && ArrayUtil.size(mData.mTransportBeanList) % 50 == 0 ||
                ArrayUtil.hasData(mData.mSaleAfterBeanList) && ArrayUtil.size(mData.mSaleAfterBeanList) % 50 == 0) {
            setFooterView(true);
        }
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Paging is disabled while only the recommend adapter is installed.
                if (mAdapter == null) {
                    return;
                }
                if (scrollState == SCROLL_STATE_IDLE) {
                    // Loads the next page when scrolling stops with the footer as the last visible
                    // row, data present, a listener set, and the footer active and still showing
                    // the loading text. Once setFooterView switches the text to no-more, this
                    // stops firing.
                    if (visibleLastIndex == mAdapter.getCount()
                            && (ArrayUtil.hasData(mData.mTransportBeanList) || ArrayUtil.hasData(mData.mSaleAfterBeanList))
                            && onScrollListener != null
                            && isHaveFooter
                            && ResourceUtil.getString(R.string.loading).equals(footerViewText.getText().toString())) {
                        // Ignores a second trigger within 300 ms so one fling cannot request the
                        // same page twice.
                        if (!ClickUtils.isFastDoubleClick(300L)) {
                            onScrollListener.loadMore();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view,
                                 int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // The first visible position plus the visible count, minus one, gives the last
                // visible position. Rows 40 to 50 on screen, for example, give 40 + 11 - 1 = 50.
                visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
            }
        });
    }

    /**
     * Shows the more-service tip only the first time any warehouse view installs its adapter. The
     * preference flag is written at once, so later views and later adapter creations keep it
     * hidden.
     */
    public void showTip() {
        if (!CommonPrefer.getInstance().getBoolean("first_enter_warehouse_view", false)) {
            linMoreServiceTip.setVisibility(VISIBLE);
            CommonPrefer.getInstance().setBoolean("first_enter_warehouse_view", true);
        } else {
            linMoreServiceTip.setVisibility(GONE);
        }
    }

    /**
     * Implemented by the owner to fetch the next page; called from scroll idle and from the load
     * button.
     */
    public interface OnScrollListener {
        void loadMore();
    }
}
