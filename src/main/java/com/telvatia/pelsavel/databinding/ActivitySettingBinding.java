/*
 * Binds the views of the activity_setting layout to typed final fields, so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree from
 * R.layout.activity_setting and passes its root to bind. bind looks up 23 child views by id in a
 * fixed order. If all are found, it casts the root to LinearLayout and builds the binding through
 * the private constructor. The first id that is not found stops the lookups and ends in a
 * NullPointerException naming that id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Every public field is final and is set once, by bind, to a view found under the same root. A
 * binding and the views it exposes therefore stay fixed for its whole life.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires. It is
   * the same view object that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  /**
   * Declared as plain View, so the layout may use any view class under iv_setting_update, and
   * bind's assignment of this lookup result cannot fail its type cast.
   */
  @NonNull
  public final View ivSettingUpdate;

  @NonNull
  public final RelativeLayout paymentAuthorization;

  @NonNull
  public final RelativeLayout rlSettingAbout;

  @NonNull
  public final RelativeLayout rlSettingClear;

  @NonNull
  public final RelativeLayout rlSettingCurrency;

  @NonNull
  public final RelativeLayout rlSettingFeedback;

  @NonNull
  public final RelativeLayout rlSettingLanguage;

  @NonNull
  public final RelativeLayout rlSettingPassword;

  @NonNull
  public final RelativeLayout rlSettingPush;

  @NonNull
  public final RelativeLayout rlSettingRating;

  @NonNull
  public final RelativeLayout rlSettingUpdate;

  @NonNull
  public final RelativeLayout settingMedalManager;

  @NonNull
  public final RelativeLayout settingRelLoginManage;

  @NonNull
  public final PridalixTextView settingTextCurrency;

  @NonNull
  public final PridalixTextView settingTextLanguage;

  @NonNull
  public final PridalixTextView settingTvMedalManger;

  @NonNull
  public final PridalixTextView textView;

  @NonNull
  public final PridalixTextView tvChangeEnvironment;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final PridalixTextView tvSettingLoginOut;

  @NonNull
  public final PridalixTextView tvSettingUpdate;

  @NonNull
  public final TextView tvUserServiceRules;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull View ivSettingUpdate,
      @NonNull RelativeLayout paymentAuthorization, @NonNull RelativeLayout rlSettingAbout,
      @NonNull RelativeLayout rlSettingClear, @NonNull RelativeLayout rlSettingCurrency,
      @NonNull RelativeLayout rlSettingFeedback, @NonNull RelativeLayout rlSettingLanguage,
      @NonNull RelativeLayout rlSettingPassword, @NonNull RelativeLayout rlSettingPush,
      @NonNull RelativeLayout rlSettingRating, @NonNull RelativeLayout rlSettingUpdate,
      @NonNull RelativeLayout settingMedalManager, @NonNull RelativeLayout settingRelLoginManage,
      @NonNull PridalixTextView settingTextCurrency, @NonNull PridalixTextView settingTextLanguage,
      @NonNull PridalixTextView settingTvMedalManger, @NonNull PridalixTextView textView,
      @NonNull PridalixTextView tvChangeEnvironment, @NonNull TextView tvPrivacyPolicy,
      @NonNull PridalixTextView tvSettingLoginOut, @NonNull PridalixTextView tvSettingUpdate,
      @NonNull TextView tvUserServiceRules) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.ivSettingUpdate = ivSettingUpdate;
    this.paymentAuthorization = paymentAuthorization;
    this.rlSettingAbout = rlSettingAbout;
    this.rlSettingClear = rlSettingClear;
    this.rlSettingCurrency = rlSettingCurrency;
    this.rlSettingFeedback = rlSettingFeedback;
    this.rlSettingLanguage = rlSettingLanguage;
    this.rlSettingPassword = rlSettingPassword;
    this.rlSettingPush = rlSettingPush;
    this.rlSettingRating = rlSettingRating;
    this.rlSettingUpdate = rlSettingUpdate;
    this.settingMedalManager = settingMedalManager;
    this.settingRelLoginManage = settingRelLoginManage;
    this.settingTextCurrency = settingTextCurrency;
    this.settingTextLanguage = settingTextLanguage;
    this.settingTvMedalManger = settingTvMedalManger;
    this.textView = textView;
    this.tvChangeEnvironment = tvChangeEnvironment;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSettingLoginOut = tvSettingLoginOut;
    this.tvSettingUpdate = tvSettingUpdate;
    this.tvUserServiceRules = tvUserServiceRules;
  }

  /**
   * Returns the root passed to bind, typed as LinearLayout rather than View, so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the inflated root gets no layout
   * params from a parent and is attached to nothing, so the caller must add it somewhere itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it. A null parent with true throws a NullPointerException before bind runs.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so the returned View is the layout root
    // itself and not the parent. A given parent still lets the inflater build matching layout
    // params for that root, and addView below keeps them.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as its root is a LinearLayout holding
   * all 23 ids. Lookups run in field order and stop at the first null, so no binding is ever built
   * with a missing view. A view of the wrong class under a known id fails instead with a
   * ClassCastException at that assignment.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump with break to the shared error code below,
    // skipping the remaining lookups and the constructor call. Only the return inside the block
    // avoids that code.
    missingId: {
      id = R.id.common_action_bar;
      // findChildViewById returns a generic type inferred from this local, so the cast to
      // CommonActionBar happens on assignment. A null result means the id was not found beneath
      // rootView.
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.iv_setting_update;
      View ivSettingUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingUpdate == null) {
        break missingId;
      }

      id = R.id.payment_authorization;
      RelativeLayout paymentAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (paymentAuthorization == null) {
        break missingId;
      }

      id = R.id.rl_setting_about;
      RelativeLayout rlSettingAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingAbout == null) {
        break missingId;
      }

      id = R.id.rl_setting_clear;
      RelativeLayout rlSettingClear = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingClear == null) {
        break missingId;
      }

      id = R.id.rl_setting_currency;
      RelativeLayout rlSettingCurrency = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingCurrency == null) {
        break missingId;
      }

      id = R.id.rl_setting_feedback;
      RelativeLayout rlSettingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingFeedback == null) {
        break missingId;
      }

      id = R.id.rl_setting_language;
      RelativeLayout rlSettingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingLanguage == null) {
        break missingId;
      }

      id = R.id.rl_setting_password;
      RelativeLayout rlSettingPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingPassword == null) {
        break missingId;
      }

      id = R.id.rl_setting_push;
      RelativeLayout rlSettingPush = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingPush == null) {
        break missingId;
      }

      id = R.id.rl_setting_rating;
      RelativeLayout rlSettingRating = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingRating == null) {
        break missingId;
      }

      id = R.id.rl_setting_update;
      RelativeLayout rlSettingUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingUpdate == null) {
        break missingId;
      }

      id = R.id.setting_medal_manager;
      RelativeLayout settingMedalManager = ViewBindings.findChildViewById(rootView, id);
      if (settingMedalManager == null) {
        break missingId;
      }

      id = R.id.setting_rel_login_manage;
      RelativeLayout settingRelLoginManage = ViewBindings.findChildViewById(rootView, id);
      if (settingRelLoginManage == null) {
        break missingId;
      }

      id = R.id.setting_text_currency;
      PridalixTextView settingTextCurrency = ViewBindings.findChildViewById(rootView, id);
      if (settingTextCurrency == null) {
        break missingId;
      }

      id = R.id.setting_text_language;
      PridalixTextView settingTextLanguage = ViewBindings.findChildViewById(rootView, id);
      if (settingTextLanguage == null) {
        break missingId;
      }

      id = R.id.setting_tv_medal_manger;
      PridalixTextView settingTvMedalManger = ViewBindings.findChildViewById(rootView, id);
      if (settingTvMedalManger == null) {
        break missingId;
      }

      id = R.id.textView;
      PridalixTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_change_environment;
      PridalixTextView tvChangeEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_setting_loginOut;
      PridalixTextView tvSettingLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLoginOut == null) {
        break missingId;
      }

      id = R.id.tv_setting_update;
      PridalixTextView tvSettingUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingUpdate == null) {
        break missingId;
      }

      id = R.id.tv_user_service_rules;
      TextView tvUserServiceRules = ViewBindings.findChildViewById(rootView, id);
      if (tvUserServiceRules == null) {
        break missingId;
      }

      // Reached only when all 23 lookups have succeeded. The root cast comes last, so a root that
      // is not a LinearLayout throws ClassCastException only after every child was found.
      return new ActivitySettingBinding((LinearLayout) rootView, commonActionBar, ivSettingUpdate,
          paymentAuthorization, rlSettingAbout, rlSettingClear, rlSettingCurrency,
          rlSettingFeedback, rlSettingLanguage, rlSettingPassword, rlSettingPush, rlSettingRating,
          rlSettingUpdate, settingMedalManager, settingRelLoginManage, settingTextCurrency,
          settingTextLanguage, settingTvMedalManger, textView, tvChangeEnvironment,
          tvPrivacyPolicy, tvSettingLoginOut, tvSettingUpdate, tvUserServiceRules);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    // For example, if rl_setting_push is absent, the lookups up to rl_setting_password succeed, id
    // is R.id.rl_setting_push at the break, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
