/*
 * Binds the union income detail layout to typed fields for a back area, a tab strip, a title text
 * view and a ViewPager. inflate builds the view tree from the layout resource and passes its root
 * to bind. bind resolves the four views by id in order and either returns an instance with every
 * field filled in or throws with the name of the first missing id. The class only holds the tab
 * strip and the pager and does not link them.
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
import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityUnionIncomeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final PridalixTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so that each instance comes from bind with all four views already found.
   */
  private ActivityUnionIncomeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull PridalixTextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.slidingTabLayout = slidingTabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, reaches bind; attaching
    // happens below.
    View root = inflater.inflate(R.layout.activity_union_income_detail, parent, false);
    // When attachToParent is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionIncomeDetailBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: if view_pager were absent, the three earlier lookups succeed, id ends as
      // R.id.view_pager, and the exception message carries that resource's name.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityUnionIncomeDetailBinding((LinearLayout) rootView, rlBack, slidingTabLayout,
          tvTitle, viewPager);
    }
    // getResourceName throws Resources.NotFoundException for an id that these resources do not
    // contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
