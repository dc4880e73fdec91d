/*
 * Binds the layout_chinese_bank_remittance layout: a LinearLayout root and six PridalixTextView
 * children, each found by its own id. The inflate overloads create the view tree and delegate to
 * bind. bind resolves the children one by one in a fixed order, then either builds the binding or
 * throws NullPointerException naming the first id it could not find. The binding holds only final
 * references and does no further work after construction, so callers read and write the views
 * through its fields.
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

public final class LayoutChineseBankRemittanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvAccountName;

  @NonNull
  public final PridalixTextView tvAccountNum;

  @NonNull
  public final PridalixTextView tvBankName;

  @NonNull
  public final PridalixTextView tvCopyBankCount;

  @NonNull
  public final PridalixTextView tvCopyBankName;

  @NonNull
  public final PridalixTextView tvCopyUserName;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * none of the six children is null.
   */
  private LayoutChineseBankRemittanceBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvAccountName, @NonNull PridalixTextView tvAccountNum,
      @NonNull PridalixTextView tvBankName, @NonNull PridalixTextView tvCopyBankCount,
      @NonNull PridalixTextView tvCopyBankName, @NonNull PridalixTextView tvCopyUserName) {
    this.rootView = rootView;
    this.tvAccountName = tvAccountName;
    this.tvAccountNum = tvAccountNum;
    this.tvBankName = tvBankName;
    this.tvCopyBankCount = tvCopyBankCount;
    this.tvCopyBankName = tvCopyBankName;
    this.tvCopyUserName = tvCopyUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChineseBankRemittanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChineseBankRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens in the addView below, and only
    // when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.layout_chinese_bank_remittance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChineseBankRemittanceBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_account_name;
      // Each lookup assigns to a PridalixTextView, so a view with this id but of another class
      // fails with ClassCastException here instead of reaching the null check.
      PridalixTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_num;
      PridalixTextView tvAccountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNum == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      PridalixTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_copy_bank_count;
      PridalixTextView tvCopyBankCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyBankCount == null) {
        break missingId;
      }

      id = R.id.tv_copy_bank_name;
      PridalixTextView tvCopyBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyBankName == null) {
        break missingId;
      }

      id = R.id.tv_copy_user_name;
      PridalixTextView tvCopyUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyUserName == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed; the cast still fails if the layout's
      // root view is not a LinearLayout.
      return new LayoutChineseBankRemittanceBinding((LinearLayout) rootView, tvAccountName,
          tvAccountNum, tvBankName, tvCopyBankCount, tvCopyBankName, tvCopyUserName);
    }
    // With tv_account_name, tv_account_num and tv_bank_name present but tv_copy_bank_count absent,
    // id is R.id.tv_copy_bank_count here, and tv_copy_bank_name and tv_copy_user_name are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
