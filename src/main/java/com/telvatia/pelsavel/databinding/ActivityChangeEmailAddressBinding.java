/*
 * Builds typed references to every view in the activity_change_email_address layout so callers can
 * use the views without looking up ids themselves. Callers use either inflate overload, which
 * expands the layout and passes its root to bind, or they call bind directly on a root they
 * already have. bind resolves the 18 child ids in a fixed order, and it only calls the private
 * constructor after every lookup succeeds. The result is an object whose fields are all set once,
 * final and non-null, with getRoot returning the same root view that bind was given.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.dotdotlibrary.view.PasswordEditText;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.ClearEditText;
import com.pridalix.widget.LoadingView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityChangeEmailAddressBinding implements ViewBinding {
  /**
   * The root view handed to bind, cast to RelativeLayout; getRoot returns it unchanged, so it is
   * the view callers attach or show.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final EditText editEnterNewEmail;

  @NonNull
  public final PasswordEditText editEnterVerificationCode;

  @NonNull
  public final ClearEditText editVerificationCode;

  @NonNull
  public final LoadingView layoutLoadingImg;

  @NonNull
  public final LinearLayout linChangeEmailSuccess;

  @NonNull
  public final LinearLayout linStep2;

  @NonNull
  public final RelativeLayout relStep1;

  @NonNull
  public final RelativeLayout relTemp;

  @NonNull
  public final PridalixTextView tvChangeEmail;

  @NonNull
  public final PridalixTextView tvCurrentEmail;

  @NonNull
  public final PridalixTextView tvEmailSendRemind;

  @NonNull
  public final PridalixTextView tvEnterErrorRemind;

  @NonNull
  public final PridalixTextView tvGetVerificationCode1;

  @NonNull
  public final PridalixTextView tvGetVerificationCode2;

  @NonNull
  public final PridalixTextView tvLoginAgain;

  @NonNull
  public final PridalixTextView tvNewEmailRemind;

  @NonNull
  public final PridalixTextView tvNextStep;

  /**
   * Private, so bind is the only way to build an instance, and bind reaches this only after all 18
   * lookups return non-null views.
   */
  private ActivityChangeEmailAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull EditText editEnterNewEmail,
      @NonNull PasswordEditText editEnterVerificationCode,
      @NonNull ClearEditText editVerificationCode, @NonNull LoadingView layoutLoadingImg,
      @NonNull LinearLayout linChangeEmailSuccess, @NonNull LinearLayout linStep2,
      @NonNull RelativeLayout relStep1, @NonNull RelativeLayout relTemp,
      @NonNull PridalixTextView tvChangeEmail, @NonNull PridalixTextView tvCurrentEmail,
      @NonNull PridalixTextView tvEmailSendRemind, @NonNull PridalixTextView tvEnterErrorRemind,
      @NonNull PridalixTextView tvGetVerificationCode1,
      @NonNull PridalixTextView tvGetVerificationCode2, @NonNull PridalixTextView tvLoginAgain,
      @NonNull PridalixTextView tvNewEmailRemind, @NonNull PridalixTextView tvNextStep) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.editEnterNewEmail = editEnterNewEmail;
    this.editEnterVerificationCode = editEnterVerificationCode;
    this.editVerificationCode = editVerificationCode;
    this.layoutLoadingImg = layoutLoadingImg;
    this.linChangeEmailSuccess = linChangeEmailSuccess;
    this.linStep2 = linStep2;
    this.relStep1 = relStep1;
    this.relTemp = relTemp;
    this.tvChangeEmail = tvChangeEmail;
    this.tvCurrentEmail = tvCurrentEmail;
    this.tvEmailSendRemind = tvEmailSendRemind;
    this.tvEnterErrorRemind = tvEnterErrorRemind;
    this.tvGetVerificationCode1 = tvGetVerificationCode1;
    this.tvGetVerificationCode2 = tvGetVerificationCode2;
    this.tvLoginAgain = tvLoginAgain;
    this.tvNewEmailRemind = tvNewEmailRemind;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeEmailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached, so
    // the caller must place it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; false keeps
    // the inflater from attaching it, and attaching is done below instead.
    View root = inflater.inflate(R.layout.activity_change_email_address, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // The lookups run against the freshly inflated root, so any id the layout lacks fails here
    // rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static ActivityChangeEmailAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.actionbar;
      // findChildViewById gives null when no view below rootView has this id. Because the lookups
      // run in this order, the first absent one decides the error: if both actionbar and
      // tv_next_step are absent, the message names actionbar.
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.edit_enter_new_email;
      EditText editEnterNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEnterNewEmail == null) {
        break missingId;
      }

      id = R.id.edit_enter_verification_code;
      PasswordEditText editEnterVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (editEnterVerificationCode == null) {
        break missingId;
      }

      id = R.id.edit_verification_code;
      ClearEditText editVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (editVerificationCode == null) {
        break missingId;
      }

      id = R.id.layout_loading_img;
      LoadingView layoutLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingImg == null) {
        break missingId;
      }

      id = R.id.lin_change_email_success;
      LinearLayout linChangeEmailSuccess = ViewBindings.findChildViewById(rootView, id);
      if (linChangeEmailSuccess == null) {
        break missingId;
      }

      id = R.id.lin_step2;
      LinearLayout linStep2 = ViewBindings.findChildViewById(rootView, id);
      if (linStep2 == null) {
        break missingId;
      }

      id = R.id.rel_step1;
      RelativeLayout relStep1 = ViewBindings.findChildViewById(rootView, id);
      if (relStep1 == null) {
        break missingId;
      }

      id = R.id.rel_temp;
      RelativeLayout relTemp = ViewBindings.findChildViewById(rootView, id);
      if (relTemp == null) {
        break missingId;
      }

      id = R.id.tv_change_email;
      PridalixTextView tvChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeEmail == null) {
        break missingId;
      }

      id = R.id.tv_current_email;
      PridalixTextView tvCurrentEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_send_remind;
      PridalixTextView tvEmailSendRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSendRemind == null) {
        break missingId;
      }

      id = R.id.tv_enter_error_remind;
      PridalixTextView tvEnterErrorRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterErrorRemind == null) {
        break missingId;
      }

      id = R.id.tv_get_verification_code1;
      PridalixTextView tvGetVerificationCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerificationCode1 == null) {
        break missingId;
      }

      id = R.id.tv_get_verification_code2;
      PridalixTextView tvGetVerificationCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerificationCode2 == null) {
        break missingId;
      }

      id = R.id.tv_login_again;
      PridalixTextView tvLoginAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgain == null) {
        break missingId;
      }

      id = R.id.tv_new_email_remind;
      PridalixTextView tvNewEmailRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvNewEmailRemind == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      PridalixTextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root itself must be a RelativeLayout,
      // otherwise this cast throws ClassCastException.
      return new ActivityChangeEmailAddressBinding((RelativeLayout) rootView, actionbar,
          editEnterNewEmail, editEnterVerificationCode, editVerificationCode, layoutLoadingImg,
          linChangeEmailSuccess, linStep2, relStep1, relTemp, tvChangeEmail, tvCurrentEmail,
          tvEmailSendRemind, tvEnterErrorRemind, tvGetVerificationCode1, tvGetVerificationCode2,
          tvLoginAgain, tvNewEmailRemind, tvNextStep);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing
    // tv_next_step shows up as id/tv_next_step in the message instead of as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception keeps the @NonNull promise on bind's return value and on every
    // field; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
