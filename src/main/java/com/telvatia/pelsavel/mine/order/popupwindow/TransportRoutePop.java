/*
 * Shows a bottom-anchored popup listing the shipping routes for the user's selected parcels,
 * priced for one destination country. Opening it with showPopupWindow fetches the address list,
 * picks the default address's country (or falls back to area "3"), and then requests the delivery
 * list for that area and the itemIds set earlier by setSelectedArrayData. The fields areaId,
 * itemIds and postBean carry the request state between these calls. The type flag marks a request
 * in flight so the country picker cannot be opened mid-load. Each route row can open a
 * fee-breakdown dialog or, for self-pickup routes, an address dialog.
 */
package com.telvatia.pelsavel.mine.order.popupwindow;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.AddressApi;
import com.telvatia.pelsavel.http.api.PackageApi;
import com.telvatia.pelsavel.http.bean.country.CountryStateBean;
import com.telvatia.pelsavel.http.bean.parcels.ParcelDeliveryListDataBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportArrayBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportDeliveryListBean;
import com.telvatia.pelsavel.http.bean.transport.AddressBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.mine.order.activity.MoreServiceActivity;
import com.telvatia.pelsavel.mine.order.bean.DeliveryListPostBean;
import com.telvatia.pelsavel.ui.activity.common.CountryAreaActivity;
import com.telvatia.pelsavel.ui.dialog.HkAddressDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.android.NetworkUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.WarnCacheManager;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.utils.DataUtils;
import com.telvatia.module.core.utils.LoginUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class TransportRoutePop extends PopupWindow implements View.OnClickListener {
    /**
     * Request code for the country picker when it is started from a fragment, so the result comes
     * back to that fragment's onActivityResult.
     */
    public static final int REQUEST_CODE_ADDRESS_SELECT = 200;
    private final View contentView;
    /**
     * Screen height in pixels, kept because the popup's height and its vertical show offset are
     * both derived from it.
     */
    private final int h;
    private Context context;
    private List<TransportDeliveryListBean> list;
    private RecyclerView recyclerView;
    private TextView tvCountry;
    private TextView tvFreightCost;
    private TextView tvCustomsCost;
    private TextView tvFuelCost;
    private TextView tvOperationCost;
    private TextView tvVipDiscount;
    private TextView tvDeliverySave;
    private TextView tvActivitySave;
    private TextView tvConfirm;
    private TextView tvWeightOrVolume;
    private Dialog freightDetailDialog;
    private Fragment fragment;
    private String addressId;
    private String areaId;
    private AddressBean addressBean;
    private ArrayList<AddressBean> addressList;
    private LinearLayout linNetError;
    private LinearLayout linNoData;
    private TextView tvNoData;
    private ImageView imgLoading;
    /**
     * Loading flag: 1 while an address or delivery request is running (set in onBefore), -1 once
     * it finishes (onAfter). onClick reads it to refuse a country change while loading.
     */
    private int type = -1;
    /**
     * Non-empty item ids from the selected parcels, built by setSelectedArrayData and sent in
     * every delivery-list request body; null until that method is called.
     */
    private List<String> itemIds;
    /**
     * Last delivery-list request body; rebuilt whenever areaId is known and reused by
     * setCountryBeanAndGetDeLiveryList to change only the area.
     */
    private DeliveryListPostBean postBean;
    /**
     * Country last chosen through setCountryBeanAndGetDeLiveryList, passed back to the country
     * picker so it can show the current choice.
     */
    private CountryStateBean.CountryBean countryBean;
    private int num;
    private float volume;
    private ArrayList<TransportArrayBean> goodsArrayList;
    private TextView mTvMoreService;
    private boolean isShowVolume;

    public TransportRoutePop(Context context, Fragment fragment) {
        super(context);
        this.context = context;
        this.fragment = fragment;
        this.contentView = LayoutInflater.from(context).inflate(R.layout.activity_transport_route, null);
        h = ScreenUtils.getScreenHeight(context);
        int w = ScreenUtils.getScreenWidth(context);
        setContentView(contentView);
        setWidth(w);
        // Popup height is 76% of the screen, e.g. a 2000px screen gives (int)(2000 * 0.76) =
        // 1520px; showPopupWindow uses the same factor for its offset.
        setHeight((int) (h * 0.76));
        // Focusable together with outside-touchable lets a touch outside the popup or the back key
        // dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(com.telvatia.pelsavel.R.style.dialog_animation);
        update();
        // Views must be bound here, before any fetch, because the request callbacks write to the
        // loading, error and list views directly.
        initView();
    }

    private void initView() {
        linNoData = contentView.findViewById(R.id.layout_no_data);
        tvNoData = contentView.findViewById(R.id.layout_no_data_text);
        imgLoading = contentView.findViewById(R.id.layout_loading_img);
        linNetError = contentView.findViewById(R.id.layout_net_error);
        // Tapping the network-error layout retries the delivery request with the current areaId,
        // without fetching addresses again.
        linNetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDeliveryListDataFromServer();
            }
        });
        tvCountry = contentView.findViewById(R.id.transport_route_tv_country);
        contentView.findViewById(R.id.transport_route_tv_change_country).setOnClickListener(this);
        recyclerView = contentView.findViewById(R.id.transport_route_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Opens the extra-services screen with the same parcel groups given to
        // setSelectedArrayData; goodsArrayList is null if that was never called.
        contentView.findViewById(R.id.rel_more_service).setOnClickListener(view -> {
            MoreServiceActivity.startActivity(context,goodsArrayList);
        });
        mTvMoreService = contentView.findViewById(R.id.tv_more_service);
        // Both the Chinese and the English link phrases are listed so whichever one the localized
        // text contains is drawn in blue.
        List<String> highLightList = new ArrayList();
        highLightList.add("更多服务>");
        highLightList.add("Try More Services >");
        mTvMoreService.setText(SpanUtil.getPannable(ResourceUtil.getString(R.string.more_service_text),highLightList, ResourceUtil.getColor(R.color.blue_0083ef)));
    }

    /**
     * Sends the request body as a string and drives the list area's three states: loading spinner,
     * route list, or a no-data or network-error layout.
     */
    private void getDeliveryData(DeliveryListPostBean postBean) {
            PackageApi.getDeliveryList(postBean.toString(), new HttpBaseResponseCallback<ParcelDeliveryListDataBean>() {
                @Override
                public void onBefore(Request request, int id) {
                    imgLoading.setVisibility(View.VISIBLE);
                    linNetError.setVisibility(View.GONE);
                    linNoData.setVisibility(View.GONE);
                    // Marks a request in flight; onClick checks this before opening the country
                    // picker.
                    type = 1;
                }

                @Override
                public void onAfter(int id) {
                    imgLoading.setVisibility(View.GONE);
                    type = -1;
                }

                @Override
                public void onSuccess(ParcelDeliveryListDataBean data) {
                    // A non-empty list replaces the list field and installs a fresh adapter, so
                    // rows always read the latest response.
                    if (ArrayUtil.hasData(data.deliveryList)) {
                        list = data.deliveryList;
                        recyclerView.setVisibility(View.VISIBLE);
                        recyclerView.setAdapter(new RecyclerViewAdapter());
                        linNoData.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        tvNoData.setText(R.string.delivery_no_data_no_go);
                        linNoData.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(String message, int id) {
                    // On failure the retry layout is shown and the server message is toasted; the
                    // previous list field is left as it was.
                    recyclerView.setVisibility(View.GONE);
                    linNetError.setVisibility(View.VISIBLE);
                    ToastUtil.show(message);
                }
            }, context);

    }

    /**
     * First step after the popup opens: loads the user's addresses to decide which area to price
     * routes for, and ends by triggering the delivery request either directly or through
     * initAddress.
     */
    private void getAddressFromServer() {
        AddressApi.getAddressList(new HttpBaseResponseCallback<ArrayList<AddressBean>>() {

            @Override
            public void onSuccess(ArrayList<AddressBean> addressBeans) {
                // Only a non-empty list falls through to initAddress, which relies on having at
                // least one element.
                if (addressBeans != null && addressBeans.size() > 0) {

                } else {
                    // No saved addresses: show the default country text, use area "3" with no
                    // address id, and request routes for that area.
                    tvCountry.setText(R.string.usa);
                    areaId = "3";
                    addressId = null;
                    getDeliveryListDataFromServer();
                    return;
                }
                addressList = addressBeans;
                initAddress(null);
            }

            @Override
            public void onError(String message, int id) {
                // The same fallback as an empty list, with the error message also toasted.
                tvCountry.setText(R.string.usa);
                areaId = "3";
                addressId = null;
                getDeliveryListDataFromServer();
                ToastUtil.show(message);
            }

            @Override
            public void onBefore(Request request, int id) {
                imgLoading.setVisibility(View.VISIBLE);
                linNetError.setVisibility(View.GONE);
                linNoData.setVisibility(View.GONE);
                type = 1;
            }

            @Override
            public void onAfter(int id) {
                imgLoading.setVisibility(View.GONE);
                type = -1;
            }
        }, context.getClass());
    }

    /**
     * Chooses the address to price against: with null it takes the first address marked isDefault
     * "1", otherwise the first in the list. For [A(0), B(1), C(1)] it picks B; for [A(0), B(0)] it
     * picks A. A given bean is used as is.
     */
    private void initAddress(AddressBean addressBean) {
        if (addressBean == null) {
            // addressList must be non-empty here; getAddressFromServer only calls this after
            // checking that.
            this.addressBean = addressList.get(0);
            for (int i = 0; i < addressList.size(); i++) {
                AddressBean data = addressList.get(i);
                if ("1".equals(data.getIsDefault())) {
                    this.addressBean = data;
                    break;
                }
            }
        } else {
            this.addressBean = addressBean;
        }
        // An address with no country name starts no request at all, so the list stays in whatever
        // state it was.
        if (this.addressBean != null && this.addressBean.getAddressCountry() != null && !"".equals(this.addressBean.getAddressCountry())) {
            tvCountry.setText(this.addressBean.getAddressCountry());
            addressId = this.addressBean.getAddressId();
            areaId = this.addressBean.getAddressCountryId();
            getDeliveryListDataFromServer();
        }
    }

     /**
      * Switches the priced area to a chosen country: shows its English area name, keeps the bean
      * for the next picker launch, and requests routes for its areaId. A null bean only shows a
      * failure toast and changes nothing.
      */
     public void setCountryBeanAndGetDeLiveryList(CountryStateBean.CountryBean countryBean){
         if(countryBean!=null){
             LogUtils.i(countryBean.toString());
             this.countryBean=countryBean;
             tvCountry.setText(countryBean.areaEnName);
             // This reuses the request body built by the last getDeliveryListDataFromServer call
             // and changes only its area. The user id, token and itemIds stay as they were. If no
             // body has been built yet, a new one is built for this area.
             areaId = countryBean.areaId+"";
             if (postBean == null) {
                 postBean = new DeliveryListPostBean(LoginUtils.getUserID(context), LoginUtils.getAccessToken(context), areaId, itemIds);
             }
             postBean.setAreaId(areaId);
             getDeliveryData(postBean);
         }else{
             ToastUtil.show(R.string.data_fail);
         }
    }


    /**
     * Builds a fresh request body from the current login, areaId and itemIds and sends it. Without
     * a network nothing is sent and no message is shown; with a null areaId the previous postBean
     * is sent again.
     */
    private void getDeliveryListDataFromServer() {
        if (NetworkUtil.isNetworkAvailable()) {
            if (areaId != null) {
                postBean = new DeliveryListPostBean(LoginUtils.getUserID(context), LoginUtils.getAccessToken(context), areaId, itemIds);
            }
            getDeliveryData(postBean);
        }
    }

    /**
     * Only stores the parcel count, volume and whether to show the volume; setNumVolumeUI reads
     * them later.
     */
    public void setTvNumVolume(int num, float volume,boolean isShowVolume) {
        this.num = num;
        this.volume = volume;
        this.isShowVolume=isShowVolume;
    }

    private void setNumVolumeUI() {
        // Formats the first route's real weight to two decimals, e.g. "12.5" becomes "12.50"; list
        // must already hold at least one route.
        String weight = new DecimalFormat("0.00").format(NumberUtil.parseToFloat(list.get(0).getRealWeight(), 0));
        if (LanguageManager.isChinese()) {
            // The Chinese and other-language texts differ only in the spaces around the count;
            // with isShowVolume off, a fixed package-volume text replaces the numeric volume.
            if (isShowVolume){
                String s = context.getString(R.string.transport_chosed_num) + num + context.getString(R.string.piece) + context.getString(R.string.transport_good) + context.getString(R.string.estimated_weight) + context.getString(R.string.colon) + weight + "g" + context.getString(R.string.backslash)  + context.getString(R.string.estimated_volume)+ context.getString(R.string.colon) + volume + "cm³";
            }else{
                String s = context.getString(R.string.transport_chosed_num) + num + context.getString(R.string.piece) + context.getString(R.string.transport_good) + context.getString(R.string.estimated_weight) + context.getString(R.string.colon) + weight + "g" + context.getString(R.string.backslash)  + context.getString(R.string.estimated_volume)+ context.getString(R.string.colon) +  context.getString(R.string.estimated_volume_package);
            }

        } else {
            if (isShowVolume){
                String s = context.getString(R.string.transport_chosed_num)+" " + num + context.getString(R.string.piece)+" " + context.getString(R.string.transport_good) + context.getString(R.string.estimated_weight)+"" + context.getString(R.string.colon) + weight + "g" + context.getString(R.string.backslash) + context.getString(R.string.estimated_volume)+"" + context.getString(R.string.colon)  + volume + "cm³";
            }else{
                String s = context.getString(R.string.transport_chosed_num)+" " + num +" "+ context.getString(R.string.piece) + context.getString(R.string.transport_good) + context.getString(R.string.estimated_weight)+"" + context.getString(R.string.colon) + weight + "g" + context.getString(R.string.backslash) + context.getString(R.string.estimated_volume)+"" + context.getString(R.string.colon)  +  context.getString(R.string.estimated_volume_package);
            }

        }
    }

    /**
     * Toggles the popup: if hidden it shows and starts the address-then-routes load, if showing it
     * dismisses. Each opening therefore refetches both addresses and routes.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            // The negative y offset is the popup height plus a fixed dimension, so the popup is
            // drawn above the anchor instead of below it; with h = 2000 it moves up 1520px plus
            // dm96.
            this.showAsDropDown(parent, 0, -(int) (h * 0.76) - context.getResources().getDimensionPixelOffset(R.dimen.dm96));
            getAddressFromServer();
        } else {
            this.dismiss();
        }
    }

    /**
     * Keeps the parcel groups for the extra-services screen and flattens every group's items into
     * itemIds, skipping null or empty ids. Groups [[a, ""], [b]] give [a, b]; duplicates are kept.
     * Call it before opening the popup so the first request carries the ids.
     */
    public void setSelectedArrayData(ArrayList<TransportArrayBean> list) {
        this.goodsArrayList=list;
        itemIds = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            TransportArrayBean array = list.get(i);
            ArrayList<TransportBean> items = array.getItems();
            for (int j = 0; j < items.size(); j++) {
                TransportBean transportBean = items.get(j);
                String itemId = transportBean.getItemId();
                if(itemId!=null&&!"".equals(itemId)){
                    itemIds.add(itemId);
                }
            }
        }
    }
    /**
     * Logs the first route; an empty list makes data.get(0) throw.
     */
    public void onSuccess(List<TransportDeliveryListBean> data){
            LogUtils.i(data.get(0).toString());
    }

    @Override
    public void onClick(View v) {
        // Only the change-country view is registered with this listener, so that is the only case.
        switch (v.getId()) {
            case R.id.transport_route_tv_change_country:
                // While a request is running (type 1), the picker is refused with a loading toast
                // so a new area cannot race the current response.
                if (type == 1) {
                    ToastUtils.showToast(context, R.string.transport_loading);
                } else {
                    Intent intent = new Intent(context, CountryAreaActivity.class);
                    intent.putExtra("from", "country");
                    if(countryBean!=null){
                        intent.putExtra("countryBean",countryBean);
                    }
                    // With a fragment, the picker starts for a result only if the fragment is
                    // still attached; a detached fragment starts nothing. Without a fragment it is
                    // started plainly, with no result returned.
                    if (fragment != null) {
                        if (fragment.isAdded()) {
                            fragment.startActivityForResult(intent,REQUEST_CODE_ADDRESS_SELECT);
                        }
                    } else {
                    context.startActivity(intent);
                    }
                }

                break;
        }
    }

    /**
     * Fills and shows the fee-breakdown dialog for one route. The Dialog is created once and
     * reused, but its layout is inflated again on each call, so the detail text fields always
     * point at the newest view.
     */
    private void initDeliveryDetailDialog(TransportDeliveryListBean data) {
        if (freightDetailDialog == null) {
            freightDetailDialog = new Dialog(context, R.style.dialog_transhio_hint);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delivery_freight_detail, null);
        freightDetailDialog.setContentView(view);
        freightDetailDialog.setCanceledOnTouchOutside(false);
        tvFreightCost = view.findViewById(R.id.dialog_delivery_freight_detail_tv_freightCost);
        tvCustomsCost = view.findViewById(R.id.dialog_delivery_freight_detail_tv_customsCost);
        tvFuelCost = view.findViewById(R.id.dialog_delivery_freight_detail_tv_fuelCost);
        tvOperationCost = view.findViewById(R.id.dialog_delivery_freight_detail_tv_operationCost);
        tvVipDiscount = view.findViewById(R.id.dialog_delivery_freight_detail_tv_VipDiscount);
        tvDeliverySave = view.findViewById(R.id.dialog_delivery_freight_detail_tv_deliverySave);
        tvActivitySave = view.findViewById(R.id.dialog_delivery_freight_detail_tv_activitySave);
        tvConfirm = view.findViewById(R.id.dialog_delivery_freight_detail_tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                freightDetailDialog.dismiss();
            }
        });
        tvWeightOrVolume = view.findViewById(R.id.tv_cal_by_weight_or_volume);
        // The heading states whether the price was computed from volumetric weight or from actual
        // weight, matching the row's weight line.
        if (data.isIsUseVolumeWeight()){
            //用立方重
            tvWeightOrVolume.setText(R.string.estimated_by_weight_volume);
        }else{
            //不使用立方重
            tvWeightOrVolume.setText(R.string.estimated_by_weight);
        }
        // Every amount is formatted by DataUtils.formalFloat and prefixed with the route's
        // currency symbol.
        String freightCost = DataUtils.formalFloat(data.getOriginFreightCostCurrency());
        tvFreightCost.setText(data.getCurrencySymbol() + freightCost);
        String customsCost = DataUtils.formalFloat(data.getCustomsCostCurrency());
        tvCustomsCost.setText(data.getCurrencySymbol() + customsCost);
        String fuelCost = DataUtils.formalFloat(data.getFuelCostCurrency());
        tvFuelCost.setText(data.getCurrencySymbol() + fuelCost);
        String surchargeCost = DataUtils.formalFloat(data.getSurchargeCostCurrency());
        tvOperationCost.setText(data.getCurrencySymbol() + surchargeCost);
        String vipSaveCurrency = DataUtils.formalFloat(data.getVipSaveCurrency());
        // The three saving lines get a leading minus so they read as deductions from the costs
        // above.
        tvVipDiscount.setText("-" + data.getCurrencySymbol() + vipSaveCurrency);
        String deliverySaveCurrency = DataUtils.formalFloat(data.getDeliverySaveCurrency());
        tvDeliverySave.setText("-" + data.getCurrencySymbol() + deliverySaveCurrency);
        String activitySave = DataUtils.formalFloat(data.getActivitySave());
        tvActivitySave.setText("-" + data.getCurrencySymbol() + activitySave);
        Window dialogWindow = freightDetailDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Dialog width is six sevenths of the screen with integer division, e.g. 1080 * 6 / 7 =
        // 925px; height wraps its content.
        lp.width = ScreenUtils.getScreenWidth(context) * 6 / 7;
        dialogWindow.setAttributes(lp);
        freightDetailDialog.setContentView(view);
        // This later call wins over the earlier false, so a touch outside closes the dialog.
        freightDetailDialog.setCanceledOnTouchOutside(true);
        freightDetailDialog.show();
    }

    /**
     * Callback for the host to learn when the popup has been dismissed.
     */
    public interface mTransportRouteListener {
        void isMTransportPopWindowDismiss();
    }

    /**
     * Installs the popup's dismiss listener, which calls the given callback on each dismissal. A
     * PopupWindow holds one dismiss listener, so this replaces any set earlier.
     */
    public void setmTransportRouteListener(mTransportRouteListener mTransportRouteListener) {
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                mTransportRouteListener.isMTransportPopWindowDismiss();
                dismiss();
            }
        });
    }

    /**
     * Binds routes from the outer list field; a new instance is installed on each successful
     * response, so it never holds a stale list.
     */
    private class RecyclerViewAdapter extends RecyclerView.Adapter {
        private HkAddressDialog hkAddressDialog;
        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transport_route, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemHolder) {
                ItemHolder newHolder = (ItemHolder) holder;
                TransportDeliveryListBean data = list.get(position);
                // Clearing alpha and the color filter before loading removes the grayscale a
                // recycled limited-route row may have applied.
                if (data.getLogo() != null) {
                    newHolder.sdvLogo.setAlpha(1f);
                    newHolder.sdvLogo.setColorFilter(null);
                    DdtImageLoader.loadImage(newHolder.sdvLogo, data.getLogo(), 200, 200, R.drawable.default_square_back);
                }
                if (data.getName() != null) {
                    newHolder.tvName.setTextColor(ResourceUtil.getColor(R.color.txt_black));
                    newHolder.tvName.setText(data.getName());
                }
                // The first-weight price is shown only for a non-zero first cost, as symbol,
                // amount and the weight it covers in grams.
                if (data.getFirstCost() != 0) {
                    newHolder.tvFirstHeavy.setVisibility(View.VISIBLE);
                    newHolder.tvFirstHeavy.setText(context.getString(R.string.transport_route_first_heavy) + data.getCurrencySymbol() + data.getFirstCostCurrency() + "/" + data.getFirst() + "g");

                } else {
                    newHolder.tvFirstHeavy.setVisibility(View.GONE);
                }
                String additionalCost = data.getAdditionalCost();
                if (additionalCost != null && !"".equals(additionalCost)) {
                    newHolder.tvContinueHeavy.setVisibility(View.VISIBLE);
                    newHolder.tvContinueHeavy.setText(context.getString(R.string.transport_route_additional_heavy) + data.getCurrencySymbol() + data.getAdditionalCostCurrency() + "/" + data.getAdditional() + "g");
                } else {
                    newHolder.tvContinueHeavy.setVisibility(View.GONE);
                }
                // Volumetric routes show the volumetric weight in yellow with a note icon that
                // opens an explanation dialog; others show the real weight in gray, and the icon
                // and click listener are cleared so recycled rows lose them.
                if(data.isIsUseVolumeWeight()){
                    newHolder.tvWeightOrUseVolumeWeight.setTextColor(ResourceUtil.getColor(R.color.txt_yello));
                    newHolder.tvWeightOrUseVolumeWeight.setText(context.getString(R.string.estimated_weight_volume)+context.getString(R.string.colon)+data.getVolumeWeight()+"g");
                    newHolder.tvWeightOrUseVolumeWeight.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.form_icon_note_grayxxhdpi,0);
                    newHolder.tvWeightOrUseVolumeWeight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Dialog iKnowDialog = DialogUtil.getIKnowDialog(context,ResourceUtil.getString(R.string.estimated_weight_volume_instruction), WarnCacheManager.getTip(WarnCacheManager.DELIVERY_ROUTE_TIP));
                            iKnowDialog.show();
                        }
                    });
                }else{
                    newHolder.tvWeightOrUseVolumeWeight.setTextColor(ResourceUtil.getColor(R.color.txt_gray_2));
                    newHolder.tvWeightOrUseVolumeWeight.setText(context.getString(R.string.estimated_weight)+context.getString(R.string.colon) + data.getRealWeight() + "g");
                    newHolder.tvWeightOrUseVolumeWeight.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                    newHolder.tvWeightOrUseVolumeWeight.setOnClickListener(null);
                }

                // The total line is made visible for a non-zero total; the limit branch below then
                // sets its final visibility either way.
                if (data.getTotalCost() != 0.0f) {
                    newHolder.linTotalCost.setVisibility(View.VISIBLE);
                }
                newHolder.tvAllCost.setText(data.getCurrencySymbol() + data.getTotalCostCurrency());
                // Opens the fee breakdown for this row's route; data is captured per bind, so a
                // recycled row shows its current route.
                newHolder.tvDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initDeliveryDetailDialog(data);
                    }
                });
                // A route with limit info is shown as unavailable: cost and weight views hidden, a
                // disabled label shown, logo turned grayscale with saturation 0, and the name
                // grayed.
                if (data.getLimitInfo() != null && data.getLimitInfo().size() > 0) {
                    newHolder.tvFirstHeavy.setVisibility(View.GONE);
                    newHolder.tvContinueHeavy.setVisibility(View.GONE);
                    newHolder.linVolumeWeight.setVisibility(View.GONE);
                    newHolder.linTotalCost.setVisibility(View.GONE);
                    newHolder.verticalLine.setVisibility(View.GONE);
                    newHolder.tvDisabled.setVisibility(View.VISIBLE);
                    ColorMatrix cm = new ColorMatrix();
                    cm.setSaturation(0f);
                    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
                    newHolder.sdvLogo.setColorFilter(filter);
                    newHolder.tvName.setTextColor(ResourceUtil.getColor(R.color.txt_gray_4));
                    StringBuffer buffer = new StringBuffer();
                    // Joins the limits with commas and drops the trailing one, e.g. ["a", "b"]
                    // builds "a,b," and shows "a,b".
                    for (int i = 0; i < data.getLimitInfo().size(); i++) {
                        newHolder.tvLimitInfo.setVisibility(View.VISIBLE);
                        buffer.append(data.getLimitInfo().get(i) + ",");
                    }
                    String s = buffer.toString();
                    newHolder.tvLimitInfo.setText((s.substring(0, s.length() - 1)));
                } else {
                    // For an available route, the cost views are shown again according to their
                    // data. This undoes the hiding applied when the row was recycled from a limited
                    // route.
                    newHolder.tvFirstHeavy.setVisibility(data.getFirstCost() != 0 ? View.VISIBLE : View.GONE);
                    newHolder.tvContinueHeavy.setVisibility(additionalCost != null && !"".equals(additionalCost) ? View.VISIBLE : View.GONE);
                    newHolder.linVolumeWeight.setVisibility(View.VISIBLE);
                    newHolder.linTotalCost.setVisibility(View.VISIBLE);
                    newHolder.verticalLine.setVisibility(View.VISIBLE);
                    newHolder.tvLimitInfo.setVisibility(View.GONE);
                    newHolder.tvDisabled.setVisibility(View.GONE);
                }
                // Self-pickup routes (isHongKongSelfTake 1) show the pickup-address view; its
                // click opens a dialog with address, phone and hours only when that info exists,
                // otherwise the listener is cleared.
                if(data.isHongKongSelfTake == 1){
                    newHolder.mTvHkAddress.setVisibility(View.VISIBLE);
                    if(data.hongKongSelfTakeInfo != null){
                        newHolder.mTvHkAddress.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                hkAddressDialog = new HkAddressDialog(context,data.hongKongSelfTakeInfo.address,data.hongKongSelfTakeInfo.phone,data.hongKongSelfTakeInfo.workTime);
                                hkAddressDialog.show();
                            }
                        });
                    } else {
                        newHolder.mTvHkAddress.setOnClickListener(null);
                    }
                }else{
                    newHolder.mTvHkAddress.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Looks up each row's views once when the holder is created so binding does not search the row
     * again.
     */
    private class ItemHolder extends RecyclerView.ViewHolder {

        private final ImageView sdvLogo;
        private final TextView tvName;
        private final TextView tvFirstHeavy;
        private final TextView tvContinueHeavy;
        private final LinearLayout linVolumeWeight;
        private final TextView tvWeightOrUseVolumeWeight;
        private final TextView tvLimitInfo;
        private final TextView tvDisabled;
        private final TextView tvCheckDetail;
        private final TextView tvDetail;
        private final TextView tvAllCost;
        private final LinearLayout linTotalCost;
        private final View verticalLine;
        private final TextView mTvHkAddress;

        public ItemHolder(View view) {
            super(view);
            sdvLogo = view.findViewById(R.id.transport_route_sdv);
            tvName = view.findViewById(R.id.transport_route_tv_company);
            tvFirstHeavy = view.findViewById(R.id.transport_route_tv_first_heavy);
            tvContinueHeavy = view.findViewById(R.id.transport_route_tv_continue_heavy);
            linVolumeWeight = view.findViewById(R.id.lin_weight_or_volumeWeight);
            tvWeightOrUseVolumeWeight = view.findViewById(R.id.transport_route_tv_weight_or_volumeWeight);
            tvLimitInfo = view.findViewById(R.id.transport_route_tv_limit_info);
            tvDisabled = view.findViewById(R.id.transport_route_disabled);
            tvCheckDetail = view.findViewById(R.id.transport_route_tv_check_detail);
            tvDetail = view.findViewById(R.id.tv_detail);
            tvAllCost = view.findViewById(R.id.transport_route_tv_all_cost);
            linTotalCost = view.findViewById(R.id.transport_route_lin_total_cost);
            verticalLine = view.findViewById(R.id.view_vertical_line);
            mTvHkAddress = view.findViewById(R.id.tv_hk_address);
        }
    }
}
