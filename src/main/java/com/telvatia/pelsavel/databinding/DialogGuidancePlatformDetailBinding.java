/*
 * Binds the dialog_guidance_platform_detail layout, a LinearLayout root holding an ImageView, a
 * plain View and a RecyclerView, to final typed fields. The inflate overloads inflate the layout
 * and hand the root to bind; bind looks the three children up by id in a fixed order and builds
 * the binding only when all are present, otherwise throwing with the first missing id's resource
 * name.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;

public final class DialogGuidancePlatformDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView guidancePaltformIvDismiss;

  /**
   * Typed as plain View, so any view class placed under guidance_paltform_view_dismiss in the
   * layout satisfies the lookup.
   */
  @NonNull
  public final View guidancePaltformViewDismiss;

  /**
   * bind sets no adapter or layout manager on this RecyclerView; the binding only hands over the
   * reference.
   */
  @NonNull
  public final RecyclerView ryGuidancePaltform;

  private DialogGuidancePlatformDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView guidancePaltformIvDismiss, @NonNull View guidancePaltformViewDismiss,
      @NonNull RecyclerView ryGuidancePaltform) {
    this.rootView = rootView;
    this.guidancePaltformIvDismiss = guidancePaltformIvDismiss;
    this.guidancePaltformViewDismiss = guidancePaltformViewDismiss;
    this.ryGuidancePaltform = ryGuidancePaltform;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuidancePlatformDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuidancePlatformDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // while keeping the return value the root itself.
    View root = inflater.inflate(R.layout.dialog_guidance_platform_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuidancePlatformDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.guidance_paltform_iv_dismiss;
      ImageView guidancePaltformIvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (guidancePaltformIvDismiss == null) {
        break missingId;
      }

      id = R.id.guidance_paltform_view_dismiss;
      View guidancePaltformViewDismiss = ViewBindings.findChildViewById(rootView, id);
      if (guidancePaltformViewDismiss == null) {
        break missingId;
      }

      id = R.id.ry_guidance_paltform;
      RecyclerView ryGuidancePaltform = ViewBindings.findChildViewById(rootView, id);
      if (ryGuidancePaltform == null) {
        break missingId;
      }

      return new DialogGuidancePlatformDetailBinding((LinearLayout) rootView,
          guidancePaltformIvDismiss, guidancePaltformViewDismiss, ryGuidancePaltform);
    }
    // The message carries the full resource name, with package, type and an entry such as
    // guidance_paltform_view_dismiss, rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
