/*
 * Binds the two id'd children of activity_prime_open_coupon along the same path as the calculator
 * binding. inflate passes the root to bind, and bind checks each id in order before calling the
 * private constructor. As a result, both fields are non-null in every returned instance.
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
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridaLixRefreshListView;

/**
 * Typed handles for R.layout.activity_prime_open_coupon, which holds a LoadingLayout and a
 * PridaLixRefreshListView under a LinearLayout root.
 */
public final class ActivityPrimeOpenCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout longdingLayoutPrimeOpenCoupon;

  @NonNull
  public final PridaLixRefreshListView ryPrimeOpenCoupon;

  private ActivityPrimeOpenCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout longdingLayoutPrimeOpenCoupon,
      @NonNull PridaLixRefreshListView ryPrimeOpenCoupon) {
    this.rootView = rootView;
    this.longdingLayoutPrimeOpenCoupon = longdingLayoutPrimeOpenCoupon;
    this.ryPrimeOpenCoupon = ryPrimeOpenCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrimeOpenCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrimeOpenCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this call returns the layout root that bind casts to
    // LinearLayout. Passing attachToParent as true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_prime_open_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrimeOpenCouponBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // If longding_layout_prime_open_coupon is missing, ry_prime_open_coupon is never checked, and
    // the error names only the first.
    missingId: {
      id = R.id.longding_layout_prime_open_coupon;
      LoadingLayout longdingLayoutPrimeOpenCoupon = ViewBindings.findChildViewById(rootView, id);
      if (longdingLayoutPrimeOpenCoupon == null) {
        break missingId;
      }

      id = R.id.ry_prime_open_coupon;
      PridaLixRefreshListView ryPrimeOpenCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ryPrimeOpenCoupon == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the supplied root is not a LinearLayout, even
      // when both ids were found.
      return new ActivityPrimeOpenCouponBinding((LinearLayout) rootView,
          longdingLayoutPrimeOpenCoupon, ryPrimeOpenCoupon);
    }
    // Converts the failing id into its resource name for the message. An id unknown to these
    // resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
