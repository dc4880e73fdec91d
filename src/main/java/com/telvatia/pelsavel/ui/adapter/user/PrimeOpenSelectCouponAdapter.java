/*
 * Shows the coupons a user can apply when opening a membership, and lets at most one of them be
 * selected. setDatas stores a UserPrimeCouPon: its coupon list backs the rows, and its currency
 * symbol and prime type style every row. Each MyHolder binds one CouponListBean and adds its
 * checkbox to the shared mCheckBoxs list. A row click clears the selected flag on every bean,
 * unchecks all registered checkboxes, marks the clicked bean and reports it through
 * SelectCallBack. Clicking a row that is already checked only unchecks it and makes no callback.
 */
package com.telvatia.pelsavel.ui.adapter.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.virtual.VirtualGoodsBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 开通会员时的用来显示使用的优惠券列表
 */
public class PrimeOpenSelectCouponAdapter extends RecyclerView.Adapter {

    /**
     * One entry is added for each holder created, so the list holds the checkbox of every holder
     * this adapter has made, on screen or not. The click handler unchecks all of them to clear the
     * visible selection.
     */
    private List<CheckBox> mCheckBoxs;
    private Context mContext;
    /**
     * Null until setDatas is called. getItemCount and onBindViewHolder both dereference it, so
     * setDatas has to run before the RecyclerView asks for items.
     */
    private VirtualGoodsBean.UserPrimeCouPon mDatas;
    private SelectCallBack mCallBack;

    public PrimeOpenSelectCouponAdapter(Context mContext, SelectCallBack mCallBack) {
        this.mContext = mContext;
        this.mCallBack = mCallBack;
        mCheckBoxs = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_open_prime_coupon_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position indexes straight into the coupon list that getItemCount sizes, so the two
        // agree only while that list is not changed without a notify.
        if (holder instanceof MyHolder) {
            ((MyHolder) holder).setDatas(mDatas.getCouponList().get(position));
        }
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(mDatas.getCouponList());
    }

    /**
     * Replaces the whole data set and rebinds every row; the selected flag on each bean decides
     * which checkbox shows as checked after the rebind.
     */
    public void setDatas(VirtualGoodsBean.UserPrimeCouPon data) {
        this.mDatas = data;
        notifyDataSetChanged();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private RelativeLayout relLeft;
        private TextView tvCurrency;
        private TextView tvMoneyOrDiscount;
        private TextView tvDiscount;
        private TextView tvCouponNo;
        private ImageView ivPrimeType;
        private TextView tvCouponName;
        private CheckBox ckSelected;
        private TextView tvDeadLine;
        private TextView tvCouponDesc;

        /**
         * The bean bound most recently to this holder. The click listener is built once in the
         * constructor and reads it, so a recycled holder acts on the item it currently shows.
         */
        private VirtualGoodsBean.UserPrimeCouPon.CouponListBean mCouponListBean;

        public MyHolder(View itemView) {
            super(itemView);

            relLeft = itemView.findViewById(R.id.rel_left);
            tvCurrency = itemView.findViewById(R.id.tv_currency);
            tvMoneyOrDiscount = itemView.findViewById(R.id.tv_money_or_discount);
            tvDiscount = itemView.findViewById(R.id.tv_discount);
            tvCouponNo = itemView.findViewById(R.id.tv_coupon_num);
            ivPrimeType = itemView.findViewById(R.id.iv_prime_type);
            tvCouponName = itemView.findViewById(R.id.tv_coupon_name);
            ckSelected = itemView.findViewById(R.id.checkbox_selected);
            tvDeadLine = itemView.findViewById(R.id.tv_deadline);
            tvCouponDesc = itemView.findViewById(R.id.tv_coupon_desc);

            mCheckBoxs.add(ckSelected);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }

                    // Flags are cleared on all beans before either branch runs, so afterwards only
                    // the clicked bean can be selected, and after an uncheck none is.
                    for (int i = 0; i < mDatas.getCouponList().size(); i++) {
                        mDatas.getCouponList().get(i).setSelected(false);
                    }

                    if (ckSelected.isChecked()) {   // 如果选中的就取消
                        ckSelected.setChecked(false);
                    } else { // 如果没选择就选择
                        // A holder that was never bound has no bean, so the click then leaves
                        // everything unchecked.
                        if (mCouponListBean != null) {

                            // Unchecking the other rows' checkboxes directly updates what is on
                            // screen without a rebind through notifyDataSetChanged.
                            for (CheckBox checkBox : mCheckBoxs) {
                                checkBox.setChecked(false);
                            }

                            mCouponListBean.setSelected(true);
                            ckSelected.setChecked(true);

                            if (mCallBack != null) {
                                mCallBack.callBack(mCouponListBean);
                            }
                        }
                    }
                }
            });
        }

        public void setDatas(VirtualGoodsBean.UserPrimeCouPon.CouponListBean data) {

            this.mCouponListBean = data;

            VirtualGoodsBean.UserPrimeCouPon.CouponListBean.CouponInfoBean couponInfoBean = data.getCouponInfo();

            // Without coupon info the method returns before touching any view, so the row keeps
            // whatever was bound into it last.
            if (couponInfoBean == null) {
                return;
            }

            if (couponInfoBean.getType() == 1) { // 折扣
                tvCurrency.setVisibility(View.GONE);
                tvDiscount.setVisibility(View.VISIBLE);

                // English shows the percentage off and other languages the fold value. An amount
                // of 0.8 becomes (1 - 0.8) x 100 = 20 followed by "%" and the discount text, or
                // 0.8 x 10 = 8 otherwise; both are formatted by DataUtils.formalDouble.
                if (LanguageManager.isEnglish()) {
                    String floatData = DataUtils.formalDouble(DataUtils.mul(DataUtils.sub(1.0, couponInfoBean.getAmount()), 100.0));
                    tvMoneyOrDiscount.setText(floatData + "");
                    tvDiscount.setText("%" + ResourceUtil.getString(R.string.coupon_discount));
                } else {
                    String floatData = DataUtils.formalDouble(DataUtils.mul(couponInfoBean.getAmount(), 10.0));
                    tvMoneyOrDiscount.setText(floatData + "");
                }

            } else if (couponInfoBean.getType() == 2) { // 满减
                // Full-reduction coupons show the amount as money, prefixed with the currency
                // symbol of the whole data set.
                tvCurrency.setVisibility(View.VISIBLE);
                tvCurrency.setText(mDatas.getCurrencySymbol());
                tvMoneyOrDiscount.setText(DataUtils.formalDouble(couponInfoBean.getAmount()));
                tvDiscount.setVisibility(View.GONE);
            }

            // Restores the check from the bean, because a recycled view may still carry another
            // row's check.
            ckSelected.setChecked(data.isSelected());

            // 会员的类型
            if ("1".equals(mDatas.getPrimeType())) {
                // Only prime types "1" and "2" change the icon, background and colours; any other
                // value leaves the styling from an earlier bind.
                ivPrimeType.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_user_prime1));
                relLeft.setBackground(mContext.getResources().getDrawable(R.drawable.shape_prime1_gradient));
                tvCouponDesc.setTextColor(ResourceUtil.getColor(R.color.txt_prime1_c1a98d));
                tvCouponName.setTextColor(ResourceUtil.getColor(R.color.txt_prime1_title));
            } else if ("2".equals(mDatas.getPrimeType())) {
                ivPrimeType.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_user_prime2));
                relLeft.setBackground(mContext.getResources().getDrawable(R.drawable.shape_prime2_gradient));
                tvCouponDesc.setTextColor(ResourceUtil.getColor(R.color.txt_prime2_5a4c3e));
                tvCouponName.setTextColor(ResourceUtil.getColor(R.color.txt_prime2_title));
            }

            if (!StringUtil.isEmpty(data.getCouponNo())) {
                tvCouponNo.setVisibility(View.VISIBLE);
                tvCouponNo.setText("No." + data.getCouponNo());
            } else {
                tvCouponNo.setVisibility(View.GONE);
            }

            if (!StringUtil.isEmpty(couponInfoBean.getCouponName())) {
                tvCouponName.setVisibility(View.VISIBLE);
                tvCouponName.setText(couponInfoBean.getCouponName());
            } else {
                tvCouponName.setVisibility(View.GONE);
            }

            // Description, business rule and fee rule are joined in that order, each non-empty one
            // followed by ";". For example, "A;B;" when the fee rule is empty; if all three are
            // empty the text is empty.
            StringBuilder stringBuilder = new StringBuilder();
            if (!StringUtil.isEmpty(data.getCouponInfo().getCouponDesc())) {
                stringBuilder.append(data.getCouponInfo().getCouponDesc() + ";");
            }

            if (!StringUtil.isEmpty(data.getCouponInfo().getBusinessRule())) {
                stringBuilder.append(data.getCouponInfo().getBusinessRule() + ";");
            }

            if (!StringUtil.isEmpty(data.getCouponInfo().getFeeRule())) {
                stringBuilder.append(data.getCouponInfo().getFeeRule() + ";");
            }

            tvCouponDesc.setText(stringBuilder.toString());

            // 服务器返回的是秒所以要乘以1000
            try {
                // Long.valueOf throws on a null or non-numeric value; the catch then hides the
                // deadline line.
                Long endLong = Long.valueOf(data.getEffectiveDateTo()) * 1000; // 优惠券的结束时间

                // A zero end time hides the deadline instead of formatting time zero. Otherwise
                // the milliseconds are formatted by DateUtil.getChinaTime with the pattern shown
                // and appended to the deadline label.
                if (endLong != 0) {
                    tvDeadLine.setVisibility(View.VISIBLE);

                    String startTime1 = DateUtil.getChinaTime("yyyy-MM-dd HH:mm:ss", endLong);

                    tvDeadLine.setText(mContext.getString(R.string.coupon_deadline_to) + startTime1);

                } else {
                    tvDeadLine.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                tvDeadLine.setVisibility(View.GONE);

            }

        }
    }

    /**
     * Receives the bean that was just selected; it is not called when a click deselects a row.
     */
    public interface SelectCallBack {
        void callBack(VirtualGoodsBean.UserPrimeCouPon.CouponListBean data);
    }

}
