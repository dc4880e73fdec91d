/*
 * Binds the item_pkg_pay_info layout to three typed view references plus its LinearLayout root.
 * The inflate overloads create the layout and pass it to bind. bind finds dash_line, tv_cost and
 * tv_cost_name in that order and throws if any is absent, so a returned binding never holds a null
 * view.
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
import com.pridalix.widget.DashLineView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemPkgPayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DashLineView dashLine;

  @NonNull
  public final PridalixTextView tvCost;

  @NonNull
  public final PridalixTextView tvCostName;

  private ItemPkgPayInfoBinding(@NonNull LinearLayout rootView, @NonNull DashLineView dashLine,
      @NonNull PridalixTextView tvCost, @NonNull PridalixTextView tvCostName) {
    this.rootView = rootView;
    this.dashLine = dashLine;
    this.tvCost = tvCost;
    this.tvCostName = tvCostName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkgPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkgPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; parent, when given, only supplies layout
    // parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.item_pkg_pay_info, parent, false);
    // Requires a non-null parent when true; the root is added before bind, so a bind failure
    // leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkgPayInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id naming that view; e.g. if only tv_cost is missing,
    // dash_line passes and the message names tv_cost.
    missingId: {
      id = R.id.dash_line;
      DashLineView dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      PridalixTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_cost_name;
      PridalixTextView tvCostName = ViewBindings.findChildViewById(rootView, id);
      if (tvCostName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException, even though all
      // three lookups succeeded.
      return new ItemPkgPayInfoBinding((LinearLayout) rootView, dashLine, tvCost, tvCostName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
