/*
 * Binds the activity_reset_pay_pwd layout to typed fields: either inflate method builds the view
 * tree and hands its root to bind, which looks up nine child views by id and passes them with the
 * root to the private constructor. A binding exists only once every lookup has succeeded, so
 * callers can use each public field without null checks. The first failed lookup instead ends bind
 * with a NullPointerException naming that id. getRoot hands back the LinearLayout root.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityResetPayPwdBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final PridalixTextView tv;

  @NonNull
  public final PridalixTextView tvCurrentUser;

  @NonNull
  public final PridalixTextView tvTip;

  @NonNull
  public final PridalixTextView tvTip1;

  /**
   * Private, so instances come only from bind after all nine views were found; it stores the
   * references without checking them.
   */
  private ActivityResetPayPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull CommonActionBar commonActionBar, @NonNull EditText et, @NonNull ImageView ivClear,
      @NonNull LinearLayout llTip, @NonNull PridalixTextView tv,
      @NonNull PridalixTextView tvCurrentUser, @NonNull PridalixTextView tvTip,
      @NonNull PridalixTextView tvTip1) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.commonActionBar = commonActionBar;
    this.et = et;
    this.ivClear = ivClear;
    this.llTip = llTip;
    this.tv = tv;
    this.tvCurrentUser = tvCurrentUser;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout_* attributes on the layout's root
    // element have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and the root is added by hand, so inflate returns the layout
    // root itself rather than the parent, while parent still supplies layout params. A true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_reset_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPayPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: a null lookup breaks out with id still holding that view's id, which skips
    // the return. For example, if btn_next and common_action_bar are found but et is not, id is
    // R.id.et when the block is left.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tv;
      PridalixTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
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

      id = R.id.tv_tip_1;
      PridalixTextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root class fails here with a
      // ClassCastException.
      return new ActivityResetPayPwdBinding((LinearLayout) rootView, btnNext, commonActionBar, et,
          ivClear, llTip, tv, tvCurrentUser, tvTip, tvTip1);
    }
    // Reports the first missing view by resource name, e.g. "com.telvatia.pelsavel:id/et", so the
    // layout mismatch can be located.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
