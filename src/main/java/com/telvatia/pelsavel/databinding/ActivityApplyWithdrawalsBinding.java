/*
 * Gives typed access to the views of the activity_apply_withdrawals layout: an action bar, an
 * EditText, two LinearLayouts, two nested RelativeLayouts and five text views. inflate creates the
 * layout and hands its root to bind, which checks the eleven child ids in field order and throws
 * naming the first absent one. Only a complete set of views produces an object, and its final
 * fields then stay fixed for its lifetime.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityApplyWithdrawalsBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; unlike the other fields it is not found by
   * id, and only getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final EditText editApplyMoney;

  @NonNull
  public final LinearLayout linSuccess;

  @NonNull
  public final LinearLayout linWithdrawalsForAll;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final RelativeLayout relHead;

  @NonNull
  public final PridalixTextView tvApply;

  @NonNull
  public final PridalixTextView tvApplyForAllMoney;

  @NonNull
  public final PridalixTextView tvApplyForCashTip;

  @NonNull
  public final PridalixTextView tvEnterErrorRemind;

  @NonNull
  public final PridalixTextView tvWalletCanWithdrawals;

  /**
   * Only bind calls this, after every view has been found, so no argument is null.
   */
  private ActivityApplyWithdrawalsBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull EditText editApplyMoney,
      @NonNull LinearLayout linSuccess, @NonNull LinearLayout linWithdrawalsForAll,
      @NonNull RelativeLayout relContent, @NonNull RelativeLayout relHead,
      @NonNull PridalixTextView tvApply, @NonNull PridalixTextView tvApplyForAllMoney,
      @NonNull PridalixTextView tvApplyForCashTip, @NonNull PridalixTextView tvEnterErrorRemind,
      @NonNull PridalixTextView tvWalletCanWithdrawals) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.editApplyMoney = editApplyMoney;
    this.linSuccess = linSuccess;
    this.linWithdrawalsForAll = linWithdrawalsForAll;
    this.relContent = relContent;
    this.relHead = relHead;
    this.tvApply = tvApply;
    this.tvApplyForAllMoney = tvApplyForAllMoney;
    this.tvApplyForCashTip = tvApplyForCashTip;
    this.tvEnterErrorRemind = tvEnterErrorRemind;
    this.tvWalletCanWithdrawals = tvWalletCanWithdrawals;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static ActivityApplyWithdrawalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyWithdrawalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out here and done below, so the method returns the layout's root even when
    // parent is given; inflating with attach true would return parent instead.
    View root = inflater.inflate(R.layout.activity_apply_withdrawals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind, not the inflater, decides success: a missing id surfaces here as an exception.
    return bind(root);
  }

  @NonNull
  public static ActivityApplyWithdrawalsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the single error path below can name it.
    int id;
    missingId: {
      // Each step stores the id before its lookup so the shared error code after the block knows
      // which one failed; assigning it after the lookup would report the previous id.
      id = R.id.actionbar;
      // findChildViewById returns null for an id absent under rootView, which is the only
      // condition that breaks out; the result is cast to the declared type on assignment.
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.edit_apply_money;
      EditText editApplyMoney = ViewBindings.findChildViewById(rootView, id);
      if (editApplyMoney == null) {
        break missingId;
      }

      id = R.id.lin_success;
      LinearLayout linSuccess = ViewBindings.findChildViewById(rootView, id);
      if (linSuccess == null) {
        break missingId;
      }

      id = R.id.lin_withdrawals_for_all;
      LinearLayout linWithdrawalsForAll = ViewBindings.findChildViewById(rootView, id);
      if (linWithdrawalsForAll == null) {
        break missingId;
      }

      id = R.id.rel_content;
      RelativeLayout relContent = ViewBindings.findChildViewById(rootView, id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.rel_head;
      RelativeLayout relHead = ViewBindings.findChildViewById(rootView, id);
      if (relHead == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      PridalixTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_apply_for_all_money;
      PridalixTextView tvApplyForAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyForAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_apply_for_cash_tip;
      PridalixTextView tvApplyForCashTip = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyForCashTip == null) {
        break missingId;
      }

      id = R.id.tv_enter_error_remind;
      PridalixTextView tvEnterErrorRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterErrorRemind == null) {
        break missingId;
      }

      id = R.id.tv_wallet_can_withdrawals;
      PridalixTextView tvWalletCanWithdrawals = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletCanWithdrawals == null) {
        break missingId;
      }

      // All eleven views are present at this point; the cast of rootView is the last check and
      // fails if the layout's root is not a RelativeLayout.
      return new ActivityApplyWithdrawalsBinding((RelativeLayout) rootView, actionbar,
          editApplyMoney, linSuccess, linWithdrawalsForAll, relContent, relHead, tvApply,
          tvApplyForAllMoney, tvApplyForCashTip, tvEnterErrorRemind, tvWalletCanWithdrawals);
    }
    // With edit_apply_money absent, for instance, the message ends with the resource name of that
    // id as produced by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
