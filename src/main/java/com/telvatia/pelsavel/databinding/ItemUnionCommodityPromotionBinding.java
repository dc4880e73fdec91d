/*
 * Inflates or wraps item_union_commodity_promotion and holds its six required children: two
 * ImageViews and four PridalixTextViews. Either inflate overload ends in bind, which looks up each
 * id in a fixed order and stops at the first one not found. A successful bind returns a holder
 * whose public final fields let callers use the views directly without further lookups.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemUnionCommodityPromotionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final ImageView imgShareBtn;

  @NonNull
  public final PridalixTextView tvGoodsName;

  @NonNull
  public final PridalixTextView tvMarketPrice;

  @NonNull
  public final PridalixTextView tvRebate;

  @NonNull
  public final PridalixTextView tvSellingPrice;

  private ItemUnionCommodityPromotionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGoods, @NonNull ImageView imgShareBtn,
      @NonNull PridalixTextView tvGoodsName, @NonNull PridalixTextView tvMarketPrice,
      @NonNull PridalixTextView tvRebate, @NonNull PridalixTextView tvSellingPrice) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.imgShareBtn = imgShareBtn;
    this.tvGoodsName = tvGoodsName;
    this.tvMarketPrice = tvMarketPrice;
    this.tvRebate = tvRebate;
    this.tvSellingPrice = tvSellingPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnionCommodityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the returned root has no container
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnionCommodityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout's own root rather than the
    // parent; attaching afterwards through addView keeps that return value for bind.
    View root = inflater.inflate(R.layout.item_union_commodity_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnionCommodityPromotionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. For example, if img_goods is found
      // but img_share_btn is not, the block exits at the second check with id holding
      // img_share_btn, and the four text ids are never searched.
      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.img_share_btn;
      ImageView imgShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgShareBtn == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      PridalixTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      PridalixTextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      PridalixTextView tvRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_selling_price;
      PridalixTextView tvSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellingPrice == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root is cast to RelativeLayout,
      // matching getRoot's return type, so a different root type throws ClassCastException.
      return new ItemUnionCommodityPromotionBinding((RelativeLayout) rootView, imgGoods,
          imgShareBtn, tvGoodsName, tvMarketPrice, tvRebate, tvSellingPrice);
    }
    // getResourceName turns the saved int id into its resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
