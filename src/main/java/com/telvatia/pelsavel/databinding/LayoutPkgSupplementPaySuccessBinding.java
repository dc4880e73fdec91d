/*
 * Binds the layout_pkg_supplement_pay_success layout to its root LinearLayout and two required
 * PridalixTextView children, tv_done and tv_pkg_no. Inflating hands the root to bind, which finds
 * both children or throws an exception naming the first ID it could not find.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutPkgSupplementPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvDone;

  @NonNull
  public final PridalixTextView tvPkgNo;

  private LayoutPkgSupplementPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvDone, @NonNull PridalixTextView tvPkgNo) {
    this.rootView = rootView;
    this.tvDone = tvDone;
    this.tvPkgNo = tvPkgNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPkgSupplementPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPkgSupplementPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root. attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_pkg_supplement_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPkgSupplementPaySuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_done is searched first. If it is missing, id stays R.id.tv_done and tv_pkg_no is not
    // searched.
    missingId: {
      id = R.id.tv_done;
      PridalixTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_pkg_no;
      PridalixTextView tvPkgNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPkgNo == null) {
        break missingId;
      }

      return new LayoutPkgSupplementPaySuccessBinding((LinearLayout) rootView, tvDone, tvPkgNo);
    }
    // Reached only through a break. The message names the missing ID in "package:id/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
