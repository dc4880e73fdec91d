/*
 * Binds the layout_package_replenishment_actual_pay_title layout: its root LinearLayout plus an
 * ImageView, a nested LinearLayout and a PridalixTextView, all required. bind looks them up in
 * that order and throws on the first one that is absent. A returned binding therefore always has
 * all three set, and inflate only supplies the root to bind.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutPackageReplenishmentActualPayTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActualOperate;

  @NonNull
  public final LinearLayout llActualOprate;

  @NonNull
  public final PridalixTextView tvActualOperate;

  /**
   * Private, so it is only reached from bind after each child lookup has succeeded.
   */
  private LayoutPackageReplenishmentActualPayTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActualOperate, @NonNull LinearLayout llActualOprate,
      @NonNull PridalixTextView tvActualOperate) {
    this.rootView = rootView;
    this.ivActualOperate = ivActualOperate;
    this.llActualOprate = llActualOprate;
    this.tvActualOperate = tvActualOperate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPackageReplenishmentActualPayTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPackageReplenishmentActualPayTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root, not the parent. The parent still gives
    // layout params and addView attaches the root, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_package_replenishment_actual_pay_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPackageReplenishmentActualPayTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out with id set to the ID just tried. For example, if
    // ll_actual_oprate is missing, id is R.id.ll_actual_oprate and tv_actual_operate is never
    // searched.
    missingId: {
      id = R.id.iv_actual_operate;
      ImageView ivActualOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivActualOperate == null) {
        break missingId;
      }

      id = R.id.ll_actual_oprate;
      LinearLayout llActualOprate = ViewBindings.findChildViewById(rootView, id);
      if (llActualOprate == null) {
        break missingId;
      }

      id = R.id.tv_actual_operate;
      PridalixTextView tvActualOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvActualOperate == null) {
        break missingId;
      }

      return new LayoutPackageReplenishmentActualPayTitleBinding((LinearLayout) rootView,
          ivActualOperate, llActualOprate, tvActualOperate);
    }
    // getResourceName maps the int ID back to its "package:id/entry" name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
