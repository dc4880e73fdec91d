/*
 * Gives typed access to the views of the registration screen, inflated from
 * R.layout.activity_register. Control runs from either inflate method, or directly from a caller
 * that already has a tree, into bind. bind resolves twenty-three required children one by one in
 * declaration order. It builds the binding only when all of them are present. If one is absent,
 * the ID in hand at that moment is converted to its resource name and thrown in a
 * NullPointerException. The root is a RelativeLayout, unlike the LinearLayout roots of the other
 * bindings here, and getRoot returns it with that type.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.dotdotlibrary.view.PasswordEditText;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.StickyRestUserView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot; its RelativeLayout type comes from the cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final CheckBox cbRegister;

  @NonNull
  public final CheckBox ckPswConfirmVisible;

  @NonNull
  public final CheckBox ckPswVisible;

  @NonNull
  public final EditText editInvitationCode;

  /**
   * Typed as PasswordEditText rather than EditText, so that class's own methods are callable
   * without a cast; editPswConfirm shares the type.
   */
  @NonNull
  public final PasswordEditText editPsw;

  @NonNull
  public final PasswordEditText editPswConfirm;

  @NonNull
  public final ImageView imgAdvertisement;

  @NonNull
  public final ImageView imgCleanEmail;

  @NonNull
  public final LinearLayout linLogin3rd;

  @NonNull
  public final ImageView loginGoogleCount;

  @NonNull
  public final ProgressBar progressBarAdv;

  @NonNull
  public final RelativeLayout relAdvertisement;

  @NonNull
  public final StickyRestUserView stickyRestView;

  @NonNull
  public final RelativeLayout thirdLoginTitle;

  @NonNull
  public final PridalixTextView tvGotoAgreement;

  @NonNull
  public final PridalixTextView tvGotoAnd;

  @NonNull
  public final PridalixTextView tvGotoIRead;

  @NonNull
  public final PridalixTextView tvGotoLogin;

  @NonNull
  public final PridalixTextView tvGotoPrivavity;

  @NonNull
  public final PridalixTextView tvRegister;

  /**
   * Typed as AutoCompleteTextView despite the tv prefix, so adapter and dropdown methods are
   * available without a cast.
   */
  @NonNull
  public final AutoCompleteTextView tvRegisterEmail;

  @NonNull
  public final PridalixTextView tvThirdLogin;

  /**
   * Private; instances exist only through bind, after all twenty-three views have been found
   * non-null.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull CheckBox cbRegister,
      @NonNull CheckBox ckPswConfirmVisible, @NonNull CheckBox ckPswVisible,
      @NonNull EditText editInvitationCode, @NonNull PasswordEditText editPsw,
      @NonNull PasswordEditText editPswConfirm, @NonNull ImageView imgAdvertisement,
      @NonNull ImageView imgCleanEmail, @NonNull LinearLayout linLogin3rd,
      @NonNull ImageView loginGoogleCount, @NonNull ProgressBar progressBarAdv,
      @NonNull RelativeLayout relAdvertisement, @NonNull StickyRestUserView stickyRestView,
      @NonNull RelativeLayout thirdLoginTitle, @NonNull PridalixTextView tvGotoAgreement,
      @NonNull PridalixTextView tvGotoAnd, @NonNull PridalixTextView tvGotoIRead,
      @NonNull PridalixTextView tvGotoLogin, @NonNull PridalixTextView tvGotoPrivavity,
      @NonNull PridalixTextView tvRegister, @NonNull AutoCompleteTextView tvRegisterEmail,
      @NonNull PridalixTextView tvThirdLogin) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.cbRegister = cbRegister;
    this.ckPswConfirmVisible = ckPswConfirmVisible;
    this.ckPswVisible = ckPswVisible;
    this.editInvitationCode = editInvitationCode;
    this.editPsw = editPsw;
    this.editPswConfirm = editPswConfirm;
    this.imgAdvertisement = imgAdvertisement;
    this.imgCleanEmail = imgCleanEmail;
    this.linLogin3rd = linLogin3rd;
    this.loginGoogleCount = loginGoogleCount;
    this.progressBarAdv = progressBarAdv;
    this.relAdvertisement = relAdvertisement;
    this.stickyRestView = stickyRestView;
    this.thirdLoginTitle = thirdLoginTitle;
    this.tvGotoAgreement = tvGotoAgreement;
    this.tvGotoAnd = tvGotoAnd;
    this.tvGotoIRead = tvGotoIRead;
    this.tvGotoLogin = tvGotoLogin;
    this.tvGotoPrivavity = tvGotoPrivavity;
    this.tvRegister = tvRegister;
    this.tvRegisterEmail = tvRegisterEmail;
    this.tvThirdLogin = tvThirdLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind was given, so it is the layout's outer RelativeLayout only when bind
    // received that root.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, leaving the root free for setContentView
    // or a later addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false; the parent, if any, only provides
    // layout params, and attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // attachToParent true requires a non-null parent, because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so a failed bind still leaves the root in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID, which is reported after the block.
    int id;
    missingId: {
      id = R.id.actionbar;
      // findChildViewById looks only among rootView's descendants; a view whose ID matched only
      // the root would count as absent.
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.cb_register;
      CheckBox cbRegister = ViewBindings.findChildViewById(rootView, id);
      if (cbRegister == null) {
        break missingId;
      }

      id = R.id.ck_psw_confirm_visible;
      CheckBox ckPswConfirmVisible = ViewBindings.findChildViewById(rootView, id);
      if (ckPswConfirmVisible == null) {
        break missingId;
      }

      id = R.id.ck_psw_visible;
      CheckBox ckPswVisible = ViewBindings.findChildViewById(rootView, id);
      if (ckPswVisible == null) {
        break missingId;
      }

      id = R.id.edit_invitation_code;
      EditText editInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (editInvitationCode == null) {
        break missingId;
      }

      id = R.id.edit_psw;
      PasswordEditText editPsw = ViewBindings.findChildViewById(rootView, id);
      if (editPsw == null) {
        break missingId;
      }

      id = R.id.edit_psw_confirm;
      PasswordEditText editPswConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editPswConfirm == null) {
        break missingId;
      }

      id = R.id.img_advertisement;
      ImageView imgAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (imgAdvertisement == null) {
        break missingId;
      }

      id = R.id.img_clean_email;
      ImageView imgCleanEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgCleanEmail == null) {
        break missingId;
      }

      // The IDs lin_login_3rd, third_login_title and tv_third_login are all required, so a layout
      // variant without one of them fails bind rather than leaving a field null.
      id = R.id.lin_login_3rd;
      LinearLayout linLogin3rd = ViewBindings.findChildViewById(rootView, id);
      if (linLogin3rd == null) {
        break missingId;
      }

      id = R.id.login_google_count;
      ImageView loginGoogleCount = ViewBindings.findChildViewById(rootView, id);
      if (loginGoogleCount == null) {
        break missingId;
      }

      id = R.id.progressBar_adv;
      ProgressBar progressBarAdv = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAdv == null) {
        break missingId;
      }

      id = R.id.rel_advertisement;
      RelativeLayout relAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (relAdvertisement == null) {
        break missingId;
      }

      id = R.id.sticky_rest_view;
      StickyRestUserView stickyRestView = ViewBindings.findChildViewById(rootView, id);
      if (stickyRestView == null) {
        break missingId;
      }

      id = R.id.third_login_title;
      RelativeLayout thirdLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_goto_agreement;
      PridalixTextView tvGotoAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoAgreement == null) {
        break missingId;
      }

      id = R.id.tv_goto_and;
      PridalixTextView tvGotoAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoAnd == null) {
        break missingId;
      }

      id = R.id.tv_goto_i_read;
      PridalixTextView tvGotoIRead = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoIRead == null) {
        break missingId;
      }

      id = R.id.tv_goto_login;
      PridalixTextView tvGotoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoLogin == null) {
        break missingId;
      }

      id = R.id.tv_goto_privavity;
      PridalixTextView tvGotoPrivavity = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoPrivavity == null) {
        break missingId;
      }

      id = R.id.tv_register;
      PridalixTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Lookups return whatever type the call site expects; if a view with this ID exists but is
      // not an AutoCompleteTextView, the assignment throws ClassCastException instead of the
      // missing-view error.
      id = R.id.tv_register_email;
      AutoCompleteTextView tvRegisterEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterEmail == null) {
        break missingId;
      }

      id = R.id.tv_third_login;
      PridalixTextView tvThirdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLogin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the RelativeLayout cast assumes bind was given
      // this layout's root and throws ClassCastException for any other view type.
      return new ActivityRegisterBinding((RelativeLayout) rootView, actionbar, cbRegister,
          ckPswConfirmVisible, ckPswVisible, editInvitationCode, editPsw, editPswConfirm,
          imgAdvertisement, imgCleanEmail, linLogin3rd, loginGoogleCount, progressBarAdv,
          relAdvertisement, stickyRestView, thirdLoginTitle, tvGotoAgreement, tvGotoAnd,
          tvGotoIRead, tvGotoLogin, tvGotoPrivavity, tvRegister, tvRegisterEmail, tvThirdLogin);
    }
    // getResourceName yields the package-qualified name; for example, if tv_goto_login is the
    // first absent child, the message ends with that view's id/tv_goto_login name rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one ID is ever reported per call: the break skips every lookup after the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
