/*
 * Exposes the close ImageView and two PridalixTextViews of the dialog_no_pay_pwd_tip layout,
 * rooted at a RelativeLayout, as final fields. Inflating goes through bind, which fills every
 * field or throws, so a returned binding never holds a null view.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogNoPayPwdTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final PridalixTextView tvGoSetting;

  @NonNull
  public final PridalixTextView tvJump;

  /**
   * Reached only from bind, after all three lookups succeed.
   */
  private DialogNoPayPwdTipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancel,
      @NonNull PridalixTextView tvGoSetting, @NonNull PridalixTextView tvJump) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvGoSetting = tvGoSetting;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoPayPwdTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoPayPwdTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the RelativeLayout root itself rather than
    // the parent. A given parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_no_pay_pwd_tip, parent, false);
    // Manual attachment; with attachToParent true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoPayPwdTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one shared exit for every failed lookup: break jumps past the return
    // with id still set to the ID just searched.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_go_setting;
      PridalixTextView tvGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSetting == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      PridalixTextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      // The cast assumes the root type; any other root class makes this throw ClassCastException.
      return new DialogNoPayPwdTipBinding((RelativeLayout) rootView, ivCancel, tvGoSetting, tvJump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
