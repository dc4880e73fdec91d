/*
 * Gives the activity_paypal layout typed, final references to its root and fourteen child views,
 * so callers need no findViewById calls or casts. Both inflate overloads end in bind, which looks
 * up every child by id and passes them all to the private constructor; a missing child stops the
 * lookup and throws before any object exists. A returned binding therefore always has every field
 * set, and getRoot hands back the top-level RelativeLayout for the caller to show or attach.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityPaypalBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is narrowed to
   * RelativeLayout; bind casts the root to that class, so a layout whose top view is another class
   * fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editPaypalAccount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linBankCart;

  @NonNull
  public final LinearLayout linCreditCart;

  @NonNull
  public final LinearLayout linPaypalAccount;

  @NonNull
  public final LinearLayout linPaypalTransaction;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout relTitleBar;

  @NonNull
  public final PridalixTextView tvOrderNum;

  @NonNull
  public final PridalixTextView tvSubmit;

  @NonNull
  public final PridalixTextView tvTitle;

  @NonNull
  public final PridalixTextView tvTransactionList;

  @NonNull
  public final PridalixTextView tvTransactionTime;

  @NonNull
  public final PridalixTextView tvTransactionType;

  /**
   * Private, so instances come only from bind after all lookups have succeeded; each argument is
   * stored as given in a final field and never reassigned.
   */
  private ActivityPaypalBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editPaypalAccount, @NonNull ImageView ivBack,
      @NonNull LinearLayout linBankCart, @NonNull LinearLayout linCreditCart,
      @NonNull LinearLayout linPaypalAccount, @NonNull LinearLayout linPaypalTransaction,
      @NonNull LoadingLayout loadingLayout, @NonNull RelativeLayout relTitleBar,
      @NonNull PridalixTextView tvOrderNum, @NonNull PridalixTextView tvSubmit,
      @NonNull PridalixTextView tvTitle, @NonNull PridalixTextView tvTransactionList,
      @NonNull PridalixTextView tvTransactionTime, @NonNull PridalixTextView tvTransactionType) {
    this.rootView = rootView;
    this.editPaypalAccount = editPaypalAccount;
    this.ivBack = ivBack;
    this.linBankCart = linBankCart;
    this.linCreditCart = linCreditCart;
    this.linPaypalAccount = linPaypalAccount;
    this.linPaypalTransaction = linPaypalTransaction;
    this.loadingLayout = loadingLayout;
    this.relTitleBar = relTitleBar;
    this.tvOrderNum = tvOrderNum;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTransactionList = tvTransactionList;
    this.tvTransactionTime = tvTransactionTime;
    this.tvTransactionType = tvTransactionType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a container and stays detached until the caller places it.
   */
  @NonNull
  public static ActivityPaypalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaypalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the inflater returns the layout's own root rather than the
    // parent; parent, when given, only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_paypal, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout lacking any required id fails here with
    // the exception thrown by bind.
    return bind(root);
  }

  /**
   * Also usable on a view already inflated from this layout elsewhere; rootView must be a
   * RelativeLayout because of the cast at the end of the lookups.
   */
  @NonNull
  public static ActivityPaypalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by its id.
    int id;
    missingId: {
      // Each id is stored in the shared local before its lookup so that, after a break, it still
      // holds the id of the view that was not found.
      id = R.id.edit_paypal_account;
      EditText editPaypalAccount = ViewBindings.findChildViewById(rootView, id);
      if (editPaypalAccount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lin_bank_cart;
      LinearLayout linBankCart = ViewBindings.findChildViewById(rootView, id);
      if (linBankCart == null) {
        break missingId;
      }

      id = R.id.lin_credit_cart;
      LinearLayout linCreditCart = ViewBindings.findChildViewById(rootView, id);
      if (linCreditCart == null) {
        break missingId;
      }

      id = R.id.lin_paypal_account;
      LinearLayout linPaypalAccount = ViewBindings.findChildViewById(rootView, id);
      if (linPaypalAccount == null) {
        break missingId;
      }

      id = R.id.lin_paypal_transaction;
      LinearLayout linPaypalTransaction = ViewBindings.findChildViewById(rootView, id);
      if (linPaypalTransaction == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rel_title_bar;
      RelativeLayout relTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (relTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_orderNum;
      PridalixTextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      PridalixTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transaction_list;
      PridalixTextView tvTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionList == null) {
        break missingId;
      }

      id = R.id.tv_transaction_time;
      PridalixTextView tvTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTime == null) {
        break missingId;
      }

      id = R.id.tv_transaction_type;
      PridalixTextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null, so the constructor never
      // receives a null child.
      return new ActivityPaypalBinding((RelativeLayout) rootView, editPaypalAccount, ivBack,
          linBankCart, linCreditCart, linPaypalAccount, linPaypalTransaction, loadingLayout,
          relTitleBar, tvOrderNum, tvSubmit, tvTitle, tvTransactionList, tvTransactionTime,
          tvTransactionType);
    }
    // Resolves the numeric id to its full resource name in package:type/entry form. For example,
    // if tv_submit and tv_title were both absent, lookups stop at tv_submit, and the message names
    // only that id, ending in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
