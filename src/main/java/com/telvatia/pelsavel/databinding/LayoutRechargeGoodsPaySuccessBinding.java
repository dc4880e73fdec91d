/*
 * Binds the layout_recharge_goods_pay_success layout: a LinearLayout root with two
 * PridalixTextView children, tvCheckOrder and tvReturnToIndex. Both inflate methods end in bind,
 * which fails with a NullPointerException naming the first missing child and otherwise returns a
 * binding with both fields set.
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

public final class LayoutRechargeGoodsPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvCheckOrder;

  @NonNull
  public final PridalixTextView tvReturnToIndex;

  private LayoutRechargeGoodsPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvCheckOrder, @NonNull PridalixTextView tvReturnToIndex) {
    this.rootView = rootView;
    this.tvCheckOrder = tvCheckOrder;
    this.tvReturnToIndex = tvReturnToIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the root is returned detached.
   */
  @NonNull
  public static LayoutRechargeGoodsPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRechargeGoodsPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens only through the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recharge_goods_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout that contains both IDs. tv_check_order is checked
   * first, so it is the one reported if both are absent.
   */
  @NonNull
  public static LayoutRechargeGoodsPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_check_order;
      PridalixTextView tvCheckOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOrder == null) {
        break missingId;
      }

      id = R.id.tv_return_to_index;
      PridalixTextView tvReturnToIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnToIndex == null) {
        break missingId;
      }

      return new LayoutRechargeGoodsPaySuccessBinding((LinearLayout) rootView, tvCheckOrder,
          tvReturnToIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
