/*
 * Gives typed access to the views of the activity_bank_transfer layout, including one child whose
 * own views are exposed through ViewFillInManuallyBinding. bind looks up nine ids under the root
 * in field order and throws on the first it cannot find. The last lookup returns a plain View,
 * which bind then passes to ViewFillInManuallyBinding.bind, so callers reach that section through
 * a nested binding object rather than a view.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityBankTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linDiscountRemind;

  @NonNull
  public final LinearLayout linStep2;

  @NonNull
  public final LinearLayout linStep3;

  @NonNull
  public final LinearLayout llOldPayeeInfo;

  @NonNull
  public final LinearLayout llPayeeInfo;

  @NonNull
  public final RelativeLayout relChooseCurrency;

  @NonNull
  public final PridalixTextView tvCurrency;

  @NonNull
  public final PridalixTextView tvRemind;

  /**
   * Holds the binding built from the view with id view_transfer_fill_in_manually, not that view
   * itself.
   */
  @NonNull
  public final ViewFillInManuallyBinding viewTransferFillInManually;

  /**
   * Takes the nested binding already built, so construction itself does no lookups.
   */
  private ActivityBankTransferBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linDiscountRemind, @NonNull LinearLayout linStep2,
      @NonNull LinearLayout linStep3, @NonNull LinearLayout llOldPayeeInfo,
      @NonNull LinearLayout llPayeeInfo, @NonNull RelativeLayout relChooseCurrency,
      @NonNull PridalixTextView tvCurrency, @NonNull PridalixTextView tvRemind,
      @NonNull ViewFillInManuallyBinding viewTransferFillInManually) {
    this.rootView = rootView;
    this.linDiscountRemind = linDiscountRemind;
    this.linStep2 = linStep2;
    this.linStep3 = linStep3;
    this.llOldPayeeInfo = llOldPayeeInfo;
    this.llPayeeInfo = llPayeeInfo;
    this.relChooseCurrency = relChooseCurrency;
    this.tvCurrency = tvCurrency;
    this.tvRemind = tvRemind;
    this.viewTransferFillInManually = viewTransferFillInManually;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the result is unattached and gets no parent layout params.
   */
  @NonNull
  public static ActivityBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root that bind searches;
    // parent, when given, only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_bank_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankTransferBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the single error path below can name it.
    int id;
    missingId: {
      // Lookups follow field order, so when several views are missing only the first of them, such
      // as lin_discount_remind, is reported.
      id = R.id.lin_discount_remind;
      LinearLayout linDiscountRemind = ViewBindings.findChildViewById(rootView, id);
      if (linDiscountRemind == null) {
        break missingId;
      }

      id = R.id.lin_step2;
      LinearLayout linStep2 = ViewBindings.findChildViewById(rootView, id);
      if (linStep2 == null) {
        break missingId;
      }

      id = R.id.lin_step3;
      LinearLayout linStep3 = ViewBindings.findChildViewById(rootView, id);
      if (linStep3 == null) {
        break missingId;
      }

      id = R.id.ll_old_payee_info;
      LinearLayout llOldPayeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOldPayeeInfo == null) {
        break missingId;
      }

      id = R.id.ll_payee_info;
      LinearLayout llPayeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPayeeInfo == null) {
        break missingId;
      }

      id = R.id.rel_choose_currency;
      RelativeLayout relChooseCurrency = ViewBindings.findChildViewById(rootView, id);
      if (relChooseCurrency == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      PridalixTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      PridalixTextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.view_transfer_fill_in_manually;
      // Looked up as a plain View because only its presence is checked here; it is turned into a
      // typed binding by the nested bind below.
      View viewTransferFillInManually = ViewBindings.findChildViewById(rootView, id);
      if (viewTransferFillInManually == null) {
        break missingId;
      }
      // Called only after the null check above, so an absent view_transfer_fill_in_manually is
      // reported under its own id by the code after this block.
      ViewFillInManuallyBinding binding_viewTransferFillInManually = ViewFillInManuallyBinding.bind(viewTransferFillInManually);

      // Reached when all nine lookups succeeded and the nested binding was built.
      return new ActivityBankTransferBinding((LinearLayout) rootView, linDiscountRemind, linStep2,
          linStep3, llOldPayeeInfo, llPayeeInfo, relChooseCurrency, tvCurrency, tvRemind,
          binding_viewTransferFillInManually);
    }
    // getResourceName formats the failed id as a full resource name, for example one ending in
    // id/lin_step3 if that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
