/*
 * Gives typed access to the two required children of activity_1688_notice, the action bar and
 * rl_title, under a LinearLayout root. Both inflate overloads pass the inflated root into bind,
 * the only caller of the private constructor. An instance therefore exists only when both children
 * were found.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;

public final class Activity1688NoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final RelativeLayout rlTitle;

  private Activity1688NoticeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity1688NoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity1688NoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root that bind needs. Attaching
    // happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_1688_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity1688NoticeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // Checks run in a fixed order, so when both children are missing only common_action_bar is
    // reported.
    missingId: {
      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      return new Activity1688NoticeBinding((LinearLayout) rootView, commonActionBar, rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
