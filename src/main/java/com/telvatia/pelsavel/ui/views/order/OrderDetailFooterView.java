/*
 * Fills an order-detail footer from one OrderPkgDetailBean: payment totals, remark, value-added
 * services, a notice text, the billing address and any refund. The constructor inflates the layout
 * and caches its child views, after which initData shows or hides each block and fills its text.
 * When the remark can be edited, tapping the edit controls opens a reused input dialog and passes
 * the confirmed text to the RemarkInputListener. The inner adapter reorders the services so
 * charged ones come first and binds each row's fee, discount, help icon, promotion tip and product
 * note.
 */
package com.telvatia.pelsavel.ui.views.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.order.OpBean;
import com.telvatia.pelsavel.http.bean.order.OrderPkgDetailBean;
import com.telvatia.pelsavel.mine.message.utils.TextLinkHandler;
import com.telvatia.pelsavel.ui.dialog.IkownLinkDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.ui.dialog.CommonInputStrDialog;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.utils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A LinearLayout that inflates its content into itself, so every field below is filled by initView
 * before initData can be called.
 */
public class OrderDetailFooterView extends LinearLayout {
    /**
     * Created on the first edit tap and kept, so later taps show the same dialog again.
     */
    CommonInputStrDialog inputStrDialog;
    /**
     * Receives the confirmed remark text; it may be null, in which case confirming only closes the
     * dialog.
     */
    private RemarkInputListener mRemarkInputListener;
    private LinearLayout linPayInfo;
    private TextView tvInlandFreight;
    private TextView tvPendingOrPay;
    private TextView tvTotal;
    private LinearLayout linAddService;
    private RecyclerView rvAddService;
    private LinearLayout linRemark;
    private TextView tvRemark;
    private ImageView ivEditeRemark;
    private TextView tvEditeRemark;
    private TextView mTvDelay;
    private LinearLayout mLlDelay;
    private RelativeLayout mRelTotalFee;
    private LinearLayout mLinPaypalBillAddress;
    private TextView mTvPaypalBillAddress;
    private TextView mTvServiceCost;


    private RelativeLayout mRlRefund;
    private TextView mTvRefundCost;
    private View mVRefundLine;

    /**
     * The listener is stored before initView runs, but it is only used later, when the remark
     * dialog is confirmed.
     */
    public OrderDetailFooterView(Context context, RemarkInputListener remarkInputListener) {
        super(context);
        this.mRemarkInputListener = remarkInputListener;
        initView();
    }

    private void initView() {
        // Passing this as the root attaches the inflated layout to this view, so the lookups below
        // search this view's own children.
        View view = View.inflate(getContext(), R.layout.item_order_detail_footer, this);
        linPayInfo = view.findViewById(R.id.lin_payInfo);
        tvInlandFreight = view.findViewById(R.id.tv_inland_freight);
        tvPendingOrPay = view.findViewById(R.id.tv_pending_or_pay);
        tvTotal = view.findViewById(R.id.tv_total_cost);

        linAddService = view.findViewById(R.id.lin_add_service);
        rvAddService = view.findViewById(R.id.recycler_view);
        // A RecyclerView shows nothing without a layout manager, so one is set here even before
        // the adapter exists.
        rvAddService.setLayoutManager(new LinearLayoutManager(getContext()));

        linRemark = view.findViewById(R.id.lin_remark);
        tvRemark = view.findViewById(R.id.tv_remark);
        ivEditeRemark = view.findViewById(R.id.iv_order_detail_edite_remark);
        tvEditeRemark = view.findViewById(R.id.tv_order_detail_edite_remark);
        mTvDelay = view.findViewById(R.id.tv_order_detail_delay);
        mLlDelay = view.findViewById(R.id.ll_order_detail_delay);

        // The service-cost row, shown only when totalFee is above zero.
        mRelTotalFee = view.findViewById(R.id.rel_total_fee);
        mTvServiceCost = view.findViewById(R.id.tv_service_cost);

        mLinPaypalBillAddress = view.findViewById(R.id.lin_paypal_bill_address);
        mTvPaypalBillAddress = view.findViewById(R.id.tv_paypal_bill_address);

        // The refund row and its separator line are always shown or hidden together.
        mRlRefund = view.findViewById(R.id.rl_refund);
        mTvRefundCost = view.findViewById(R.id.tv_refund_cost);
        mVRefundLine = view.findViewById(R.id.v_refund_line);
    }

    /**
     * A null bean returns at once and leaves every view as it was. Each block is judged on its
     * own, so the method can be called again with a new bean to refresh the footer.
     */
    public void initData(OrderPkgDetailBean orderPkgInfo) {
        if (orderPkgInfo == null) {
            return;
        }
        // The payment block is shown only for package type 2; for any other type it is hidden and
        // its text views are not updated.
        if (orderPkgInfo.OrderPkgType == 2) {
            linPayInfo.setVisibility(VISIBLE);
            boolean isShowPendingPay = false;

            // The label says payment is pending if any operation in OpList has code 207, 503 or
            // 701. The loop stops at the first match, so for codes 100 then 503 the result is true
            // after two steps.
            if (ArrayUtil.hasData(orderPkgInfo.OpList)) {
                for (OpBean bean : orderPkgInfo.OpList) {
                    if (bean.getCode() == 207 ||
                            bean.getCode() == 503 ||
                            bean.getCode() == 701) {
                        isShowPendingPay = true;
                        break;
                    }
                }
            }
            // A totalFee of zero or less hides the service-cost row instead of showing a zero
            // amount.
            if (orderPkgInfo.totalFee > 0) {
                mRelTotalFee.setVisibility(VISIBLE);
                mTvServiceCost.setText(orderPkgInfo.currencySymbol + NumberUtil.toCeilStringWith2Point(orderPkgInfo.totalFee));
            } else {
                mRelTotalFee.setVisibility(GONE);
            }
            // All three amounts put the currency symbol in front of the text from
            // NumberUtil.toCeilStringWith2Point.
            tvInlandFreight.setText(orderPkgInfo.currencySymbol + NumberUtil.toCeilStringWith2Point(orderPkgInfo.TotalFreight));
            tvPendingOrPay.setText(isShowPendingPay ? R.string.order_detail_need_pay : R.string.order_detail_already_pay);
            tvTotal.setText(orderPkgInfo.currencySymbol + NumberUtil.toCeilStringWith2Point(orderPkgInfo.PayPrice));
        } else {
            linPayInfo.setVisibility(GONE);
        }

        // A remark that is already set is shown read-only, with both edit controls hidden. When
        // the remark is empty and the package is not type 2, or its pridalixOrderType is 13, the
        // remark block keeps whatever visibility it already had.
        if (!StringUtil.isEmpty(orderPkgInfo.OrderRemark)) {
            linRemark.setVisibility(VISIBLE);
            tvRemark.setText(orderPkgInfo.OrderRemark);
            ivEditeRemark.setVisibility(GONE);
            tvEditeRemark.setVisibility(GONE);
        } else if (orderPkgInfo.OrderPkgType == 2 && orderPkgInfo.pridalixOrderType != 13) {
            //只有状态为0或23时才能修改备注
            if (orderPkgInfo.StatusId == 0 || orderPkgInfo.StatusId == 23) {
                // Both the icon and the text open the same dialog, so either one can be tapped.
                ivEditeRemark.setVisibility(VISIBLE);
                tvEditeRemark.setVisibility(VISIBLE);
                ivEditeRemark.setOnClickListener(view -> editeRemark());
                tvEditeRemark.setOnClickListener(view -> editeRemark());
            } else {
                // With an empty remark and any other status there is nothing to show or edit, so
                // the whole block is hidden.
                linRemark.setVisibility(GONE);
            }
        }
        // A fresh adapter is made on each call, so the order of the list is worked out again from
        // the new data.
        if (ArrayUtil.hasData(orderPkgInfo.orderAddService)) {
            linAddService.setVisibility(VISIBLE);
            rvAddService.setAdapter(new MyAdapter(orderPkgInfo.orderAddService, orderPkgInfo.currencySymbol));
        } else {
            linAddService.setVisibility(GONE);
        }

        //把风控提示拼接到日志信息中
        if (!StringUtil.isEmpty(orderPkgInfo.isRiskControlPendingTag)) {
            if (!StringUtil.isEmpty(orderPkgInfo.itemDoLog)) {
                // The bean's own itemDoLog is changed here, so calling initData twice with the
                // same object adds the tag a second time. This must run before the check below, so
                // a tag with no log still shows the notice block.
                orderPkgInfo.itemDoLog += "\n" + orderPkgInfo.isRiskControlPendingTag;
            } else {
                orderPkgInfo.itemDoLog = orderPkgInfo.isRiskControlPendingTag;
            }
        }

        //预约说明
        if (!StringUtil.isEmpty(orderPkgInfo.itemDoLog)) {
            mLlDelay.setVisibility(VISIBLE);
            // TextLinkHandler gets the text view as well as the string, so it sets the notice text
            // itself.
            TextLinkHandler.processUrls(mTvDelay, orderPkgInfo.itemDoLog);
        } else {
            mLlDelay.setVisibility(GONE);
        }

        // The address is shown only when the flag is set and the object is present. Its four parts
        // are joined with single spaces in the order country, state, city, street.
        if (orderPkgInfo.hasPayAddress && orderPkgInfo.payAddress != null) {
            mLinPaypalBillAddress.setVisibility(VISIBLE);
            mTvPaypalBillAddress.setText(orderPkgInfo.payAddress.payCountry + " " + orderPkgInfo.payAddress.payState + " " + orderPkgInfo.payAddress.payCity + " " + orderPkgInfo.payAddress.payAddress);
        } else {
            mLinPaypalBillAddress.setVisibility(GONE);
        }

        // The minus sign goes before the currency symbol, giving a minus, then the symbol, then
        // the formatted amount.
        if (orderPkgInfo.totalRefund > 0) {
            mRlRefund.setVisibility(VISIBLE);
            mVRefundLine.setVisibility(VISIBLE);
            mTvRefundCost.setText("-" + orderPkgInfo.currencySymbol + NumberUtil.toCeilStringWith2Point(orderPkgInfo.totalRefund));
        } else {
            mRlRefund.setVisibility(GONE);
            mVRefundLine.setVisibility(GONE);
        }
    }

    /**
     * A tap that ClickUtils counts as a fast repeat is dropped, so a double tap cannot open the
     * dialog twice.
     */
    private void editeRemark() {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        if (inputStrDialog == null) {
            // The title is empty and the hint comes from a string resource. The callbacks are
            // fixed when the dialog is first built and keep calling the listener field.
            inputStrDialog = new CommonInputStrDialog(getContext(), "", ResourceUtil.getString(R.string.second_hand_fine_photo_toast)
                    , new CommonInputStrDialog.CommonInputDialogClickListener() {
                @Override
                public void confirm(String inputStr) {
                    // The dialog is closed before the text is passed on, so the listener runs with
                    // the dialog already gone.
                    inputStrDialog.dismiss();
                    if (mRemarkInputListener != null) {
                        mRemarkInputListener.remarkConfirm(inputStr);
                    }
                }

                @Override
                public void cancel() {

                }
            });
        }
        inputStrDialog.show();
    }

    /**
     * Implemented by the screen that owns this footer to save a remark typed into the dialog.
     */
    public interface RemarkInputListener {
        void remarkConfirm(String remark);
    }

    //增值服务适配器
    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.ContentViewHolder> {

        /**
         * One symbol is used for every row, taken from the package the services belong to.
         */
        private String currencySymbol;
        private final List<OrderPkgDetailBean.OrderAddServiceBean> addServiceList;

        /**
         * Builds a new list with charged services (isCharge 1) first and free ones (isCharge 0)
         * after, each group in its original order. Null items are skipped, and items with any
         * other isCharge value are not shown. For A paid, B free, C paid the result is A, C, B,
         * with C marked as the last paid service.
         */
        public MyAdapter(List<OrderPkgDetailBean.OrderAddServiceBean> data, String currencySymbol) {
            List<OrderPkgDetailBean.OrderAddServiceBean> addSpeedAgreeServiceList = new ArrayList<>();
            if (ArrayUtil.hasData(data)) {
                //1.先加载需要付费的增值服务
                boolean hasFreeService = false;
                for (OrderPkgDetailBean.OrderAddServiceBean serviceBean : data) {
                    if (serviceBean == null) {
                        continue;
                    }
                    if (serviceBean.isCharge == 1) {
                        addSpeedAgreeServiceList.add(serviceBean);
                    } else {
                        // This is set by any non-null item whose isCharge is not 1, including
                        // values the second loop does not add.
                        hasFreeService = true;
                    }
                }
                //还有不需要付费的服务时，标记最后一个付费服务
                if (hasFreeService && ArrayUtil.hasData(addSpeedAgreeServiceList)) {
                    // The flag is written on the shared bean and never cleared here, and it is set
                    // only when both groups exist. If every service is charged, no row is marked.
                    addSpeedAgreeServiceList.get(addSpeedAgreeServiceList.size() - 1).isLastOneNeedPay = true;
                }
                //2.再加载不需要付费的增值服务
                for (OrderPkgDetailBean.OrderAddServiceBean serviceBean : data) {
                    if (serviceBean != null && serviceBean.isCharge == 0) {
                        addSpeedAgreeServiceList.add(serviceBean);
                    }
                }
            }
            // The list is always non-null, empty when the input has no data, so binding never has
            // to check for null.
            addServiceList = addSpeedAgreeServiceList;
            this.currencySymbol = currencySymbol;
        }

        @Override
        public ContentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // The row is inflated with the parent but not attached to it, so the layout params of
            // the row's root are applied.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_order_detail_increase_service, viewGroup, false);
            ContentViewHolder holder = new ContentViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(ContentViewHolder holder, int i) {
            // The index comes from getItemCount, which counts this same list, so it is always in
            // range.
            OrderPkgDetailBean.OrderAddServiceBean addServiceListBean = addServiceList.get(i);
            holder.tvServiceName.setText(addServiceListBean.name);
            // A zero or negative amount hides the fee text instead of showing a zero.
            if (addServiceListBean.amount > 0) {
                holder.tvFee.setVisibility(VISIBLE);
                holder.tvFee.setText(currencySymbol + NumberUtil.toCeilStringWith2Point(addServiceListBean.amount));
            } else {
                holder.tvFee.setVisibility(GONE);
            }
            //是否有折扣
            if (addServiceListBean.discountTotal > 0) {
                holder.tvFeeDiscount.setVisibility(VISIBLE);
                // For example, a discountTotal of 5 puts the discount label, two spaces, a minus
                // sign, the symbol and the formatted 5 in one string.
                String discountTxt = getContext().getResources().getString(R.string.fine_photo_discount_price) + "  -"
                        + currencySymbol + NumberUtil.toCeilStringWith2Point(addServiceListBean.discountTotal);
                holder.tvFeeDiscount.setText(discountTxt);
                // With a discount, the last paid row uses the discount separator. The type block
                // below sets viewLine again, so viewLine's final state is decided there.
                holder.viewLineDiscount.setVisibility(addServiceListBean.isLastOneNeedPay ? VISIBLE : GONE);
                holder.viewLine.setVisibility(GONE);
            } else {
                holder.tvFeeDiscount.setVisibility(GONE);
                holder.viewLine.setVisibility(addServiceListBean.isLastOneNeedPay ? VISIBLE : GONE);
                holder.viewLineDiscount.setVisibility(GONE);
            }

            // The help icon first follows desc. The active block below may show it again for tips,
            // and its dialog shows the service name as title and desc as body.
            if (!StringUtil.isEmpty(addServiceListBean.desc)) {
                holder.imgAsk.setVisibility(VISIBLE);
                holder.imgAsk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.getIKnowDialog(getContext(), addServiceListBean.name, addServiceListBean.desc);
                    }
                });
            } else {
                holder.imgAsk.setVisibility(GONE);
            }

            // With no active data the tip is hidden and the help icon keeps the state set by the
            // desc check.
            if (addServiceListBean.active != null) {
                if (!StringUtil.isEmpty(addServiceListBean.active.desc)) {
                    holder.mTvActiveTip.setVisibility(VISIBLE);
                    holder.mTvActiveTip.setText(addServiceListBean.active.desc);
                } else {
                    holder.mTvActiveTip.setVisibility(GONE);
                }
                if (!StringUtil.isEmpty(addServiceListBean.active.tips)) {
                    holder.imgAsk.setVisibility(VISIBLE);
                    // Both listeners are set only when tips is non-empty. When tips is empty, a
                    // recycled holder keeps the old click listener on mTvActiveTip, and imgAsk
                    // follows the desc check. When active is null, mTvActiveTip is hidden and
                    // imgAsk keeps what the desc check left on it.
                    holder.mTvActiveTip.setOnClickListener(v -> {
                        // When detailUrl is set, the more string is added to the end of the body
                        // and also passed as the link text, so the dialog can show a link to the
                        // URL. Without it, only the tips text is shown.
                        String content = addServiceListBean.active.tips;
                        String more = "";
                        // 这里先判断detail_url是否为空，有值才会显示更多，反之则只展示content全部文本内容
                        if (!StringUtil.isEmpty(addServiceListBean.active.detailUrl)) {
                            content += ResourceUtil.getString(R.string.post_query_result_tip_more2);
                            more = ResourceUtil.getString(R.string.post_query_result_tip_more2);
                        }
                        // The title falls back to an empty string when active.desc is empty.
                        IkownLinkDialog dialog = new IkownLinkDialog(getContext(),
                                StringUtil.isEmpty(addServiceListBean.active.desc) ? "" : addServiceListBean.active.desc,
                                content, addServiceListBean.active.detailUrl, more);
                        dialog.show();
                    });
                    // Does the same work as the tip listener above, so tapping the icon or the tip
                    // opens the same dialog.
                    holder.imgAsk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String content = addServiceListBean.active.tips;
                            String more = "";
                            // 这里先判断detail_url是否为空，有值才会显示更多，反之则只展示content全部文本内容
                            if (!StringUtil.isEmpty(addServiceListBean.active.detailUrl)) {
                                content += ResourceUtil.getString(R.string.post_query_result_tip_more2);
                                more = ResourceUtil.getString(R.string.post_query_result_tip_more2);
                            }
                            IkownLinkDialog dialog = new IkownLinkDialog(getContext(),
                                    StringUtil.isEmpty(addServiceListBean.active.desc) ? "" : addServiceListBean.active.desc,
                                    content, addServiceListBean.active.detailUrl, more);
                            dialog.show();
                        }
                    });
                } else {
                    // Gives the same result as the desc check above, so an empty tips string
                    // leaves the icon as desc decides.
                    holder.imgAsk.setVisibility(StringUtil.isEmpty(addServiceListBean.desc) ? GONE : VISIBLE);
                }
            } else {
                holder.mTvActiveTip.setVisibility(GONE);
            }

            // Product notes apply only to type 2 with a remark. In that case the language picks
            // the Chinese or English block and its matching separator. Every other row shows
            // neither block and keeps the normal separator.
            if (addServiceListBean.type == 2) {
                //type=2时，remark有值才显示产品说明
                if (!StringUtil.isEmpty(addServiceListBean.remark)) {
                    //如果有值，再看需不需要显示中文还是英文的产品说明
                    if (LanguageManager.isChinese()) {
                        holder.mLlSpeedAgree.setVisibility(VISIBLE);
                        holder.mLlSpeedAgreeEn.setVisibility(GONE);
                        holder.viewLine.setVisibility(VISIBLE);
                        holder.viewLineEn.setVisibility(GONE);
                    } else {
                        holder.mLlSpeedAgreeEn.setVisibility(VISIBLE);
                        holder.mLlSpeedAgree.setVisibility(GONE);
                        holder.viewLine.setVisibility(GONE);
                        holder.viewLineEn.setVisibility(VISIBLE);
                    }
                } else { //remark为空则都不显示
                    holder.mLlSpeedAgree.setVisibility(GONE);
                    holder.mLlSpeedAgreeEn.setVisibility(GONE);
                    holder.viewLine.setVisibility(VISIBLE);
                    holder.viewLineEn.setVisibility(GONE);
                }
            } else {//其他类型不显示产品说明
                holder.mLlSpeedAgree.setVisibility(GONE);
                holder.mLlSpeedAgreeEn.setVisibility(GONE);
                holder.viewLine.setVisibility(VISIBLE);
                holder.viewLineEn.setVisibility(GONE);
            }
        }

        @Override
        public int getItemCount() {
            // Counted through ArrayUtil.size on the list built in the constructor, so an empty
            // input gives zero rows.
            return ArrayUtil.size(addServiceList);
        }

        /**
         * Caches every child view of a row once, so binding does not look them up again.
         */
        class ContentViewHolder extends RecyclerView.ViewHolder {
            private final TextView tvServiceName;
            private final ImageView imgAsk;
            private final TextView mTvActiveTip;
            private final TextView tvFee;
            private final TextView tvFeeDiscount;
            private final View viewLine;
            private final View viewLineEn;
            private final View viewLineDiscount;
            private LinearLayout mLlSpeedAgree;
            private LinearLayout mLlSpeedAgreeEn;

            public ContentViewHolder(View itemView) {
                super(itemView);
                tvServiceName = itemView.findViewById(R.id.tv_service_name);
                imgAsk = itemView.findViewById(R.id.img_service_ask);
                mTvActiveTip = itemView.findViewById(R.id.tv_service_active_tip);
                tvFee = itemView.findViewById(R.id.tv_fee);
                tvFeeDiscount = itemView.findViewById(R.id.tv_fee_discount);
                viewLine = itemView.findViewById(R.id.view_line);
                viewLineEn = itemView.findViewById(R.id.view_line_en);
                viewLineDiscount = itemView.findViewById(R.id.view_line_discount);
                //产品说明（中文/英文）
                mLlSpeedAgree = itemView.findViewById(R.id.ll_order_detail_speed_agree);
                mLlSpeedAgreeEn = itemView.findViewById(R.id.ll_order_detail_speed_agree_en);
            }
        }
    }
}
