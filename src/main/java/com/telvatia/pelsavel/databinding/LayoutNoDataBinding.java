/*
 * Binds the empty-state layout R.layout.layout_no_data and exposes its image and text as typed
 * fields. inflate builds the tree and forwards it to bind. bind casts the root, then looks up the
 * two children in a fixed order and throws on the first one not found. layoutNoData and rootView
 * hold the same LinearLayout.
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
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final ImageView layoutNoDataImg;

  @NonNull
  public final PridalixTextView layoutNoDataText;

  private LayoutNoDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutNoData,
      @NonNull ImageView layoutNoDataImg, @NonNull PridalixTextView layoutNoDataText) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.layoutNoDataImg = layoutNoDataImg;
    this.layoutNoDataText = layoutNoDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The explicit addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a LinearLayout therefore fails with
      // ClassCastException rather than the missing-view exception.
      LinearLayout layoutNoData = (LinearLayout) rootView;

      id = R.id.layout_no_data_img;
      ImageView layoutNoDataImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoDataImg == null) {
        break missingId;
      }

      id = R.id.layout_no_data_text;
      PridalixTextView layoutNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoDataText == null) {
        break missingId;
      }

      return new LayoutNoDataBinding((LinearLayout) rootView, layoutNoData, layoutNoDataImg,
          layoutNoDataText);
    }
    // Reached only through a break. id still holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
