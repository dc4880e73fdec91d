/*
 * Binds the item_delivery_limit_result_keyword layout, a LinearLayout root with a single text view
 * held in tvKeywords. With only one child to find, bind checks it directly and throws on the spot
 * instead of using a labeled block.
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
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemDeliveryLimitResultKeywordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvKeywords;

  private ItemDeliveryLimitResultKeywordBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvKeywords) {
    this.rootView = rootView;
    this.tvKeywords = tvKeywords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryLimitResultKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryLimitResultKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for LayoutParams and attaches by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_delivery_limit_result_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryLimitResultKeywordBinding bind(@NonNull View rootView) {
    // findChildViewById searches below the root, not the root itself, and returns null when no
    // descendant has this id.
    int id = R.id.tv_keywords;
    PridalixTextView tvKeywords = ViewBindings.findChildViewById(rootView, id);
    if (tvKeywords == null) {
      // Names the missing view by its resource name rather than its integer id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
    return new ItemDeliveryLimitResultKeywordBinding((LinearLayout) rootView, tvKeywords);
  }
}
