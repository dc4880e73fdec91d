/*
 * Binds the view_post_query_contraband layout, giving typed access to its FlowLayout and its
 * PridalixTextView tip under a LinearLayout root. inflate creates the tree and calls bind, which
 * looks up the two ids in order and constructs the binding only when both are found.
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

public final class ViewPostQueryContrabandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final PridalixTextView tvTip;

  private ViewPostQueryContrabandBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowLayout, @NonNull PridalixTextView tvTip) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostQueryContrabandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostQueryContrabandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout root; parent, when given, only
    // supplies layout params unless the next check adds the root.
    View root = inflater.inflate(R.layout.view_post_query_contraband, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostQueryContrabandBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // flow_layout is checked first, so if both ids are absent the message names flow_layout.
      id = R.id.flow_layout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PridalixTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewPostQueryContrabandBinding((LinearLayout) rootView, flowLayout, tvTip);
    }
    // Only reached through a break; id then holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
