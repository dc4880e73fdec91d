/*
 * Binds the pay-user verification layout to typed fields. The layout is a LinearLayout holding a
 * next button, the common action bar, a password EditText and an ImageView. inflate creates the
 * tree from R.layout.activity_pay_verify_user and passes it to bind. bind checks each view in
 * turn, and either returns the full binding or throws a NullPointerException naming the first id
 * it could not find.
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

public final class ActivityPayVerifyUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivShow;

  private ActivityPayVerifyUserBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull CommonActionBar commonActionBar, @NonNull EditText etPwd,
      @NonNull ImageView ivShow) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.commonActionBar = commonActionBar;
    this.etPwd = etPwd;
    this.ivShow = ivShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayVerifyUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayVerifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; when requested it happens on the next lines.
    View root = inflater.inflate(R.layout.activity_pay_verify_user, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayVerifyUserBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name.
    int id;
    // Views are checked in this order: btn_next, common_action_bar, et_pwd, iv_show. If et_pwd is
    // missing, id holds R.id.et_pwd at the break, and iv_show is never looked up.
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

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivityPayVerifyUserBinding((LinearLayout) rootView, btnNext, commonActionBar,
          etPwd, ivShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
