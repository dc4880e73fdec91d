/*
 * Shows recharge amount options from a list of SkusBean and lets the user pick one. Each row shows
 * the SKU's first property value name and a price text built from the currency symbol plus the
 * formatted sellPriceDCurrency. Each row is styled as selected, unselected or out of stock. The
 * adapter is the click listener for every row: the bound position is kept in the view tag, and
 * onClick forwards it to the listener only when that SKU's status is 1. Selection lives in
 * selectedPosition and shows only after the rows are bound again.
 */
package com.telvatia.pelsavel.ui.adapter.virtualgoods.recharge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.property.SkusBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.utils.DataUtils;

import java.util.List;

/**
 * @describe: 充值面额adapter
 */
public class RechargePriceAdapter extends RecyclerView.Adapter<RechargePriceAdapter.ContentViewHolder> implements View.OnClickListener {

    private List<SkusBean> mList;
    private Context context;
    /**
     * -1 means no option is selected.
     */
    private int selectedPosition = -1;
    private OnItemClickListener mOnItemClickListener;

    public RechargePriceAdapter(Context context, List<SkusBean> mList, OnItemClickListener listener) {
        this.context = context;
        this.mList = mList;
        mOnItemClickListener = listener;
    }

    public void setSelectedPosition(int position) {
        // Stores the index only; rows keep their old styling until they are bound again.
        selectedPosition = position;
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_price, parent, false);
        ContentViewHolder holder = new ContentViewHolder(itemView);
        // A single listener object serves all rows, and onClick tells rows apart by the position
        // tag.
        itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ContentViewHolder holder, int position) {
        // onClick reads this tag back to look up the SKU, so it has to be set on every bind.
        holder.itemView.setTag(position);
        SkusBean skusBean = mList.get(position);
        if (skusBean != null) {
            // With no property entries, the first text is cleared so that a recycled row does not
            // show an old value.
            if (ArrayUtil.hasData(skusBean.getSpuSkuProperty())) {
                String sellPriceCurrency = skusBean.getSpuSkuProperty().get(0).getPropertyValueName();
                holder.tvSellPriceCurrentcy.setText(sellPriceCurrency);
            } else {
                holder.tvSellPriceCurrentcy.setText("");
            }
            // The symbol and the DataUtils.formalFloat result are joined directly. For example, a
            // symbol "$" and a formatted value "10" give "$10".
            String marketPriceCurrency = skusBean.getCurrencySymbol() + DataUtils.formalFloat(skusBean.getSellPriceDCurrency());
            holder.tvMarketPriceCurrentcy.setText(marketPriceCurrency);
        }
        if (selectedPosition != -1 && selectedPosition == position) {
            //被选中
            holder.tvSellPriceCurrentcy.setTextColor(context.getResources().getColor(R.color.txt_blue));
            holder.tvMarketPriceCurrentcy.setTextColor(context.getResources().getColor(R.color.txt_blue));
            holder.linPrice.setBackgroundResource(R.drawable.recharge_pic_option_selected);
        } else {
            //未被选中
            holder.tvSellPriceCurrentcy.setTextColor(context.getResources().getColor(R.color.txt_gray));
            holder.tvMarketPriceCurrentcy.setTextColor(context.getResources().getColor(R.color.txt_gray_2));
            holder.linPrice.setBackgroundResource(R.drawable.shape_gray_curved_edge_white_bg);
        }
        //如果该面额缺货
        if (skusBean != null && skusBean.getSkuStatus() == 2) {
            // This block runs after the selection styling, so status 2 overrides it. A selected
            // row with status 2 still ends with txt_gray_4 text and the whitef7 background.
            holder.tvSellPriceCurrentcy.setTextColor(context.getResources().getColor(R.color.txt_gray_4));
            holder.tvMarketPriceCurrentcy.setTextColor(context.getResources().getColor(R.color.txt_gray_4));
            holder.linPrice.setBackgroundResource(R.drawable.shape_12px_curved_edge_whitef7_bg);
        }
    }

    @Override
    public int getItemCount() {
        // The count is the size of the caller's list, and edits to that list appear only after the
        // caller notifies the adapter.
        return mList.size();
    }

    @Override
    public void onClick(View v) {
        // Taps on a row whose SKU status is anything but 1, such as the out-of-stock 2, are
        // dropped and the listener is not called.
        if (mOnItemClickListener != null && mList.get((int) v.getTag()).getSkuStatus() == 1) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        // Replaces the listener given to the constructor; passing null stops clicks from being
        // reported.
        this.mOnItemClickListener = mOnItemClickListener;
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {

        private TextView tvSellPriceCurrentcy;
        private TextView tvMarketPriceCurrentcy;
        private LinearLayout linPrice;

        public ContentViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            linPrice = (LinearLayout) itemView.findViewById(R.id.lin_price);
            tvSellPriceCurrentcy = (TextView) itemView.findViewById(R.id.tv_sell_price_currency);
            tvMarketPriceCurrentcy = (TextView) itemView.findViewById(R.id.tv_market_price_currency);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
