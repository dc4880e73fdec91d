/*
 * Binds the activity_express_query layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up six required child views by id and passes them, with the
 * RelativeLayout root, to the private constructor. Callers then read views such as the ViewPager
 * and the SlidingTabLayout straight from the final fields. If any of the six ids is absent, bind
 * throws rather than returning a partial binding.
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
import com.flyco.tablayout.SlidingTabLayout;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityExpressQueryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager expressQueryViewpager;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final PridalixTextView textTitle;

  private ActivityExpressQueryBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager expressQueryViewpager, @NonNull ImageView imgBack,
      @NonNull LoadingLayout loadingLayout, @NonNull RelativeLayout relTitle,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull PridalixTextView textTitle) {
    this.rootView = rootView;
    this.expressQueryViewpager = expressQueryViewpager;
    this.imgBack = imgBack;
    this.loadingLayout = loadingLayout;
    this.relTitle = relTitle;
    this.slidingTabLayout = slidingTabLayout;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpressQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because with true the inflater would
    // return the parent instead of this layout's root. bind would then cast and search the wrong
    // view. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_express_query, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpressQueryBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the failing id, so
    // the first missing view in check order is the one reported. If img_back and text_title were
    // both absent, only img_back is named.
    missingId: {
      id = R.id.express_query_viewpager;
      ViewPager expressQueryViewpager = ViewBindings.findChildViewById(rootView, id);
      if (expressQueryViewpager == null) {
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

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.text_title;
      PridalixTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityExpressQueryBinding((RelativeLayout) rootView, expressQueryViewpager,
          imgBack, loadingLayout, relTitle, slidingTabLayout, textTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in
    // something like :id/img_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
