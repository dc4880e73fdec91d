/*
 * Connects the item_programme_type layout to final typed fields: a LinearLayout root and twelve
 * required children. The children are a RoundedImageView, a TagFlowLayout, a nested LinearLayout,
 * several ImageViews and text views. inflate creates the views and passes the root to bind. bind
 * finds each child by id in a fixed order and calls the private constructor only after all twelve
 * are found. The first failed lookup instead throws a NullPointerException naming that id.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.flowlayout.TagFlowLayout;
import com.pridalix.widget.roundimageview.RoundedImageView;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ItemProgrammeTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RoundedImageView here, although the same iv_circle id is an ImageView in the
   * detail route binding; each bind searches only under its own root, so the two layouts do not
   * clash.
   */
  @NonNull
  public final RoundedImageView ivCircle;

  @NonNull
  public final ImageView ivProgrammeRouteReciveTime;

  /**
   * A LinearLayout found by id under the root, separate from the root LinearLayout itself.
   */
  @NonNull
  public final LinearLayout llImgList;

  @NonNull
  public final TagFlowLayout tagItemProgramme;

  @NonNull
  public final PridalixTextView tvProgrammeItemCount;

  /**
   * Held as an ImageView, so the view with id tv_programme_route_country in the layout must be an
   * ImageView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvProgrammeRouteCountry;

  @NonNull
  public final PridalixTextView tvProgrammeRouteDec;

  @NonNull
  public final PridalixTextView tvProgrammeRouteName;

  @NonNull
  public final PridalixTextView tvProgrammeRouteReciveTime;

  @NonNull
  public final PridalixTextView tvProgrammeRouteTime;

  /**
   * Like tvProgrammeRouteCountry, held as an ImageView, so the layout view with this id must be an
   * ImageView for bind to succeed.
   */
  @NonNull
  public final ImageView tvProgrammeRouteTo;

  @NonNull
  public final PridalixTextView tvProgrammeRouteTotal;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private ItemProgrammeTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivCircle, @NonNull ImageView ivProgrammeRouteReciveTime,
      @NonNull LinearLayout llImgList, @NonNull TagFlowLayout tagItemProgramme,
      @NonNull PridalixTextView tvProgrammeItemCount, @NonNull ImageView tvProgrammeRouteCountry,
      @NonNull PridalixTextView tvProgrammeRouteDec, @NonNull PridalixTextView tvProgrammeRouteName,
      @NonNull PridalixTextView tvProgrammeRouteReciveTime,
      @NonNull PridalixTextView tvProgrammeRouteTime, @NonNull ImageView tvProgrammeRouteTo,
      @NonNull PridalixTextView tvProgrammeRouteTotal) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.ivProgrammeRouteReciveTime = ivProgrammeRouteReciveTime;
    this.llImgList = llImgList;
    this.tagItemProgramme = tagItemProgramme;
    this.tvProgrammeItemCount = tvProgrammeItemCount;
    this.tvProgrammeRouteCountry = tvProgrammeRouteCountry;
    this.tvProgrammeRouteDec = tvProgrammeRouteDec;
    this.tvProgrammeRouteName = tvProgrammeRouteName;
    this.tvProgrammeRouteReciveTime = tvProgrammeRouteReciveTime;
    this.tvProgrammeRouteTime = tvProgrammeRouteTime;
    this.tvProgrammeRouteTo = tvProgrammeRouteTo;
    this.tvProgrammeRouteTotal = tvProgrammeRouteTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgrammeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that belongs to no container; the caller adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgrammeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the result is the layout root even when a parent is given;
    // the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_programme_type, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgrammeTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the failed one. Example: if
    // ll_img_list is missing, the first two lookups succeed and the third breaks with id equal to
    // R.id.ll_img_list; the remaining nine are not tried.
    missingId: {
      id = R.id.iv_circle;
      RoundedImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_programme_route_recive_time;
      ImageView ivProgrammeRouteReciveTime = ViewBindings.findChildViewById(rootView, id);
      if (ivProgrammeRouteReciveTime == null) {
        break missingId;
      }

      id = R.id.ll_img_list;
      LinearLayout llImgList = ViewBindings.findChildViewById(rootView, id);
      if (llImgList == null) {
        break missingId;
      }

      id = R.id.tag_item_programme;
      // The target type is inferred from the declaration, so a view with this id that is not a
      // TagFlowLayout fails with ClassCastException here rather than with the missing-id
      // exception.
      TagFlowLayout tagItemProgramme = ViewBindings.findChildViewById(rootView, id);
      if (tagItemProgramme == null) {
        break missingId;
      }

      id = R.id.tv_programme_item_count;
      PridalixTextView tvProgrammeItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProgrammeItemCount == null) {
        break missingId;
      }

      id = R.id.tv_programme_route_country;
      ImageView tvProgrammeRouteCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvProgrammeRouteCountry == null) {
        break missingId;
      }

      id = R.id.tv_programme_route_dec;
      PridalixTextView tvProgrammeRouteDec = ViewBindings.findChildViewById(rootView, id);
      if (tvProgrammeRouteDec == null) {
        break missingId;
      }

      id = R.id.tv_programme_route_name;
      PridalixTextView tvProgrammeRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgrammeRouteName == null) {
        break missingId;
      }

      id = R.id.tv_programme_route_recive_time;
      PridalixTextView tvProgrammeRouteReciveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgrammeRouteReciveTime == null) {
        break missingId;
      }

      id = R.id.tv_programme_route_time;
      PridalixTextView tvProgrammeRouteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgrammeRouteTime == null) {
        break missingId;
      }

      id = R.id.tv_programme_route_to;
      ImageView tvProgrammeRouteTo = ViewBindings.findChildViewById(rootView, id);
      if (tvProgrammeRouteTo == null) {
        break missingId;
      }

      id = R.id.tv_programme_route_total;
      PridalixTextView tvProgrammeRouteTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvProgrammeRouteTotal == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root class.
      return new ItemProgrammeTypeBinding((LinearLayout) rootView, ivCircle,
          ivProgrammeRouteReciveTime, llImgList, tagItemProgramme, tvProgrammeItemCount,
          tvProgrammeRouteCountry, tvProgrammeRouteDec, tvProgrammeRouteName,
          tvProgrammeRouteReciveTime, tvProgrammeRouteTime, tvProgrammeRouteTo,
          tvProgrammeRouteTotal);
    }
    // Reached only by a break; getResourceName turns the failed id into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
