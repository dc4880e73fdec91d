/*
 * Wraps the image-scan activity layout in a holder whose final fields give direct access to its
 * ten required child views. The two inflate overloads both end in bind, and a caller that already
 * has an inflated root can call bind directly. bind looks up every view before the constructor
 * runs, so a finished holder never has a null field. A layout that lacks any of these ids fails
 * inside bind with an exception naming that id.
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

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.order.utils.MultiTouchViewPager;
import com.telvatia.pelsavel.ui.views.ImageScanOperationView;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.lzy.widget.CircleIndicator;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityImageScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final ImageView imgCustomPhotoTop;

  @NonNull
  public final ImageView imgFinePhotoTop;

  @NonNull
  public final RelativeLayout linCustomPhotoTop;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ImageScanOperationView operationView;

  @NonNull
  public final RelativeLayout rlFinePhotoTop;

  @NonNull
  public final PridalixTextView tvIsOpenPkgToPhotoRemind;

  @NonNull
  public final MultiTouchViewPager viewPager;

  /**
   * Private so that bind is the only caller, which is what guarantees every argument was already
   * found non-null.
   */
  private ActivityImageScanBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleIndicator circleIndicator, @NonNull CommonActionBar commonActionBar,
      @NonNull ImageView imgCustomPhotoTop, @NonNull ImageView imgFinePhotoTop,
      @NonNull RelativeLayout linCustomPhotoTop, @NonNull LinearLayout llTop,
      @NonNull ImageScanOperationView operationView, @NonNull RelativeLayout rlFinePhotoTop,
      @NonNull PridalixTextView tvIsOpenPkgToPhotoRemind, @NonNull MultiTouchViewPager viewPager) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.commonActionBar = commonActionBar;
    this.imgCustomPhotoTop = imgCustomPhotoTop;
    this.imgFinePhotoTop = imgFinePhotoTop;
    this.linCustomPhotoTop = linCustomPhotoTop;
    this.llTop = llTop;
    this.operationView = operationView;
    this.rlFinePhotoTop = rlFinePhotoTop;
    this.tvIsOpenPkgToPhotoRemind = tvIsOpenPkgToPhotoRemind;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must attach it itself, for example by passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false: the parent still supplies layout params, but
    // LayoutInflater would return the parent instead of the inflated root if attaching, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.activity_image_scan, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageScanBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so a break leaves id holding the one that was not
    // found. For example, if circle_indicator is found but common_action_bar is not, control
    // leaves here with id equal to R.id.common_action_bar. Only the first missing view is
    // reported, even when later ones are missing too.
    missingId: {
      id = R.id.circle_indicator;
      // findChildViewById searches the descendants of rootView, not rootView itself, so the root's
      // own id never matches here.
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.img_custom_photo_top;
      ImageView imgCustomPhotoTop = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomPhotoTop == null) {
        break missingId;
      }

      id = R.id.img_fine_photo_top;
      ImageView imgFinePhotoTop = ViewBindings.findChildViewById(rootView, id);
      if (imgFinePhotoTop == null) {
        break missingId;
      }

      id = R.id.lin_custom_photo_top;
      RelativeLayout linCustomPhotoTop = ViewBindings.findChildViewById(rootView, id);
      if (linCustomPhotoTop == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.operationView;
      ImageScanOperationView operationView = ViewBindings.findChildViewById(rootView, id);
      if (operationView == null) {
        break missingId;
      }

      id = R.id.rl_fine_photo_top;
      RelativeLayout rlFinePhotoTop = ViewBindings.findChildViewById(rootView, id);
      if (rlFinePhotoTop == null) {
        break missingId;
      }

      id = R.id.tv_is_open_pkg_to_photo_remind;
      PridalixTextView tvIsOpenPkgToPhotoRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvIsOpenPkgToPhotoRemind == null) {
        break missingId;
      }

      id = R.id.view_pager;
      MultiTouchViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityImageScanBinding((RelativeLayout) rootView, circleIndicator,
          commonActionBar, imgCustomPhotoTop, imgFinePhotoTop, linCustomPhotoTop, llTop,
          operationView, rlFinePhotoTop, tvIsOpenPkgToPhotoRemind, viewPager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
