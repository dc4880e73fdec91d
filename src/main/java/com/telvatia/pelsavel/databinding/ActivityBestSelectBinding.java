/*
 * Gives typed access to the views of the activity_best_select layout: two ImageViews, two
 * RelativeLayouts, a TabLayout, a ViewPager, a LoadingLayout and a text view. bind checks the
 * eight child ids in field order and throws naming the first absent one; only a full set produces
 * an object, whose root is the view passed in cast to LinearLayout. The tab layout and pager are
 * exposed as separate fields, and this class does not connect them, so any linking between them is
 * left to the code that uses the binding.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.pelsavel.R;
import com.google.android.material.tabs.TabLayout;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityBestSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind receives, not one found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityBestSelectCheckMore;

  @NonNull
  public final RelativeLayout activityBestSelectModular;

  @NonNull
  public final TabLayout activityBestSelectTab;

  @NonNull
  public final ViewPager activityBestSelectVpHotShop;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final PridalixTextView textTitle;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityBestSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityBestSelectCheckMore,
      @NonNull RelativeLayout activityBestSelectModular, @NonNull TabLayout activityBestSelectTab,
      @NonNull ViewPager activityBestSelectVpHotShop, @NonNull ImageView imgBack,
      @NonNull LoadingLayout loadingLayout, @NonNull RelativeLayout relTitle,
      @NonNull PridalixTextView textTitle) {
    this.rootView = rootView;
    this.activityBestSelectCheckMore = activityBestSelectCheckMore;
    this.activityBestSelectModular = activityBestSelectModular;
    this.activityBestSelectTab = activityBestSelectTab;
    this.activityBestSelectVpHotShop = activityBestSelectVpHotShop;
    this.imgBack = imgBack;
    this.loadingLayout = loadingLayout;
    this.relTitle = relTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment.
   */
  @NonNull
  public static ActivityBestSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBestSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false so the returned view is the layout's root; with a parent given, layout params
    // come from it and the addView below attaches the root.
    View root = inflater.inflate(R.layout.activity_best_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBestSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the single error path below can name it.
    int id;
    missingId: {
      // The first lookup that returns null ends the block; with img_back and text_title both
      // absent, the message names img_back because it is checked earlier.
      id = R.id.activity_best_select_check_more;
      ImageView activityBestSelectCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (activityBestSelectCheckMore == null) {
        break missingId;
      }

      id = R.id.activity_best_select_modular;
      RelativeLayout activityBestSelectModular = ViewBindings.findChildViewById(rootView, id);
      if (activityBestSelectModular == null) {
        break missingId;
      }

      id = R.id.activity_best_select_tab;
      // A view found under this id whose class is not TabLayout fails the cast on assignment
      // rather than breaking out.
      TabLayout activityBestSelectTab = ViewBindings.findChildViewById(rootView, id);
      if (activityBestSelectTab == null) {
        break missingId;
      }

      id = R.id.activity_best_select_vp_hotShop;
      ViewPager activityBestSelectVpHotShop = ViewBindings.findChildViewById(rootView, id);
      if (activityBestSelectVpHotShop == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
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

      // Reached only after all eight lookups returned views; a root that is not a LinearLayout
      // fails the cast here.
      return new ActivityBestSelectBinding((LinearLayout) rootView, activityBestSelectCheckMore,
          activityBestSelectModular, activityBestSelectTab, activityBestSelectVpHotShop, imgBack,
          loadingLayout, relTitle, textTitle);
    }
    // Only a break reaches this line, so id is the id just looked up without success, and
    // getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
