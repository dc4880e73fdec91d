/*
 * Binds the item_delivery_limit layout, a LinearLayout root holding a checkbox and a text view.
 * Both inflate overloads delegate to bind. bind finds the two children in order and either returns
 * a binding holding them or throws with the name of the first one that is missing.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemDeliveryLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by bind under the id ck; it is non-null in every built instance.
   */
  @NonNull
  public final CheckBox ck;

  @NonNull
  public final PridalixTextView tvWarehouseName;

  private ItemDeliveryLimitBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ck,
      @NonNull PridalixTextView tvWarehouseName) {
    this.rootView = rootView;
    this.ck = ck;
    this.tvWarehouseName = tvWarehouseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then attaches only when asked, which requires a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.item_delivery_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryLimitBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // ck is checked before tv_warehouse_name, so when both are absent, only ck is reported.
    missingId: {
      id = R.id.ck;
      CheckBox ck = ViewBindings.findChildViewById(rootView, id);
      if (ck == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name;
      PridalixTextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the root to be a LinearLayout.
      return new ItemDeliveryLimitBinding((LinearLayout) rootView, ck, tvWarehouseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
