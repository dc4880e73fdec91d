/*
 * Binds the activity_union_advertise_v2 layout to final, typed fields for eight child views, among
 * them a HeaderViewPager and a ListView. Both inflate overloads create the view tree and always
 * hand its root to bind. bind checks the eight ids in order and throws, naming the first absent
 * one. Only a complete set reaches the private constructor, and getRoot returns the RelativeLayout
 * root.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.lzy.widget.HeaderViewPager;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityUnionAdvertiseV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderViewPager headerViewPager;

  @NonNull
  public final ImageView imgJoin;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final PridalixTextView tvTitle;

  @NonNull
  public final View vTitleBack;

  @NonNull
  public final View viewBanner;

  /**
   * Stores the views unchecked; bind has already verified each one is present.
   */
  private ActivityUnionAdvertiseV2Binding(@NonNull RelativeLayout rootView,
      @NonNull HeaderViewPager headerViewPager, @NonNull ImageView imgJoin,
      @NonNull ListView listView, @NonNull RelativeLayout relTitle, @NonNull RelativeLayout rlBack,
      @NonNull PridalixTextView tvTitle, @NonNull View vTitleBack, @NonNull View viewBanner) {
    this.rootView = rootView;
    this.headerViewPager = headerViewPager;
    this.imgJoin = imgJoin;
    this.listView = listView;
    this.relTitle = relTitle;
    this.rlBack = rlBack;
    this.tvTitle = tvTitle;
    this.vTitleBack = vTitleBack;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionAdvertiseV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionAdvertiseV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's root comes back; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_union_advertise_v2, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing id in the order shown; e.g. with img_join and view_banner both
   * absent, img_join is reported.
   */
  @NonNull
  public static ActivityUnionAdvertiseV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.header_view_pager;
      HeaderViewPager headerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (headerViewPager == null) {
        break missingId;
      }

      id = R.id.img_join;
      ImageView imgJoin = ViewBindings.findChildViewById(rootView, id);
      if (imgJoin == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the others here, so the layout must use exactly
      // listView for the lookup to succeed.
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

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

      id = R.id.v_title_back;
      View vTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBack == null) {
        break missingId;
      }

      id = R.id.view_banner;
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires a RelativeLayout root.
      return new ActivityUnionAdvertiseV2Binding((RelativeLayout) rootView, headerViewPager,
          imgJoin, listView, relTitle, rlBack, tvTitle, vTitleBack, viewBanner);
    }
    // Reached only via break, with id still holding the failed lookup's id, converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
