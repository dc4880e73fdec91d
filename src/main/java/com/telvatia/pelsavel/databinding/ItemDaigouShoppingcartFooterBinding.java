/*
 * Binds the item_daigou_shoppingcart_footer layout, rooted at a LinearLayout, to four required
 * children: the RelativeLayout rel_1688_tip and three PridalixTextViews. Control runs from inflate
 * to bind to the private constructor. bind checks each id in turn and throws a
 * NullPointerException with the resource name of the first one not found, so no partly filled
 * binding is returned.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemDaigouShoppingcartFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rel1688Tip and tv1688Tip are looked up independently beneath the root, so whether one sits
   * inside the other in the layout does not change how either is found.
   */
  @NonNull
  public final RelativeLayout rel1688Tip;

  @NonNull
  public final PridalixTextView tv1688Tip;

  @NonNull
  public final PridalixTextView tvFreight;

  @NonNull
  public final PridalixTextView tvServicePrice;

  private ItemDaigouShoppingcartFooterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rel1688Tip, @NonNull PridalixTextView tv1688Tip,
      @NonNull PridalixTextView tvFreight, @NonNull PridalixTextView tvServicePrice) {
    this.rootView = rootView;
    this.rel1688Tip = rel1688Tip;
    this.tv1688Tip = tv1688Tip;
    this.tvFreight = tvFreight;
    this.tvServicePrice = tvServicePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaigouShoppingcartFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent gives the root no container layout params; use the three-argument overload
    // when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaigouShoppingcartFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daigou_shoppingcart_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaigouShoppingcartFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides the reported id: if both rel_1688_tip and tv_service_price are
      // missing, only rel_1688_tip is named, because the first null breaks out.
      id = R.id.rel_1688_tip;
      RelativeLayout rel1688Tip = ViewBindings.findChildViewById(rootView, id);
      if (rel1688Tip == null) {
        break missingId;
      }

      id = R.id.tv_1688_tip;
      PridalixTextView tv1688Tip = ViewBindings.findChildViewById(rootView, id);
      if (tv1688Tip == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      PridalixTextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      PridalixTextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found.
      return new ItemDaigouShoppingcartFooterBinding((LinearLayout) rootView, rel1688Tip,
          tv1688Tip, tvFreight, tvServicePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
