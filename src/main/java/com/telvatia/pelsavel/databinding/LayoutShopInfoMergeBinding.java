/*
 * Binds the shop-info layout, whose views are inflated straight into a caller-supplied parent, and
 * exposes its eleven text views as fields. inflate adds the layout's contents to that parent and
 * then binds against the parent, so the parent becomes the binding's root. bind looks up each view
 * in a fixed order and builds the binding only when all eleven are found. The first absent view
 * stops the lookups with a NullPointerException that names it.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.pridalix.widget.pridalix.PridalixTextView;

public final class LayoutShopInfoMergeBinding implements ViewBinding {
  /**
   * Held as a plain View because it is whatever view was passed to bind, which after inflate is
   * the host parent, so its type is not fixed by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final PridalixTextView tvCompositeIndex;

  @NonNull
  public final PridalixTextView tvDescribe;

  @NonNull
  public final PridalixTextView tvDescribeAverageValue;

  @NonNull
  public final PridalixTextView tvDescribeRank;

  @NonNull
  public final PridalixTextView tvLogisticsService;

  @NonNull
  public final PridalixTextView tvLogisticsServiceAverageValue;

  @NonNull
  public final PridalixTextView tvLogisticsServiceRank;

  @NonNull
  public final PridalixTextView tvSellersService;

  @NonNull
  public final PridalixTextView tvSellersServiceAverageValue;

  @NonNull
  public final PridalixTextView tvSellersServiceRank;

  @NonNull
  public final PridalixTextView tvTitle;

  private LayoutShopInfoMergeBinding(@NonNull View rootView,
      @NonNull PridalixTextView tvCompositeIndex, @NonNull PridalixTextView tvDescribe,
      @NonNull PridalixTextView tvDescribeAverageValue, @NonNull PridalixTextView tvDescribeRank,
      @NonNull PridalixTextView tvLogisticsService,
      @NonNull PridalixTextView tvLogisticsServiceAverageValue,
      @NonNull PridalixTextView tvLogisticsServiceRank,
      @NonNull PridalixTextView tvSellersService,
      @NonNull PridalixTextView tvSellersServiceAverageValue,
      @NonNull PridalixTextView tvSellersServiceRank, @NonNull PridalixTextView tvTitle) {
    this.rootView = rootView;
    this.tvCompositeIndex = tvCompositeIndex;
    this.tvDescribe = tvDescribe;
    this.tvDescribeAverageValue = tvDescribeAverageValue;
    this.tvDescribeRank = tvDescribeRank;
    this.tvLogisticsService = tvLogisticsService;
    this.tvLogisticsServiceAverageValue = tvLogisticsServiceAverageValue;
    this.tvLogisticsServiceRank = tvLogisticsServiceRank;
    this.tvSellersService = tvSellersService;
    this.tvSellersServiceAverageValue = tvSellersServiceAverageValue;
    this.tvSellersServiceRank = tvSellersServiceRank;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the parent that was passed in, since bind is called on that parent
    // rather than on a root of the layout's own.
    return rootView;
  }

  /**
   * Only a parent-taking overload exists, and null is rejected explicitly, because the views are
   * attached to the parent directly and have nowhere else to go.
   */
  @NonNull
  public static LayoutShopInfoMergeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to a non-null parent, so there is no
    // attach flag and the returned view is not needed.
    inflater.inflate(R.layout.layout_shop_info_merge, parent);
    // Binding against parent works because the text views now sit among the parent's descendants.
    return bind(parent);
  }

  @NonNull
  public static LayoutShopInfoMergeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed, which the error path below turns into a message.
    int id;
    missingId: {
      id = R.id.tv_composite_index;
      PridalixTextView tvCompositeIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvCompositeIndex == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      PridalixTextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_describe_average_value;
      PridalixTextView tvDescribeAverageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeAverageValue == null) {
        break missingId;
      }

      id = R.id.tv_describe_rank;
      PridalixTextView tvDescribeRank = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeRank == null) {
        break missingId;
      }

      id = R.id.tv_logistics_service;
      PridalixTextView tvLogisticsService = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsService == null) {
        break missingId;
      }

      id = R.id.tv_logistics_service_average_value;
      PridalixTextView tvLogisticsServiceAverageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsServiceAverageValue == null) {
        break missingId;
      }

      id = R.id.tv_logistics_service_rank;
      PridalixTextView tvLogisticsServiceRank = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsServiceRank == null) {
        break missingId;
      }

      id = R.id.tv_sellers_service;
      PridalixTextView tvSellersService = ViewBindings.findChildViewById(rootView, id);
      if (tvSellersService == null) {
        break missingId;
      }

      id = R.id.tv_sellers_service_average_value;
      PridalixTextView tvSellersServiceAverageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSellersServiceAverageValue == null) {
        break missingId;
      }

      id = R.id.tv_sellers_service_rank;
      PridalixTextView tvSellersServiceRank = ViewBindings.findChildViewById(rootView, id);
      if (tvSellersServiceRank == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PridalixTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; rootView is passed uncast, so any View
      // type is accepted as the root.
      return new LayoutShopInfoMergeBinding(rootView, tvCompositeIndex, tvDescribe,
          tvDescribeAverageValue, tvDescribeRank, tvLogisticsService,
          tvLogisticsServiceAverageValue, tvLogisticsServiceRank, tvSellersService,
          tvSellersServiceAverageValue, tvSellersServiceRank, tvTitle);
    }
    // Example: if tv_composite_index and tv_describe exist but tv_describe_average_value does not,
    // the break leaves id at R.id.tv_describe_average_value, the message names that entry in
    // package:type/entry form, and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
