/*
 * Binds the popup layout that holds four text views under a LinearLayout root. Both inflate
 * overloads funnel into bind, which looks the views up in a fixed order, stops at the first one
 * missing, and otherwise casts the root and builds the binding.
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

public final class LayoutShopZyMorePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvExpressCompute;

  @NonNull
  public final PridalixTextView tvTransportTip;

  @NonNull
  public final PridalixTextView tvWarehouseAddress;

  @NonNull
  public final PridalixTextView tvZyOrder;

  private LayoutShopZyMorePopBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvExpressCompute, @NonNull PridalixTextView tvTransportTip,
      @NonNull PridalixTextView tvWarehouseAddress, @NonNull PridalixTextView tvZyOrder) {
    this.rootView = rootView;
    this.tvExpressCompute = tvExpressCompute;
    this.tvTransportTip = tvTransportTip;
    this.tvWarehouseAddress = tvWarehouseAddress;
    this.tvZyOrder = tvZyOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopZyMorePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopZyMorePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached; the root is added by hand only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_shop_zy_more_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopZyMorePopBinding bind(@NonNull View rootView) {
    // The labeled block lets every failed lookup jump to the one error path below, with id left at
    // the ID that failed.
    int id;
    missingId: {
      id = R.id.tv_express_compute;
      PridalixTextView tvExpressCompute = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressCompute == null) {
        break missingId;
      }

      id = R.id.tv_transport_tip;
      PridalixTextView tvTransportTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportTip == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_address;
      PridalixTextView tvWarehouseAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseAddress == null) {
        break missingId;
      }

      id = R.id.tv_zy_order;
      PridalixTextView tvZyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvZyOrder == null) {
        break missingId;
      }

      // Even when all four children were found, this cast throws ClassCastException if bind was
      // handed a root that is not a LinearLayout.
      return new LayoutShopZyMorePopBinding((LinearLayout) rootView, tvExpressCompute,
          tvTransportTip, tvWarehouseAddress, tvZyOrder);
    }
    // Example: a layout lacking only tv_zy_order passes the first three checks, breaks with id set
    // to R.id.tv_zy_order, and the exception message ends in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
