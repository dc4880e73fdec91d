/*
 * Binds the item_second_hand_floor_2_banner layout, with one naming quirk. The private rootView_
 * holds the inflated root that getRoot returns, while the public rootView holds a child view whose
 * id is root_view. bind finds the three children in order and throws with the first missing id's
 * name.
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

import com.telvatia.pelsavel.R;
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemSecondHandFloor2BannerBinding implements ViewBinding {
  /**
   * This field is the layout root itself, which is why getRoot returns it and not the public
   * rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RoundedImageView imgFloor2Banner;

  /**
   * This is the child found by R.id.root_view, a different view from the object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PridalixTextView tvBannerTitle;

  private ItemSecondHandFloor2BannerBinding(@NonNull LinearLayout rootView_,
      @NonNull RoundedImageView imgFloor2Banner, @NonNull LinearLayout rootView,
      @NonNull PridalixTextView tvBannerTitle) {
    this.rootView_ = rootView_;
    this.imgFloor2Banner = imgFloor2Banner;
    this.rootView = rootView;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSecondHandFloor2BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondHandFloor2BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_second_hand_floor_2_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondHandFloor2BannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_floor_2_banner;
      RoundedImageView imgFloor2Banner = ViewBindings.findChildViewById(rootView, id);
      if (imgFloor2Banner == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView's direct children, so a layout root that
      // itself carried id root_view would not match and the lookup would fail.
      id = R.id.root_view;
      LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      PridalixTextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      // The method parameter rootView becomes rootView_, and the looked-up child becomes the
      // public rootView field.
      return new ItemSecondHandFloor2BannerBinding((LinearLayout) rootView, imgFloor2Banner,
          rootViewLayout, tvBannerTitle);
    }
    // The message uses the last id tried, which is the first one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
