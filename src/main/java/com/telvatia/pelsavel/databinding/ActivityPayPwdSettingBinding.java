/*
 * Binds the pay-password setting layout to typed fields. inflate builds the view tree from
 * R.layout.activity_pay_pwd_setting and hands its root to bind. bind can also be called on a root
 * that is already inflated. It looks up the action bar, the two password views and two text views
 * by id, and returns an instance holding them. A missing view ends binding with a
 * NullPointerException naming that id, so no partial binding is ever returned.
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

public final class ActivityPayPwdSettingBinding implements ViewBinding {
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

  private ActivityPayPwdSettingBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPayPwdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPwdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the root is added on
    // the next lines instead.
    View root = inflater.inflate(R.layout.activity_pay_pwd_setting, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPwdSettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name.
    int id;
    // Lookups run in a fixed order. For example, if pay_pwd_view is absent, id still holds
    // R.id.pay_pwd_view when the block is left. ppbv and the two text views are never searched,
    // and the exception names pay_pwd_view.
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

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPayPwdSettingBinding((LinearLayout) rootView, commonActionBar, payPwdView,
          ppbv, tvCurrentUser, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
