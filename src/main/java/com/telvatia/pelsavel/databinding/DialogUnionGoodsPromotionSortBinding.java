/*
 * Exposes the views of dialog_union_goods_promotion_sort: a LinearLayout root containing three
 * RelativeLayout rows and three ImageViews, one per sort option named comprehensive, price high to
 * low and price low to high. Callers inflate the layout, or pass an existing root, into bind. bind
 * resolves all six children and returns a holder of final references, or throws, naming the first
 * child that is absent.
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

public final class DialogUnionGoodsPromotionSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The img* fields and the rel* fields with the same suffix belong to the same sort option by
   * name only; bind does not check that an image sits inside its row.
   */
  @NonNull
  public final ImageView imgComprehensive;

  @NonNull
  public final ImageView imgPriceHighToLow;

  @NonNull
  public final ImageView imgPriceLowToHigh;

  @NonNull
  public final RelativeLayout relComprehensive;

  @NonNull
  public final RelativeLayout relPriceHighToLow;

  @NonNull
  public final RelativeLayout relPriceLowToHigh;

  private DialogUnionGoodsPromotionSortBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgComprehensive, @NonNull ImageView imgPriceHighToLow,
      @NonNull ImageView imgPriceLowToHigh, @NonNull RelativeLayout relComprehensive,
      @NonNull RelativeLayout relPriceHighToLow, @NonNull RelativeLayout relPriceLowToHigh) {
    this.rootView = rootView;
    this.imgComprehensive = imgComprehensive;
    this.imgPriceHighToLow = imgPriceHighToLow;
    this.imgPriceLowToHigh = imgPriceLowToHigh;
    this.relComprehensive = relComprehensive;
    this.relPriceHighToLow = relPriceHighToLow;
    this.relPriceLowToHigh = relPriceLowToHigh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnionGoodsPromotionSortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no layout params from a container until the caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnionGoodsPromotionSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as this layout's LinearLayout; when attachToParent is true the next
    // line adds it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_union_goods_promotion_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnionGoodsPromotionSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // All three images are looked up before any row, so a layout missing both
      // img_price_low_to_high and rel_comprehensive reports img_price_low_to_high.
      id = R.id.img_comprehensive;
      ImageView imgComprehensive = ViewBindings.findChildViewById(rootView, id);
      if (imgComprehensive == null) {
        break missingId;
      }

      id = R.id.img_price_high_to_low;
      ImageView imgPriceHighToLow = ViewBindings.findChildViewById(rootView, id);
      if (imgPriceHighToLow == null) {
        break missingId;
      }

      id = R.id.img_price_low_to_high;
      ImageView imgPriceLowToHigh = ViewBindings.findChildViewById(rootView, id);
      if (imgPriceLowToHigh == null) {
        break missingId;
      }

      id = R.id.rel_comprehensive;
      RelativeLayout relComprehensive = ViewBindings.findChildViewById(rootView, id);
      if (relComprehensive == null) {
        break missingId;
      }

      id = R.id.rel_price_high_to_low;
      RelativeLayout relPriceHighToLow = ViewBindings.findChildViewById(rootView, id);
      if (relPriceHighToLow == null) {
        break missingId;
      }

      id = R.id.rel_price_low_to_high;
      RelativeLayout relPriceLowToHigh = ViewBindings.findChildViewById(rootView, id);
      if (relPriceLowToHigh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a prior check; a different root type throws
      // ClassCastException here.
      return new DialogUnionGoodsPromotionSortBinding((LinearLayout) rootView, imgComprehensive,
          imgPriceHighToLow, imgPriceLowToHigh, relComprehensive, relPriceHighToLow,
          relPriceLowToHigh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
