/*
 * Binds the dialog_settlement_risk_hint layout to six required children under a RelativeLayout
 * root: a checkbox, a dismiss image, a bottom LinearLayout, a RecyclerView and two text views.
 * Callers inflate through either inflate method, both of which end in bind, or call bind on a root
 * they already have. bind resolves the children one by one in a fixed order and returns a binding
 * only when all six are found. The first missing child ends the search, and its resource name goes
 * into the thrown exception.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogSettlementRiskHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox ckAgree;

  @NonNull
  public final ImageView imgDismiss;

  /**
   * The bottom container found by id; a lookup failure for it stops bind before recycler_view is
   * searched.
   */
  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PridalixTextView tvSubmit;

  @NonNull
  public final PridalixTextView tvTip;

  /**
   * Private so that every instance comes from bind with all six fields already found.
   */
  private DialogSettlementRiskHintBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox ckAgree, @NonNull ImageView imgDismiss, @NonNull LinearLayout linBottom,
      @NonNull RecyclerView recyclerView, @NonNull PridalixTextView tvSubmit,
      @NonNull PridalixTextView tvTip) {
    this.rootView = rootView;
    this.ckAgree = ckAgree;
    this.imgDismiss = imgDismiss;
    this.linBottom = linBottom;
    this.recyclerView = recyclerView;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettlementRiskHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettlementRiskHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root that bind expects.
    // When attachToParent is true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_settlement_risk_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettlementRiskHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Six lookups in a row; for example, if ck_agree, img_dismiss and lin_bottom are found but
      // recycler_view is not, id is R.id.recycler_view when the block exits, and tv_submit and
      // tv_tip are skipped.
      id = R.id.ck_agree;
      CheckBox ckAgree = ViewBindings.findChildViewById(rootView, id);
      if (ckAgree == null) {
        break missingId;
      }

      id = R.id.img_dismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      PridalixTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PridalixTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; any other type causes a ClassCastException here.
      return new DialogSettlementRiskHintBinding((RelativeLayout) rootView, ckAgree, imgDismiss,
          linBottom, recyclerView, tvSubmit, tvTip);
    }
    // id keeps the last value tried, so the exception names exactly the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
