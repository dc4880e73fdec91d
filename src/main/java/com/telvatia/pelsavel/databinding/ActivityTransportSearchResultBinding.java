/*
 * Holds typed references to the views of the activity_transport_search_result layout, so callers
 * never look them up by id. Both inflate overloads build the view tree and pass its root to bind.
 * bind resolves each required child id in a fixed order and wraps the empty-result section in its
 * own LayoutSearchEmptyResultBinding. Only when every lookup succeeds does bind call the private
 * constructor. All fields are final and set once, so an instance stays tied to the one view tree
 * it was bound to, and getRoot exposes that tree's root.
 */
package com.telvatia.pelsavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.ui.widget.StickyRestUserView;
import com.pridalix.widget.ClearEditText;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.pridalix.PridalixTextView;

/**
 * Instances come only from bind, because the constructor is private; every public field is
 * non-null because bind refuses to construct an instance when any lookup fails.
 */
public final class ActivityTransportSearchResultBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts it to RelativeLayout, so a layout
   * with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final ImageView imgMore;

  /**
   * Unlike the other fields this is a nested binding rather than a view, so the empty-result
   * section's children are reached through its own fields.
   */
  @NonNull
  public final LayoutSearchEmptyResultBinding linEmptyResult;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout relCouponTip;

  @NonNull
  public final RelativeLayout relSearchSort;

  @NonNull
  public final RelativeLayout relShadowTip;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RelativeLayout relTransportListing;

  @NonNull
  public final RecyclerView rvSearchResultList;

  @NonNull
  public final ImageView searchResultImgBack;

  @NonNull
  public final PridalixTextView searchResultSortDefault;

  @NonNull
  public final PridalixTextView searchResultTvScreen;

  @NonNull
  public final StickyRestUserView stickyRestView;

  @NonNull
  public final PridalixTextView tvGoodsCoupon;

  @NonNull
  public final PridalixTextView tvSortSales;

  @NonNull
  public final PridalixTextView tvToTransportList;

  @NonNull
  public final PridalixTextView tvTransportListGoodsNum;

  /**
   * Typed as plain View, so any view class placed under v_go_top satisfies the lookup.
   */
  @NonNull
  public final View vGoTop;

  @NonNull
  public final View viewTransparentLayer;

  /**
   * Only stores the arguments; all checking happens in bind beforehand, so no null view ever
   * reaches this constructor.
   */
  private ActivityTransportSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ClearEditText editSearch,
      @NonNull ImageView imgMore, @NonNull LayoutSearchEmptyResultBinding linEmptyResult,
      @NonNull LoadingLayout loadingLayout, @NonNull RelativeLayout relCouponTip,
      @NonNull RelativeLayout relSearchSort, @NonNull RelativeLayout relShadowTip,
      @NonNull RelativeLayout relTitle, @NonNull RelativeLayout relTransportListing,
      @NonNull RecyclerView rvSearchResultList, @NonNull ImageView searchResultImgBack,
      @NonNull PridalixTextView searchResultSortDefault, @NonNull PridalixTextView searchResultTvScreen,
      @NonNull StickyRestUserView stickyRestView, @NonNull PridalixTextView tvGoodsCoupon,
      @NonNull PridalixTextView tvSortSales, @NonNull PridalixTextView tvToTransportList,
      @NonNull PridalixTextView tvTransportListGoodsNum, @NonNull View vGoTop,
      @NonNull View viewTransparentLayer) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.editSearch = editSearch;
    this.imgMore = imgMore;
    this.linEmptyResult = linEmptyResult;
    this.loadingLayout = loadingLayout;
    this.relCouponTip = relCouponTip;
    this.relSearchSort = relSearchSort;
    this.relShadowTip = relShadowTip;
    this.relTitle = relTitle;
    this.relTransportListing = relTransportListing;
    this.rvSearchResultList = rvSearchResultList;
    this.searchResultImgBack = searchResultImgBack;
    this.searchResultSortDefault = searchResultSortDefault;
    this.searchResultTvScreen = searchResultTvScreen;
    this.stickyRestView = stickyRestView;
    this.tvGoodsCoupon = tvGoodsCoupon;
    this.tvSortSales = tvSortSales;
    this.tvToTransportList = tvToTransportList;
    this.tvTransportListGoodsNum = tvTransportListGoodsNum;
    this.vGoTop = vGoTop;
    this.viewTransparentLayer = viewTransparentLayer;
  }

  /**
   * Satisfies ViewBinding by returning the exact view object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the root is inflated without parent-supplied layout params and left detached,
   * for callers that attach it themselves.
   */
  @NonNull
  public static ActivityTransportSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransportSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false so the layout's own root is returned; the parent is
    // passed only so its LayoutParams apply to that root.
    View root = inflater.inflate(R.layout.activity_transport_search_result, parent, false);
    // Attachment is done by hand afterwards; with attachToParent true and a null parent,
    // parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks required views in a fixed order and throws on the first id not found; e.g. if rel_title
   * and v_go_top are both absent, the message names rel_title because it is checked earlier.
   */
  @NonNull
  public static ActivityTransportSearchResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed.
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.edit_search;
      ClearEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.lin_empty_result;
      View linEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (linEmptyResult == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found, so any exception from
      // LayoutSearchEmptyResultBinding.bind propagates before the remaining ids are checked.
      LayoutSearchEmptyResultBinding binding_linEmptyResult = LayoutSearchEmptyResultBinding.bind(linEmptyResult);

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rel_coupon_tip;
      RelativeLayout relCouponTip = ViewBindings.findChildViewById(rootView, id);
      if (relCouponTip == null) {
        break missingId;
      }

      id = R.id.rel_search_sort;
      RelativeLayout relSearchSort = ViewBindings.findChildViewById(rootView, id);
      if (relSearchSort == null) {
        break missingId;
      }

      id = R.id.rel_shadow_tip;
      RelativeLayout relShadowTip = ViewBindings.findChildViewById(rootView, id);
      if (relShadowTip == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.rel_transport_listing;
      RelativeLayout relTransportListing = ViewBindings.findChildViewById(rootView, id);
      if (relTransportListing == null) {
        break missingId;
      }

      id = R.id.rv_search_result_list;
      RecyclerView rvSearchResultList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResultList == null) {
        break missingId;
      }

      id = R.id.search_result_img_back;
      ImageView searchResultImgBack = ViewBindings.findChildViewById(rootView, id);
      if (searchResultImgBack == null) {
        break missingId;
      }

      id = R.id.search_result_sort_default;
      PridalixTextView searchResultSortDefault = ViewBindings.findChildViewById(rootView, id);
      if (searchResultSortDefault == null) {
        break missingId;
      }

      id = R.id.search_result_tv_screen;
      PridalixTextView searchResultTvScreen = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTvScreen == null) {
        break missingId;
      }

      id = R.id.sticky_rest_view;
      StickyRestUserView stickyRestView = ViewBindings.findChildViewById(rootView, id);
      if (stickyRestView == null) {
        break missingId;
      }

      id = R.id.tv_goods_coupon;
      PridalixTextView tvGoodsCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCoupon == null) {
        break missingId;
      }

      id = R.id.tv_sort_sales;
      PridalixTextView tvSortSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSortSales == null) {
        break missingId;
      }

      id = R.id.tv_to_transport_list;
      PridalixTextView tvToTransportList = ViewBindings.findChildViewById(rootView, id);
      if (tvToTransportList == null) {
        break missingId;
      }

      id = R.id.tv_transport_list_goods_num;
      PridalixTextView tvTransportListGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportListGoodsNum == null) {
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

      // Reached only when all twenty lookups succeeded; the cast requires the layout's root to be
      // a RelativeLayout.
      return new ActivityTransportSearchResultBinding((RelativeLayout) rootView, drawerLayout,
          editSearch, imgMore, binding_linEmptyResult, loadingLayout, relCouponTip, relSearchSort,
          relShadowTip, relTitle, relTransportListing, rvSearchResultList, searchResultImgBack,
          searchResultSortDefault, searchResultTvScreen, stickyRestView, tvGoodsCoupon, tvSortSales,
          tvToTransportList, tvTransportListGoodsNum, vGoTop, viewTransparentLayer);
    }
    // Reached only through break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException means the inflated layout lacks a view this class requires, not
    // that an argument was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
