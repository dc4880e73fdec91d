/*
 * Binds the item_dicovery_rebate_guarantee_dialog layout, whose root is a LinearLayout holding one
 * image view and one text view found by ID. inflate creates the tree and hands its root to bind,
 * which resolves both children before the private constructor stores them. The two fields are set
 * once and stay non-null for the life of the binding.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemDicoveryRebateGuaranteeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRebateGuaranteeDialog;

  @NonNull
  public final PridalixTextView tvRebateGuaranteeDialog;

  private ItemDicoveryRebateGuaranteeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRebateGuaranteeDialog,
      @NonNull PridalixTextView tvRebateGuaranteeDialog) {
    this.rootView = rootView;
    this.ivRebateGuaranteeDialog = ivRebateGuaranteeDialog;
    this.tvRebateGuaranteeDialog = tvRebateGuaranteeDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDicoveryRebateGuaranteeDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDicoveryRebateGuaranteeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, and a given parent only supplies
    // LayoutParams. If attachToParent is true, parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.item_dicovery_rebate_guarantee_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDicoveryRebateGuaranteeDialogBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id then holds its ID.
    int id;
    // The image is looked up before the text, so when both are absent the error names
    // iv_rebate_guarantee_dialog.
    missingId: {
      id = R.id.iv_rebate_guarantee_dialog;
      // If the view under this ID is not an ImageView, the assignment throws ClassCastException
      // instead of reaching the missing-view path.
      ImageView ivRebateGuaranteeDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivRebateGuaranteeDialog == null) {
        break missingId;
      }

      id = R.id.tv_rebate_guarantee_dialog;
      PridalixTextView tvRebateGuaranteeDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateGuaranteeDialog == null) {
        break missingId;
      }

      // A layout root that is not a LinearLayout throws ClassCastException here.
      return new ItemDicoveryRebateGuaranteeDialogBinding((LinearLayout) rootView,
          ivRebateGuaranteeDialog, tvRebateGuaranteeDialog);
    }
    // The resource name, in the form package:id/entry, identifies the absent view in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
