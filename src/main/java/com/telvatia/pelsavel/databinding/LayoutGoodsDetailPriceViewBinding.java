/*
 * Binds the goods detail price layout, whose LinearLayout root holds two currency labels, one for
 * the market price and one for the sell price. inflate creates the layout and calls bind, which
 * requires both labels and throws if either is missing.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutGoodsDetailPriceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvProductMarketPriceCurrency;

  @NonNull
  public final PridalixTextView tvProductSellPriceCurrency;

  private LayoutGoodsDetailPriceViewBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvProductMarketPriceCurrency,
      @NonNull PridalixTextView tvProductSellPriceCurrency) {
    this.rootView = rootView;
    this.tvProductMarketPriceCurrency = tvProductMarketPriceCurrency;
    this.tvProductSellPriceCurrency = tvProductSellPriceCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root, which bind needs; parent
    // only contributes layout parameters.
    View root = inflater.inflate(R.layout.layout_goods_detail_price_view, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailPriceViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both labels are absent the error names this one.
      id = R.id.tv_product_market_price_currency;
      PridalixTextView tvProductMarketPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvProductMarketPriceCurrency == null) {
        break missingId;
      }

      // Still required; if only this label is missing, id holds tv_product_sell_price_currency
      // when the block is left.
      id = R.id.tv_product_sell_price_currency;
      PridalixTextView tvProductSellPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSellPriceCurrency == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new LayoutGoodsDetailPriceViewBinding((LinearLayout) rootView,
          tvProductMarketPriceCurrency, tvProductSellPriceCurrency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
