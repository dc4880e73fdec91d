/*
 * Gives typed access to the views of R.layout.activity_register_success_2. Either inflate method
 * builds the tree and then calls bind, which a caller may also use on its own for a tree it
 * already has. bind checks eleven required children in a fixed order and builds the binding only
 * if all are found; otherwise it throws, naming the first absent ID. Fields are final and filled
 * once by the private constructor.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityRegisterSuccess2Binding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final ImageView ivVerificationEmail;

  @NonNull
  public final PridalixTextView tvActive;

  @NonNull
  public final PridalixTextView tvLogin;

  @NonNull
  public final PridalixTextView tvNewHandRemind;

  @NonNull
  public final PridalixTextView tvReActive;

  @NonNull
  public final PridalixTextView tvReRegister;

  @NonNull
  public final PridalixTextView tvReRegister1;

  @NonNull
  public final PridalixTextView tvReRegister2;

  @NonNull
  public final PridalixTextView tvTip1;

  /**
   * Typed as plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View vCenter;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private ActivityRegisterSuccess2Binding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull ImageView ivVerificationEmail,
      @NonNull PridalixTextView tvActive, @NonNull PridalixTextView tvLogin,
      @NonNull PridalixTextView tvNewHandRemind, @NonNull PridalixTextView tvReActive,
      @NonNull PridalixTextView tvReRegister, @NonNull PridalixTextView tvReRegister1,
      @NonNull PridalixTextView tvReRegister2, @NonNull PridalixTextView tvTip1,
      @NonNull View vCenter) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.ivVerificationEmail = ivVerificationEmail;
    this.tvActive = tvActive;
    this.tvLogin = tvLogin;
    this.tvNewHandRemind = tvNewHandRemind;
    this.tvReActive = tvReActive;
    this.tvReRegister = tvReRegister;
    this.tvReRegister1 = tvReRegister1;
    this.tvReRegister2 = tvReRegister2;
    this.tvTip1 = tvTip1;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSuccess2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSuccess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches; a given parent only shapes layout params,
    // and the addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_register_success_2, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSuccess2Binding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID, which is reported after the block.
    int id;
    missingId: {
      id = R.id.common_action_bar;
      // findChildViewById searches only rootView's descendants, never rootView itself.
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.iv_verification_email;
      ImageView ivVerificationEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivVerificationEmail == null) {
        break missingId;
      }

      id = R.id.tv_active;
      PridalixTextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_login;
      PridalixTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_new_hand_remind;
      PridalixTextView tvNewHandRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvNewHandRemind == null) {
        break missingId;
      }

      id = R.id.tv_re_active;
      PridalixTextView tvReActive = ViewBindings.findChildViewById(rootView, id);
      if (tvReActive == null) {
        break missingId;
      }

      id = R.id.tv_re_register;
      PridalixTextView tvReRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvReRegister == null) {
        break missingId;
      }

      // tv_re_register, tv_re_register_1 and tv_re_register_2 are separate IDs, and each must be
      // present for bind to succeed.
      id = R.id.tv_re_register_1;
      PridalixTextView tvReRegister1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReRegister1 == null) {
        break missingId;
      }

      id = R.id.tv_re_register_2;
      PridalixTextView tvReRegister2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReRegister2 == null) {
        break missingId;
      }

      id = R.id.tv_tip_1;
      PridalixTextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityRegisterSuccess2Binding((LinearLayout) rootView, commonActionBar,
          ivVerificationEmail, tvActive, tvLogin, tvNewHandRemind, tvReActive, tvReRegister,
          tvReRegister1, tvReRegister2, tvTip1, vCenter);
    }
    // Resolves the ID to its package-qualified name, so an absent tv_tip_1 yields a message ending
    // in its id/tv_tip_1 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
