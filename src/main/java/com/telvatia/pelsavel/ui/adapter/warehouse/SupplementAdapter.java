/*
 * Shows pending package supplement payments as a list with one summary header followed by one row
 * per package. Position 0 is always the header, and position n maps to listResult entry n-1. The
 * header shows the package count, the total amount owed in the user's currency symbol, and a
 * credit tip. Each row shows the package number with a copy action, its time, goods count and
 * supplement amount. A row can open a detail dialog, and tapping the row itself opens the package
 * detail page.
 */
package com.telvatia.pelsavel.ui.adapter.warehouse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.package2.PkgSupplementListBean;
import com.telvatia.pelsavel.model.manager.jump.FlutterJumpManager;
import com.telvatia.pelsavel.storage.prefer.CurrencyPrefer;
import com.telvatia.pelsavel.ui.dialog.PkgSupplementDetailDialog;
import com.telvatia.pelsavel.ui.views.warehouse.PkgGoodsView;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.utils.ClipBoardUtil;

import java.util.List;

public class SupplementAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder to pick which
     * holder to build.
     */
    private final int TYPE_HEAD = 0;
    private final int TYPE_ITEM = 1;
    private final Context mContext;
    private final List<PkgSupplementListBean.ListResultBean> listResult;
    private final String supplementMoney;
    private final String credit;

    /**
     * Copies the list reference and the two money strings from the bean once, so later changes to
     * the bean's money fields are not shown.
     */
    public SupplementAdapter(Context context, PkgSupplementListBean pkgSupplementListBean) {
        mContext = context;
        listResult = pkgSupplementListBean.listResult;
        supplementMoney = pkgSupplementListBean.supplementMoney;
        credit = pkgSupplementListBean.credit;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            return new HeaderViewHolder(parent);
        } else {
            return new ItemViewHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.tvSupplementCount.setText(String.format(ResourceUtil.getString(R.string.pkg_waiting_supplement_count), ArrayUtil.size(listResult)));
            // The header uses the app-wide currency symbol from CurrencyPrefer, while each row
            // below uses the symbol stored in its own package info.
            headerViewHolder.tvNeedPay.setText(CurrencyPrefer.getSymbol() + supplementMoney);
            headerViewHolder.tvCreditTip.setText(String.format(ResourceUtil.getString(R.string.pkg_waiting_supplement_credit_tip), CurrencyPrefer.getSymbol() + credit));
        } else {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Subtract one to skip the header, e.g. adapter position 3 reads listResult index 2.
            PkgSupplementListBean.ListResultBean resultBean = listResult.get(position - 1);

            itemViewHolder.tvPkgNo.setText(ResourceUtil.getString(R.string.Package) + " " + resultBean.packageNo);

            // Listeners are set again on every bind so a recycled holder acts on the bean it
            // currently shows, not on an earlier one.
            itemViewHolder.tvCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipBoardUtil.setClipBoardContent(resultBean.packageNo);
                    ToastUtil.show(R.string.copy_order_no_success);
                }
            });

            itemViewHolder.tvTime.setText(resultBean.packageInfo.packageTimeStr);

            itemViewHolder.tvGoodsCount.setText(String.format(ResourceUtil.getString(R.string.pkg_waiting_supplement_goods_size), ArrayUtil.size(resultBean.orderItems)));

            // Shows the package's own currency symbol joined directly to deltaPrice, e.g. "$" and
            // "12.50" give "$12.50".
            itemViewHolder.tvOrderSupplementMoney.setText(resultBean.packageInfo.currencySymbol + resultBean.supplementRecord.deltaPrice);

            itemViewHolder.tvDetail.setOnClickListener(v -> {
                new PkgSupplementDetailDialog(mContext, resultBean).show();
            });

            // The goods strip is hidden when there are no order items, so a recycled row never
            // shows the previous package's goods.
            if (ArrayUtil.size(resultBean.orderItems) > 0) {
                itemViewHolder.goodsView.setVisibility(View.VISIBLE);
                itemViewHolder.goodsView.setData(resultBean.orderItems);
            } else {
                itemViewHolder.goodsView.setVisibility(View.GONE);
            }

            itemViewHolder.itemView.setOnClickListener(v -> {
                // packageId is turned into a string. A value of -1 shows a failure toast instead
                // of opening the detail page.
                String pkgId = resultBean.packageId + "";
                if ("".equals(pkgId) || "-1".equals(pkgId)) {
                    ToastUtil.show(R.string.data_detail_fail_remind);
                    return;
                }
                FlutterJumpManager.goFlutterPackageDetail(mContext, pkgId);
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra position is reserved for the header, so an empty list still shows the summary.
        return ArrayUtil.size(listResult) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 gets the header type; every other position is an item row.
        return position == 0 ? TYPE_HEAD : TYPE_ITEM;
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvSupplementCount;
        private final TextView tvNeedPay;
        private final TextView tvCreditTip;

        public HeaderViewHolder(@NonNull ViewGroup parent) {
            // Inflates against the parent without attaching it, so the RecyclerView applies the
            // layout params and adds the view itself.
            super(LayoutInflater.from(mContext).inflate(R.layout.header_pkg_supplement, parent, false));
            tvSupplementCount = itemView.findViewById(R.id.tv_need_supplement_size);
            tvNeedPay = itemView.findViewById(R.id.tv_need_pay);
            tvCreditTip = itemView.findViewById(R.id.tv_credit_tip);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvPkgNo;
        private final TextView tvCopy;
        private final TextView tvTime;
        private final PkgGoodsView goodsView;
        private final TextView tvGoodsCount;
        private final TextView tvOrderSupplementMoney;
        private final TextView tvDetail;

        public ItemViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(mContext).inflate(R.layout.item_supplement_pkg, parent, false));
            tvPkgNo = itemView.findViewById(R.id.tv_pkg_no);
            tvCopy = itemView.findViewById(R.id.tv_copy);
            tvTime = itemView.findViewById(R.id.tv_time);
            goodsView = itemView.findViewById(R.id.goods_view);
            tvGoodsCount = itemView.findViewById(R.id.tv_goods_count);
            tvOrderSupplementMoney = itemView.findViewById(R.id.tv_order_supplement_money);
            tvDetail = itemView.findViewById(R.id.tv_detail);
        }
    }
}
