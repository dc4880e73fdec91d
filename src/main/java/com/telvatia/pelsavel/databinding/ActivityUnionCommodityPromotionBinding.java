/*
 * Wraps the view tree of the activity_union_commodity_promotion layout, whose root is a
 * RelativeLayout, and keeps a typed reference to each of its sixteen required parts. One of those
 * references, linEmptyResult, is not a view but a second binding built from the view found under
 * lin_empty_result. Either inflate overload builds the tree and calls bind, which checks each id
 * in a fixed order and binds the nested layout as soon as its view is found. bind then passes
 * everything to the private constructor, and the first absent id ends binding with an exception
 * naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class ActivityUnionCommodityPromotionBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; getRoot returns it with that narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final ImageView imgSortDefault;

  /**
   * Holds the binding made from the lin_empty_result view rather than the view itself.
   */
  @NonNull
  public final LayoutSearchEmptyResultBinding linEmptyResult;

  @NonNull
  public final LinearLayout linShareGoodsTip;

  @NonNull
  public final LinearLayout linSortDefault;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relSearchSort;

  @NonNull
  public final PridalixTextView tvPriceRange;

  @NonNull
  public final PridalixTextView tvRule;

  @NonNull
  public final PridalixTextView tvSortBonusRatio;

  @NonNull
  public final PridalixTextView tvSortDefault;

  @NonNull
  public final PridalixTextView tvTipDismiss;

  @NonNull
  public final View vGoTop;

  @NonNull
  public final View viewTransparentLayer;

  @NonNull
  public final View viewVerticalLine;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private ActivityUnionCommodityPromotionBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull ImageView imgSortDefault,
      @NonNull LayoutSearchEmptyResultBinding linEmptyResult,
      @NonNull LinearLayout linShareGoodsTip, @NonNull LinearLayout linSortDefault,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relSearchSort, @NonNull PridalixTextView tvPriceRange,
      @NonNull PridalixTextView tvRule, @NonNull PridalixTextView tvSortBonusRatio,
      @NonNull PridalixTextView tvSortDefault, @NonNull PridalixTextView tvTipDismiss,
      @NonNull View vGoTop, @NonNull View viewTransparentLayer, @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.imgSortDefault = imgSortDefault;
    this.linEmptyResult = linEmptyResult;
    this.linShareGoodsTip = linShareGoodsTip;
    this.linSortDefault = linSortDefault;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.relSearchSort = relSearchSort;
    this.tvPriceRange = tvPriceRange;
    this.tvRule = tvRule;
    this.tvSortBonusRatio = tvSortBonusRatio;
    this.tvSortDefault = tvSortDefault;
    this.tvTipDismiss = tvTipDismiss;
    this.vGoTop = vGoTop;
    this.viewTransparentLayer = viewTransparentLayer;
    this.viewVerticalLine = viewVerticalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionCommodityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionCommodityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a given parent only lends
    // layout parameters, and any attach is done explicitly below.
    View root = inflater.inflate(R.layout.activity_union_commodity_promotion, parent, false);
    // Passing true with a null parent throws NullPointerException at addView; attaching happens
    // before bind, so a missing view throws with the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionCommodityPromotionBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionbar;
      // Each assignment casts the lookup result to the declared type, so a view with the right id
      // but an unrelated class throws ClassCastException instead of breaking out.
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.img_sort_default;
      ImageView imgSortDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgSortDefault == null) {
        break missingId;
      }

      id = R.id.lin_empty_result;
      // Kept as a plain View because only the nested binding built from it is stored.
      View linEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (linEmptyResult == null) {
        break missingId;
      }
      // The nested bind runs right after the null check and before the remaining lookups, so any
      // exception it raises comes ahead of a later absent id such as recycler_view.
      LayoutSearchEmptyResultBinding binding_linEmptyResult = LayoutSearchEmptyResultBinding.bind(linEmptyResult);

      id = R.id.lin_share_goods_tip;
      LinearLayout linShareGoodsTip = ViewBindings.findChildViewById(rootView, id);
      if (linShareGoodsTip == null) {
        break missingId;
      }

      id = R.id.lin_sort_default;
      LinearLayout linSortDefault = ViewBindings.findChildViewById(rootView, id);
      if (linSortDefault == null) {
        break missingId;
      }

      // For example, with loading_layout absent and all earlier views present, five lookups and
      // the nested bind succeed, id becomes R.id.loading_layout, the break skips the last ten
      // lookups, and the message names loading_layout.
      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_search_sort;
      RelativeLayout relSearchSort = ViewBindings.findChildViewById(rootView, id);
      if (relSearchSort == null) {
        break missingId;
      }

      id = R.id.tv_price_range;
      PridalixTextView tvPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRange == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      PridalixTextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_sort_bonus_ratio;
      PridalixTextView tvSortBonusRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvSortBonusRatio == null) {
        break missingId;
      }

      id = R.id.tv_sort_default;
      PridalixTextView tvSortDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvSortDefault == null) {
        break missingId;
      }

      id = R.id.tv_tip_dismiss;
      PridalixTextView tvTipDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDismiss == null) {
        break missingId;
      }

      id = R.id.v_go_top;
      View vGoTop = ViewBindings.findChildViewById(rootView, id);
      if (vGoTop == null) {
        break missingId;
      }

      id = R.id.view_transparent_layer;
      View viewTransparentLayer = ViewBindings.findChildViewById(rootView, id);
      if (viewTransparentLayer == null) {
        break missingId;
      }

      id = R.id.view_vertical_line;
      View viewVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // lookup has passed; the nested binding is passed in place of the raw view.
      return new ActivityUnionCommodityPromotionBinding((RelativeLayout) rootView, actionbar,
          imgSortDefault, binding_linEmptyResult, linShareGoodsTip, linSortDefault, loadingLayout,
          recyclerView, relSearchSort, tvPriceRange, tvRule, tvSortBonusRatio, tvSortDefault,
          tvTipDismiss, vGoTop, viewTransparentLayer, viewVerticalLine);
    }
    // Reached only through a break, with id set to the first absent view; its resource name makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
