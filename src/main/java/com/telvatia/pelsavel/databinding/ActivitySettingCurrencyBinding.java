/*
 * Binds the four required views of the activity_setting_currency layout to final fields. inflate
 * builds the tree from R.layout.activity_setting_currency and calls bind, which looks up
 * action_bar, content, net_layout and rg_currency in that order. bind then either returns a
 * binding over a LinearLayout root or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.view.NetLayout;
import com.telvatia.module.core.ui.widget.CommonActionBar;

public final class ActivitySettingCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final NetLayout netLayout;

  @NonNull
  public final RadioGroup rgCurrency;

  /**
   * Private; bind calls it only once every lookup has returned a view, so none of the fields is
   * null.
   */
  private ActivitySettingCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull ScrollView content,
      @NonNull NetLayout netLayout, @NonNull RadioGroup rgCurrency) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.content = content;
    this.netLayout = netLayout;
    this.rgCurrency = rgCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root, not the parent. parent must be
    // non-null whenever attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_setting_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first miss. If content is absent, id is left as R.id.content, net_layout
   * and rg_currency are never searched, and the exception names content.
   */
  @NonNull
  public static ActivitySettingCurrencyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.net_layout;
      NetLayout netLayout = ViewBindings.findChildViewById(rootView, id);
      if (netLayout == null) {
        break missingId;
      }

      id = R.id.rg_currency;
      RadioGroup rgCurrency = ViewBindings.findChildViewById(rootView, id);
      if (rgCurrency == null) {
        break missingId;
      }

      return new ActivitySettingCurrencyBinding((LinearLayout) rootView, actionBar, content,
          netLayout, rgCurrency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
