/*
 * Binds the layout for verifying the existing pay password to typed fields. It looks up the same
 * five ids, with the same view types, as the pay-password setting binding, but inflates
 * R.layout.activity_pay_verify_old_pay_pwd instead. inflate hands the new root to bind. bind
 * returns an instance only after every view is found, and otherwise throws a NullPointerException
 * naming the first missing id.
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
import com.telvatia.pelsavel.ui.views.pay.PayPasswordBordView;
import com.telvatia.pelsavel.ui.views.pay.PayPasswordView;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityPayVerifyOldPayPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final PayPasswordView payPwdView;

  @NonNull
  public final PayPasswordBordView ppbv;

  @NonNull
  public final PridalixTextView tvCurrentUser;

  @NonNull
  public final PridalixTextView tvTip;

  private ActivityPayVerifyOldPayPwdBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull PayPasswordView payPwdView,
      @NonNull PayPasswordBordView ppbv, @NonNull PridalixTextView tvCurrentUser,
      @NonNull PridalixTextView tvTip) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.payPwdView = payPwdView;
    this.ppbv = ppbv;
    this.tvCurrentUser = tvCurrentUser;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayVerifyOldPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayVerifyOldPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Adding to parent is done separately so that bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_pay_verify_old_pay_pwd, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayVerifyOldPayPwdBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name.
    int id;
    // Order matters for the message. If common_action_bar is missing, id still holds
    // R.id.common_action_bar at the break, none of the four later views are searched, and that
    // name is reported.
    missingId: {
      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.pay_pwd_view;
      PayPasswordView payPwdView = ViewBindings.findChildViewById(rootView, id);
      if (payPwdView == null) {
        break missingId;
      }

      id = R.id.ppbv;
      PayPasswordBordView ppbv = ViewBindings.findChildViewById(rootView, id);
      if (ppbv == null) {
        break missingId;
      }

      id = R.id.tv_current_user;
      PridalixTextView tvCurrentUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentUser == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PridalixTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ActivityPayVerifyOldPayPwdBinding((LinearLayout) rootView, commonActionBar,
          payPwdView, ppbv, tvCurrentUser, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
