/*
 * Holds typed references to the activity_union_my_reward_introduction layout: a LinearLayout root
 * plus the rl_back and tv_title children. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up both children and creates the object only when both exist. Code
 * that already holds an inflated root can call bind directly.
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
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityUnionMyRewardIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final PridalixTextView tvTitle;

  /**
   * The constructor is private and called only from bind after both lookups succeed, so every
   * instance carries non-null children.
   */
  private ActivityUnionMyRewardIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionMyRewardIntroductionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionMyRewardIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand afterwards. This way parent
    // only supplies layout params, and root is always the layout's own root rather than the
    // parent. Requesting attachment with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_union_my_reward_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionMyRewardIntroductionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the first missing ID, which
    // the code after the block turns into a resource name for the exception.
    missingId: {
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUnionMyRewardIntroductionBinding((LinearLayout) rootView, rlBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
