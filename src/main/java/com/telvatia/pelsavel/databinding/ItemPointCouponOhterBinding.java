/*
 * Binds the item_point_coupon_ohter layout: a LinearLayout root, which the llCouponRoot field also
 * refers to, and three descendant views found by ID. bind looks up iv_point_other,
 * tv_point_other_dec and tv_point_other_title in that order and throws on the first missing one.
 * Otherwise it builds an instance whose final fields are all non-null. The inflate overloads
 * inflate the layout and delegate to bind.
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

public final class ItemPointCouponOhterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPointOther;

  /**
   * Same object as rootView and getRoot(), not a separate child view.
   */
  @NonNull
  public final LinearLayout llCouponRoot;

  @NonNull
  public final PridalixTextView tvPointOtherDec;

  @NonNull
  public final PridalixTextView tvPointOtherTitle;

  private ItemPointCouponOhterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPointOther, @NonNull LinearLayout llCouponRoot,
      @NonNull PridalixTextView tvPointOtherDec, @NonNull PridalixTextView tvPointOtherTitle) {
    this.rootView = rootView;
    this.ivPointOther = ivPointOther;
    this.llCouponRoot = llCouponRoot;
    this.tvPointOtherDec = tvPointOtherDec;
    this.tvPointOtherTitle = tvPointOtherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointCouponOhterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointCouponOhterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; parent must be non-null if attachToParent
    // is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_point_coupon_ohter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointCouponOhterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_point_other;
      ImageView ivPointOther = ViewBindings.findChildViewById(rootView, id);
      if (ivPointOther == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, since findChildViewById searches only below the root. A
      // root of another class throws ClassCastException here, after iv_point_other was already
      // found.
      LinearLayout llCouponRoot = (LinearLayout) rootView;

      id = R.id.tv_point_other_dec;
      PridalixTextView tvPointOtherDec = ViewBindings.findChildViewById(rootView, id);
      if (tvPointOtherDec == null) {
        break missingId;
      }

      id = R.id.tv_point_other_title;
      PridalixTextView tvPointOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointOtherTitle == null) {
        break missingId;
      }

      return new ItemPointCouponOhterBinding((LinearLayout) rootView, ivPointOther, llCouponRoot,
          tvPointOtherDec, tvPointOtherTitle);
    }
    // id names the lookup that broke out, e.g. tv_point_other_dec when that view is absent, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
