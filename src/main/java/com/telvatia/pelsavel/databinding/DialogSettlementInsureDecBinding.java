/*
 * Binds the dialog_settlement_insure_dec layout to its RecyclerView and a single text view under a
 * LinearLayout root. The inflate methods build the view tree and pass its root to bind, which can
 * also be called directly on an existing root. bind searches for both children in order and builds
 * the binding only if both are present; otherwise it throws, naming the missing one.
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

public final class DialogSettlementInsureDecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rySettlementInsureDec;

  @NonNull
  public final PridalixTextView tvSettlementInsureDecBtn;

  /**
   * Only bind calls this, and only after both children have been found.
   */
  private DialogSettlementInsureDecBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rySettlementInsureDec,
      @NonNull PridalixTextView tvSettlementInsureDecBtn) {
    this.rootView = rootView;
    this.rySettlementInsureDec = rySettlementInsureDec;
    this.tvSettlementInsureDecBtn = tvSettlementInsureDecBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettlementInsureDecBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller is left to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettlementInsureDecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root. Attaching is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_settlement_insure_dec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettlementInsureDecBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The list is searched first: if it is absent, id stays R.id.ry_settlement_insure_dec and
      // the button is never looked up.
      id = R.id.ry_settlement_insure_dec;
      RecyclerView rySettlementInsureDec = ViewBindings.findChildViewById(rootView, id);
      if (rySettlementInsureDec == null) {
        break missingId;
      }

      id = R.id.tv_settlement_insure_dec_btn;
      PridalixTextView tvSettlementInsureDecBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementInsureDecBtn == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws.
      return new DialogSettlementInsureDecBinding((LinearLayout) rootView, rySettlementInsureDec,
          tvSettlementInsureDecBtn);
    }
    // Builds the message from the resource name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
