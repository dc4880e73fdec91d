/*
 * Wraps the item_select_currency layout, whose root is itself a MyRadioButton with no children to
 * look up, so bind only checks and casts the root.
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

public final class ItemSelectCurrencyBinding implements ViewBinding {
  @NonNull
  private final MyRadioButton rootView;

  private ItemSelectCurrencyBinding(@NonNull MyRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCurrencyBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so a null root is rejected here
    // explicitly, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    return new ItemSelectCurrencyBinding((MyRadioButton) rootView);
  }
}
