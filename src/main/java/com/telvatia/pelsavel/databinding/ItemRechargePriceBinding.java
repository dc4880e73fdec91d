/*
 * Gives typed access to the item_recharge_price layout: a LinearLayout root holding a child
 * LinearLayout and two currency texts. The inflate overloads inflate the layout and call bind.
 * bind finds the three children by id in a fixed order and builds the binding only when all three
 * exist. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemRechargePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout under the id lin_price, separate from the root LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final PridalixTextView tvMarketPriceCurrency;

  @NonNull
  public final PridalixTextView tvSellPriceCurrency;

  private ItemRechargePriceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linPrice,
      @NonNull PridalixTextView tvMarketPriceCurrency,
      @NonNull PridalixTextView tvSellPriceCurrency) {
    this.rootView = rootView;
    this.linPrice = linPrice;
    this.tvMarketPriceCurrency = tvMarketPriceCurrency;
    this.tvSellPriceCurrency = tvSellPriceCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_recharge_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargePriceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    // If lin_price is present but both currency texts are missing, the loop stops at
    // tv_market_price_currency, so that is the id reported.
    missingId: {
      id = R.id.lin_price;
      LinearLayout linPrice = ViewBindings.findChildViewById(rootView, id);
      if (linPrice == null) {
        break missingId;
      }

      id = R.id.tv_market_price_currency;
      PridalixTextView tvMarketPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPriceCurrency == null) {
        break missingId;
      }

      id = R.id.tv_sell_price_currency;
      PridalixTextView tvSellPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPriceCurrency == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new ItemRechargePriceBinding((LinearLayout) rootView, linPrice, tvMarketPriceCurrency,
          tvSellPriceCurrency);
    }
    // The resource name of the failing id goes into the exception message, so the error names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
