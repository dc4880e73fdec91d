/*
 * Shows a paged list of curated topic rows, each a header image plus up to three product slots,
 * followed by one loading-footer row. refresh replaces the list and the end flag together and
 * redraws everything. getItemCount adds one position for the footer, and getItemViewType marks the
 * last position as that footer. onBindViewHolder fills an item row by clearing its three slots,
 * then filling them from the entry's product list through setEvent. For the footer row it shows or
 * hides the view from the list size and the end flag.
 */
package com.telvatia.pelsavel.ui.adapter.home.find;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.find.ChoicenessCatGoodsBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.manager.jump.SimpleJumpManager;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.utils.business.IntentFactory;

import java.util.List;

public class BestSelectAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ChoicenessCatGoodsBean.ListResultBean> resultList;
    /**
     * View type ids; they are only compared with each other, so only their being distinct matters.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 2;
    /**
     * Set only through refresh; true keeps the footer hidden however many rows are loaded.
     */
    private boolean isEnd;

    public BestSelectAdapter(Context context) {
        this.context = context;
    }

    /**
     * 刷新数据
     */
    public void refresh(List<ChoicenessCatGoodsBean.ListResultBean> resultList, boolean isEnd) {
        this.isEnd = isEnd;
        // The caller's list reference is kept as is, so it must match what the adapter was last
        // notified about.
        this.resultList = resultList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Entries plus one footer; e.g. 15 entries give 16 positions, and position 15 is the
        // footer.
        return ArrayUtil.size(resultList) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is always last, so every item position 0..size-1 is also its index in
        // resultList.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.footer_public_loading_more, parent, false);
            return new FooterViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_best_select, parent,
                false);
        holder = new ItemHolder(view);
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            // Safe to index directly because the footer position never reaches this branch.
            final ChoicenessCatGoodsBean.ListResultBean resultBean = resultList.get(position);
            String imgTitleUrl = resultBean.getHeadImgHref();
            if (imgTitleUrl == null || "".equals(imgTitleUrl)) {
                Uri uri = Uri.parse("res://com.telvatia.pelsavel/" + R.drawable.default_loading_img_b);
                itemHolder.imgTitle.setImageURI(uri);
            } else {
                // Otherwise the URL is loaded, with the same drawable as placeholder.
                DdtImageLoader.loadImage(itemHolder.imgTitle, imgTitleUrl, 0, 300,
                        R.drawable.default_loading_img_b);
            }
            // The listener is set again on every bind, so a recycled holder opens the topic id of
            // its current entry.
            itemHolder.imgTitle
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SimpleJumpManager.goFindSubject(context, resultBean.getId());
                        }
                    });
            List<ChoicenessCatGoodsBean.ListResultBean.BoardProductListBean> list = resultBean.getBoardProductList();
            // The three product slots are cleared first, so a recycled holder never keeps the
            // previous row's products in slots this entry does not fill.
            clearSlot(itemHolder.img1, itemHolder.tvName1, itemHolder.tvPrice1);
            clearSlot(itemHolder.img2, itemHolder.tvName2, itemHolder.tvPrice2);
            clearSlot(itemHolder.img3, itemHolder.tvName3, itemHolder.tvPrice3);
            if (list == null || "".equals(list)) {
                return;
            }
            int size = list.size();
            // Only indexes 0 to 2 match a branch, so products past the third are ignored; e.g. 5
            // products fill slots 1 to 3 only.
            for (int i = 0; i < size; i++) {
                final ChoicenessCatGoodsBean.ListResultBean.BoardProductListBean productBean = list.get(i);
                if (i == 0) {
                    setEvent(itemHolder.img1, itemHolder.tvName1, itemHolder.tvPrice1, productBean);
                } else if (i == 1) {
                    setEvent(itemHolder.img2, itemHolder.tvName2, itemHolder.tvPrice2, productBean);
                } else if (i == 2) {
                    setEvent(itemHolder.img3, itemHolder.tvName3, itemHolder.tvPrice3, productBean);
                }
            }
        } else if (holder instanceof FooterViewHolder) {
            // The footer shows only when the loaded count is a multiple of 15 and more pages
            // remain, e.g. 30 rows shows it, 31 hides it; before the first page it stays hidden.
            if (resultList != null && resultList.size() % 15 == 0 && !isEnd) {
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills one product slot: it picks the price, loads the image, sets the click target and
     * writes the name and price text.
     */
    private void setEvent(ImageView imageView, TextView tvName, TextView tvPrice,
            final ChoicenessCatGoodsBean.ListResultBean.BoardProductListBean productBean) {
        final String href = productBean.getHref();
        float productPrice = 0.0f;
        // Concatenating with "" turns a null symbol into the text "null" instead of throwing on
        // toLowerCase.
        String currencySymbol = "" + productBean.getCurrencySymbol();
        // Symbols containing "cn" in any case use getDiscountPrice/getPrice, all others use the
        // currency fields. In both cases a positive discount wins, otherwise the regular price is
        // used; e.g. discount 0 and price 12.5 gives 12.5.
        if (currencySymbol.toLowerCase().contains("cn")) {
            productPrice = productBean.getDiscountPrice() > 0.00f ? productBean.getDiscountPrice()
                    : productBean.getPrice();
        } else {
            productPrice = productBean.discountPriceCurrency > 0.00f
                    ? productBean.discountPriceCurrency
                    : productBean.priceCurrency;
        }
        DdtImageLoader.loadImage(imageView, productBean.getImg(), 200, 200,
                R.drawable.bg_e5);
        // Products with type 6 and detailBusinessType 4 open the goods detail by goods id. Every
        // other product opens the intent built from its href.
        if (productBean.type == 6 && productBean.detailBusinessType == 4) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SimpleJumpManager.goGoodsDetailKami(context, productBean.getGoodsId());
                }
            });

        } else {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checked at click time, so an empty or null href leaves the image clickable
                    // but doing nothing.
                    if (href == null || "".equals(href)) {
                        return;
                    }
                    Intent intent = IntentFactory.getDaigouHomeIntent(context, productBean.getHref());
                    context.startActivity(intent);
                }
            });
        }
        tvName.setText(productBean.getTitle());
        // The float uses Java's default formatting, so 12.5f prints as "12.5" and 10f as "10.0",
        // after the raw symbol.
        tvPrice.setText(productBean.getCurrencySymbol() + productPrice);
    }

    /**
     * Resets one product slot to its empty state: placeholder image, no click target, no text.
     */
    private void clearSlot(ImageView imageView, TextView tvName, TextView tvPrice) {
        imageView.setImageResource(R.drawable.bg_e5);
        imageView.setOnClickListener(null);
        tvName.setText("");
        tvPrice.setText("");
    }

    /**
     * Looks up all ten views once per holder so binding does no view searches.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        private ImageView img1, img2, img3, imgTitle;
        private TextView tvName1, tvPrice1, tvName2, tvPrice2, tvName3, tvPrice3;

        public ItemHolder(View view) {
            super(view);
            imgTitle = view.findViewById(R.id.item_best_select_img_title);
            img1 = view.findViewById(R.id.item_best_select_img_1);
            img2 = view.findViewById(R.id.item_best_select_img_2);
            img3 = view.findViewById(R.id.item_best_select_img_3);
            tvName1 = view.findViewById(R.id.item_best_select_text_name_1);
            tvName2 = view.findViewById(R.id.item_best_select_text_name_2);
            tvName3 = view.findViewById(R.id.item_best_select_text_name_3);
            tvPrice1 = view.findViewById(R.id.item_best_select_text_price_1);
            tvPrice2 = view.findViewById(R.id.item_best_select_text_price_2);
            tvPrice3 = view.findViewById(R.id.item_best_select_text_price_3);
        }
    }

    /**
     * Holds no views of its own; its visibility is set on itemView in onBindViewHolder.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

}
