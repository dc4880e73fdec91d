/*
 * Wraps the item_pkg_sale_after_type layout. bind looks up flow_layout and then tv_title under the
 * given root and stores them, with the root, in an instance whose fields never change. Both
 * inflate overloads end in bind, and a missing view makes bind throw a NullPointerException naming
 * its resource ID instead of returning.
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
import com.pridalix.widget.flowlayout.FlowLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemPkgSaleAfterTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final PridalixTextView tvTitle;

  private ItemPkgSaleAfterTypeBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowLayout, @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkgSaleAfterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkgSaleAfterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added to parent only when asked, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.item_pkg_sale_after_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkgSaleAfterTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flow_layout is checked first, so if both views are missing only flow_layout appears in the
      // error.
      id = R.id.flow_layout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPkgSaleAfterTypeBinding((LinearLayout) rootView, flowLayout, tvTitle);
    }
    // id still holds the ID whose lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
