/*
 * Lists a package's value-added services in a bottom sheet. The title shows the goods count. A
 * RecyclerView gives one row per detail bean, and each row is filled at bind time with one
 * inflated sub-row per service. Each sub-row shows the cost and any prime discount; a refunded
 * service also gets a refunded tag and a negated cost. The confirm button only dismisses.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.order.bean.PackageOrderDetailPackDetailBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;

import java.util.List;

/**
 * 包裹详情增值服务dialog
 */
public class PackageOrderIncrementskDialog extends Dialog {

    /**
     * The adapter's constructor reads this for its LayoutInflater and onBindViewHolder reads it
     * for strings, so it must be set before the adapter is created.
     */
    private Context context;

    TextView tvTitle;
    RecyclerView rvPkgRemark;
    TextView tvConfirm;

    public PackageOrderIncrementskDialog(Context context, List<PackageOrderDetailPackDetailBean> packDetailBeans, int goodsNum) {
        super(context, R.style.DialogTranslucentNoTitle);
        this.context = context;
        setContentView(R.layout.dialog_pkg_detail_increments);

        tvTitle = findViewById(R.id.tv_title);
        rvPkgRemark = findViewById(R.id.rv_pkg_remark);
        tvConfirm = findViewById(R.id.tv_confirm);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialog_bottom_animation); // 添加动画

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        getWindow().setAttributes(layoutParams);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // E.g. with goodsNum 3, the title is the package_detail text, then "(", then the
        // goods-count format with 3 filled in, then ")".
        tvTitle.setText(context.getString(R.string.package_detail) + "(" + String.format(context.getString(R.string.pkg_order_detail_goods_num), goodsNum) + ")");

        rvPkgRemark.setLayoutManager(new LinearLayoutManager(context));
        // The adapter's constructor assigns the list by reference, so later changes the caller
        // makes to it reach the adapter, but only rows bound afterwards show them.
        rvPkgRemark.setAdapter(new MyRecyclerViewAdapter(packDetailBeans));

    }

    /**
     * This is an inner, non-static class, so it can use the dialog's context field. It uses a
     * single view-holder type, inflated from item_pkg_detail_increments.
     */
    class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ContentViewHolder> {

        private List<PackageOrderDetailPackDetailBean> packDetailBeans;
        private final LayoutInflater from;

        public MyRecyclerViewAdapter(List<PackageOrderDetailPackDetailBean> packDetailBeans) {
            this.packDetailBeans = packDetailBeans;
            from = LayoutInflater.from(context);
        }

        @NonNull
        @Override
        public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View viewContent = from.inflate(R.layout.item_pkg_detail_increments, parent, false);
            return new ContentViewHolder(viewContent);
        }

        @Override
        public void onBindViewHolder(@NonNull MyRecyclerViewAdapter.ContentViewHolder holder, int position) {
            PackageOrderDetailPackDetailBean packDetailBean = packDetailBeans.get(position);
            if (ArrayUtil.hasData(packDetailBean.services)) {
                holder.tvServiceTitle.setVisibility(View.VISIBLE);
                holder.tvServiceTitle.setText(packDetailBean.serviceTitle);

                holder.linContainer.setVisibility(View.VISIBLE);
                // Holders are recycled, so the container may still hold sub-rows from an earlier
                // position; clearing it first stops services from piling up across binds.
                holder.linContainer.removeAllViews();

                for (PackageOrderDetailPackDetailBean.Service service : packDetailBean.services) {
                    // Each service gets a freshly inflated item_pkg_detail_service, so any text
                    // this loop leaves unset keeps the layout's default.
                    View view = from.inflate(R.layout.item_pkg_detail_service, holder.linContainer, false);
                    TextView tvIncrementName = view.findViewById(R.id.tv_increment_name);
                    TextView tvIncrementPrimeDes = view.findViewById(R.id.tv_increment_prime_des);
                    TextView tvCostPrime = view.findViewById(R.id.tv_cost_prime);
                    TextView tvCost = view.findViewById(R.id.tv_cost);
                    TextView tvRefunded = view.findViewById(R.id.tv_refunded);
                    ImageView imgSelected = view.findViewById(R.id.img_selected);

                    tvIncrementName.setText(service.serviceName);

                    //增值服务费用
                    if (service.serviceTotalCost > 0) {
                        // The cost is written only when positive: e.g. symbol "$" and 12.5 give
                        // "$12.5". A zero or negative cost leaves tv_cost at its layout text.
                        tvCost.setText(packDetailBean.currencySymbol + service.serviceTotalCost);
                    }

                    //显示prime折扣提示
                    if (service.primeDiscount > 0) {
                        // A non-empty IncrementServiceVipType is formatted into the discount
                        // label; otherwise a fixed label is used. The discount amount is shown
                        // negated, e.g. 3 gives "-$3".
                        if (!StringUtil.isEmpty(packDetailBean.IncrementServiceVipType)) {
                            tvIncrementPrimeDes.setText(String.format(context.getResources().getString(R.string.pkg_order_prime_vip_discount2), packDetailBean.IncrementServiceVipType));
                        } else {
                            tvIncrementPrimeDes.setText(R.string.fine_photo_discount_price1);
                        }
                        tvCostPrime.setText("-" + packDetailBean.currencySymbol + service.primeDiscount);
                        tvIncrementPrimeDes.setVisibility(View.VISIBLE);
                        tvCostPrime.setVisibility(View.VISIBLE);
                    } else {
                        tvIncrementPrimeDes.setVisibility(View.GONE);
                        tvCostPrime.setVisibility(View.GONE);
                    }

                    // Only service 18 with refundFlag 1 counts as refunded. It shows the refunded
                    // tag, the not-selected icon and a cost of "- $12.5", overwriting the positive
                    // text set above; this happens even when the cost is 0.
                    if (service.refundFlag == 1 && service.serviceId == 18) {
                        tvRefunded.setVisibility(View.VISIBLE);
                        imgSelected.setImageResource(R.drawable.not_service_select);
                        tvCost.setText("- " + packDetailBean.currencySymbol + service.serviceTotalCost);
                    } else {
                        tvRefunded.setVisibility(View.GONE);
                        imgSelected.setImageResource(R.drawable.add_service_select);
                    }
                    holder.linContainer.addView(view);
                }
                // Every branch sets the visibility of the title, container and divider explicitly,
                // so a recycled holder never keeps the visibility from an earlier bind.
                holder.viewLine.setVisibility(View.VISIBLE);
            } else {
                holder.tvServiceTitle.setVisibility(View.GONE);
                holder.viewLine.setVisibility(View.GONE);
                holder.linContainer.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 whenever ArrayUtil.hasData is false, so a list it rejects is never indexed
            // by onBindViewHolder.
            return ArrayUtil.hasData(packDetailBeans) ? packDetailBeans.size() : 0;
        }

        /**
         * Holds the three views used on every bind; the per-service views are looked up on each
         * inflated sub-row instead.
         */
        class ContentViewHolder extends RecyclerView.ViewHolder {

            private final TextView tvServiceTitle;
            private final LinearLayout linContainer;
            private final View viewLine;

            public ContentViewHolder(@NonNull View itemView) {
                super(itemView);
                tvServiceTitle = itemView.findViewById(R.id.tv_service_title);
                linContainer = itemView.findViewById(R.id.lin_container);
                viewLine = itemView.findViewById(R.id.view_line);
            }
        }
    }
}
