/*
 * Binds the item_pkg_detail_service layout, whose RelativeLayout root holds one ImageView and five
 * custom text views. Inflate creates the tree and forwards it to bind, which looks up the six ids
 * in a fixed order. The binding is built only when all six are present. Unlike the
 * LinearLayout-rooted bindings beside it, getRoot here returns a RelativeLayout, so code that
 * handles several of these bindings cannot assume one root type.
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

public final class ItemPkgDetailServiceBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the layout root; bind's cast fails if the layout's root
   * element changes type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final PridalixTextView tvCost;

  @NonNull
  public final PridalixTextView tvCostPrime;

  @NonNull
  public final PridalixTextView tvIncrementName;

  @NonNull
  public final PridalixTextView tvIncrementPrimeDes;

  @NonNull
  public final PridalixTextView tvRefunded;

  /**
   * Private, so the only way to build an instance is through bind, which passes only views it has
   * found and checked for null.
   */
  private ItemPkgDetailServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSelected, @NonNull PridalixTextView tvCost,
      @NonNull PridalixTextView tvCostPrime, @NonNull PridalixTextView tvIncrementName,
      @NonNull PridalixTextView tvIncrementPrimeDes, @NonNull PridalixTextView tvRefunded) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.tvCost = tvCost;
    this.tvCostPrime = tvCostPrime;
    this.tvIncrementName = tvIncrementName;
    this.tvIncrementPrimeDes = tvIncrementPrimeDes;
    this.tvRefunded = tvRefunded;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkgDetailServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkgDetailServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true the view is added afterward, which
    // keeps root pointing at the inflated layout for bind.
    View root = inflater.inflate(R.layout.item_pkg_detail_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkgDetailServiceBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // With six lookups, a layout lacking several ids reports only the first in this order. For
    // example, tv_cost is reported before tv_refunded, so fixing one may reveal the next.
    missingId: {
      id = R.id.img_selected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      PridalixTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_cost_prime;
      PridalixTextView tvCostPrime = ViewBindings.findChildViewById(rootView, id);
      if (tvCostPrime == null) {
        break missingId;
      }

      id = R.id.tv_increment_name;
      PridalixTextView tvIncrementName = ViewBindings.findChildViewById(rootView, id);
      if (tvIncrementName == null) {
        break missingId;
      }

      id = R.id.tv_increment_prime_des;
      PridalixTextView tvIncrementPrimeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvIncrementPrimeDes == null) {
        break missingId;
      }

      id = R.id.tv_refunded;
      PridalixTextView tvRefunded = ViewBindings.findChildViewById(rootView, id);
      if (tvRefunded == null) {
        break missingId;
      }

      return new ItemPkgDetailServiceBinding((RelativeLayout) rootView, imgSelected, tvCost,
          tvCostPrime, tvIncrementName, tvIncrementPrimeDes, tvRefunded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
