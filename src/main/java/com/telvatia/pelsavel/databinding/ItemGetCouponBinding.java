/*
 * Holds typed references to the coupon item layout's root RelativeLayout and its nine child views,
 * so callers reach them without repeated lookups. Callers get an instance from inflate, which
 * builds R.layout.item_get_coupon and hands the root to bind, or by calling bind on a view they
 * already have. bind resolves every child by id before the private constructor runs, so an
 * instance exists only when all nine were found. The fields are final and do not change after
 * that.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;

public final class ItemGetCouponBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the passed view to it; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout linBottom;

  @NonNull
  public final RelativeLayout relLeft;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLimitMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRmbSymbol;

  @NonNull
  public final TextView tvStatus;

  private ItemGetCouponBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout linBottom,
      @NonNull RelativeLayout relLeft, @NonNull RelativeLayout relTop, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvLimitMoney, @NonNull TextView tvMoney,
      @NonNull TextView tvRmbSymbol, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.linBottom = linBottom;
    this.relLeft = relLeft;
    this.relTop = relTop;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvLimitMoney = tvLimitMoney;
    this.tvMoney = tvMoney;
    this.tvRmbSymbol = tvRmbSymbol;
    this.tvStatus = tvStatus;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below keeps the returned view the layout root itself,
    // while a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_get_coupon, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetCouponBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup breaks out of this block on its first null, leaving id at that view. If tv_date
    // is absent, the three layouts are found, id is R.id.tv_date at the break, and the error names
    // it. Later views are never looked up, so one call reports at most one missing view.
    missingId: {
      id = R.id.lin_bottom;
      RelativeLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.rel_left;
      RelativeLayout relLeft = ViewBindings.findChildViewById(rootView, id);
      if (relLeft == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_limit_money;
      TextView tvLimitMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_rmb_symbol;
      TextView tvRmbSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvRmbSymbol == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child was found.
      return new ItemGetCouponBinding((RelativeLayout) rootView, linBottom, relLeft, relTop, tvDate,
          tvDesc, tvLimitMoney, tvMoney, tvRmbSymbol, tvStatus);
    }
    // Reached only through a break, so id always holds the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
