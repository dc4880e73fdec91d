/*
 * Binds layout_user_withdrawal_success, exposing a FontTextView and three PridalixTextViews under
 * a LinearLayout root. inflate creates the tree, attaches it if asked and calls bind. bind
 * resolves the four text views by id in a fixed order, then wraps them in a binding. A missing
 * view stops binding at once with a NullPointerException that gives its resource name.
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
import com.pridalix.widget.pridalix.FontTextView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutUserWithdrawalSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvApplySubmitMoney;

  @NonNull
  public final PridalixTextView tvCheckWithdrawalsRecord;

  @NonNull
  public final PridalixTextView tvGotoHelp;

  @NonNull
  public final PridalixTextView tvPaymentTip;

  /**
   * Private: the only construction path is bind, after every view has been found.
   */
  private LayoutUserWithdrawalSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvApplySubmitMoney,
      @NonNull PridalixTextView tvCheckWithdrawalsRecord, @NonNull PridalixTextView tvGotoHelp,
      @NonNull PridalixTextView tvPaymentTip) {
    this.rootView = rootView;
    this.tvApplySubmitMoney = tvApplySubmitMoney;
    this.tvCheckWithdrawalsRecord = tvCheckWithdrawalsRecord;
    this.tvGotoHelp = tvGotoHelp;
    this.tvPaymentTip = tvPaymentTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the returned root is unattached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it always returns the layout root; the flag is
    // applied by the addView below, which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.layout_user_withdrawal_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserWithdrawalSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go tv_apply_submit_money, tv_check_withdrawals_record, tv_goto_help, tv_payment_tip;
    // each writes id first, so a break leaves id on the failing view, for example tv_goto_help
    // when only that one is absent.
    missingId: {
      id = R.id.tv_apply_submit_money;
      FontTextView tvApplySubmitMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvApplySubmitMoney == null) {
        break missingId;
      }

      id = R.id.tv_check_withdrawals_record;
      PridalixTextView tvCheckWithdrawalsRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckWithdrawalsRecord == null) {
        break missingId;
      }

      id = R.id.tv_goto_help;
      PridalixTextView tvGotoHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoHelp == null) {
        break missingId;
      }

      id = R.id.tv_payment_tip;
      PridalixTextView tvPaymentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTip == null) {
        break missingId;
      }

      // rootView is cast only here; a root that is not a LinearLayout fails with
      // ClassCastException even though every text view was found.
      return new LayoutUserWithdrawalSuccessBinding((LinearLayout) rootView, tvApplySubmitMoney,
          tvCheckWithdrawalsRecord, tvGotoHelp, tvPaymentTip);
    }
    // getResourceName turns the failing id into its name for the message, and itself throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
