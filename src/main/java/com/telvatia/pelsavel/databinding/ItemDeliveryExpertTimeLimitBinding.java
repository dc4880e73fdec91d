/*
 * Binds the item_delivery_expert_time_limit layout, a LinearLayout root holding an image and a
 * text view. Both inflate overloads end in bind. bind looks up the two children by id and reuses
 * the root itself for llTimeLimitBc, throwing with the resource name of the first child it could
 * not find.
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

public final class ItemDeliveryExpertTimeLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHelp;

  /**
   * Always the same object as rootView, because bind assigns the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final LinearLayout llTimeLimitBc;

  @NonNull
  public final PridalixTextView tvItemStr;

  private ItemDeliveryExpertTimeLimitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHelp, @NonNull LinearLayout llTimeLimitBc,
      @NonNull PridalixTextView tvItemStr) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.llTimeLimitBc = llTimeLimitBc;
    this.tvItemStr = tvItemStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryExpertTimeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryExpertTimeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_delivery_expert_time_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryExpertTimeLimitBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // If iv_help is missing, tv_item_str is never checked, so only the first absent id is
    // reported.
    missingId: {
      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      // No lookup is made here. findChildViewById searches only below the root, so the root is
      // used directly and cannot be missing. The cast requires the root to be a LinearLayout.
      LinearLayout llTimeLimitBc = (LinearLayout) rootView;

      id = R.id.tv_item_str;
      PridalixTextView tvItemStr = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStr == null) {
        break missingId;
      }

      return new ItemDeliveryExpertTimeLimitBinding((LinearLayout) rootView, ivHelp, llTimeLimitBc,
          tvItemStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
