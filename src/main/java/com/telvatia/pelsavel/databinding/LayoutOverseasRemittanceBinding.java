/*
 * Binds the layout_overseas_remittance layout to its root LinearLayout and seven PridalixTextView
 * children, all required. bind looks the children up one at a time in a fixed order. It either
 * returns a binding with all seven set or throws an exception naming the first ID it could not
 * find. The inflate overloads only inflate the layout and pass its root to bind, and the final
 * fields keep the views a binding was built with.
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

public final class LayoutOverseasRemittanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvCopyAddress;

  @NonNull
  public final PridalixTextView tvCopyBank;

  @NonNull
  public final PridalixTextView tvCopyBankName;

  @NonNull
  public final PridalixTextView tvCopyCount;

  @NonNull
  public final PridalixTextView tvCopyName;

  @NonNull
  public final PridalixTextView tvCopySwift;

  @NonNull
  public final PridalixTextView tvRemind;

  /**
   * Private, so instances come only from bind, which has already found every child.
   */
  private LayoutOverseasRemittanceBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvCopyAddress, @NonNull PridalixTextView tvCopyBank,
      @NonNull PridalixTextView tvCopyBankName, @NonNull PridalixTextView tvCopyCount,
      @NonNull PridalixTextView tvCopyName, @NonNull PridalixTextView tvCopySwift,
      @NonNull PridalixTextView tvRemind) {
    this.rootView = rootView;
    this.tvCopyAddress = tvCopyAddress;
    this.tvCopyBank = tvCopyBank;
    this.tvCopyBankName = tvCopyBankName;
    this.tvCopyCount = tvCopyCount;
    this.tvCopyName = tvCopyName;
    this.tvCopySwift = tvCopySwift;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverseasRemittanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverseasRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than the parent, while the
    // parent still provides layout params. attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_overseas_remittance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverseasRemittanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null breaks out, so later IDs are never searched.
    // For example, if tv_copy_bank is absent, id is left at R.id.tv_copy_bank and the remaining
    // five lookups are skipped.
    missingId: {
      id = R.id.tv_copy_address;
      PridalixTextView tvCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyAddress == null) {
        break missingId;
      }

      id = R.id.tv_copy_bank;
      PridalixTextView tvCopyBank = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyBank == null) {
        break missingId;
      }

      id = R.id.tv_copy_bank_name;
      PridalixTextView tvCopyBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyBankName == null) {
        break missingId;
      }

      id = R.id.tv_copy_count;
      PridalixTextView tvCopyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyCount == null) {
        break missingId;
      }

      id = R.id.tv_copy_name;
      PridalixTextView tvCopyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyName == null) {
        break missingId;
      }

      id = R.id.tv_copy_swift;
      PridalixTextView tvCopySwift = ViewBindings.findChildViewById(rootView, id);
      if (tvCopySwift == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      PridalixTextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      return new LayoutOverseasRemittanceBinding((LinearLayout) rootView, tvCopyAddress, tvCopyBank,
          tvCopyBankName, tvCopyCount, tvCopyName, tvCopySwift, tvRemind);
    }
    // Reached only through a break. getResourceName turns the int ID into a readable
    // "package:id/entry" name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
