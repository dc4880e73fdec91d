/*
 * Lists coupons with amount, spend threshold, description, validity dates and a status button, and
 * lets a logged-in user claim one. setCouponBeans replaces the list and redraws. Each
 * CouponHolder's setData styles the card from the coupon's status and binds the button's click
 * handler. A claim goes through pullCoupon, which shows the shared loading dialog around the
 * request. On success it shows a result dialog, marks the matching coupon status 4 and redraws. On
 * error it shows a dialog whose reload repeats the same request.
 */
package com.telvatia.pelsavel.ui.adapter.home.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.FindApi;
import com.telvatia.pelsavel.http.bean.find.CouponListBean;
import com.telvatia.pelsavel.http.bean.find.PullCouponBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.dialog.GetCouponTipDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.utils.LoginUtils;

import java.util.List;

import okhttp3.Request;

/**
 * 发现页面优惠券适配器
 */

public class DiscoveryCouponAdapter extends RecyclerView.Adapter<DiscoveryCouponAdapter.CouponHolder> {

    private Context mContext;
    private List<CouponListBean.ListBean> couponBeans;
    /**
     * One dialog is built with the adapter and shared by every holder's requests, shown in
     * onBefore and dismissed in onAfter.
     */
    private final LoadingDialog mLoadingDialog;

    public DiscoveryCouponAdapter(Context context) {
        mContext = context;
        mLoadingDialog = new LoadingDialog(mContext);
    }

    public void setCouponBeans(List<CouponListBean.ListBean> couponBeans) {
        this.couponBeans = couponBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's.
        CouponHolder holder = new CouponHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_get_coupon, parent, false));

        return holder;
    }

    @Override
    public void onBindViewHolder(CouponHolder holder, int position) {
        // The position is passed so setData can tell whether this is the last row.
        holder.setData(couponBeans.get(position), position);
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(couponBeans);
    }

    class CouponHolder extends RecyclerView.ViewHolder {
        private final View viewTop;
        private final View viewBottom;
        private final TextView mTvMoney;
        private final TextView mTvLimitMoney;
        private final TextView mTvStatus;
        private final TextView mTvDesc;
        private final TextView mTvDate;
        /**
         * The entry from the latest bind; pullCoupon(int) reads its couponMoney.
         */
        CouponListBean.ListBean listBean;

        public CouponHolder(View itemView) {
            super(itemView);
            viewTop = itemView.findViewById(R.id.rel_top);
            viewBottom = itemView.findViewById(R.id.lin_bottom);
            mTvMoney = itemView.findViewById(R.id.tv_money);
            mTvLimitMoney = itemView.findViewById(R.id.tv_limit_money);
            mTvStatus = itemView.findViewById(R.id.tv_status);
            mTvDesc = itemView.findViewById(R.id.tv_desc);
            mTvDate = itemView.findViewById(R.id.tv_date);
        }

        public void setData(CouponListBean.ListBean listBean, int position) {
            this.listBean = listBean;
            mTvMoney.setText(listBean.couponMoney);
            // The threshold is turned into a string with + "" and placed into the resource's
            // format template.
            mTvLimitMoney.setText(String.format(ResourceUtil.getString(R.string.full_money_available), listBean.couponLimitMoney + ""));
            mTvDesc.setText(listBean.desc);
            // Start and end dates are joined as "start - end" with no reformatting.
            mTvDate.setText(listBean.couponLimitStartDate + " - " + listBean.couponLimitEndDate);
            // 状态: 1 可领取, 4 已领取, 2 已领完, 3 不可领取
            if (listBean.status == 1) {
                viewTop.setBackground(mContext.getResources().getDrawable(R.drawable.coupon_useful));
                viewTop.setAlpha(1f);
                viewBottom.setBackgroundColor(ResourceUtil.getColor(R.color.bg_fff5f1));
                mTvStatus.setText(R.string.immediately_get);
                mTvStatus.setTextColor(ResourceUtil.getColor(R.color.bg_ff5305));

            } else if (listBean.status == 4) {
                // Already-claimed (status 4) also resets alpha, since a holder recycled from
                // status 2 or 3 may still be dimmed.
                viewTop.setBackground(mContext.getResources().getDrawable(R.drawable.coupon_used));
                viewTop.setAlpha(1f);
                viewBottom.setBackgroundColor(ResourceUtil.getColor(R.color.eee));
                mTvStatus.setText(R.string.got_coupon);
                mTvStatus.setTextColor(ResourceUtil.getColor(R.color.txt_gray_2));
            } else if (listBean.status == 2 ||
                    listBean.status == 3) {
                // Statuses 2 and 3 share the dimmed 0.6 alpha card and differ only in the button
                // text. A status outside 1 to 4 matches no branch and keeps the recycled holder's
                // previous styling.
                viewTop.setAlpha(0.6f);
                viewTop.setBackground(mContext.getResources().getDrawable(R.drawable.coupon_useful));
                viewBottom.setBackgroundColor(ResourceUtil.getColor(R.color.bg_fff5f1));
                mTvStatus.setText(listBean.status == 3 ? R.string.can_not_get_coupon : R.string.got_all_coupon);
                mTvStatus.setTextColor(ResourceUtil.getColor(R.color.bg_ff5305));
            }
            // Only the last row gets dm40 margins on the left, top and right, with zero at the
            // bottom.
            if (position == ArrayUtil.size(couponBeans) - 1) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                layoutParams.setMargins(ResourceUtil.getDimen(R.dimen.dm40),
                        ResourceUtil.getDimen(R.dimen.dm40),
                        ResourceUtil.getDimen(R.dimen.dm40), 0);
                itemView.setLayoutParams(layoutParams);
            }
            // The lambda uses the listBean passed to this bind. A user who is not logged in goes
            // to login and nothing else happens. Status 1 starts a claim, status 3 shows an error
            // toast, and statuses 2 and 4 do nothing.
            mTvStatus.setOnClickListener(v -> {
                if (!LoginUtils.isLogin(mContext)) {
                    JumpManager.goLogin(mContext);
                    return;
                }
                if (listBean.status == 1) {
                    pullCoupon(listBean.couponId);
                } else if (listBean.status == 3) {
                    ToastUtil.show(R.string.coupon_error);
                }
            });
        }

        /**
         * Claims a coupon, showing the loading dialog for the duration of the request; the request
         * id comes from the couponId argument.
         */
        private void pullCoupon(int couponId) {
            // Passes the bound entry's amount so both result dialogs can show it.
            pullCoupon(couponId, listBean.couponMoney);
        }

        /**
         * Takes the amount explicitly so a retry reuses exactly the same id and amount.
         */
        private void pullCoupon(int couponId, String couponMoney) {
            FindApi.pullCoupon(couponId + "",
                    new HttpBaseResponseCallback<PullCouponBean>() {
                        @Override
                        public void onBefore(Request request, int id) {
                            mLoadingDialog.show();
                        }

                        @Override
                        public void onAfter(int id) {
                            mLoadingDialog.dismiss();
                        }

                        @Override
                        public void onSuccess(PullCouponBean response) {
                            // A success dialog with an empty error code and no retry callback.
                            new GetCouponTipDialog(mContext, couponMoney, true, "", null).show();
                            if (ArrayUtil.hasData(couponBeans)) {
                                // Matches by couponId and updates only the first match to status
                                // 4, then redraws every row; a list with no match is left
                                // unchanged.
                                for (CouponListBean.ListBean couponBean : couponBeans) {
                                    if (couponId == couponBean.couponId) {
                                        couponBean.status = 4;
                                        notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(String errorCode, int errorType) {
                            // The error dialog gets the error code and a reload callback. That
                            // callback runs the same request again, which brings back the loading
                            // dialog.
                            new GetCouponTipDialog(mContext, couponMoney, false, errorCode, new GetCouponTipDialog.CallBack() {
                                @Override
                                public void reload() {
                                    pullCoupon(couponId, couponMoney);
                                }
                            }).show();
                        }
                    }, mContext);
        }
    }
}
