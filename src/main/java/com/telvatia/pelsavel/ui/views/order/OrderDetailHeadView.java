/*
 * Renders the header of an order-package detail screen: order number and time, a fake-goods
 * warning, purchaser info, a logistics countdown and an entry point to value-added services.
 * initData fills every view from one OrderPkgDetailBean and wires the click handlers. While doing
 * so it collects the services the order's items can buy. Tapping "more services" stages four data
 * beans in static TempManager fields and then opens a selection page. A second path,
 * AddServicePop, routes a chosen service number to one of the on* launchers, which build their own
 * beans and start the matching activity. The countdown runs on mTimeHandler, which re-posts one
 * message per second until the remaining value reaches zero.
 */
package com.telvatia.pelsavel.ui.views.order;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.addservice.FinePhotoNeedBean;
import com.telvatia.pelsavel.http.bean.order.OrderPkgDetailBean;
import com.telvatia.pelsavel.http.bean.parcels.BuyableServiceExtBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportArrayBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportBean;
import com.telvatia.pelsavel.http.params.AdditionalGoodsParam;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.mine.order.activity.AddServiceSelectActivity;
import com.telvatia.pelsavel.model.bean.OrderSplitBean;
import com.telvatia.pelsavel.model.bean.OrderSplitBean.OrderGoodsBean;
import com.telvatia.pelsavel.model.manager.GiveManager;
import com.telvatia.pelsavel.model.manager.TempManager;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.activity.myAdvisory.AdvisoryDetailActivity;
import com.telvatia.pelsavel.ui.activity.order.DelayMaintainPeriodActivity;
import com.telvatia.pelsavel.ui.activity.order.PriorityStorageActivity;
import com.telvatia.pelsavel.ui.activity.order.change_pkg.ChangePkgActivity;
import com.telvatia.pelsavel.ui.activity.order.change_pkg.ChangePkgEditActivity;
import com.telvatia.pelsavel.ui.activity.order.split.OrderSplitActivity;
import com.telvatia.pelsavel.ui.activity.transport.BuyFinePhotoServiceActivity;
import com.telvatia.pelsavel.ui.entity.AddServiceMapping;
import com.telvatia.pelsavel.ui.popWindow.AddServicePop;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil3;
import com.telvatia.pelsavel.utils.ButtonUtils;
import com.telvatia.pelsavel.utils.business.IntentFactory;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailHeadView extends RelativeLayout {
    private Context mContext;
    /**
     * Fetched on the first copy tap and reused for later taps.
     */
    private ClipboardManager mClipboard = null;

    private RelativeLayout relFakeTip;
    private TextView tvFakeTip, tvCheckFake;
    private RelativeLayout relPurchaserInfo;
    private ImageView imgPurchaser;
    private TextView tvPurchaserName, tvReward, tvComplaint;

    private LinearLayout linComLogisticsTip;
    private TextView tvLogisticsTip;
    private ImageView imgOrder;
    private TextView tvOrderNo, tvOrderTime, tvCopyNo;
    private LinearLayout linTip;
    private TextView tvTipDismiss;
    private TextView tvMoreService;
    /**
     * Built by initAddServicePop from the merged service list; its callback dispatches by service
     * number.
     */
    private AddServicePop addServicePop;

    private LinearLayout linGotoOrderAdvisory;
    private TextView mTvFlagSecondHand;

    public OrderDetailHeadView(Context context) {
        this(context, null);
    }

    public OrderDetailHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderDetailHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the layout with this view as the parent and caches every child the other methods
     * touch, so initView must run before initData.
     */
    private void initView(Context context) {
        mContext = context;
        View view = inflate(context, R.layout.layout_order_detail_header, this);
        relFakeTip = view.findViewById(R.id.lin_fakeTips);
        tvFakeTip = view.findViewById(R.id.tv_fakeTips);
        tvCheckFake = view.findViewById(R.id.tv_check_detail);
        relPurchaserInfo = view.findViewById(R.id.rel_purchaser_info);
        imgPurchaser = view.findViewById(R.id.img_purchaser);
        tvPurchaserName = view.findViewById(R.id.tv_purchaser_name);
        tvReward = view.findViewById(R.id.tv_reward);
        tvComplaint = view.findViewById(R.id.tv_complaint);
        linComLogisticsTip = view.findViewById(R.id.lin_complete_logistics_tip);
        tvLogisticsTip = view.findViewById(R.id.tv_logistics_tip);

        imgOrder = view.findViewById(R.id.img_order_pic);
        tvOrderNo = view.findViewById(R.id.tv_order_no);
        tvOrderTime = view.findViewById(R.id.tv_order_time);
        tvCopyNo = view.findViewById(R.id.tv_copy_no);
        linTip = view.findViewById(R.id.lin_tip);
        tvTipDismiss = view.findViewById(R.id.tv_tip_dismiss);
        tvMoreService = view.findViewById(R.id.tv_more_service);

        linGotoOrderAdvisory = view.findViewById(R.id.lin_goto_order_advisory);

        mTvFlagSecondHand = view.findViewById(R.id.tv_flag_second_hand);
    }

    /**
     * Shared by initData and initHandler. Created lazily, once per view. Its pending messages are
     * cleared whenever new data arrives.
     */
    private Handler mTimeHandler;

    /**
     * Can be called again with fresh data. Clearing the handler first stops an older countdown
     * from overwriting the new text.
     */
    public void initData(OrderPkgDetailBean data) {
        if (mTimeHandler != null) {
            mTimeHandler.removeCallbacksAndMessages(null);
        }
        // -1 hides the logistics tip. 0, or any other value that is not positive, shows the "no
        // time" text. A positive value starts the countdown.
        if (data.cancelGoodsTime != -1) {
            linComLogisticsTip.setVisibility(VISIBLE);
            if (data.cancelGoodsTime > 0) {
                String date = TimeUtils.getDay(data.cancelGoodsTime);
                String format = String.format(getContext().getString(R.string.transhipment_complete_logistics_tip_sub_title), date);
                List<String> chars = new ArrayList<>();
                chars.add(date);
                tvLogisticsTip.setText(SpanUtil.getPannable(format, chars, getResources().getColor(R.color.txt_red)));
                initHandler();
                // The first tick carries cancelGoodsTime - 1 and fires after 1000 ms. For example,
                // 3 shows day 3 now, then 2, then 1, and at 0 switches to the no-time text. The
                // handler accepts only a Long payload.
                Message message = mTimeHandler.obtainMessage();
                message.what = 1;
                message.obj = data.cancelGoodsTime - 1;
                mTimeHandler.sendMessageDelayed(message, 1000);
            } else {
                tvLogisticsTip.setText(getContext().getString(R.string.transhipment_complete_logistics_no_time_tip));
            }
        } else {
            linComLogisticsTip.setVisibility(GONE);
        }
        // The warning shows only for package type 2 with non-empty tips. The "check" link appears
        // only when a URL is also present.
        if (data.OrderPkgType == 2 && !StringUtil.isEmpty(data.fakeTips)) {
            relFakeTip.setVisibility(VISIBLE);
            tvFakeTip.setText(data.fakeTips);
            if (!StringUtil.isEmpty(data.fakeTipsUrl)) {
                tvCheckFake.setVisibility(VISIBLE);
                tvCheckFake.setOnClickListener(v -> getContext().startActivity(IntentFactory.getWebViewIntent(getContext(), null, data.fakeTipsUrl)));
            }else{
                tvCheckFake.setVisibility(GONE);
            }
        } else {
            relFakeTip.setVisibility(GONE);
        }
        DdtImageLoader.loadImage(imgOrder, data.sourceNewIcon, 50, 30, R.drawable.cont_pic_pridalix_normal);
        if (data.OrderPkgType == 2) {
            // Type-2 orders show the second-hand flag when ShopSource, compared
            // case-insensitively, equals "xy". ShopSource must be non-null on this path, because
            // toLowerCase is called on it directly.
            mTvFlagSecondHand.setVisibility("xy".equals(data.ShopSource.toLowerCase())? VISIBLE: GONE);
        } else {
            mTvFlagSecondHand.setVisibility(GONE);
        }

        if (LanguageManager.isChinese()) {
            // getDimensionPixelSize already returns pixels, so the size is set in PX units to
            // avoid being scaled a second time.
            tvOrderNo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.dm32));
        } else {
            tvOrderNo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.dm24));
        }
        tvOrderNo.setText(data.OrderPkgNo);
        tvCopyNo.setOnClickListener(v -> {
            if (mClipboard == null) {
                mClipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            }
            // The label "orderNo" only describes the clip. The copied text is the raw package
            // number.
            ClipData clipData = ClipData.newPlainText("orderNo", data.OrderPkgNo);
            mClipboard.setPrimaryClip(clipData);
            ToastUtil.show(R.string.copy_order_no_success);

        });
        // OrderTime is multiplied by 1000, so the bean holds seconds and DateUtil receives
        // milliseconds.
        tvOrderTime.setText(DateUtil.getChinaTime("yyyy-MM-dd HH:mm:ss", data.OrderTime * 1000));
        // The purchaser block needs both a name and an SPU code. The reward handler re-checks both
        // on each tap, while the complaint handler re-checks only the name.
        if (!StringUtil.isEmpty(data.purchaserName) && !StringUtil.isEmpty(data.spuCode)) {
            relPurchaserInfo.setVisibility(VISIBLE);
            DdtImageLoader.loadImage(imgPurchaser, data.purchaserAvatar, 40, 40, R.drawable.community_icon_user_normal);
            tvPurchaserName.setText(data.purchaserName);
            // The advisory page is opened with fixed aboutType "2" and subType "105", and the
            // package id is passed as a string.
            relPurchaserInfo.setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), AdvisoryDetailActivity.class).putExtra("aboutType", "2").putExtra("subType", "105").putExtra("orderId", "" + data.OrderPkgId)));
            tvReward.setOnClickListener(v -> {
                // Ignores a tap that comes too soon after the previous one, so a double tap opens
                // only one dialog.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                if (StringUtil.isEmpty(data.purchaserName) || StringUtil.isEmpty(data.spuCode)) {
                    return;
                }
                GiveManager.showGiveDialog(getContext(), data.purchaserName, data.spuCode, data.OrderPkgNo);
            });
            tvComplaint.setOnClickListener(v -> {
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                if (StringUtil.isEmpty(data.purchaserName)) {
                    return;
                }
                // The complaint text is the purchaser name and the package number formatted into a
                // localized template, which is then handed to the mail intent.
                String content = String.format(getContext().getString(R.string.complaint_purchase_agent), data.purchaserName, data.OrderPkgNo);
                IntentFactory.sendEmail(getContext(), "service@mail.example", content);
            });
        } else {
            relPurchaserInfo.setVisibility(GONE);
        }

        // Flattens NewItems → ItemDatas → buyableServiceExtList into one list. contains() removes
        // duplicates by equals, so a service offered by two items appears once. Null or empty
        // levels are skipped.
        List<BuyableServiceExtBean> buyableServiceExtBeanList = new ArrayList<>();
        if (ArrayUtil.hasData(data.NewItems)) {
            for (OrderPkgDetailBean.NewItemsBean itemsBean : data.NewItems) {
                if (ArrayUtil.hasData(itemsBean.ItemDatas)) {
                    for (OrderPkgDetailBean.NewItemsBean.ItemDatasBean itemDatasBean : itemsBean.ItemDatas) {
                        if (ArrayUtil.hasData(itemDatasBean.buyableServiceExtList)) {
                            for (BuyableServiceExtBean beta : itemDatasBean.buyableServiceExtList) {
                                if (!buyableServiceExtBeanList.contains(beta)) {
                                    buyableServiceExtBeanList.add(beta);
                                }
                            }
                        }
                    }
                }
            }
        }

        // The "more services" entry, the popup and the first-run tip appear only when at least one
        // service was found.
        if (ArrayUtil.hasData(buyableServiceExtBeanList)) {
            tvMoreService.setVisibility(VISIBLE);
            initAddServicePop(data, buyableServiceExtBeanList);
            tvMoreService.setOnClickListener(v -> {
                // The Intent carries no extras. These four calls fill the TempManager fields
                // first, so they already hold this order's data when the selection page starts.
                buildSplitOrderData(data);
                buildDelayMainPeriodData(data);
                buildFinePhotoData(data);
                buildOtherAddServiceData(data);
                // 跳转到新页面选择商品
                mContext.startActivity(new Intent(mContext, AddServiceSelectActivity.class));
            });
            showTip();
        } else {
            tvMoreService.setVisibility(GONE);
        }
    }

    /**
     * Keeps the items whose service list contains SPLIT_ORDER_SERVICE. It stores the result,
     * possibly an empty list, in TempManager.orderSplitBean. platform is the numeric package type
     * turned into a string.
     */
    private void buildSplitOrderData(OrderPkgDetailBean orderPkgDetailBean) {
        ArrayList<OrderGoodsBean> orderGoodsBeans = new ArrayList<>();
        if (orderPkgDetailBean != null && ArrayUtil.hasData(orderPkgDetailBean.Items)) {
            for (int i = 0; i < orderPkgDetailBean.Items.size(); i++) {
                OrderPkgDetailBean.NewItemsBean.ItemDatasBean model = orderPkgDetailBean.Items.get(i);
                boolean hasSplitOrderService = false;
                if (ArrayUtil.hasData(model.buyableServiceExtList)) {
                    for (BuyableServiceExtBean buyableServiceExtBean : model.buyableServiceExtList) {
                        if (buyableServiceExtBean.serviceNo == AddServiceMapping.SPLIT_ORDER_SERVICE) {
                            hasSplitOrderService = true;
                            break;
                        }
                    }
                }
                if (hasSplitOrderService) {
                    OrderGoodsBean orderGoodsBean = new OrderGoodsBean();
                    orderGoodsBean.picUrl = model.GoodsPic;
                    orderGoodsBean.goodsName = model.GoodsName;
                    orderGoodsBean.skuName = model.sku;
                    orderGoodsBean.realCount = model.RealCount;
                    orderGoodsBean.goodsCode = model.goodsCode;
                    orderGoodsBean.warehouseId = model.WarehouseId;
                    orderGoodsBean.itemBarcode = model.ItemBarcode;
                    orderGoodsBean.shippingExperts = model.shippingExperts;
                    orderGoodsBean.orderState = orderPkgDetailBean.OrderState;
                    // The cast needs the runtime list to be an ArrayList; any other List type
                    // throws ClassCastException.
                    orderGoodsBean.buyableServiceExtList = (ArrayList<BuyableServiceExtBean>) model.buyableServiceExtList;
                    orderGoodsBeans.add(orderGoodsBean);
                }
            }
        }

        OrderSplitBean orderSplitBean = new OrderSplitBean();
        orderSplitBean.items = orderGoodsBeans;
        orderSplitBean.platform = "" + orderPkgDetailBean.OrderPkgType;
        orderSplitBean.orderNo = orderPkgDetailBean.OrderPkgNo;
        TempManager.orderSplitBean = orderSplitBean;
    }

    /**
     * Collects the items offering DELAY_ORDER_DATE_TIME into a TransportArrayBean for
     * TempManager.delayMainPeriodBean. Items is iterated with no null check, so it must be
     * non-null.
     */
    private void buildDelayMainPeriodData(OrderPkgDetailBean orderPkgDetailBean) {
        TransportArrayBean orderGoodsBean = new TransportArrayBean();
        orderGoodsBean.setOrderNo(orderPkgDetailBean.OrderPkgNo);
        orderGoodsBean.orderType = "" + orderPkgDetailBean.OrderPkgType;
        orderGoodsBean.orderState = orderPkgDetailBean.OrderState;
        ArrayList<TransportBean> transportBeans = new ArrayList<>();
        for (int i = 0; i < orderPkgDetailBean.Items.size(); i++) {
            OrderPkgDetailBean.NewItemsBean.ItemDatasBean model = orderPkgDetailBean.Items.get(i);
            boolean hasSplitOrderService = false;
            if (ArrayUtil.hasData(model.buyableServiceExtList)) {
                for (BuyableServiceExtBean buyableServiceExtBean : model.buyableServiceExtList) {
                    if (buyableServiceExtBean.serviceNo == AddServiceMapping.DELAY_ORDER_DATE_TIME) {
                        hasSplitOrderService = true;
                        break;
                    }
                }
            }
            if (hasSplitOrderService) {
                TransportBean transportBean = new TransportBean();
                transportBean.delayFlag = model.DelayFlag;
                transportBean.expirationTime = model.ExpirationTime;
                transportBean.setPictureUrl(model.GoodsPic);
                transportBean.setGoodsName(model.GoodsName);
                transportBean.setItemBarcode(model.ItemBarcode);
                transportBean.warehouseId = model.WarehouseId;
                transportBean.shippingExperts = model.shippingExperts;
                // The storage-fee expiry is copied here but not in onDelayMainPeriod, so the two
                // beans built for the same page differ.
                transportBean.storageExpiredTime = model.storageFeeExpiredTime;
                transportBean.buyableServiceExtList = (ArrayList<BuyableServiceExtBean>) model.buyableServiceExtList;
                transportBeans.add(transportBean);
            }
        }
        orderGoodsBean.setItems(transportBeans);
        TempManager.delayMainPeriodBean = orderGoodsBean;
    }

    /**
     * Each item is added at most once: the break ends its service scan at the first HD_QC_PHOTO
     * match. The order number, state and goods list are set only when Items has data; otherwise an
     * empty bean is stored.
     */
    private void buildFinePhotoData(OrderPkgDetailBean orderPkgDetailBean) {
        FinePhotoNeedBean finePhotoNeedBean = new FinePhotoNeedBean();
        ArrayList<FinePhotoNeedBean.GoodsBean> goodsBeanList = new ArrayList<>();
        if (ArrayUtil.hasData(orderPkgDetailBean.Items)) {
            finePhotoNeedBean.orderNo = orderPkgDetailBean.OrderPkgNo;
            finePhotoNeedBean.orderState = orderPkgDetailBean.OrderState;
            for (OrderPkgDetailBean.NewItemsBean.ItemDatasBean items : orderPkgDetailBean.Items) {
                if (ArrayUtil.hasData(items.buyableServiceExtList)) {
                    for (BuyableServiceExtBean item : items.buyableServiceExtList) {
                        if (item.serviceNo == AddServiceMapping.HD_QC_PHOTO) {
                            FinePhotoNeedBean.GoodsBean goodsBean = new FinePhotoNeedBean.GoodsBean();
                            goodsBean.GoodsName = items.GoodsName;
                            goodsBean.PicUrl = items.GoodsPic;
                            goodsBean.shippingExperts = items.shippingExperts;
                            // Integer.valueOf throws NumberFormatException when RealCount is not
                            // numeric. onFinePhoto parses the same field with a fallback of 0
                            // instead.
                            goodsBean.RealCount = Integer.valueOf(items.RealCount);
                            goodsBean.ItemBarcode = items.ItemBarcode;
                            goodsBean.warehouseId = items.WarehouseId;
                            goodsBean.buyableServiceExtList = (ArrayList<BuyableServiceExtBean>) items.buyableServiceExtList;
                            goodsBeanList.add(goodsBean);
                            break;
                        }
                    }
                }
            }
            finePhotoNeedBean.goodsBeanList = goodsBeanList;
        }
        TempManager.sFinePhotoNeedBean = finePhotoNeedBean;
    }

    /**
     * An item qualifies when any of its services has a number other than 10004, 10003 or 10001.
     * For example, [10001, 10005] qualifies at 10005, and [10001, 10003] does not.
     */
    private void buildOtherAddServiceData(OrderPkgDetailBean orderPkgDetailBean) {
        ArrayList<OrderGoodsBean> orderGoodsBeans = new ArrayList<>();
        if (orderPkgDetailBean != null && ArrayUtil.hasData(orderPkgDetailBean.Items)) {
            for (int i = 0; i < orderPkgDetailBean.Items.size(); i++) {
                OrderPkgDetailBean.NewItemsBean.ItemDatasBean model = orderPkgDetailBean.Items.get(i);
                boolean hasOtherAddServices = false;
                if (ArrayUtil.hasData(model.buyableServiceExtList)) {
                    for (BuyableServiceExtBean buyableServiceExtBean : model.buyableServiceExtList) {
                        if (buyableServiceExtBean.serviceNo != 10004
                                && buyableServiceExtBean.serviceNo != 10003
                                && buyableServiceExtBean.serviceNo != 10001) {
                            hasOtherAddServices = true;
                            break;
                        }
                    }
                }
                if (hasOtherAddServices) {
                    OrderGoodsBean orderGoodsBean = new OrderGoodsBean();
                    orderGoodsBean.picUrl = model.GoodsPic;
                    orderGoodsBean.goodsName = model.GoodsName;
                    orderGoodsBean.skuName = model.sku;
                    orderGoodsBean.shippingExperts = model.shippingExperts;
                    orderGoodsBean.realCount = model.RealCount;
                    orderGoodsBean.goodsCode = model.goodsCode;
                    orderGoodsBean.warehouseId = model.WarehouseId;
                    orderGoodsBean.itemBarcode = model.ItemBarcode;
                    orderGoodsBean.orderState = orderPkgDetailBean.OrderState;
                    orderGoodsBean.buyableServiceExtList = (ArrayList<BuyableServiceExtBean>) model.buyableServiceExtList;
                    orderGoodsBeans.add(orderGoodsBean);
                }
            }
        }
        OrderSplitBean orderSplitBean = new OrderSplitBean();
        // When no item qualifies, items keeps whatever default OrderSplitBean gives it instead of
        // an empty list.
        if (ArrayUtil.hasData(orderGoodsBeans)) {
            orderSplitBean.items = orderGoodsBeans;
        }
        orderSplitBean.platform = "" + orderPkgDetailBean.OrderPkgType;
        orderSplitBean.orderNo = orderPkgDetailBean.OrderPkgNo;
        TempManager.sRemarkBean = orderSplitBean;
    }

    /**
     * The preference is written as soon as the tip is shown, so it appears only on the first
     * qualifying detail view, even if the user never dismisses it.
     */
    public void showTip() {
        if (!CommonPrefer.getInstance().getBoolean("FIRST_ENTER_ORDER_DETAIL_ADD_SERVICE_TIP", false)) {
            linTip.setVisibility(VISIBLE);
            // Tapping either the tip body or its dismiss text hides it. Both have the same effect.
            linTip.setOnClickListener(v -> linTip.setVisibility(GONE));
            tvTipDismiss.setOnClickListener(v -> linTip.setVisibility(GONE));
            CommonPrefer.getInstance().setBoolean("FIRST_ENTER_ORDER_DETAIL_ADD_SERVICE_TIP", true);
        } else {
            linTip.setVisibility(GONE);
        }
    }

    /**
     * Does nothing when there are no Items, so the Items-based launchers below always start with
     * at least one entry.
     */
    private void initAddServicePop(OrderPkgDetailBean parent, List<BuyableServiceExtBean> list) {
        if (parent == null) {
            return;
        }
        if (!ArrayUtil.hasData(parent.Items)) {
            return;
        }
        // EXCHANGE_PACKING and every unmatched service number both go to onChangePackage, which
        // uses the passed bean to choose the page.
        addServicePop = new AddServicePop(getContext(), list, control -> {
            if (control.serviceNo == AddServiceMapping.HD_QC_PHOTO) {
                onFinePhoto(parent);
            } else if (control.serviceNo == AddServiceMapping.DELAY_ORDER_DATE_TIME) {
                onDelayMainPeriod(parent);
            } else if (control.serviceNo == AddServiceMapping.SPLIT_ORDER_SERVICE) {
                onSplitPackage(parent);
            } else if (control.serviceNo == AddServiceMapping.PRIORITY_WAREHOUSING) {
                onPriorityStorage(parent);
            } else if (control.serviceNo == AddServiceMapping.EXCHANGE_PACKING) {
                onChangePackage(parent, control);
            } else {
                onChangePackage(parent, control);
            }
        });
    }

    private void onPriorityStorage(OrderPkgDetailBean model) {
        // Passes only the first item's barcode. It relies on Items having at least one entry, as
        // initAddServicePop ensures.
        onPriorityStorage(getContext(), model.OrderPkgNo, model.Items.get(0).ItemBarcode, model.OrderState);
    }

    /** The priority storage purchase page for one order (also opened from the value-added service picker). */
    public static void onPriorityStorage(Context context, String orderNo, String itemBarcode, String orderState) {
        // Builds a one-entry request: service number "10013", scenario 0, quantity 1. The target
        // page receives it under the "data" extra together with the order state.
        AdditionalGoodsParam additionalGoodsParam = new AdditionalGoodsParam();
        AdditionalGoodsParam.Service service = new AdditionalGoodsParam.Service();
        service.orderNo = orderNo;
        service.scenario = 0;
        service.serviceNo = "10013";
        service.quantity = 1;
        service.itemBarcode = itemBarcode;
        additionalGoodsParam.goodsServiceList = new ArrayList<>();
        additionalGoodsParam.goodsServiceList.add(service);
        context.startActivity(new Intent(context, PriorityStorageActivity.class).putExtra("data", additionalGoodsParam).putExtra("orderState", orderState));
    }

    /**
     * Rebuilds the fine-photo data shown by buildFinePhotoData, but without shippingExperts or the
     * service list, and sends it as an extra instead of storing it in TempManager.
     */
    public void onFinePhoto(OrderPkgDetailBean orderPkgDetailBean) {
        FinePhotoNeedBean finePhotoNeedBean = new FinePhotoNeedBean();
        ArrayList<FinePhotoNeedBean.GoodsBean> goodsBeans = new ArrayList<>();
        if (ArrayUtil.hasData(orderPkgDetailBean.Items)) {
            for (OrderPkgDetailBean.NewItemsBean.ItemDatasBean items : orderPkgDetailBean.Items) {
                if (ArrayUtil.hasData(items.buyableServiceExtList)) {
                    for (BuyableServiceExtBean item : items.buyableServiceExtList) {
                        if (item.serviceNo == AddServiceMapping.HD_QC_PHOTO) {
                            FinePhotoNeedBean.GoodsBean goods = new FinePhotoNeedBean.GoodsBean();
                            goods.GoodsName = items.GoodsName;
                            goods.PicUrl = items.GoodsPic;
                            // Falls back to 0 when RealCount cannot be parsed, so a bad count does
                            // not stop the page from opening.
                            goods.RealCount = NumberUtil.parseToInt(items.RealCount, 0);
                            goods.ItemBarcode = items.ItemBarcode;
                            goods.warehouseId = items.WarehouseId;
                            goodsBeans.add(goods);
                            break;
                        }
                    }
                }
            }
            finePhotoNeedBean.orderNo = orderPkgDetailBean.OrderPkgNo;
            finePhotoNeedBean.orderState = orderPkgDetailBean.OrderState;
            finePhotoNeedBean.goodsBeanList = goodsBeans;
        }
        Intent intent = new Intent(getContext(), BuyFinePhotoServiceActivity.class);
        intent.putExtra("key_fine_photo_need_data", finePhotoNeedBean);
        getContext().startActivity(intent);
    }

    /**
     * Selects the same items as buildDelayMainPeriodData and starts the page even when none match,
     * passing an empty list. Items must be non-null.
     */
    public void onDelayMainPeriod(OrderPkgDetailBean model) {
        ArrayList<TransportBean> array = new ArrayList<>();
        for (int i = 0; i < model.Items.size(); i++) {
            OrderPkgDetailBean.NewItemsBean.ItemDatasBean model1 = model.Items.get(i);
            boolean hasSplitOrderService = false;
            if (ArrayUtil.hasData(model1.buyableServiceExtList)) {
                for (BuyableServiceExtBean buyableServiceExtBean : model1.buyableServiceExtList) {
                    if (buyableServiceExtBean.serviceNo == AddServiceMapping.DELAY_ORDER_DATE_TIME) {
                        hasSplitOrderService = true;
                        break;
                    }
                }
            }
            if (hasSplitOrderService) {
                TransportBean transportBean = new TransportBean();
                transportBean.delayFlag = model1.DelayFlag;
                transportBean.expirationTime = model1.ExpirationTime;
                transportBean.setPictureUrl(model1.GoodsPic);
                transportBean.setGoodsName(model1.GoodsName);
                transportBean.setItemBarcode(model1.ItemBarcode);
                transportBean.warehouseId = model1.WarehouseId;
                array.add(transportBean);
            }
        }
        TransportArrayBean orderGoodsBean = new TransportArrayBean();
        orderGoodsBean.setItems(array);
        orderGoodsBean.setOrderNo(model.OrderPkgNo);
        orderGoodsBean.orderType = "" + model.OrderPkgType;
        orderGoodsBean.orderState = model.OrderState;
        Intent intent2 = new Intent(getContext(), DelayMaintainPeriodActivity.class);
        intent2.putExtra("TransportArrayBean", orderGoodsBean);
        getContext().startActivity(intent2);
    }

    /**
     * An item qualifies when any of its services lies outside the five numbers handled by
     * dedicated pages. Known numbers are skipped with continue, and the first unknown one ends the
     * scan.
     */
    public void onChangePackage(OrderPkgDetailBean model, BuyableServiceExtBean serviceExtBean) {
        ArrayList<OrderGoodsBean> array2 = new ArrayList<>();
        for (int i = 0; i < model.Items.size(); i++) {
            OrderPkgDetailBean.NewItemsBean.ItemDatasBean model2 = model.Items.get(i);
            boolean hasChangePackageService = false;
            if (ArrayUtil.hasData(model2.buyableServiceExtList)) {
                for (BuyableServiceExtBean buyableServiceExtBean : model2.buyableServiceExtList) {
                    if(buyableServiceExtBean.serviceNo == AddServiceMapping.HD_QC_PHOTO
                            || buyableServiceExtBean.serviceNo == AddServiceMapping.SPLIT_ORDER_SERVICE
                            || buyableServiceExtBean.serviceNo == AddServiceMapping.DELAY_ORDER_DATE_TIME
                            || buyableServiceExtBean.serviceNo == AddServiceMapping.PRIORITY_WAREHOUSING
                            || buyableServiceExtBean.serviceNo == AddServiceMapping.EXCHANGE_PACKING) {
                        continue;
                    } else {
                        hasChangePackageService = true;
                        break;
                    }
                }
            }
            if (hasChangePackageService) {
                OrderSplitBean.OrderGoodsBean orderGoodsBean = new OrderSplitBean.OrderGoodsBean();
                orderGoodsBean.picUrl = model2.GoodsPic;
                orderGoodsBean.goodsName = model2.GoodsName;
                orderGoodsBean.skuName = model2.sku;
                orderGoodsBean.realCount = model2.RealCount;
                orderGoodsBean.goodsCode = model2.goodsCode;
                orderGoodsBean.warehouseId = model2.WarehouseId;
                orderGoodsBean.itemBarcode = model2.ItemBarcode;
                orderGoodsBean.orderState = model.OrderState;
                array2.add(orderGoodsBean);
            }
        }
        // When items qualify, FAST_PURCHASE opens the edit page with just the order number, and
        // any other service opens the selection page with the goods bean. When none qualify, only
        // FAST_PURCHASE opens anything; any other service does nothing.
        if (ArrayUtil.hasData(array2)) {
            OrderSplitBean orderSplitBean = new OrderSplitBean();
            orderSplitBean.items = array2;
            // platform is ShopSource here, while the TempManager builders store the numeric
            // package type.
            orderSplitBean.platform = model.ShopSource;
            orderSplitBean.orderNo = model.OrderPkgNo;
            if(serviceExtBean.serviceNo == AddServiceMapping.FAST_PURCHASE) {
                getContext().startActivity(new Intent(getContext(), ChangePkgEditActivity.class).putExtra("key_order_no", orderSplitBean.orderNo)
                        .putExtra("service_ext_bean", serviceExtBean));
            } else {
                getContext().startActivity(new Intent(getContext(), ChangePkgActivity.class).putExtra("data", orderSplitBean)
                        .putExtra("service_ext_bean", serviceExtBean));
            }
        } else {
            if(serviceExtBean.serviceNo == AddServiceMapping.FAST_PURCHASE) {
                getContext().startActivity(new Intent(getContext(), ChangePkgEditActivity.class).putExtra("key_order_no", model.OrderPkgNo)
                        .putExtra("service_ext_bean", serviceExtBean));
            }
        }
    }

    /**
     * Keeps the items offering SPLIT_ORDER_SERVICE. If none do, it shows a toast instead of
     * opening the split page.
     */
    public void onSplitPackage(OrderPkgDetailBean orderPkgDetailBean) {
        ArrayList<OrderSplitBean.OrderGoodsBean> orderGoodsBeans = new ArrayList<>();
        if (ArrayUtil.hasData(orderPkgDetailBean.Items)) {
            for (int i = 0; i < orderPkgDetailBean.Items.size(); i++) {
                OrderPkgDetailBean.NewItemsBean.ItemDatasBean model = orderPkgDetailBean.Items.get(i);
                boolean hasSplitOrderService = false;
                if (ArrayUtil.hasData(model.buyableServiceExtList)) {
                    for(BuyableServiceExtBean beta : model.buyableServiceExtList) {
                        if(beta.serviceNo == AddServiceMapping.SPLIT_ORDER_SERVICE){
                            hasSplitOrderService = true;
                            break;
                        }
                    }
                }
                if(hasSplitOrderService){
                    OrderSplitBean.OrderGoodsBean orderGoodsBean = new OrderSplitBean.OrderGoodsBean();
                    orderGoodsBean. picUrl = model.GoodsPic;
                    orderGoodsBean.goodsName = model.GoodsName;
                    orderGoodsBean.skuName = model.sku;
                    orderGoodsBean.realCount = model.RealCount;
                    orderGoodsBean. goodsCode = model.goodsCode;
                    orderGoodsBean.warehouseId = model.WarehouseId;
                    orderGoodsBean.itemBarcode = model.ItemBarcode;
                    orderGoodsBean.orderState = orderPkgDetailBean.OrderState;
                    orderGoodsBeans.add(orderGoodsBean);
                }
            }
        }
        if (ArrayUtil.hasData(orderGoodsBeans)) {
            OrderSplitBean orderSplitBean = new OrderSplitBean();
            orderSplitBean.items = orderGoodsBeans;
            orderSplitBean.platform = orderPkgDetailBean.ShopSource;
            orderSplitBean.orderNo = orderPkgDetailBean.OrderPkgNo;
            getContext().startActivity(new Intent(getContext(), OrderSplitActivity.class).putExtra("data", orderSplitBean));
        } else {
            ToastUtil3.show(R.string.no_goods_split_tip);
        }
    }

    /**
     * Returns early if a handler already exists, so repeated initData calls reuse one handler
     * instead of creating new ones.
     */
    private void initHandler() {
        if (mTimeHandler != null) {
            return;
        }
        // The no-argument Handler binds to the looper of the thread that creates it, which is the
        // thread running initData.
        mTimeHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The context is cast to Activity, so this view must be hosted directly by an
                // Activity. Ticks stop once it is finishing.
                if (((Activity) getContext()).isFinishing()) {
                    return;
                }
                if (msg.what != 1 || msg.obj == null || !(msg.obj instanceof Long)) {
                    return;
                }
                long futureTime = (long)msg.obj;
                // Each positive value redraws the tip and posts value - 1 one second later. At
                // zero or below, it shows the no-time text and clears any remaining messages.
                if(futureTime > 0){
                    String date = TimeUtils.getDay(futureTime);
                    String format = String.format(getContext().getString(R.string.transhipment_complete_logistics_tip_sub_title), date);
                    List<String> chars = new ArrayList<>();
                    chars.add(date);
                    tvLogisticsTip.setText(SpanUtil.getPannable(format, chars, getResources().getColor(R.color.txt_red)));
                    Message message = mTimeHandler.obtainMessage();
                    message.what = 1;
                    message.obj = futureTime - 1;
                    mTimeHandler.sendMessageDelayed(message, 1000);
                } else {
                    tvLogisticsTip.setText(getContext().getString(R.string.transhipment_complete_logistics_no_time_tip));
                    mTimeHandler.removeCallbacksAndMessages(null);
                }
            }
        };
    }
}
