/*
 * Binds the dialog_risk_warning layout: a LinearLayout root with btn_ok, the RecyclerView
 * rv_content and tv_header. inflate always goes through bind, which checks the three ids in order
 * and throws naming the first missing one, so every returned binding has all fields set.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Binds the risk warning dialog; here btn_ok is a PridalixTextView, unlike the Button bound under
 * the same id in the risk-control dialog.
 */
public final class DialogRiskWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView btnOk;

  /**
   * Only the reference is held; the binding sets nothing on rvContent, such as an adapter.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final PridalixTextView tvHeader;

  private DialogRiskWarningBinding(@NonNull LinearLayout rootView, @NonNull PridalixTextView btnOk,
      @NonNull RecyclerView rvContent, @NonNull PridalixTextView tvHeader) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.rvContent = rvContent;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRiskWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRiskWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root that bind expects. A
    // parent, if given, only provides layout params until addView attaches it.
    View root = inflater.inflate(R.layout.dialog_risk_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiskWarningBinding bind(@NonNull View rootView) {
    int id;
    // Same lookup rule as the other bindings: the first null breaks out, and id keeps that view's
    // id for the error.
    missingId: {
      id = R.id.btn_ok;
      PridalixTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_header;
      PridalixTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast to LinearLayout throws if the layout root is any other type.
      return new DialogRiskWarningBinding((LinearLayout) rootView, btnOk, rvContent, tvHeader);
    }
    // Example: if btn_ok is found but rv_content is not, id is R.id.rv_content, tv_header is never
    // searched, and the message names id/rv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
