/*
 * Binds the dialog_pkg_detail_pay_info layout, the largest binding here, with eight required
 * children under a RelativeLayout root. inflate builds the tree from that layout and calls bind.
 * bind looks up each child by id in a fixed sequence and returns a binding only when all eight are
 * found; otherwise it throws naming the first missing id. The public fields are final, so callers
 * read the same views for the binding's whole life, and they reach the root through getRoot.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogPkgDetailPayInfoBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts to RelativeLayout, so the layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linModeOfRecording;

  /**
   * Bound by id only; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested RelativeLayout, distinct from the root even though they share the type; it is found
   * by its own id rel_pay.
   */
  @NonNull
  public final RelativeLayout relPay;

  @NonNull
  public final PridalixTextView tvCalByWeight;

  @NonNull
  public final PridalixTextView tvConfirm;

  @NonNull
  public final PridalixTextView tvPay;

  @NonNull
  public final PridalixTextView tvPkgPrice;

  @NonNull
  public final PridalixTextView tvTitle;

  /**
   * Takes the root plus the eight children in the same order bind finds them; only bind calls it.
   */
  private DialogPkgDetailPayInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linModeOfRecording, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relPay, @NonNull PridalixTextView tvCalByWeight,
      @NonNull PridalixTextView tvConfirm, @NonNull PridalixTextView tvPay,
      @NonNull PridalixTextView tvPkgPrice, @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.linModeOfRecording = linModeOfRecording;
    this.recyclerView = recyclerView;
    this.relPay = relPay;
    this.tvCalByWeight = tvCalByWeight;
    this.tvConfirm = tvConfirm;
    this.tvPay = tvPay;
    this.tvPkgPrice = tvPkgPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkgDetailPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places getRoot into a container or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkgDetailPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept from the inflater and handled by addView below, so the binding wraps
    // the inflated root rather than the parent. parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.dialog_pkg_detail_pay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkgDetailPayInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Eight lookups run in declaration order, from lin_mode_of_recording to tv_title; the first
    // null ends the block, so later views are not searched once one is missing.
    missingId: {
      id = R.id.lin_mode_of_recording;
      LinearLayout linModeOfRecording = ViewBindings.findChildViewById(rootView, id);
      if (linModeOfRecording == null) {
        break missingId;
      }

      // The id resource is named recyclerView and is matched against the field of the same name.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_pay;
      RelativeLayout relPay = ViewBindings.findChildViewById(rootView, id);
      if (relPay == null) {
        break missingId;
      }

      id = R.id.tv_cal_by_weight;
      PridalixTextView tvCalByWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCalByWeight == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      PridalixTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      PridalixTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pkg_price;
      PridalixTextView tvPkgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPkgPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight checks pass; the root is cast to RelativeLayout here.
      return new DialogPkgDetailPayInfoBinding((RelativeLayout) rootView, linModeOfRecording,
          recyclerView, relPay, tvCalByWeight, tvConfirm, tvPay, tvPkgPrice, tvTitle);
    }
    // Worked case: if the first five views resolve but tv_pay is absent, id was last set to
    // R.id.tv_pay, so the exception message names that resource and tv_pkg_price and tv_title are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
