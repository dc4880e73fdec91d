/*
 * Holds typed references to the views of the layout_no_bbs_person_center_at_me layout: a
 * LinearLayout root that doubles as layoutNoData, plus an image and a text view beneath it.
 * inflate builds the tree and hands it to bind. bind returns a binding whose fields are all
 * non-null, or throws naming the first missing id.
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

public final class LayoutNoBbsPersonCenterAtMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final ImageView layoutNoDataImg;

  @NonNull
  public final PridalixTextView layoutNoDataText;

  private LayoutNoBbsPersonCenterAtMeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNoData, @NonNull ImageView layoutNoDataImg,
      @NonNull PridalixTextView layoutNoDataText) {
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
  public static LayoutNoBbsPersonCenterAtMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no LayoutParams from the XML until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoBbsPersonCenterAtMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout; attaching is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_bbs_person_center_at_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoBbsPersonCenterAtMeBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // The root is reused as layoutNoData through a cast, because the lookups below search only
      // beneath it.
      LinearLayout layoutNoData = (LinearLayout) rootView;

      // If the image is missing, id equals R.id.layout_no_data_img when the break fires, and the
      // text view is never looked up, so only the image's name is reported.
      id = R.id.layout_no_data_img;
      // A view with this id that is not an ImageView fails with ClassCastException at this
      // assignment.
      ImageView layoutNoDataImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoDataImg == null) {
        break missingId;
      }

      id = R.id.layout_no_data_text;
      PridalixTextView layoutNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoDataText == null) {
        break missingId;
      }

      // layoutNoData and rootView are the same object in the new binding; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new LayoutNoBbsPersonCenterAtMeBinding((LinearLayout) rootView, layoutNoData,
          layoutNoDataImg, layoutNoDataText);
    }
    // Builds a readable resource name from the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
