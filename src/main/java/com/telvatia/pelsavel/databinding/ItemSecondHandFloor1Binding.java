/*
 * Binds the item_second_hand_floor1 layout: inflate creates the view tree and bind finds three
 * required children under its LinearLayout root. The lookups run in declaration order, and the
 * first missing id ends binding with a NullPointerException that names it.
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
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemSecondHandFloor1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout tagViewBanner;

  @NonNull
  public final PridalixTextView tvSubTitle;

  @NonNull
  public final PridalixTextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ItemSecondHandFloor1Binding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout tagViewBanner, @NonNull PridalixTextView tvSubTitle,
      @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.tagViewBanner = tagViewBanner;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondHandFloor1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondHandFloor1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take its LayoutParams without being
    // added; attachToParent then decides whether to add it, and a true value with a null parent
    // throws.
    View root = inflater.inflate(R.layout.item_second_hand_floor1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondHandFloor1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If both tag_view_banner and tv_title are missing, only tag_view_banner is reported,
      // because this lookup runs first.
      id = R.id.tag_view_banner;
      TagFlowLayout tagViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (tagViewBanner == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      PridalixTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new ItemSecondHandFloor1Binding((LinearLayout) rootView, tagViewBanner, tvSubTitle,
          tvTitle);
    }
    // getResourceName turns the int id into a readable name for the message; the id is the one
    // left by the last lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
