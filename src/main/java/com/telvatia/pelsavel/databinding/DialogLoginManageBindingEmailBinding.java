/*
 * Binds a dialog layout with a RelativeLayout root to three children: a text view with the btn_ok
 * id, a PasswordEditText from the project's view library, and an image. inflate builds the tree,
 * and bind looks up those children in the order button, password field, image. The private
 * constructor stores them only after all three lookups succeed.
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
import com.telvatia.dotdotlibrary.view.PasswordEditText;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class DialogLoginManageBindingEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PridalixTextView dialogLoginManageBindingBtnOk;

  /**
   * Typed as PasswordEditText rather than a plain EditText, so callers get that class's own
   * methods without casting.
   */
  @NonNull
  public final PasswordEditText dialogLoginManageBindingEditPassword;

  @NonNull
  public final ImageView dialogLoginManageBindingImg;

  private DialogLoginManageBindingEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull PridalixTextView dialogLoginManageBindingBtnOk,
      @NonNull PasswordEditText dialogLoginManageBindingEditPassword,
      @NonNull ImageView dialogLoginManageBindingImg) {
    this.rootView = rootView;
    this.dialogLoginManageBindingBtnOk = dialogLoginManageBindingBtnOk;
    this.dialogLoginManageBindingEditPassword = dialogLoginManageBindingEditPassword;
    this.dialogLoginManageBindingImg = dialogLoginManageBindingImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginManageBindingEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginManageBindingEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and, if requested, added afterwards with addView, so the
    // returned root is the inflated view.
    View root = inflater.inflate(R.layout.dialog_login_manage_binding_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginManageBindingEmailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and is reported below.
    int id;
    missingId: {
      id = R.id.dialog_login_manage_binding_btn_ok;
      PridalixTextView dialogLoginManageBindingBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginManageBindingBtnOk == null) {
        break missingId;
      }

      id = R.id.dialog_login_manage_binding_edit_password;
      // The lookup is generic, and the result is cast to PasswordEditText by the assignment
      // target. A view with this id of another type throws ClassCastException here rather than
      // taking the missing-view path.
      PasswordEditText dialogLoginManageBindingEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginManageBindingEditPassword == null) {
        break missingId;
      }

      id = R.id.dialog_login_manage_binding_img;
      ImageView dialogLoginManageBindingImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginManageBindingImg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching the type getRoot returns.
      return new DialogLoginManageBindingEmailBinding((RelativeLayout) rootView,
          dialogLoginManageBindingBtnOk, dialogLoginManageBindingEditPassword,
          dialogLoginManageBindingImg);
    }
    // id still names the failed lookup, for example dialog_login_manage_binding_img when only the
    // image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
