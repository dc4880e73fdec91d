/*
 * Binds the item_point_coupon layout, whose LinearLayout root holds five text views found by ID.
 * Both inflate overloads inflate the layout and pass the root to bind. bind finds tv_count,
 * tv_currency, tv_detail, tv_exchange and tv_title in that order and builds the instance only if
 * every one is present. A missing view stops the search and raises a NullPointerException naming
 * it, so no binding with a null field is returned.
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
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemPointCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvCount;

  @NonNull
  public final PridalixTextView tvCurrency;

  @NonNull
  public final PridalixTextView tvDetail;

  @NonNull
  public final PridalixTextView tvExchange;

  @NonNull
  public final PridalixTextView tvTitle;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private ItemPointCouponBinding(@NonNull LinearLayout rootView, @NonNull PridalixTextView tvCount,
      @NonNull PridalixTextView tvCurrency, @NonNull PridalixTextView tvDetail,
      @NonNull PridalixTextView tvExchange, @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvCurrency = tvCurrency;
    this.tvDetail = tvDetail;
    this.tvExchange = tvExchange;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_point_coupon, parent, false);
    // When true, parent must be non-null; the view is added before bind, so it stays attached if
    // bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_count;
      // The result is cast to PridalixTextView, so a view of another class under tv_count throws
      // ClassCastException instead of reaching the error path.
      PridalixTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      PridalixTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      PridalixTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      PridalixTextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPointCouponBinding((LinearLayout) rootView, tvCount, tvCurrency, tvDetail,
          tvExchange, tvTitle);
    }
    // id holds the first ID not found, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
