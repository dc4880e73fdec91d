/*
 * Binds the dialog_risk_tip layout, a LinearLayout root with btn_i_know, ll_top and tv_tip below
 * it. The inflate overloads build the tree and pass it to bind. bind resolves the three ids in
 * that order and builds the binding only when all are found, so every field of a returned binding
 * is non-null.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Binds the risk tip dialog; btnIKnow is a PridalixTextView, not a Button, so it is typed that way
 * here.
 */
public final class DialogRiskTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView btnIKnow;

  /**
   * Typed as RelativeLayout. The ll_top view in the layout must be one, or the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final PridalixTextView tvTip;

  private DialogRiskTipBinding(@NonNull LinearLayout rootView, @NonNull PridalixTextView btnIKnow,
      @NonNull RelativeLayout llTop, @NonNull PridalixTextView tvTip) {
    this.rootView = rootView;
    this.btnIKnow = btnIKnow;
    this.llTop = llTop;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRiskTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRiskTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root. A non-null parent only shapes
    // its layout params until addView runs.
    View root = inflater.inflate(R.layout.dialog_risk_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiskTipBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id left at the failed lookup, which the code
    // after the block turns into an exception.
    missingId: {
      id = R.id.btn_i_know;
      PridalixTextView btnIKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnIKnow == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PridalixTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires a LinearLayout root.
      return new DialogRiskTipBinding((LinearLayout) rootView, btnIKnow, llTop, tvTip);
    }
    // Example: with btn_i_know present but ll_top absent, the loop stops at ll_top, so tv_tip is
    // never searched and the message names id/ll_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
