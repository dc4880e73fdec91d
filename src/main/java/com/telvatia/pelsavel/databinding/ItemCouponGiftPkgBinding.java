/*
 * Holds typed references to the views of the item_coupon_gift_pkg layout: a RelativeLayout root,
 * one nested RelativeLayout and five text views. A caller either inflates the layout through one
 * of the two inflate overloads or passes an existing view to bind. Both paths end in bind, which
 * looks up every child by id before it calls the private constructor, so a returned binding never
 * holds a null view. If any child is missing, bind throws instead of returning a partial binding.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemCouponGiftPkgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relLeft;

  @NonNull
  public final PridalixTextView tvCouponName;

  @NonNull
  public final PridalixTextView tvCreateTimeDesc;

  @NonNull
  public final PridalixTextView tvGotoShare;

  @NonNull
  public final PridalixTextView tvRemainPrizeNumDesc;

  @NonNull
  public final PridalixTextView tvStatusName;

  /**
   * Private, so instances come only from bind after each lookup has succeeded.
   */
  private ItemCouponGiftPkgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relLeft, @NonNull PridalixTextView tvCouponName,
      @NonNull PridalixTextView tvCreateTimeDesc, @NonNull PridalixTextView tvGotoShare,
      @NonNull PridalixTextView tvRemainPrizeNumDesc, @NonNull PridalixTextView tvStatusName) {
    this.rootView = rootView;
    this.relLeft = relLeft;
    this.tvCouponName = tvCouponName;
    this.tvCreateTimeDesc = tvCreateTimeDesc;
    this.tvGotoShare = tvGotoShare;
    this.tvRemainPrizeNumDesc = tvRemainPrizeNumDesc;
    this.tvStatusName = tvStatusName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponGiftPkgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponGiftPkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout's own root and not the
    // parent, while a non-null parent still shapes the root's layout params. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_coupon_gift_pkg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponGiftPkgBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the value that
    // failed; reaching the return inside means all six views were found.
    missingId: {
      id = R.id.rel_left;
      RelativeLayout relLeft = ViewBindings.findChildViewById(rootView, id);
      if (relLeft == null) {
        break missingId;
      }

      id = R.id.tv_couponName;
      PridalixTextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_createTimeDesc;
      PridalixTextView tvCreateTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_goto_share;
      PridalixTextView tvGotoShare = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoShare == null) {
        break missingId;
      }

      id = R.id.tv_remainPrizeNumDesc;
      PridalixTextView tvRemainPrizeNumDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainPrizeNumDesc == null) {
        break missingId;
      }

      id = R.id.tv_statusName;
      PridalixTextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new ItemCouponGiftPkgBinding((RelativeLayout) rootView, relLeft, tvCouponName,
          tvCreateTimeDesc, tvGotoShare, tvRemainPrizeNumDesc, tvStatusName);
    }
    // Example: if tv_couponName is absent, the break leaves id at R.id.tv_couponName, so the
    // message names that entry even when views checked after it are also missing; only the first
    // gap in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
