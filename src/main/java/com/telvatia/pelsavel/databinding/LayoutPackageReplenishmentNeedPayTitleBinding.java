/*
 * Binds the layout_package_replenishment_need_pay_title layout: its root LinearLayout, an
 * ImageView, a nested LinearLayout and a PridalixTextView, each required. bind searches for them
 * in that order and throws an exception naming the first missing ID. Any binding it returns
 * therefore has every field set, and both inflate overloads route through it.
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

public final class LayoutPackageReplenishmentNeedPayTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNeedOperate;

  @NonNull
  public final LinearLayout llNeedOprate;

  @NonNull
  public final PridalixTextView tvNeedOperate;

  /**
   * Private, so only bind builds instances, after finding all three children.
   */
  private LayoutPackageReplenishmentNeedPayTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNeedOperate, @NonNull LinearLayout llNeedOprate,
      @NonNull PridalixTextView tvNeedOperate) {
    this.rootView = rootView;
    this.ivNeedOperate = ivNeedOperate;
    this.llNeedOprate = llNeedOprate;
    this.tvNeedOperate = tvNeedOperate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPackageReplenishmentNeedPayTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPackageReplenishmentNeedPayTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root, not the parent, while the parent still
    // supplies layout params. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_package_replenishment_need_pay_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPackageReplenishmentNeedPayTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id set to that ID. For example, a missing
    // iv_need_operate leaves id at R.id.iv_need_operate and skips the other two searches.
    missingId: {
      id = R.id.iv_need_operate;
      ImageView ivNeedOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivNeedOperate == null) {
        break missingId;
      }

      id = R.id.ll_need_oprate;
      LinearLayout llNeedOprate = ViewBindings.findChildViewById(rootView, id);
      if (llNeedOprate == null) {
        break missingId;
      }

      id = R.id.tv_need_operate;
      PridalixTextView tvNeedOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedOperate == null) {
        break missingId;
      }

      return new LayoutPackageReplenishmentNeedPayTitleBinding((LinearLayout) rootView,
          ivNeedOperate, llNeedOprate, tvNeedOperate);
    }
    // getResourceName turns the int ID into a "package:id/entry" name, so the message points at
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
