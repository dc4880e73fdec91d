/*
 * Binds the view_contraband_all_dialog layout, whose root must be a LinearLayout, to a dismiss
 * image, a dismiss view and a detail container. bind looks the three ids up in order and builds
 * the binding only when each one is found. Otherwise it throws a NullPointerException that names
 * the absent id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;

public final class ViewContrabandAllDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contrabandIvDismiss;

  /**
   * Typed as plain View, so any view class at contraband_view_dismiss satisfies the lookup; only
   * its absence makes bind fail.
   */
  @NonNull
  public final View contrabandViewDismiss;

  /**
   * Must be a LinearLayout or a subclass at ll_contraband_item_detail; a different class fails the
   * typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout llContrabandItemDetail;

  private ViewContrabandAllDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contrabandIvDismiss, @NonNull View contrabandViewDismiss,
      @NonNull LinearLayout llContrabandItemDetail) {
    this.rootView = rootView;
    this.contrabandIvDismiss = contrabandIvDismiss;
    this.contrabandViewDismiss = contrabandViewDismiss;
    this.llContrabandItemDetail = llContrabandItemDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContrabandAllDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContrabandAllDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams here; the root is added to it below only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.view_contraband_all_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContrabandAllDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.contraband_iv_dismiss;
      ImageView contrabandIvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (contrabandIvDismiss == null) {
        break missingId;
      }

      id = R.id.contraband_view_dismiss;
      View contrabandViewDismiss = ViewBindings.findChildViewById(rootView, id);
      if (contrabandViewDismiss == null) {
        break missingId;
      }

      id = R.id.ll_contraband_item_detail;
      LinearLayout llContrabandItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (llContrabandItemDetail == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; any other root type throws ClassCastException after
      // the three lookups pass.
      return new ViewContrabandAllDialogBinding((LinearLayout) rootView, contrabandIvDismiss,
          contrabandViewDismiss, llContrabandItemDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
