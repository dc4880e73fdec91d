/*
 * Binds a popup layout with a tip text view and a warehouse-address text view under a LinearLayout
 * root. Both inflate overloads end in bind, which checks the two views in order and throws on the
 * first one absent.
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

public final class LayoutTransportSearchResultPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvTransportTip;

  @NonNull
  public final PridalixTextView tvWarehouseAddress;

  private LayoutTransportSearchResultPopBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvTransportTip, @NonNull PridalixTextView tvWarehouseAddress) {
    this.rootView = rootView;
    this.tvTransportTip = tvTransportTip;
    this.tvWarehouseAddress = tvWarehouseAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransportSearchResultPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransportSearchResultPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; attaching happens below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.layout_transport_search_result_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransportSearchResultPopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends either failed lookup to the shared error path with id naming the
    // view that was not found.
    missingId: {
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

      // Both views were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new LayoutTransportSearchResultPopBinding((LinearLayout) rootView, tvTransportTip,
          tvWarehouseAddress);
    }
    // Example: if tv_transport_tip is present but tv_warehouse_address is not, id still holds
    // R.id.tv_warehouse_address after the break, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
