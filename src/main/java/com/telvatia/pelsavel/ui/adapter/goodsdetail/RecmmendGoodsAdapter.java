/*
 * Shows recommended goods in a RecyclerView. Position 0 is a narrow white spacer, and each later
 * position maps to the itemList entry at position minus one. Prices are converted with the
 * exchange rate and currency symbol taken from the IGoodsDetail bean, and a tap opens the item's
 * URL through JumpManager.
 */
package com.telvatia.pelsavel.ui.adapter.goodsdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.goodsdetail.IGoodsDetail;
import com.telvatia.pelsavel.http.bean.taobao.TbkRecommendBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.module.core.utils.DataUtils;

import java.util.List;

/**
 * 代购商品推荐列表
 */
public class RecmmendGoodsAdapter extends RecyclerView.Adapter {
    List<TbkRecommendBean.TbkItemRecommendGetResponseBean.ResultsBean.NTbkItemBean> itemList;
    IGoodsDetail daigouBean;
    private Context context;
    /**
     * getItemViewType returns HEADER_VIEW only for position 0, and onCreateViewHolder treats any
     * type other than ITEM_VIEW as the spacer.
     */
    private int HEADER_VIEW = 0;
    private int ITEM_VIEW = 1;

    public RecmmendGoodsAdapter(List<TbkRecommendBean.TbkItemRecommendGetResponseBean.ResultsBean.NTbkItemBean> itemList, IGoodsDetail bean, Context context) {
        this.itemList = itemList;
        this.daigouBean = bean;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_VIEW;
        } else {
            return ITEM_VIEW;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_VIEW) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_daigou_recommend_goods, parent, false);
            return new ContentViewHolder(view);
        }
        // The spacer is a bare View rather than an inflated layout; its holder sets its size and
        // background.
        return new WhiteVerticalViewHolder(new View(context));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            // Offset by one because position 0 is the spacer, so with three items positions 1 to 3
            // read indices 0 to 2.
            final TbkRecommendBean.TbkItemRecommendGetResponseBean.ResultsBean.NTbkItemBean nTbkItemBean = itemList.get(position - 1);
            //加载图片
            DdtImageLoader.loadImage(contentViewHolder.imgGoods, nTbkItemBean.getPict_url(),
                    contentViewHolder.imgGoods.getWidth(), contentViewHolder.imgGoods.getHeight(), R.drawable.default_loading_img_s);
            //点击
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JumpManager.goDaigouNative(context, nTbkItemBean.getItem_url());
                }
            });
            //原价
            double reservePrivce = DataUtils.div(DataUtils.round(nTbkItemBean.getReserve_price(), 2), daigouBean.currencyCodeExchangeRate(), 2);
            // The original price is rounded to two places, divided by the bean's exchange rate to
            // two places, and prefixed with its symbol; for example 100 at a rate of 6.5 gives
            // about 15.38.
            contentViewHolder.tvReservePrice.setText(daigouBean.currencySymbol() + DataUtils.formalDouble(reservePrivce));
            //现价
            double finalprice = DataUtils.div(DataUtils.round(nTbkItemBean.getZk_final_price(), 2), daigouBean.currencyCodeExchangeRate(), 2);
            // The discounted price goes through the same rounding and conversion.
            contentViewHolder.tvFinalPrice.setText(daigouBean.currencySymbol() + DataUtils.formalDouble(finalprice));

        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the spacer. A null list gives zero, so no spacer appears, while an
        // empty list gives 1 and shows only the spacer.
        return itemList == null ? 0 : itemList.size() + 1;
    }

    /**
     * Holds the image and the two price views, looked up once from item_daigou_recommend_goods.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imgGoods;
        private final TextView tvReservePrice;
        private final TextView tvFinalPrice;

        public ContentViewHolder(View view) {
            super(view);
            imgGoods = view.findViewById(R.id.img_goods);
            tvReservePrice = view.findViewById(R.id.tv_reserve_price);
            tvFinalPrice = view.findViewById(R.id.tv_final_price);
        }
    }

    /**
     * 占位
     */
    private class WhiteVerticalViewHolder extends RecyclerView.ViewHolder {
        private final View view;

        public WhiteVerticalViewHolder(View view) {
            super(view);
            this.view = view;
            view.setBackgroundResource(R.color.white);
            // The spacer is dm28 wide and full parent height on a white background; the
            // WRAP_CONTENT width passed in is replaced by this explicit width.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            lp.width = context.getResources().getDimensionPixelOffset(R.dimen.dm28);
            view.setLayoutParams(lp);
        }
    }
}
