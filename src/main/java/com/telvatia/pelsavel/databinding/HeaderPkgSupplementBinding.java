/*
 * Gives typed access to the views of the header_pkg_supplement layout, whose root is a
 * LinearLayout. The inflate methods build the tree and call bind. bind checks five children by id
 * in a fixed order and stops at the first one that is absent. The fields are set once in the
 * private constructor and never change.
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

public final class HeaderPkgSupplementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linNeedPay;

  @NonNull
  public final PridalixTextView tvCreditTip;

  @NonNull
  public final PridalixTextView tvNeedPay;

  @NonNull
  public final PridalixTextView tvNeedSupplementSize;

  @NonNull
  public final View viewHeaderLine;

  private HeaderPkgSupplementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linNeedPay, @NonNull PridalixTextView tvCreditTip,
      @NonNull PridalixTextView tvNeedPay, @NonNull PridalixTextView tvNeedSupplementSize,
      @NonNull View viewHeaderLine) {
    this.rootView = rootView;
    this.linNeedPay = linNeedPay;
    this.tvCreditTip = tvCreditTip;
    this.tvNeedPay = tvNeedPay;
    this.tvNeedSupplementSize = tvNeedSupplementSize;
    this.viewHeaderLine = viewHeaderLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPkgSupplementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPkgSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated LinearLayout as the returned value. The inflater would
    // return parent instead if this were true.
    View root = inflater.inflate(R.layout.header_pkg_supplement, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPkgSupplementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // For example, with tv_credit_tip missing, id is R.id.tv_credit_tip when the break leaves
      // the block, and tv_need_pay and the later views are never searched.
      id = R.id.lin_need_pay;
      LinearLayout linNeedPay = ViewBindings.findChildViewById(rootView, id);
      if (linNeedPay == null) {
        break missingId;
      }

      id = R.id.tv_credit_tip;
      PridalixTextView tvCreditTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditTip == null) {
        break missingId;
      }

      id = R.id.tv_need_pay;
      PridalixTextView tvNeedPay = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPay == null) {
        break missingId;
      }

      id = R.id.tv_need_supplement_size;
      PridalixTextView tvNeedSupplementSize = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedSupplementSize == null) {
        break missingId;
      }

      id = R.id.view_header_line;
      // This is typed as plain View, so a view of any class with this id satisfies the check.
      View viewHeaderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HeaderPkgSupplementBinding((LinearLayout) rootView, linNeedPay, tvCreditTip,
          tvNeedPay, tvNeedSupplementSize, viewHeaderLine);
    }
    // Only reached after a break. The message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
