/*
 * Binds the nine required views of the dialog_withdrawal_overdue layout to public final fields:
 * four edit fields, a LinearLayout row and four text views. The inflate overloads create the tree
 * and pass it to bind. bind finds every child by ID in a fixed order and stops at the first absent
 * one with a NullPointerException naming it. If all are found, it calls the private constructor,
 * and getRoot then returns the same LinearLayout root bind was given.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogWithdrawalOverdueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editAccountName;

  @NonNull
  public final EditText editConfirmAccount;

  @NonNull
  public final EditText editSendCode;

  @NonNull
  public final LinearLayout rlSendCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final PridalixTextView tvSendClick;

  @NonNull
  public final TextView tvTypeText;

  /**
   * Private so that instances come only from bind, which checks each argument is non-null before
   * the fields are set.
   */
  private DialogWithdrawalOverdueBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editAccount, @NonNull EditText editAccountName,
      @NonNull EditText editConfirmAccount, @NonNull EditText editSendCode,
      @NonNull LinearLayout rlSendCode, @NonNull TextView tvCancel, @NonNull TextView tvNext,
      @NonNull PridalixTextView tvSendClick, @NonNull TextView tvTypeText) {
    this.rootView = rootView;
    this.editAccount = editAccount;
    this.editAccountName = editAccountName;
    this.editConfirmAccount = editConfirmAccount;
    this.editSendCode = editSendCode;
    this.rlSendCode = rlSendCode;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
    this.tvSendClick = tvSendClick;
    this.tvTypeText = tvTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawalOverdueBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalOverdueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root rather than the parent, which bind
    // needs. When attachToParent is true the parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.dialog_withdrawal_overdue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawalOverdueBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and each one overwrites id before searching, so on a break id
    // names exactly the view that failed. For example, if only edit_send_code is missing, the
    // first three lookups succeed and id is left at R.id.edit_send_code. The exception reports
    // that name, and the later five views are never looked up.
    missingId: {
      id = R.id.edit_account;
      EditText editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.edit_account_name;
      EditText editAccountName = ViewBindings.findChildViewById(rootView, id);
      if (editAccountName == null) {
        break missingId;
      }

      id = R.id.edit_confirm_account;
      EditText editConfirmAccount = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmAccount == null) {
        break missingId;
      }

      id = R.id.edit_send_code;
      EditText editSendCode = ViewBindings.findChildViewById(rootView, id);
      if (editSendCode == null) {
        break missingId;
      }

      id = R.id.rl_send_code;
      // The lookup is generic, so a view of another class under this ID shows up as a
      // ClassCastException on this assignment rather than as a null.
      LinearLayout rlSendCode = ViewBindings.findChildViewById(rootView, id);
      if (rlSendCode == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_send_click;
      PridalixTextView tvSendClick = ViewBindings.findChildViewById(rootView, id);
      if (tvSendClick == null) {
        break missingId;
      }

      id = R.id.tv_type_text;
      TextView tvTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root cast requires the inflated root to be
      // a LinearLayout.
      return new DialogWithdrawalOverdueBinding((LinearLayout) rootView, editAccount,
          editAccountName, editConfirmAccount, editSendCode, rlSendCode, tvCancel, tvNext,
          tvSendClick, tvTypeText);
    }
    // Builds the message from the resource name of id, which is the view where the lookup chain
    // stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
