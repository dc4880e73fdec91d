/*
 * Binds six views of the activity_coupons_v2 layout, among them a TabLayout and a ViewPager, under
 * a RelativeLayout root. inflate produces the tree and bind resolves each id in turn. bind
 * constructs the binding only when all six resolve; otherwise it throws with the first unresolved
 * id's name.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.R;
import com.google.android.material.tabs.TabLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Reachable only through bind, because the constructor is private.
 */
public final class ActivityCouponsV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PridalixTextView activityCouponsV2Add;

  @NonNull
  public final TabLayout activityCouponsV2Tab;

  @NonNull
  public final ViewPager activityCouponsV2Vp;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixTextView textTitle;

  /**
   * Stores references that bind has already checked for null.
   */
  private ActivityCouponsV2Binding(@NonNull RelativeLayout rootView,
      @NonNull PridalixTextView activityCouponsV2Add, @NonNull TabLayout activityCouponsV2Tab,
      @NonNull ViewPager activityCouponsV2Vp, @NonNull ImageView imgBack,
      @NonNull RelativeLayout relTitle, @NonNull PridalixTextView textTitle) {
    this.rootView = rootView;
    this.activityCouponsV2Add = activityCouponsV2Add;
    this.activityCouponsV2Tab = activityCouponsV2Tab;
    this.activityCouponsV2Vp = activityCouponsV2Vp;
    this.imgBack = imgBack;
    this.relTitle = relTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static ActivityCouponsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the inflated root; when attachToParent is true,
    // addView runs afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_coupons_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsV2Binding bind(@NonNull View rootView) {
    // Reassigned before each lookup so it names the failing view after a break.
    int id;
    // The first lookup that returns null breaks out and skips construction.
    missingId: {
      id = R.id.activity_coupons_v2_add;
      PridalixTextView activityCouponsV2Add = ViewBindings.findChildViewById(rootView, id);
      if (activityCouponsV2Add == null) {
        break missingId;
      }

      id = R.id.activity_coupons_v2_tab;
      TabLayout activityCouponsV2Tab = ViewBindings.findChildViewById(rootView, id);
      if (activityCouponsV2Tab == null) {
        break missingId;
      }

      id = R.id.activity_coupons_v2_vp;
      ViewPager activityCouponsV2Vp = ViewBindings.findChildViewById(rootView, id);
      if (activityCouponsV2Vp == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new ActivityCouponsV2Binding((RelativeLayout) rootView, activityCouponsV2Add,
          activityCouponsV2Tab, activityCouponsV2Vp, imgBack, relTitle, textTitle);
    }
    // If only img_back is absent, the first three lookups succeed, the fourth breaks, and the
    // message ends with a name of the form package:id/img_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
