/*
 * Binds the activity_register_success_im layout, whose root is a LinearLayout, to five typed child
 * references. inflate builds the tree and forwards it to bind. bind looks each child up by id in a
 * fixed order and builds the object only when all are present; otherwise it throws with the
 * missing id's resource name.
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

public final class ActivityRegisterSuccessImBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final ImageView ivVerificationEmail;

  @NonNull
  public final PridalixTextView tvActive;

  @NonNull
  public final PridalixTextView tvBindLater;

  /**
   * Typed as a plain View, so bind accepts any view class that carries the v_center id.
   */
  @NonNull
  public final View vCenter;

  private ActivityRegisterSuccessImBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull ImageView ivVerificationEmail,
      @NonNull PridalixTextView tvActive, @NonNull PridalixTextView tvBindLater,
      @NonNull View vCenter) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.ivVerificationEmail = ivVerificationEmail;
    this.tvActive = tvActive;
    this.tvBindLater = tvBindLater;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSuccessImBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; use the
    // three-argument form when the root will be placed in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSuccessImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_success_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSuccessImBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the children of rootView, not rootView itself, so each id must
    // sit below the root. A view with the right id but the wrong class fails with a
    // ClassCastException at the assignment instead of taking the null branch.
    missingId: {
      id = R.id.common_action_bar;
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

      id = R.id.tv_bind_later;
      PridalixTextView tvBindLater = ViewBindings.findChildViewById(rootView, id);
      if (tvBindLater == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      return new ActivityRegisterSuccessImBinding((LinearLayout) rootView, commonActionBar,
          ivVerificationEmail, tvActive, tvBindLater, vCenter);
    }
    // Reached only through a break, so id is the first required view that was not found;
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
