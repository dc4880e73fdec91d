/*
 * Binds the index-setting screen's layout to a holder of twelve required views under a
 * LinearLayout root. The inflate overloads inflate that layout and pass the result to bind; bind
 * can also be called on a root that is already inflated. Each view is looked up once, in the order
 * listed in bind, and the holder is built only if all of them exist. Otherwise bind throws, naming
 * the first id it could not find, and no holder is created.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityIndexSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlSettingCurrency;

  @NonNull
  public final RelativeLayout rlSettingFlutter;

  @NonNull
  public final RelativeLayout rlSettingLanguage;

  @NonNull
  public final RelativeLayout rlSettingWebview;

  /**
   * Despite the rl prefix, this field and rlTextWebview are PridalixTextView, not RelativeLayout;
   * the lookup in bind uses that type, so changing the layout's view type here means changing the
   * field type too.
   */
  @NonNull
  public final PridalixTextView rlTextReactNative;

  @NonNull
  public final PridalixTextView rlTextWebview;

  @NonNull
  public final PridalixTextView settingTextCurrency;

  @NonNull
  public final PridalixTextView settingTextLanguage;

  @NonNull
  public final PridalixTextView tvAutoTest;

  @NonNull
  public final PridalixTextView tvChangeEnvironment;

  @NonNull
  public final PridalixTextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so all twelve fields are set to
   * non-null views.
   */
  private ActivityIndexSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlSettingCurrency,
      @NonNull RelativeLayout rlSettingFlutter, @NonNull RelativeLayout rlSettingLanguage,
      @NonNull RelativeLayout rlSettingWebview, @NonNull PridalixTextView rlTextReactNative,
      @NonNull PridalixTextView rlTextWebview, @NonNull PridalixTextView settingTextCurrency,
      @NonNull PridalixTextView settingTextLanguage, @NonNull PridalixTextView tvAutoTest,
      @NonNull PridalixTextView tvChangeEnvironment, @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rlSettingCurrency = rlSettingCurrency;
    this.rlSettingFlutter = rlSettingFlutter;
    this.rlSettingLanguage = rlSettingLanguage;
    this.rlSettingWebview = rlSettingWebview;
    this.rlTextReactNative = rlTextReactNative;
    this.rlTextWebview = rlTextWebview;
    this.settingTextCurrency = settingTextCurrency;
    this.settingTextLanguage = settingTextLanguage;
    this.tvAutoTest = tvAutoTest;
    this.tvChangeEnvironment = tvChangeEnvironment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params on the root while still
    // returning the root itself, which bind needs; asking LayoutInflater to attach would return
    // the parent instead.
    View root = inflater.inflate(R.layout.activity_index_setting, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexSettingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw
    // below. Because id is assigned before each lookup, it names the view that failed; for
    // example, if rl_back and rl_setting_currency are found but rl_setting_flutter is not, the
    // message names rl_setting_flutter and the remaining nine ids are never checked.
    missingId: {
      id = R.id.rl_back;
      // Matches only views below rootView; the root's own id is not considered.
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_setting_currency;
      RelativeLayout rlSettingCurrency = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingCurrency == null) {
        break missingId;
      }

      id = R.id.rl_setting_flutter;
      RelativeLayout rlSettingFlutter = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingFlutter == null) {
        break missingId;
      }

      id = R.id.rl_setting_language;
      RelativeLayout rlSettingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingLanguage == null) {
        break missingId;
      }

      id = R.id.rl_setting_webview;
      RelativeLayout rlSettingWebview = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingWebview == null) {
        break missingId;
      }

      id = R.id.rl_text_react_native;
      PridalixTextView rlTextReactNative = ViewBindings.findChildViewById(rootView, id);
      if (rlTextReactNative == null) {
        break missingId;
      }

      id = R.id.rl_text_webview;
      PridalixTextView rlTextWebview = ViewBindings.findChildViewById(rootView, id);
      if (rlTextWebview == null) {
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

      id = R.id.tv_auto_test;
      PridalixTextView tvAutoTest = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoTest == null) {
        break missingId;
      }

      id = R.id.tv_change_environment;
      PridalixTextView tvChangeEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityIndexSettingBinding((LinearLayout) rootView, rlBack, rlSettingCurrency,
          rlSettingFlutter, rlSettingLanguage, rlSettingWebview, rlTextReactNative, rlTextWebview,
          settingTextCurrency, settingTextLanguage, tvAutoTest, tvChangeEnvironment, tvTitle);
    }
    // Reached only through a break; the resource name makes the failing id readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
