/*
 * Binds the view_guidance_search_common layout, whose RelativeLayout root is itself the only bound
 * view. bind looks up no children: it casts the given root and stores it twice, as rootView and as
 * rlNewGuideSearch, so both fields refer to the same object.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvatia.pelsavel.R;

public final class ViewGuidanceSearchCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlNewGuideSearch;

  private ViewGuidanceSearchCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlNewGuideSearch) {
    this.rootView = rootView;
    this.rlNewGuideSearch = rlNewGuideSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuidanceSearchCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuidanceSearchCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_guidance_search_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuidanceSearchCommonBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only case checked, and it throws before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here. Otherwise getRoot() and
    // rlNewGuideSearch return the same view.
    RelativeLayout rlNewGuideSearch = (RelativeLayout) rootView;

    return new ViewGuidanceSearchCommonBinding((RelativeLayout) rootView, rlNewGuideSearch);
  }
}
