/*
 * Wraps an inflated item_guide_suport_platform layout, holding its RelativeLayout root and two
 * PridalixTextView children in final fields. Both inflate overloads build the view tree and then
 * hand it to bind. Callers that already have a tree can call bind directly. bind looks up each
 * child by id and builds the instance only when every one is found; otherwise it throws with the
 * resource name of the first missing id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemGuideSuportPlatformBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PridalixTextView tvSuportPaltformTitle;

  @NonNull
  public final PridalixTextView tvSuportPaltformTitleTip;

  /**
   * The constructor is private, so instances come only from bind, after each view has been found
   * with its expected type.
   */
  private ItemGuideSuportPlatformBinding(@NonNull RelativeLayout rootView,
      @NonNull PridalixTextView tvSuportPaltformTitle,
      @NonNull PridalixTextView tvSuportPaltformTitleTip) {
    this.rootView = rootView;
    this.tvSuportPaltformTitle = tvSuportPaltformTitle;
    this.tvSuportPaltformTitleTip = tvSuportPaltformTitleTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideSuportPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideSuportPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params without adding the view to it. The view
    // is added explicitly below, so a true flag with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_guide_suport_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideSuportPlatformBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's value, which
    // the code after the block turns into the message.
    missingId: {
      id = R.id.tv_suport_paltform_title;
      PridalixTextView tvSuportPaltformTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuportPaltformTitle == null) {
        break missingId;
      }

      id = R.id.tv_suport_paltform_title_tip;
      PridalixTextView tvSuportPaltformTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSuportPaltformTitleTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a RelativeLayout.
      return new ItemGuideSuportPlatformBinding((RelativeLayout) rootView, tvSuportPaltformTitle,
          tvSuportPaltformTitleTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
