/*
 * Binds the layout_prime_power layout to typed fields: a LinearLayout root with one
 * RoundedImageView and two PridalixTextView children. Both inflate methods route through bind,
 * which finds each child by ID and throws a NullPointerException naming the first one missing, so
 * a returned binding never has a null field.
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
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutPrimePowerBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to LinearLayout, so a differently typed root
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivPrimePrivilegeImg;

  @NonNull
  public final PridalixTextView tvPrimePrivilegeTile;

  @NonNull
  public final PridalixTextView tvShipDiscountTip;

  private LayoutPrimePowerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivPrimePrivilegeImg, @NonNull PridalixTextView tvPrimePrivilegeTile,
      @NonNull PridalixTextView tvShipDiscountTip) {
    this.rootView = rootView;
    this.ivPrimePrivilegeImg = ivPrimePrivilegeImg;
    this.tvPrimePrivilegeTile = tvPrimePrivilegeTile;
    this.tvShipDiscountTip = tvShipDiscountTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrimePowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only supplies layout params. When attachToParent is
   * true, parent must be non-null for the addView call.
   */
  @NonNull
  public static LayoutPrimePowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_prime_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the image view first, then the two text views. For example, when only
   * tv_ship_discount_tip is absent, the first two lookups succeed and the thrown message names
   * tv_ship_discount_tip.
   */
  @NonNull
  public static LayoutPrimePowerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_prime_privilege_img;
      RoundedImageView ivPrimePrivilegeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPrimePrivilegeImg == null) {
        break missingId;
      }

      id = R.id.tv_prime_privilege_tile;
      PridalixTextView tvPrimePrivilegeTile = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimePrivilegeTile == null) {
        break missingId;
      }

      id = R.id.tv_ship_discount_tip;
      PridalixTextView tvShipDiscountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShipDiscountTip == null) {
        break missingId;
      }

      return new LayoutPrimePowerBinding((LinearLayout) rootView, ivPrimePrivilegeImg,
          tvPrimePrivilegeTile, tvShipDiscountTip);
    }
    // id still holds the last ID tried, which is the missing one, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
