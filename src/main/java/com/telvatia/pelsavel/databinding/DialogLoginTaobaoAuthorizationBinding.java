/*
 * Binds a dialog whose two controls are text views, tv_cancel and tv_login, under a LinearLayout
 * root. inflate creates the tree, and bind requires both children, checking cancel before login.
 * The resulting holder exposes them as public final fields.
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
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogLoginTaobaoAuthorizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvCancel;

  @NonNull
  public final PridalixTextView tvLogin;

  private DialogLoginTaobaoAuthorizationBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvCancel, @NonNull PridalixTextView tvLogin) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginTaobaoAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root keeps no layout parameters from a container, so the
    // caller decides how it is sized when shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginTaobaoAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_taobao_authorization, parent, false);
    // Reached only when the caller asked to attach; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginTaobaoAuthorizationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and is reported below.
    int id;
    missingId: {
      // tv_cancel is checked first, so if both ids are absent the message names tv_cancel.
      id = R.id.tv_cancel;
      PridalixTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_login;
      PridalixTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      return new DialogLoginTaobaoAuthorizationBinding((LinearLayout) rootView, tvCancel, tvLogin);
    }
    // Only reached via break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
