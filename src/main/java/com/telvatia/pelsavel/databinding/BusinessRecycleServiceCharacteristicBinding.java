/*
 * Wraps the business_recycle_service_characteristic layout: a LinearLayout root holding a
 * LinearLayout and a ViewPager. inflate creates the tree and hands it to bind. bind finds both
 * children by id and builds the holder only when both exist; otherwise it throws with the missing
 * id's name.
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
import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.R;

public final class BusinessRecycleServiceCharacteristicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linIndicatorContainer;

  @NonNull
  public final ViewPager viewPagerService;

  private BusinessRecycleServiceCharacteristicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linIndicatorContainer, @NonNull ViewPager viewPagerService) {
    this.rootView = rootView;
    this.linIndicatorContainer = linIndicatorContainer;
    this.viewPagerService = viewPagerService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessRecycleServiceCharacteristicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessRecycleServiceCharacteristicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. It must be non-null if attachToParent
    // is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.business_recycle_service_characteristic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessRecycleServiceCharacteristicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // linIndicatorContainer is checked before viewPagerService, so when both are absent the error
    // names linIndicatorContainer.
    missingId: {
      id = R.id.linIndicatorContainer;
      LinearLayout linIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (linIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.viewPagerService;
      ViewPager viewPagerService = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerService == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, or it throws
      // ClassCastException.
      return new BusinessRecycleServiceCharacteristicBinding((LinearLayout) rootView,
          linIndicatorContainer, viewPagerService);
    }
    // The message is the fixed prefix followed by a name in package:type/entry form, such as one
    // ending in :id/viewPagerService.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
