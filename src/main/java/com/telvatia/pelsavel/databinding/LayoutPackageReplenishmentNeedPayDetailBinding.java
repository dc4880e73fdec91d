/*
 * Binds the layout_package_replenishment_need_pay_detail layout, which has no child views with
 * IDs, so the binding holds just its root LinearLayout. Inflation ends in bind.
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

public final class LayoutPackageReplenishmentNeedPayDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutPackageReplenishmentNeedPayDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPackageReplenishmentNeedPayDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPackageReplenishmentNeedPayDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent.
    // attachToParent true needs a non-null parent, since addView attaches it here.
    View root = inflater.inflate(R.layout.layout_package_replenishment_need_pay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPackageReplenishmentNeedPayDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutPackageReplenishmentNeedPayDetailBinding((LinearLayout) rootView);
  }
}
