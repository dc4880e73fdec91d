/*
 * Holds the views of the activity_virtual_goods_pay_success layout: a LinearLayout root and one
 * PridalixTextView for checking the order. inflate builds the layout and defers to bind, which
 * either returns a complete binding or throws naming the missing id.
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

public final class ActivityVirtualGoodsPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView virtualGoodsCheckOrder;

  private ActivityVirtualGoodsPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView virtualGoodsCheckOrder) {
    this.rootView = rootView;
    this.virtualGoodsCheckOrder = virtualGoodsCheckOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVirtualGoodsPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirtualGoodsPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the layout's own root, not parent, is returned for the LinearLayout cast
    // in bind; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_virtual_goods_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirtualGoodsPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any failure reports virtual_goods_check_order; a root of another class
    // fails the LinearLayout cast with ClassCastException instead.
    missingId: {
      id = R.id.virtual_goods_check_order;
      PridalixTextView virtualGoodsCheckOrder = ViewBindings.findChildViewById(rootView, id);
      if (virtualGoodsCheckOrder == null) {
        break missingId;
      }

      return new ActivityVirtualGoodsPaySuccessBinding((LinearLayout) rootView,
          virtualGoodsCheckOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
