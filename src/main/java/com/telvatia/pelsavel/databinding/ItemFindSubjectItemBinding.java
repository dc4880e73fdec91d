/*
 * Binds item_find_subject_item, a row with an image, a title and two price texts under a
 * LinearLayout root. bind checks three of the ids, then takes the root itself as layoutContainer,
 * then checks the last id. getRoot and layoutContainer therefore return the same view.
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

public final class ItemFindSubjectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The same object as rootView: bind assigns it from a cast of the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final PridalixTextView tvDisscountPrice;

  @NonNull
  public final PridalixTextView tvPrice;

  @NonNull
  public final PridalixTextView tvTitle;

  private ItemFindSubjectItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layoutContainer, @NonNull PridalixTextView tvDisscountPrice,
      @NonNull PridalixTextView tvPrice, @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutContainer = layoutContainer;
    this.tvDisscountPrice = tvDisscountPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here; the check below adds it to parent only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_find_subject_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindSubjectItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // This field has no id check, so it can never be the view named in the missing-view
      // exception. A root that is not a LinearLayout throws ClassCastException here, before
      // tv_disscount_price is looked up.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.tv_disscount_price;
      PridalixTextView tvDisscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDisscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      PridalixTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // layoutContainer and the cast root are the same reference, so both fields point to one
      // view.
      return new ItemFindSubjectItemBinding((LinearLayout) rootView, ivIcon, layoutContainer,
          tvDisscountPrice, tvPrice, tvTitle);
    }
    // Formats the id of the first child that was not found, such as tv_price when only the price
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
