/*
 * Holds typed references to the views of the login layout, taken from one inflated view tree. A
 * caller either calls inflate, which builds the tree from the layout resource and then passes it
 * to bind, or calls bind directly on a tree that already exists. bind looks up each required child
 * by id and stops at the first one that is missing, throwing with that id's resource name. The
 * private constructor, which only stores each view in a final field, runs only after every lookup
 * has succeeded. getRoot returns the RelativeLayout at the top of the tree.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind stores the same object in relRootView, so the
   * two fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final EditText et;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView imgCleanEmail;

  @NonNull
  public final ImageView imgRefreshVerifyCode;

  @NonNull
  public final ImageView imgVerify;

  @NonNull
  public final LinearLayout linLogin3rd;

  @NonNull
  public final CheckBox loginCheckbox;

  @NonNull
  public final AutoCompleteTextView loginEditEmail;

  @NonNull
  public final PasswordEditText loginEditPassword;

  @NonNull
  public final ImageView loginGoogleCount;

  @NonNull
  public final ImageView loginImgFacebook;

  @NonNull
  public final ImageView loginImgIm;

  @NonNull
  public final ImageView loginImgPaypal;

  @NonNull
  public final ImageView loginImgQq;

  @NonNull
  public final ImageView loginImgWeibo;

  @NonNull
  public final ImageView loginImgWeixin;

  @NonNull
  public final ProgressBar progressBarVerify;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is the same instance
   * as rootView.
   */
  @NonNull
  public final RelativeLayout relRootView;

  @NonNull
  public final RelativeLayout rlVerifyCode;

  @NonNull
  public final StickyRestUserView stickyRestView;

  @NonNull
  public final PridalixTextView tvForgetPassword;

  @NonNull
  public final PridalixTextView tvGotoRegister;

  @NonNull
  public final PridalixTextView tvLogin;

  @NonNull
  public final PridalixTextView tvThirdLogin;

  /**
   * Private, so every instance comes through bind, which passes a non-null view for each parameter
   * or throws before reaching here.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull EditText et, @NonNull EditText etVerifyCode,
      @NonNull ImageView imgCleanEmail, @NonNull ImageView imgRefreshVerifyCode,
      @NonNull ImageView imgVerify, @NonNull LinearLayout linLogin3rd,
      @NonNull CheckBox loginCheckbox, @NonNull AutoCompleteTextView loginEditEmail,
      @NonNull PasswordEditText loginEditPassword, @NonNull ImageView loginGoogleCount,
      @NonNull ImageView loginImgFacebook, @NonNull ImageView loginImgIm,
      @NonNull ImageView loginImgPaypal, @NonNull ImageView loginImgQq,
      @NonNull ImageView loginImgWeibo, @NonNull ImageView loginImgWeixin,
      @NonNull ProgressBar progressBarVerify, @NonNull RelativeLayout relRootView,
      @NonNull RelativeLayout rlVerifyCode, @NonNull StickyRestUserView stickyRestView,
      @NonNull PridalixTextView tvForgetPassword, @NonNull PridalixTextView tvGotoRegister,
      @NonNull PridalixTextView tvLogin, @NonNull PridalixTextView tvThirdLogin) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from the lookups
    // done in bind.
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.et = et;
    this.etVerifyCode = etVerifyCode;
    this.imgCleanEmail = imgCleanEmail;
    this.imgRefreshVerifyCode = imgRefreshVerifyCode;
    this.imgVerify = imgVerify;
    this.linLogin3rd = linLogin3rd;
    this.loginCheckbox = loginCheckbox;
    this.loginEditEmail = loginEditEmail;
    this.loginEditPassword = loginEditPassword;
    this.loginGoogleCount = loginGoogleCount;
    this.loginImgFacebook = loginImgFacebook;
    this.loginImgIm = loginImgIm;
    this.loginImgPaypal = loginImgPaypal;
    this.loginImgQq = loginImgQq;
    this.loginImgWeibo = loginImgWeibo;
    this.loginImgWeixin = loginImgWeixin;
    this.progressBarVerify = progressBarVerify;
    this.relRootView = relRootView;
    this.rlVerifyCode = rlVerifyCode;
    this.stickyRestView = stickyRestView;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGotoRegister = tvGotoRegister;
    this.tvLogin = tvLogin;
    this.tvThirdLogin = tvThirdLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root stored at construction; it never changes for the life of the binding.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from any
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the null case reaches
   * parent.addView and throws NullPointerException.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false even when a parent is given; the parent is used only to
    // build layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Adding the view here instead of letting the inflater attach it keeps root pointing at the
    // layout's own top view, which bind needs as its argument.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child still throws, but only once the view
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Walks the ids in the constructor's parameter order; for example, if et_verify_code is absent,
   * actionbar and et are found first, then the loop breaks with id holding R.id.et_verify_code and
   * the lookups after it never run.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each id is stored in the shared variable before its lookup, so at any break the variable
      // names exactly the view that was not found.
      id = R.id.actionbar;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view
      // carries the id; the generic return type adapts to the declared local type without an
      // explicit cast.
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.img_clean_email;
      ImageView imgCleanEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgCleanEmail == null) {
        break missingId;
      }

      id = R.id.img_refresh_verify_code;
      ImageView imgRefreshVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (imgRefreshVerifyCode == null) {
        break missingId;
      }

      id = R.id.img_verify;
      ImageView imgVerify = ViewBindings.findChildViewById(rootView, id);
      if (imgVerify == null) {
        break missingId;
      }

      id = R.id.lin_login_3rd;
      LinearLayout linLogin3rd = ViewBindings.findChildViewById(rootView, id);
      if (linLogin3rd == null) {
        break missingId;
      }

      id = R.id.login_checkbox;
      CheckBox loginCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckbox == null) {
        break missingId;
      }

      id = R.id.login_edit_email;
      AutoCompleteTextView loginEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEditEmail == null) {
        break missingId;
      }

      id = R.id.login_edit_password;
      PasswordEditText loginEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginEditPassword == null) {
        break missingId;
      }

      id = R.id.login_google_count;
      ImageView loginGoogleCount = ViewBindings.findChildViewById(rootView, id);
      if (loginGoogleCount == null) {
        break missingId;
      }

      id = R.id.login_img_facebook;
      ImageView loginImgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (loginImgFacebook == null) {
        break missingId;
      }

      id = R.id.login_img_im;
      ImageView loginImgIm = ViewBindings.findChildViewById(rootView, id);
      if (loginImgIm == null) {
        break missingId;
      }

      id = R.id.login_img_paypal;
      ImageView loginImgPaypal = ViewBindings.findChildViewById(rootView, id);
      if (loginImgPaypal == null) {
        break missingId;
      }

      id = R.id.login_img_qq;
      ImageView loginImgQq = ViewBindings.findChildViewById(rootView, id);
      if (loginImgQq == null) {
        break missingId;
      }

      id = R.id.login_img_weibo;
      ImageView loginImgWeibo = ViewBindings.findChildViewById(rootView, id);
      if (loginImgWeibo == null) {
        break missingId;
      }

      id = R.id.login_img_weixin;
      ImageView loginImgWeixin = ViewBindings.findChildViewById(rootView, id);
      if (loginImgWeixin == null) {
        break missingId;
      }

      id = R.id.progress_bar_verify;
      ProgressBar progressBarVerify = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVerify == null) {
        break missingId;
      }

      // The root needs no lookup, but the cast throws ClassCastException, not the missing-view
      // error, if bind is handed a view that is not a RelativeLayout.
      RelativeLayout relRootView = (RelativeLayout) rootView;

      id = R.id.rl_verify_code;
      RelativeLayout rlVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifyCode == null) {
        break missingId;
      }

      id = R.id.sticky_rest_view;
      StickyRestUserView stickyRestView = ViewBindings.findChildViewById(rootView, id);
      if (stickyRestView == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      PridalixTextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_goto_register;
      PridalixTextView tvGotoRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoRegister == null) {
        break missingId;
      }

      id = R.id.tv_login;
      PridalixTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Last required lookup; once it succeeds, every local is non-null and the labelled block
      // ends with the return below, never falling through to the throw.
      id = R.id.tv_third_login;
      PridalixTextView tvThirdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLogin == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order. Many share a type
      // (ImageView, PridalixTextView, EditText), so swapping two of them still compiles and
      // silently binds fields to the wrong views.
      return new ActivityLoginBinding((RelativeLayout) rootView, actionbar, et, etVerifyCode,
          imgCleanEmail, imgRefreshVerifyCode, imgVerify, linLogin3rd, loginCheckbox,
          loginEditEmail, loginEditPassword, loginGoogleCount, loginImgFacebook, loginImgIm,
          loginImgPaypal, loginImgQq, loginImgWeibo, loginImgWeixin, progressBarVerify, relRootView,
          rlVerifyCode, stickyRestView, tvForgetPassword, tvGotoRegister, tvLogin, tvThirdLogin);
    }
    // Reached only through a break, so id is always one of the ids above; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers get either a fully
    // populated binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
