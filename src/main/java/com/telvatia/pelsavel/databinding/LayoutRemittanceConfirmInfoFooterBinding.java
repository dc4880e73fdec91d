/*
 * Wraps the inflated layout_remittance_confirm_info_footer tree and holds typed references to its
 * LinearLayout root and its one CheckBox. Both inflate overloads lead into bind. bind looks up the
 * checkbox under the root and either builds the binding or throws with the missing id, so a caller
 * only ever gets a binding whose fields are all non-null.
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

public final class LayoutRemittanceConfirmInfoFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckConfirmInfo;

  private LayoutRemittanceConfirmInfoFooterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox ckConfirmInfo) {
    this.rootView = rootView;
    this.ckConfirmInfo = ckConfirmInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRemittanceConfirmInfoFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemittanceConfirmInfoFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build the root's layout
    // params from parent without adding it. Attaching is then done by hand, so a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_remittance_confirm_info_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemittanceConfirmInfoFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ck_confirm_info;
      CheckBox ckConfirmInfo = ViewBindings.findChildViewById(rootView, id);
      if (ckConfirmInfo == null) {
        break missingId;
      }

      return new LayoutRemittanceConfirmInfoFooterBinding((LinearLayout) rootView, ckConfirmInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
