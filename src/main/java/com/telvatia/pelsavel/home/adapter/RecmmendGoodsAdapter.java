/*
 * Shows recommended goods as a RecyclerView row that starts with one blank spacer and then holds
 * one card per item. getItemViewType marks position 0 as the spacer, onCreateViewHolder builds
 * either a bare white view or the inflated goods card, and onBindViewHolder shifts the position
 * back by one to index the item list. Both prices are converted with the exchange rate and
 * currency symbol held in daigouBean. Tapping a card opens that item's URL through JumpManager.
 */
package com.telvatia.pelsavel.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.daigou.DaigouProductBean;
import com.telvatia.pelsavel.http.bean.taobao.TbkRecommendBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.module.core.utils.DataUtils;

import java.util.List;

public class RecmmendGoodsAdapter extends RecyclerView.Adapter {
    /**
     * Only position 0 gets HEADER_VIEW, so the spacer is always the first row and every other row
     * is a card.
     */
    private int HEADER_VIEW = 0;
    private int ITEM_VIEW = 1;
    DaigouProductBean daigouBean;
    private Context context;
    List<TbkRecommendBean.TbkItemRecommendGetResponseBean.ResultsBean.NTbkItemBean> itemList;

    public RecmmendGoodsAdapter(List<TbkRecommendBean.TbkItemRecommendGetResponseBean.ResultsBean.NTbkItemBean> itemList, DaigouProductBean daigouBean, Context context) {
        this.itemList = itemList;
        this.daigouBean = daigouBean;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_VIEW;
        }
        return ITEM_VIEW;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than ITEM_VIEW gets the spacer holder, a bare View whose size and color
        // WhiteVerticalViewHolder sets.
        if (viewType == ITEM_VIEW) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_daigou_recommend_goods, parent, false);
            ContentViewHolder contentViewHolder = new ContentViewHolder(view);
            return contentViewHolder;
        } else {
            return new WhiteVerticalViewHolder(new View(context));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            // Row 0 is the spacer, so row 1 shows itemList[0] and row 3 shows itemList[2].
            TbkRecommendBean.TbkItemRecommendGetResponseBean.ResultsBean.NTbkItemBean nTbkItemBean = itemList.get(position - 1);//0处设置为空白
            // The size passed is the image view's current width and height, which Android reports
            // as 0 before the view's first layout pass.
            DdtImageLoader.loadImage(contentViewHolder.imgGoods, nTbkItemBean.getPict_url(), contentViewHolder.imgGoods.getWidth(), contentViewHolder.imgGoods.getHeight(), R.drawable.default_loading_img_s);
            // A new listener is set on every bind and replaces the old one, so a recycled holder
            // opens the URL of the item it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpManager.goDaigouNative(context,nTbkItemBean.getItem_url());
                }
            });
            // Price is rounded to two places, then divided by the exchange rate as given. For
            // example, 100.00 divided by 6.5 gives 15.38.
            double priceDouble = DataUtils.div(DataUtils.round(nTbkItemBean.getReserve_price(), 2), NumberUtil.parseToDouble(daigouBean.getCurrencyCodeExchangeRate(), 0), 2);
            contentViewHolder.tvReservePrice.setText(daigouBean.getCurrencySymbol() + DataUtils.formalDouble(priceDouble));
            // The final price goes through the same round-then-divide as the reserve price, so
            // 65.00 at a rate of 6.5 gives 10.00.
            double couponDub = DataUtils.div(DataUtils.round(nTbkItemBean.getZk_final_price(), 2), NumberUtil.parseToDouble(daigouBean.getCurrencyCodeExchangeRate(), 0), 2);
            contentViewHolder.tvFinalPrice.setText(daigouBean.getCurrencySymbol() + DataUtils.formalDouble(couponDub));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows at all, not even the spacer; otherwise there is one extra row,
        // so 5 items give 6 rows.
        return itemList == null ? 0 : itemList.size() + 1;//0处设置为空白
    }

    /**
     * Holds the card's image and its two price views, looked up once when the holder is created.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imgGoods;
        private final TextView tvReservePrice;
        private final TextView tvFinalPrice;

        public ContentViewHolder(@NonNull View view) {
            super(view);
            imgGoods = view.findViewById(R.id.img_goods);
            tvReservePrice = view.findViewById(R.id.tv_reserve_price);
            tvFinalPrice = view.findViewById(R.id.tv_final_price);
        }
    }

    /**
     * Turns the bare view into a white vertical strip that fills the parent's height; the
     * WRAP_CONTENT width is replaced by the dm28 dimension in pixels.
     */
    private class WhiteVerticalViewHolder extends RecyclerView.ViewHolder{
        private final View view;

        public WhiteVerticalViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            view.setBackgroundResource(R.color.white);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.width = context.getResources().getDimensionPixelOffset(R.dimen.dm28);
            itemView.setLayoutParams(params);
        }
    }
}
