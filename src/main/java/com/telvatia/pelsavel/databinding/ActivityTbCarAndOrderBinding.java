/*
 * Binds the six required children of the activity_tb_car_and_order layout, which include a
 * SegmentTabLayout, a ViewPager and a StickyRestUserView, under a LinearLayout root. Both inflate
 * overloads end in bind. bind finds each child by id in declaration order and creates the object
 * only when all six are present. The first missing id is turned into its resource name and thrown
 * as a NullPointerException. The result gives direct field access to each view.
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
import com.telvatia.module.core.ui.widget.StickyRestUserView;
import com.flyco.tablayout.SegmentTabLayout;

public final class ActivityTbCarAndOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final SegmentTabLayout segmentTabLayoutTitle;

  @NonNull
  public final StickyRestUserView stickyRestView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTbCarAndOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgMore, @NonNull RelativeLayout relTitle,
      @NonNull SegmentTabLayout segmentTabLayoutTitle, @NonNull StickyRestUserView stickyRestView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgMore = imgMore;
    this.relTitle = relTitle;
    this.segmentTabLayoutTitle = segmentTabLayoutTitle;
    this.stickyRestView = stickyRestView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTbCarAndOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTbCarAndOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false so the parent contributes only layout params. addView
    // below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tb_car_and_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTbCarAndOrderBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was not found.
    int id;
    // A break from this block skips the constructor and goes straight to the exception.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.segmentTabLayout_title;
      SegmentTabLayout segmentTabLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (segmentTabLayoutTitle == null) {
        break missingId;
      }

      id = R.id.sticky_rest_view;
      StickyRestUserView stickyRestView = ViewBindings.findChildViewById(rootView, id);
      if (stickyRestView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs after all six lookups succeed. The cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new ActivityTbCarAndOrderBinding((LinearLayout) rootView, imgBack, imgMore, relTitle,
          segmentTabLayoutTitle, stickyRestView, viewPager);
    }
    // Example: if view_pager is the only missing view, the five earlier lookups succeed, id equals
    // R.id.view_pager, and the message ends in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
