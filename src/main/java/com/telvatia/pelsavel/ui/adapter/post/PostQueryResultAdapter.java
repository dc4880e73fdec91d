/*
 * Shows freight-route query results, optionally mixed with routes from past orders, as rows of one
 * list adapter. setDatas and setQueryHistoryList store their list, rebuild the merged allDatas
 * through handleAllData and then notify the list, so getCount reports zero until one of them has
 * run; the constructor leaves allDatas empty. getView checks each merged entry's class: a
 * PostQueryItem is bound by Holder, any other entry by HistotyHolder, each with its own layout.
 * Holder's clicks open the route detail screen, tip dialogs, the more-services page or the
 * customized-logistics dialog. For that dialog the user's default address is fetched first when
 * logged in.
 */
package com.telvatia.pelsavel.ui.adapter.post;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.AddressApi;
import com.telvatia.pelsavel.http.bean.post.HistoryQueryResultBaseBean;
import com.telvatia.pelsavel.http.bean.post.PostQueryItem;
import com.telvatia.pelsavel.http.bean.post.ProgrammeItemBean;
import com.telvatia.pelsavel.http.bean.transport.AddressBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.mine.order.activity.DeliveryExpertServiceActivity;
import com.telvatia.pelsavel.mine.order.activity.MoreServiceActivity;
import com.telvatia.pelsavel.model.bean.entity.PostQueryEntity;
import com.telvatia.pelsavel.ui.activity.service.post.PostQueryResultDetailActivity;
import com.telvatia.pelsavel.ui.activity.service.post.ProgrammeDetailActivity;
import com.telvatia.pelsavel.ui.activity.warehouse.CustomizedLogisticsActivity;
import com.telvatia.pelsavel.ui.dialog.CustomizedLogisticsDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.WarnCacheManager;
import com.telvatia.module.core.ui.dialog.CommonTipDialog;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.utils.TimeUtils;
import com.pridalix.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PostQueryResultAdapter extends BaseAdapter {
    private final int TYPE_QUERY_RESULT = 1;
    private final int TYPE_QUERY_HISTORY = 2;
    private Context mContext;
    /**
     * Route results as last supplied; besides feeding allDatas, every limited row scans this list
     * to decide the top margin of its more-services block.
     */
    private List<PostQueryItem> mItemList;

    // 订单中的历史最佳查询结果
    private List<ProgrammeItemBean.DataBean> mHistoryData;

    /**
     * Query settings; volummWeight drives the weight tip and price visibility, and it is passed
     * with areaId to the detail screen.
     */
    private PostQueryEntity mEntity;

    /**
     * Merged list that getCount and getView read; it holds PostQueryItem and
     * ProgrammeItemBean.DataBean entries side by side under their common base type.
     */
    private List<HistoryQueryResultBaseBean> allDatas;
    /**
     * 进入POST_QUERY_RESULT_DETAIL 的请求码
     */
    public static final int POST_QUERY_RESULT_DETAIL_REQ_CODE = 0x6E;

    public PostQueryResultAdapter(Context mContext, List<PostQueryItem> mItemList, PostQueryEntity mEntity) {
        this.mContext = mContext;
        this.mItemList = mItemList;
        this.mEntity = mEntity;

        // Stays empty until a setter calls handleAllData.
        this.allDatas = new ArrayList<>();

        // 为第一个无货运方式的数据打标记
        if (ArrayUtil.hasData(this.mItemList)) {
            for (PostQueryItem item : this.mItemList) {
                if (item.isLimit > 0) {
                    item.isFirstUnableRoute = true;
                    break;
                }
            }
        }
    }

    /**
     * Replaces the route list, repeats the constructor's first-limited-item flagging, rebuilds
     * allDatas and refreshes the list.
     */
    public void setDatas(List<PostQueryItem> mItemList) {
        this.mItemList = mItemList;
        // Flags are only ever set here, never cleared, so an item object that already carries the
        // flag keeps it.
        if (ArrayUtil.hasData(this.mItemList)) {
            for (PostQueryItem item : this.mItemList) {
                if (item.isLimit > 0) {
                    item.isFirstUnableRoute = true;
                    break;
                }
            }
        }
        handleAllData();
        notifyDataSetChanged();
    }

    /**
     * Stores history entries and rebuilds allDatas with the current route list; with no routes,
     * the history does not appear.
     */
    public void setQueryHistoryList(List<ProgrammeItemBean.DataBean> datas){
        this.mHistoryData = datas;
        handleAllData();
        notifyDataSetChanged();
    }

    private void handleAllData() {
        // allDatas is cleared on every rebuild; both lists must have data for history to be
        // merged in.
        this.allDatas.clear();
        if (ArrayUtil.hasData(this.mHistoryData) && ArrayUtil.hasData(this.mItemList)) {
            this.allDatas.clear();
            // With three or more routes, history is placed after the first two. Example: routes
            // R0..R4 and history H0, H1 give R0, R1, H0, H1, R2, R3, R4. With one or two routes,
            // history follows all of them: R0, R1, H0.
            if (ArrayUtil.size(mItemList) > 2) {
                allDatas.add(mItemList.get(0));
                allDatas.add(mItemList.get(1));

                for (ProgrammeItemBean.DataBean bean : this.mHistoryData) {
                    allDatas.add(bean);
                }

                for (int i = 2; i < ArrayUtil.size(mItemList); i++)
                    allDatas.add(mItemList.get(i));
            } else {
                allDatas.addAll(mItemList);
                allDatas.addAll(mHistoryData);
            }
        } else {
            // History without routes leaves allDatas empty. Routes alone are copied as they are.
            if (ArrayUtil.hasData(this.mItemList)) {
                this.allDatas.clear();
                allDatas.addAll(mItemList);
            }
        }
    }


    @Override
    public int getCount() {
        return ArrayUtil.size(allDatas);
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }


    @Override
    public View getView(int position, View v, ViewGroup parent) {

        //稍稍复杂的地方，有可能是明细列表中的正常查询结果，也有可能是订单中的历史项
        HistoryQueryResultBaseBean item = allDatas.get(position);

        if (item instanceof PostQueryItem) {
            return getResultHolderView(position,v,item);
        } else {
            return getHistoryHolderView(position,v,item);
        }
    }

    private View getHistoryHolderView(int position, View v, HistoryQueryResultBaseBean item) {
        if (v == null) {
            v = View.inflate(mContext, R.layout.item_programme_type, null);
            HistotyHolder holder = new HistotyHolder(v);
            v.setTag(holder);
        }

        // A recycled view whose tag is not a HistotyHolder came from a route row. A fresh history
        // layout is inflated so the wrong holder type is never cast.
        if (v == null || !(v.getTag() instanceof HistotyHolder)) {
            v = View.inflate(mContext, R.layout.item_programme_type, null);
            HistotyHolder holder = new HistotyHolder(v);
            v.setTag(holder);

            // Both branches bind the entry. Only the holder's source differs: a new one here, the
            // recycled one below.
            holder.setData((ProgrammeItemBean.DataBean)item);
        } else {
            HistotyHolder holder = (HistotyHolder) v.getTag();
            holder.setData((ProgrammeItemBean.DataBean) item);
        }
        return v;
    }

    private View getResultHolderView(int position, View v, HistoryQueryResultBaseBean item) {
        if (v == null) {
            v = View.inflate(mContext, R.layout.item_post_query_result, null);
            Holder holder = new Holder(v);
            v.setTag(holder);
        }

        // As in the history path, a recycled view tagged with a HistotyHolder is replaced by a
        // newly inflated route layout before binding.
        if (v == null || !(v.getTag() instanceof Holder)) {
            v = View.inflate(mContext, R.layout.item_post_query_result, null);
            Holder holder = new Holder(v);
            v.setTag(holder);

            holder.setData((PostQueryItem)item);
        } else {
            Holder holder = (Holder) v.getTag();
            holder.setData((PostQueryItem)item);
        }
        return v;
    }

    /**
     * Holds one route row's views. It is created once per inflated view and rebound through
     * setData on each reuse, so every visibility it changes is set in both directions.
     */
    class Holder implements View.OnClickListener {
        ImageView iconIV;
        TextView nameTV;
        TextView priceTV;
        TextView weightTipTV;
        TextView timeTV;
        TextView unusableTV;//无货运方式
        TextView firstWeightTV;
        TextView continueWeightTV;
        TextView sendLimitTV;
        TextView routeUnUseDecTV;//无货运方式描述
        TextView routeUnSendexportTV;//无货运方式描述推荐专属出口发货
        TextView routeUnComstomiTV;//无货运方式描述推荐定制线路
        LinearLayout routeUnUseMoreTV;//无货运方式
        LinearLayout priceLL;//运费价格
        private final View mViewRight;
        RelativeLayout contentRL;
        RelativeLayout sendLimitRL;
        LinearLayout addressLL;// 香港自提点
        LinearLayout middleLL;//中间时间区域
        View topLine;//顶部line

        /**
         * Item last bound by setData; onClick and showWeightTip read it, so they act on the row's
         * current route.
         */
        PostQueryItem data;

        private final LinearLayout mLinRouteRiskTip;    // 物流风险提示
        private final TagFlowLayout mFlowLayoutNotice;    // 物流提示标签
        TextView mTvPriceChange;        //  计费规则
        TextView mTvSendPrecription;    //  时效说明

        private final TextView mTvPriceUpdateTime;    // 价格更新时间
        private final TagFlowLayout mTagDeliveryTime; // 物流时间
        private final RelativeLayout mRelMoreService;   // 更多服务
        private RelativeLayout mRelCustomizedLogistics; //定制物流
        private final LinearLayout mLinDesignScheme;    // 专属设计方案
        private final LinearLayout mLinPrice;           // 物流价格界面
        private final TextView mTvMoreService;          // 更多服务
        private RelativeLayout mRelItemRate;            // 物流发货清关率
        private View mViewRateBac;                      // 物流发货清关率背景色
        private View mViewRateGradient;                 // 物流发货清关率渐变色
        private TextView mTvRateValue;                  // 物流发货清关率值
        /**
         * Layout top margin captured before any rebinding changes it. The limited-route branch
         * restores this value when the 20dp case does not apply.
         */
        private final int mMoreServiceTopMargin;        // 更多服务 layout top margin

        public Holder(View convertView) {
            iconIV = convertView.findViewById(R.id.iv_icon);
            nameTV = convertView.findViewById(R.id.tv_name);
            priceTV = convertView.findViewById(R.id.tv_price);
            weightTipTV = convertView.findViewById(R.id.tv_weight_tip);
            timeTV = convertView.findViewById(R.id.tv_time);
            unusableTV = convertView.findViewById(R.id.tv_unusable);
            firstWeightTV = convertView.findViewById(R.id.tv_post_first_weight);
            continueWeightTV = convertView.findViewById(R.id.tv_post_continue_weight);
            sendLimitTV = convertView.findViewById(R.id.tv_limit_dec);
            routeUnUseDecTV = convertView.findViewById(R.id.tv_post_unuse_dec);
            routeUnSendexportTV = convertView.findViewById(R.id.tv_delivery_send_export);
            routeUnComstomiTV = convertView.findViewById(R.id.tv_delivery_comstomi);
            routeUnUseMoreTV = convertView.findViewById(R.id.ll_freight_unable_more);
            priceLL = convertView.findViewById(R.id.ll_price);
            mViewRight = convertView.findViewById(R.id.view_right);
            contentRL = convertView.findViewById(R.id.rl_content);
            sendLimitRL = convertView.findViewById(R.id.rl_post_send_limit);
            addressLL = convertView.findViewById(R.id.ll_address);
            middleLL = convertView.findViewById(R.id.lin_middle);
            topLine = convertView.findViewById(R.id.top_line);
            mLinRouteRiskTip = convertView.findViewById(R.id.lin_route_risk_tip);
            mFlowLayoutNotice = convertView.findViewById(R.id.flow_layout);
            mTvPriceChange = convertView.findViewById(R.id.tv_price_change);
            mTvSendPrecription = convertView.findViewById(R.id.tv_send_prescription);
            mTvPriceUpdateTime = convertView.findViewById(R.id.tv_price_update_time);
            mTagDeliveryTime = convertView.findViewById(R.id.tag_send_prescription);
            mRelMoreService = convertView.findViewById(R.id.rel_more_service);
            mRelCustomizedLogistics = convertView.findViewById(R.id.rel_customized_logistics);
            mLinDesignScheme = convertView.findViewById(R.id.lin_design_scheme);
            mLinPrice = convertView.findViewById(R.id.lin_price);
            mTvMoreService = convertView.findViewById(R.id.tv_more_service);
            mRelItemRate = convertView.findViewById(R.id.ll_item_rate);
            mViewRateBac = convertView.findViewById(R.id.v_item_rate_bac);
            mViewRateGradient = convertView.findViewById(R.id.v_item_rate_gradient);
            mTvRateValue = convertView.findViewById(R.id.tv_item_rate_value);
            mMoreServiceTopMargin = ((LinearLayout.LayoutParams) mRelMoreService.getLayoutParams()).topMargin;

            // These listeners are set once and all go to onClick, which dispatches on view id. The
            // listeners set inside setData are replaced on each bind instead.
            mRelMoreService.setOnClickListener(this);
            weightTipTV.setOnClickListener(this);
            contentRL.setOnClickListener(this);
            addressLL.setOnClickListener(this);
            mTvPriceChange.setOnClickListener(this);
            mTvSendPrecription.setOnClickListener(this);

            List<String> list = new ArrayList<>();
            list.add("更多服务>");
            list.add("Try More Services >");
            // The two literal phrases, one Chinese and one English, go with the more_service_text
            // string and a blue colour to SpanUtil.getPannable; its result is shown as the label.
            mTvMoreService.setText(SpanUtil.getPannable(ResourceUtil.getString(R.string.more_service_text), list, ResourceUtil.getColor(R.color.blue_0083ef)));
        }

        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.tv_price_change) {
                // Both tip dialogs pass an empty title and show a fixed string resource.
                DialogUtil.getLeftIKnowDialog(mContext, "", mContext.getString(R.string.price_tip_dialog)).show();

            } else if (i == R.id.tv_send_prescription) {
                DialogUtil.getLeftIKnowDialog(mContext, "", mContext.getString(R.string.prescription_tip_dialog)).show();

            } else if (i == R.id.tv_weight_tip) {
                showWeightTip();

            } else if (i == R.id.rl_content) {
                // Customized routes do not open the detail screen; their design-scheme and
                // customized-logistics entries handle clicks instead.
                if (this.data.customizedFlag == 1) {
                    return;
                }

                // Limited routes are not opened either. Otherwise the detail screen is started for
                // a result with POST_QUERY_RESULT_DETAIL_REQ_CODE, and the cast requires mContext
                // to be an Activity.
                if (this.data.isLimit > 0) {
                    return;
                }

                ((Activity)mContext).startActivityForResult(
                        new Intent(mContext, PostQueryResultDetailActivity.class)
                                .putExtra("key_data", this.data)
                                .putExtra("key_volume_weight", mEntity.volummWeight)
                                .putExtra("key_volume_areaid", mEntity.areaId),
                        POST_QUERY_RESULT_DETAIL_REQ_CODE
                );

            } else if (i == R.id.ll_address) {
                // Without self-take info, tapping the address row does nothing.
                if (this.data.hongKongSelfTakeInfo != null) {
                    // Builds three labelled lines for address, phone and working hours, separated
                    // by blank lines. toNotNull keeps a missing field from being concatenated as
                    // the text "null".
                    String address = mContext.getString(R.string.address) + mContext.getString(R.string.colon) + StringUtil.toNotNull(this.data.hongKongSelfTakeInfo.address)
                            + "\n\n"
                            + mContext.getString(R.string.tv_telephone) + mContext.getString(R.string.colon) + StringUtil.toNotNull(this.data.hongKongSelfTakeInfo.phone)
                            + "\n\n"
                            + mContext.getString(R.string.delivery_hk_work_time) + mContext.getString(R.string.colon) + StringUtil.toNotNull(this.data.hongKongSelfTakeInfo.workTime);

                    DialogUtil.getIKnowDialog(mContext, mContext.getString(R.string.hongkong_self_take), address).show();
                }
            } else if (i == R.id.rel_more_service) {
                MoreServiceActivity.startActivity(mContext);
            }
        }

        public void setData(PostQueryItem item) {
            this.data = item;

            // The logo loads at 300×300 with a placeholder drawable.
            DdtImageLoader.loadImage(iconIV, item.deliveryLogo, 300, 300, R.drawable.default_square_back);

            // Name and delivery cycle follow the app language; the limited branch below overwrites
            // timeTV with the limit reason.
            if (LanguageManager.isChinese()) {
                nameTV.setText(item.deliveryName);
                timeTV.setText(item.deliveryCycle);

            } else {
                nameTV.setText(item.deliveryEnName);
                timeTV.setText(item.deliveryCycleEn);
            }
            // The tip reads post_package_tip_3 when the query had no volume weight, otherwise
            // volumn_weight. It is shown only when the route itself reports a volume weight.
            weightTipTV.setText(mEntity.volummWeight <= 0 ? R.string.post_package_tip_3 : R.string.volumn_weight);
            weightTipTV.setVisibility(item.volumeWeight > 0 ? View.VISIBLE : View.GONE);

            // Weights are cast to int, so a first weight of 500.7 is shown as 500g. Costs are
            // formatted by NumberUtil.toCeilStringWith2Point.
            firstWeightTV.setText("CN ¥" + NumberUtil.toCeilStringWith2Point(item.firstCost) + "/" + (int) item.first + "g");
            continueWeightTV.setText("CN ¥" + NumberUtil.toCeilStringWith2Point(item.additionalCost) + "/" + (int) item.additional + "g");

            if (item.table != null) {
                sendLimitRL.setVisibility(View.VISIBLE);
                // A missing maximum-length limit leaves only the weight limit after the label.
                String weigthAndHight = !StringUtil.isEmpty(item.table.sizeLimitOfMaxLength) ? item.table.sizeLimitOfMaxLength : "";
                sendLimitTV.setText(ResourceUtil.getString(R.string.customized_logistics_service_text18) + item.table.weightLimit + "  " + weigthAndHight);
            } else {
                sendLimitRL.setVisibility(View.GONE);
            }

            // The total price is hidden when the route needs a volume weight that the query did
            // not provide.
            if (item.volumeWeight > 0 && mEntity.volummWeight <= 0) {
                priceTV.setVisibility(View.GONE);
            } else {
                priceTV.setVisibility(View.VISIBLE);
            }

            /**
             * 1:无货运方式【包含自定义物流】
             * 灰底，显示原因
             *
             * 2：有货运方式【包含自定义物流】
             */
            if (item.isLimit > 0) {
                // Limited routes get a grey background, show the limit reason in place of the
                // cycle and price, and offer links to other services.
                priceLL.setVisibility(View.GONE);
                timeTV.setText(LanguageManager.isChinese() ? (item.limitInfo) : (item.limitInfoEn));
                contentRL.setBackgroundColor(ResourceUtil.getColor(R.color.f7));
                unusableTV.setVisibility(View.VISIBLE);
                mLinRouteRiskTip.setVisibility(View.GONE);

                /*
                    首个无货运方式的item显示 更多服务；列表中全部无正常货运方式时，距离顶部 20dp
                 */
                mRelMoreService.setVisibility(item.isFirstUnableRoute ? View.VISIBLE : View.GONE);
                // Stays true only when every item in mItemList is limited. For [limited, normal],
                // the normal item sets it false and the 20dp margin is not applied.
                boolean isNeedMore = true;
                for (PostQueryItem one : mItemList) {
                    if(one.isLimit > 0){
                        continue;
                    }
                    isNeedMore = false;
                }

                // The 20dp top margin is set here and otherwise reset to the layout's margin, so a
                // recycled holder does not keep it.
                if(isNeedMore){
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mRelMoreService.getLayoutParams();
                    lp.topMargin = ResourceUtil.getDimen(R.dimen.dm20);
                    mRelMoreService.setLayoutParams(lp);
                } else {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mRelMoreService.getLayoutParams();
                    lp.topMargin = mMoreServiceTopMargin;
                    mRelMoreService.setLayoutParams(lp);
                }

                // Hides the time area, top line, right arrow and delivery-time tags that the
                // normal branch shows, so a recycled row does not keep them.
                middleLL.setVisibility(View.GONE);
                routeUnUseDecTV.setVisibility(View.VISIBLE);
                routeUnUseDecTV.setText(LanguageManager.isChinese() ? (item.limitInfo) : (item.limitInfoEn));
                routeUnUseMoreTV.setVisibility(View.VISIBLE);
                topLine.setVisibility(View.GONE);
                mViewRight.setVisibility(View.GONE);
                mTagDeliveryTime.setVisibility(View.GONE);// tag物流时间
                // The listener is replaced on each bind. ClickUtils.isFastDoubleClick drops a
                // quick repeated tap so the activity is not started twice.
                routeUnSendexportTV.setOnClickListener(view -> {
                    if (!ClickUtils.isFastDoubleClick()) {
                        DeliveryExpertServiceActivity.startActivity(mContext);
                    }
                });
                routeUnComstomiTV.setOnClickListener(view -> {
                    if (!ClickUtils.isFastDoubleClick()) {
                        CustomizedLogisticsActivity.startActivity(mContext);
                    }
                });
            } else {
                // Undoes every change the limited branch makes: views shown again, white
                // background, more-services block hidden.
                topLine.setVisibility(View.VISIBLE);
                // Customized routes hide the right arrow, in line with their rows not opening the
                // detail screen.
                mViewRight.setVisibility(item.customizedFlag == 1 ? View.GONE : View.VISIBLE);
                routeUnUseDecTV.setVisibility(View.GONE);
                routeUnUseMoreTV.setVisibility(View.GONE);
                middleLL.setVisibility(View.VISIBLE);
                priceLL.setVisibility(View.VISIBLE);
                // Total cost is prefixed with the item's own currency symbol.
                priceTV.setText(item.currencySymbol + NumberUtil.toCeilStringWith2Point(item.totalFreightCost));
                contentRL.setBackgroundColor(ResourceUtil.getColor(R.color.fff));
                unusableTV.setVisibility(View.GONE);
                mRelMoreService.setVisibility(View.GONE);
                if (ArrayUtil.hasData(item.noticeList)) {  // 物流风险提示
                    mLinRouteRiskTip.setVisibility(View.VISIBLE);
                    // A new NoticeAdapter is built on each bind, so the tags always match the
                    // bound item.
                    mFlowLayoutNotice.setAdapter(new NoticeAdapter(mContext, item.noticeList));
                } else {
                    mLinRouteRiskTip.setVisibility(View.GONE);
                }
                if (ArrayUtil.hasData(item.tagList)) {
                    mTagDeliveryTime.setVisibility(View.VISIBLE);// tag物流时间
                    mTagDeliveryTime.setAdapter(new DeliveryTimeAdapter(mContext, item.tagList)); // tag物流时间
                } else {
                    mTagDeliveryTime.setVisibility(View.GONE);
                }
            }

            //  香港自提点
            if (item.isHongKongSelfTake == 1) {
                // Only the value 1 shows the Hong Kong self-take row; any other value hides it.
                addressLL.setVisibility(View.VISIBLE);
            } else {
                addressLL.setVisibility(View.GONE);
            }

            // customizedFlag 1 swaps the price area for the design-scheme block and the
            // customized-logistics entry; any other value shows the reverse.
            mLinPrice.setVisibility(item.customizedFlag == 1 ? View.GONE : View.VISIBLE);
            mLinDesignScheme.setVisibility(item.customizedFlag == 1 ? View.VISIBLE : View.GONE);
            mRelCustomizedLogistics.setVisibility(item.customizedFlag == 1 ? View.VISIBLE : View.GONE);

            // Logged-in users get their default address fetched before the dialog opens. Others
            // see the dialog at once with a null address.
            View.OnClickListener clickListener = view -> {
                if (LoginManager.isLogin()) {
                    getAddressFromServer(item);
                } else {
                    showCustomerDialog(null, item);
                }
            };
            mLinDesignScheme.setOnClickListener(clickListener);
            mRelCustomizedLogistics.setOnClickListener(clickListener);

            // The delivery-rate bar needs prescription.rate to equal the string "true" and
            // deliveryRate to parse above 50. "50" hides it, "51" shows it. Unparsable text
            // becomes 0.0 and hides it.
            if (item.prescription == null || !"true".equals(item.prescription.rate)) {
                mRelItemRate.setVisibility(View.GONE);
            } else {
                if (NumberUtil.parseToDouble(item.prescription.deliveryRate, 0.0) <= 50) {
                    mRelItemRate.setVisibility(View.GONE);
                } else {
                    mRelItemRate.setVisibility(View.VISIBLE);
                    // Bar width in pixels is 250, or 160 in English. The filled part is width ×
                    // rate / 100, truncated to int. For example, with rate "80" and width 250
                    // the filled part is 200. A decimal rate such as "80.5" is parsed as a double.
                    int width = 250;
                    if (LanguageManager.isEnglish()) {
                        width = 160;
                    }
                    mTvRateValue.setText(item.prescription.deliveryRate + "%");

                    // The background view spans the full bar width; the gradient view drawn below
                    // covers the rate's share of it.
                    ViewGroup.LayoutParams layoutParams = mViewRateBac.getLayoutParams();
                    layoutParams.width = width;
                    mViewRateBac.setLayoutParams(layoutParams);

                    ViewGroup.LayoutParams layoutParamsF = mViewRateGradient.getLayoutParams();
                    layoutParamsF.width = (int) (width * NumberUtil.parseToDouble(item.prescription.deliveryRate, 0.0) / 100);
                    mViewRateGradient.setLayoutParams(layoutParamsF);
                }
            }

        }

        /** 设置物流价格更新时间
         * @param update
         */
        private void setPriceChangeData(String update) {
            // Clears any earlier update time, so the field stays empty when no entry matches the
            // two-part form.
            mTvPriceUpdateTime.setText(null);

            // Entries are comma-separated, and each is split on "@". For example, "0.5kg@+@3"
            // gives label "0.5kg", sign "+" and charge "3".
            String[] content = update.split(",");
            for (int i = 0; i < content.length; i++) {

                String d = content[i];
                String[] split = d.split("@");
                if (split.length >= 3) {
                    // An entry with a blank label is skipped even when its other parts are
                    // present.
                    if (StringUtil.isEmpty(split[0].trim())) continue;
                    RelativeLayout relativeLayout = new RelativeLayout(mContext);
                    LinearLayout.LayoutParams reLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    reLP.topMargin = ResourceUtil.getDimen(R.dimen.dm10);
                    relativeLayout.setLayoutParams(reLP);


                    TextView weightView = new TextView(mContext);
                    weightView.setIncludeFontPadding(false);
                    weightView.setTextColor(ResourceUtil.getColor(R.color.t333));
                    weightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtil.getDimen(R.dimen.dm24));
                    weightView.setText(split[0].trim());
                    relativeLayout.addView(weightView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

                    TextView chargeTxt = new TextView(mContext);
                    chargeTxt.setIncludeFontPadding(false);
                    // Only a "+" sign selects green; any other sign selects the red colour.
                    chargeTxt.setTextColor(ResourceUtil.getColor(split[1].equals("+") ? R.color.txt_green : R.color.txt_red_f47382));
                    chargeTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtil.getDimen(R.dimen.dm24));
                    chargeTxt.setText(split[2].trim());
                    RelativeLayout.LayoutParams chargeRP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    chargeRP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    relativeLayout.addView(chargeTxt, chargeRP);

                } else if (split.length == 2 && d.indexOf("@") == d.lastIndexOf("@")) {
                    // Needs exactly one "@" in the entry. "time@today" shows "time   today", while
                    // "a@b@" also splits into two parts (Java drops the trailing empty string) but
                    // has two "@" and is ignored.
                    mTvPriceUpdateTime.setText(split[0].trim() + "   " + split[1]);
                }
            }
        }

        private void showWeightTip() {
            List<String> list = new ArrayList<>();
            // Routes with delivery code "SAL" or ids 171 and 234 get TIP4 as the first line; every
            // other route gets TIP1. TIP2 and the route's volume parameter always follow.
            if (data.deliveryCode.equals("SAL")
                    || data.deliveryId == 171
                    || data.deliveryId == 234) {
                list.add(WarnCacheManager.getTip(WarnCacheManager.POST_QUERY_RESULT_TIP4));
            } else {
                list.add(WarnCacheManager.getTip(WarnCacheManager.POST_QUERY_RESULT_TIP1));
            }
            list.add(WarnCacheManager.getTip(WarnCacheManager.POST_QUERY_RESULT_TIP2));
            list.add(ResourceUtil.getString(R.string.volumn_weight_tip_33) + data.volumeParam);

            // The red title shows the query's volume weight in grams, such as "1200g", only when
            // it is positive; otherwise no red title is set.
            new CommonTipDialog.Builder(mContext)
                    .setTitle(mContext.getString(R.string.volumn_weight))
                    .setListContentList(list)
                    .setLeftString(null)
                    .setRightString(mContext.getString(R.string.i_know))
                    .setLeftListener(null)
                    .setRightListener(null)
                    .setCancelable(true)
                    .setRedTitle(mEntity.volummWeight > 0 ? mEntity.volummWeight + "g" : null)
                    .setIconId(-1)
                    .setContentLeft(true)
                    .build()
                    .show();
        }
    }

    /**
     * 跳转至自定义线路弹框
     */
    private void getAddressFromServer(PostQueryItem item) {
        // The loading dialog is shown before the request and dismissed in onAfter.
        LoadingDialog mLoadingDialog = new LoadingDialog(mContext);
        mLoadingDialog.show();
        AddressApi.getAddressList(new HttpBaseResponseCallback<ArrayList<AddressBean>>() {
            @Override
            public void onAfter(int code) {
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(ArrayList<AddressBean> arrayList) {
                // An empty or null address list opens the dialog with no address. Otherwise the first
                // address with isDefault "1" is used, or null if none is default.
                // 取默认地址，没有默认地址时为 null
                AddressBean strory = null;
                if (ArrayUtil.hasData(arrayList)) {
                    for (int i = 0; i < arrayList.size(); i++) {
                        AddressBean one = arrayList.get(i);
                        if ("1".equals(one.getIsDefault())) {
                            strory = one;
                            break;
                        }
                    }
                }
                showCustomerDialog(strory, item);
            }

            @Override
            public void onError(String errorMsg, int errCode) {
                // On failure only the error text is shown; the customized-logistics dialog does
                // not open.
                ToastUtil.show(errorMsg);
            }
        }, mContext.getClass());
    }

    /**
     * Opens the customized-logistics dialog for this route, passing the chosen address, which may
     * be null.
     */
    private void showCustomerDialog(AddressBean strory, PostQueryItem item) {
        CustomizedLogisticsDialog mCustomizedLogisticsDialog = new CustomizedLogisticsDialog(mContext);
        mCustomizedLogisticsDialog.setJumpOnclickListener(strory, item);
        mCustomizedLogisticsDialog.show();
    }

    /**
     * Binds one past-order route row: name, send and receive dates, package summary, total paid,
     * logos and up to three goods images.
     */
    class HistotyHolder {
        View mItemView;
        TextView mTvRouteNanme;     // 货运名称
        TextView mTvRouteTime;      // 寄出时间
        TextView mTvRouteDec;       // 描述
        TagFlowLayout mTagDeliveryTime; // tag物流时间
        TextView mTvRouteTotal;     // 包裹总价
        TextView mTvRouteReceiveTime;   // 收包时间
        ImageView mIvRouterIcon;        // 物流图标
        ImageView mIvRouterCountry;     // 国家
        LinearLayout mLlImgList;         // 商品图列表

        public HistotyHolder(View itemView) {
            mItemView = itemView;
            mTvRouteNanme = itemView.findViewById(R.id.tv_programme_route_name);
            mTvRouteTime = itemView.findViewById(R.id.tv_programme_route_time);
            mTvRouteDec = itemView.findViewById(R.id.tv_programme_route_dec);
            mTagDeliveryTime = itemView.findViewById(R.id.tag_item_programme);
            mTvRouteTotal = itemView.findViewById(R.id.tv_programme_route_total);
            mTvRouteReceiveTime = itemView.findViewById(R.id.tv_programme_route_recive_time);
            mIvRouterIcon = itemView.findViewById(R.id.iv_circle);
            mIvRouterCountry = itemView.findViewById(R.id.tv_programme_route_country);
            mLlImgList = itemView.findViewById(R.id.ll_img_list);

        }

        public void setData(ProgrammeItemBean.DataBean dataBean) {
            mTvRouteNanme.setText(dataBean.delivery_name);
            // delivery_time is multiplied by 1000L to go from seconds to milliseconds before
            // formatting as yyyy.MM.dd; the long literal keeps the product in long arithmetic.
            mTvRouteTime.setText(String.format(mContext.getResources().getString(R.string.programme_send_out), TimeUtils.getDateToString(dataBean.delivery_time * 1000L, "yyyy.MM.dd")));

            // Transit days are the seconds between delivery and receipt divided by 86400; for
            // example, a 259200-second gap shows as 3.
            String packInfo = mContext.getResources().getString(R.string.programme_item_weight) + dataBean.final_weight
                    + "  |  " + mContext.getResources().getString(R.string.programme_item_volume) + dataBean.length + "x" + dataBean.width + "x" + dataBean.height + "cm"
                    + "  |  " + (dataBean.receive_time - dataBean.delivery_time) / (60 * 60 * 24) + mContext.getResources().getString(R.string.programme_item_recive_time);

            // Joins service names with "  |  " and puts one separator before the first. [A] gives
            // "  |  A". [A, B, C] gives "  |  A  |  " then "B  |  " then "C", so "  |  A  |  B  |
            // C". With no services, it stays empty.
            String pmoVal = "";
            for (int i = 0; i < ArrayUtil.size(dataBean.pack_services); i++) {
                if (i == 0) {
                    if (ArrayUtil.size(dataBean.pack_services) > 1) {
                        pmoVal = "  |  " + dataBean.pack_services.get(i).service_name + "  |  ";
                    } else {
                        pmoVal = "  |  " + dataBean.pack_services.get(i).service_name;
                    }

                } else if (i == dataBean.pack_services.size() - 1) {
                    pmoVal = pmoVal + dataBean.pack_services.get(i).service_name;
                } else {
                    pmoVal = pmoVal + dataBean.pack_services.get(i).service_name + "  |  ";
                }
            }

            mTvRouteDec.setText(packInfo + pmoVal);

            // Declaration tags come from a new ProgrammeTagAdapter on each bind.
            mTagDeliveryTime.setAdapter(new ProgrammeTagAdapter(mContext, dataBean.declarations));
            mTvRouteTotal.setText(dataBean.currencySign + dataBean.real_package_price);
            DdtImageLoader.loadImage(mIvRouterIcon, dataBean.delivery_logo, 100, 100, R.drawable.default_square_back);
            // The flag image path is built from the entry's area_code and loaded at 50×30.
            String flag = "https://static-assets.example/app/shop/national_flag/" + dataBean.area_code + ".png";
            DdtImageLoader.loadImage(mIvRouterCountry, flag, 50, 30, R.drawable.default_square_back);
            mTvRouteReceiveTime.setText(String.format(mContext.getResources().getString(R.string.programme_send_receive), TimeUtils.getDateToString(dataBean.receive_time * 1000L, "yyyy.MM.dd")));

            // Recycled rows still hold the previous entry's thumbnails, so they are removed before
            // new ones are added.
            mLlImgList.removeAllViews();

            if (ArrayUtil.hasData(dataBean.package_items)) {
                // At most the first three package items get a thumbnail, each 160 on a side with a
                // 20 right margin.
                int total = ArrayUtil.size(dataBean.package_items) > 3 ? 3 : ArrayUtil.size(dataBean.package_items);
                for (int i = 0; i < total; i++) {
                    ImageView img = new ImageView(mContext);
                    LinearLayout.LayoutParams imgLp = new LinearLayout.LayoutParams(ResourceUtil.getDimen(R.dimen.dm160), ResourceUtil.getDimen(R.dimen.dm160));
                    imgLp.rightMargin = ResourceUtil.getDimen(R.dimen.dm20);
                    img.setLayoutParams(imgLp);

                    DdtImageLoader.loadImage(img, dataBean.package_items.get(i).goods_pic, 160, 160, R.drawable.default_square_back);

                    mLlImgList.addView(img);
                }

                mLlImgList.invalidate();
            }

            // The click listener is replaced on each bind, so tapping opens
            // ProgrammeDetailActivity with the entry bound last.
            mItemView.setOnClickListener((v) -> {
                Intent intent = new Intent(mContext, ProgrammeDetailActivity.class);
                intent.putExtra("send_item_bean_result", dataBean);
                mContext.startActivity(intent);
            });
        }
    }
}
