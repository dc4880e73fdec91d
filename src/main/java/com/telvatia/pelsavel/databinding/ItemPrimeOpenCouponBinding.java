/*
 * Wraps the item_prime_open_coupon layout so callers reach its checkbox, two nested LinearLayouts,
 * five custom text views and one plain View through final fields instead of repeated id lookups.
 * Both inflate overloads build the view tree and hand it to bind. bind resolves every required
 * child once, throws an error naming the first child it cannot find, and otherwise passes all of
 * them to the private constructor. The resulting object holds only these references and keeps no
 * other state.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemPrimeOpenCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox couponCheckbox1;

  @NonNull
  public final LinearLayout primeLlCoupon1;

  @NonNull
  public final LinearLayout primeLlSelectCoupon1;

  @NonNull
  public final PridalixTextView tvPrimeOpenCouponCount;

  @NonNull
  public final PridalixTextView tvPrimeOpenCouponItemTip;

  @NonNull
  public final PridalixTextView tvPrimeOpenCouponOff;

  @NonNull
  public final PridalixTextView tvPrimeOpenCouponTime;

  @NonNull
  public final PridalixTextView tvPrimeOpenCouponType;

  @NonNull
  public final View viewFreeTop;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found in the tree. None of the public fields can therefore be null.
   */
  private ItemPrimeOpenCouponBinding(@NonNull LinearLayout rootView, @NonNull CheckBox couponCheckbox1,
      @NonNull LinearLayout primeLlCoupon1, @NonNull LinearLayout primeLlSelectCoupon1,
      @NonNull PridalixTextView tvPrimeOpenCouponCount,
      @NonNull PridalixTextView tvPrimeOpenCouponItemTip, @NonNull PridalixTextView tvPrimeOpenCouponOff,
      @NonNull PridalixTextView tvPrimeOpenCouponTime, @NonNull PridalixTextView tvPrimeOpenCouponType,
      @NonNull View viewFreeTop) {
    this.rootView = rootView;
    this.couponCheckbox1 = couponCheckbox1;
    this.primeLlCoupon1 = primeLlCoupon1;
    this.primeLlSelectCoupon1 = primeLlSelectCoupon1;
    this.tvPrimeOpenCouponCount = tvPrimeOpenCouponCount;
    this.tvPrimeOpenCouponItemTip = tvPrimeOpenCouponItemTip;
    this.tvPrimeOpenCouponOff = tvPrimeOpenCouponOff;
    this.tvPrimeOpenCouponTime = tvPrimeOpenCouponTime;
    this.tvPrimeOpenCouponType = tvPrimeOpenCouponType;
    this.viewFreeTop = viewFreeTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrimeOpenCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrimeOpenCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root itself.
    // When a parent is given, it only supplies layout params; attaching is handled separately by
    // addView below.
    View root = inflater.inflate(R.layout.item_prime_open_coupon, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrimeOpenCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null result breaks out of this block with id
    // still holding that view's id. A successful run returns inside the block, so the code after
    // it is reached only through a break.
    missingId: {
      id = R.id.coupon_checkbox1;
      CheckBox couponCheckbox1 = ViewBindings.findChildViewById(rootView, id);
      if (couponCheckbox1 == null) {
        break missingId;
      }

      id = R.id.prime_ll_coupon1;
      LinearLayout primeLlCoupon1 = ViewBindings.findChildViewById(rootView, id);
      if (primeLlCoupon1 == null) {
        break missingId;
      }

      id = R.id.prime_ll_select_coupon1;
      LinearLayout primeLlSelectCoupon1 = ViewBindings.findChildViewById(rootView, id);
      if (primeLlSelectCoupon1 == null) {
        break missingId;
      }

      id = R.id.tv_prime_open_coupon_count;
      PridalixTextView tvPrimeOpenCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeOpenCouponCount == null) {
        break missingId;
      }

      id = R.id.tv_prime_open_coupon_item_tip;
      PridalixTextView tvPrimeOpenCouponItemTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeOpenCouponItemTip == null) {
        break missingId;
      }

      id = R.id.tv_prime_open_coupon_off;
      PridalixTextView tvPrimeOpenCouponOff = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeOpenCouponOff == null) {
        break missingId;
      }

      id = R.id.tv_prime_open_coupon_time;
      PridalixTextView tvPrimeOpenCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeOpenCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_prime_open_coupon_type;
      PridalixTextView tvPrimeOpenCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeOpenCouponType == null) {
        break missingId;
      }

      id = R.id.view_free_top;
      View viewFreeTop = ViewBindings.findChildViewById(rootView, id);
      if (viewFreeTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ItemPrimeOpenCouponBinding((LinearLayout) rootView, couponCheckbox1,
          primeLlCoupon1, primeLlSelectCoupon1, tvPrimeOpenCouponCount, tvPrimeOpenCouponItemTip,
          tvPrimeOpenCouponOff, tvPrimeOpenCouponTime, tvPrimeOpenCouponType, viewFreeTop);
    }
    // Example: the checkbox and primeLlCoupon1 are found but primeLlSelectCoupon1 is not. Then id
    // is R.id.prime_ll_select_coupon1, and getResourceName turns it into its package:type/entry
    // name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
