/*
 * Wraps the view tree of the activity_union_edit_bank_card_success layout, a LinearLayout root
 * with three required views held as typed fields. Either inflate overload builds the tree and
 * calls bind, which looks up the three ids in order and constructs the binding only when all are
 * found.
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
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityUnionEditBankCardSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final PridalixTextView tvAccount;

  @NonNull
  public final PridalixTextView tvGoWithdraw;

  /**
   * Private, so every instance comes from bind with all three views already checked for null.
   */
  private ActivityUnionEditBankCardSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull PridalixTextView tvAccount,
      @NonNull PridalixTextView tvGoWithdraw) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.tvAccount = tvAccount;
    this.tvGoWithdraw = tvGoWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionEditBankCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionEditBankCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; with attachToParent true the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_union_edit_bank_card_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionEditBankCardSuccessBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // For example, if only tv_go_withdraw is absent, the first two lookups succeed, id ends as
    // R.id.tv_go_withdraw, and the exception names that view.
    missingId: {
      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.tv_account;
      PridalixTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_go_withdraw;
      PridalixTextView tvGoWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvGoWithdraw == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown after all three lookups pass.
      return new ActivityUnionEditBankCardSuccessBinding((LinearLayout) rootView, commonActionBar,
          tvAccount, tvGoWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
