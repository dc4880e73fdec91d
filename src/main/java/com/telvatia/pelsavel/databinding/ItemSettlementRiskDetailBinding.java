/*
 * Gives typed access to the item_settlement_risk_detail layout: a DashLineRelativeLayout and two
 * PridalixTextView children under a LinearLayout root. The inflate overloads create the tree and
 * delegate to bind, and bind either returns a binding holding all three children or throws, so a
 * partly filled binding is never created.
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
import com.pridalix.widget.DashLineRelativeLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemSettlementRiskDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field types must match the view classes declared in the layout. findChildViewById returns a
   * generic type, so a mismatch shows up as a ClassCastException at the matching assignment in
   * bind.
   */
  @NonNull
  public final DashLineRelativeLayout dashLineDeadline;

  @NonNull
  public final PridalixTextView tvRiskName;

  @NonNull
  public final PridalixTextView tvTips;

  private ItemSettlementRiskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull DashLineRelativeLayout dashLineDeadline, @NonNull PridalixTextView tvRiskName,
      @NonNull PridalixTextView tvTips) {
    this.rootView = rootView;
    this.dashLineDeadline = dashLineDeadline;
    this.tvRiskName = tvRiskName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementRiskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementRiskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call. Otherwise the
    // parent only supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.item_settlement_risk_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementRiskDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order is dash_line_deadline, then tv_risk_name, then tv_tips. The first one that is
      // absent stops the search and is the one reported.
      id = R.id.dash_line_deadline;
      DashLineRelativeLayout dashLineDeadline = ViewBindings.findChildViewById(rootView, id);
      if (dashLineDeadline == null) {
        break missingId;
      }

      id = R.id.tv_risk_name;
      PridalixTextView tvRiskName = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      PridalixTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ItemSettlementRiskDetailBinding((LinearLayout) rootView, dashLineDeadline,
          tvRiskName, tvTips);
    }
    // The message carries a name in package:id/name form, for example ending in id/tv_tips,
    // instead of the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
