/*
 * Binds the view_second_market_goods_detail_dec layout, a LinearLayout root with three required
 * ImageViews: ivMoneny, ivNo and ivTime. Each inflate path ends in bind. bind looks up the three
 * IDs in that order and builds the binding only when all are present; otherwise it throws, naming
 * the first missing one.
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

public final class ViewSecondMarketGoodsDetailDecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMoneny;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final ImageView ivTime;

  /**
   * Private, so an instance exists only after bind has found all three images; it stores the
   * arguments without checking them.
   */
  private ViewSecondMarketGoodsDetailDecBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMoneny, @NonNull ImageView ivNo, @NonNull ImageView ivTime) {
    this.rootView = rootView;
    this.ivMoneny = ivMoneny;
    this.ivNo = ivNo;
    this.ivTime = ivTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSecondMarketGoodsDetailDecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSecondMarketGoodsDetailDecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always this layout's LinearLayout; when
    // attachToParent is true, parent is required for the addView below.
    View root = inflater.inflate(R.layout.view_second_market_goods_detail_dec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSecondMarketGoodsDetailDecBinding bind(@NonNull View rootView) {
    int id;
    // If both iv_no and iv_time are missing, only iv_no is reported, because the break at the
    // first null skips the iv_time lookup.
    missingId: {
      id = R.id.iv_moneny;
      ImageView ivMoneny = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneny == null) {
        break missingId;
      }

      id = R.id.iv_no;
      ImageView ivNo = ViewBindings.findChildViewById(rootView, id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      // The LinearLayout cast happens here, after the three lookups, so a root of another type
      // throws ClassCastException only once all images were found.
      return new ViewSecondMarketGoodsDetailDecBinding((LinearLayout) rootView, ivMoneny, ivNo,
          ivTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
