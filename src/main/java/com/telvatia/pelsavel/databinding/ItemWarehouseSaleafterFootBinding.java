/*
 * Wraps the item_warehouse_saleafter_foot layout, holding its LinearLayout root and one child
 * view, and throws from bind if that child is absent.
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

public final class ItemWarehouseSaleafterFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewBottomLine;

  private ItemWarehouseSaleafterFootBinding(@NonNull LinearLayout rootView,
      @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarehouseSaleafterFootBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehouseSaleafterFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_warehouse_saleafter_foot, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarehouseSaleafterFootBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.view_bottom_line;
      // This is the only lookup, so it is the only id that can be reported as missing.
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new ItemWarehouseSaleafterFootBinding((LinearLayout) rootView, viewBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
