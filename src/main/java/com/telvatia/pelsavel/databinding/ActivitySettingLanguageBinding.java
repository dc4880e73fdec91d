/*
 * Binds the activity_setting_language layout's action bar, loading layout, the radioCn and radioEn
 * buttons and the rgLanguage group to final fields. Both inflate overloads lead into bind, which
 * searches the five ids in order beneath the root. It either constructs the binding with the root
 * cast to LinearLayout or throws a NullPointerException carrying the resource name of the first
 * missing id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;

public final class ActivitySettingLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RadioButton radioCn;

  @NonNull
  public final RadioButton radioEn;

  @NonNull
  public final RadioGroup rgLanguage;

  /**
   * Only bind calls this, after all five lookups have succeeded.
   */
  private ActivitySettingLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull LoadingLayout loadingLayout,
      @NonNull RadioButton radioCn, @NonNull RadioButton radioEn, @NonNull RadioGroup rgLanguage) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.loadingLayout = loadingLayout;
    this.radioCn = radioCn;
    this.radioEn = radioEn;
    this.rgLanguage = rgLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only informs the inflated root's layout params here. Attaching happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * radio_cn and radio_en are each searched beneath rootView on their own, so the buttons are
   * found even though rg_language is looked up after them. A miss on any id skips the rest; for
   * example, a missing radio_en leaves id at R.id.radio_en and the message names radio_en.
   */
  @NonNull
  public static ActivitySettingLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.radio_cn;
      RadioButton radioCn = ViewBindings.findChildViewById(rootView, id);
      if (radioCn == null) {
        break missingId;
      }

      id = R.id.radio_en;
      RadioButton radioEn = ViewBindings.findChildViewById(rootView, id);
      if (radioEn == null) {
        break missingId;
      }

      id = R.id.rg_language;
      RadioGroup rgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rgLanguage == null) {
        break missingId;
      }

      return new ActivitySettingLanguageBinding((LinearLayout) rootView, actionBar, loadingLayout,
          radioCn, radioEn, rgLanguage);
    }
    // Runs only on a break from the block above, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
