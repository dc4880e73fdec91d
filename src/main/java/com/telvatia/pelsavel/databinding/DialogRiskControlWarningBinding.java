/*
 * Binds the dialog_risk_control_warning layout: a LinearLayout root with a Button btn_ok and two
 * PridalixTextView children, tv_header and tv_risk_control_reason. Callers create instances
 * through the inflate overloads, which end in bind. bind fills all three fields or throws naming
 * the first absent one, so a caller never receives a half-filled binding.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogRiskControlWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain Button. The layout must declare btn_ok as a Button or a subclass, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button btnOk;

  @NonNull
  public final PridalixTextView tvHeader;

  @NonNull
  public final PridalixTextView tvRiskControlReason;

  private DialogRiskControlWarningBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull PridalixTextView tvHeader, @NonNull PridalixTextView tvRiskControlReason) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvHeader = tvHeader;
    this.tvRiskControlReason = tvRiskControlReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRiskControlWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRiskControlWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself; addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_risk_control_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiskControlWarningBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: btn_ok, tv_header, tv_risk_control_reason. A null breaks out
    // with id still naming the failed view.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_header;
      PridalixTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_risk_control_reason;
      PridalixTextView tvRiskControlReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskControlReason == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogRiskControlWarningBinding((LinearLayout) rootView, btnOk, tvHeader,
          tvRiskControlReason);
    }
    // Example: if btn_ok and tv_header are found but tv_risk_control_reason is not, id is
    // R.id.tv_risk_control_reason and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
