/*
 * Wraps the item_setting_select_currency layout, whose root is a MyRadioButton bound directly with
 * no child lookups. inflate produces the view, and bind checks and casts it.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.home.customview.MyRadioButton;

public final class ItemSettingSelectCurrencyBinding implements ViewBinding {
  @NonNull
  private final MyRadioButton rootView;

  private ItemSettingSelectCurrencyBinding(@NonNull MyRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingSelectCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingSelectCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the radio button root itself is returned. A true
    // attachToParent with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.item_setting_select_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingSelectCurrencyBinding bind(@NonNull View rootView) {
    // This check is explicit because the NonNull annotation does not stop a null argument at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSettingSelectCurrencyBinding((MyRadioButton) rootView);
  }
}
