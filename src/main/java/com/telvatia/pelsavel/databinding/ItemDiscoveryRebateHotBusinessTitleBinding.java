/*
 * Wraps the item_discovery_rebate_hot_business_title layout, which binds no child views: inflate
 * builds the tree, bind only checks and casts its root, and getRoot returns that root.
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

public final class ItemDiscoveryRebateHotBusinessTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemDiscoveryRebateHotBusinessTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryRebateHotBusinessTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryRebateHotBusinessTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the returned root is the item view itself; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_discovery_rebate_hot_business_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryRebateHotBusinessTitleBinding bind(@NonNull View rootView) {
    // The explicit check matters because the cast below would accept null and build a binding with
    // no root; here no child lookup exists to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
    return new ItemDiscoveryRebateHotBusinessTitleBinding((LinearLayout) rootView);
  }
}
