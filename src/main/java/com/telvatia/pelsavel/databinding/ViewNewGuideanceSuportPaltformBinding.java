/*
 * Binds the view_new_guideance_suport_paltform layout, a LinearLayout root with one required
 * RecyclerView, to final fields. Either inflate overload ends in bind, which finds the
 * RecyclerView by id and is the only caller of the private constructor. bind can also bind a root
 * that was inflated elsewhere.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;

public final class ViewNewGuideanceSuportPaltformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ryGuideSuportPlatform;

  private ViewNewGuideanceSuportPaltformBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ryGuideSuportPlatform) {
    this.rootView = rootView;
    this.ryGuideSuportPlatform = ryGuideSuportPlatform;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewGuideanceSuportPaltformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewGuideanceSuportPaltformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root rather than parent. The addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_new_guideance_suport_paltform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewGuideanceSuportPaltformBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id in "id".
    int id;
    missingId: {
      id = R.id.ry_guide_suport_platform;
      RecyclerView ryGuideSuportPlatform = ViewBindings.findChildViewById(rootView, id);
      if (ryGuideSuportPlatform == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, and any other root type throws
      // ClassCastException.
      return new ViewNewGuideanceSuportPaltformBinding((LinearLayout) rootView,
          ryGuideSuportPlatform);
    }
    // Reached only through the break. The resource name of ry_guide_suport_platform goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
