/*
 * Maps the item_wait_share_post layout, rooted in a LinearLayout, to one ImageView and four
 * PridalixTextView fields. A caller either inflates the layout through one of the inflate
 * overloads, both of which finish in bind, or calls bind on a root it already has. bind looks up
 * the five IDs in declaration order and builds the binding only when all are present.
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

public final class ItemWaitSharePostBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views, which are public final
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemImg;

  /**
   * Field names follow the layout IDs as written, so tvItemDecrible backs R.id.tv_item_decrible.
   */
  @NonNull
  public final PridalixTextView tvItemDecrible;

  @NonNull
  public final PridalixTextView tvItemIntegral;

  @NonNull
  public final PridalixTextView tvItemTitle;

  @NonNull
  public final PridalixTextView tvShareImmediately;

  private ItemWaitSharePostBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemImg,
      @NonNull PridalixTextView tvItemDecrible, @NonNull PridalixTextView tvItemIntegral,
      @NonNull PridalixTextView tvItemTitle, @NonNull PridalixTextView tvShareImmediately) {
    this.rootView = rootView;
    this.ivItemImg = ivItemImg;
    this.tvItemDecrible = tvItemDecrible;
    this.tvItemIntegral = tvItemIntegral;
    this.tvItemTitle = tvItemTitle;
    this.tvShareImmediately = tvShareImmediately;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitSharePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitSharePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wait_share_post, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must not be null, since addView
      // is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitSharePostBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_item_img;
      ImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.tv_item_decrible;
      PridalixTextView tvItemDecrible = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDecrible == null) {
        break missingId;
      }

      id = R.id.tv_item_integral;
      PridalixTextView tvItemIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIntegral == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      PridalixTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_immediately;
      PridalixTextView tvShareImmediately = ViewBindings.findChildViewById(rootView, id);
      if (tvShareImmediately == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException even though every
      // child lookup succeeded.
      return new ItemWaitSharePostBinding((LinearLayout) rootView, ivItemImg, tvItemDecrible,
          tvItemIntegral, tvItemTitle, tvShareImmediately);
    }
    // Example: with tv_item_title missing, the scan stops right after tv_item_integral passes and
    // tv_share_immediately is never looked up. The exception message ends with the resource name
    // of tv_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
