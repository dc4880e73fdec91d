/*
 * Binds the item_index_floor_8 layout, a LinearLayout root with a RecyclerView and a
 * ColorGradientTextView, to final typed fields. The inflate overloads inflate the layout and call
 * bind. bind looks up the two children in order and returns a binding only if both exist,
 * otherwise it throws naming the first one that is missing.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.ColorGradientTextView;

public final class ItemIndexFloor8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewRebateShop;

  @NonNull
  public final ColorGradientTextView tvHotHightRebateShop;

  private ItemIndexFloor8Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewRebateShop,
      @NonNull ColorGradientTextView tvHotHightRebateShop) {
    this.rootView = rootView;
    this.recyclerViewRebateShop = recyclerViewRebateShop;
    this.tvHotHightRebateShop = tvHotHightRebateShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexFloor8Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexFloor8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and addView runs only when attachToParent is true, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_index_floor_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexFloor8Binding bind(@NonNull View rootView) {
    // Any missing child breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.recycler_view_rebate_shop;
      RecyclerView recyclerViewRebateShop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRebateShop == null) {
        break missingId;
      }

      id = R.id.tv_hot_hight_rebate_shop;
      // The found view must be a ColorGradientTextView; a different view type under this id throws
      // ClassCastException instead of the missing-id error.
      ColorGradientTextView tvHotHightRebateShop = ViewBindings.findChildViewById(rootView, id);
      if (tvHotHightRebateShop == null) {
        break missingId;
      }

      return new ItemIndexFloor8Binding((LinearLayout) rootView, recyclerViewRebateShop,
          tvHotHightRebateShop);
    }
    // If recycler_view_rebate_shop is absent, the second lookup never runs, so id is
    // R.id.recycler_view_rebate_shop when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
