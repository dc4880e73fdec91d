/*
 * Binds the order confirmation coupon selection layout. Its LinearLayout root holds a RecyclerView
 * for the coupon list and a RelativeLayout for the "not choose" row. inflate loads
 * R.layout.activity_orderconfirm_coupon_select and delegates to bind. bind requires both ids to be
 * present and throws a NullPointerException naming the first one it cannot find.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;

public final class ActivityOrderconfirmCouponSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView couponOrderSelectRecyclerView;

  @NonNull
  public final RelativeLayout couponOrderSelectRelNotChoose;

  private ActivityOrderconfirmCouponSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView couponOrderSelectRecyclerView,
      @NonNull RelativeLayout couponOrderSelectRelNotChoose) {
    this.rootView = rootView;
    this.couponOrderSelectRecyclerView = couponOrderSelectRecyclerView;
    this.couponOrderSelectRelNotChoose = couponOrderSelectRelNotChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderconfirmCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root's layout_ attributes are not turned into LayoutParams until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderconfirmCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the root is returned. A true attachToParent then adds it
    // manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_orderconfirm_coupon_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderconfirmCouponSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The RecyclerView id is checked first. If both views are absent, the message names
    // coupon_order_select_recyclerView, because id is assigned just before each search.
    missingId: {
      id = R.id.coupon_order_select_recyclerView;
      RecyclerView couponOrderSelectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (couponOrderSelectRecyclerView == null) {
        break missingId;
      }

      id = R.id.coupon_order_select_rel_not_choose;
      RelativeLayout couponOrderSelectRelNotChoose = ViewBindings.findChildViewById(rootView, id);
      if (couponOrderSelectRelNotChoose == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and both views are non-null at
      // this point.
      return new ActivityOrderconfirmCouponSelectBinding((LinearLayout) rootView,
          couponOrderSelectRecyclerView, couponOrderSelectRelNotChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
