/*
 * Binds R.layout.item_child_common_problem, whose RelativeLayout root is exposed twice, as getRoot
 * and as relRootView, along with one required text view, tv_request_title. The inflate overloads
 * inflate the layout and pass the root to bind.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemChildCommonProblemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout relRootView;

  @NonNull
  public final PridalixTextView tvRequestTitle;

  private ItemChildCommonProblemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relRootView, @NonNull PridalixTextView tvRequestTitle) {
    this.rootView = rootView;
    this.relRootView = relRootView;
    this.tvRequestTitle = tvRequestTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the value passed to bind is the RelativeLayout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_child_common_problem, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildCommonProblemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // even if tv_request_title is present.
      RelativeLayout relRootView = (RelativeLayout) rootView;

      // The only id that can reach the missing-view message.
      id = R.id.tv_request_title;
      PridalixTextView tvRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestTitle == null) {
        break missingId;
      }

      return new ItemChildCommonProblemBinding((RelativeLayout) rootView, relRootView,
          tvRequestTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
