/*
 * Binds the activity_common_image_scan layout, rooted at a RelativeLayout, to five typed child
 * fields. Either inflate overload creates the view tree and hands the root to bind. bind resolves
 * each child by id in a fixed order and returns a holder only when every lookup succeeds.
 * Otherwise it throws, naming the first id it could not find. The holder keeps no state beyond
 * these final references, so a caller binds once per inflated tree and reuses the fields.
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
import com.telvatia.pelsavel.mine.order.utils.MultiTouchViewPager;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.lzy.widget.CircleIndicator;

public final class ActivityCommonImageScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout relSharePhoto;

  @NonNull
  public final MultiTouchViewPager viewPager;

  private ActivityCommonImageScanBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleIndicator circleIndicator, @NonNull CommonActionBar commonActionBar,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout relSharePhoto,
      @NonNull MultiTouchViewPager viewPager) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.commonActionBar = commonActionBar;
    this.llTop = llTop;
    this.relSharePhoto = relSharePhoto;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonImageScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent; the
    // activity's setContentView(getRoot()) supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonImageScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the inflated root instead of parent; the optional
    // addView below does the attaching. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_common_image_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonImageScanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order: circle_indicator, common_action_bar, ll_top,
    // rel_share_photo, view_pager. A break leaves id set to the lookup that failed. If ll_top is
    // absent, the first two succeed and the message names ll_top.
    missingId: {
      id = R.id.circle_indicator;
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rel_share_photo;
      RelativeLayout relSharePhoto = ViewBindings.findChildViewById(rootView, id);
      if (relSharePhoto == null) {
        break missingId;
      }

      id = R.id.view_pager;
      MultiTouchViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, which keeps the @NonNull field
      // contract. rootView must be a RelativeLayout for the cast to succeed.
      return new ActivityCommonImageScanBinding((RelativeLayout) rootView, circleIndicator,
          commonActionBar, llTop, relSharePhoto, viewPager);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
