/*
 * Binds an empty-goods layout that exposes no child views, only its LinearLayout root; bind just
 * checks the view it is given and casts it.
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

public final class LayoutTransportListingEmptyGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutTransportListingEmptyGoodsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransportListingEmptyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransportListingEmptyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_transport_listing_empty_goods, parent, false);
    // Inflated unattached and added only on request; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransportListingEmptyGoodsBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit null check is the only test before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new LayoutTransportListingEmptyGoodsBinding((LinearLayout) rootView);
  }
}
