/*
 * Binds the goods detail activity layout, a LinearLayout root holding a TagFlowLayout, to typed
 * fields through inflate or bind.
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
import com.pridalix.widget.flowlayout.TagFlowLayout;

public final class LayoutGoodsDetailActivitesViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linActivity;

  @NonNull
  public final TagFlowLayout tagFlowLayoutActivity;

  private LayoutGoodsDetailActivitesViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linActivity, @NonNull TagFlowLayout tagFlowLayoutActivity) {
    this.rootView = rootView;
    this.linActivity = linActivity;
    this.tagFlowLayoutActivity = tagFlowLayoutActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailActivitesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailActivitesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attaching is decided by attachToParent, which needs
    // a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_goods_detail_activites_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailActivitesViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made here: linActivity is the root itself, so linActivity and getRoot()
      // return the same object, and the cast throws ClassCastException for a root that is not a
      // LinearLayout.
      LinearLayout linActivity = (LinearLayout) rootView;

      // The only required child; if it is missing, id still holds its value for the error message
      // below.
      id = R.id.tag_flow_layout_activity;
      TagFlowLayout tagFlowLayoutActivity = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayoutActivity == null) {
        break missingId;
      }

      return new LayoutGoodsDetailActivitesViewBinding((LinearLayout) rootView, linActivity,
          tagFlowLayoutActivity);
    }
    // Turns that id into its resource name and fails with NullPointerException rather than
    // returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
