/*
 * Inflates or wraps item_union_reward_detail_head, a layout whose only bound view is its
 * LinearLayout root. With no child ids to look up, bind just checks for a null root and casts it.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvatia.pelsavel.R;

public final class ItemUnionRewardDetailHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemUnionRewardDetailHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnionRewardDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnionRewardDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the layout's own root; with attachToParent true the
    // addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_union_reward_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnionRewardDetailHeadBinding bind(@NonNull View rootView) {
    // With no children to find there is no missing-id path, so the only failure reported here is a
    // null root, named by its parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
    return new ItemUnionRewardDetailHeadBinding((LinearLayout) rootView);
  }
}
