/*
 * Shows a user's coupons in a RecyclerView, with an optional header row at the top for unfinished
 * lottery activities. getItemCount and getItemViewType decide whether position 0 is the header,
 * and onBindViewHolder then shifts the adapter position back by one to index couponsList. Each
 * coupon row is styled from its status, coupon type, use scope and VIP type, and gets its discount
 * text, date range and optional country and route details. In selection mode each row also shows a
 * checkbox that is enabled only for the coupon whose number matches selectCouponBean. Row taps go
 * to an OnItemClickListener, which receives the couponsList index stored as the view tag.
 */
package com.telvatia.pelsavel.mine.coupons.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.package2.CouponsList;
import com.telvatia.pelsavel.http.bean.user.UnFinishedLotteryListBean;
import com.telvatia.pelsavel.mine.coupons.activity.ShareGiftActivity;
import com.telvatia.pelsavel.model.manager.jump.IndexJumpManager;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.utils.DataUtils;

import java.util.List;

/**
 * Acts as the click listener for every coupon row view it inflates, so onClick forwards the tag
 * that onBindViewHolder stored on that row.
 */
public class CouponListAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * View type of the optional first row, which exists only when unFinishedLotteryDataBean has a
     * non-empty activityInfoList.
     */
    private static final int ITEM_HEADER = 0;
    private static final int ITEM_CONTET = 1;

    /**
     * Used for inflating, for resources and drawables, and for starting ShareGiftActivity and the
     * jumps from the use-now button.
     */
    private Context context;
    private List<CouponsList.ShowCouponBean> couponsList;
    /**
     * The coupon to compare against in selection mode, matched by coupon number. When null,
     * checkbox enabled states are not changed.
     */
    private CouponsList.ShowCouponBean selectCouponBean;
    /**
     * Stays null when the first constructor is used, which rules out the header row.
     */
    private UnFinishedLotteryListBean unFinishedLotteryDataBean;
    /**
     * When true, each row shows the selection checkbox and lays the coupon name out to its left.
     */
    private Boolean isSelect = false;
    private OnItemClickListener mOnItemClickListener = null;

    /**
     * Builds an adapter for picking a coupon. It has no header row, because
     * unFinishedLotteryDataBean stays null.
     */
    public CouponListAdapter(List<CouponsList.ShowCouponBean> couponsList, Context context, CouponsList.ShowCouponBean selectCouponBean, Boolean isSelect) {
        this.context = context;
        this.couponsList = couponsList;
        this.selectCouponBean = selectCouponBean;
        this.isSelect = isSelect;
    }

    /**
     * Builds an adapter that may show the unfinished-lottery header. isSelect keeps its default of
     * false, so no checkboxes appear.
     */
    public CouponListAdapter(List<CouponsList.ShowCouponBean> couponsList, UnFinishedLotteryListBean unFinishedLotteryDataBean, Context context) {
        this.couponsList = couponsList;
        this.unFinishedLotteryDataBean = unFinishedLotteryDataBean;
        this.context = context;
    }

    /**
     * Replaces the backing list and redraws every row. The header decision is still read from
     * unFinishedLotteryDataBean, which this method does not change.
     */
    public void setCouponsList(List<CouponsList.ShowCouponBean> couponsList) {
        this.couponsList = couponsList;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    /**
     * Pass null to stop forwarding row clicks.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int postion);
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(couponsList) + (unFinishedLotteryDataBean == null ? 0 : (ArrayUtil.hasData(unFinishedLotteryDataBean.activityInfoList) ? 1 : 0));
    }

    @Override
    public int getItemViewType(int position) {
        if (unFinishedLotteryDataBean != null && ArrayUtil.hasData(unFinishedLotteryDataBean.activityInfoList) && 0 == position)
            return ITEM_HEADER;
        return ITEM_CONTET;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        if (viewtype == ITEM_HEADER) return new HeaderHolder(LayoutInflater.from(context).inflate(R.layout.header_gift_pkg, viewGroup, false));
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon_list, viewGroup, false);
        view.setOnClickListener(this);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof HeaderHolder) {
            HeaderHolder holder = (HeaderHolder) viewHolder;
            // Fills the header text by formatting the unfinished total into the
            // mine_gift_unfinished_num string. Tapping the header opens ShareGiftActivity.
            holder.tvTip.setText(String.format(context.getString(R.string.mine_gift_unfinished_num), unFinishedLotteryDataBean.total));
            holder.relContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, ShareGiftActivity.class));
                }
            });
        } else if (viewHolder instanceof ItemHolder) {
            final ItemHolder itemHolder = (ItemHolder) viewHolder;
            // the header row only exists when there are unfinished lottery activities
            int listPosition = (unFinishedLotteryDataBean == null || !ArrayUtil.hasData(unFinishedLotteryDataBean.activityInfoList)) ? position : position - 1;
            // The stored index is what onClick passes on to the OnItemClickListener.
            itemHolder.itemView.setTag(listPosition);
            CouponsList.ShowCouponBean couponBean = couponsList.get(listPosition);
            // Sets a default name colour first. Statuses other than 1, 2 and 3 keep only this
            // colour, while the branches below override it.
            itemHolder.tvCouponName.setTextColor(ResourceUtil.getColor(R.color.txt_gray));

            // Status 2 and 3 share the grey styling. They differ only in the state stamp below,
            // where status 2 uses the "use" images and status 3 the "over" images.
            if (couponBean.getStatus() == 2 || couponBean.getStatus() == 3) {
                //失效 使用过的优惠券
                itemHolder.tvCouponName.setTextColor(ResourceUtil.getColor(R.color.txt_gray_4));
                itemHolder.tvCouponDesc.setTextColor(ResourceUtil.getColor(R.color.txt_gray_4));
                itemHolder.tvDeadLine.setTextColor(ResourceUtil.getColor(R.color.txt_gray_4));
                itemHolder.relLeft.setBackgroundResource(R.color.txt_gray_4);
                // Coupons with use scope "3" show a VIP icon, picked by VIP type "1" or "2", using
                // the greyed "over" variants here.
                if ("3".equals(couponBean.getUseScopeType())){//prime 优惠券展示
                    itemHolder.mIvPrimeType.setVisibility(View.VISIBLE);
                    if ("1".equals(couponBean.getVipType())) {
                        itemHolder.mIvPrimeType.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_user_prime1_over));
                    } else if ("2".equals(couponBean.getVipType())){
                        itemHolder.mIvPrimeType.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_user_prime2_over));
                    }
                }else {//非prime 优惠券展示
                    itemHolder.mIvPrimeType.setVisibility(View.GONE);
                }
                itemHolder.mIvConpounState.setVisibility(View.VISIBLE);
                // The state stamp comes in English and Chinese images, chosen by
                // LanguageManager.isEnglish.
                if (LanguageManager.isEnglish()){
                    if (couponBean.getStatus() == 2) {
                        itemHolder.mIvConpounState.setImageResource(R.drawable.icon_user_prime_use_en);
                    }else {
                        itemHolder.mIvConpounState.setImageResource(R.drawable.icon_user_prime_over_en);
                    }
                }else {
                    if (couponBean.getStatus() == 2){
                        itemHolder.mIvConpounState.setImageResource(R.drawable.icon_user_prime_use_cn);
                    }else {
                        itemHolder.mIvConpounState.setImageResource(R.drawable.icon_user_prime_over_cn);
                    }
                }
            } else {

                // Status 1 hides the state stamp that a recycled holder may still show from a
                // status 2 or 3 coupon.
                if (couponBean.getStatus() == 1) {//未使用过的优惠券
                    itemHolder.mIvConpounState.setVisibility(View.GONE);
                    itemHolder.tvCouponName.setTextColor(ResourceUtil.getColor(R.color.txt_gray));
                    itemHolder.tvDeadLine.setTextColor(ResourceUtil.getColor(R.color.txt_gray_3));


                    // The left panel colour depends on coupon type, with productType 3 switching
                    // to the red gradient for both discount and money coupons.
                    if (couponBean.getCouponType() == 1) {//商品折扣券
                        if (couponBean.productType == 3)
                            itemHolder.relLeft.setBackground(context.getResources().getDrawable(R.drawable.shape_red_gradient_2));
                        else
                            itemHolder.relLeft.setBackground(context.getResources().getDrawable(R.drawable.shape_yellow_gradient));
                        itemHolder.tvCouponDesc.setTextColor(ResourceUtil.getColor(R.color.txt_yello));
                    } else if (couponBean.getCouponType() == 2) {//商品金额券
                        if (couponBean.productType == 3)
                            itemHolder.relLeft.setBackground(context.getResources().getDrawable(R.drawable.shape_red_gradient_2));
                        else
                            itemHolder.relLeft.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_gradient));
                        itemHolder.tvCouponDesc.setTextColor(ResourceUtil.getColor(R.color.txt_blue));
                    }

                    // This block runs after the coupon-type styling, so VIP coupons with VIP type
                    // "1" or "2" override that background and those text colours.
                    if ("3".equals(couponBean.getUseScopeType())) {//prime 优惠券展示
                        if ("1".equals(couponBean.getVipType())) {
                            itemHolder.relLeft.setBackground(context.getResources().getDrawable(R.drawable.shape_prime1_gradient));
                            itemHolder.tvCouponDesc.setTextColor(ResourceUtil.getColor(R.color.txt_prime1_c1a98d));
                            itemHolder.tvCouponName.setTextColor(ResourceUtil.getColor(R.color.txt_prime1_title));
                        } else if ("2".equals(couponBean.getVipType())) {
                            itemHolder.relLeft.setBackground(context.getResources().getDrawable(R.drawable.shape_prime2_gradient));
                            itemHolder.tvCouponDesc.setTextColor(ResourceUtil.getColor(R.color.txt_prime2_5a4c3e));
                            itemHolder.tvCouponName.setTextColor(ResourceUtil.getColor(R.color.txt_prime2_title));
                        }
                    }

                    // Status 1 VIP coupons show the regular prime icons instead of the greyed
                    // "over" variants used above.
                    if ("3".equals(couponBean.getUseScopeType())){//prime 优惠券展示
                        itemHolder.mIvPrimeType.setVisibility(View.VISIBLE);
                        if ("1".equals(couponBean.getVipType())) {
                            itemHolder.mIvPrimeType.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_user_prime1));
                        } else if ("2".equals(couponBean.getVipType())){
                            itemHolder.mIvPrimeType.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_user_prime2));
                        }
                    }else {//非prime 优惠券展示
                        itemHolder.mIvPrimeType.setVisibility(View.GONE);
                    }
                }
            }

            // Discount coupons hide the currency symbol and show the discount label.
            if (couponBean.getCouponType() == 1) {// 1 打折券
                itemHolder.tvCurrency.setVisibility(View.GONE);
                itemHolder.tvDiscount.setVisibility(View.VISIBLE);
                if(LanguageManager.isEnglish()){
                    // English shows the amount taken off as a percent. A discountPercent of 0.85
                    // gives (1 − 0.85) × 100 = 15, which DataUtils.formalDouble then formats,
                    // followed by "%" and the coupon_discount string.
                    String zhekou = DataUtils.formalDouble(DataUtils.mul(DataUtils.sub(1, couponBean.getDiscountPercent()), 100));
                    itemHolder.tvMoneyOrDiscount.setText("" + zhekou);
                    itemHolder.tvDiscount.setText("%" + ResourceUtil.getString(R.string.coupon_discount));
                }else {
                    // Chinese shows the rate out of ten. For 0.85 this is 0.85 × 10 = 8.5 before
                    // formatting, and the discount label keeps its text from the layout or from an
                    // earlier bind.
                    String zhekou = DataUtils.formalDouble(DataUtils.mul(couponBean.getDiscountPercent(), 10));
                    itemHolder.tvMoneyOrDiscount.setText("" + zhekou);
                }

            } else if (couponBean.getCouponType() == 2) {//金额券
                // Money coupons show the currency symbol, then the amount formatted by
                // DataUtils.formalDouble, and hide the discount label.
                itemHolder.tvCurrency.setVisibility(View.VISIBLE);
                itemHolder.tvCurrency.setText(couponBean.getCurrencySymbol());
                itemHolder.tvMoneyOrDiscount.setText(DataUtils.formalDouble(couponBean.getDiscountMoneyCurrency()));
                itemHolder.tvDiscount.setVisibility(View.GONE);
            }

            // The number row is hidden when the coupon has no number, so no bare "No." appears.
            if (!StringUtil.isEmpty(couponBean.getCouponNo())) {
                itemHolder.tvCouponNo.setVisibility(View.VISIBLE);
                itemHolder.tvCouponNo.setText("No." + couponBean.getCouponNo());
            } else {
                itemHolder.tvCouponNo.setVisibility(View.GONE);
            }

            if (!StringUtil.isEmpty(couponBean.getCouponName())) {
                itemHolder.tvCouponName.setVisibility(View.VISIBLE);
                itemHolder.tvCouponName.setText(couponBean.getCouponName());
            } else {
                itemHolder.tvCouponName.setVisibility(View.GONE);
            }

            // Joins the rule description, business rule and fee rule, each followed by ";" and
            // each left out when empty. When all three are empty, the description text is empty.
            StringBuilder sbDesc = new StringBuilder();
            // 规则描述
            if (!StringUtil.isEmpty(couponBean.getCouponDesc())) {
                sbDesc.append(couponBean.getCouponDesc() + ";");
            }
            // 代购型
            if (!StringUtil.isEmpty(couponBean.getBusinessRule())) {
                sbDesc.append(couponBean.getBusinessRule() + ";");
            }
            // 运费型
            if (!StringUtil.isEmpty(couponBean.getFeeRule())) {
                sbDesc.append(couponBean.getFeeRule() + ";");
            }
            itemHolder.tvCouponDesc.setText(sbDesc.toString());

            // Start and end times are multiplied by 1000 to turn seconds into milliseconds. The
            // range is shown only when both are non-zero, formatted as "yyyy-MM-dd HH:mm" through
            // DateUtil.getChinaTime, and joined with the "to" string.
            Long endTimeTemp = couponBean.getEndTime() * 1000L;
            Long startTime = couponBean.getStartTime() * 1000L;
            if (endTimeTemp != 0l && startTime != 0l) {
                itemHolder.tvDeadLine.setVisibility(View.VISIBLE);
                String endTimeTimeString = DateUtil.getChinaTime("yyyy-MM-dd HH:mm", endTimeTemp);
                String startTimeTimeString = DateUtil.getChinaTime("yyyy-MM-dd HH:mm", startTime);
                itemHolder.tvDeadLine.setText(startTimeTimeString + context.getString(R.string.to) + endTimeTimeString);
            } else {
                itemHolder.tvDeadLine.setVisibility(View.GONE);
            }

            //利用优惠券
            if (!StringUtil.isEmpty(couponBean.getAppEvent()) && couponBean.getStatus() == 1) {
                itemHolder.mTvImmediately.setVisibility(View.VISIBLE);

                // Places the coupon name to the left of the button so the two do not overlap.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) itemHolder.tvCouponName.getLayoutParams();
                lp.addRule(RelativeLayout.LEFT_OF, itemHolder.mTvImmediately.getId());

                itemHolder.tvCouponName.setLayoutParams(lp);

                itemHolder.mTvImmediately.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Ignores repeated taps that ClickUtils.isFastDoubleClick reports as too
                        // fast. Otherwise the jump to the coupon's app event and link could start
                        // more than once.
                        if (ClickUtils.isFastDoubleClick()) return;

                        IndexJumpManager.floorJump(context, couponBean.getAppEvent(), couponBean.getAppLink());
                    }
                });

            } else {
                itemHolder.mTvImmediately.setVisibility(View.GONE);
            }

            // 优惠券说明
            itemHolder.relDetailInfo.setVisibility(View.GONE);
            // Every bind starts with the details collapsed and the down arrow showing, even if the
            // recycled holder was left expanded.
            itemHolder.imgDetailSwitch.setImageResource(R.drawable.icon_arrow_down_black_2);
            // 是否适用国家和运线
            StringBuilder sb = new StringBuilder();
            // Builds "prefix + A、B;" from the country list. The loop adds "、" after every entry,
            // and substring drops the last one. For example, ["A", "B"] gives the prefix, then
            // "A、B", then ";".
            if (ArrayUtil.hasData(couponBean.countryList)) {
                StringBuilder sbGuojia = new StringBuilder();
                sbGuojia.append(ResourceUtil.getString(R.string.coupon_detail_usable_country));
                for (String str : couponBean.countryList) {
                    sbGuojia.append(str).append("、");
                }
                sb.append(sbGuojia.substring(0, sbGuojia.length() - 1)).append(";");
            }

            // The route list is joined the same way but without a trailing ";", so a country line
            // followed by a route line reads "…;prefix…".
            if (ArrayUtil.hasData(couponBean.routeList)) {
                StringBuilder sbYunxian = new StringBuilder();
                sbYunxian.append(ResourceUtil.getString(R.string.coupon_detail_usable_route));
                for (String str : couponBean.routeList) {
                    sbYunxian.append(str).append("、");
                }
                sb.append(sbYunxian.substring(0, sbYunxian.length() - 1));
            }
            itemHolder.tvDetailText.setText(sb.toString());
            // The expand toggle appears only when there is country or route text. Coupons with
            // neither hide the whole detail row.
            if (!StringUtil.isEmpty(sb.toString())) {
                itemHolder.linDetailInfo.setVisibility(View.VISIBLE);
                itemHolder.linDetailInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap flips the detail panel between hidden and shown, with the arrow
                        // switching between down and up to match.
                        if (itemHolder.relDetailInfo.getVisibility() == View.VISIBLE) {
                            itemHolder.relDetailInfo.setVisibility(View.GONE);
                            itemHolder.imgDetailSwitch.setImageResource(R.drawable.icon_arrow_down_black_2);
                        } else {
                            if (!StringUtil.isEmpty(sb.toString())) {
                                itemHolder.relDetailInfo.setVisibility(View.VISIBLE);
                                itemHolder.imgDetailSwitch.setImageResource(R.drawable.icon_arrow_up_black_3);
                            } else {
                                itemHolder.imgDetailSwitch.setImageResource(R.drawable.icon_arrow_down_black_2);
                                itemHolder.relDetailInfo.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            } else {
                itemHolder.linDetailInfo.setVisibility(View.GONE);
            }

            // 是否选择状态改变
            if (isSelect) {
                itemHolder.ckSelected.setVisibility(View.VISIBLE);
                if (selectCouponBean != null) {
                    // A row is enabled only when both coupon numbers are non-empty and equal.
                    // Coupons without a number are never enabled.
                    if (!StringUtil.isEmpty(selectCouponBean.getCouponNo()) && !StringUtil.isEmpty(couponBean.getCouponNo())
                            && selectCouponBean.getCouponNo().equals(couponBean.getCouponNo())) {
                        itemHolder.ckSelected.setEnabled(true);
                    } else {
                        itemHolder.ckSelected.setEnabled(false);
                    }
                }
                // Keeps the coupon name clear of the checkbox, the same way the use-now button
                // keeps it clear above.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) itemHolder.tvCouponName.getLayoutParams();
                lp.addRule(RelativeLayout.LEFT_OF, itemHolder.ckSelected.getId());
                itemHolder.tvCouponName.setLayoutParams(lp);
            } else {
                itemHolder.ckSelected.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Holds the header views: the tip text and the clickable container that opens
     * ShareGiftActivity.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {
        private final TextView tvTip;
        private final RelativeLayout relContent;

        public HeaderHolder(View itemView) {
            super(itemView);
            relContent = (RelativeLayout) itemView.findViewById(R.id.rel_content);
            tvTip = (TextView) itemView.findViewById(R.id.tv_tip);
        }
    }

    /**
     * Caches every view a coupon row binds, found once when the holder is created, so recycled
     * rows skip repeated findViewById calls.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout relLeft;
        private final TextView tvCurrency;
        private final TextView tvMoneyOrDiscount;
        private final TextView tvDiscount;
        private final TextView tvCouponNo;
        private final TextView tvCouponName;
        private final CheckBox ckSelected;
        private final TextView tvDeadLine;
        private final TextView tvCouponDesc;
        private final TextView mTvImmediately;
        private final ImageView mIvPrimeType;
        private final ImageView mIvConpounState;
        private final LinearLayout linDetailInfo;
        private final ImageView imgDetailSwitch;
        private final RelativeLayout relDetailInfo;
        private final TextView tvDetailText;


        public ItemHolder(View itemView) {
            super(itemView);
            relLeft = (RelativeLayout) itemView.findViewById(R.id.rel_left);
            tvCurrency = (TextView) itemView.findViewById(R.id.tv_currency);//货币符号
            tvMoneyOrDiscount = (TextView) itemView.findViewById(R.id.tv_money_or_discount);//金额
            tvDiscount = (TextView) itemView.findViewById(R.id.tv_discount);//折扣券提示
            tvCouponNo = (TextView) itemView.findViewById(R.id.tv_coupon_num);//优惠券号码
            tvCouponName = (TextView) itemView.findViewById(R.id.tv_coupon_name);//优惠券标题
            ckSelected = (CheckBox) itemView.findViewById(R.id.checkbox_selected);//选中按钮
            tvDeadLine = (TextView) itemView.findViewById(R.id.tv_deadline);//时间范围
            tvCouponDesc = (TextView) itemView.findViewById(R.id.tv_coupon_desc); //优惠券描述
            // The use-now button, shown only for status 1 coupons that have an app event.
            mTvImmediately = (TextView) itemView.findViewById(R.id.tv_immedialtely_user);
            mIvPrimeType = (ImageView) itemView.findViewById(R.id.iv_user_prime_type);//权益优惠券的icon 展示样式
            mIvConpounState = (ImageView) itemView.findViewById(R.id.iv_conpoun_state);//优惠券状态展示

            // The clickable toggle row for the country and route details. relDetailInfo is the
            // panel it expands, and imgDetailSwitch is its arrow.
            linDetailInfo = (LinearLayout) itemView.findViewById(R.id.lin_detail_info);//国家运线
            imgDetailSwitch = (ImageView) itemView.findViewById(R.id.img_switch);
            relDetailInfo = (RelativeLayout) itemView.findViewById(R.id.rel_detail_info);
            // Shows the joined country and route text built in onBindViewHolder.
            tvDetailText = (TextView) itemView.findViewById(R.id.tv_text);
        }
    }

}
