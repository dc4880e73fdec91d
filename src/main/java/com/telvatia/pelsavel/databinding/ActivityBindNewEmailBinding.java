/*
 * Binds the activity_bind_new_email layout to ten typed view fields under a LinearLayout root.
 * inflate builds the tree, or a caller supplies one, and bind resolves each required child by id
 * in a fixed order. bind returns an instance only when every lookup succeeds, so callers can use
 * any field without a null check. The first view that cannot be found stops binding and is named
 * in the exception.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.dotdotlibrary.view.PasswordEditText;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityBindNewEmailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so the layout's top element must
   * be a LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView bindEditCode;

  @NonNull
  public final AutoCompleteTextView bindEditEmail;

  @NonNull
  public final CheckBox bindNewCheckbox;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final ImageView imgCleanEmail;

  @NonNull
  public final PasswordEditText loginEditPassword;

  @NonNull
  public final PridalixTextView tvBindNewEmailCus;

  @NonNull
  public final PridalixTextView tvBindNewEmailGetCode;

  /**
   * Bound from R.id.tv_bind_new_email_get_countdwon; the field name follows that id's spelling.
   */
  @NonNull
  public final PridalixTextView tvBindNewEmailGetCountdwon;

  @NonNull
  public final PridalixTextView tvBindNewNow;

  private ActivityBindNewEmailBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView bindEditCode, @NonNull AutoCompleteTextView bindEditEmail,
      @NonNull CheckBox bindNewCheckbox, @NonNull EditText etPsw, @NonNull ImageView imgCleanEmail,
      @NonNull PasswordEditText loginEditPassword, @NonNull PridalixTextView tvBindNewEmailCus,
      @NonNull PridalixTextView tvBindNewEmailGetCode,
      @NonNull PridalixTextView tvBindNewEmailGetCountdwon,
      @NonNull PridalixTextView tvBindNewNow) {
    // The two AutoCompleteTextView parameters and the four PridalixTextView parameters share
    // types. The call in bind must keep this order, or a field would receive the wrong view with
    // no compile error.
    this.rootView = rootView;
    this.bindEditCode = bindEditCode;
    this.bindEditEmail = bindEditEmail;
    this.bindNewCheckbox = bindNewCheckbox;
    this.etPsw = etPsw;
    this.imgCleanEmail = imgCleanEmail;
    this.loginEditPassword = loginEditPassword;
    this.tvBindNewEmailCus = tvBindNewEmailCus;
    this.tvBindNewEmailGetCode = tvBindNewEmailGetCode;
    this.tvBindNewEmailGetCountdwon = tvBindNewEmailGetCountdwon;
    this.tvBindNewNow = tvBindNewNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind: the inflated layout itself, not any parent it was attached
    // to.
    return rootView;
  }

  @NonNull
  public static ActivityBindNewEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the root, for example
    // with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindNewEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the new root instead of parent; parent is passed only to
    // size the root's layout params.
    View root = inflater.inflate(R.layout.activity_bind_new_email, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindNewEmailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still holds that lookup's id for the
    // error message below.
    int id;
    // Every null result breaks to the code after this block; only a full run of ten successful
    // lookups reaches the return.
    missingId: {
      id = R.id.bind_edit_code;
      AutoCompleteTextView bindEditCode = ViewBindings.findChildViewById(rootView, id);
      if (bindEditCode == null) {
        break missingId;
      }

      id = R.id.bind_edit_email;
      AutoCompleteTextView bindEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (bindEditEmail == null) {
        break missingId;
      }

      id = R.id.bind_new_checkbox;
      CheckBox bindNewCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bindNewCheckbox == null) {
        break missingId;
      }

      id = R.id.et_psw;
      EditText etPsw = ViewBindings.findChildViewById(rootView, id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.img_clean_email;
      ImageView imgCleanEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgCleanEmail == null) {
        break missingId;
      }

      id = R.id.login_edit_password;
      // findChildViewById is generic and does not check the class itself. If the view with this id
      // is not a PasswordEditText, this assignment throws ClassCastException instead of breaking
      // out.
      PasswordEditText loginEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginEditPassword == null) {
        break missingId;
      }

      id = R.id.tv_bind_new_email_cus;
      PridalixTextView tvBindNewEmailCus = ViewBindings.findChildViewById(rootView, id);
      if (tvBindNewEmailCus == null) {
        break missingId;
      }

      id = R.id.tv_bind_new_email_get_code;
      PridalixTextView tvBindNewEmailGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBindNewEmailGetCode == null) {
        break missingId;
      }

      id = R.id.tv_bind_new_email_get_countdwon;
      PridalixTextView tvBindNewEmailGetCountdwon = ViewBindings.findChildViewById(rootView, id);
      if (tvBindNewEmailGetCountdwon == null) {
        break missingId;
      }

      id = R.id.tv_bind_new_now;
      PridalixTextView tvBindNewNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBindNewNow == null) {
        break missingId;
      }

      // The local views are passed in constructor parameter order; see the note on the constructor
      // about same-typed parameters.
      return new ActivityBindNewEmailBinding((LinearLayout) rootView, bindEditCode, bindEditEmail,
          bindNewCheckbox, etPsw, imgCleanEmail, loginEditPassword, tvBindNewEmailCus,
          tvBindNewEmailGetCode, tvBindNewEmailGetCountdwon, tvBindNewNow);
    }
    // Example: if bind_edit_code and bind_edit_email are found but bind_new_checkbox is not, id is
    // R.id.bind_new_checkbox here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
