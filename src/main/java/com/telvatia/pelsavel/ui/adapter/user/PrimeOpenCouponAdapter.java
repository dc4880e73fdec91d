/*
 * Shows selectable coupons as a single-choice list, with each coupon's discount, its saving in the
 * given currency and its deadline, and reports the choice through CouponSelectCallBack. The choice
 * is kept in each bean's selected flag, so a rebind restores the checkbox. mCheckBoxs gathers the
 * checkbox of every holder created, so a new choice can uncheck the live ones at once. setDatas
 * supplies both the list and the currency code placed in front of each saving. The first row also
 * shows a tip that later rows hide.
 */
package com.telvatia.pelsavel.ui.adapter.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.virtual.VirtualGoodsBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

public class PrimeOpenCouponAdapter extends RecyclerView.Adapter {

    private List<VirtualGoodsBean.UserPrimeCouPon.CouponListBean> mDatas;

    private Context mContext;

    private String mCurrencyCode;
    private String mPrimeType;

    /**
     * Checkbox of every holder created, never cleared here; the click handler unchecks them all
     * before checking the chosen one.
     */
    private List<CheckBox> mCheckBoxs;

    /**
     * Gets the chosen bean, or null when the user unchecks the current choice.
     */
    private CouponSelectCallBack mCouponSelectCallBack;

    public interface CouponSelectCallBack {
        void callBack(VirtualGoodsBean.UserPrimeCouPon.CouponListBean couponListBean);
    }

    public PrimeOpenCouponAdapter(Context context, CouponSelectCallBack couponSelectCallBack) {
        mContext = context;
        mCouponSelectCallBack = couponSelectCallBack;
        mCheckBoxs = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_prime_open_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) ((MyHolder) holder).setData(mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(mDatas);
    }

    public void setDatas(List<VirtualGoodsBean.UserPrimeCouPon.CouponListBean> data, String currencyCode, String primeType) {
        this.mDatas = data;
        this.mCurrencyCode = currencyCode;
        this.mPrimeType = primeType;
        notifyDataSetChanged();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private View mFreeTop;
        private TextView mTvCouponOff1;
        private TextView mTvCouponCount1;
        private TextView mTvCouponDec1;
        private TextView mTvCouponTime1;
        private CheckBox mCbCoupon1;
        private TextView mTvCouponTip;


        private VirtualGoodsBean.UserPrimeCouPon.CouponListBean mCouponListBean;

        public MyHolder(@NonNull View view) {
            super(view);
            mFreeTop = view.findViewById(R.id.view_free_top);

            mTvCouponOff1 = view.findViewById(R.id.tv_prime_open_coupon_off);
            mTvCouponCount1 = view.findViewById(R.id.tv_prime_open_coupon_count);
            mTvCouponDec1 = view.findViewById(R.id.tv_prime_open_coupon_type);
            mTvCouponTime1 = view.findViewById(R.id.tv_prime_open_coupon_time);
            mCbCoupon1 = view.findViewById(R.id.coupon_checkbox1);
            mTvCouponTip = view.findViewById(R.id.tv_prime_open_coupon_item_tip);
            mCheckBoxs.add(mCbCoupon1);

            // Single selection: checking one coupon clears every other one
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ClickUtils.isFastDoubleClick()) return;
                    // Tapping a row that is already checked clears the choice and reports null.
                    if (mCbCoupon1.isChecked()) {
                        mCbCoupon1.setChecked(false);
                        if (mCouponListBean != null) mCouponListBean.setSelected(false);
                        mCouponSelectCallBack.callBack(null);
                    } else if (mCouponSelectCallBack != null && mCouponListBean != null) {
                        // Clears the flag on every bean, including rows off screen, so a later
                        // rebind cannot bring back an old choice.
                        for (int i = 0; i < mDatas.size(); i++) {
                            mDatas.get(i).setSelected(false);
                        }
                        // Bean flags alone do not update holders already bound, so each live
                        // checkbox is unchecked directly.
                        for (CheckBox checkBox : mCheckBoxs) {
                            checkBox.setChecked(false);
                        }
                        mCbCoupon1.setChecked(true);
                        mCouponListBean.setSelected(true);
                        mCouponSelectCallBack.callBack(mCouponListBean);
                    }
                }
            });

        }

        public void setData(VirtualGoodsBean.UserPrimeCouPon.CouponListBean couponListBean, int position) {
            this.mCouponListBean = couponListBean;

            // Everything but the tip and mFreeTop depends on coupon info; without it those views
            // keep the values of the previous bind.
            VirtualGoodsBean.UserPrimeCouPon.CouponListBean.CouponInfoBean couponInfo = couponListBean.getCouponInfo();
            if (couponInfo != null) {
                // Type 1 is a rate. In English it shows the percent off, so an amount of 0.8 gives
                // (1 - 0.8) * 100 = 20%; other languages show amount * 10, so 0.8 gives 8. Type 2
                // hides the rate, and other types leave its visibility as last bound.
                if (couponInfo.getType() == 1) {
                    mTvCouponOff1.setVisibility(View.VISIBLE);
                    if (LanguageManager.isEnglish()) {
                        String discount = DataUtils.formalDouble(DataUtils.mul(DataUtils.sub(1.0, couponInfo.getAmount()), 100.0));
                        mTvCouponOff1.setText(discount + "%" + ResourceUtil.getString(R.string.coupon_discount));
                    } else {
                        String discount = DataUtils.formalDouble(DataUtils.mul(couponInfo.getAmount(), 10.0));
                        mTvCouponOff1.setText(discount + ResourceUtil.getString(R.string.coupon_discount));
                    }
                } else if (couponInfo.getType() == 2) {
                    mTvCouponOff1.setVisibility(View.GONE);
                }

                // The saving shows as a minus sign, then the currency code from setDatas, then the
                // formatted amount.
                mTvCouponCount1.setText("-" + mCurrencyCode + DataUtils.formalDouble(couponListBean.getPrimePriceDCurrencySave()));
                mTvCouponDec1.setText(couponInfo.getCouponName());
                // Restores the choice from the bean, since holders are recycled across positions.
                mCbCoupon1.setChecked(couponListBean.isSelected());

                // effectiveDateTo is a string of seconds; 0 or an unparsable value hides the
                // deadline.
                try {
                    String timeTo = mCouponListBean.getEffectiveDateTo();
                    // Seconds become milliseconds here; Long.valueOf throws on null as well as on
                    // non-numeric text.
                    Long timeToLong = Long.valueOf(timeTo) * 1000L;
                    if (timeToLong != 0) {
                        mTvCouponTime1.setVisibility(View.VISIBLE);
                        String time = DateUtil.getChinaTime("yyyy/MM/dd", timeToLong);
                        mTvCouponTime1.setText(mContext.getString(R.string.coupon_deadline_to) + time);
                    } else {
                        mTvCouponTime1.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    mTvCouponTime1.setVisibility(View.GONE);
                }

            }
            // Later rows keep the tip's space with INVISIBLE and show mFreeTop; the first row
            // shows the tip and removes mFreeTop from the layout.
            if (position > 0) {
                mTvCouponTip.setVisibility(View.INVISIBLE);
                mFreeTop.setVisibility(View.VISIBLE);
            } else {
                mTvCouponTip.setVisibility(View.VISIBLE);
                mFreeTop.setVisibility(View.GONE);
            }
        }
    }

}
