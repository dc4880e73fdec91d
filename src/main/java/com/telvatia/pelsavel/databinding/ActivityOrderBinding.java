/*
 * Gives typed access to the views of the activity_order layout under a RelativeLayout root: a back
 * image, a HackyViewPager, a title bar with a search text and a title text, a StickyRestUserView,
 * and two plain Views. Both inflate overloads end in bind, which checks the eight ids in order and
 * returns a filled binding or throws a NullPointerException naming the first missing id. Fields
 * never change after construction, and the pager's adapter and all listeners are left to the
 * caller.
 */
package com.telvatia.pelsavel.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.StickyRestUserView;
import com.telvatia.module.core.views.HackyViewPager;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Held as the HackyViewPager subclass so its own methods are reachable without a cast. bind's
   * assignment throws ClassCastException if the view under order_viewpager is of another class.
   */
  @NonNull
  public final HackyViewPager orderViewpager;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final StickyRestUserView stickyRestView;

  @NonNull
  public final PridalixTextView textSearch;

  @NonNull
  public final PridalixTextView textTitle;

  /**
   * Both transparent views are plain View, so they differ only by id; mixing up view_transparent
   * and view_transparent_below_title in the constructor call would still compile.
   */
  @NonNull
  public final View viewTransparent;

  @NonNull
  public final View viewTransparentBelowTitle;

  /**
   * Private; bind calls it last, once all eight views are found.
   */
  private ActivityOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull HackyViewPager orderViewpager, @NonNull RelativeLayout relTitle,
      @NonNull StickyRestUserView stickyRestView, @NonNull PridalixTextView textSearch,
      @NonNull PridalixTextView textTitle, @NonNull View viewTransparent,
      @NonNull View viewTransparentBelowTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.orderViewpager = orderViewpager;
    this.relTitle = relTitle;
    this.stickyRestView = stickyRestView;
    this.textSearch = textSearch;
    this.textTitle = textTitle;
    this.viewTransparent = viewTransparent;
    this.viewTransparentBelowTitle = viewTransparentBelowTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below attaches only on request and then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the code after the block, where id still holds that lookup's id.
    // img_back is checked first, so if it and text_title are both absent, only img_back is
    // reported.
    missingId: {
      id = R.id.img_back;
      @SuppressLint("LocalSuppress") @NonNull ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.order_viewpager;
      @SuppressLint("LocalSuppress") @NonNull HackyViewPager orderViewpager = ViewBindings.findChildViewById(rootView, id);
      if (orderViewpager == null) {
        break missingId;
      }

      id = R.id.rel_title;
      @SuppressLint("LocalSuppress") @NonNull RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.sticky_rest_view;
      @SuppressLint("LocalSuppress") @NonNull StickyRestUserView stickyRestView = ViewBindings.findChildViewById(rootView, id);
      if (stickyRestView == null) {
        break missingId;
      }

      id = R.id.text_search;
      @SuppressLint("LocalSuppress") @NonNull PridalixTextView textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.text_title;
      @SuppressLint("LocalSuppress") @NonNull PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_transparent;
      @SuppressLint("LocalSuppress") @NonNull View viewTransparent = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparent == null) {
        break missingId;
      }

      id = R.id.view_transparent_below_title;
      @SuppressLint("LocalSuppress") @NonNull View viewTransparentBelowTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparentBelowTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast to RelativeLayout is the last
      // check on the root's type.
      return new ActivityOrderBinding((RelativeLayout) rootView, imgBack, orderViewpager, relTitle,
          stickyRestView, textSearch, textTitle, viewTransparent, viewTransparentBelowTitle);
    }
    @SuppressLint("ResourceType")
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
