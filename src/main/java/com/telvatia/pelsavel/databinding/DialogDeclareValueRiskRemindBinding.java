/*
 * Ties the dialog_declare_value_risk_remind layout to its LinearLayout root and two required
 * PridalixTextView children, a confirm view and a tax-point view. inflate always finishes in bind,
 * which builds the binding only when both ids resolve and otherwise throws naming the missing one.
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

public final class DialogDeclareValueRiskRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView btnConfirm;

  @NonNull
  public final PridalixTextView tvTaxPoint;

  private DialogDeclareValueRiskRemindBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView btnConfirm, @NonNull PridalixTextView tvTaxPoint) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvTaxPoint = tvTaxPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeclareValueRiskRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent skips parent layout params and never attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeclareValueRiskRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_declare_value_risk_remind, parent, false);
    // The view is added after inflation, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeclareValueRiskRemindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // btn_confirm is checked first, so when both views are absent the exception names
      // btn_confirm, not tv_tax_point.
      id = R.id.btn_confirm;
      PridalixTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tax_point;
      PridalixTextView tvTaxPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxPoint == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; calling bind on another view type
      // throws ClassCastException.
      return new DialogDeclareValueRiskRemindBinding((LinearLayout) rootView, btnConfirm,
          tvTaxPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
