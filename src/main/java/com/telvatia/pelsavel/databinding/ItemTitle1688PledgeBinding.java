/*
 * Wraps the item_title_1688_pledge layout, a LinearLayout holding one required title text. inflate
 * creates the tree, and bind finds tv_big_title, failing with its resource name if it is absent.
 * The private constructor stores the root and that text view.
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

public final class ItemTitle1688PledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvBigTitle;

  /**
   * Private, so instances come only from bind, which has already checked tvBigTitle for null.
   */
  private ItemTitle1688PledgeBinding(@NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvBigTitle) {
    this.rootView = rootView;
    this.tvBigTitle = tvBigTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitle1688PledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is unattached and its root has no container layout params; the
    // caller adds getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitle1688PledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root instead of parent, so bind searches
    // the right tree.
    View root = inflater.inflate(R.layout.item_title_1688_pledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitle1688PledgeBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_big_title;
      PridalixTextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemTitle1688PledgeBinding((LinearLayout) rootView, tvBigTitle);
    }
    // Reached only when the tv_big_title lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
