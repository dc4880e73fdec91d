/*
 * Shows one shipping programme as a single RecyclerView list with fixed slots: a route row, a
 * package row, one row per extra service, a goods title row, one row per goods item and a closing
 * bottom row. Two independently set beans feed it: the item bean supplies the row count and most
 * row content, while the detail bean only fills the transit and fee fields of the route row.
 * getItemViewType maps each position to a row kind from the two list sizes, and each holder's
 * setDatas turns the same position back into a list index. The item bean must be set before the
 * list asks for its count, since getItemCount reads it without a null check.
 */
package com.telvatia.pelsavel.ui.adapter.post;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.post.ProgrammeDetailbean;
import com.telvatia.pelsavel.http.bean.post.ProgrammeItemBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.manager.jump.FlutterJumpManager;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.utils.TimeUtils;

public class ProgrammeDetailAdapter extends RecyclerView.Adapter {
    /**
     * View type ids, one per row kind; their numbers only need to be distinct, and list order
     * comes from getItemViewType, not from these values.
     */
    private final int ROUTE_DETAIL = 1;
    private final int PACKAGE_DETAIL = 2;
    private final int ADD_SERVICE = 3;
    private final int GOODS_TITLE = 4;
    private final int GOODS_LIST = 5;
    private final int GOODS_LIST_BOTTOM = 6;
    private Context mContext;
    /**
     * Source of the row count and of the package, service and goods rows; it must be non-null
     * whenever the RecyclerView lays out.
     */
    private ProgrammeItemBean.DataBean otherDatas;
    /**
     * Only read by the route row, which skips its transit, fee and restriction fields while this
     * is still null.
     */
    private ProgrammeDetailbean detailbean;

    public ProgrammeDetailAdapter(Context context) {
        mContext = context;
    }


    public void setOtherData(ProgrammeItemBean.DataBean dataBean) {
        // notifyDataSetChanged rebinds every row because the services and goods sizes, and so
        // every position after the package row, may change.
        this.otherDatas = dataBean;
        notifyDataSetChanged();
    }

    public void setDetailDatas(ProgrammeDetailbean bean) {
        // A full refresh is used although only the route row reads this bean.
        this.detailbean = bean;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case ROUTE_DETAIL:
                return new RouteDetailHolder(LayoutInflater.from(mContext).inflate(R.layout.item_programme_detail_route, parent, false));
            case PACKAGE_DETAIL:
                return new PackageDetailHolder(LayoutInflater.from(mContext).inflate(R.layout.item_programme_detail_package, parent, false));
            case ADD_SERVICE:
                return new ServiceHolder(LayoutInflater.from(mContext).inflate(R.layout.item_programme_detail_service, parent, false));
            case GOODS_TITLE:
                return new GoodTitleHolder(LayoutInflater.from(mContext).inflate(R.layout.item_programme_detail_good_title, parent, false));
            case GOODS_LIST:
                return new GoodsHolder(LayoutInflater.from(mContext).inflate(R.layout.item_programme_detail_goods, parent, false));
            case GOODS_LIST_BOTTOM:
                return new GoodBottomHolder(LayoutInflater.from(mContext).inflate(R.layout.item_programme_detail_good_bottom, parent, false));
        }
        // Only reached for a view type outside the six ids above, which getItemViewType never
        // returns.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // GoodBottomHolder is not bound here because its row shows only what its layout holds.
        if (holder instanceof RouteDetailHolder) {
            ((RouteDetailHolder) holder).setDatas(position);
        }
        if (holder instanceof PackageDetailHolder) {
            ((PackageDetailHolder) holder).setDatas(position);
        }
        if (holder instanceof ServiceHolder) {
            ((ServiceHolder) holder).setDatas(position);
        }
        if (holder instanceof GoodTitleHolder) {
            ((GoodTitleHolder) holder).setDatas(position);
        }
        if (holder instanceof GoodsHolder) {
            ((GoodsHolder) holder).setDatas(position);
        }
    }

    @Override
    public int getItemCount() {
        // The 4 fixed rows are route, package, goods title and bottom, so with 2 services and 3
        // goods the list has 9 rows.
        return 4 + ArrayUtil.size(otherDatas.pack_services) + ArrayUtil.size(otherDatas.package_items);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 are always the route and package rows, whatever the list sizes.
        if (position == 0) {
            return ROUTE_DETAIL;
        }
        if (position == 1) {
            return PACKAGE_DETAIL;
        }
        if (ArrayUtil.hasData(otherDatas.pack_services)) {
            // With s services they take positions 2 to s+1; with s = 2 that is 2 and 3, so the
            // goods title lands on 4.
            if (position >= 2 && position < ArrayUtil.size(otherDatas.pack_services) + 2) {
                return ADD_SERVICE;
            }
            if (position == ArrayUtil.size(otherDatas.pack_services) + 2) {
                return GOODS_TITLE;
            }
            // Goods run from s+3 to s+2+i; with s = 2 and i = 3 they fill 5, 6 and 7, and position
            // 8, the last one getItemCount allows, falls through to the bottom row.
            if (position > ArrayUtil.size(otherDatas.pack_services) + 2 && position <= ArrayUtil.size(otherDatas.pack_services) + 2 + ArrayUtil.size(otherDatas.package_items)) {
                return GOODS_LIST;
            }
            return GOODS_LIST_BOTTOM;
        } else {
            // With no services the offsets collapse to s = 0: title at 2, goods from 3 to i+2,
            // bottom at i+3.
            if (position == 2) {
                return GOODS_TITLE;
            }
            if (position > 2 && position <= ArrayUtil.size(otherDatas.package_items) + 2) {
                return GOODS_LIST;
            }
            return GOODS_LIST_BOTTOM;
        }
    }

    /**
     * 渠道详情
     */
    class RouteDetailHolder extends RecyclerView.ViewHolder {
        TextView mTvRouteName, mTvRoutetip, mTvRoutetime, mTvRoutefirst, mTvRouteContinue, mTvRouteCustoms, mTvRoutefuel,
                mTvRoutelimit;
        TextView mTvRouteLimitTagTitle, mTvRouteLimitTagValue;
        View mTvRoutelineTop;

        public RouteDetailHolder(@NonNull View itemView) {
            super(itemView);
            mTvRouteName = itemView.findViewById(R.id.tv_programme_route_name);
            mTvRoutetip = itemView.findViewById(R.id.tv_programme_route_tip);
            mTvRoutetime = itemView.findViewById(R.id.tv_send_time);
            mTvRoutefirst = itemView.findViewById(R.id.tv_first_weight);
            mTvRouteContinue = itemView.findViewById(R.id.tv_continue_weight);
            mTvRouteCustoms = itemView.findViewById(R.id.tv_customs_charges);
            mTvRoutefuel = itemView.findViewById(R.id.tv_fuel_charges);
            mTvRoutelimit = itemView.findViewById(R.id.tv_weight_limitt);
            mTvRoutelineTop = itemView.findViewById(R.id.line_top);
            mTvRouteLimitTagTitle = itemView.findViewById(R.id.tv_tag_limitt_title);
            mTvRouteLimitTagValue = itemView.findViewById(R.id.tv_tag_limitt_value);
        }

        /**
         * The position is unused here, because this row always describes the whole programme.
         */
        public void setDatas(int position) {
            mTvRouteName.setText(otherDatas.delivery_name);
            // The send-count string resource is a format pattern filled with the package count.
            mTvRoutetip.setText(String.format(mContext.getResources().getString(R.string.programme_send_count), otherDatas.packageCount));
            // When the detail bean is not yet loaded only the name and tip are set, so the other
            // text views keep whatever the layout or a previous bind left in them.
            if (detailbean != null) {
                // Fee rows are built as sign + amount + "/" + weight + "g", e.g. a sign of $, a
                // rate of 5 and a weight of 500 give "$5/500g".
                mTvRoutetime.setText(detailbean.minTimeInTransit + "-" + detailbean.maxTimeInTransit + mContext.getResources().getString(R.string.programme_item_min_max));
                mTvRoutefirst.setText(detailbean.currencySign + detailbean.basicFreightRate + "/" + detailbean.basicWeight + "g");
                mTvRouteContinue.setText(detailbean.currencySign + detailbean.additionalFreightRate + "/" + detailbean.additionalWeight + "g");
                mTvRouteCustoms.setText(detailbean.currencySign + detailbean.customsBrokerage);
                mTvRoutefuel.setText(detailbean.currencySign + detailbean.fuelSurcharge);
                mTvRoutelimit.setText(detailbean.weightLowLimit + "-" + detailbean.weightHighLimit + "g");

                // Joins the restricted goods names with "、" and ends the last one with "." in
                // English or "。" otherwise, so names A and B give "A、B." in English.
                String allLimits = "";
                if (ArrayUtil.hasData(detailbean.logisticsRestrictedGoodsList)) {
                    // The divider, title and value are shown or hidden together, so the
                    // restriction block never appears half empty.
                    mTvRoutelineTop.setVisibility(View.VISIBLE);
                    mTvRouteLimitTagTitle.setVisibility(View.VISIBLE);
                    mTvRouteLimitTagValue.setVisibility(View.VISIBLE);
                    for (int i = 0; i < ArrayUtil.size(detailbean.logisticsRestrictedGoodsList); i++) {
                        if (LanguageManager.isEnglish()) {
                            allLimits += i == ArrayUtil.size(detailbean.logisticsRestrictedGoodsList) - 1 ? detailbean.logisticsRestrictedGoodsList.get(i).enName + "." : detailbean.logisticsRestrictedGoodsList.get(i).enName + "、";
                        } else {
                            allLimits += i == ArrayUtil.size(detailbean.logisticsRestrictedGoodsList) - 1 ? detailbean.logisticsRestrictedGoodsList.get(i).name + "。" : detailbean.logisticsRestrictedGoodsList.get(i).name + "、";
                        }
                    }
                    mTvRouteLimitTagValue.setText(allLimits);
                } else {
                    mTvRoutelineTop.setVisibility(View.GONE);
                    mTvRouteLimitTagTitle.setVisibility(View.GONE);
                    mTvRouteLimitTagValue.setVisibility(View.GONE);
                }

            }
        }

    }

    /**
     * 包裹详情
     */
    class PackageDetailHolder extends RecyclerView.ViewHolder {
        TextView mTvUserName, mTvFreight, mTvCountry, mTvReciveTimeTitle, mTvReciveTime, mTvInfo, mTvSubTime;
        ImageView mIvReciveIcon;
        LinearLayout mLlServiceTitle;

        public PackageDetailHolder(@NonNull View itemView) {
            super(itemView);
            mTvUserName = itemView.findViewById(R.id.tv_user_name);
            mTvFreight = itemView.findViewById(R.id.tv_freight);
            mTvCountry = itemView.findViewById(R.id.tv_package_country);
            mIvReciveIcon = itemView.findViewById(R.id.iv_package_recive_icon);
            mTvReciveTimeTitle = itemView.findViewById(R.id.tv_package_recive_time_tile);
            mTvReciveTime = itemView.findViewById(R.id.tv_package_recive_time);
            mTvInfo = itemView.findViewById(R.id.tv_package_info);
            mTvSubTime = itemView.findViewById(R.id.tv_package_submit);
            mLlServiceTitle = itemView.findViewById(R.id.ll_service_title);
        }

        public void setDatas(int position) {
            mTvUserName.setText(otherDatas.user_name);
            mTvFreight.setText(otherDatas.currencySign + otherDatas.real_package_price);
            mTvCountry.setText(otherDatas.area_name);

            // Integer division by 86400 seconds floors to whole days: a gap of 172800 gives 2,
            // while any gap under a full day gives 0 and hides the receive-time views.
            long days = (otherDatas.receive_time - otherDatas.delivery_time) / (24 * 3600);
            // Both branches set visibility, so a recycled holder that hid these views shows them
            // again when days > 0.
            if (days > 0) {
                mIvReciveIcon.setVisibility(View.VISIBLE);
                mTvReciveTimeTitle.setVisibility(View.VISIBLE);
                mTvReciveTime.setVisibility(View.VISIBLE);
                mTvReciveTime.setText(days + mContext.getResources().getString(R.string.day));
            } else {
                mIvReciveIcon.setVisibility(View.GONE);
                mTvReciveTimeTitle.setVisibility(View.GONE);
                mTvReciveTime.setVisibility(View.GONE);
            }

            // Produces the weight label and final weight, a spaced bar, then the volume label and
            // length x width x height in cm, e.g. 10, 20 and 30 give "10x20x30cm".
            String infoTips = mContext.getResources().getString(R.string.programme_item_weight) + otherDatas.final_weight +
                    "  |  " + mContext.getResources().getString(R.string.programme_item_volume) + otherDatas.length + "x"
                    + otherDatas.width + "x" + otherDatas.height + "cm";
            mTvInfo.setText(infoTips);
            // package_time is scaled by 1000 as seconds to the milliseconds the formatter takes;
            // the 1000L literal keeps the product in long arithmetic.
            mTvSubTime.setText(TimeUtils.getDateToString(otherDatas.package_time * 1000L, "yyyy-MM-dd HH:mm:ss"));

            // The service header inside this row is shown only when service rows follow it.
            if (ArrayUtil.hasData(otherDatas.pack_services)) {
                mLlServiceTitle.setVisibility(View.VISIBLE);
            } else {
                mLlServiceTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 服务费用等详情
     */
    class ServiceHolder extends RecyclerView.ViewHolder {
        TextView mTvServiceName, mTvServiceFreight;

        public ServiceHolder(@NonNull View itemView) {
            super(itemView);
            mTvServiceName = itemView.findViewById(R.id.tv_programme_service_name);
            mTvServiceFreight = itemView.findViewById(R.id.tv_programme_service_freight);
        }

        public void setDatas(int position) {
            // Service rows start at position 2, so subtracting 2 gives the index into
            // pack_services; this holds only because getItemViewType assigns this type to
            // positions 2 through size+1.
            mTvServiceName.setText(otherDatas.pack_services.get(position - 2).service_name);
            mTvServiceFreight.setText(otherDatas.pack_services.get(position - 2).service_price_currency_sign + otherDatas.pack_services.get(position - 2).service_total_cost);
        }
    }

    /**
     * 商品title
     */
    class GoodTitleHolder extends RecyclerView.ViewHolder {
        View serviceBottom, mLlGoodsTitle;

        public GoodTitleHolder(@NonNull View itemView) {
            super(itemView);
            serviceBottom = itemView.findViewById(R.id.v_service_bottom);
            mLlGoodsTitle = itemView.findViewById(R.id.ll_goods_title);
        }

        public void setDatas(int position) {
            // The divider under the services appears only when there were service rows above it.
            if (ArrayUtil.hasData(otherDatas.pack_services)) {
                serviceBottom.setVisibility(View.VISIBLE);
            } else {
                serviceBottom.setVisibility(View.GONE);
            }
            // The goods title row always takes a position, even with no goods, so only its inner
            // header is hidden when package_items is empty.
            if (ArrayUtil.hasData(otherDatas.package_items)) {
                mLlGoodsTitle.setVisibility(View.VISIBLE);
            } else {
                mLlGoodsTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 商品list
     */
    class GoodsHolder extends RecyclerView.ViewHolder {
        ImageView mIvGoodImg;
        TextView mTvGoodName, mTvGoodNumber, mTvGoodColor, mTvGoodSize, mTvGoodWeight;
        View itemView;

        public GoodsHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            mIvGoodImg = itemView.findViewById(R.id.iv_programme_good);
            mTvGoodName = itemView.findViewById(R.id.tv_programme_good_name);
            mTvGoodNumber = itemView.findViewById(R.id.tv_programme_good_number);
            mTvGoodSize = itemView.findViewById(R.id.tv_programme_size_value);
            mTvGoodWeight = itemView.findViewById(R.id.tv_programme_good_weight);
        }

        public void setDatas(int position) {
            ProgrammeItemBean.DataBean.PackageItemsBean bean = null;
            // Goods start after route, package, s service rows and the title, so the index is
            // position - (s + 3); with s = 2, positions 5 to 7 map to items 0 to 2.
            if (ArrayUtil.hasData(otherDatas.pack_services)) {
                bean = otherDatas.package_items.get(position -
                        (3 + ArrayUtil.size(otherDatas.pack_services)));
            } else {
                // Equivalent to the first branch with s = 0, since goods then begin at position 3.
                bean = otherDatas.package_items.get(position - 3);
            }
            // Loads the picture at 120 by 120 with a default goods icon as its placeholder.
            DdtImageLoader.loadImage(mIvGoodImg, bean.goods_pic, 120, 120, R.drawable.icon_goods_default);
            mTvGoodName.setText(bean.goods_name);
            mTvGoodNumber.setText("x" + bean.real_count);
            mTvGoodSize.setText(bean.weight + "g");
            mTvGoodWeight.setText(bean.item_remark);

            // The lambda needs an effectively final copy because bean is reassigned above.
            ProgrammeItemBean.DataBean.PackageItemsBean finalBean = bean;
            // The listener is replaced on each bind, so a recycled row always acts on the item it
            // currently shows.
            itemView.setOnClickListener(v -> {
                // Returns early when ClickUtils reports a fast double click, so one tap opens at
                // most one page.
                if (ClickUtils.isFastDoubleClick()) return;
                // A link containing "http" opens the goods detail page; an empty or other link
                // falls back to a search by the goods name.
                if (!StringUtil.isEmpty(finalBean.goods_link) && finalBean.goods_link.contains("http")) {
                    FlutterJumpManager.goFlutterGoodsDetail(mContext, finalBean.goods_link);
                } else {
                    FlutterJumpManager.goFlutterGoodsSearch(mContext, finalBean.goods_name);
                }
            });
        }
    }

    /**
     * 商品Bottom
     */
    class GoodBottomHolder extends RecyclerView.ViewHolder {

        public GoodBottomHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
