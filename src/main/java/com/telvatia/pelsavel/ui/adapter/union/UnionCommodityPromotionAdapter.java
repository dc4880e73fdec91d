/*
 * Lists promotable goods in a RecyclerView, followed by one footer row that shows either a loading
 * or a no-more-data message. Each item row loads the product picture and picks the Chinese or
 * English name from the current language. It shows the selling price, the struck-through market
 * price and the bonus. Its share button opens a dialog whose links carry the product code and the
 * invitation code. Callers replace the data through setmDatas and choose the footer text through
 * setShowFooter, then refresh the adapter themselves.
 */
package com.telvatia.pelsavel.ui.adapter.union;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.Config;
import com.telvatia.pelsavel.http.bean.union.UnionDistrubuteGoodsListResBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.share.CommonShareDialog;

import java.util.List;

public class UnionCommodityPromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The two row kinds: a goods row, or the single trailing footer.
     */
    private final static int TYPE_ITEM = 0;
    private final static int TYPE_FOOTER = 1;
    private List<UnionDistrubuteGoodsListResBean.GoodsListBean> mDatas;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * False makes the footer read loading and true makes it read no more data; the footer row is
     * shown in both cases.
     */
    private boolean isShowFooter = true;
    private String invitationCode;

    public UnionCommodityPromotionAdapter(Context mContext, List<UnionDistrubuteGoodsListResBean.GoodsListBean> mDatas, String invitationCode) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.invitationCode = invitationCode;
        this.inflater = LayoutInflater.from(mContext);
    }

    public void setShowFooter(boolean isShowFooter) {
        this.isShowFooter = isShowFooter;
    }

    /**
     * The list does not redraw until the caller notifies the adapter. Share clicks read the
     * invitationCode field when tapped, so a new code applies to later taps even on rows that are
     * already bound.
     */
    public void setmDatas(List<UnionDistrubuteGoodsListResBean.GoodsListBean> datas, String invitationCode) {
        this.mDatas = datas;
        this.invitationCode = invitationCode;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer; for example, with 3 goods the count is 4 and
        // position 3 is the footer.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View view = inflater.inflate(R.layout.footer_public_loading_more, parent, false);
            return new FooterViewHolder(view);
        }
        View view = inflater.inflate(R.layout.item_union_commodity_promotion, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Only positions below the data size reach here, because the last position is the
            // footer.
            final UnionDistrubuteGoodsListResBean.GoodsListBean goodsListBean = mDatas.get(position);
            DdtImageLoader.loadImage(itemViewHolder.imgGoods, goodsListBean.productMainPicture, 200, 200, R.drawable.default_img);
            // The language is checked at bind time, so rows bound earlier keep their old name
            // until they are rebound.
            if (LanguageManager.isChinese()) {
                itemViewHolder.tvGoodsName.setText(goodsListBean.zhProductName);
            } else {
                itemViewHolder.tvGoodsName.setText(goodsListBean.enProductName);
            }

            // The currency symbol is put directly before the raw number; for example, a symbol of
            // $ and a price of 9.9 show as $9.9.
            itemViewHolder.tvSellingPrice.setText(goodsListBean.currencySymbol + goodsListBean.sellPrice);
            itemViewHolder.tvMarketPrice.setText(goodsListBean.currencySymbol + goodsListBean.marketPrice);
            // The bonus text is the localized label, then the symbol, then the amount.
            itemViewHolder.tvRebate.setText(mContext.getString(R.string.union_extension_method_goods_distribution_bonus) + goodsListBean.currencySymbol + goodsListBean.distributionBonus);
            itemViewHolder.btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String commoditySharePathCn;
                    String commoditySharePathEn;

                    // A PRODUCT URL type links to the production host and any other type links to
                    // the test host; the Chinese and English links differ only in the path
                    // segment.
                    if (Config.URL_TYPE == Config.URLTYPE.PRODUCT) {
                        commoditySharePathCn = "https://m.shop.example/cn/virtualgoods/?id=" + goodsListBean.spuCode + "&invitationcode=" + invitationCode;
                        commoditySharePathEn = "https://m.shop.example/en/virtualgoods/?id=" + goodsListBean.spuCode + "&invitationcode=" + invitationCode;
                    } else {
                        commoditySharePathCn = "http://m.test.example/cn/virtualgoods/?id=" + goodsListBean.spuCode + "&invitationcode=" + invitationCode;
                        commoditySharePathEn = "http://m.test.example/en/virtualgoods/?id=" + goodsListBean.spuCode + "&invitationcode=" + invitationCode;
                    }

                    String chShareTitle = goodsListBean.zhProductName;
                    String enShareTitle = goodsListBean.enProductName;
                    // The dialog gets fixed platform titles in both languages, the product names
                    // as share titles, and both links.
                    new CommonShareDialog(mContext,"Buyhub-中国商品代购平台","Buyhub- Shopping Agent Platform for Chinese Products",chShareTitle,enShareTitle ,commoditySharePathCn ,commoditySharePathEn, null).show();
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            holder.itemView.setVisibility(View.VISIBLE);
            if (!isShowFooter) {
                ((FooterViewHolder) holder).text.setText(R.string.loading);
            } else {
                ((FooterViewHolder) holder).text.setText(R.string.no_more_data);
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty or null list gives zero rows, so no footer appears either; otherwise one extra
        // row is added for the footer.
        return ArrayUtil.hasData(mDatas) ? mDatas.size() + 1 : 0;
    }


    class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public FooterViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.footer_public_loading_more_text);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imgGoods;
        private final TextView tvGoodsName;
        private final TextView tvSellingPrice;
        private final TextView tvMarketPrice;
        private final TextView tvRebate;
        private final ImageView btnShare;

        public ItemViewHolder(View itemView) {
            super(itemView);
            imgGoods = (ImageView) itemView.findViewById(R.id.img_goods);
            tvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            tvSellingPrice = (TextView) itemView.findViewById(R.id.tv_selling_price);
            tvMarketPrice = (TextView) itemView.findViewById(R.id.tv_market_price);
            // The strike-through flag is added once, when the holder is created, and stays across
            // rebinds.
            tvMarketPrice.setPaintFlags(tvMarketPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvRebate = (TextView) itemView.findViewById(R.id.tv_rebate);
            btnShare = (ImageView) itemView.findViewById(R.id.img_share_btn);
        }
    }

}
