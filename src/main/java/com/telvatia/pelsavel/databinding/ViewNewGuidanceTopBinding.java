/*
 * Binds the view_new_guidance_top layout, a LinearLayout root with four required children: an
 * ImageView, a RelativeLayout, a PridalixTextView and a TextView. The inflate overloads build the
 * tree and pass its root to bind. bind checks the children one by one and only then calls the
 * private constructor, so a binding either holds all four non-null views or is never created.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ViewNewGuidanceTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuideFinish;

  @NonNull
  public final RelativeLayout rlTopFinish;

  @NonNull
  public final PridalixTextView tvGuidancePlatformTo;

  @NonNull
  public final TextView tvGuideFinish;

  private ViewNewGuidanceTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGuideFinish, @NonNull RelativeLayout rlTopFinish,
      @NonNull PridalixTextView tvGuidancePlatformTo, @NonNull TextView tvGuideFinish) {
    this.rootView = rootView;
    this.ivGuideFinish = ivGuideFinish;
    this.rlTopFinish = rlTopFinish;
    this.tvGuidancePlatformTo = tvGuidancePlatformTo;
    this.tvGuideFinish = tvGuideFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewGuidanceTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewGuidanceTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here so that inflate returns this layout's root. A true flag is
    // handled by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_new_guidance_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewGuidanceTopBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id in "id".
    int id;
    // The four lookups run in field order and id is reassigned before each one, so the break
    // leaves the first missing id. For example, with iv_guide_finish and rl_top_finish found but
    // tv_guidance_platform_to missing, the message names tv_guidance_platform_to and
    // tv_guide_finish is never searched.
    missingId: {
      id = R.id.iv_guide_finish;
      ImageView ivGuideFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideFinish == null) {
        break missingId;
      }

      id = R.id.rl_top_finish;
      RelativeLayout rlTopFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlTopFinish == null) {
        break missingId;
      }

      id = R.id.tv_guidance_platform_to;
      PridalixTextView tvGuidancePlatformTo = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidancePlatformTo == null) {
        break missingId;
      }

      id = R.id.tv_guide_finish;
      TextView tvGuideFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideFinish == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ViewNewGuidanceTopBinding((LinearLayout) rootView, ivGuideFinish, rlTopFinish,
          tvGuidancePlatformTo, tvGuideFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
