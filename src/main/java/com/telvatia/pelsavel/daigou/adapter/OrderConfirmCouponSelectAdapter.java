/*
 * Lists the coupons a user can pick on the order confirmation screen and reports the tapped row
 * through ItemClickListener. setDatas replaces the list and redraws it. Each holder binds one
 * coupon, choosing a discount-rate layout or a fixed-amount layout from the coupon type, and keeps
 * the bound index for its click. The "use now" button and the prime-type icon in the shared coupon
 * layout are hidden, so a coupon is chosen by tapping the whole row.
 */
package com.telvatia.pelsavel.daigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.daigou.DaigouShoppingCartBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.utils.DataUtils;

import java.util.List;

public class OrderConfirmCouponSelectAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * May be null; a tap then does nothing after the double-click check.
     */
    private ItemClickListener listener;
    private List<DaigouShoppingCartBean.UserCoupons> mDatas;


    public OrderConfirmCouponSelectAdapter(Context mContext, ItemClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_coupon_order_confirm_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            MyHolder holder1 = (MyHolder) holder;
            holder1.setDatas(position);
        }
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(mDatas);
    }

    public void setDatas(List<DaigouShoppingCartBean.UserCoupons> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        /**
         * Set on every bind, so the listener reports the position shown at the moment of the tap,
         * not the one the holder was created for.
         */
        private int position;
        private RelativeLayout mRlLeft;
        private RelativeLayout mRlRight;
        private TextView mTvCurrencyType;
        private TextView mTvDiscountZhe;
        private TextView mTvDiscount;
        private TextView mTvCouponNo;
        private TextView mTvCouponName;
        private TextView mTvCouponDesc;
        private TextView mTvCouponTime;

        public MyHolder(View view) {
            super(view);
            mRlLeft = view.findViewById(R.id.rel_left);
            mRlRight = view.findViewById(R.id.rel_right);
            mTvCurrencyType = view.findViewById(R.id.tv_currency);
            mTvDiscountZhe = view.findViewById(R.id.tv_discount);
            mTvDiscount = view.findViewById(R.id.tv_money_or_discount);
            mTvCouponNo = view.findViewById(R.id.tv_coupon_num);
            mTvCouponName = view.findViewById(R.id.tv_coupon_name);
            mTvCouponDesc = view.findViewById(R.id.tv_coupon_desc);
            mTvCouponTime = view.findViewById(R.id.tv_deadline);

            // These are hidden only in the constructor and no bind step shows them again, so they
            // stay hidden for the holder's whole life.
            View mTvImmediatelyUse = view.findViewById(R.id.tv_immedialtely_user);
            mTvImmediatelyUse.setVisibility(View.GONE);

            View mIvUserPrime = view.findViewById(R.id.iv_user_prime_type);
            mIvUserPrime.setVisibility(View.GONE);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (listener != null) {
                        listener.onclick(position);
                    }
                }
            });
        }

        public void setDatas(int position) {
            this.position = position;
            mTvCurrencyType.setText(mDatas.get(position).couponInfo.currencySymbol);
            // Type "1" is a rate coupon: yellow background, currency symbol hidden and rate suffix
            // shown. Every other type is an amount coupon with a blue background, a visible
            // currency symbol and the foreign amount.
            if ("1".equals(mDatas.get(position).couponInfo.type)) {
                mRlLeft.setBackground(mContext.getDrawable(R.drawable.shape_yellow_gradient));
                mTvCurrencyType.setVisibility(View.GONE);
                mTvDiscountZhe.setVisibility(View.VISIBLE);
                if (LanguageManager.isChinese()) {
                    // Taking mul as a product, a discountPercent of 0.85 gives 8.5, which
                    // NumberUtil.toCeilStringWith2Point turns into the shown text.
                    mTvDiscount.setText(NumberUtil.toCeilStringWith2Point(DataUtils.mul(mDatas.get(position).couponInfo.discountPercent,10.0)));
                } else {
                    // Other languages show the percentage taken off instead of the discount rate
                    double discount = DataUtils.mul(DataUtils.sub(10.0, DataUtils.mul(mDatas.get(position).couponInfo.discountPercent,10.0)),10.0);
                    // For 0.85 the rate is 8.5, 10 minus that is 1.5, and times 10 gives 15.0.
                    // Joining a double with "" prints its full Java form, such as "15.0", with no
                    // rounding. The next line adds the percent sign and the coupon_discount text
                    // as the suffix.
                    mTvDiscount.setText(discount + "");
                    mTvDiscountZhe.setText("%" + ResourceUtil.getString(R.string.coupon_discount));
                }
            } else {
                mRlLeft.setBackground(mContext.getDrawable(R.drawable.shape_blue_gradient));
                mTvCurrencyType.setVisibility(View.VISIBLE);
                mTvDiscountZhe.setVisibility(View.GONE);
                mTvDiscount.setText(NumberUtil.toCeilStringWith2Point(mDatas.get(position).couponInfo.amountForeign));
            }
            // The coupon number gets a "No." prefix, and the description and business rule are
            // joined with semicolons; a null field shows up as the text null.
            mTvCouponNo.setText("No." + mDatas.get(position).couponNo);
            mTvCouponName.setText(mDatas.get(position).couponInfo.couponName);
            mTvCouponDesc.setText(mDatas.get(position).couponInfo.couponDesc + "; " + mDatas.get(position).couponInfo.businessRule + ";");
            // The expiry date is formatted by DateUtil.getChinaTime with the pattern shown and
            // appended to the coupon_deadline_to label.
            String effectDateTo = DateUtil.getChinaTime("yyyy-MM-dd HH:mm:ss", mDatas.get(position).effectiveDateTo);
            mTvCouponTime.setText(mContext.getString(R.string.coupon_deadline_to) + effectDateTo);
        }
    }


    /**
     * Receives the adapter position of the tapped coupon; the adapter itself keeps no selection
     * state.
     */
    public interface ItemClickListener {

        void onclick(int position);
    }
}
