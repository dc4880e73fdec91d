/*
 * Shows a list of coupon beans in a RecyclerView, one inflated row per bean. The list and activity
 * are kept as given, and onCreateViewHolder inflates each row with the activity's inflater. The
 * holder looks up its five text views once, and onBindViewHolder copies the bean's fields into
 * them on every bind.
 */
package com.telvatia.pelsavel.login.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.package2.CouponsList;

import java.util.List;

public  class RegisterGiftAdapter extends RecyclerView.Adapter<RegisterGiftAdapter.ContentViewHolder> {
    private List<CouponsList.ShowCouponBean> couponsList;
    private Activity activity;

    public RegisterGiftAdapter(List<CouponsList.ShowCouponBean> couponsList, Activity activity) {
        this.couponsList = couponsList;
        this.activity = activity;
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentViewHolder(activity.getLayoutInflater().inflate(R.layout.item_register_188_gift, parent, false));
    }

    @Override
    public void onBindViewHolder(ContentViewHolder holder, int position) {
        CouponsList.ShowCouponBean bean = couponsList.get(position);
        holder.tvCurrency.setText(bean.getCurrencySymbol());
        // Concatenating with an empty string makes the amount a String, so it is shown as text; if
        // the getter returns an int, a bare int would instead be read as a string resource id.
        holder.tvMoney.setText(bean.getDiscountMoneyCurrency() + "");
        holder.tvCouponName.setText(bean.getCouponName());
        holder.tvCouponDesc.setText(bean.getBusinessRule());
        holder.tvDeadLine.setText(bean.getCouponDesc());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked for an item from it.
        return couponsList == null ? 0 : couponsList.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvCurrency;
        private final TextView tvMoney;
        private final TextView tvCouponName;
        private final TextView tvDeadLine;
        private final TextView tvCouponDesc;

        public ContentViewHolder(View view) {
            super(view);
            tvCurrency = view.findViewById(R.id.tv_currency);
            tvMoney = view.findViewById(R.id.tv_money);
            tvCouponName = view.findViewById(R.id.tv_coupon_name);
            tvDeadLine = view.findViewById(R.id.tv_deadline);
            tvCouponDesc = view.findViewById(R.id.tv_coupon_desc);
        }
    }
}
