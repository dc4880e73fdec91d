/*
 * Binds the item_second_hand_floor3 layout: a RecyclerView and two title views under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind finds recycler_view,
 * tv_sub_title and tv_title in that order and throws at the first absent one, so a returned
 * binding has all three fields set.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemSecondHandFloor3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds only the reference found by bind; this class never configures the RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PridalixTextView tvSubTitle;

  @NonNull
  public final PridalixTextView tvTitle;

  private ItemSecondHandFloor3Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull PridalixTextView tvSubTitle,
      @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondHandFloor3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondHandFloor3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes the root's LayoutParams; adding the view
    // waits for the attachToParent check.
    View root = inflater.inflate(R.layout.item_second_hand_floor3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondHandFloor3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This lookup runs first, so a missing recycler_view is reported even when the title views
      // are missing too.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // All three lookups succeeded; the unchecked root cast is the last point of failure.
      return new ItemSecondHandFloor3Binding((LinearLayout) rootView, recyclerView, tvSubTitle,
          tvTitle);
    }
    // Converts the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
