/*
 * Binds the item_discovery_rebate_super_high_item layout, exposing an ImageView and a
 * PridalixTextView found under its LinearLayout root. inflate produces the tree and passes it to
 * bind, which needs both children present and otherwise throws, naming the first missing id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemDiscoveryRebateSuperHighItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRebateSuperHighItem;

  @NonNull
  public final PridalixTextView vvRebateSuperHighPrice;

  private ItemDiscoveryRebateSuperHighItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRebateSuperHighItem,
      @NonNull PridalixTextView vvRebateSuperHighPrice) {
    this.rootView = rootView;
    this.ivRebateSuperHighItem = ivRebateSuperHighItem;
    this.vvRebateSuperHighPrice = vvRebateSuperHighPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryRebateSuperHighItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached and without container layout params;
    // the caller must add getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryRebateSuperHighItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so this always returns the item root. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_discovery_rebate_super_high_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryRebateSuperHighItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_rebate_super_high_item;
      // If this first lookup fails, id stays R.id.iv_rebate_super_high_item and the price view is
      // never searched for.
      ImageView ivRebateSuperHighItem = ViewBindings.findChildViewById(rootView, id);
      if (ivRebateSuperHighItem == null) {
        break missingId;
      }

      // The field keeps the vv prefix of its id vv_rebate_super_high_price. The lookup expects a
      // PridalixTextView there; a widget of an unrelated class under that id fails with
      // ClassCastException at this assignment.
      id = R.id.vv_rebate_super_high_price;
      PridalixTextView vvRebateSuperHighPrice = ViewBindings.findChildViewById(rootView, id);
      if (vvRebateSuperHighPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and any other root throws
      // ClassCastException here. This line runs only when both children were found.
      return new ItemDiscoveryRebateSuperHighItemBinding((LinearLayout) rootView,
          ivRebateSuperHighItem, vvRebateSuperHighPrice);
    }
    // id names whichever of the two lookups returned null, so the message points at the exact view
    // to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
