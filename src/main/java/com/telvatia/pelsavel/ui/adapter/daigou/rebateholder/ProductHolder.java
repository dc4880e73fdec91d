/*
 * Binds one rebate-shop product to a card inflated from item_hot_rebate_shop_product. The
 * constructor looks up the child views once. setData is then called on each bind with the bean and
 * its position: the position picks the card's side margins, a tap goes to the index jump logic,
 * and the image, title, first promotion name and price are filled in.
 */
package com.telvatia.pelsavel.ui.adapter.daigou.rebateholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.daigou.ProductBagDataBean;
import com.telvatia.pelsavel.http.bean.home.index.FloorDataItem;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.model.manager.jump.IndexJumpManager;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;

public class ProductHolder extends RecyclerView.ViewHolder {
    private final RelativeLayout relRootView;
    private final RelativeLayout relContent;
    private final ImageView img;
    private final TextView tvPromotion;
    private final TextView tvTitle;
    private final TextView tvGoodsPrice;
    private Context mContext;

    public ProductHolder(ViewGroup parent, Context context) {
        // Inflates against parent without attaching, so RecyclerView can add the view itself;
        // mContext is then read from the inflated view, not from the context argument.
        super(LayoutInflater.from(context).inflate(R.layout.item_hot_rebate_shop_product, parent, false));
        mContext = itemView.getContext();
        relRootView = itemView.findViewById(R.id.rel_rootView);
        relContent = itemView.findViewById(R.id.rel_content);
        img = itemView.findViewById(R.id.img_goods);
        tvPromotion = itemView.findViewById(R.id.tv_promotion);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvGoodsPrice = itemView.findViewById(R.id.tv_goods_price);
    }

    public void setData(ProductBagDataBean.ProductListBean bean, int position) {
        if (bean == null) {
            return;
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relContent.getLayoutParams();
        // Even positions get dm30 on the left and dm10 on the right, odd positions the reverse, so
        // two adjacent cards meet with dm10 on each side; for example position 3 gets dm10 left
        // and dm30 right.
        if (position % 2 == 0) {
            layoutParams.setMargins(mContext.getResources().getDimensionPixelOffset(R.dimen.dm30), mContext.getResources().getDimensionPixelOffset(R.dimen.dm30), mContext.getResources().getDimensionPixelOffset(R.dimen.dm10), 0);
        } else {
            layoutParams.setMargins(mContext.getResources().getDimensionPixelOffset(R.dimen.dm10), mContext.getResources().getDimensionPixelOffset(R.dimen.dm30), mContext.getResources().getDimensionPixelOffset(R.dimen.dm30), 0);
        }
        relContent.setLayoutParams(layoutParams);
        // The listener is set again on every bind and captures this bean, so a recycled card jumps
        // to its current product; only the five routing fields are copied into a fresh
        // FloorDataItem.
        relRootView.setOnClickListener(view -> {
            FloorDataItem item = new FloorDataItem();
            item.productType = bean.productType;
            item.detailBusinessType = bean.detailBusinessType;
            item.businessType = bean.businessType;
            item.href = bean.href;
            item.goodsId = bean.goodsId;
            IndexJumpManager.catJump(mContext, item);
        });
        DdtImageLoader.loadThumbImage(img, bean.img, R.drawable.default_square_back);
        tvTitle.setText(bean.title);
        // Only the first promotion entry's name is shown; with no promotion or an empty list the
        // label is GONE, so it takes no space.
        if (bean.promotion != null && ArrayUtil.hasData(bean.promotion.goodsPromotionInfoList)) {
            tvPromotion.setVisibility(View.VISIBLE);
            tvPromotion.setText(bean.promotion.goodsPromotionInfoList.get(0).promotionInfo.promotionName);
        } else {
            tvPromotion.setVisibility(View.GONE);
        }
        // The price text is the currency symbol followed by discountPrice as formatted by
        // NumberUtil.toCeilStringWith2Point.
        tvGoodsPrice.setText(bean.currencySymbol + NumberUtil.toCeilStringWith2Point(bean.discountPrice));
    }
}
