/*
 * Binds the two PridalixTextView views, promotion content and promotion type, that the
 * layout_promotion_merge layout adds straight into a given parent, which then serves as the root.
 * bind fails with a NullPointerException naming the first required ID it cannot find.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutPromotionMergeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PridalixTextView tvPromotionContent;

  @NonNull
  public final PridalixTextView tvPromotionType;

  private LayoutPromotionMergeBinding(@NonNull View rootView,
      @NonNull PridalixTextView tvPromotionContent, @NonNull PridalixTextView tvPromotionType) {
    this.rootView = rootView;
    this.tvPromotionContent = tvPromotionContent;
    this.tvPromotionType = tvPromotionType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Parent is required because the inflated views are attached to it and it becomes the root. A
   * null parent throws before any inflation happens.
   */
  @NonNull
  public static LayoutPromotionMergeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_promotion_merge, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPromotionMergeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Content is checked before type, so when both are missing the message names
      // tv_promotion_content.
      id = R.id.tv_promotion_content;
      PridalixTextView tvPromotionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionContent == null) {
        break missingId;
      }

      id = R.id.tv_promotion_type;
      PridalixTextView tvPromotionType = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionType == null) {
        break missingId;
      }

      return new LayoutPromotionMergeBinding(rootView, tvPromotionContent, tvPromotionType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
