/*
 * Binds the item_coupon_list_title layout, a LinearLayout root with an image view and a text view.
 * Both inflate overloads inflate the layout and pass the root to bind, which finds both children
 * and only then builds the binding, so neither field is ever null. If either child is missing,
 * bind throws with the id of the first one not found, checking the image view before the text
 * view.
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

public final class ItemCouponListTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCounponBanner;

  @NonNull
  public final PridalixTextView tvCouponListTitle;

  private ItemCouponListTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCounponBanner, @NonNull PridalixTextView tvCouponListTitle) {
    this.rootView = rootView;
    this.ivCounponBanner = ivCounponBanner;
    this.tvCouponListTitle = tvCouponListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view as this layout's root; when attachToParent is
    // true the root is added to parent below, which must then be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_coupon_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first: if both views are missing, the error names iv_counpon_banner.
      id = R.id.iv_counpon_banner;
      ImageView ivCounponBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCounponBanner == null) {
        break missingId;
      }

      id = R.id.tv_coupon_list_title;
      PridalixTextView tvCouponListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponListTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemCouponListTitleBinding((LinearLayout) rootView, ivCounponBanner,
          tvCouponListTitle);
    }
    // The numeric id is turned into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
