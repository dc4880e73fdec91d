/*
 * Holds the root LinearLayout of the item_package_guide_page_1 layout, which exposes no child
 * views. Both inflate overloads end in bind, the only caller of the private constructor, so every
 * instance wraps a view that passed bind's null check and LinearLayout cast.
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

public final class ItemPackageGuidePage1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemPackageGuidePage1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageGuidePage1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageGuidePage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, and attaching is done by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_package_guide_page_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageGuidePage1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPackageGuidePage1Binding((LinearLayout) rootView);
  }
}
