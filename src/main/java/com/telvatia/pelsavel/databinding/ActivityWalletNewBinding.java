/*
 * Binds the views of the activity_wallet_new layout to typed final fields. The inflate overloads
 * build the view tree and give its root to bind. bind finds eleven children by ID in a fixed order
 * and passes them to the private constructor. If any ID is missing it stops there and throws a
 * NullPointerException naming that ID, so no partly filled binding is ever returned.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.FontTextView;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Holds a RelativeLayout root and eleven child views; once built, none of them is null and none is
 * reassigned.
 */
public final class ActivityWalletNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linTemp;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixTextView textTitle;

  @NonNull
  public final PridalixTextView tvBalance;

  @NonNull
  public final PridalixTextView tvWithdrawalsList;

  @NonNull
  public final PridalixTextView walletBtnPay;

  /**
   * The two FontTextView fields use a different text view class from the PridalixTextView fields,
   * so code that sets text on them works with that type's API.
   */
  @NonNull
  public final FontTextView walletTextCurrencyMoney;

  @NonNull
  public final FontTextView walletTextMoney;

  @NonNull
  public final PridalixTextView walletTvForwardExpenseList;

  /**
   * Private, so instances exist only after bind has found every view; it just stores the
   * references.
   */
  private ActivityWalletNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout linTemp, @NonNull LoadingLayout loadingLayout,
      @NonNull RelativeLayout relTitle, @NonNull PridalixTextView textTitle,
      @NonNull PridalixTextView tvBalance, @NonNull PridalixTextView tvWithdrawalsList,
      @NonNull PridalixTextView walletBtnPay, @NonNull FontTextView walletTextCurrencyMoney,
      @NonNull FontTextView walletTextMoney, @NonNull PridalixTextView walletTvForwardExpenseList) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.linTemp = linTemp;
    this.loadingLayout = loadingLayout;
    this.relTitle = relTitle;
    this.textTitle = textTitle;
    this.tvBalance = tvBalance;
    this.tvWithdrawalsList = tvWithdrawalsList;
    this.walletBtnPay = walletBtnPay;
    this.walletTextCurrencyMoney = walletTextCurrencyMoney;
    this.walletTextMoney = walletTextMoney;
    this.walletTvForwardExpenseList = walletTvForwardExpenseList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root comes back; with attach set to true,
    // LayoutInflater would return the parent instead. The parent is passed only so layout
    // parameters match it.
    View root = inflater.inflate(R.layout.activity_wallet_new, parent, false);
    // The manual add needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletNewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the throw below, with id left at the view
    // that was not found.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if everything up to
      // tv_balance is found but tv_withdrawals_list is not, id is R.id.tv_withdrawals_list when
      // the exception is built.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lin_temp;
      LinearLayout linTemp = ViewBindings.findChildViewById(rootView, id);
      if (linTemp == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      PridalixTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_withdrawals_list;
      PridalixTextView tvWithdrawalsList = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalsList == null) {
        break missingId;
      }

      id = R.id.wallet_btn_pay;
      PridalixTextView walletBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (walletBtnPay == null) {
        break missingId;
      }

      id = R.id.wallet_text_currency_money;
      FontTextView walletTextCurrencyMoney = ViewBindings.findChildViewById(rootView, id);
      if (walletTextCurrencyMoney == null) {
        break missingId;
      }

      id = R.id.wallet_text_money;
      FontTextView walletTextMoney = ViewBindings.findChildViewById(rootView, id);
      if (walletTextMoney == null) {
        break missingId;
      }

      id = R.id.wallet_tv_forward_expense_list;
      PridalixTextView walletTvForwardExpenseList = ViewBindings.findChildViewById(rootView, id);
      if (walletTvForwardExpenseList == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast needs the root to be a
      // RelativeLayout, otherwise ClassCastException is thrown here.
      return new ActivityWalletNewBinding((RelativeLayout) rootView, imgBack, linTemp, loadingLayout,
          relTitle, textTitle, tvBalance, tvWithdrawalsList, walletBtnPay, walletTextCurrencyMoney,
          walletTextMoney, walletTvForwardExpenseList);
    }
    // Turns the numeric ID into its full resource name so the message shows which view the layout
    // lacks, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
