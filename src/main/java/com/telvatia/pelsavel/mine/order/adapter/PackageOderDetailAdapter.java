/*
 * Renders one package order's detail screen as a RecyclerView list with fixed rows: a header, a
 * tracking row, a freight and service card, one row per goods item, and a service-info footer. The
 * constructor stores the order bean and immediately requests tracking data. The response is kept
 * in trackBean, and notifyDataSetChanged re-binds every row so the tracking row and the freight
 * card's declaration block can read it. The tracking row's holder is kept in a field so the
 * callback can switch its loading state, and its reload button re-runs the same request. Row types
 * depend only on position, so getItemCount and getItemViewType must agree on the layout.
 */
package com.telvatia.pelsavel.mine.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.PackageApi;
import com.telvatia.pelsavel.http.bean.package2.PackTrackBean;
import com.telvatia.pelsavel.http.bean.package2.PackageOrderDetailBean;
import com.telvatia.pelsavel.http.bean.transport.SettlementRequestNewBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.mine.order.activity.DeclareDetailActivity;
import com.telvatia.pelsavel.mine.order.bean.PackageOrderDetailPackDetailBean;
import com.telvatia.pelsavel.mine.order.view.PackageOrderDetailDeclareView;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.GiveManager;
import com.telvatia.pelsavel.model.manager.jump.FlutterJumpManager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.activity.common.ImageScanActivity;
import com.telvatia.pelsavel.ui.activity.saleafter.InternationalExpressDetailsActivity;
import com.telvatia.pelsavel.ui.dialog.PackageOrderIncrementskDialog;
import com.telvatia.pelsavel.ui.dialog.PackageOrderPayDetailDialog;
import com.telvatia.pelsavel.ui.dialog.PackageOrderRebateDialog;
import com.telvatia.pelsavel.ui.dialog.PackageOrderRemarkDialog;
import com.telvatia.pelsavel.ui.dialog.news.PackgeDetailDclareChangeDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.business.ActiveCopyWritingTip;
import com.telvatia.pelsavel.utils.business.ImageScanUtils;
import com.telvatia.pelsavel.utils.business.IntentFactory;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.utils.ClipBoardUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.NoScollListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 包裹详情的适配器
 */
public class PackageOderDetailAdapter extends RecyclerView.Adapter {

    /**
     * Order being shown; every bind reads it. While it is null, or has no Items, getItemCount
     * returns 0 and no row renders at all.
     */
    private PackageOrderDetailBean detailBean;
    /**
     * Most recently created tracking-row holder. The tracking callback uses it to switch loading
     * states; until that row is first created it is null, and a response is then only stored.
     */
    private TrackViewHolder trackViewHolder;
    /**
     * View-type ids. Positions map to them as 0 header, 1 tracking, 2 freight card, 3 up to
     * Items.size() + 2 goods, and the last position the footer.
     */
    private static final int HEADER = 1001;
    private static final int MIDDLE_TRACK = 1002;
    private static final int FREIGHT_DETAIL = 1003;
    private static final int GOODS_ITEMS = 1004;
    private static final int FOOTER_WIKI = 1005;
    /**
     * Chooses the label next to the amount in the freight card and is handed to the pay-detail
     * dialog.
     */
    private boolean needPay;
    private Context context;
    private PackageOrderGoodsDetailAdapter goodsDetail;


    /**
     * Starts the tracking request at once, so detailBean must be non-null here because the request
     * reads its PackageNo.
     */
    public PackageOderDetailAdapter(PackageOrderDetailBean detailBean, boolean needPay, Context context) {
        this.detailBean = detailBean;
        this.context = context;
        this.needPay = needPay;
        getPkgTrackInfo();
    }


    /**
     * True between the request's onBefore and onAfter callbacks; a call made meanwhile, such as a
     * reload tap, returns without sending a second request.
     */
    private boolean isRequestingTrackData = false;

    /**
     * Fetches tracking for this package. The result is stored rather than written into views, so
     * binding does all the rendering; a failure leaves the stored data and the views as they were.
     */
    public void getPkgTrackInfo() {
        if (isRequestingTrackData) {
            return;
        }
        PackageApi.getPackageTrack(detailBean.PackageNo, new HttpBaseResponseCallback<PackTrackBean>() {

        // Set before the call goes out, so the guard in getPkgTrackInfo covers the whole time the
        // request is in flight.
        @Override
        public void onBefore(Request request, int id) {
            isRequestingTrackData = true;
        }

        // Cleared once the request finishes, whether it succeeded or failed, so a later reload tap
        // can issue a new request.
        @Override
        public void onAfter(int id) {
            isRequestingTrackData = false;
        }

            @Override
            public void onSuccess(PackTrackBean packTrackBean) {
                if (packTrackBean != null) {
                    // The result is kept even before the track row's holder exists; that row and
                    // the freight card read it when they are bound.
                    trackBean = packTrackBean;
                    // A full notifyDataSetChanged is used because both the tracking row and the
                    // freight card depend on trackBean, not just the row this holder belongs to.
                    if (trackViewHolder != null) {
                        trackViewHolder.showSuccess();
                        notifyDataSetChanged();
                    }
                } else {
                    // A null body leaves any earlier trackBean in place and only switches the
                    // tracking row to its empty state.
                    if (trackViewHolder != null) {
                        trackViewHolder.showNoData();
                    }
                }

            }

            // Errors are ignored: the flag is still reset in onAfter, but no view state or stored
            // data changes.
            @Override
            public void onError(String error, int id) {

            }

        }, context);
    }

    /**
     * Tracking response. It stays null until a request succeeds.
     * While it is null, the track loading area and the declaration block are hidden.
     */
    private PackTrackBean trackBean;

    /**
     * Maps position to type by fixed offsets. Example with 2 items: the count is 6, so 0 is the
     * header, 1 tracking, 2 freight, 3 and 4 goods, 5 footer. The goods test starts at position >
     * 1, but 0 to 2 are taken by earlier branches, so goods begin at 3.
     */
    @Override
    public int getItemViewType(int position) {
        // Falls back to the default type when no order is set; getItemCount is 0 then, so
        // RecyclerView does not request rows.
        if (detailBean == null) {
            return super.getItemViewType(position);
        }

        if (position == 0) {
            return HEADER;
        } else if (position == 1) {
            return MIDDLE_TRACK;
        }
        // 包裹详情
        else if (position == 2) {
            return FREIGHT_DETAIL;
        }
        //商品详情
        else if (position > 1 && position < ArrayUtil.size(detailBean.Items) + 3) {
            return GOODS_ITEMS;
        }
        //footer
        else if (position == getItemCount() - 1) {
            return FOOTER_WIKI;
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {

        // Creates the holder for each fixed type. The tracking holder is also stored in
        // trackViewHolder and wired so its reload button re-runs the tracking request.
        switch (type) {
            case HEADER:
                return new HeaderViewHolder(context, viewGroup);
            case MIDDLE_TRACK:
                // Overwrites any earlier tracking holder, so later callbacks reach the one created
                // last.
                trackViewHolder = new TrackViewHolder(context, viewGroup);
                trackViewHolder.setReloadListener(v -> getPkgTrackInfo());
                return trackViewHolder;
            case FREIGHT_DETAIL:
                return new FreightDetailHolder(context, viewGroup);
            case GOODS_ITEMS:
                return new GoodsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pkg_order_detail_goods, viewGroup, false));
            case FOOTER_WIKI:
                return new WikiHolder(context, viewGroup);
            default:
                break;
        }

        return null;
    }

    /**
     * Chooses the binding by holder class. Only goods rows use the position, subtracting 3 to
     * index Items. Listeners are set again on each bind, since the tracking response triggers a
     * full re-bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
            // The package number is shown after the Package label with no separator between them.
            headerViewHolder.tvPkgNo.setText(String.format("%s%s", ResourceUtil.getString(R.string.Package), detailBean.PackageNo));
            headerViewHolder.tvStatus.setText(detailBean.PackageStatus);
            // PackageTime is multiplied by 1000 before formatting, treating it as seconds; for
            // example 1,000 becomes 1,000,000 milliseconds.
            headerViewHolder.tvTime.setText(DateUtil.getChinaTime("yyyy.MM.dd HH:mm:ss", detailBean.PackageTime * 1000));

            headerViewHolder.tvCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipBoardUtil.setClipBoardContent(detailBean.PackageNo + "");
                    ToastUtil.show(R.string.copy_order_no_success);
                }
            });

            // The tip and complaint strip appears only when a packer name is known; both actions
            // put that name into their text, and the strip is hidden otherwise so a reused view
            // shows nothing stale.
            if (!StringUtil.isEmpty(detailBean.packerName)) {
                headerViewHolder.relTipOrComplaint.setVisibility(View.VISIBLE);
                headerViewHolder.tvPackerName.setText(String.format(context.getString(R.string.packer_name), detailBean.packerName));
                headerViewHolder.tvReward.setOnClickListener(v -> {
                    // Tipping needs the packer's SPU code; without it a tap on the reward button
                    // does nothing.
                    if (!StringUtil.isEmpty(detailBean.packerSpuCode)) {
                        GiveManager.getSku(context, detailBean.packerSpuCode, detailBean.packerName,
                                detailBean.PackageNo, GiveManager.TipType.TYPE_PACKER);
                    }
                });

                headerViewHolder.tvComplaint.setOnClickListener(v -> {
                    // The complaint opens an email draft whose body is formatted with the packer
                    // name and the package number.
                    String content = String.format(context.getString(R.string.complaint_the_packing_agent), detailBean.packerName,
                            detailBean.PackageNo);
                    IntentFactory.sendEmail(context, "care@support.example", content);
                });
            } else {
                headerViewHolder.relTipOrComplaint.setVisibility(View.GONE);
            }


        } else if (viewHolder instanceof TrackViewHolder) {
            // The local name hides the field of the same name; binding works on whichever tracking
            // holder RecyclerView passes in.
            TrackViewHolder trackViewHolder = (TrackViewHolder) viewHolder;
            DdtImageLoader.loadImage(trackViewHolder.imgExpressLogo, detailBean.DeliveryLogo, 200, 200, R.drawable.default_loading_img_s);
            trackViewHolder.tvDeliveryName.setText(detailBean.DeliveryName);
            // A value of 1 shows the self-pickup block instead of the consignee block. Its text is
            // address and phone on two lines, and it is left untouched when hongKongSelfTakeInfo
            // is null.
            if (detailBean.isHongKongSelfTake == 1) {
                trackViewHolder.linAddress.setVisibility(View.GONE);
                trackViewHolder.linHkAddress.setVisibility(View.VISIBLE);
                if (detailBean.hongKongSelfTakeInfo != null) {
                    trackViewHolder.tvHkAddress.setText(detailBean.hongKongSelfTakeInfo.address
                            + "\n" + detailBean.hongKongSelfTakeInfo.phone);
                }
            } else {
                trackViewHolder.linAddress.setVisibility(View.VISIBLE);
                trackViewHolder.linHkAddress.setVisibility(View.GONE);
                trackViewHolder.tvDestinationCountry.setText(detailBean.AreaName);
                trackViewHolder.tvConsignee.setText(context.getString(R.string.tv_recipients) + ":" + detailBean.Consignee + "  " + detailBean.Phone);
                // The email line and its newline are added only when an email exists, so without
                // one the postcode line comes first.
                String emailStr = StringUtil.isEmpty(detailBean.Email) ? "" : context.getString(R.string.commonly_email) + detailBean.Email + "\n";
                trackViewHolder.tvZipCodeAndAddress.setText(emailStr + context.getString(R.string.tv_postcode) + ":" + detailBean.Postcode + "\n" + detailBean.Address);
            }

            // With no tracking response the whole loading area is hidden. With one, it is first
            // hidden and then shown again only by a branch below that finds trace text to display.
            if (trackBean != null) {
                trackViewHolder.mLoadingLayout.setVisibility(View.GONE);
                // The delay reminder applies only to delivery company id "40" with status 8, 9 or
                // 11. For those, it shows the "myparcel_1" copy when the express trace or its
                // track info is missing, when both domestic and foreign sides are missing, or when
                // either side is present with an empty trace list; only full trace data hides it.
                if ("40".equals(detailBean.deliveryCompanyId) && (detailBean.PackageStatusIdNew == 8 || detailBean.PackageStatusIdNew == 9 || detailBean.PackageStatusIdNew == 11)) {
                    trackViewHolder.mTvDelayRemind.setVisibility(View.VISIBLE);
                    //针对物流信息为空数据
                    if (trackBean.getExpressTrace() == null) {
                        ActiveCopyWritingTip.detailCopywriting(trackViewHolder.mTvDelayRemind, "myparcel_1");
                    } else if (trackBean.getExpressTrace().getTrack_info() == null) {
                        ActiveCopyWritingTip.detailCopywriting(trackViewHolder.mTvDelayRemind, "myparcel_1");
                    } else if (trackBean.getExpressTrace().getTrack_info().getFn() == null && trackBean.getExpressTrace().getTrack_info().getCn() == null) {
                        ActiveCopyWritingTip.detailCopywriting(trackViewHolder.mTvDelayRemind, "myparcel_1");
                        //处理国内国外的节点
                    } else if ((trackBean.getExpressTrace().getTrack_info().getCn() != null && !ArrayUtil.hasData(trackBean.getExpressTrace().getTrack_info().getCn().getTraces()))
                            || (trackBean.getExpressTrace().getTrack_info().getFn() != null && !ArrayUtil.hasData(trackBean.getExpressTrace().getTrack_info().getFn().getTraces()))) {

                        ActiveCopyWritingTip.detailCopywriting(trackViewHolder.mTvDelayRemind, "myparcel_1");
                    } else {
                        trackViewHolder.mTvDelayRemind.setVisibility(View.GONE);
                    }
                } else {
                    trackViewHolder.mTvDelayRemind.setVisibility(View.GONE);
                }

                // The next three checks fall back to the package's own trace list whenever the
                // express trace, its track info or its domestic side is absent. Each shows the
                // first entry's content and date, then returns, since nothing else in this method
                // follows for the tracking row.
                if (trackBean.getExpressTrace() == null) {
                    String packageTrace = getPackageTrace(trackBean);
                    if (!StringUtil.isEmpty(packageTrace)) {
                        trackViewHolder.mLoadingLayout.setVisibility(View.VISIBLE);
                        trackViewHolder.tvExpressInfo.setText(packageTrace);
                        // getPackageTraceBeanTime serves only as a presence check here; the date
                        // is read again from the first list entry and multiplied by 1000 as
                        // seconds.
                        String packageTraceBeanTime = getPackageTraceBeanTime(trackBean);
                        if (!StringUtil.isEmpty(packageTraceBeanTime)) {
                            trackViewHolder.tvExpressTime.setText(DateUtil.getChinaTime("yyyy.MM.dd HH:mm:ss", trackBean.getPackageTrace().get(0).getDate() * 1000));
                        }
                    }
                    return;
                }
                //处理本地物流信息数据
                if (trackBean.getExpressTrace().getTrack_info() == null) {
                    String packageTrace = getPackageTrace(trackBean);
                    if (!StringUtil.isEmpty(packageTrace)) {
                        trackViewHolder.mLoadingLayout.setVisibility(View.VISIBLE);
                        trackViewHolder.tvExpressInfo.setText(packageTrace);
                        String packageTraceBeanTime = getPackageTraceBeanTime(trackBean);
                        if (!StringUtil.isEmpty(packageTraceBeanTime)) {
                            trackViewHolder.tvExpressTime.setText(DateUtil.getChinaTime("yyyy.MM.dd HH:mm:ss", trackBean.getPackageTrace().get(0).getDate() * 1000));
                        }
                    }
                    return;
                }
                if (trackBean.getExpressTrace().getTrack_info().getCn() == null) {
                    String packageTrace = getPackageTrace(trackBean);
                    if (!StringUtil.isEmpty(packageTrace)) {
                        trackViewHolder.mLoadingLayout.setVisibility(View.VISIBLE);
                        trackViewHolder.tvExpressInfo.setText(packageTrace);
                        String packageTraceBeanTime = getPackageTraceBeanTime(trackBean);
                        if (!StringUtil.isEmpty(packageTraceBeanTime)) {
                            trackViewHolder.tvExpressTime.setText(DateUtil.getChinaTime("yyyy.MM.dd HH:mm:ss", trackBean.getPackageTrace().get(0).getDate() * 1000));
                        }
                    }
                    return;
                }
                // With domestic traces present, the first entry is shown as the latest event. Its
                // timestamp is printed only when positive, so a zero leaves the time text
                // unchanged.
                if (ArrayUtil.hasData(trackBean.getExpressTrace().getTrack_info().getCn().getTraces())) {
                    trackViewHolder.mLoadingLayout.setVisibility(View.VISIBLE);
                    List<PackTrackBean.ExpressTraceBean.TrackInfoBean.CnBean.TracesBean> traces = trackBean.getExpressTrace().getTrack_info().getCn().getTraces();
                    if (traces.size() > 0) {
                        trackViewHolder.showSuccess();
                        trackViewHolder.tvExpressInfo.setText(traces.get(0).getDesc());
                        if (traces.get(0).getTimestamp() > 0) {
                            trackViewHolder.tvExpressTime.setText(DateUtil.getChinaTime("yyyy-MM-dd HH:mm:ss", traces.get(0).getTimestamp() * 1000));
                        }
                        //设置跳转当前最新物流界面
                        trackViewHolder.linCurrentExpress.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent intent = new Intent(context, InternationalExpressDetailsActivity.class);
                                intent.putExtra("expressNo", detailBean.ExpressNo);
                                intent.putExtra("deliveryName", detailBean.DeliveryName);
                                intent.putExtra("key", detailBean.PackageNo);
                                intent.putExtra("consignee", detailBean.Consignee);
                                intent.putExtra("phone", detailBean.Phone);
                                intent.putExtra("address", detailBean.Address);
                                context.startActivity(intent);


                            }
                        });
                    } else {
                        String packageTrace = getPackageTrace(trackBean);
                        if (!StringUtil.isEmpty(packageTrace)) {
                            trackViewHolder.mLoadingLayout.setVisibility(View.VISIBLE);
                            trackViewHolder.tvExpressInfo.setText(packageTrace);
                            String packageTraceBeanTime = getPackageTraceBeanTime(trackBean);
                            if (!StringUtil.isEmpty(packageTraceBeanTime)) {
                                trackViewHolder.tvExpressTime.setText(DateUtil.getChinaTime("yyyy-MM-dd HH:mm:ss", trackBean.getPackageTrace().get(0).getDate() * 1000));
                            }
                        } else {
                            trackViewHolder.mLoadingLayout.setVisibility(View.GONE);
                        }

                    }
                } else {
                    String packageTrace = getPackageTrace(trackBean);
                    if (!StringUtil.isEmpty(packageTrace)) {
                        trackViewHolder.mLoadingLayout.setVisibility(View.VISIBLE);
                        trackViewHolder.tvExpressInfo.setText(packageTrace);
                        String packageTraceBeanTime = getPackageTraceBeanTime(trackBean);
                        if (!StringUtil.isEmpty(packageTraceBeanTime)) {
                            trackViewHolder.tvExpressTime.setText(DateUtil.getChinaTime("yyyy-MM-dd HH:mm:ss", trackBean.getPackageTrace().get(0).getDate() * 1000));
                        }

                    } else {
                        trackViewHolder.mLoadingLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                trackViewHolder.mLoadingLayout.setVisibility(View.GONE);
            }
        } else if (viewHolder instanceof FreightDetailHolder) {
            // Fills the freight card from detailBean and, for declarations, from trackBean. It
            // binds once before the tracking response and again after it, so every part either
            // sets or hides its views.
            FreightDetailHolder freightDetailHolder = (FreightDetailHolder) viewHolder;
            if (detailBean != null) {
                String clearanceUnitCode; //带申报信息的情况下清关单位编码
                // consigneeIdentity 1 uses the person layout and 2 the company layout of the
                // recipient block; any other value hides it. The identity text comes from the
                // consigneeInfo JSON, parsed with Gson into the matching SettlementRequestNewBean
                // type.
                if (detailBean.consigneeIdentity == 1 || detailBean.consigneeIdentity == 2) {
                    freightDetailHolder.llReviceInfo.setVisibility(View.VISIBLE);
                    if (detailBean.consigneeIdentity == 1) {
                        freightDetailHolder.relReciveContent.setVisibility(View.GONE);

                        freightDetailHolder.tvReciveInfoType.setText(ResourceUtil.getString(R.string.packge_send_info_recive_person));
                        SettlementRequestNewBean.ClearanceUserInfo info = null;
                        // A non-empty clearanceUnitCode is shown and copied on tap, and
                        // consigneeInfo is not parsed at all in that case.
                        if (!StringUtil.isEmpty(detailBean.clearanceUnitCode)) { //理单解析信息
                            clearanceUnitCode = detailBean.clearanceUnitCode;
                            freightDetailHolder.tvReciveInfoDec.setText(clearanceUnitCode);
                            freightDetailHolder.tvReciveInfoDec.setOnClickListener((v) -> {
                                ClipBoardUtil.setClipBoardContent(detailBean.clearanceUnitCode);
                                ToastUtil.show(ResourceUtil.getString(R.string.copy_order_no_success));
                            });
                        } else { //带申报信息
                            // Parse failures are caught and printed, leaving the text as it was. A
                            // null or empty consigneeInfo makes Gson return null, and the first
                            // getter call then throws into this same catch.
                            try {
                                Gson gson = new Gson();
                                info = gson.fromJson(detailBean.consigneeInfo, new TypeToken<SettlementRequestNewBean.ClearanceUserInfo>() {
                                }.getType());
                                String txId = info.getTaxId();
                                String birthDay = info.getBirthDay();
                                // The birthday wins over the tax id; whichever value is shown is
                                // also what a tap copies.
                                if (!StringUtil.isEmpty(birthDay)) {
                                    freightDetailHolder.tvReciveInfoDec.setText(birthDay);
                                    freightDetailHolder.tvReciveInfoDec.setOnClickListener((v) -> {
                                        ClipBoardUtil.setClipBoardContent(birthDay);
                                        ToastUtil.show(ResourceUtil.getString(R.string.copy_order_no_success));
                                    });
                                } else {
                                    freightDetailHolder.tvReciveInfoDec.setText(txId);
                                    freightDetailHolder.tvReciveInfoDec.setOnClickListener((v) -> {
                                        ClipBoardUtil.setClipBoardContent(txId);
                                        ToastUtil.show(ResourceUtil.getString(R.string.copy_order_no_success));
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Company form: the name goes on the first line. The second line takes the
                        // first non-empty of business register number, unified number and tax id,
                        // and is hidden when all three are empty.
                        freightDetailHolder.relReciveContent.setVisibility(View.VISIBLE);
                        freightDetailHolder.tvReciveInfoType.setText(ResourceUtil.getString(R.string.packge_send_info_recive_company));
                        try {
                            Gson gson = new Gson();
                            SettlementRequestNewBean.ClearanceCompanyInfo info = gson.fromJson(detailBean.consigneeInfo, new TypeToken<SettlementRequestNewBean.ClearanceCompanyInfo>() {
                            }.getType());

                            String companyName = info.getCompanyName();
                            freightDetailHolder.tvReciveInfoDec.setText(companyName);
                            freightDetailHolder.tvReciveInfoDec.setOnClickListener((v) -> {
                                ClipBoardUtil.setClipBoardContent(info.getCompanyName());
                                ToastUtil.show(ResourceUtil.getString(R.string.copy_order_no_success));
                            });

                            String businessRegisterNo = info.getBusinessRegisterNo();
                            if (!StringUtil.isEmpty(businessRegisterNo)) {
                                freightDetailHolder.tvReciveInfoContent.setText(businessRegisterNo);
                                freightDetailHolder.tvReciveInfoContent.setOnClickListener((v) -> {
                                    ClipBoardUtil.setClipBoardContent(businessRegisterNo);
                                    ToastUtil.show(ResourceUtil.getString(R.string.copy_order_no_success));
                                });
                            } else {
                                String companyUnifyNo = info.getCompanyUnifyNo();
                                if (StringUtil.isEmpty(companyUnifyNo)) {
                                    String companyTaxIdNumber = info.getTaxId();
                                    if (StringUtil.isEmpty(companyTaxIdNumber)) {
                                        freightDetailHolder.relReciveContent.setVisibility(View.GONE);
                                    } else {
                                        freightDetailHolder.tvReciveInfoContent.setText(companyTaxIdNumber);
                                        freightDetailHolder.tvReciveInfoContent.setOnClickListener((v) -> {
                                            ClipBoardUtil.setClipBoardContent(companyTaxIdNumber);
                                            ToastUtil.show(ResourceUtil.getString(R.string.copy_order_no_success));
                                        });
                                    }
                                } else {
                                    freightDetailHolder.tvReciveInfoContent.setText(companyUnifyNo);
                                    freightDetailHolder.tvReciveInfoContent.setOnClickListener((v) -> {
                                        ClipBoardUtil.setClipBoardContent(companyUnifyNo);
                                        ToastUtil.show(ResourceUtil.getString(R.string.copy_order_no_success));
                                    });
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    freightDetailHolder.llReviceInfo.setVisibility(View.GONE);
                }
            } else {
                freightDetailHolder.llReviceInfo.setVisibility(View.GONE);
            }

            // Cleared first because the card is re-bound after the tracking response arrives;
            // without it the declaration views would be added again on each bind.
            freightDetailHolder.declareLl.removeAllViews();

            // One declaration view is added per customs entry, given its index j. The edit entry
            // appears only when getModCustomsFlg() is 0 and the order allows editing the declared
            // amount.
            if (trackBean != null && ArrayUtil.hasData(trackBean.getCustoms())) {
                freightDetailHolder.declareView.setVisibility(View.VISIBLE);
                for (int j = 0; j < trackBean.getCustoms().size(); j++) {
                    PackageOrderDetailDeclareView view = new PackageOrderDetailDeclareView(context, trackBean.getCustoms().get(j), j);
                    freightDetailHolder.declareLl.addView(view);
                }
                if (trackBean.getModCustomsFlg() == 0 && detailBean.isLimitEditDeclareAmount) {
                    freightDetailHolder.changeLl.setVisibility(View.VISIBLE);
                } else {
                    freightDetailHolder.changeLl.setVisibility(View.GONE);
                }
                // The total line fills the currency symbol and the total declaration, formatted by
                // NumberUtil, into one string resource.
                freightDetailHolder.declareTotalPrice.setText(String.format(ResourceUtil.getString(R.string.package_order_declare_total_with_symbol_and_amount), trackBean.symbol, NumberUtil.toCeilStringWith2Point(trackBean.getTotalDeclaration())));
                // Tapping edit first shows a confirmation dialog. On agreement the declaration
                // screen opens for a result with request code 11, so context must be an Activity
                // for the cast to work.
                freightDetailHolder.changeLl.setOnClickListener(view -> {
                    PackgeDetailDclareChangeDialog dialog = new PackgeDetailDclareChangeDialog(context,
                            new PackgeDetailDclareChangeDialog.AreeCallback() {
                                @Override
                                public void agreeCallback() {
                                    Intent intent = new Intent(context, DeclareDetailActivity.class);
                                    List<PackTrackBean.CustomsBean> customs = trackBean.getCustoms();
                                    intent.putExtra("customs", (Serializable) customs);
                                    // Package id and number come from the first customs entry;
                                    // hasData guaranteed at least one entry when this card was
                                    // bound.
                                    intent.putExtra("packageid", customs.get(0).getPackageId());
                                    intent.putExtra("packageno", customs.get(0).getPackageNo());
                                    intent.putExtra("maxNumber", trackBean.getModCustomsNum());
                                    intent.putExtra("symbol", trackBean.symbol);
                                    intent.putExtra("totalDeclaration", trackBean.getTotalDeclaration());
                                    ((Activity) context).startActivityForResult(intent, 11);
                                }
                            });
                    dialog.show();
                });
            } else {
                freightDetailHolder.declareView.setVisibility(View.GONE);
            }

            // The amount is the currency symbol followed directly by PackagePrice. The pay-detail
            // dialog gets trackBean as it is at tap time, which is still null if no tracking
            // response has arrived.
            freightDetailHolder.tvDisbursements.setText(detailBean.currencySymbol + detailBean.PackagePrice);
            freightDetailHolder.relDisbursements.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PackageOrderPayDetailDialog dialog = new PackageOrderPayDetailDialog(context, needPay, detailBean, trackBean);
                    dialog.show();

                }
            });

            // Refund state: "0" shows a hint with no arrow and no tap action, while "1" or "2"
            // show the rebate amount with an arrow and open the rebate dialog. An empty value or
            // any other value leaves the row as it was.
            if (!StringUtil.isEmpty(detailBean.IsRefund)) {
                //未生成退税单
                if ("0".equals(detailBean.IsRefund)) {
                    freightDetailHolder.tvDifferentialRefund.setText("");
                    freightDetailHolder.tvDifferentialRefund.setHint(R.string.pkg_order_detail_differential_refund_remind);
                    freightDetailHolder.tvDifferentialRefund.setCompoundDrawables(null, null, null, null);
                    freightDetailHolder.relRebate.setOnClickListener(null);
                }
                //已生成退税单
                else if ("1".equals(detailBean.IsRefund) || "2".equals(detailBean.IsRefund)) {
                    freightDetailHolder.tvDifferentialRefund.setText(detailBean.currencySymbol + detailBean.PackageRebate);
                    // setCompoundDrawables draws only drawables that already have bounds, so the
                    // bounds are set to the drawable's minimum size first.
                    Drawable drawable = context.getResources().getDrawable(R.drawable.icon_arrow_right_gray_2);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    freightDetailHolder.tvDifferentialRefund.setCompoundDrawables(null, null, drawable, null);
                    freightDetailHolder.relRebate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PackageOrderRebateDialog dialog = new PackageOrderRebateDialog(context, detailBean);
                            dialog.show();
                        }
                    });
                }
            }

            // index counts every service name added to pkgDetailList, so it always equals that
            // list's size. Example: two paid increments plus both free options give 4, which is
            // shown through num_selected_1.
            int index = 0;
            List<String> pkgDetailList;
            List<PackageOrderDetailPackDetailBean> packDetailBeans;
            pkgDetailList = new ArrayList<>();
            packDetailBeans = new ArrayList<>();
            //加固服务
            if (ArrayUtil.hasData(detailBean.Increments)) {
                freightDetailHolder.relIncreaseService.setVisibility(View.VISIBLE);
                PackageOrderDetailPackDetailBean incrementPackBean = new PackageOrderDetailPackDetailBean();
                incrementPackBean.serviceTitle = context.getString(R.string.need_reinforce);
                incrementPackBean.PrimeType = detailBean.VipType;
                incrementPackBean.IncrementServiceVipType = detailBean.IncrementServiceVipType;
                incrementPackBean.currencySymbol = detailBean.currencySymbol;
                List<PackageOrderDetailPackDetailBean.Service> serviceChild = new ArrayList<>();
                for (PackageOrderDetailBean.IncrementsBean increments : detailBean.Increments) {
                    pkgDetailList.add(increments.serviceName);
                    index += 1;
                    PackageOrderDetailPackDetailBean.Service service = new PackageOrderDetailPackDetailBean.Service();
                    service.serviceName = increments.serviceName;
                    service.serviceTotalCost = increments.serviceTotalCost;
                    // primeDiscount is the StringUtil.sub result of original cost and total cost,
                    // computed for each increment.
                    service.primeDiscount = StringUtil.sub(increments.serviceOriginalCost, increments.serviceTotalCost);
                    service.refundFlag = increments.refundFlag;
                    service.serviceId = increments.serviceId;
                    serviceChild.add(service);
                }
                incrementPackBean.services = serviceChild;
                packDetailBeans.add(incrementPackBean);
            }
            //免费服务
            PackageOrderDetailPackDetailBean freePackBean = new PackageOrderDetailPackDetailBean();
            freePackBean.serviceTitle = context.getString(R.string.package_detail_free_service);
            List<PackageOrderDetailPackDetailBean.Service> freeChild = new ArrayList<>();
            if (detailBean.ReceiveDetailBrand == 1) {
                pkgDetailList.add(context.getString(R.string.remove_drop));
                index += 1;
                PackageOrderDetailPackDetailBean.Service service = new PackageOrderDetailPackDetailBean.Service();
                service.serviceName = context.getString(R.string.remove_drop);
                freeChild.add(service);
            }
            //去包装
            if (detailBean.ReceiveDetailBag == 1) {
                pkgDetailList.add(context.getString(R.string.remove_the_packaging));
                index += 1;
                PackageOrderDetailPackDetailBean.Service service = new PackageOrderDetailPackDetailBean.Service();
                service.serviceName = context.getString(R.string.remove_the_packaging);
                freeChild.add(service);
            }
            freePackBean.services = freeChild;
            packDetailBeans.add(freePackBean);

            // When no service names were collected at all, the row and the container are hidden
            // and the tap action is removed.
            if (ArrayUtil.hasData(pkgDetailList)) {
                freightDetailHolder.relIncreaseService.setVisibility(View.VISIBLE);
                freightDetailHolder.tvIncreaseService.setText(String.format(context.getString(R.string.num_selected_1), index + ""));
                freightDetailHolder.relIncreaseService.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog receives the groups together with the total number of
                        // selected services.
                        PackageOrderIncrementskDialog dialog = new PackageOrderIncrementskDialog(context, packDetailBeans, pkgDetailList.size());
                        dialog.show();
                    }
                });
            } else {
                freightDetailHolder.relIncreaseService.setVisibility(View.GONE);
                freightDetailHolder.relIncreaseService.setOnClickListener(null);
                freightDetailHolder.linPkgDetailContainer.setVisibility(View.GONE);
            }

            // The remark row is shown only when there is remark text; a tap opens that full text
            // in a dialog.
            if (!StringUtil.isEmpty(detailBean.PackageRemark)) {
                freightDetailHolder.relPkgRemark.setVisibility(View.VISIBLE);
                freightDetailHolder.tvRemark.setText(detailBean.PackageRemark);

                freightDetailHolder.relPkgRemark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PackageOrderRemarkDialog dialog = new PackageOrderRemarkDialog(context, detailBean.PackageRemark);
                        dialog.show();
                    }
                });
            } else {
                freightDetailHolder.relPkgRemark.setVisibility(View.GONE);
                freightDetailHolder.relPkgRemark.setOnClickListener(null);
            }
            //清关服务费
            if (detailBean.CustomsClearanceSwitch == 1) {
                freightDetailHolder.relCustomsClearance.setVisibility(View.VISIBLE);
                //清关服务费已开发票
                if (!StringUtil.isEmpty(detailBean.SalesInvoice)) {
                    freightDetailHolder.tvTreating.setText(null);
                    freightDetailHolder.relCustomsClearance.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            List<String> list = new ArrayList<>();
                            list.add(detailBean.SalesInvoice);
                            Intent intent = new Intent(context, ImageScanActivity.class);
                            intent.putExtra("key_path_list", (Serializable) list);
                            intent.putExtra("key_name_of_request_proof_of_customs_clearance", detailBean.InvoiceCreator);
                            intent.putExtra("key_spu_of_request_proof_of_customs_clearance", detailBean.RewardGoodsSpu);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    freightDetailHolder.tvTreating.setText(R.string.my_consultation_status_treating);
                }
            } else {
                freightDetailHolder.relCustomsClearance.setVisibility(View.GONE);
            }


            // The goods count title is formatted with Items.size(). Without items getItemCount is
            // 0, so this card is never bound with an empty list.
            if (ArrayUtil.hasData(detailBean.Items)) {
                String title = String.format(context.getResources().getString(R.string.pkg_order_detail_goods_num), detailBean.Items.size());
                freightDetailHolder.tvGoodsCount.setText(title);
            }

            if (ArrayUtil.hasData(detailBean.insuranceBillList)) {
                freightDetailHolder.mLinInsurance.setVisibility(View.VISIBLE);//保险集合布局
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) freightDetailHolder.mListViewInsurance.getLayoutParams();
                // The non-scrolling insurance list is given an explicit height of dm70 for each
                // entry of insuranceBillList; for example 3 entries give 3 × dm70.
                params.height = ResourceUtil.getDimen(R.dimen.dm70) * ArrayUtil.size(detailBean.insuranceBillList);
                freightDetailHolder.mListViewInsurance.setLayoutParams(params);
                List<PackageOrderDetailBean.InsuranceBillBean> insuranceListBeen = new ArrayList<>();
                //过滤 排除 insuranceId 为 3 的保险
                for (int i = 0; i < detailBean.insuranceBillList.size(); i++) {
                    // Entries whose insuranceId is 3 are left out of the list handed to
                    // InsuranceAdapter.
                    if (detailBean.insuranceBillList.get(i).insuranceId != 3) {
                        insuranceListBeen.add(detailBean.insuranceBillList.get(i));
                    }
                }
                freightDetailHolder.mListViewInsurance.setAdapter(new InsuranceAdapter(context, insuranceListBeen, detailBean.currencySymbol));
            } else {
                freightDetailHolder.mLinInsurance.setVisibility(View.GONE);
            }

        } else if (viewHolder instanceof GoodsViewHolder) {
            GoodsViewHolder holder = (GoodsViewHolder) viewHolder;
            // Goods rows start at position 3, so position - 3 indexes Items; for example position
            // 3 binds Items.get(0).
            PackageOrderDetailBean.ItemsBean bean = detailBean.Items.get(position - 3);
            LogUtils.i("position:" + (position - 3));
            DdtImageLoader.loadImage(holder.imgGoods, bean.GoodsPic, 200, 200, R.drawable.default_img);
            holder.tvGoodsName.setText(bean.GoodsName);
            holder.tvProperty.setText(bean.Property);
            holder.tvGoodsCount.setText("X" + bean.RealCount);
            // Passes the item's QC, arrival and additional photo lists, its barcode and the
            // order's measuring flag to ImageScanUtils for the view-pictures text.
            ImageScanUtils.handlePicture(context, holder.tvViewPics, bean.hdQcPhotoList, bean.ArrivalPicList, bean.additionalAllPhotoList, null, bean.ItemBarcode, detailBean.IsMeasuringDistance);

            holder.viewBottomLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

            // Items with no link, or with the "#diy_pkg" marker, get no tap action here; the
            // others open the goods detail page through FlutterJumpManager.
            if (!StringUtil.isEmpty(bean.GoodsLink) && !bean.GoodsLink.equals("#diy_pkg")) {
                viewHolder.itemView.setOnClickListener(view -> {
                    FlutterJumpManager.goFlutterGoodsDetail(context, bean.GoodsLink);
                });
            }
        }

    }

    /**
     * Returns the content of the first package trace entry, or null when hasData reports no
     * entries; callers treat null as nothing to show.
     */
    private String getPackageTrace(PackTrackBean trackBean) {
        List<PackTrackBean.PackageTraceBean> packageTrace = trackBean.getPackageTrace();
        if (ArrayUtil.hasData(packageTrace)) {
            return packageTrace.get(0).getContent();
        }
        return null;
    }

    /**
     * Returns the first entry's date as a string, or null. Callers only test it for emptiness and
     * read the date again themselves.
     */
    private String getPackageTraceBeanTime(PackTrackBean trackBean) {
        List<PackTrackBean.PackageTraceBean> packageTrace = trackBean.getPackageTrace();
        if (ArrayUtil.hasData(packageTrace)) {
            return packageTrace.get(0).getDate() + "";
        }
        return null;
    }


    /**
     * Items.size() + 4 adds the header, tracking row, freight card and footer around the goods. An
     * order with no items yields 0 rows, which hides even the header.
     */
    @Override
    public int getItemCount() {
        if (detailBean == null) {
            return 0;
        }
        if (!ArrayUtil.hasData(detailBean.Items)) {
            return 0;
        }
        return ArrayUtil.size(detailBean.Items) + 4;
    }

    /**
     * Views of one goods row, looked up once from item_pkg_order_detail_goods when the row is
     * created.
     */
    private class GoodsViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imgGoods;
        private final TextView tvGoodsName;
        private final TextView tvProperty;
        private final TextView tvGoodsCount;
        private final TextView tvViewPics;
        private final View viewBottomLine;

        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            imgGoods = itemView.findViewById(R.id.img_goods);
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            tvProperty = itemView.findViewById(R.id.tv_property);
            tvGoodsCount = itemView.findViewById(R.id.tv_goods_count);
            tvViewPics = itemView.findViewById(R.id.tv_view_pics);
            viewBottomLine = itemView.findViewById(R.id.view_line_bottom);
        }
    }


    /**
     * Views of the freight card; the label next to the amount is set once at creation from needPay
     * and is not refreshed on re-bind.
     */
    private class FreightDetailHolder extends RecyclerView.ViewHolder {

        private RelativeLayout relDisbursements;
        private TextView tvDisbursements, tvDifferentialRefund, tvIncreaseService, tvRemark, tvGoodsCount, tvTreating;
        private RelativeLayout relRebate, relIncreaseService, relPkgRemark, relCustomsClearance;
        private LinearLayout linPkgDetailContainer;
        private LinearLayout declareLl;
        private LinearLayout changeLl;
        private TextView declareTotalPrice;
        private LinearLayout declareView;
        private LinearLayout llReviceInfo;
        private TextView tvReciveInfoType;
        private TextView tvReciveInfoDec;
        private TextView tvReciveInfoContent;
        private RelativeLayout relReciveContent;
        private View mLinInsurance;
        private NoScollListView mListViewInsurance;

        public FreightDetailHolder(Context context, ViewGroup viewGroup) {
            super(LayoutInflater.from(context).inflate(R.layout.item_pkg_order_detail_freight_service_detail, viewGroup, false));
            initView(itemView);
        }

        private void initView(View itemView) {
            relDisbursements = itemView.findViewById(R.id.rel_disbursements);
            tvDisbursements = itemView.findViewById(R.id.tv_disbursements);
            relRebate = itemView.findViewById(R.id.rel_rebate);
            tvDifferentialRefund = itemView.findViewById(R.id.tv_differential_refund);
            relIncreaseService = itemView.findViewById(R.id.rel_increase_service);
            tvIncreaseService = itemView.findViewById(R.id.tv_increase_service);
            linPkgDetailContainer = itemView.findViewById(R.id.lin_container);
            relPkgRemark = itemView.findViewById(R.id.rel_pkg_remark);
            tvRemark = itemView.findViewById(R.id.tv_remark);
            tvGoodsCount = itemView.findViewById(R.id.tv_goods_count);
            relCustomsClearance = itemView.findViewById(R.id.rel_customs_clearance);
            tvTreating = itemView.findViewById(R.id.tv_treating);
            declareLl = itemView.findViewById(R.id.ll_declare_sum);
            changeLl = itemView.findViewById(R.id.ll_declare_change);
            declareTotalPrice = itemView.findViewById(R.id.tv_declare_all_price);
            declareView = itemView.findViewById(R.id.ll_declare_detail_view);
            llReviceInfo = itemView.findViewById(R.id.rl_package_revice_info);
            tvReciveInfoType = itemView.findViewById(R.id.tv_package_revice_type);
            tvReciveInfoDec = itemView.findViewById(R.id.tv_package_revice_dec);
            tvReciveInfoContent = itemView.findViewById(R.id.tv_package_revice_dec_content);
            relReciveContent = itemView.findViewById(R.id.rl_package_revice_dec_content);
            mLinInsurance = itemView.findViewById(R.id.lin_insurance_list);
            mListViewInsurance = itemView.findViewById(R.id.insurance_list_view);

            TextView tvDisbursementsTxt = itemView.findViewById(R.id.tv_disbursements_txt);
            tvDisbursementsTxt.setText(ResourceUtil.getString(needPay ? R.string.order_detail_need_pay : R.string.actual_pay_fee));
        }
    }

    /**
     * Tracking row views. The LoadingLayout state is switched from the tracking callback, while
     * visibility and texts are set during binding.
     */
    private class TrackViewHolder extends RecyclerView.ViewHolder {
        private LoadingLayout mLoadingLayout;
        private ImageView imgExpressLogo;
        private TextView tvDeliveryName;
        private TextView tvDestinationCountry;
        private TextView tvExpressInfo;
        private TextView tvExpressTime;
        private TextView tvConsignee;
        private TextView tvZipCodeAndAddress;
        private LinearLayout linCurrentExpress;
        private LinearLayout linAddress;
        private LinearLayout linHkAddress;
        private TextView tvHkAddress;
        private TextView mTvDelayRemind;

        public TrackViewHolder(Context context, ViewGroup viewGroup) {
            super(LayoutInflater.from(context).inflate(R.layout.item_pkg_order_detail_track, viewGroup, false));
            initView(itemView);
        }

        private void initView(View itemView) {
            mLoadingLayout = (LoadingLayout) itemView.findViewById(R.id.loading_layout);
            imgExpressLogo = (ImageView) itemView.findViewById(R.id.img_express_logo);
            tvDeliveryName = (TextView) itemView.findViewById(R.id.tv_express_company);
            tvDestinationCountry = (TextView) itemView.findViewById(R.id.tv_destination_country);
            linCurrentExpress = (LinearLayout) itemView.findViewById(R.id.lin_current_express);
            tvExpressInfo = (TextView) itemView.findViewById(R.id.tv_express_info);
            tvExpressTime = (TextView) itemView.findViewById(R.id.tv_express_time);
            tvConsignee = (TextView) itemView.findViewById(R.id.tv_consignee);
            tvZipCodeAndAddress = (TextView) itemView.findViewById(R.id.tv_zipCode_and_address);
            linAddress = (LinearLayout) itemView.findViewById(R.id.lin_address);
            linHkAddress = (LinearLayout) itemView.findViewById(R.id.lin_hk_address);
            tvHkAddress = (TextView) itemView.findViewById(R.id.tv_hk_address);
            mTvDelayRemind = itemView.findViewById(R.id.tv_delay_remind);
        }

        /**
         * Each state method forwards to the matching LoadingLayout call.
         */
        public void showSuccess() {
            mLoadingLayout.showSuccess();
        }

        public void showLoading() {
            mLoadingLayout.showLoading();
        }

        public void showNoData() {
            mLoadingLayout.showNoData();
        }

        public void showNetError() {
            mLoadingLayout.showNetError();
        }

        /**
         * 重新加载点击事件
         */
        public void setReloadListener(View.OnClickListener listener) {
            mLoadingLayout.setReloadingClick(listener);
        }
    }

    /**
     * Header row: package number with its copy action, status, time, and the packer tip and
     * complaint strip.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView tvPkgNo, tvCopy, tvTime, tvStatus;

        private RelativeLayout relTipOrComplaint;
        private ImageView imgPacker;
        private TextView tvPackerName, tvReward, tvComplaint;

        public HeaderViewHolder(Context context, ViewGroup viewGroup) {
            super(LayoutInflater.from(context).inflate(R.layout.item_pkg_order_detail_header, viewGroup, false));
            initView(itemView);
        }

        private void initView(View itemView) {
            tvPkgNo = itemView.findViewById(R.id.tv_pkg_no);
            tvCopy = itemView.findViewById(R.id.tv_copy_pkgNo);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvStatus = itemView.findViewById(R.id.tv_status);

            relTipOrComplaint = itemView.findViewById(R.id.rel_tip_or_complaint);
            imgPacker = (ImageView) itemView.findViewById(R.id.img_packer);
            tvPackerName = (TextView) itemView.findViewById(R.id.tv_packer_name);
            tvReward = (TextView) itemView.findViewById(R.id.tv_reward);
            tvComplaint = (TextView) itemView.findViewById(R.id.tv_complaint);
        }
    }


    /**
     * Footer with a collapsible transport tip and a link to the delivery service page; it takes no
     * data from the order.
     */
    private class WikiHolder extends RecyclerView.ViewHolder {

        private TextView tvSubTitleCn, tvSubTitleEn, tvTransportTip;

        public WikiHolder(Context context, ViewGroup viewGroup) {
            super(LayoutInflater.from(context).inflate(R.layout.item_pkg_order_detail_baidu_wiki_footer, viewGroup, false));
            initView(itemView);
        }

        private void initView(View itemView) {
            tvSubTitleCn = itemView.findViewById(R.id.tv_sub_title_cn);
            tvSubTitleEn = itemView.findViewById(R.id.tv_sub_title_en);
            CheckBox ckWikiSwitcher = itemView.findViewById(R.id.ck_wiki_switcher);
            tvTransportTip = itemView.findViewById(R.id.tv_transport_tip);

            //国际化 CN英文显示切换
            if (LanguageManager.isChinese()) {
                tvSubTitleCn.setVisibility(View.VISIBLE);
                tvSubTitleEn.setVisibility(View.GONE);
            } else {
                tvSubTitleCn.setVisibility(View.GONE);
                tvSubTitleEn.setVisibility(View.VISIBLE);
            }
            //查看详情
            ckWikiSwitcher.setOnCheckedChangeListener((compoundButton, b) -> {
                tvTransportTip.setVisibility(b ? View.VISIBLE : View.GONE);
                ckWikiSwitcher.setText(ResourceUtil.getString(b ? R.string.pick_up : R.string.check_details));
            });

            // 了解更多服务
            itemView.findViewById(R.id.lin_goto_know_more).setOnClickListener(view -> {
                JumpManager.goWebView(context, UrlConfig.getInternationalDeliveryServiceUrl());
            });
        }
    }
}
