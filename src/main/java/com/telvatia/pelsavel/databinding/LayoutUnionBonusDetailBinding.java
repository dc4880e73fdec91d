/*
 * Binds a layout that pairs a SegmentTabLayout with a ViewPager under a LinearLayout root and
 * exposes both as fields; no link between the tabs and the pages is set up here. bind resolves the
 * tab layout first and then the pager, and throws with the missing ID's name if either is absent.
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
import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.R;
import com.flyco.tablayout.SegmentTabLayout;

public final class LayoutUnionBonusDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SegmentTabLayout segmentTabLayoutTitle;

  @NonNull
  public final ViewPager viewPager;

  private LayoutUnionBonusDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SegmentTabLayout segmentTabLayoutTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.segmentTabLayoutTitle = segmentTabLayoutTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnionBonusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnionBonusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but left detached unless attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_union_bonus_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnionBonusDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The tab layout is checked first, so when both views are missing the message names
      // segmentTabLayout_title.
      id = R.id.segmentTabLayout_title;
      SegmentTabLayout segmentTabLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (segmentTabLayoutTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both children exist; the root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new LayoutUnionBonusDetailBinding((LinearLayout) rootView, segmentTabLayoutTitle,
          viewPager);
    }
    // The failing ID is turned back into its package:type/entry name so the exception shows which
    // view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
