/*
 * Gives typed access to the views of the activity_bind_email layout. Either inflate overload
 * builds the tree from that layout and passes its root to bind. bind looks up ten child views by
 * id and hands them, with the root, to the private constructor; a caller that already has the
 * inflated tree can call bind directly. Each field is final and set once, so an instance stays
 * tied to the tree it was bound to. If any of the ten views is absent, bind throws instead of
 * returning a partly filled object.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityBindEmailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to
   * RelativeLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final EditText editLoginPsw;

  @NonNull
  public final AutoCompleteTextView editRegisterEmail;

  @NonNull
  public final LoadingView layoutLoadingImg;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linValidateEmail;

  @NonNull
  public final PridalixTextView tvBind;

  @NonNull
  public final PridalixTextView tvEnterErrorRemind;

  @NonNull
  public final PridalixTextView tvLoginPswVisible;

  @NonNull
  public final PridalixTextView tvValidateEmailRemind;

  private ActivityBindEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull EditText editLoginPsw,
      @NonNull AutoCompleteTextView editRegisterEmail, @NonNull LoadingView layoutLoadingImg,
      @NonNull LinearLayout linContent, @NonNull LinearLayout linValidateEmail,
      @NonNull PridalixTextView tvBind, @NonNull PridalixTextView tvEnterErrorRemind,
      @NonNull PridalixTextView tvLoginPswVisible,
      @NonNull PridalixTextView tvValidateEmailRemind) {
    // Only bind calls this constructor, and only after every lookup has succeeded, so none of
    // these fields is ever null.
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.editLoginPsw = editLoginPsw;
    this.editRegisterEmail = editRegisterEmail;
    this.layoutLoadingImg = layoutLoadingImg;
    this.linContent = linContent;
    this.linValidateEmail = linValidateEmail;
    this.tvBind = tvBind;
    this.tvEnterErrorRemind = tvEnterErrorRemind;
    this.tvLoginPswVisible = tvLoginPswVisible;
    this.tvValidateEmailRemind = tvValidateEmailRemind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind. For the inflate overloads this is the layout's own top
    // view, never the parent container.
    return rootView;
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. Passing parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.activity_bind_email, parent, false);
    // Attaching is done by hand instead. parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindEmailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup tried most recently, so after a break it identifies the view that
    // was not found.
    int id;
    // A null result breaks out of this labeled block, which skips the return and falls through to
    // the throw. Lookups run in field order, so only the first missing view is reported. Example:
    // if actionbar is found but edit_login_psw is not, id equals R.id.edit_login_psw at the break
    // and the remaining eight lookups never run.
    missingId: {
      id = R.id.actionbar;
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.edit_login_psw;
      EditText editLoginPsw = ViewBindings.findChildViewById(rootView, id);
      if (editLoginPsw == null) {
        break missingId;
      }

      id = R.id.edit_register_email;
      AutoCompleteTextView editRegisterEmail = ViewBindings.findChildViewById(rootView, id);
      if (editRegisterEmail == null) {
        break missingId;
      }

      id = R.id.layout_loading_img;
      LoadingView layoutLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingImg == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.lin_validate_email;
      LinearLayout linValidateEmail = ViewBindings.findChildViewById(rootView, id);
      if (linValidateEmail == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      PridalixTextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_enter_error_remind;
      PridalixTextView tvEnterErrorRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterErrorRemind == null) {
        break missingId;
      }

      id = R.id.tv_login_psw_visible;
      PridalixTextView tvLoginPswVisible = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPswVisible == null) {
        break missingId;
      }

      id = R.id.tv_validate_email_remind;
      PridalixTextView tvValidateEmailRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateEmailRemind == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityBindEmailBinding((RelativeLayout) rootView, actionbar, editLoginPsw,
          editRegisterEmail, layoutLoadingImg, linContent, linValidateEmail, tvBind,
          tvEnterErrorRemind, tvLoginPswVisible, tvValidateEmailRemind);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
