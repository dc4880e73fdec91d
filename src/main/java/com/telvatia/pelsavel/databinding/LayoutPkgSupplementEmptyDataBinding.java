/*
 * Binds the layout_pkg_supplement_empty_data layout to its root LinearLayout, an inner
 * LinearLayout with ID ll_no_data and a PridalixTextView with ID tv_no_data_tip. Both children are
 * required. bind looks up ll_no_data first, then tv_no_data_tip, and throws an exception naming
 * the first one missing, so a returned binding always has both.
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

public final class LayoutPkgSupplementEmptyDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final PridalixTextView tvNoDataTip;

  private LayoutPkgSupplementEmptyDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull PridalixTextView tvNoDataTip) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.tvNoDataTip = tvNoDataTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPkgSupplementEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPkgSupplementEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than the parent.
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_pkg_supplement_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPkgSupplementEmptyDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ll_no_data is missing, the break leaves id at R.id.ll_no_data and tv_no_data_tip is never
    // searched.
    missingId: {
      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_data_tip;
      PridalixTextView tvNoDataTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTip == null) {
        break missingId;
      }

      return new LayoutPkgSupplementEmptyDataBinding((LinearLayout) rootView, llNoData, tvNoDataTip);
    }
    // getResourceName gives the readable "package:id/entry" name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
