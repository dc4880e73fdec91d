/*
 * Binds activity_1688_service_introduction, whose LinearLayout root holds an action bar, rl_title,
 * a SlidingTabLayout and a HackyViewPager. Callers go through inflate, which forwards the new root
 * to bind. bind looks up all four children in declaration order and builds the binding only when
 * none is missing. Otherwise it throws with the missing id's resource name.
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
import com.telvatia.module.core.views.HackyViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class Activity1688ServiceIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The tab strip and the pager are kept as separate references; bind does not link them, so any
   * setup between them is left to the caller.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final HackyViewPager viewPager;

  private Activity1688ServiceIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull RelativeLayout rlTitle,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.rlTitle = rlTitle;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity1688ServiceIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity1688ServiceIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; parent
    // only supplies layout parameters until addView attaches the root.
    View root = inflater.inflate(R.layout.activity_1688_service_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity1688ServiceIntroductionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // If sliding_tab_layout and view_pager are both missing, only sliding_tab_layout is named,
    // since lookups stop at the first null.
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

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new Activity1688ServiceIntroductionBinding((LinearLayout) rootView, commonActionBar,
          rlTitle, slidingTabLayout, viewPager);
    }
    // getResourceName turns the int id into a readable name, for example one ending in
    // id/view_pager, so the message points at the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
