/*
 * Binds the item_second_hand_floor2 layout to five typed child fields under a LinearLayout root.
 * inflate creates the tree and hands the root to bind. bind looks up img_floor_2_banner_no1,
 * tag_flow_layout_banner, tv_banner1_text, tv_sub_title and tv_title in that order, and the first
 * absent id ends it with a NullPointerException. Only bind calls the private constructor, so each
 * public field of a returned binding is non-null.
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
import com.pridalix.widget.flowlayout.TagFlowLayout;
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemSecondHandFloor2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final like every other field, so a binding refers to one fixed set of views for its whole
   * life.
   */
  @NonNull
  public final RoundedImageView imgFloor2BannerNo1;

  @NonNull
  public final TagFlowLayout tagFlowLayoutBanner;

  @NonNull
  public final PridalixTextView tvBanner1Text;

  @NonNull
  public final PridalixTextView tvSubTitle;

  @NonNull
  public final PridalixTextView tvTitle;

  /**
   * Its argument order mirrors bind's lookup order; swapping two arguments of the same type here
   * would quietly exchange which view each field refers to.
   */
  private ItemSecondHandFloor2Binding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgFloor2BannerNo1, @NonNull TagFlowLayout tagFlowLayoutBanner,
      @NonNull PridalixTextView tvBanner1Text, @NonNull PridalixTextView tvSubTitle,
      @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.imgFloor2BannerNo1 = imgFloor2BannerNo1;
    this.tagFlowLayoutBanner = tagFlowLayoutBanner;
    this.tvBanner1Text = tvBanner1Text;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondHandFloor2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondHandFloor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attaching happens only through the flag below, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_second_hand_floor2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondHandFloor2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // A view of this id that is not a RoundedImageView fails the implicit cast and throws
      // ClassCastException, not the missing-view NullPointerException.
      id = R.id.img_floor_2_banner_no1;
      RoundedImageView imgFloor2BannerNo1 = ViewBindings.findChildViewById(rootView, id);
      if (imgFloor2BannerNo1 == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout_banner;
      TagFlowLayout tagFlowLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayoutBanner == null) {
        break missingId;
      }

      id = R.id.tv_banner1_text;
      PridalixTextView tvBanner1Text = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner1Text == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      PridalixTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root cast throws ClassCastException for a
      // non-LinearLayout root.
      return new ItemSecondHandFloor2Binding((LinearLayout) rootView, imgFloor2BannerNo1,
          tagFlowLayoutBanner, tvBanner1Text, tvSubTitle, tvTitle);
    }
    // If only tv_title is absent, id still holds R.id.tv_title here, and the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
